/*
 * Butter Knife binding for SellerGroupListFragment: the constructor finds each required view in
 * the inflated layout, assigns it to the fragment's fields and routes clicks on the search row to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

// Generated code from Butter Knife. Do not modify!
public class SellerGroupListFragment_ViewBinding<T extends SellerGroupListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the search row after the fragment's field
   * has been cleared.
   */
  private View viewLlSearch;

  @UiThread
  public SellerGroupListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // opens search only once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    }));
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", SellerSingleSelectHeaderView.class);
    target.headerAll = Utils.findRequiredViewAsType(source, R.id.ll_all_header, "field 'headerAll'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", CustomNestedScrollView.class);
    target.btSearchContent = Utils.findRequiredViewAsType(source, R.id.bt_search_content, "field 'btSearchContent'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.headerView = null;
    target.headerAll = null;
    target.recyclerview = null;
    target.svContent = null;
    target.btSearchContent = null;

    // Clearing the listener stops the row from keeping a reference to the fragment.
    viewLlSearch.setOnClickListener(Zeus.newEventDelegate(null));
    viewLlSearch = null;

    this.target = null;
  }
}
