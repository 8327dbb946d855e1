/*
 * Declares one method through which a component injects a RegisterActivity.
 */
package id.midatia.zonaconvert.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
