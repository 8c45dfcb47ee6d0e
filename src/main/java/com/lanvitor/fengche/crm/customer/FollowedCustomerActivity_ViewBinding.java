/*
 * Generated ButterKnife binding that wires FollowedCustomerActivity to its inflated layout. The
 * constructor looks up seven views by id into the activity's fields, attaches debounced click
 * listeners that call goSearch, chooseCondition and chooseSort, and resolves three colours against
 * the theme of the source context. unbind undoes this by nulling the fields and replacing the
 * three listeners, and it may run only once.
 */
package com.lanvitor.fengche.crm.customer;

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

public class FollowedCustomerActivity_ViewBinding<T extends FollowedCustomerActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind finds null here and throws.
   */
  protected T target;

  /**
   * The three clicked views are kept only so that unbind can replace their listeners.
   */
  private View searchView;

  private View conditionChooserView;

  private View sortChooserView;

  @UiThread
  public FollowedCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field or method when the id is missing,
    // and the typed lookups also throw when the view has the wrong class.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_custom, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.customer_header_parent, "field 'mHeaderParent'", LinearLayout.class);
    target.mCustomerConditionName = Utils.findRequiredViewAsType(source, R.id.customer_title_condition_name, "field 'mCustomerConditionName'", TextView.class);
    target.mCustomerConditionArrow = Utils.findRequiredViewAsType(source, R.id.customer_title_level_arrow, "field 'mCustomerConditionArrow'", IconTextView.class);
    target.mCustomerTitleSort = Utils.findRequiredViewAsType(source, R.id.customer_title_sort, "field 'mCustomerTitleSort'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.base_toolbar_search, "method 'goSearch'");
    searchView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks; it is wrapped by
    // Zeus.newEventDelegate before being set on the view.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSearch();
      }
    }));
    view = Utils.findRequiredView(source, R.id.customer_condition_chooser, "method 'chooseCondition'");
    conditionChooserView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseCondition();
      }
    }));
    view = Utils.findRequiredView(source, R.id.customer_sort_chooser, "method 'chooseSort'");
    sortChooserView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseSort();
      }
    }));
    // Colours are resolved through the theme, so theme overrides of these resources apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c6);
    target.black = Utils.getColor(res, theme, R.color.color_585858);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mHeaderParent = null;
    target.mCustomerConditionName = null;
    target.mCustomerConditionArrow = null;
    target.mCustomerTitleSort = null;
    target.mEmptyLayout = null;

    // Replacing each listener removes the old one from the view; the old listener refers to
    // target.
    searchView.setOnClickListener(Zeus.newEventDelegate(null));
    searchView = null;
    conditionChooserView.setOnClickListener(Zeus.newEventDelegate(null));
    conditionChooserView = null;
    sortChooserView.setOnClickListener(Zeus.newEventDelegate(null));
    sortChooserView = null;

    this.target = null;
  }
}
