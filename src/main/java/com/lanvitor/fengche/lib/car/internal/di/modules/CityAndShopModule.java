/*
 * Dagger module that hands out the activity it was constructed with and a CityAndShopsPresenter
 * built around an activity. The component routes this module's own activity into providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.CityAndShopsPresenter;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

import dagger.Provides;

@dagger.Module
public class CityAndShopModule {

    private CarLibCityAndShopsActivity mActivity;

    public CityAndShopModule(CarLibCityAndShopsActivity activity) {
        mActivity = activity;
    }

    @Provides
    CarLibCityAndShopsActivity provideActivity() {
        return mActivity;
    }

    /**
     * Carries no scope annotation, so every request constructs a new presenter.
     */
    @Provides
    CityAndShopsPresenter providePresenter(CarLibCityAndShopsActivity activity) {
        return new CityAndShopsPresenter(activity);
    }

}
