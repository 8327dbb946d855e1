/*
 * Gives a TransaksiActivity its presenter by calling the stored Provider and assigning the result
 * to the activity's presenter field during Dagger members injection.
 */
package id.midatia.zonaconvert.ui.transaksi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransaksiActivity_MembersInjector implements MembersInjector<TransaksiActivity> {
  private final Provider<TransaksiPresenter> presenterProvider;

  public TransaksiActivity_MembersInjector(Provider<TransaksiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransaksiActivity> create(
      Provider<TransaksiPresenter> presenterProvider) {
    return new TransaksiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransaksiActivity instance) {
    // The provider is asked on each injection, so repeated calls may give different presenter
    // instances.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransaksiActivity instance, TransaksiPresenter presenter) {
    // Replaces whatever presenter the activity held before.
    instance.presenter = presenter;
  }
}
