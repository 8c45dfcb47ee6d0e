/*
 * Factory that returns the activity stored in a ProcedureInfoModule by calling provideActivity
 * each time get() runs.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcedureInfoModule_ProvideProcedureInfoActivityFactory
    implements Factory<ProcedureInfoActivity> {
  private final ProcedureInfoModule module;

  /**
   * The assert takes effect only with assertions enabled, so a null module would otherwise fail at
   * the first get().
   */
  public ProcedureInfoModule_ProvideProcedureInfoActivityFactory(ProcedureInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProcedureInfoActivity get() {
    // A null activity in the module makes this throw NullPointerException carrying the message
    // below, rather than returning null.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProcedureInfoActivity> create(ProcedureInfoModule module) {
    return new ProcedureInfoModule_ProvideProcedureInfoActivityFactory(module);
  }
}
