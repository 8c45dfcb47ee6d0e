/*
 * Generated ButterKnife binding that fills a GroupsOrShopsSelectAdapter.ViewHolder's name TextView
 * and IconTextView from an inflated row, and clears them again on unbind. The constructor needs a
 * row that contains both ids, and unbind may be called only once.
 */
package com.lanvitor.fengche.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class GroupsOrShopsSelectAdapter$ViewHolder_ViewBinding<T extends GroupsOrShopsSelectAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public GroupsOrShopsSelectAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ShopName =
                Utils.findRequiredViewAsType(source, R.id.adapter_group_or_shops_shop_name, "field 'ShopName'",
                        TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", IconTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ShopName = null;
        target.icon = null;

        this.target = null;
    }
}
