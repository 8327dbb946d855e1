/*
 * Declares a single method that takes a ForgotPasswordActivity for member injection.
 */
package id.midatia.zonaconvert.ui.forgot_password;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
