/*
 * Sets a HomeFragment's presenter to a HomePresenter drawn from a Dagger Provider. Each
 * injectMembers call asks the provider for a presenter and passes it to injectPresenter, which
 * writes the fragment's field directly.
 */
package id.midatia.zonaconvert.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // There is no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
