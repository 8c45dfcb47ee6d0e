/*
 * Binds the views of the order list screen into an OrderListActivity and later releases them. The
 * constructor looks up each required view by id in the given root, casts it to the field's type
 * and stores it on the target. It also attaches debounced click listeners to four layouts, which
 * call the target's brand, all-customer, choice and create-order handlers, and it resolves three
 * theme-aware colors. The clickable views are kept in fields of this binder so that unbind can
 * detach their listeners after clearing the target's fields. unbind may run only once after
 * construction; a second call throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after that
   * field has been nulled; the three fields below serve the same purpose.
   */
  private View brandLayoutView;

  private View allCustomerLayoutView;

  private View choiceLayoutView;

  private View btnYesLayoutView;

  /**
   * Each findRequired call throws IllegalStateException, naming the field in its message, when the
   * id is absent from source, so a layout missing any of these views fails here rather than later
   * with a null field.
   */
  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_order_list, "field 'mFragmentContainer'", LinearLayout.class);
    target.mOrderListAllBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_txt, "field 'mOrderListAllBrandTxt'", TextView.class);
    target.mBrandIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_icon_down, "field 'mBrandIconDown'", IconTextView.class);
    // This view is both a field and a click target, so it is fetched untyped once, cast for the
    // field, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout' and method 'go2ChooseCarBrand'");
    target.mOrderListAllBrandLayout = Utils.castView(view, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout'", LinearLayout.class);
    brandLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap calls go2ChooseCarBrand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2ChooseCarBrand();
      }
    });
    target.mAllCustomerIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_icon_down, "field 'mAllCustomerIconDown'", IconTextView.class);
    target.mAllCustomerIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_icon_up, "field 'mAllCustomerIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_all_customer_layout, "field 'mAllCustomerLayout' and method 'showAllSalerView'");
    target.mAllCustomerLayout = Utils.castView(view, R.id.order_list_all_customer_layout, "field 'mAllCustomerLayout'", LinearLayout.class);
    allCustomerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllSalerView();
      }
    });
    target.mListInterval = Utils.findRequiredView(source, R.id.order_list_interval, "field 'mListInterval'");
    target.mChoiceIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_down, "field 'mChoiceIconDown'", IconTextView.class);
    target.mChoiceIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_up, "field 'mChoiceIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_choice_layout, "field 'mChoiceLayout' and method 'showChoiceView'");
    target.mChoiceLayout = Utils.castView(view, R.id.order_list_choice_layout, "field 'mChoiceLayout'", LinearLayout.class);
    choiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoiceView();
      }
    });
    target.mItemNumTxt = Utils.findRequiredViewAsType(source, R.id.order_list_item_num_txt, "field 'mItemNumTxt'", TextView.class);
    target.mAllCustomerTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_txt, "field 'mAllCustomerTxt'", TextView.class);
    target.mChoiceTxt = Utils.findRequiredViewAsType(source, R.id.order_list_choice_txt, "field 'mChoiceTxt'", TextView.class);
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.header_parent, "field 'mHeaderParent'", LinearLayout.class);
    // Tapping this layout starts a new order through the target's createNewOrder.
    view = Utils.findRequiredView(source, R.id.btn_yes_layout, "field 'btnYesLayout' and method 'createNewOrder'");
    target.btnYesLayout = Utils.castView(view, R.id.btn_yes_layout, "field 'btnYesLayout'", LinearLayout.class);
    btnYesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewOrder();
      }
    });

    // Colors are read through the source view's context and theme, so they match the theme the
    // layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mColorBlackF3 = Utils.getColor(res, theme, R.color.base_fc_c3);
    target.mColorOrangeF1 = Utils.getColor(res, theme, R.color.base_fc_c1);
    target.mColorGreyF6 = Utils.getColor(res, theme, R.color.base_fc_c6);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mFragmentContainer = null;
    target.mOrderListAllBrandTxt = null;
    target.mBrandIconDown = null;
    target.mOrderListAllBrandLayout = null;
    target.mAllCustomerIconDown = null;
    target.mAllCustomerIconUp = null;
    target.mAllCustomerLayout = null;
    target.mListInterval = null;
    target.mChoiceIconDown = null;
    target.mChoiceIconUp = null;
    target.mChoiceLayout = null;
    target.mItemNumTxt = null;
    target.mAllCustomerTxt = null;
    target.mChoiceTxt = null;
    target.mHeaderParent = null;
    target.btnYesLayout = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the target and would otherwise stay attached to the views.
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
    allCustomerLayoutView.setOnClickListener(null);
    allCustomerLayoutView = null;
    choiceLayoutView.setOnClickListener(null);
    choiceLayoutView = null;
    btnYesLayoutView.setOnClickListener(null);
    btnYesLayoutView = null;

    this.target = null;
  }
}
