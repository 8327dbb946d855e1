/*
 * Builds AccountPresenter objects for Dagger. get resolves a Context from the stored provider and
 * hands it to newInstance, which calls the constructor. Every get call therefore yields a new
 * presenter, even when the provider returns the same Context.
 */
package id.midatia.zonaconvert.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<Context> contextProvider;

  public AccountPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<Context> contextProvider) {
    return new AccountPresenter_Factory(contextProvider);
  }

  public static AccountPresenter newInstance(Context context) {
    return new AccountPresenter(context);
  }
}
