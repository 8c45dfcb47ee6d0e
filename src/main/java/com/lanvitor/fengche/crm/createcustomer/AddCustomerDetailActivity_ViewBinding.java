/*
 * Connects AddCustomerDetailActivity's annotated fields and click handlers to the inflated layout,
 * and later undoes this. The constructor looks up each id in the source view and stores it in the
 * target's field. For the seven tappable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to onClickBaseInfoEvent, onClickSoldCarEvent or
 * onClickSoldBelongTo. The colour fields are resolved last, through the context's theme. unbind
 * clears the target's view fields, removes the listeners through the kept references and drops the
 * target, so it can run only once.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.demand.BuyCarDemandEditView;
import com.lanvitor.fengche.crm.demand.SellDemandEditView;
import com.lanvitor.fengche.crm.views.ContractRecordView;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AddCustomerDetailActivity_ViewBinding<T extends AddCustomerDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * These kept views hold the installed listeners, so unbind can still remove them after the
   * target's fields have been nulled.
   */
  private View manRadioView;

  private View femaleRadioView;

  private View sourceView;

  private View moreInfoView;

  private View sellDemandShowView;

  private View sellDemandHideView;

  private View soldBelongToView;

  @UiThread
  public AddCustomerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when its id is missing from the bound layout,
    // so every bound id must exist there.
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWeChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_info_man_radio, "field 'mManRatio' and method 'onClickBaseInfoEvent'");
    target.mManRatio = view;
    manRadioView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before forwarding. All four
    // base-info views share onClickBaseInfoEvent, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_info_female_radio, "field 'mFemaleRatio' and method 'onClickBaseInfoEvent'");
    target.mFemaleRatio = view;
    femaleRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_source, "field 'mViewLlSource' and method 'onClickBaseInfoEvent'");
    target.mViewLlSource = view;
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    });
    target.mTvSourceText = Utils.findRequiredViewAsType(source, R.id.tv_source_text, "field 'mTvSourceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_more_info, "field 'mViewLlMoreInfo' and method 'onClickBaseInfoEvent'");
    target.mViewLlMoreInfo = view;
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    });
    target.mEtRemarkInfo = Utils.findRequiredViewAsType(source, R.id.et_remark_info, "field 'mEtRemarkInfo'", EditText.class);
    target.buyCarDemandView = Utils.findRequiredViewAsType(source, R.id.buy_car_demand_edit_view, "field 'buyCarDemandView'", BuyCarDemandEditView.class);
    target.contractRecordView = Utils.findRequiredViewAsType(source, R.id.contract_record_view, "field 'contractRecordView'", ContractRecordView.class);
    // Both sell-demand radios forward to onClickSoldCarEvent, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.sell_demand_show_radio, "field 'mSellDemandShowRadio' and method 'onClickSoldCarEvent'");
    target.mSellDemandShowRadio = view;
    sellDemandShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSoldCarEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_demand_hide_radio, "field 'mSellDemandHideRadio' and method 'onClickSoldCarEvent'");
    target.mSellDemandHideRadio = view;
    sellDemandHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSoldCarEvent(v);
      }
    });
    target.sellDemandEditView = Utils.findRequiredViewAsType(source, R.id.sell_demand_edit_view, "field 'sellDemandEditView'", SellDemandEditView.class);
    target.mTvSoldBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_sold_belong_to, "field 'mTvSoldBelongTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sold_belong_to, "field 'mLlSoldBelongTo' and method 'onClickSoldBelongTo'");
    // The field needs a LinearLayout, so the found view is cast after lookup, while the untyped
    // view keeps the listener reference. The activity's initViews later replaces this listener
    // with its own.
    target.mLlSoldBelongTo = Utils.castView(view, R.id.ll_sold_belong_to, "field 'mLlSoldBelongTo'", LinearLayout.class);
    soldBelongToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSoldBelongTo(v);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolved against the context's theme, so themed colour resources apply.
    target.grey = Utils.getColor(res, theme, R.color.grey_arrow_right);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because this.target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlRootView = null;
    target.mEmptyLayout = null;
    target.mEtName = null;
    target.mEtWeChat = null;
    target.mManRatio = null;
    target.mFemaleRatio = null;
    target.mViewLlSource = null;
    target.mTvSourceText = null;
    target.mViewLlMoreInfo = null;
    target.mEtRemarkInfo = null;
    target.buyCarDemandView = null;
    target.contractRecordView = null;
    target.mSellDemandShowRadio = null;
    target.mSellDemandHideRadio = null;
    target.sellDemandEditView = null;
    target.mTvSoldBelongTo = null;
    target.mLlSoldBelongTo = null;

    // Listeners are removed after the target's fields are cleared, so these kept references are
    // the only remaining route to the views.
    manRadioView.setOnClickListener(null);
    manRadioView = null;
    femaleRadioView.setOnClickListener(null);
    femaleRadioView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    sellDemandShowView.setOnClickListener(null);
    sellDemandShowView = null;
    sellDemandHideView.setOnClickListener(null);
    sellDemandHideView = null;
    soldBelongToView.setOnClickListener(null);
    soldBelongToView = null;

    this.target = null;
  }
}
