/*
 * Links a holder's image and text fields to the views with ids operator_img and operator_text when
 * it is constructed; a missing or mistyped view fails through findRequiredViewAsType. unbind()
 * sets both fields and the target to null.
 */
package com.lanvitor.fengche.widget.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class OperationAdapter$ViewHolder_ViewBinding<T extends OperationAdapter.ViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public OperationAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.operator_img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.operator_text, "field 'text'", TextView.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // A second unbind() finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.img = null;
        target.text = null;

        this.target = null;
    }
}
