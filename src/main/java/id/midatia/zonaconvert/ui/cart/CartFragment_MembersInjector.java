/*
 * Fills the presenter field of a CartFragment for Dagger. injectMembers takes a CartPresenter from
 * the stored provider and hands it to the static injectPresenter, which assigns it.
 */
package id.midatia.zonaconvert.ui.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> presenterProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<CartPresenter> presenterProvider) {
    return new CartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The provider alone decides whether this presenter is shared or newly built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CartFragment instance, CartPresenter presenter) {
    instance.presenter = presenter;
  }
}
