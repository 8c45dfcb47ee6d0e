/*
 * Binds the views of a BrokerFragment layout to the fragment's fields and later releases them. The
 * constructor looks up each view by id in the source view, and the lookup throws if a required
 * view is absent or has the wrong type. The broker and belong-to tabs also get debounced click
 * listeners, passed through Zeus.newEventDelegate, that forward to target.onViewClickEvent. Those
 * two views are kept in fields so unbind can reach them after the target's fields are cleared.
 * unbind may run only once per binding.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.allperson.widget.BrokerDoneViewGroup;
import com.lanvitor.fengche.marketing.allperson.widget.SelectTextView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order.TimeSelectHeaderView;

public class BrokerFragment_ViewBinding<T extends BrokerFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mTvBroker because unbind nulls that field before it replaces this
   * view's listener.
   */
  private View tvBrokerView;

  private View tvBelongToUpView;

  @UiThread
  public BrokerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted string is only used in the exception message when the id is missing or the view
    // has the wrong type.
    target.mLlBrokenHelp = Utils.findRequiredViewAsType(source, R.id.ll_broken_help, "field 'mLlBrokenHelp'", LinearLayout.class);
    target.mTvBrokerYellowHelp = Utils.findRequiredViewAsType(source, R.id.tv_broker_help, "field 'mTvBrokerYellowHelp'", TextView.class);
    target.mCustomTimeSelectedView = Utils.findRequiredViewAsType(source, R.id.custom_time_selected_view, "field 'mCustomTimeSelectedView'", TimeSelectHeaderView.class);
    target.mCustomDoneNumView = Utils.findRequiredViewAsType(source, R.id.custom_done_num_view, "field 'mCustomDoneNumView'", BrokerDoneViewGroup.class);
    // Fetched as a plain View first so the same reference serves the typed field, the stored field
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_broker, "field 'mTvBroker' and method 'onViewClickEvent'");
    target.mTvBroker = Utils.castView(view, R.id.tv_broker, "field 'mTvBroker'", SelectTextView.class);
    tvBrokerView = view;
    // The debouncing listener drops clicks that arrive in quick succession. Both tabs call the
    // same handler, so onViewClickEvent must tell them apart by the view it receives.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickEvent(p0);
      }
    }));
    // Same pattern as the broker tab, so the two tabs share one click handler.
    view = Utils.findRequiredView(source, R.id.tv_belong_to_up, "field 'mTvBelongToUpStaff' and method 'onViewClickEvent'");
    target.mTvBelongToUpStaff = Utils.castView(view, R.id.tv_belong_to_up, "field 'mTvBelongToUpStaff'", SelectTextView.class);
    tvBelongToUpView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickEvent(p0);
      }
    }));
    target.mLlSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'mLlSelectType'", LinearLayout.class);
    target.mLlDoneEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_done_empty_state, "field 'mLlDoneEmptyState'", LinearLayout.class);
    target.mRvBrokerListData = Utils.findRequiredViewAsType(source, R.id.rv_broker_list_data, "field 'mRvBrokerListData'", RecyclerView.class);
    target.mRvBelongToStaffListData = Utils.findRequiredViewAsType(source, R.id.rv_belong_to_list_data, "field 'mRvBelongToStaffListData'", RecyclerView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mCustomScrollContent = Utils.findRequiredViewAsType(source, R.id.custom_scroll_content, "field 'mCustomScrollContent'", CustomNestedScrollView.class);
    target.mInfoSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.info_swipe_refresh, "field 'mInfoSwipeRefresh'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLlChildRoot = Utils.findRequiredViewAsType(source, R.id.ll_child_root, "field 'mLlChildRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlBrokenHelp = null;
    target.mTvBrokerYellowHelp = null;
    target.mCustomTimeSelectedView = null;
    target.mCustomDoneNumView = null;
    target.mTvBroker = null;
    target.mTvBelongToUpStaff = null;
    target.mLlSelectType = null;
    target.mLlDoneEmptyState = null;
    target.mRvBrokerListData = null;
    target.mRvBelongToStaffListData = null;
    target.mLlRoot = null;
    target.mCustomScrollContent = null;
    target.mInfoSwipeRefresh = null;
    target.mEmptyLayout = null;
    target.mLlChildRoot = null;

    // The listeners built in the constructor capture target, so they are replaced here through the
    // stored view references, since the fields on target were already nulled.
    tvBrokerView.setOnClickListener(Zeus.newEventDelegate(null));
    tvBrokerView = null;
    tvBelongToUpView.setOnClickListener(Zeus.newEventDelegate(null));
    tvBelongToUpView = null;

    // Cleared last so that the state check above rejects any later call.
    this.target = null;
  }
}
