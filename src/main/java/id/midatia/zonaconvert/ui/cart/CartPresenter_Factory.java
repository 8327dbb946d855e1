/*
 * Builds CartPresenter objects for Dagger. get obtains a Context from the stored provider and
 * forwards it to newInstance, which calls the constructor. Each get call thus creates a new
 * presenter around that Context.
 */
package id.midatia.zonaconvert.ui.cart;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<Context> contextProvider;

  public CartPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CartPresenter_Factory create(Provider<Context> contextProvider) {
    return new CartPresenter_Factory(contextProvider);
  }

  public static CartPresenter newInstance(Context context) {
    return new CartPresenter(context);
  }
}
