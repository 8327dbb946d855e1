/*
 * Creates RatePresenter objects from a Context fetched through a Dagger Provider. get asks the
 * provider for a Context on each call and hands it to newInstance, which always calls the
 * constructor.
 */
package id.midatia.zonaconvert.ui.rate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatePresenter_Factory implements Factory<RatePresenter> {
  // The provider is kept for get, and the Context is not read at construction.
  private final Provider<Context> contextProvider;

  public RatePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RatePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static RatePresenter_Factory create(Provider<Context> contextProvider) {
    return new RatePresenter_Factory(contextProvider);
  }

  public static RatePresenter newInstance(Context context) {
    return new RatePresenter(context);
  }
}
