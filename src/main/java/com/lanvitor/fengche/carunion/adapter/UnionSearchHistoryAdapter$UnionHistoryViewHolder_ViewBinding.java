/*
 * Binds a search keyword row holder: the constructor finds the keyword text view, stores it on the
 * holder and gives it a debouncing click listener, wrapped by Zeus.newEventDelegate, that calls
 * onHistoryClickAction. The view is kept in historyView so unbind can replace that listener after
 * nulling the holder field. A second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionSearchHistoryAdapter$UnionHistoryViewHolder_ViewBinding<T extends UnionSearchHistoryAdapter.UnionHistoryViewHolder> implements Unbinder {
  protected T target;

  private View historyView;

  @UiThread
  public UnionSearchHistoryAdapter$UnionHistoryViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view is both the shown text and the click target, so tapping the text itself
    // triggers onHistoryClickAction.
    view = Utils.findRequiredView(source, R.id.customer_search_history, "field 'mTvSearchHistory' and method 'onHistoryClickAction'");
    target.mTvSearchHistory = Utils.castView(view, R.id.customer_search_history, "field 'mTvSearchHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClickAction();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSearchHistory = null;

    historyView.setOnClickListener(Zeus.newEventDelegate(null));
    historyView = null;

    this.target = null;
  }
}
