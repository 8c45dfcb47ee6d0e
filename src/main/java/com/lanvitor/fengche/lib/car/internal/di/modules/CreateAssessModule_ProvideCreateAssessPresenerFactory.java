/*
 * Factory that makes a CreateAssessPresenter per get(). It fetches the activity from
 * activityProvider and gives it to the module's providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.CreateAssessPresenter;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAssessModule_ProvideCreateAssessPresenerFactory
    implements Factory<CreateAssessPresenter> {
  private final CreateAssessModule module;

  /**
   * DaggerCreateAssessComponent passes in the activity factory built over the same module.
   */
  private final Provider<CreateAssessActivity> activityProvider;

  public CreateAssessModule_ProvideCreateAssessPresenerFactory(
      CreateAssessModule module, Provider<CreateAssessActivity> activityProvider) {
    // Without assertions enabled these checks are skipped, so null arguments only fail later,
    // inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreateAssessPresenter get() {
    // The activity is fetched on every call; a null activity fails in that factory, and a null
    // presenter fails on this check.
    return Preconditions.checkNotNull(
        module.providePresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used once by the component's initialize(), which stores the result as presenterProvider.
   */
  public static Factory<CreateAssessPresenter> create(
      CreateAssessModule module, Provider<CreateAssessActivity> activityProvider) {
    return new CreateAssessModule_ProvideCreateAssessPresenerFactory(module, activityProvider);
  }
}
