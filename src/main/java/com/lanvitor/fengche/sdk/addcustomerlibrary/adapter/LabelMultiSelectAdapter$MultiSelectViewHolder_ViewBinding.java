/*
 * Binds the holder's CheckedTextView field to the view with id ctv_item_label inside the source
 * view, and clears that field again on unbind. Unbind works only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public final class LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding implements Unbinder {
    private LabelMultiSelectAdapter.MultiSelectViewHolder target;

    @UiThread
    public LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding(LabelMultiSelectAdapter.MultiSelectViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view with this id exists or the view is not a
        // CheckedTextView, and the field name in quotes is used in that error message.
        target.mCheckedTv = Utils.findRequiredViewAsType(source, R.id.ctv_item_label, "field 'mCheckedTv'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        LabelMultiSelectAdapter.MultiSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckedTv = null;
    }
}
