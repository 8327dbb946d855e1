/*
 * Fills the presenter field of an AdminNumberActivity for Dagger. injectMembers asks the stored
 * provider for an AdminNumberPresenter and passes it to the static injectPresenter, which performs
 * the assignment.
 */
package id.midatia.zonaconvert.ui.admin_number;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminNumberActivity_MembersInjector implements MembersInjector<AdminNumberActivity> {
  private final Provider<AdminNumberPresenter> presenterProvider;

  public AdminNumberActivity_MembersInjector(Provider<AdminNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdminNumberActivity> create(
      Provider<AdminNumberPresenter> presenterProvider) {
    return new AdminNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdminNumberActivity instance) {
    // Whether this presenter is shared or fresh depends on the provider; nothing here caches it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdminNumberActivity instance, AdminNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
