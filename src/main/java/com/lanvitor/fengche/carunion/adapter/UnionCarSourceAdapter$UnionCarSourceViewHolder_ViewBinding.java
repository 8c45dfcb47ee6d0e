/*
 * Connects the views of one car-source row to a UnionCarSourceAdapter.UnionCarSourceViewHolder.
 * The constructor finds eleven required views and stores them in the holder. The whole row gets a
 * click listener that calls onItemClickAction, and the match icon gets one that calls
 * onMatchActionClick. Those two views are kept here so unbind, after nulling every holder field,
 * can still replace their listeners.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;

public class UnionCarSourceAdapter$UnionCarSourceViewHolder_ViewBinding<T extends UnionCarSourceAdapter.UnionCarSourceViewHolder> implements Unbinder {
    protected T target;

    /**
     * The whole row's view, held for unbind, and the same view is also stored as the holder's
     * mRootView.
     */
    private View rootView;

    private View matchActionView;

    @UiThread
    public UnionCarSourceAdapter$UnionCarSourceViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mDvViewCarImage = Utils.findRequiredViewAsType(source, R.id.dv_view_car_image, "field 'mDvViewCarImage'", SimpleDraweeView.class);
        target.mTvUnionCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_union_car_title, "field 'mTvUnionCarTitle'", TextView.class);
        target.mTvUnionCarTimeAndDistance = Utils.findRequiredViewAsType(source, R.id.tv_union_car_time_and_distance, "field 'mTvUnionCarTimeAndDistance'", TextView.class);
        target.mTvUnionCarPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_union_car_price_title, "field 'mTvUnionCarPriceTitle'", TextView.class);
        target.mTvUnionCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_union_car_price, "field 'mTvUnionCarPrice'", TextView.class);
        target.mTvUnionCarWholePrice = Utils.findRequiredViewAsType(source, R.id.tv_union_car_whole_price, "field 'mTvUnionCarWholePrice'", TextView.class);
        target.mRlCarDetailInfo = Utils.findRequiredViewAsType(source, R.id.rl_car_detail_info, "field 'mRlCarDetailInfo'", RelativeLayout.class);
        target.mTvCarUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_car_update_time, "field 'mTvCarUpdateTime'", TextView.class);
        target.mTvUnionStoreName = Utils.findRequiredViewAsType(source, R.id.tv_union_store_name, "field 'mTvUnionStoreName'", TextView.class);
        // findRequiredView throws if the layout has no such id, naming the field and method in the
        // message, so a missing id fails at construction rather than at click time.
        View view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mRootView' and method 'onItemClickAction'");
        target.mRootView = view;
        rootView = view;
        // The listener captures the final target, so clicks reach the holder this binding was
        // built for, while DebouncingOnClickListener drops repeat clicks that come before the last
        // one is handled.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickAction(p0);
            }
        }));
        View view2 = Utils.findRequiredView(source, R.id.custom_view_match_action, "field 'mMatchActionImage' and method 'onMatchActionClick'");
        // castView checks that the found view is a MatchActionImage and otherwise fails, naming
        // the field.
        target.mMatchActionImage = Utils.castView(view2, R.id.custom_view_match_action, "field 'mMatchActionImage'", MatchActionImage.class);
        matchActionView = view2;
        view2.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMatchActionClick(p0);
            }
        }));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed, because the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDvViewCarImage = null;
        target.mTvUnionCarTitle = null;
        target.mTvUnionCarTimeAndDistance = null;
        target.mTvUnionCarPriceTitle = null;
        target.mTvUnionCarPrice = null;
        target.mTvUnionCarWholePrice = null;
        target.mRlCarDetailInfo = null;
        target.mTvCarUpdateTime = null;
        target.mTvUnionStoreName = null;
        target.mRootView = null;
        target.mMatchActionImage = null;

        // Replacing the listeners drops their captured reference to the holder. This must happen
        // before rootView and matchActionView are nulled, since they are this object's only way to
        // reach those views.
        rootView.setOnClickListener(Zeus.newEventDelegate(null));
        rootView = null;

        matchActionView.setOnClickListener(Zeus.newEventDelegate(null));
        matchActionView = null;

        this.target = null;
    }

}
