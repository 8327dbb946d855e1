/*
 * Fills the presenter field of a ChangePasswordActivity for Dagger. injectMembers requests a
 * ChangePasswordPresenter from the stored provider and passes it to the static injectPresenter,
 * which performs the assignment.
 */
package id.midatia.zonaconvert.ui.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can be made without building this injector. It writes the field
   * directly, so presenter must remain non-private.
   */
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
