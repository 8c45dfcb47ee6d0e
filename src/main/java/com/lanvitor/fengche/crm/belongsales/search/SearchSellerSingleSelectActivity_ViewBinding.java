/*
 * Binds the search box, cancel text and list of SearchSellerSingleSelectActivity, and wires the
 * cancel click to onViewClicked. unbind nulls the fields and detaches that click handler.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SearchSellerSingleSelectActivity_ViewBinding<T extends SearchSellerSingleSelectActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  @UiThread
  public SearchSellerSingleSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    // The cancel view is looked up once and serves both the field and the click. It is kept in
    // cancelView so unbind can still reach it after target's fields are nulled.
    View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = cancel;
    // DebouncingOnClickListener ignores a rapid second click, so a double tap does not run
    // onViewClicked twice.
    cancel.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    }));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearchInput = null;
    target.tvCancel = null;
    target.recyclerView = null;

    // The listener is replaced with the delegate built from null before the reference is dropped.
    cancelView.setOnClickListener(Zeus.newEventDelegate(null));
    cancelView = null;

    this.target = null;
  }
}
