/*
 * Binds the single footer label of a UnionCarSourceAdapter.UnionSearchCarFooterViewHolder and
 * routes its clicks to onFooterClickAction. The label is kept in footerView so unbind can swap out
 * its listener after clearing the holder's field, and a second unbind throws.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionCarSourceAdapter$UnionSearchCarFooterViewHolder_ViewBinding<T extends UnionCarSourceAdapter.UnionSearchCarFooterViewHolder> implements Unbinder {
    protected T target;

    private View footerView;

    @UiThread
    public UnionCarSourceAdapter$UnionSearchCarFooterViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_search_car_footer, "field 'mTvSearchCarFooter' and method 'onFooterClickAction'");
        target.mTvSearchCarFooter = Utils.castView(view, R.id.tv_search_car_footer, "field 'mTvSearchCarFooter'", TextView.class);
        footerView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onFooterClickAction takes no argument, so the clicked view is dropped here.
                target.onFooterClickAction();
            }
        }));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSearchCarFooter = null;

        // The new delegate replaces the listener that captured the holder, so the holder can be
        // released.
        footerView.setOnClickListener(Zeus.newEventDelegate(null));
        footerView = null;

        this.target = null;
    }

}
