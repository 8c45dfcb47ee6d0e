/*
 * Implements CreateAssessComponent. A Builder that demands both a CreateAssessModule and an
 * AppComponent feeds initialize(). initialize() chains activity provider, presenter provider and
 * members injector, each built from the one before. Every inject() call reuses that chain.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.CreateAssessModule;
import com.lanvitor.fengche.lib.car.internal.di.modules.CreateAssessModule_ProvideCreateAssessActivityFactory;
import com.lanvitor.fengche.lib.car.internal.di.modules.CreateAssessModule_ProvideCreateAssessPresenerFactory;
import com.lanvitor.fengche.lib.car.presenter.CreateAssessPresenter;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateAssessComponent implements CreateAssessComponent {
  private Provider<CreateAssessActivity> activityProvider;

  /**
   * Left uncached, so every get() runs providePresenter again and returns a fresh
   * CreateAssessPresenter.
   */
  private Provider<CreateAssessPresenter> presenterProvider;

  private MembersInjector<CreateAssessActivity> createAssessActivityMembersInjector;

  private DaggerCreateAssessComponent(Builder builder) {
    // Only checked with assertions enabled; build() is the sole caller, and it always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order: presenterProvider is created from activityProvider, and the injector from
   * presenterProvider.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        CreateAssessModule_ProvideCreateAssessActivityFactory.create(builder.createAssessModule);

    this.presenterProvider =
        CreateAssessModule_ProvideCreateAssessPresenerFactory.create(
            builder.createAssessModule, activityProvider);

    this.createAssessActivityMembersInjector =
        CreateAssessActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateAssessActivity activity) {
    // The injected presenter wraps the module's activity, not the argument, so both must be the
    // same screen.
    createAssessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateAssessModule createAssessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null was already refused by the setters, so an exception here means a setter was skipped.
     */
    public CreateAssessComponent build() {
      if (createAssessModule == null) {
        throw new IllegalStateException(CreateAssessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateAssessComponent(this);
    }

    public Builder createAssessModule(CreateAssessModule createAssessModule) {
      this.createAssessModule = Preconditions.checkNotNull(createAssessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
