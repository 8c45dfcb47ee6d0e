/*
 * Factory that returns the activity held by a CreateAssessModule, calling provideActivity afresh
 * on every get().
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAssessModule_ProvideCreateAssessActivityFactory
    implements Factory<CreateAssessActivity> {
  private final CreateAssessModule module;

  /**
   * Only enforced when assertions are enabled; a null module otherwise surfaces as an exception on
   * the first get().
   */
  public CreateAssessModule_ProvideCreateAssessActivityFactory(CreateAssessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateAssessActivity get() {
    // A module created with a null activity makes this throw NullPointerException with the message
    // shown, instead of yielding null.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateAssessActivity> create(CreateAssessModule module) {
    return new CreateAssessModule_ProvideCreateAssessActivityFactory(module);
  }
}
