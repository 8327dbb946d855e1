/*
 * Sets the presenter field of an UpdateProfileActivity during Dagger members injection, taking the
 * UpdateProfilePresenter from a Provider held since construction.
 */
package id.midatia.zonaconvert.ui.update_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  private final Provider<UpdateProfilePresenter> presenterProvider;

  public UpdateProfileActivity_MembersInjector(
      Provider<UpdateProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<UpdateProfilePresenter> presenterProvider) {
    return new UpdateProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    // The provider is queried on each call, so sharing of presenters between activities depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateProfileActivity instance,
      UpdateProfilePresenter presenter) {
    // Static, so the field can be set without an injector object; any earlier presenter is
    // overwritten.
    instance.presenter = presenter;
  }
}
