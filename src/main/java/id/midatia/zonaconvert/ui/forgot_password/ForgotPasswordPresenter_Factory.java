/*
 * Creates ForgotPasswordPresenter objects, each built from a Context fetched through a Dagger
 * Provider. get reads the provider on every call and leaves construction to newInstance, so no
 * presenter is cached here.
 */
package id.midatia.zonaconvert.ui.forgot_password;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  // The Context is read later in get, not in the constructor.
  private final Provider<Context> contextProvider;

  public ForgotPasswordPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(Provider<Context> contextProvider) {
    return new ForgotPasswordPresenter_Factory(contextProvider);
  }

  public static ForgotPasswordPresenter newInstance(Context context) {
    return new ForgotPasswordPresenter(context);
  }
}
