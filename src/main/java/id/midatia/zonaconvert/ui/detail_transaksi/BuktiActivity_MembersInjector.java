/*
 * Sets the presenter of a BuktiActivity to a DetailTransaksiPresenter obtained from a Dagger
 * Provider. Each injectMembers call asks the provider for a presenter and passes it to the static
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuktiActivity_MembersInjector implements MembersInjector<BuktiActivity> {
  private final Provider<DetailTransaksiPresenter> presenterProvider;

  public BuktiActivity_MembersInjector(Provider<DetailTransaksiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuktiActivity> create(
      Provider<DetailTransaksiPresenter> presenterProvider) {
    return new BuktiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuktiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BuktiActivity instance,
      DetailTransaksiPresenter presenter) {
    // This is a plain field write with no null check, so the field must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
