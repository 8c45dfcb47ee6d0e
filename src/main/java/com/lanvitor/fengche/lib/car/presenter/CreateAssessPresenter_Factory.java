/*
 * Dagger Factory that builds a new CreateAssessPresenter on each get call, passing it the Context
 * the provider returns then. The presenter casts that context to its view, so the provided Context
 * must implement ICreateAssess.View.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAssessPresenter_Factory implements Factory<CreateAssessPresenter> {
  private final Provider<Context> contextProvider;

  public CreateAssessPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateAssessPresenter get() {
    return new CreateAssessPresenter(contextProvider.get());
  }

  public static Factory<CreateAssessPresenter> create(Provider<Context> contextProvider) {    
    return new CreateAssessPresenter_Factory(contextProvider);
  }
}
