/*
 * Dagger Factory that builds a new CityAndShopsPresenter on each get call, passing it the Context
 * the provider returns at that moment. The static create wraps a Context provider in this factory.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityAndShopsPresenter_Factory implements Factory<CityAndShopsPresenter> {
  private final Provider<Context> contextProvider;

  public CityAndShopsPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CityAndShopsPresenter get() {
    return new CityAndShopsPresenter(contextProvider.get());
  }

  public static Factory<CityAndShopsPresenter> create(Provider<Context> contextProvider) {    
    return new CityAndShopsPresenter_Factory(contextProvider);
  }
}
