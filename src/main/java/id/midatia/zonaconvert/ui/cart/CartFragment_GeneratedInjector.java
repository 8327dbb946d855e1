/*
 * Entry point for handing a CartFragment to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
