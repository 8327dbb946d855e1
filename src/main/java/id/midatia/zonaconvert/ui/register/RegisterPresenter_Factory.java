/*
 * Supplies RegisterPresenter objects to Dagger, building each from a Context that the given
 * Provider hands over.
 */
package id.midatia.zonaconvert.ui.register;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  public RegisterPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Builds a new presenter on every call, fetching the context again each time.
    return newInstance(contextProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<Context> contextProvider) {
    return new RegisterPresenter_Factory(contextProvider);
  }

  /**
   * Static, so a presenter can be built from a context without a factory object.
   */
  public static RegisterPresenter newInstance(Context context) {
    return new RegisterPresenter(context);
  }
}
