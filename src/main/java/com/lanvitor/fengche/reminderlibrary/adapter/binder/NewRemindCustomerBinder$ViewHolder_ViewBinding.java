/*
 * Binds a NewRemindCustomerBinder.ViewHolder by looking up each required view id inside the source
 * view and storing the result in the holder's matching field. Clicks on the root layout are
 * forwarded to the holder's onItemClick. unbind undoes this: it nulls every bound field, replaces
 * the root's click listener and drops the target. It therefore works once, and a second call
 * throws.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;

public class NewRemindCustomerBinder$ViewHolder_ViewBinding<T extends NewRemindCustomerBinder.ViewHolder>
        implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can replace the click listener that the constructor set on the root
     * layout.
     */
    private View rootView;

    @UiThread
    public NewRemindCustomerBinder$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCustomerLevelIcon = Utils.findRequiredViewAsType(source, R.id.customer_level_icon, "field " +
                "'mCustomerLevelIcon'", TextView.class);
        target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'",
                TextView.class);
        target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'mCustomerPhone'",
                TextView.class);
        target.mTvCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_content, "field " +
                "'mTvCustomerContent'", TextView.class);
        target.mTvCustomerFollowInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_follow_info, "field " +
                "'mTvCustomerFollowInfo'", TextView.class);
        target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'",
                TextView.class);

        // One lookup serves as both the mLlRootView field and the click source, so the failure
        // message names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mLlRootView' and method 'onItemClick'");
        target.mLlRootView = Utils.castView(view, R.id.ll_root_view, "field 'mLlRootView'",
                LinearLayout.class);
        rootView = view;
        // DebouncingOnClickListener passes accepted clicks to doClick, and the listener is wrapped
        // by Zeus.newEventDelegate before it is set.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick();
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and a second run would have no fields left to
        // clear.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCustomerLevelIcon = null;
        target.mCustomerName = null;
        target.mCustomerPhone = null;
        target.mTvCustomerContent = null;
        target.mTvCustomerFollowInfo = null;
        target.mTvRemindTime = null;
        target.mLlRootView = null;

        // Swaps in a delegate around null so the root view no longer holds a listener that
        // captures the old target.
        rootView.setOnClickListener(Zeus.newEventDelegate(null));
        rootView = null;

        this.target = null;
    }
}
