/*
 * Declares one method through which a component injects a TransaksiActivity.
 */
package id.midatia.zonaconvert.ui.transaksi;

public interface TransaksiActivity_GeneratedInjector {
  void injectTransaksiActivity(TransaksiActivity transaksiActivity);
}
