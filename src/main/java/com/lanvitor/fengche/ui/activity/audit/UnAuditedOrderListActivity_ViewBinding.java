/*
 * Binds UnAuditedOrderListActivity's annotated views by id into the activity's fields. It also
 * wires the two clickable layouts to selectType and choice through debounced listeners wrapped by
 * Zeus.newEventDelegate. The constructor fills the fields, and unbind clears them, replaces the
 * two click listeners and nulls the target, so unbind may run only once.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.FixedRecyclerView;

public class UnAuditedOrderListActivity_ViewBinding<T extends UnAuditedOrderListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can replace the click listener set on this view.
   */
  private View choiceLayoutView;

  private View typeSelectLayoutView;

  @UiThread
  public UnAuditedOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", LinearLayout.class);
    target.mTypeSelectIv = Utils.findRequiredViewAsType(source, R.id.type_select_iv, "field 'mTypeSelectIv'", ImageView.class);
    // Looked up as a plain View first because it serves both as the mTypeSelectLayout field and as
    // the click source for selectType.
    view = Utils.findRequiredView(source, R.id.type_select_layout, "field 'mTypeSelectLayout' and method 'selectType'");
    target.mTypeSelectLayout = Utils.castView(view, R.id.type_select_layout, "field 'mTypeSelectLayout'", LinearLayout.class);
    typeSelectLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls selectType once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    }));
    target.mChoiceIv = Utils.findRequiredViewAsType(source, R.id.choice_iv, "field 'mChoiceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choice_layout, "field 'mChoiceLayout' and method 'choice'");
    target.mChoiceLayout = Utils.castView(view, R.id.choice_layout, "field 'mChoiceLayout'", LinearLayout.class);
    choiceLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choice();
      }
    }));
    target.mOrderListRv = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'mOrderListRv'", FixedRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderView = null;
    target.mTypeSelectIv = null;
    target.mTypeSelectLayout = null;
    target.mChoiceIv = null;
    target.mChoiceLayout = null;
    target.mOrderListRv = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;

    // Listeners are swapped out before the references are dropped so these views no longer call
    // into the activity.
    typeSelectLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    typeSelectLayoutView = null;
    choiceLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    choiceLayoutView = null;

    this.target = null;
  }
}
