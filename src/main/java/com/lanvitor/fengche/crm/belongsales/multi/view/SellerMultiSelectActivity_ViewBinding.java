/*
 * Binds the activity's annotated view fields and click handlers to views found under a source
 * view, and undoes this in unbind. Each required lookup fails when the id is missing or has the
 * wrong type, and the error names the field or method. Clicks pass through a debouncing listener
 * wrapped in an event delegate. The three clickable views are kept so that unbind can replace
 * their listeners, and unbind may run only once.
 */
package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

public class SellerMultiSelectActivity_ViewBinding<T extends SellerMultiSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reset their click listeners.
   */
  private View confirmClickListenerView;
  private View myselfClickListenerView;
  private View searchClickListenerView;

  @UiThread
  public SellerMultiSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHorizon = Utils.findRequiredViewAsType(source, R.id.recycler_view_horizon, "field 'recyclerViewHorizon'", RecyclerView.class);
    target.recyclerViewVertical = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewVertical'", RecyclerView.class);
    // The confirm view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickListenerView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_choose_myself, "field 'rlMyself' and method 'onTvMyselfClicked'");
    target.rlMyself = Utils.castView(view, R.id.rl_choose_myself, "field 'rlMyself'", RelativeLayout.class);
    myselfClickListenerView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMyselfClicked();
      }
    }));
    target.svContent = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'svContent'", CustomNestedScrollView.class);
    target.btSearchLabel = Utils.findRequiredViewAsType(source, R.id.bt_search_label, "field 'btSearchLabel'", Button.class);
    // The search row has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLlSearchClicked'");
    searchClickListenerView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSearchClicked();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewHorizon = null;
    target.recyclerViewVertical = null;
    target.tvConfirm = null;
    target.rlMyself = null;
    target.svContent = null;
    target.btSearchLabel = null;

    // Each click view's listener is replaced by a delegate built from null, and the reference to
    // the view is dropped.
    confirmClickListenerView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmClickListenerView = null;
    myselfClickListenerView.setOnClickListener(Zeus.newEventDelegate(null));
    myselfClickListenerView = null;
    searchClickListenerView.setOnClickListener(Zeus.newEventDelegate(null));
    searchClickListenerView = null;

    this.target = null;
  }
}
