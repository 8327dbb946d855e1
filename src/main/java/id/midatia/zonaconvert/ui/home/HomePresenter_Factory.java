/*
 * Produces HomePresenter objects from a Context obtained through a Dagger Provider. Each get call
 * fetches the Context again and passes it to newInstance, which constructs a new presenter.
 */
package id.midatia.zonaconvert.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  public HomePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider) {
    return new HomePresenter_Factory(contextProvider);
  }

  // This skips the provider when a Context is already available.
  public static HomePresenter newInstance(Context context) {
    return new HomePresenter(context);
  }
}
