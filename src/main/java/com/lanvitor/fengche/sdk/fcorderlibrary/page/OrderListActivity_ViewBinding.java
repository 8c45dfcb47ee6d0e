/*
 * Connects an OrderListActivity to its inflated layout with ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also wires four layouts to
 * activity methods through debounced click listeners and resolves three theme-aware colours. The
 * four clickable views are kept here as well, so unbind can detach their listeners. unbind
 * reverses all of this and may run only once, because a second call finds target null and throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so unbind can replace this view's click listener; the same holds for the three view
   * fields below.
   */
  private View allBrandLayoutView;

  private View allCustomerLayoutView;

  private View choiceLayoutView;

  private View createOrderView;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message. So a layout change that drops or retypes one of these ids fails here,
    // at bind time.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_order_list, "field 'mFragmentContainer'", LinearLayout.class);
    target.mOrderListAllBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_txt, "field 'mOrderListAllBrandTxt'", TextView.class);
    target.mBrandIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_icon_down, "field 'mBrandIconDown'", IconTextView.class);
    // Fetched as a plain View first because it serves both a field and a click handler. The cast
    // follows, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout' and method 'go2ChooseCarBrand'");
    target.mOrderListAllBrandLayout = Utils.castView(view, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout'", LinearLayout.class);
    allBrandLayoutView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession. The
    // listener is wrapped by the event delegate before being set, the same as the other three
    // click bindings.
    allBrandLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2ChooseCarBrand();
      }
    }));
    target.mAllCustomerIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_icon_down, "field 'mAllCustomerIconDown'", IconTextView.class);
    target.mAllCustomerIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_icon_up, "field 'mAllCustomerIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_all_customer_layout, "field 'mAllCustomerLayout' and method 'showAllSalerView'");
    target.mAllCustomerLayout = Utils.castView(view, R.id.order_list_all_customer_layout, "field 'mAllCustomerLayout'", LinearLayout.class);
    allCustomerLayoutView = view;
    allCustomerLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllSalerView();
      }
    }));
    // Bound as a plain View because no specific type is required for this field.
    target.mListInterval = Utils.findRequiredView(source, R.id.order_list_interval, "field 'mListInterval'");
    target.mChoiceIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_down, "field 'mChoiceIconDown'", IconTextView.class);
    target.mChoiceIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_up, "field 'mChoiceIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_choice_layout, "field 'mChoiceLayout' and method 'showChoiceView'");
    target.mChoiceLayout = Utils.castView(view, R.id.order_list_choice_layout, "field 'mChoiceLayout'", LinearLayout.class);
    choiceLayoutView = view;
    choiceLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoiceView();
      }
    }));
    target.mItemNumTxt = Utils.findRequiredViewAsType(source, R.id.order_list_item_num_txt, "field 'mItemNumTxt'", TextView.class);
    target.mAllCustomerTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_customer_txt, "field 'mAllCustomerTxt'", TextView.class);
    target.mChoiceTxt = Utils.findRequiredViewAsType(source, R.id.order_list_choice_txt, "field 'mChoiceTxt'", TextView.class);
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.header_parent, "field 'mHeaderParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes_layout, "field 'btnYesLayout' and method 'createNewOrder'");
    target.btnYesLayout = Utils.castView(view, R.id.btn_yes_layout, "field 'btnYesLayout'", LinearLayout.class);
    createOrderView = view;
    createOrderView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewOrder();
      }
    }));

    // Colours are resolved against the source view's context theme, so themed colour resources
    // pick the right value.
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
    T target = this.target;
    // Guards against a second unbind, which would otherwise touch references that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field the constructor set, so the activity keeps no view references after
    // unbind.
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

    // Each stored clickable view gets a delegate built from null in place of its handler, and then
    // its reference is dropped.
    allBrandLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    allBrandLayoutView = null;

    allCustomerLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    allCustomerLayoutView = null;

    choiceLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    choiceLayoutView = null;

    createOrderView.setOnClickListener(Zeus.newEventDelegate(null));
    createOrderView = null;

    this.target = null;
  }
}
