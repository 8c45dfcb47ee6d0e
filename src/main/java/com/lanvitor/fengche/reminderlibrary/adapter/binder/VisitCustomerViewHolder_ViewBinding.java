/*
 * Binds a VisitCustomerViewHolder by finding each required view id in the source view and
 * assigning it to the holder's field. A debounced click listener on the root layout forwards the
 * clicked view to the holder's onItemClick. unbind nulls every bound field, replaces the root
 * listener and clears the target. Calling unbind again after that throws IllegalStateException.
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

public class VisitCustomerViewHolder_ViewBinding<T extends VisitCustomerViewHolder> implements Unbinder {
    /**
     * Set to null by unbind, and a null value signals that the bindings are already cleared.
     */
    protected T target;

    /**
     * Kept so unbind can reach the root layout and replace its click listener.
     */
    private View rootView;

    @UiThread
    public VisitCustomerViewHolder_ViewBinding(final T target, View source) {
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

        // The root layout lookup serves both the field and the click handler, so the error message
        // names both.
        View view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mLlRootView' and method 'onItemClick'");
        target.mLlRootView = Utils.castView(view, R.id.ll_root_view, "field 'mLlRootView'",
                LinearLayout.class);
        rootView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so the holder can take its Context for navigation.
                target.onItemClick(clickedView);
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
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

        // Installs a delegate around null in place of the old listener, so the view stops
        // referencing the target being released.
        rootView.setOnClickListener(Zeus.newEventDelegate(null));
        rootView = null;

        this.target = null;
    }
}
