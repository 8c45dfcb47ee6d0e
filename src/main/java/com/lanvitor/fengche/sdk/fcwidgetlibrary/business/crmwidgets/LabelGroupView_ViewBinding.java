/*
 * Sets LabelGroupView's title, list and mark fields by id from the source view and nulls them on
 * unbind. A missing id or mismatched view type makes the constructor throw, naming the field in
 * the message.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class LabelGroupView_ViewBinding<T extends LabelGroupView> implements Unbinder {
    protected T target;

    @UiThread
    public LabelGroupView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is cast to the stated class, so a layout change to another view type fails
        // here.
        target.groupTitle = Utils.findRequiredViewAsType(source, R.id.label_group_title, "field 'groupTitle'", TextView.class);
        target.topLevelList = Utils.findRequiredViewAsType(source, R.id.label_selection_top_level_list, "field 'topLevelList'", RecyclerView.class);
        target.mTvImportMark = Utils.findRequiredViewAsType(source, R.id.tv_import_mark, "field 'mTvImportMark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.groupTitle = null;
        target.topLevelList = null;
        target.mTvImportMark = null;

        this.target = null;
    }
}
