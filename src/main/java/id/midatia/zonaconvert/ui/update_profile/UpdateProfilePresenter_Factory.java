/*
 * Produces UpdateProfilePresenter objects for Dagger, each built from a Context fetched from the
 * stored Provider.
 */
package id.midatia.zonaconvert.ui.update_profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfilePresenter_Factory implements Factory<UpdateProfilePresenter> {
  private final Provider<Context> contextProvider;

  public UpdateProfilePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateProfilePresenter get() {
    // Builds a new presenter on every call rather than caching one, and reads the context again
    // each time.
    return newInstance(contextProvider.get());
  }

  public static UpdateProfilePresenter_Factory create(Provider<Context> contextProvider) {
    return new UpdateProfilePresenter_Factory(contextProvider);
  }

  public static UpdateProfilePresenter newInstance(Context context) {
    // Static, so a presenter can be made from a context without a factory object.
    return new UpdateProfilePresenter(context);
  }
}
