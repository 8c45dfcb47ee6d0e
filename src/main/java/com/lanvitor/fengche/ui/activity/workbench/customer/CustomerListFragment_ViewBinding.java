/*
 * Wires CustomerListFragment to its layout. It finds the bound views, attaches debounced click
 * handlers to the three chooser views, and resolves three colors with the source view's theme.
 * unbind reverses this: it nulls the fragment's view fields and clears the listeners. Required
 * lookups go through findRequired*, which throws when the id is missing. The two belong views are
 * optional and may be left null.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CustomerListFragment_ViewBinding<T extends CustomerListFragment> implements Unbinder {
  /**
   * The fragment being bound; set to null at the end of unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * The chooser views are kept only so unbind can replace their listeners.
   */
  private View viewConditionChooser;

  private View viewBelongChooser;

  private View viewSortChooser;

  /**
   * Fields are bound first, then the click handlers, then the colors, all from the given root
   * view.
   */
  @UiThread
  public CustomerListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_custom, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.customer_header_parent, "field 'mHeaderParent'", LinearLayout.class);
    target.mCustomerConditionName = Utils.findRequiredViewAsType(source, R.id.customer_title_condition_name, "field 'mCustomerConditionName'", TextView.class);
    target.mCustomerConditionArrow = Utils.findRequiredViewAsType(source, R.id.customer_title_level_arrow, "field 'mCustomerConditionArrow'", IconTextView.class);
    // Optional lookups give null when the layout lacks the view; the fragment checks for it.
    target.mCustomerBelongName = Utils.findOptionalViewAsType(source, R.id.customer_title_belong, "field 'mCustomerBelongName'", TextView.class);
    target.mCustomerBelongArrow = Utils.findOptionalViewAsType(source, R.id.customer_title_belong_arrow, "field 'mCustomerBelongArrow'", IconTextView.class);
    target.mCustomerTitleSort = Utils.findRequiredViewAsType(source, R.id.customer_title_sort, "field 'mCustomerTitleSort'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // The description string is only used in the error message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.customer_condition_chooser, "method 'chooseCondition'");
    viewConditionChooser = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly. The
    // listener is wrapped by Zeus.newEventDelegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCondition();
      }
    }));
    view = Utils.findRequiredView(source, R.id.customer_belong_chooser, "method 'chooseBelong'");
    viewBelongChooser = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBelong();
      }
    }));
    view = Utils.findRequiredView(source, R.id.customer_sort_chooser, "method 'chooseSort'");
    viewSortChooser = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSort();
      }
    }));

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    // Colors resolve through the context theme, so themed color resources follow the current
    // theme.
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c6);
    target.black = Utils.getColor(res, theme, R.color.color_585858);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mHeaderParent = null;
    target.mCustomerConditionName = null;
    target.mCustomerConditionArrow = null;
    target.mCustomerBelongName = null;
    target.mCustomerBelongArrow = null;
    target.mCustomerTitleSort = null;
    target.mEmptyLayout = null;

    // Each chooser's listener is replaced with Zeus.newEventDelegate(null) before its reference is
    // dropped.
    viewConditionChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewConditionChooser = null;
    viewBelongChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewBelongChooser = null;
    viewSortChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewSortChooser = null;

    // Clearing target last lets the null check at the top catch any repeated unbind.
    this.target = null;
  }
}
