/*
 * Declares a single method that takes a LoginActivity for member injection.
 */
package id.midatia.zonaconvert.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
