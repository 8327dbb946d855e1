/*
 * Entry point for handing a TransaksiFragment to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.cart;

public interface TransaksiFragment_GeneratedInjector {
  void injectTransaksiFragment(TransaksiFragment transaksiFragment);
}
