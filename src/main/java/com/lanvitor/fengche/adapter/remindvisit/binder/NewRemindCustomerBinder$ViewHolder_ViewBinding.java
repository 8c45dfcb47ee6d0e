/*
 * Wires a NewRemindCustomerBinder.ViewHolder to its item layout. The constructor looks up six
 * TextViews and the root LinearLayout by id in the source view, stores them in the holder's
 * fields, and routes clicks on the root to the holder's onItemClick. unbind undoes this: it nulls
 * those fields, detaches the click listener and drops the target, so it runs after the constructor
 * and only once.
 */
package com.lanvitor.fengche.adapter.remindvisit.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class NewRemindCustomerBinder$ViewHolder_ViewBinding<T extends NewRemindCustomerBinder.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mLlRootView so that unbind can still detach the listener after it has
   * nulled the holder's fields.
   */
  private View rootView;

  @UiThread
  public NewRemindCustomerBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCustomerLevelIcon = Utils.findRequiredViewAsType(source, R.id.customer_level_icon, "field 'mCustomerLevelIcon'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
    target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'mCustomerPhone'", TextView.class);
    target.mTvCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_content, "field 'mTvCustomerContent'", TextView.class);
    target.mTvCustomerFollowInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_follow_info, "field 'mTvCustomerFollowInfo'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    // The root is fetched as a plain View first because it serves both as the mLlRootView field
    // and as the click source. The lookup fails with an error naming both if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mLlRootView' and method 'onItemClick'");
    target.mLlRootView = Utils.castView(view, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    rootView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomerLevelIcon = null;
    target.mCustomerName = null;
    target.mCustomerPhone = null;
    target.mTvCustomerContent = null;
    target.mTvCustomerFollowInfo = null;
    target.mTvRemindTime = null;
    target.mLlRootView = null;

    // Removing the listener releases the anonymous listener's hold on the holder, which it
    // captured from the final constructor parameter.
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
