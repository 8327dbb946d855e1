/*
 * Builds SliderHomeAdapter instances for Dagger's Factory interface. Each get() call asks the two
 * stored providers for a Context and a List<Slider>, then passes them to newInstance, which
 * constructs a new adapter, so adapters are never cached or shared between calls.
 */
package id.midatia.zonaconvert.adapter;

import android.content.Context;

import dagger.internal.Factory;

import id.midatia.zonaconvert.model.slider.Slider;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderHomeAdapter_Factory implements Factory<SliderHomeAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Slider>> listProvider;

  public SliderHomeAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Slider>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SliderHomeAdapter get() {
    // The context provider is queried before the list provider, and a fresh adapter comes back on
    // every call.
    return newInstance(contextProvider.get(), listProvider.get());
  }

  public static SliderHomeAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Slider>> listProvider) {
    return new SliderHomeAdapter_Factory(contextProvider, listProvider);
  }

  public static SliderHomeAdapter newInstance(Context context, List<Slider> list) {
    return new SliderHomeAdapter(context, list);
  }
}
