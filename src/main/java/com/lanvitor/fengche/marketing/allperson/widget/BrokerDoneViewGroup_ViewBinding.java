/*
 * Finds the two text views of a BrokerDoneViewGroup by id in the source view and stores them in
 * the target's fields; each view must exist and be a TextView. unbind clears those fields and
 * drops the target reference.
 */
package com.lanvitor.fengche.marketing.allperson.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class BrokerDoneViewGroup_ViewBinding<T extends BrokerDoneViewGroup> implements Unbinder {
    protected T target;

    @UiThread
    public BrokerDoneViewGroup_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvDoneCarNum = Utils.findRequiredViewAsType(source, R.id.tv_done_car_num, "field 'mTvDoneCarNum'",
                TextView.class);
        target.mTvDoneMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_done_money_num, "field 'mTvDoneMoneyNum'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of the first unbind, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvDoneCarNum = null;
        target.mTvDoneMoneyNum = null;

        this.target = null;
    }
}
