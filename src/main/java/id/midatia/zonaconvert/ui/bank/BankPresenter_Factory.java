/*
 * Builds BankPresenter objects for Dagger. get obtains a Context from the stored provider and
 * forwards it to newInstance, which calls the constructor. Every get call therefore creates a new
 * presenter around that Context.
 */
package id.midatia.zonaconvert.ui.bank;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final Provider<Context> contextProvider;

  public BankPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static BankPresenter_Factory create(Provider<Context> contextProvider) {
    return new BankPresenter_Factory(contextProvider);
  }

  public static BankPresenter newInstance(Context context) {
    return new BankPresenter(context);
  }
}
