/*
 * Builds LoginPresenter objects from a Context supplied by a Dagger Provider. get obtains the
 * Context and calls newInstance, which always invokes the constructor, so each get yields a
 * separate presenter.
 */
package id.midatia.zonaconvert.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(contextProvider);
  }

  // This is the static entry point for callers that already hold a Context.
  public static LoginPresenter newInstance(Context context) {
    return new LoginPresenter(context);
  }
}
