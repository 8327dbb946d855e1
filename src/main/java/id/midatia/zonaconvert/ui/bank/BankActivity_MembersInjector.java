/*
 * Fills the presenter field of a BankActivity for Dagger. injectMembers takes a BankPresenter from
 * the stored provider and hands it to the static injectPresenter, which assigns it.
 */
package id.midatia.zonaconvert.ui.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankActivity_MembersInjector implements MembersInjector<BankActivity> {
  private final Provider<BankPresenter> presenterProvider;

  public BankActivity_MembersInjector(Provider<BankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankActivity> create(Provider<BankPresenter> presenterProvider) {
    return new BankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private within this package.
   */
  public static void injectPresenter(BankActivity instance, BankPresenter presenter) {
    instance.presenter = presenter;
  }
}
