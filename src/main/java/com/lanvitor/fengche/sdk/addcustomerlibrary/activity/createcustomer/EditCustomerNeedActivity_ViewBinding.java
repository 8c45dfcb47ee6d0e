/*
 * Binds the EditCustomerNeedView from the layout to EditCustomerNeedActivity.mEditNeedView and
 * clears that field again on unbind.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.EditCustomerNeedView;

public class EditCustomerNeedActivity_ViewBinding implements Unbinder {
    private EditCustomerNeedActivity activity;

    @UiThread
    public EditCustomerNeedActivity_ViewBinding(EditCustomerNeedActivity activity) {
        // With only the activity given, the lookup searches its whole window decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EditCustomerNeedActivity_ViewBinding(EditCustomerNeedActivity activity, View source) {
        this.activity = activity;
        // Throws, naming the quoted field, when the id is missing or the view is not an
        // EditCustomerNeedView.
        activity.mEditNeedView = Utils.findRequiredViewAsType(source, R.id.view_edit_customer_need, "field 'mEditNeedView'", EditCustomerNeedView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCustomerNeedActivity target = activity;
        // The activity reference is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mEditNeedView = null;
    }
}
