/*
 * Fills the presenter field of a TransaksiFragment for Dagger. It injects a CartPresenter, the
 * same presenter type CartFragment receives. injectMembers asks the stored provider for one and
 * passes it to the static injectPresenter.
 */
package id.midatia.zonaconvert.ui.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransaksiFragment_MembersInjector implements MembersInjector<TransaksiFragment> {
  private final Provider<CartPresenter> presenterProvider;

  public TransaksiFragment_MembersInjector(Provider<CartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransaksiFragment> create(
      Provider<CartPresenter> presenterProvider) {
    return new TransaksiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransaksiFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in this package.
   */
  public static void injectPresenter(TransaksiFragment instance, CartPresenter presenter) {
    instance.presenter = presenter;
  }
}
