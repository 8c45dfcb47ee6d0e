/*
 * Dagger component for the create-assessment screen, one instance per activity scope, built from
 * CreateAssessModule plus the AppComponent dependency.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.ActivityScope;
import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.CreateAssessModule;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreateAssessModule.class, dependencies = AppComponent.class)
public interface CreateAssessComponent {
    /**
     * Fills the activity's injected members; DaggerCreateAssessComponent supplies the body.
     */
    void inject(CreateAssessActivity activity);
}
