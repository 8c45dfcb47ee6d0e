/*
 * Implements CityAndShopComponent. The Builder collects a CityAndShopModule and an AppComponent,
 * and build() fails if either is unset. The constructor then wires three objects once, in
 * dependency order: an activity provider over the module, a presenter provider over the module and
 * that activity provider, and a members injector over the presenter provider. inject() only
 * delegates to that injector.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.CityAndShopModule;
import com.lanvitor.fengche.lib.car.internal.di.modules.CityAndShopModule_ProvideCityAndShopsActivityFactory;
import com.lanvitor.fengche.lib.car.internal.di.modules.CityAndShopModule_ProvideCityAndShopsPresenterFactory;
import com.lanvitor.fengche.lib.car.presenter.CityAndShopsPresenter;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCityAndShopComponent implements CityAndShopComponent {
  private Provider<CarLibCityAndShopsActivity> activityProvider;

  /**
   * No caching wrapper surrounds this provider, so each get() asks the module for a brand-new
   * CityAndShopsPresenter.
   */
  private Provider<CityAndShopsPresenter> presenterProvider;

  private MembersInjector<CarLibCityAndShopsActivity> carLibCityAndShopsActivityMembersInjector;

  private DaggerCityAndShopComponent(Builder builder) {
    // Asserts run only when assertions are enabled; builder cannot be null here because the
    // private constructor is reached only from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each provider feeds the next factory, so reordering would hand a
   * still-null field to a create() call.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        CityAndShopModule_ProvideCityAndShopsActivityFactory.create(builder.cityAndShopModule);

    this.presenterProvider =
        CityAndShopModule_ProvideCityAndShopsPresenterFactory.create(
            builder.cityAndShopModule, activityProvider);

    this.carLibCityAndShopsActivityMembersInjector =
        CarLibCityAndShopsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CarLibCityAndShopsActivity activity) {
    // The presenter handed over is built from the activity stored in the module, so the module
    // must be created with this same activity.
    carLibCityAndShopsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CityAndShopModule cityAndShopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null through checkNotNull, so these two checks only catch a
     * setter that was never called.
     */
    public CityAndShopComponent build() {
      if (cityAndShopModule == null) {
        throw new IllegalStateException(CityAndShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityAndShopComponent(this);
    }

    public Builder cityAndShopModule(CityAndShopModule cityAndShopModule) {
      this.cityAndShopModule = Preconditions.checkNotNull(cityAndShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
