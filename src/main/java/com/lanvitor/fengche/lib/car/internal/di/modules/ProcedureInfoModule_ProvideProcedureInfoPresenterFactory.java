/*
 * Factory that builds a ProcedureInfoPresenter on each get(). It reads the activity from
 * activityProvider and hands it to the module's providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.ProcedureInfoPresenter;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcedureInfoModule_ProvideProcedureInfoPresenterFactory
    implements Factory<ProcedureInfoPresenter> {
  private final ProcedureInfoModule module;

  /**
   * DaggerProcedureInfoComponent wires in the activity factory created from the same module.
   */
  private final Provider<ProcedureInfoActivity> activityProvider;

  public ProcedureInfoModule_ProvideProcedureInfoPresenterFactory(
      ProcedureInfoModule module, Provider<ProcedureInfoActivity> activityProvider) {
    // These asserts run only when assertions are enabled; otherwise nulls are stored and fail
    // later, inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProcedureInfoPresenter get() {
    // A null activity fails inside activityProvider before providePresenter is reached; a null
    // presenter fails on this check instead.
    return Preconditions.checkNotNull(
        module.providePresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Invoked once from the component's initialize(), which keeps the returned factory as its
   * presenterProvider.
   */
  public static Factory<ProcedureInfoPresenter> create(
      ProcedureInfoModule module, Provider<ProcedureInfoActivity> activityProvider) {
    return new ProcedureInfoModule_ProvideProcedureInfoPresenterFactory(module, activityProvider);
  }
}
