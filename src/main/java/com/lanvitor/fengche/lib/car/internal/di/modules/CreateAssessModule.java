/*
 * Dagger module that supplies the activity passed to its constructor and a CreateAssessPresenter
 * built around an activity. The component feeds this module's own activity back into
 * providePresenter.
 */
package com.lanvitor.fengche.lib.car.internal.di.modules;

import com.lanvitor.fengche.lib.car.presenter.CreateAssessPresenter;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;

import dagger.Provides;

@dagger.Module
public class CreateAssessModule {

    private CreateAssessActivity mActivity;

    public CreateAssessModule(CreateAssessActivity activity) {
        mActivity = activity;
    }

    @Provides
    CreateAssessActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each request yields a new presenter instance.
     */
    @Provides
    CreateAssessPresenter providePresenter(CreateAssessActivity activity) {
        return new CreateAssessPresenter(activity);
    }
}
