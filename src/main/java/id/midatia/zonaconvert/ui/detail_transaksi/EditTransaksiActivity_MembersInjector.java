/*
 * Gives an EditTransaksiActivity a DetailTransaksiPresenter, the same presenter class the detail
 * and proof screens use. injectMembers reads the stored provider at call time and leaves the field
 * write to injectPresenter.
 */
package id.midatia.zonaconvert.ui.detail_transaksi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditTransaksiActivity_MembersInjector implements MembersInjector<EditTransaksiActivity> {
  private final Provider<DetailTransaksiPresenter> presenterProvider;

  public EditTransaksiActivity_MembersInjector(
      Provider<DetailTransaksiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditTransaksiActivity> create(
      Provider<DetailTransaksiPresenter> presenterProvider) {
    return new EditTransaksiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditTransaksiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // This overwrites any presenter already set, so calling it twice leaves only the second value.
  public static void injectPresenter(EditTransaksiActivity instance,
      DetailTransaksiPresenter presenter) {
    instance.presenter = presenter;
  }
}
