/*
 * Fills CarSearchActivity's search box and history list fields from the root view, and passes each
 * editor action id to activity.search, whose boolean return decides whether the action is
 * consumed. unbind clears both fields and the listener; calling it a second time throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CarSearchActivity_ViewBinding<T extends CarSearchActivity> implements Unbinder {
  protected T target;

  private View searchEditView;

  @UiThread
  public CarSearchActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    View view;
    // findRequiredView fails when the id is missing, and the message names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.base_toolbar_search_edit, "field 'mSearchView' and method 'search'");
    activity.mSearchView = Utils.castView(view, R.id.base_toolbar_search_edit, "field 'mSearchView'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // p1 is the editor action id that search compares with IME_ACTION_SEARCH.
        return activity.search(p1);
      }
    });
    activity.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_search_history_view, "field 'mHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSearchView = null;
    target.mHistoryRecyclerView = null;

    ((TextView) searchEditView).setOnEditorActionListener(null);
    searchEditView = null;

    this.target = null;
  }
}
