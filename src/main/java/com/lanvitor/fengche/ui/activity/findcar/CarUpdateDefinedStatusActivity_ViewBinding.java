/*
 * Connects the activity's fields to views found by id in a source view, and routes clicks on the
 * submit view to the activity's submit method through a debouncing listener. Each lookup fails
 * with an exception naming the field or method if the view is missing. unbind reverses this by
 * clearing every bound field and the click listener, and a second unbind throws because the target
 * was already cleared.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lankton.flowlayout.FlowLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class CarUpdateDefinedStatusActivity_ViewBinding<T extends CarUpdateDefinedStatusActivity>
    implements Unbinder {
  /**
   * Held until unbind so the bound fields can be cleared later.
   */
  protected T target;

  /**
   * Kept so unbind can remove its listener after the target's fields are gone.
   */
  private View submitView;

  @UiThread
  public CarUpdateDefinedStatusActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    // Throws if the id is missing in the source view or the view is not of the requested type.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    activity.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", TextView.class);
    activity.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    activity.mLlNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'mLlNote'", LinearLayout.class);
    activity.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_record, "field 'flowLayout'", FlowLayout.class);
    activity.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.no_history, "field 'tvNoHistory'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it just handled, so
    // a fast double tap calls submit only once.
    view.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        activity.submit(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes this check fail on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.etNote = null;
    target.tvCount = null;
    target.mLlNote = null;
    target.flowLayout = null;
    target.tvNoHistory = null;

    // The listener is replaced before the reference is dropped, so the submit view no longer calls
    // into the activity.
    submitView.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate(null));
    submitView = null;

    this.target = null;
  }
}
