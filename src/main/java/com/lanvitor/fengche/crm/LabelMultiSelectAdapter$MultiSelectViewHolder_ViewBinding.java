/*
 * Connects the one CheckedTextView of a LabelMultiSelectAdapter.MultiSelectViewHolder to its row
 * by id and releases it on unbind. The constructor throws if the id is absent or the view is not a
 * CheckedTextView, and a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding implements Unbinder {
    private LabelMultiSelectAdapter.MultiSelectViewHolder holder;

    @UiThread
    public LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding(LabelMultiSelectAdapter.MultiSelectViewHolder holder, View source) {
        this.holder = holder;
        holder.mCheckedTv = Utils.findRequiredViewAsType(source, R.id.ctv_item_label, "field 'mCheckedTv'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        LabelMultiSelectAdapter.MultiSelectViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.mCheckedTv = null;

        this.holder = null;
    }
}
