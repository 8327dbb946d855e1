/*
 * Declares a single method that takes a BuktiActivity for member injection.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

public interface BuktiActivity_GeneratedInjector {
  void injectBuktiActivity(BuktiActivity buktiActivity);
}
