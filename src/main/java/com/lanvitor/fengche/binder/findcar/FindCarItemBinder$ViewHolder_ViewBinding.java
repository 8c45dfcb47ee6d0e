/*
 * Binds the views of a FindCarItemBinder.ViewHolder from an inflated row and later undoes it. The
 * constructor stores each view found by id on the holder and routes clicks on the match-action
 * view to holder.onMatchActionClick. unbind clears those fields and that listener, and may run
 * only once after construction.
 */
package com.lanvitor.fengche.binder.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;

public class FindCarItemBinder$ViewHolder_ViewBinding<T extends FindCarItemBinder.ViewHolder> implements Unbinder {
    protected T target;
    private View matchActionView;

    @UiThread
    public FindCarItemBinder$ViewHolder_ViewBinding(final T holder, View source) {
        this.target = holder;

        // Throws IllegalStateException naming the field if the id is missing from source or the
        // view is of another type, so a layout lacking any of these ids fails at bind time.
        holder.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
        holder.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
        holder.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
        holder.mTvCarTimeAndDistance = Utils.findRequiredViewAsType(source, R.id.tv_car_time_and_distance, "field 'mTvCarTimeAndDistance'", TextView.class);
        holder.mTvCarPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_price_title, "field 'mTvCarPriceTitle'", TextView.class);
        holder.mCarPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'mCarPrice'", TextView.class);
        holder.mTvCarUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_car_update_time, "field 'mTvCarUpdateTime'", TextView.class);
        holder.mTvCarStoreType = Utils.findRequiredViewAsType(source, R.id.tv_car_store_type, "field 'mTvCarStoreType'", TextView.class);
        holder.mCarView = Utils.findRequiredViewAsType(source, R.id.car_view, "field 'mCarView'", LinearLayout.class);

        View view;
        // Looked up as a plain View first because this view serves both a field and a click
        // method; the cast to MatchActionImage follows.
        view = Utils.findRequiredView(source, R.id.custom_view_match_action, "field 'mMatchActionImage' and method 'onMatchActionClick'");
        holder.mMatchActionImage = Utils.castView(view, R.id.custom_view_match_action, "field 'mMatchActionImage'", MatchActionImage.class);
        matchActionView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap fires onMatchActionClick once.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.onMatchActionClick(clickedView);
            }
        }));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of unbind, so a second call lands here and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarImage = null;
        target.mVideoIcon = null;
        target.mCarType = null;
        target.mTvCarTimeAndDistance = null;
        target.mTvCarPriceTitle = null;
        target.mCarPrice = null;
        target.mTvCarUpdateTime = null;
        target.mTvCarStoreType = null;
        target.mCarView = null;
        target.mMatchActionImage = null;

        // The listener is replaced before the reference is dropped because the old listener still
        // holds the holder.
        matchActionView.setOnClickListener(Zeus.newEventDelegate(null));
        matchActionView = null;

        this.target = null;
    }
}
