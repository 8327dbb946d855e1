/*
 * Declares a single method that takes a HomeFragment for member injection.
 */
package id.midatia.zonaconvert.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
