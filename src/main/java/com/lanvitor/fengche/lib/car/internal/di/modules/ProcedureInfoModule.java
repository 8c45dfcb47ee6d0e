/*
 * Dagger module that exposes the activity it was constructed with and a ProcedureInfoPresenter
 * created around an activity. The component wires this module's own activity into
 * providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.ProcedureInfoPresenter;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;

import dagger.Provides;

@dagger.Module
public class ProcedureInfoModule {

    private ProcedureInfoActivity mActivity;

    public ProcedureInfoModule(ProcedureInfoActivity activity) {
        mActivity = activity;
    }

    @Provides
    ProcedureInfoActivity provideActivity() {
        return mActivity;
    }

    /**
     * No scope annotation is present, so every call here creates a separate presenter.
     */
    @Provides
    ProcedureInfoPresenter providePresenter(ProcedureInfoActivity activity) {
        return new ProcedureInfoPresenter(activity);
    }

}
