/*
 * Binds the views of the fragment's layout to fields on the target fragment, and sends taps on
 * nine rows to the fragment's handler methods. The constructor looks up each view by resource id
 * in the given source view and assigns it to the matching fragment field. For each clickable row
 * it also keeps the raw view in a field of this binding, so that the listener can be replaced
 * later. unbind() reverses this: it nulls every fragment field, then swaps the listener on each
 * kept view and drops the reference. The constructor runs once before unbind(), and unbind() may
 * run only once, because a second call finds target null and throws.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

public class AssessAndPurcharseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set in the constructor and cleared by
   * unbind(), which treats null as the already-unbound marker.
   */
  private AssessAndPurcharseFragment target;

  /**
   * These clickable row views are kept only so that unbind() can reach them and replace their
   * click listeners. Each is assigned in the constructor right after its view is found and just
   * before its listener is set.
   */
  private View ownerShopView;
  private View evResultView;
  private View visitTimeView;
  private View recommendedPersonView;
  private View recommendPersonJobView;
  private View substitutionCarModelView;
  private View purchaseTypeView;
  private View purchaseTimeView;
  private View sourceShopView;

  /**
   * Must be called on the UI thread. Every lookup is required: if an id is absent from source, or
   * the view has the wrong class, Utils throws. The description string, such as "field
   * 'mEtEvPrice'", names the member in the message, so a layout that drops or retypes one of these
   * views fails here instead of leaving a null field to fail later.
   */
  @UiThread
  public AssessAndPurcharseFragment_ViewBinding(final AssessAndPurcharseFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row. The raw view is found first so it can be
    // cast into the fragment field, kept in a binding field for later listener removal, and given
    // its listener, all from one lookup.
    View view;
    target.mEtEvPrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_buy_price, "field 'mEtEvPrice'", EditText.class);
    target.mEtPrepFee = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_price, "field 'mEtPrepFee'", EditText.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_info_store, "field 'mTvStore'", TextView.class);
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_create_assess_evaluate_info_store, "field 'mIvStore'", ImageView.class);
    // The description names both the field and the method because this one view feeds the mLlStore
    // field and the clickOwnerShop handler, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_info_store, "field 'mLlStore' and method 'clickOwnerShop'");
    target.mLlStore = Utils.castView(view, R.id.ll_create_assess_evaluate_info_store, "field 'mLlStore'", LinearLayout.class);
    ownerShopView = view;
    // The debouncing listener drops further taps until its re-enable step on the main thread has
    // run, so a rapid double tap reaches clickOwnerShop once. The listener is passed through
    // Zeus.newEventDelegate before being set. doClick calls the fragment directly, so the fragment
    // must still be usable whenever this view can be tapped.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOwnerShop();
      }
    }));
    target.mTvEvResult = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_evaluate_result, "field 'mTvEvResult'", TextView.class);
    // Same pattern as the store row: the result row view becomes mLlEvResult, is kept as
    // evResultView, and taps go to onClickAssessResult.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_evaluate_result, "field 'mLlEvResult' and method 'onClickAssessResult'");
    target.mLlEvResult = Utils.castView(view, R.id.ll_create_assess_evaluate_evaluate_result, "field 'mLlEvResult'", LinearLayout.class);
    evResultView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAssessResult();
      }
    }));
    target.mTvVisteTime = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_visit_time, "field 'mTvVisteTime'", TextView.class);
    // The visit time row follows the same find, cast, keep, listen order, with taps going to
    // clickVisitTime.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_visit_time, "field 'mLlVisiteTime' and method 'clickVisitTime'");
    target.mLlVisiteTime = Utils.castView(view, R.id.ll_create_assess_evaluate_visit_time, "field 'mLlVisiteTime'", LinearLayout.class);
    visitTimeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVisitTime();
      }
    }));
    // textView2 is bound without any listener. A layout that lacks this id still fails the whole
    // binding.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The recommended person field is cast to TextView, not EditText, and gets a click listener,
    // so taps on it go to onClickRecommenedPerson.
    view = Utils.findRequiredView(source, R.id.et_create_assess_evaluate_info_recommended_person, "field 'mEtRecommendedPerson' and method 'onClickRecommenedPerson'");
    target.mEtRecommendedPerson = Utils.castView(view, R.id.et_create_assess_evaluate_info_recommended_person, "field 'mEtRecommendedPerson'", TextView.class);
    recommendedPersonView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRecommenedPerson();
      }
    }));
    // The job field also binds as a TextView with a click handler, onClickRecommenedPersonJob. Its
    // surrounding LinearLayout is bound separately just below, without a listener.
    view = Utils.findRequiredView(source, R.id.et_create_assess_evaluate_info_recommended_person_job, "field 'mEtRecommendPersonJob' and method 'onClickRecommenedPersonJob'");
    target.mEtRecommendPersonJob = Utils.castView(view, R.id.et_create_assess_evaluate_info_recommended_person_job, "field 'mEtRecommendPersonJob'", TextView.class);
    recommendPersonJobView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRecommenedPersonJob();
      }
    }));
    target.llCreateAssessEvaluateInfoRecommendedPersonJob = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_info_recommended_person_job, "field 'llCreateAssessEvaluateInfoRecommendedPersonJob'", LinearLayout.class);
    target.mEtCheckPerson = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_check_person, "field 'mEtCheckPerson'", EditText.class);
    // The two radio buttons and their RadioGroup are looked up independently. Binding one does not
    // depend on the others, but all three must exist in the layout.
    target.rbCreateAssessEvaluateInfoIsSubstitution1 = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_evaluate_info_is_substitution_1, "field 'rbCreateAssessEvaluateInfoIsSubstitution1'", RadioButton.class);
    target.rbCreateAssessEvaluateInfoIsSubstitution2 = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_evaluate_info_is_substitution_2, "field 'rbCreateAssessEvaluateInfoIsSubstitution2'", RadioButton.class);
    target.mRgIsSubstitution = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_is_substitution, "field 'mRgIsSubstitution'", RadioGroup.class);
    // The substitution car model field is the only clickable view in the substitution block. Taps
    // on it go to onClickNewCarModel, while the VIN field below is a plain EditText with no
    // listener.
    view = Utils.findRequiredView(source, R.id.et_create_assess_evaluate_info_substitution_car_model, "field 'mEtSubstitutionCarModel' and method 'onClickNewCarModel'");
    target.mEtSubstitutionCarModel = Utils.castView(view, R.id.et_create_assess_evaluate_info_substitution_car_model, "field 'mEtSubstitutionCarModel'", TextView.class);
    substitutionCarModelView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNewCarModel();
      }
    }));
    target.mEtSubstitutionCarVin = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_substitution_car_vin, "field 'mEtSubstitutionCarVin'", EditText.class);
    // Bound as LinearLayout. castView accepts any view whose class is LinearLayout or a subclass
    // of it.
    target.mLlIsSubstitution = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_owner_info_is_substitution_info, "field 'mLlIsSubstitution'", LinearLayout.class);
    target.mLlEvaluate4sInfo = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_4s_info, "field 'mLlEvaluate4sInfo'", LinearLayout.class);
    target.mTvPurchaseType = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_purchase_type, "field 'mTvPurchaseType'", TextView.class);
    // The purchase type row sends taps to clickPurcharseType, the handler name as the fragment
    // declares it.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_purchase_type, "field 'mLlPurchaseType' and method 'clickPurcharseType'");
    target.mLlPurchaseType = Utils.castView(view, R.id.ll_create_assess_evaluate_purchase_type, "field 'mLlPurchaseType'", LinearLayout.class);
    purchaseTypeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPurcharseType();
      }
    }));
    target.mTvPurchasePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_purchase_price_title, "field 'mTvPurchasePriceTitle'", TextView.class);
    target.mEtPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_purchase_price, "field 'mEtPurchasePrice'", EditText.class);
    target.mEtEarnestMoney = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_earnest_money, "field 'mEtEarnestMoney'", EditText.class);
    target.mEtCooperateStore = Utils.findRequiredViewAsType(source, R.id.carlib_et_create_assess_cooperate_store, "field 'mEtCooperateStore'", EditText.class);
    target.mEtCooperateMoney = Utils.findRequiredViewAsType(source, R.id.carlib_et_create_assess_cooperate_price, "field 'mEtCooperateMoney'", EditText.class);
    target.mLlCooperateInfo = Utils.findRequiredViewAsType(source, R.id.carlib_ll_create_assess_cooperate_info, "field 'mLlCooperateInfo'", LinearLayout.class);
    target.mTvPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_purchase_time, "field 'mTvPurchaseTime'", TextView.class);
    // The purchase time row is kept as purchaseTimeView, and its taps go to clickPurchaseTime.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_purchase_time, "field 'mLlPurchaseTime' and method 'clickPurchaseTime'");
    target.mLlPurchaseTime = Utils.castView(view, R.id.ll_create_assess_evaluate_purchase_time, "field 'mLlPurchaseTime'", LinearLayout.class);
    purchaseTimeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPurchaseTime();
      }
    }));
    target.mLlPurchaseInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_buy_info_1, "field 'mLlPurchaseInfo1'", LinearLayout.class);
    target.rgCreateAssessEvaluateInfoIsInnerPurchase1 = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_is_inner_purchase_1, "field 'rgCreateAssessEvaluateInfoIsInnerPurchase1'", RadioButton.class);
    target.rgCreateAssessEvaluateInfoIsInnerPurchase2 = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_is_inner_purchase_2, "field 'rgCreateAssessEvaluateInfoIsInnerPurchase2'", RadioButton.class);
    target.mRgIsInnerPurchase = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_is_inner_purchase, "field 'mRgIsInnerPurchase'", RadioGroup.class);
    target.mTvSourceShop = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_evaluate_info_source_shop, "field 'mTvSourceShop'", TextView.class);
    // The source shop row binds to mLlSourceShopCode and sends taps to clickSourceShop. It is the
    // last of the nine kept views.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_evaluate_info_source_shop, "field 'mLlSourceShopCode' and method 'clickSourceShop'");
    target.mLlSourceShopCode = Utils.castView(view, R.id.ll_create_assess_evaluate_info_source_shop, "field 'mLlSourceShopCode'", LinearLayout.class);
    sourceShopView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSourceShop();
      }
    }));
    target.mEtEvalEvaluatorName = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_eval_evaluator_name, "field 'mEtEvalEvaluatorName'", EditText.class);
    target.mLlIsInnerPurchase = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_info_is_inner_purchase_info, "field 'mLlIsInnerPurchase'", LinearLayout.class);
    target.mLlPurchaseInfo4s = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_buy_info_4s, "field 'mLlPurchaseInfo4s'", LinearLayout.class);
    target.mEtSuggestSalePrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_suggest_sale_price, "field 'mEtSuggestSalePrice'", EditText.class);
    target.mEtSaleFloorPrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_evaluate_info_sale_price, "field 'mEtSaleFloorPrice'", EditText.class);
    target.rgCreateAssessEvaluateInfoTransferOwnership1 = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_transfer_ownership_1, "field 'rgCreateAssessEvaluateInfoTransferOwnership1'", RadioButton.class);
    target.rgCreateAssessEvaluateInfoTransferOwnership2 = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_transfer_ownership_2, "field 'rgCreateAssessEvaluateInfoTransferOwnership2'", RadioButton.class);
    target.mRgTransferOwnership = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_evaluate_info_transfer_ownership, "field 'mRgTransferOwnership'", RadioGroup.class);
    target.mLlPurchaseInfo1SyncView = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_evaluate_info_more_sync_with_buy_info_1, "field 'mLlPurchaseInfo1SyncView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessAndPurcharseFragment target = this.target;
    // A second unbind(), or any call after target was cleared, stops here before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a later step throws, a further call still
    // fails at the check above.
    this.target = null;

    // From here on, fragment code that reads any of these fields sees null. Such reads must
    // therefore be guarded or happen only between construction and unbind().
    target.mEtEvPrice = null;
    target.mEtPrepFee = null;
    target.mTvStore = null;
    target.mIvStore = null;
    target.mLlStore = null;
    target.mTvEvResult = null;
    target.mLlEvResult = null;
    target.mTvVisteTime = null;
    target.mLlVisiteTime = null;
    target.textView2 = null;
    target.mEtRecommendedPerson = null;
    target.mEtRecommendPersonJob = null;
    target.llCreateAssessEvaluateInfoRecommendedPersonJob = null;
    target.mEtCheckPerson = null;
    target.rbCreateAssessEvaluateInfoIsSubstitution1 = null;
    target.rbCreateAssessEvaluateInfoIsSubstitution2 = null;
    target.mRgIsSubstitution = null;
    target.mEtSubstitutionCarModel = null;
    target.mEtSubstitutionCarVin = null;
    target.mLlIsSubstitution = null;
    target.mLlEvaluate4sInfo = null;
    target.mTvPurchaseType = null;
    target.mLlPurchaseType = null;
    target.mTvPurchasePriceTitle = null;
    target.mEtPurchasePrice = null;
    target.mEtEarnestMoney = null;
    target.mEtCooperateStore = null;
    target.mEtCooperateMoney = null;
    target.mLlCooperateInfo = null;
    target.mTvPurchaseTime = null;
    target.mLlPurchaseTime = null;
    target.mLlPurchaseInfo1 = null;
    target.rgCreateAssessEvaluateInfoIsInnerPurchase1 = null;
    target.rgCreateAssessEvaluateInfoIsInnerPurchase2 = null;
    target.mRgIsInnerPurchase = null;
    target.mTvSourceShop = null;
    target.mLlSourceShopCode = null;
    target.mEtEvalEvaluatorName = null;
    target.mLlIsInnerPurchase = null;
    target.mLlPurchaseInfo4s = null;
    target.mEtSuggestSalePrice = null;
    target.mEtSaleFloorPrice = null;
    target.rgCreateAssessEvaluateInfoTransferOwnership1 = null;
    target.rgCreateAssessEvaluateInfoTransferOwnership2 = null;
    target.mRgTransferOwnership = null;
    target.mLlPurchaseInfo1SyncView = null;

    // Each kept row gets the listener returned by Zeus.newEventDelegate(null) in place of the
    // debouncing one. The old listener, which holds the fragment, is dropped, and then the
    // binding's own reference is released. These calls rely on the constructor having completed,
    // since each kept field is non-null only after its row was bound.
    ownerShopView.setOnClickListener(Zeus.newEventDelegate(null));
    ownerShopView = null;
    evResultView.setOnClickListener(Zeus.newEventDelegate(null));
    evResultView = null;
    visitTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    visitTimeView = null;
    recommendedPersonView.setOnClickListener(Zeus.newEventDelegate(null));
    recommendedPersonView = null;
    recommendPersonJobView.setOnClickListener(Zeus.newEventDelegate(null));
    recommendPersonJobView = null;
    substitutionCarModelView.setOnClickListener(Zeus.newEventDelegate(null));
    substitutionCarModelView = null;
    purchaseTypeView.setOnClickListener(Zeus.newEventDelegate(null));
    purchaseTypeView = null;
    purchaseTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    purchaseTimeView = null;
    sourceShopView.setOnClickListener(Zeus.newEventDelegate(null));
    sourceShopView = null;
  }
}
