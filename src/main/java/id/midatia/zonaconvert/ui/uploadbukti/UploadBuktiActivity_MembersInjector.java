/*
 * Hands an UploadBuktiActivity its UploadBuktiPresenter during Dagger members injection, fetching
 * the presenter from a Provider and writing it into the activity's field.
 */
package id.midatia.zonaconvert.ui.uploadbukti;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadBuktiActivity_MembersInjector implements MembersInjector<UploadBuktiActivity> {
  private final Provider<UploadBuktiPresenter> presenterProvider;

  public UploadBuktiActivity_MembersInjector(Provider<UploadBuktiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadBuktiActivity> create(
      Provider<UploadBuktiPresenter> presenterProvider) {
    return new UploadBuktiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadBuktiActivity instance) {
    // A presenter is requested from the provider on every injection, so instance sharing is
    // decided by that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UploadBuktiActivity instance,
      UploadBuktiPresenter presenter) {
    // Static, so callers can assign the field directly; it replaces any presenter already set.
    instance.presenter = presenter;
  }
}
