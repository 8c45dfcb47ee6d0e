/*
 * Binds the three TextViews of an operation-record ViewHolder by id when constructed, and nulls
 * them again in unbind; unbind clears target, so a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderOperationRecordAdapter$ViewHolder_ViewBinding<T extends OrderOperationRecordAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public OrderOperationRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the layout lacks that id, naming the field in
        // the message.
        target.mOperationTxt = Utils.findRequiredViewAsType(source, R.id.operation_txt, "field 'mOperationTxt'", TextView.class);
        target.mOperationTime = Utils.findRequiredViewAsType(source, R.id.operation_time, "field 'mOperationTime'", TextView.class);
        target.mOperationName = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'mOperationName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mOperationTxt = null;
        target.mOperationTime = null;
        target.mOperationName = null;

        this.target = null;
    }
}
