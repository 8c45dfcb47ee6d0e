/*
 * Supplies a CarLibCityAndShopsActivity with its presenter. Both injectMembers and the static
 * helper take one instance from the held Provider and store it in the activity's presenter field.
 * The provider is asked again on every call, so whether activities share a presenter depends on
 * that provider.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import com.lanvitor.fengche.lib.car.presenter.CityAndShopsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLibCityAndShopsActivity_MembersInjector implements MembersInjector<CarLibCityAndShopsActivity> {
  private final Provider<CityAndShopsPresenter> presenterProvider;

  public CarLibCityAndShopsActivity_MembersInjector(Provider<CityAndShopsPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarLibCityAndShopsActivity> create(Provider<CityAndShopsPresenter> presenterProvider) {  
      return new CarLibCityAndShopsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarLibCityAndShopsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails at the field
   * assignment.
   */
  public static void injectMPresenter(CarLibCityAndShopsActivity instance, Provider<CityAndShopsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
