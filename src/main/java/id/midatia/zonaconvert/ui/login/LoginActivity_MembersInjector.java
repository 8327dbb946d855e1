/*
 * Gives a LoginActivity its LoginPresenter from a Dagger Provider held in a final field.
 * injectMembers fetches the presenter when it is called, not at construction, then hands it to
 * injectPresenter for the field write.
 */
package id.midatia.zonaconvert.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // This replaces whatever presenter the activity held before.
    instance.presenter = presenter;
  }
}
