/*
 * Declares a single method that takes a RateFragment for member injection.
 */
package id.midatia.zonaconvert.ui.rate;

public interface RateFragment_GeneratedInjector {
  void injectRateFragment(RateFragment rateFragment);
}
