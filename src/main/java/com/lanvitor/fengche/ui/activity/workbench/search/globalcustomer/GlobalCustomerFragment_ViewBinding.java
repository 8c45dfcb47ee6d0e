/*
 * Connects a GlobalCustomerFragment to its inflated layout. The constructor looks up the four
 * views and three colors, writes them into the fragment's fields and wires the sales title click
 * to selectSaleBelong. unbind clears those fields and the click listener again. The required
 * lookups throw when an id is missing from the layout, so the layout and the bound fields must
 * change together.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

public class GlobalCustomerFragment_ViewBinding<T extends GlobalCustomerFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View saleBelongTitleView;

  @UiThread
  public GlobalCustomerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_customer_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.global_customer_empty_view, "field 'mEmptyLayout'", GlobalSearchEmptyView.class);
    target.mSaleBelongNameTv = Utils.findRequiredViewAsType(source, R.id.sale_belong_name_tv, "field 'mSaleBelongNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_belong_title_root_ll, "field 'mSaleBelongTitleRootLl' and method 'selectSaleBelong'");
    target.mSaleBelongTitleRootLl = Utils.castView(view, R.id.sale_belong_title_root_ll, "field 'mSaleBelongTitleRootLl'", LinearLayout.class);
    saleBelongTitleView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps open
    // the picker only once; the listener is passed through Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectSaleBelong();
      }
    }));
    // Colors are resolved against the source view's context and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c6);
    target.black = Utils.getColor(res, theme, R.color.base_fc_c3);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mSaleBelongNameTv = null;
    target.mSaleBelongTitleRootLl = null;

    saleBelongTitleView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) null));
    saleBelongTitleView = null;

    this.target = null;
  }
}
