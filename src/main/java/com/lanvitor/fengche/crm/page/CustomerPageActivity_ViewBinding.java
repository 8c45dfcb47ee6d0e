/*
 * Binds the views of a CustomerPageActivity layout to the activity's fields and sends clicks on
 * nine views to its methods, then undoes all of it in unbind. The constructor looks up each view
 * in source by resource id. It stores most of them as target fields and keeps the clickable ones
 * in private fields, so unbind can later remove their listeners. Construction must happen before
 * the activity uses any bound field. unbind may run only once, and afterwards every field it bound
 * on the target is null.
 */
package com.lanvitor.fengche.crm.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * The generic bound lets this binding also serve subclasses of CustomerPageActivity, whose
 * inherited fields are filled the same way.
 */
public class CustomerPageActivity_ViewBinding<T extends CustomerPageActivity> implements Unbinder {
  /**
   * Held until unbind and null after it, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each private View field below keeps one clickable view so unbind can replace its listener,
   * even though only layoutCustomerInvalid is also exposed on the target.
   */
  private View layoutCustomerInvalidView;

  private View baseToolbarSearchView;

  private View layoutCustomerInSaleView;

  private View layoutCustomerInSaleNoneArriveView;

  private View layoutCustomerInSaleOneArriveView;

  private View layoutCustomerInSaleManyArriveView;

  private View layoutCustomerSuccessView;

  private View layoutCustomerFailView;

  private View layoutCustomerAllView;

  /**
   * Every lookup here is required: if an id is absent from source, ButterKnife throws with the
   * quoted field or method description, so the layout must contain all of these ids.
   */
  @UiThread
  public CustomerPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is then also kept in its own private
    // field.
    View view;
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    // Only layoutSelectShop is taken as a plain View with no type check; the other lookups cast to
    // the declared class and fail if the layout uses a different type.
    target.layoutSelectShop = Utils.findRequiredView(source, R.id.layout_select_shop, "field 'layoutSelectShop'");
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvCustomerInSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_in_sale_count, "field 'tvCustomerInSaleCount'", TextView.class);
    target.progressNoArrive = Utils.findRequiredViewAsType(source, R.id.progress_no_arrive, "field 'progressNoArrive'", ImageView.class);
    target.tvNoArriveCount = Utils.findRequiredViewAsType(source, R.id.tv_no_arrive_count, "field 'tvNoArriveCount'", TextView.class);
    target.progressOneArrive = Utils.findRequiredViewAsType(source, R.id.progress_one_arrive, "field 'progressOneArrive'", ImageView.class);
    target.tvOneArriveCount = Utils.findRequiredViewAsType(source, R.id.tv_one_arrive_count, "field 'tvOneArriveCount'", TextView.class);
    target.progressMoreArrive = Utils.findRequiredViewAsType(source, R.id.progress_more_arrive, "field 'progressMoreArrive'", ImageView.class);
    target.tvMoreArriveCount = Utils.findRequiredViewAsType(source, R.id.tv_more_arrive_count, "field 'tvMoreArriveCount'", TextView.class);
    target.tvCustomerSuccessMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_success_month_count, "field 'tvCustomerSuccessMonthCount'", TextView.class);
    target.tvCustomerSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_success_count, "field 'tvCustomerSuccessCount'", TextView.class);
    target.tvCustomerFailSaleMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_fail_sale_month_count, "field 'tvCustomerFailSaleMonthCount'", TextView.class);
    target.tvCustomerFailSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_fail_sale_count, "field 'tvCustomerFailSaleCount'", TextView.class);
    target.tvCustomerInvalidMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_invalid_month_count, "field 'tvCustomerInvalidMonthCount'", TextView.class);
    target.tvCustomerInvalidCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_invalid_count, "field 'tvCustomerInvalidCount'", TextView.class);
    target.tvCustomerAllCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_all_count, "field 'tvCustomerAllCount'", TextView.class);
    target.layoutProgressNoArrive = Utils.findRequiredViewAsType(source, R.id.layout_progress_no_arrive, "field 'layoutProgressNoArrive'", RelativeLayout.class);
    target.layoutProgressOneArrive = Utils.findRequiredViewAsType(source, R.id.layout_progress_one_arrive, "field 'layoutProgressOneArrive'", RelativeLayout.class);
    target.layoutProgressMoreArrive = Utils.findRequiredViewAsType(source, R.id.layout_progress_more_arrive, "field 'layoutProgressMoreArrive'", RelativeLayout.class);
    // This id serves as both a field and a click source, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.layout_customer_invalid, "field 'layoutCustomerInvalid' and method 'onButtonClick'");
    target.layoutCustomerInvalid = Utils.castView(view, R.id.layout_customer_invalid, "field 'layoutCustomerInvalid'", RelativeLayout.class);
    layoutCustomerInvalidView = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which ignores a click that arrives
    // while an earlier click is still pending, and it is wrapped by Zeus.newEventDelegate before
    // being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onButtonClick can tell the rows apart by their id.
        target.onButtonClick(v);
      }
    }));
    // The search button calls goSearch, which takes no argument, so the clicked view is not
    // forwarded.
    view = Utils.findRequiredView(source, R.id.base_toolbar_search, "method 'goSearch'");
    baseToolbarSearchView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearch();
      }
    }));
    // This row and the six below it all route to the same onButtonClick, so that method has to
    // branch on the received view to know which customer group was tapped.
    view = Utils.findRequiredView(source, R.id.layout_customer_in_sale, "method 'onButtonClick'");
    layoutCustomerInSaleView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_in_sale_none_arrive, "method 'onButtonClick'");
    layoutCustomerInSaleNoneArriveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_in_sale_one_arrive, "method 'onButtonClick'");
    layoutCustomerInSaleOneArriveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_in_sale_many_arrive, "method 'onButtonClick'");
    layoutCustomerInSaleManyArriveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_success, "method 'onButtonClick'");
    layoutCustomerSuccessView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_fail, "method 'onButtonClick'");
    layoutCustomerFailView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.layout_customer_all, "method 'onButtonClick'");
    layoutCustomerAllView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    }));
  }

  /**
   * Call this once when the activity is torn down; a second call throws because target was cleared
   * at the end of the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops the activity's references into the view tree.
    target.layoutSwipeRefresh = null;
    target.layoutSelectShop = null;
    target.tvSelectShop = null;
    target.tvCustomerInSaleCount = null;
    target.progressNoArrive = null;
    target.tvNoArriveCount = null;
    target.progressOneArrive = null;
    target.tvOneArriveCount = null;
    target.progressMoreArrive = null;
    target.tvMoreArriveCount = null;
    target.tvCustomerSuccessMonthCount = null;
    target.tvCustomerSuccessCount = null;
    target.tvCustomerFailSaleMonthCount = null;
    target.tvCustomerFailSaleCount = null;
    target.tvCustomerInvalidMonthCount = null;
    target.tvCustomerInvalidCount = null;
    target.tvCustomerAllCount = null;
    target.layoutProgressNoArrive = null;
    target.layoutProgressOneArrive = null;
    target.layoutProgressMoreArrive = null;
    target.layoutCustomerInvalid = null;

    // Each clickable view gets Zeus.newEventDelegate(null) as its listener before its private
    // reference is dropped, so the anonymous listeners that call into target are no longer held by
    // the views.
    layoutCustomerInvalidView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerInvalidView = null;
    baseToolbarSearchView.setOnClickListener(Zeus.newEventDelegate(null));
    baseToolbarSearchView = null;
    layoutCustomerInSaleView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerInSaleView = null;
    layoutCustomerInSaleNoneArriveView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerInSaleNoneArriveView = null;
    layoutCustomerInSaleOneArriveView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerInSaleOneArriveView = null;
    layoutCustomerInSaleManyArriveView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerInSaleManyArriveView = null;
    layoutCustomerSuccessView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerSuccessView = null;
    layoutCustomerFailView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerFailView = null;
    layoutCustomerAllView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCustomerAllView = null;

    // Cleared last; from here any further unbind call hits the guard above.
    this.target = null;
  }
}
