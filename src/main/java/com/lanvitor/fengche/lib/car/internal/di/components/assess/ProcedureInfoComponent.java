/*
 * Dagger component for the procedure-info screen, one instance per activity scope, built from
 * ProcedureInfoModule plus the AppComponent dependency.
 */
package com.lanvitor.fengche.lib.car.internal.di.components.assess;

import com.lanvitor.fengche.lib.car.ActivityScope;
import com.lanvitor.fengche.lib.car.AppComponent;
import com.lanvitor.fengche.lib.car.internal.di.modules.ProcedureInfoModule;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProcedureInfoModule.class, dependencies = AppComponent.class)
public interface ProcedureInfoComponent {
    /**
     * Fills the activity's injected members; DaggerProcedureInfoComponent supplies the body.
     */
    void inject(ProcedureInfoActivity activity);
}
