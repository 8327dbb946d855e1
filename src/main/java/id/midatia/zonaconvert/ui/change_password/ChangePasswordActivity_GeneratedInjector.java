/*
 * Entry point for handing a ChangePasswordActivity to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.change_password;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
