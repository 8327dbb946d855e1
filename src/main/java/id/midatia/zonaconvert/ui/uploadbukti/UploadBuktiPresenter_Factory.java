/*
 * Creates UploadBuktiPresenter objects for Dagger, giving each the Context returned by the stored
 * Provider.
 */
package id.midatia.zonaconvert.ui.uploadbukti;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadBuktiPresenter_Factory implements Factory<UploadBuktiPresenter> {
  private final Provider<Context> contextProvider;

  public UploadBuktiPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadBuktiPresenter get() {
    // Every call builds a separate presenter and asks the provider for the context again.
    return newInstance(contextProvider.get());
  }

  public static UploadBuktiPresenter_Factory create(Provider<Context> contextProvider) {
    return new UploadBuktiPresenter_Factory(contextProvider);
  }

  public static UploadBuktiPresenter newInstance(Context context) {
    // Static, so a presenter can be built straight from a context with no factory instance.
    return new UploadBuktiPresenter(context);
  }
}
