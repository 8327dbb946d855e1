/*
 * Supplies VerifikasiSumberPresenter objects to Dagger, each built from a Context that the held
 * Provider returns.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifikasiSumberPresenter_Factory implements Factory<VerifikasiSumberPresenter> {
  private final Provider<Context> contextProvider;

  public VerifikasiSumberPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifikasiSumberPresenter get() {
    // Constructs a new presenter on every call, fetching the context from the provider each time
    // and keeping no cached instance.
    return newInstance(contextProvider.get());
  }

  public static VerifikasiSumberPresenter_Factory create(Provider<Context> contextProvider) {
    return new VerifikasiSumberPresenter_Factory(contextProvider);
  }

  public static VerifikasiSumberPresenter newInstance(Context context) {
    // Static, so a presenter can be built from a context without a factory object.
    return new VerifikasiSumberPresenter(context);
  }
}
