/*
 * Builds AdminNumberPresenter objects for Dagger. get resolves a Context from the stored provider
 * and passes it to newInstance, which invokes the constructor. Each call to get returns a distinct
 * presenter; only the Context may be reused.
 */
package id.midatia.zonaconvert.ui.admin_number;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminNumberPresenter_Factory implements Factory<AdminNumberPresenter> {
  private final Provider<Context> contextProvider;

  public AdminNumberPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminNumberPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AdminNumberPresenter_Factory create(Provider<Context> contextProvider) {
    return new AdminNumberPresenter_Factory(contextProvider);
  }

  public static AdminNumberPresenter newInstance(Context context) {
    return new AdminNumberPresenter(context);
  }
}
