/*
 * Declares a single method that takes an EditTransaksiActivity for member injection.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

public interface EditTransaksiActivity_GeneratedInjector {
  void injectEditTransaksiActivity(EditTransaksiActivity editTransaksiActivity);
}
