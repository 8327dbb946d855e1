/*
 * Supplies a DetailTransaksiActivity with a DetailTransaksiPresenter, the same presenter class the
 * other detail_transaksi screens receive. create wraps the provider, and each injectMembers call
 * pulls one presenter from it and routes it through injectPresenter.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailTransaksiActivity_MembersInjector implements MembersInjector<DetailTransaksiActivity> {
  private final Provider<DetailTransaksiPresenter> presenterProvider;

  public DetailTransaksiActivity_MembersInjector(
      Provider<DetailTransaksiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailTransaksiActivity> create(
      Provider<DetailTransaksiPresenter> presenterProvider) {
    return new DetailTransaksiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailTransaksiActivity instance) {
    // Whether this is a fresh or a shared presenter depends on how the provider is bound, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DetailTransaksiActivity instance,
      DetailTransaksiPresenter presenter) {
    instance.presenter = presenter;
  }
}
