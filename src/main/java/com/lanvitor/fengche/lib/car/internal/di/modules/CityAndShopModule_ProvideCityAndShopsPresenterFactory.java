/*
 * Factory that builds a CityAndShopsPresenter on each get(). It first pulls the activity from
 * activityProvider, then passes it to the module's providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.CityAndShopsPresenter;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityAndShopModule_ProvideCityAndShopsPresenterFactory
    implements Factory<CityAndShopsPresenter> {
  private final CityAndShopModule module;

  /**
   * DaggerCityAndShopComponent supplies the activity factory built from the same module here.
   */
  private final Provider<CarLibCityAndShopsActivity> activityProvider;

  public CityAndShopModule_ProvideCityAndShopsPresenterFactory(
      CityAndShopModule module, Provider<CarLibCityAndShopsActivity> activityProvider) {
    // These asserts only run with assertions enabled; otherwise null arguments are stored and
    // surface later, inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CityAndShopsPresenter get() {
    // A null activity fails inside activityProvider before providePresenter runs; a null presenter
    // fails on this check instead.
    return Preconditions.checkNotNull(
        module.providePresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called once from the component's initialize(), which keeps the result as its
   * presenterProvider.
   */
  public static Factory<CityAndShopsPresenter> create(
      CityAndShopModule module, Provider<CarLibCityAndShopsActivity> activityProvider) {
    return new CityAndShopModule_ProvideCityAndShopsPresenterFactory(module, activityProvider);
  }
}
