/*
 * Binds the two RecyclerView fields of SearchPanelFragment from its inflated layout and clears
 * them on unbind; the fragment keeps this object as its Unbinder and calls unbind in
 * onDestroyView.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SearchPanelFragment_ViewBinding<T extends SearchPanelFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchPanelFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.searchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'searchHistoryList'", RecyclerView.class);
    target.searchAssociateList = Utils.findRequiredViewAsType(source, R.id.search_associate_list, "field 'searchAssociateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchHistoryList = null;
    target.searchAssociateList = null;

    this.target = null;
  }
}
