/*
 * Sets a RateFragment's presenter to a RatePresenter obtained from a Dagger Provider. The provider
 * is read inside injectMembers, so a presenter is fetched each time injection runs and passed on
 * to injectPresenter.
 */
package id.midatia.zonaconvert.ui.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<RatePresenter> presenterProvider;

  public RateFragment_MembersInjector(Provider<RatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateFragment> create(Provider<RatePresenter> presenterProvider) {
    return new RateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // This assigns the fragment's presenter field directly, so the field must be visible within this
  // package.
  public static void injectPresenter(RateFragment instance, RatePresenter presenter) {
    instance.presenter = presenter;
  }
}
