/*
 * Entry point for handing an AccountFragment to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
