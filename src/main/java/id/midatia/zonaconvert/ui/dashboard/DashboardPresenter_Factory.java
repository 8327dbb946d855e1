/*
 * Builds DashboardPresenter objects for Dagger. get resolves a Context from the stored provider
 * and hands it to newInstance, which calls the constructor. Every get call therefore returns a
 * separate presenter built around that Context.
 */
package id.midatia.zonaconvert.ui.dashboard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<Context> contextProvider;

  public DashboardPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static DashboardPresenter_Factory create(Provider<Context> contextProvider) {
    return new DashboardPresenter_Factory(contextProvider);
  }

  public static DashboardPresenter newInstance(Context context) {
    return new DashboardPresenter(context);
  }
}
