/*
 * Binds SwitchAccountActivity's list, refresh layout and empty layout from a source view, and
 * routes the add-account button to onClickAddAccountBtn through a debounced listener; unbind
 * clears them all once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class SwitchAccountActivity_ViewBinding<T extends SwitchAccountActivity> implements Unbinder {
  /**
   * Set to null in unbind; a second call sees null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the add-account button.
   */
  private View viewAddAccountBtn;

  @UiThread
  public SwitchAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or has another type.
    target.mRvFairChangeAccout = Utils.findRequiredViewAsType(source, R.id.rv_fair_change_account, "field 'mRvFairChangeAccout'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_account_btn, "method 'onClickAddAccountBtn'");
    viewAddAccountBtn = view;
    // The debounced listener ignores a repeat click that arrives straight after one it accepted,
    // so one tap opens a single login screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddAccountBtn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvFairChangeAccout = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyLayout = null;

    // The listener is detached so the button no longer holds the activity once the bindings are
    // cleared.
    viewAddAccountBtn.setOnClickListener(null);
    viewAddAccountBtn = null;

    this.target = null;
  }
}
