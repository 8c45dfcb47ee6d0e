/*
 * Wires a VisitCustomerViewHolder to its item layout. The constructor looks up six TextViews and
 * the root LinearLayout by id, stores them in the holder's fields, and forwards clicks on the root
 * to onItemClick together with the clicked view. unbind nulls those fields, detaches the listener
 * and drops the target, so it runs after the constructor and only once.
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

public class VisitCustomerViewHolder_ViewBinding<T extends VisitCustomerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mLlRootView so that unbind can detach the listener after nulling the
   * holder's fields.
   */
  private View rootView;

  @UiThread
  public VisitCustomerViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCustomerLevelIcon = Utils.findRequiredViewAsType(source, R.id.customer_level_icon, "field 'mCustomerLevelIcon'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
    target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'mCustomerPhone'", TextView.class);
    target.mTvCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_content, "field 'mTvCustomerContent'", TextView.class);
    target.mTvCustomerFollowInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_follow_info, "field 'mTvCustomerFollowInfo'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    // Fetched as a plain View because it is both the mLlRootView field and the click source. A
    // missing id fails with an error naming both.
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mLlRootView' and method 'onItemClick'");
    target.mLlRootView = Utils.castView(view, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    rootView = view;
    // The clicked view is passed through so the holder can take its context for navigation. Rapid
    // repeat clicks are suppressed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomerLevelIcon = null;
    target.mCustomerName = null;
    target.mCustomerPhone = null;
    target.mTvCustomerContent = null;
    target.mTvCustomerFollowInfo = null;
    target.mTvRemindTime = null;
    target.mLlRootView = null;

    // Removing the listener releases the anonymous listener's reference to the holder.
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
