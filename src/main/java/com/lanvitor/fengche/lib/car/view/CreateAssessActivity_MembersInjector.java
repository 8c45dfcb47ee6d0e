/*
 * Supplies a CreateAssessActivity with its presenter. Both injectMembers and the static helper
 * take one instance from the held Provider and store it in the activity's presenter field. The
 * provider is asked again on every call, so whether activities share a presenter depends on that
 * provider.
 */
package com.lanvitor.fengche.lib.car.view;

import com.lanvitor.fengche.lib.car.presenter.CreateAssessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAssessActivity_MembersInjector implements MembersInjector<CreateAssessActivity> {
  private final Provider<CreateAssessPresenter> presenterProvider;

  public CreateAssessActivity_MembersInjector(Provider<CreateAssessPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAssessActivity> create(Provider<CreateAssessPresenter> presenterProvider) {  
      return new CreateAssessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAssessActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on instance.
   */
  public static void injectMPresener(CreateAssessActivity instance, Provider<CreateAssessPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
