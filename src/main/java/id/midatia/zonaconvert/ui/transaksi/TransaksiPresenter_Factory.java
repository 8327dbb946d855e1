/*
 * Makes TransaksiPresenter objects for Dagger, passing each one a Context obtained from the held
 * Provider.
 */
package id.midatia.zonaconvert.ui.transaksi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransaksiPresenter_Factory implements Factory<TransaksiPresenter> {
  private final Provider<Context> contextProvider;

  public TransaksiPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransaksiPresenter get() {
    // Each call builds a fresh presenter and fetches the context anew from the provider.
    return newInstance(contextProvider.get());
  }

  public static TransaksiPresenter_Factory create(Provider<Context> contextProvider) {
    return new TransaksiPresenter_Factory(contextProvider);
  }

  public static TransaksiPresenter newInstance(Context context) {
    // Static entry that skips the provider and builds a presenter from a context given directly.
    return new TransaksiPresenter(context);
  }
}
