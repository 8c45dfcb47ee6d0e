/*
 * Dagger Factory that builds a new ProcedureInfoPresenter on each get call, passing it the Context
 * the provider returns at that moment. The static create wraps a Context provider in this factory.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcedureInfoPresenter_Factory implements Factory<ProcedureInfoPresenter> {
  private final Provider<Context> contextProvider;

  public ProcedureInfoPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcedureInfoPresenter get() {
    return new ProcedureInfoPresenter(contextProvider.get());
  }

  public static Factory<ProcedureInfoPresenter> create(Provider<Context> contextProvider) {    
    return new ProcedureInfoPresenter_Factory(contextProvider);
  }
}
