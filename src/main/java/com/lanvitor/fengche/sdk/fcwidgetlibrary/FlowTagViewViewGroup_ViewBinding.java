/*
 * Binding for FlowTagViewViewGroup: it sets the flow layout field from the source view by id and
 * clears the field again on unbind.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class FlowTagViewViewGroup_ViewBinding<T extends FlowTagViewViewGroup> implements Unbinder {
    protected T target;

    @UiThread
    public FlowTagViewViewGroup_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the source has no view with that id or the view has the wrong type.
        target.mViewFlowLayout = Utils.findRequiredViewAsType(source, R.id.view_flow_layout, "field 'mViewFlowLayout'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewFlowLayout = null;
        this.target = null;
    }
}
