/*
 * Supplies a ProcedureInfoActivity with its presenter. Both injectMembers and the static helper
 * take one instance from the held Provider and store it in the activity's presenter field. The
 * provider is asked again on every call, so whether activities share a presenter depends on that
 * provider.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import com.lanvitor.fengche.lib.car.presenter.ProcedureInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcedureInfoActivity_MembersInjector implements MembersInjector<ProcedureInfoActivity> {
  private final Provider<ProcedureInfoPresenter> presenterProvider;

  public ProcedureInfoActivity_MembersInjector(Provider<ProcedureInfoPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProcedureInfoActivity> create(Provider<ProcedureInfoPresenter> presenterProvider) {  
      return new ProcedureInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProcedureInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on instance.
   */
  public static void injectMPresener(ProcedureInfoActivity instance, Provider<ProcedureInfoPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
