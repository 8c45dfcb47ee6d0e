/*
 * Factory that returns the activity stored in a CityAndShopModule by calling provideActivity on
 * every get().
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityAndShopModule_ProvideCityAndShopsActivityFactory
    implements Factory<CarLibCityAndShopsActivity> {
  private final CityAndShopModule module;

  /**
   * The assert is active only with assertions enabled, so a null module would otherwise fail at
   * the first get().
   */
  public CityAndShopModule_ProvideCityAndShopsActivityFactory(CityAndShopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarLibCityAndShopsActivity get() {
    // If the module holds a null activity, this throws NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarLibCityAndShopsActivity> create(CityAndShopModule module) {
    return new CityAndShopModule_ProvideCityAndShopsActivityFactory(module);
  }
}
