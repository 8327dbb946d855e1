/*
 * Populates the presenter field of a VerifikasiSumberActivity during Dagger members injection,
 * obtaining a VerifikasiSumberPresenter from the Provider stored at construction.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifikasiSumberActivity_MembersInjector implements MembersInjector<VerifikasiSumberActivity> {
  private final Provider<VerifikasiSumberPresenter> presenterProvider;

  public VerifikasiSumberActivity_MembersInjector(
      Provider<VerifikasiSumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifikasiSumberActivity> create(
      Provider<VerifikasiSumberPresenter> presenterProvider) {
    return new VerifikasiSumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifikasiSumberActivity instance) {
    // Calls the provider on each injection, so whether one presenter is shared depends on how that
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifikasiSumberActivity instance,
      VerifikasiSumberPresenter presenter) {
    // Static, so the field can be assigned without an injector object; any presenter already held
    // is replaced.
    instance.presenter = presenter;
  }
}
