/*
 * Binds the add-customer detail fragment's views from an inflated layout and routes clicks on four
 * of them back to the fragment. The constructor finds each required view by id and stores it on
 * the fragment. For each clickable view it wraps a ButterKnife debouncing listener in a Zeus event
 * delegate, and at the end it resolves two colours from the view's context. The clickable views
 * are also kept in this object's own fields, so unbind, which may run only once, can clear their
 * listeners after nulling the fragment's references.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.ContractRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.CustomerNeedView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

public class AddCustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AddCustomerDetailFragment target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; the submit view has no
   * matching field on the fragment.
   */
  private View viewSubmit;

  private View viewMoreInfo;

  private View viewSource;

  private View viewSoldBelongTo;

  @UiThread
  public AddCustomerDetailFragment_ViewBinding(final AddCustomerDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWeChat'", EditText.class);
    target.mIvPhotoLook = Utils.findRequiredViewAsType(source, R.id.iv_photo_look, "field 'mIvPhotoLook'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The description names both the field and the handler so a failed lookup reports which
    // binding broke. The source row and the more-info row share onClickBaseInfoEvent, so that
    // handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_source, "field 'mViewLlSource' and method 'onClickBaseInfoEvent'");
    target.mViewLlSource = view;
    viewSource = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    }));
    target.mTvSourceText = Utils.findRequiredViewAsType(source, R.id.tv_source_text, "field 'mTvSourceText'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_important_customer, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_add_more_info, "field 'mViewLlMoreInfo' and method 'onClickBaseInfoEvent'");
    target.mViewLlMoreInfo = view;
    viewMoreInfo = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBaseInfoEvent(v);
      }
    }));
    target.mTvMoreInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_more_info_num, "field 'mTvMoreInfoNum'", TextView.class);
    target.mContractRecordView = Utils.findRequiredViewAsType(source, R.id.contract_record_view, "field 'mContractRecordView'", ContractRecordView.class);
    target.mTvSoldBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_sold_belong_to, "field 'mTvSoldBelongTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sold_belong_to, "field 'mLlSoldBelongTo' and method 'onClickSoldBelongTo'");
    // castView checks that the found view is a LinearLayout before assigning the field, while the
    // listener is still set on the untyped view reference.
    target.mLlSoldBelongTo = Utils.castView(view, R.id.ll_sold_belong_to, "field 'mLlSoldBelongTo'", LinearLayout.class);
    viewSoldBelongTo = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSoldBelongTo(v);
      }
    }));
    target.mCustomNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_custom, "field 'mCustomNestedScrollView'", CustomNestedScrollView.class);
    target.mCustomerNeedView = Utils.findRequiredViewAsType(source, R.id.customer_need_view, "field 'mCustomerNeedView'", CustomerNeedView.class);
    // Submit is bound only for its click, and its handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    }));
    // Both colours are resolved once from the source view's context, so the fragment gets grey and
    // orange as ready colour ints.
    Context context = source.getContext();
    target.grey = ContextCompat.getColor(context, R.color.grey_arrow_right);
    target.orange = ContextCompat.getColor(context, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerDetailFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRootView = null;
    target.mEtName = null;
    target.mEtWeChat = null;
    target.mIvPhotoLook = null;
    target.mEtPhone = null;
    target.tvSex = null;
    target.mViewLlSource = null;
    target.mTvSourceText = null;
    target.mRadioGroup = null;
    target.mViewLlMoreInfo = null;
    target.mTvMoreInfoNum = null;
    target.mContractRecordView = null;
    target.mTvSoldBelongTo = null;
    target.mLlSoldBelongTo = null;
    target.mCustomNestedScrollView = null;
    target.mCustomerNeedView = null;

    // Each listener is replaced with a delegate over null, so these views no longer hold the
    // anonymous listeners that capture the fragment.
    viewSource.setOnClickListener(Zeus.newEventDelegate(null));
    viewSource = null;
    viewMoreInfo.setOnClickListener(Zeus.newEventDelegate(null));
    viewMoreInfo = null;
    viewSoldBelongTo.setOnClickListener(Zeus.newEventDelegate(null));
    viewSoldBelongTo = null;
    viewSubmit.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubmit = null;
  }
}
