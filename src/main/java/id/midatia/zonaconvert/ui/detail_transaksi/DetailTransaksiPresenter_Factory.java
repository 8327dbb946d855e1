/*
 * Builds DetailTransaksiPresenter objects from a Context supplied by a Dagger Provider. get
 * fetches a Context and passes it to newInstance, which always calls the constructor, so every get
 * returns a new presenter.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailTransaksiPresenter_Factory implements Factory<DetailTransaksiPresenter> {
  private final Provider<Context> contextProvider;

  public DetailTransaksiPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailTransaksiPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static DetailTransaksiPresenter_Factory create(Provider<Context> contextProvider) {
    return new DetailTransaksiPresenter_Factory(contextProvider);
  }

  // This can be used without a factory when a Context is already at hand.
  public static DetailTransaksiPresenter newInstance(Context context) {
    return new DetailTransaksiPresenter(context);
  }
}
