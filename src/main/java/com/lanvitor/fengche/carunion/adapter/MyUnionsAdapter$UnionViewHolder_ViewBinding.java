/*
 * Wires the views of one joined-union row to a MyUnionsAdapter.UnionViewHolder and later releases
 * them. The constructor finds four required views, stores them in the holder's fields, and gives
 * the state label and the sold-car label click listeners. Both listeners call the holder's
 * onClickEventAction, which tells them apart by view id. The two clickable views are also kept
 * here so unbind can detach their listeners, and a binding may be unbound only once.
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
import com.lanvitor.fengche.carunion.ui.UnionStoreInfoItem;

public class MyUnionsAdapter$UnionViewHolder_ViewBinding<T extends MyUnionsAdapter.UnionViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can still reach the state label's listener after the holder's field is
     * cleared.
     */
    private View stateView;

    private View soldCarStateView;

    @UiThread
    public MyUnionsAdapter$UnionViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvMyUnionTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_union_title, "field 'mTvMyUnionTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_my_union_state, "field 'mTvMyUnionState' and method 'onClickEventAction'");
        target.mTvMyUnionState = Utils.castView(view, R.id.tv_my_union_state, "field 'mTvMyUnionState'", TextView.class);
        stateView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // handled, and the result is wrapped by Zeus.newEventDelegate before being set.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEventAction(p0);
            }
        }));
        target.mUiiMyUnionStoreInfo = Utils.findRequiredViewAsType(source, R.id.uii_my_union_store_info, "field 'mUiiMyUnionStoreInfo'", UnionStoreInfoItem.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_check_sold_car_state, "field 'mTvCheckSoldCarState' and method 'onClickEventAction'");
        target.mTvCheckSoldCarState = Utils.castView(view2, R.id.tv_check_sold_car_state, "field 'mTvCheckSoldCarState'", TextView.class);
        soldCarStateView = view2;
        view2.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEventAction(p0);
            }
        }));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMyUnionTitle = null;
        target.mTvMyUnionState = null;
        target.mUiiMyUnionStoreInfo = null;
        target.mTvCheckSoldCarState = null;

        // The anonymous listeners capture the final target, so replacing them lets the holder be
        // released together with its views.
        stateView.setOnClickListener(Zeus.newEventDelegate(null));
        stateView = null;

        soldCarStateView.setOnClickListener(Zeus.newEventDelegate(null));
        soldCarStateView = null;

        this.target = null;
    }

}
