/*
 * Declares one method through which a component injects a VerifikasiSumberActivity.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber;

public interface VerifikasiSumberActivity_GeneratedInjector {
  void injectVerifikasiSumberActivity(VerifikasiSumberActivity verifikasiSumberActivity);
}
