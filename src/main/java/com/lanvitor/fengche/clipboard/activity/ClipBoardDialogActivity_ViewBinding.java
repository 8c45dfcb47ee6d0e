/*
 * Connects ClipBoardDialogActivity's @BindView fields and @OnClick methods to the inflated views.
 * The constructor looks up each id in source, casts it and stores it in the target's field. For
 * the know row and the two cancel buttons it also installs a debounced listener, wrapped by
 * Zeus.newEventDelegate, that calls kown, toCancel or cancel. Those three views are kept in fields
 * so unbind can replace their listeners; unbind then nulls every bound field and the target, and a
 * second call throws IllegalStateException.
 */
package com.lanvitor.fengche.clipboard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class ClipBoardDialogActivity_ViewBinding<T extends ClipBoardDialogActivity> implements Unbinder {
    /**
     * Activity whose fields are written; unbind sets it to null, and that null is what marks the
     * bindings as cleared.
     */
    protected T target;

    /**
     * Views that hold click listeners, kept here so unbind can still reach them after the target's
     * fields have been nulled.
     */
    private View knownView;

    private View twoCancelView;

    private View threeCancelView;

    /**
     * The constructor must run on the main thread, since it looks up views and sets listeners on
     * them.
     */
    @UiThread
    public ClipBoardDialogActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field from
        // the quoted description, if the id is missing from source or the view has the wrong type.
        target.mIvTip = Utils.findRequiredViewAsType(source, R.id.iv_clip_board_tip, "field 'mIvTip'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_title, "field 'mTvTitle'", TextView.class);
        target.mRlVinInfo = Utils.findRequiredViewAsType(source, R.id.rl_clip_board_vin_detail, "field 'mRlVinInfo'", RelativeLayout.class);
        target.mSvVin = Utils.findRequiredViewAsType(source, R.id.sv_clip_borad_vin, "field 'mSvVin'", SimpleDraweeView.class);
        target.mTvBrandVin = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_brand_vin, "field 'mTvBrandVin'", TextView.class);
        target.mTvVinStatus = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_vin_status, "field 'mTvVinStatus'", TextView.class);
        target.mRlPhoneInfo = Utils.findRequiredViewAsType(source, R.id.rl_clip_board_customer_detail, "field 'mRlPhoneInfo'", RelativeLayout.class);
        target.mSvCustomer = Utils.findRequiredViewAsType(source, R.id.sv_clip_borad_customer, "field 'mSvCustomer'", SimpleDraweeView.class);
        target.mTvNameLevel = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_customer_name_level, "field 'mTvNameLevel'", TextView.class);
        target.mTvPhoneLocation = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_phone_location, "field 'mTvPhoneLocation'", TextView.class);
        target.mTvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_clip_borad_sale_name, "field 'mTvSaleName'", TextView.class);
        // Clickable views are found and cast in two steps so the untyped View can also get the
        // listener; the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.ll_clip_board_operation_kown, "field 'mLlOperationKown' and method 'kown'");
        target.mLlOperationKown = Utils.castView(view, R.id.ll_clip_board_operation_kown, "field 'mLlOperationKown'", LinearLayout.class);
        knownView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the pending one has
        // been handled, so a quick double tap calls kown once.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.kown();
            }
        }));
        target.mTvOperationKown = Utils.findRequiredViewAsType(source, R.id.tv_clip_board_operation_kown, "field 'mTvOperationKown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clip_board_operation_two_cancel, "field 'mTvOperationTwoCancel' and method 'toCancel'");
        target.mTvOperationTwoCancel = Utils.castView(view, R.id.tv_clip_board_operation_two_cancel, "field 'mTvOperationTwoCancel'", TextView.class);
        twoCancelView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCancel();
            }
        }));
        target.mTvOperationTwoDo = Utils.findRequiredViewAsType(source, R.id.tv_clip_board_operation_two_do, "field 'mTvOperationTwoDo'", TextView.class);
        target.mLlOperationTwo = Utils.findRequiredViewAsType(source, R.id.ll_clip_board_operation_two, "field 'mLlOperationTwo'", LinearLayout.class);
        // Same two-step lookup and debounced wiring for the three-button row's cancel, which calls
        // cancel.
        view = Utils.findRequiredView(source, R.id.tv_clip_board_operation_three_cancel, "field 'mTvOperationThreeCancel' and method 'cancel'");
        target.mTvOperationThreeCancel = Utils.castView(view, R.id.tv_clip_board_operation_three_cancel, "field 'mTvOperationThreeCancel'", TextView.class);
        threeCancelView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        }));
        target.mTvOperationThreeAssess = Utils.findRequiredViewAsType(source, R.id.tv_clip_board_operation_three_assess, "field 'mTvOperationThreeAssess'", TextView.class);
        target.mTvOperationThreeCar = Utils.findRequiredViewAsType(source, R.id.tv_clip_board_operation_three_car, "field 'mTvOperationThreeCar'", TextView.class);
        target.mLlOperationThree = Utils.findRequiredViewAsType(source, R.id.ll_clip_board_operation_three, "field 'mLlOperationThree'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvTip = null;
        target.mTvTitle = null;
        target.mRlVinInfo = null;
        target.mSvVin = null;
        target.mTvBrandVin = null;
        target.mTvVinStatus = null;
        target.mRlPhoneInfo = null;
        target.mSvCustomer = null;
        target.mTvNameLevel = null;
        target.mTvPhoneLocation = null;
        target.mTvSaleName = null;
        target.mLlOperationKown = null;
        target.mTvOperationKown = null;
        target.mTvOperationTwoCancel = null;
        target.mTvOperationTwoDo = null;
        target.mLlOperationTwo = null;
        target.mTvOperationThreeCancel = null;
        target.mTvOperationThreeAssess = null;
        target.mTvOperationThreeCar = null;
        target.mLlOperationThree = null;

        // Replacing the listener with Zeus.newEventDelegate(null) detaches the debounced listener
        // from the constructor, which holds target, before the view reference is dropped.
        knownView.setOnClickListener(Zeus.newEventDelegate(null));
        knownView = null;
        twoCancelView.setOnClickListener(Zeus.newEventDelegate(null));
        twoCancelView = null;
        threeCancelView.setOnClickListener(Zeus.newEventDelegate(null));
        threeCancelView = null;

        // After this, any further unbind call hits the guard above.
        this.target = null;
    }
}
