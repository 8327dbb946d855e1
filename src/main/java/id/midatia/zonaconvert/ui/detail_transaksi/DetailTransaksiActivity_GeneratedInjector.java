/*
 * Declares a single method that takes a DetailTransaksiActivity for member injection.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

public interface DetailTransaksiActivity_GeneratedInjector {
  void injectDetailTransaksiActivity(DetailTransaksiActivity detailTransaksiActivity);
}
