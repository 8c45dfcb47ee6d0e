/*
 * Binds the clear-history row holder: the constructor finds the clear container, stores it on the
 * holder and gives it a debouncing click listener, wrapped by Zeus.newEventDelegate, that calls
 * onClearHistory. The view is also kept in clearView so unbind can replace that listener after
 * nulling the holder field. unbind may run once; a second call finds the target null and throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionSearchHistoryAdapter$ClearHistoryViewHolder_ViewBinding<T extends UnionSearchHistoryAdapter.ClearHistoryViewHolder> implements Unbinder {
  protected T target;

  private View clearView;

  @UiThread
  public UnionSearchHistoryAdapter$ClearHistoryViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the row layout lacks this id.
    view = Utils.findRequiredView(source, R.id.customer_search_clear, "field 'mLlClear' and method 'onClearHistory'");
    target.mLlClear = Utils.castView(view, R.id.customer_search_clear, "field 'mLlClear'", LinearLayout.class);
    clearView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlClear = null;

    clearView.setOnClickListener(Zeus.newEventDelegate(null));
    clearView = null;

    this.target = null;
  }
}
