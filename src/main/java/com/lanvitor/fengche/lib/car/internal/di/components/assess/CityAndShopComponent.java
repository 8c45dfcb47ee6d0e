/*
 * Dagger component for the city-and-shops screen, one instance per activity scope, built from
 * CityAndShopModule plus the AppComponent dependency.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.ActivityScope;
import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.CityAndShopModule;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CityAndShopModule.class, dependencies = AppComponent.class)
public interface CityAndShopComponent {
    /**
     * Fills the activity's injected members; DaggerCityAndShopComponent supplies the body.
     */
    void inject(CarLibCityAndShopsActivity activity);
}
