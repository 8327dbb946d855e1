/*
 * Fills the presenter field of a DashboardActivity for Dagger. injectMembers requests a
 * DashboardPresenter from the stored provider and passes it to the static injectPresenter, which
 * performs the assignment.
 */
package id.midatia.zonaconvert.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The provider alone decides whether this presenter is shared or fresh; nothing here caches
    // it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardActivity instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
