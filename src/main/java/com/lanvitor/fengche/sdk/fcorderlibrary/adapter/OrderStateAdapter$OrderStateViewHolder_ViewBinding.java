/*
 * Binds an order-state ViewHolder: it sets the name text, check icon and root view fields, and
 * routes root-view clicks through a debouncing listener, wrapped by Zeus.newEventDelegate, to the
 * holder's onSelectAction. unbind nulls the fields, replaces the root listener, and throws if it
 * is called twice.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderStateAdapter$OrderStateViewHolder_ViewBinding<T extends OrderStateAdapter.OrderStateViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.mRootView before the click listener is replaced.
     */
    private View rootView;

    @UiThread
    public OrderStateAdapter$OrderStateViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvItemStateName = Utils.findRequiredViewAsType(source, R.id.tv_item_state_name, "field 'mTvItemStateName'", TextView.class);
        target.mIvItemOrderCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_order_check, "field 'mIvItemOrderCheck'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_order_state_root_view, "field 'mRootView' and method 'onSelectAction'");
        target.mRootView = view;
        rootView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so that the anonymous listener can call back into the bound
                // holder.
                target.onSelectAction();
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvItemStateName = null;
        target.mIvItemOrderCheck = null;
        target.mRootView = null;

        // Replaces the click listener with a delegate built from null before the reference is
        // dropped.
        rootView.setOnClickListener(Zeus.newEventDelegate(null));
        rootView = null;

        this.target = null;
    }
}
