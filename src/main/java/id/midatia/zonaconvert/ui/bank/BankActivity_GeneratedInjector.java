/*
 * Entry point for handing a BankActivity to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.bank;

public interface BankActivity_GeneratedInjector {
  void injectBankActivity(BankActivity bankActivity);
}
