/*
 * Implements ProcedureInfoComponent. The Builder requires a ProcedureInfoModule and an
 * AppComponent before build() succeeds. initialize() assembles, in order, an activity provider
 * reading the module, a presenter provider combining the module with that activity provider, and a
 * members injector fed by the presenter provider. inject() passes the activity straight to that
 * injector.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.ProcedureInfoModule;
import com.lanvitor.fengche.lib.car.internal.di.modules.ProcedureInfoModule_ProvideProcedureInfoActivityFactory;
import com.lanvitor.fengche.lib.car.internal.di.modules.ProcedureInfoModule_ProvideProcedureInfoPresenterFactory;
import com.lanvitor.fengche.lib.car.presenter.ProcedureInfoPresenter;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProcedureInfoComponent implements ProcedureInfoComponent {
  private Provider<ProcedureInfoActivity> activityProvider;

  /**
   * Not cached: each get() calls providePresenter, which constructs a new ProcedureInfoPresenter.
   */
  private Provider<ProcedureInfoPresenter> presenterProvider;

  private MembersInjector<ProcedureInfoActivity> procedureInfoActivityMembersInjector;

  private DaggerProcedureInfoComponent(Builder builder) {
    // This assert is skipped unless assertions are enabled; builder is non-null because only
    // build() invokes this private constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three assignments depend on each other in sequence, so activityProvider must exist before
   * presenterProvider, and that before the injector.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        ProcedureInfoModule_ProvideProcedureInfoActivityFactory.create(
            builder.procedureInfoModule);

    this.presenterProvider =
        ProcedureInfoModule_ProvideProcedureInfoPresenterFactory.create(
            builder.procedureInfoModule, activityProvider);

    this.procedureInfoActivityMembersInjector =
        ProcedureInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ProcedureInfoActivity activity) {
    // The presenter it receives is created around the activity the module holds, so construct the
    // module with this same activity.
    procedureInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProcedureInfoModule procedureInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null arguments are already rejected by the setters, so this only fails when
     * procedureInfoModule or appComponent was never set.
     */
    public ProcedureInfoComponent build() {
      if (procedureInfoModule == null) {
        throw new IllegalStateException(
            ProcedureInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProcedureInfoComponent(this);
    }

    public Builder procedureInfoModule(ProcedureInfoModule procedureInfoModule) {
      this.procedureInfoModule = Preconditions.checkNotNull(procedureInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
