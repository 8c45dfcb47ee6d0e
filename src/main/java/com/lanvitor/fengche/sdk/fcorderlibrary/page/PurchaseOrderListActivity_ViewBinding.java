/*
 * Binds a PurchaseOrderListActivity to its layout. The constructor fills view fields by id, wires
 * the brand and choice headers to activity methods through debounced click listeners, and reads
 * three theme colours into int fields. The two header views are also kept in this object's own
 * fields. That way unbind, after nulling the activity's view fields, can still reach them to
 * replace their listeners before dropping them.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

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
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class PurchaseOrderListActivity_ViewBinding<T extends PurchaseOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the activity field so unbind can reach the clickable view. It is null
   * once unbind has run.
   */
  private View brandLayoutView;

  private View choiceLayoutView;

  @UiThread
  public PurchaseOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.purchase_order_ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.order_list_all_header_layout, "field 'mLlHeader'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.purchase_order_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.purchase_order_srl_list, "field 'mSrlList'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.purchase_order_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_order_list, "field 'mFragmentContainer'", LinearLayout.class);
    target.mOrderListAllBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_txt, "field 'mOrderListAllBrandTxt'", TextView.class);
    target.mBrandIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_icon_down, "field 'mBrandIconDown'", IconTextView.class);
    // The same view serves both a field and a click method, so it is found once without a type and
    // then cast. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout' and method 'go2ChooseCarBrand'");
    target.mOrderListAllBrandLayout = Utils.castView(view, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout'", LinearLayout.class);
    brandLayoutView = view;
    // The debouncing listener ignores further clicks on any ButterKnife-debounced view until the
    // main thread runs its next posted message, so a double tap calls go2ChooseCarBrand once. The
    // listener is passed through Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.go2ChooseCarBrand();
      }
    }));
    // Bound as a plain View, so any view type with this id is accepted.
    target.mListInterval = Utils.findRequiredView(source, R.id.order_list_interval, "field 'mListInterval'");
    target.mChoiceIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_down, "field 'mChoiceIconDown'", IconTextView.class);
    target.mChoiceIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_up, "field 'mChoiceIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_choice_layout, "field 'mChoiceLayout' and method 'showChoiceView'");
    target.mChoiceLayout = Utils.castView(view, R.id.order_list_choice_layout, "field 'mChoiceLayout'", LinearLayout.class);
    choiceLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showChoiceView();
      }
    }));
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.purchase_order_tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mChoiceTxt = Utils.findRequiredViewAsType(source, R.id.order_list_choice_txt, "field 'mChoiceTxt'", TextView.class);

    // Colours are resolved once from the source view's context and theme. They are ints, so unbind
    // leaves them untouched.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlRootView = null;
    target.mLlHeader = null;
    target.mEmptyLayout = null;
    target.mSrlList = null;
    target.mRvList = null;
    target.mFragmentContainer = null;
    target.mOrderListAllBrandTxt = null;
    target.mBrandIconDown = null;
    target.mOrderListAllBrandLayout = null;
    target.mListInterval = null;
    target.mChoiceIconDown = null;
    target.mChoiceIconUp = null;
    target.mChoiceLayout = null;
    target.mTvTotalCount = null;
    target.mChoiceTxt = null;

    // The replacement listener comes from Zeus.newEventDelegate(null). Both views are always set
    // once the constructor has finished, so these calls find them non-null.
    brandLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    brandLayoutView = null;

    choiceLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    choiceLayoutView = null;

    this.target = null;
  }
}
