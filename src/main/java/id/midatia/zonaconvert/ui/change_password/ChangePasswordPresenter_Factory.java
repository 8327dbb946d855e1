/*
 * Builds ChangePasswordPresenter objects for Dagger. get resolves a Context from the stored
 * provider and hands it to newInstance, which calls the constructor. Every get call therefore
 * returns a separate presenter, while the Context itself may be reused.
 */
package id.midatia.zonaconvert.ui.change_password;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<Context> contextProvider;

  public ChangePasswordPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<Context> contextProvider) {
    return new ChangePasswordPresenter_Factory(contextProvider);
  }

  public static ChangePasswordPresenter newInstance(Context context) {
    return new ChangePasswordPresenter(context);
  }
}
