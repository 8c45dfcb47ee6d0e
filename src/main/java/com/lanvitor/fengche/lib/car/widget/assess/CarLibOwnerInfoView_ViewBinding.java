/*
 * Looks up each required child of the owner-info layout by id, stores it in the matching field of
 * CarLibOwnerInfoView, and wires the level row, the source row and the import icon to the same
 * click handler on the target. The constructor does all the binding at once and keeps the three
 * clicked views so that unbind can detach their listeners later. unbind then clears every bound
 * field and those listeners. It may run only once per binding, because a second call throws. Both
 * entry points are marked for the UI thread.
 */
package com.lanvitor.fengche.lib.car.widget.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

public class CarLibOwnerInfoView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared.
     */
    private CarLibOwnerInfoView target;

    /**
     * Kept only so unbind can detach the click listeners set on these views; the target's
     * LinearLayout and ImageView fields point at the same views.
     */
    private View levelClickView;
    private View fromClickView;
    private View importClickView;
    
    /**
     * Uses the target itself as the root to search, so the target must already contain the
     * inflated layout.
     */
    @UiThread
    public CarLibOwnerInfoView_ViewBinding(CarLibOwnerInfoView target) {
        this(target, target);
    }

    /**
     * Each findRequiredViewAsType and castView call throws an exception naming the field if the id
     * is absent under source or the view has another type. A layout change that drops or retypes a
     * view therefore fails here at bind time, not later on a null field.
     */
    @UiThread
    public CarLibOwnerInfoView_ViewBinding(final CarLibOwnerInfoView target, View source) {
        this.target = target;

        target.mEtCreateAssessCarOwnerCompanyInfoName = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_name_id, "field 'mEtCreateAssessCarOwnerCompanyInfoName'", EditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoPhone = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_phone, "field 'mEtCreateAssessCarOwnerCompanyInfoPhone'", EditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoPrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_price, "field 'mEtCreateAssessCarOwnerCompanyInfoPrice'", EditText.class);
        target.mTvCreateAssessCarOwnerCompanyLevel = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_car_owner_company_level, "field 'mTvCreateAssessCarOwnerCompanyLevel'", TextView.class);
        // Fetched untyped first because the same view both fills a LinearLayout field and receives
        // the click listener.
        View levelView = Utils.findRequiredView(source, R.id.ll_create_assess_car_owner_company_level, "field 'mLlCreateAssessCarOwnerCompanyLevel' and method 'onOwnerInfoLLClickEventAction'");
        target.mLlCreateAssessCarOwnerCompanyLevel = Utils.castView(levelView, R.id.ll_create_assess_car_owner_company_level, "field 'mLlCreateAssessCarOwnerCompanyLevel'", LinearLayout.class);
        levelClickView = levelView;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one's
        // reset has run. doClick passes on the clicked view, so the shared handler receives the
        // level row, the source row or the import icon. The listener is wrapped by
        // Zeus.newEventDelegate before it is set.
        levelView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onOwnerInfoLLClickEventAction(v);
          }
        }));
        target.mTvCreateAssessCarOwnerCompanyFrom = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_car_owner_company_from, "field 'mTvCreateAssessCarOwnerCompanyFrom'", TextView.class);
        View fromView = Utils.findRequiredView(source, R.id.ll_create_assess_car_owner_company_from, "field 'mLlCreateAssessCarOwnerCompanyFrom' and method 'onOwnerInfoLLClickEventAction'");
        target.mLlCreateAssessCarOwnerCompanyFrom = Utils.castView(fromView, R.id.ll_create_assess_car_owner_company_from, "field 'mLlCreateAssessCarOwnerCompanyFrom'", LinearLayout.class);
        fromClickView = fromView;
        fromView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onOwnerInfoLLClickEventAction(v);
          }
        }));
        target.mEtCreateAssessCarOwnerCompanyInfoCardId = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_card_id, "field 'mEtCreateAssessCarOwnerCompanyInfoCardId'", EditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoAddress = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_address, "field 'mEtCreateAssessCarOwnerCompanyInfoAddress'", EditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoReceiver = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_receiver, "field 'mEtCreateAssessCarOwnerCompanyInfoReceiver'", EditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoOpeningBank = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_opening_bank, "field 'mEtCreateAssessCarOwnerCompanyInfoOpeningBank'", EditText.class);
        // This view must be a BankEditText, not just an EditText, so the layout has to declare
        // that subclass for this id.
        target.mEtCreateAssessCarOwnerCompanyInfoBankId = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_bank_id, "field 'mEtCreateAssessCarOwnerCompanyInfoBankId'", BankEditText.class);
        target.mEtCreateAssessCarOwnerCompanyInfoOtherAccount = Utils.findRequiredViewAsType(source, R.id.et_create_assess_car_owner_company_info_other_account, "field 'mEtCreateAssessCarOwnerCompanyInfoOtherAccount'", EditText.class);
        target.mLlCreateAssessCompanyRoot = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_company_root, "field 'mLlCreateAssessCompanyRoot'", LinearLayout.class);
        View importView = Utils.findRequiredView(source, R.id.iv_create_assess_import_company, "field 'mIvCreateAssessImportCompany' and method 'onOwnerInfoLLClickEventAction'");
        target.mIvCreateAssessImportCompany = Utils.castView(importView, R.id.iv_create_assess_import_company, "field 'mIvCreateAssessImportCompany'", ImageView.class);
        importClickView = importView;
        importView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onOwnerInfoLLClickEventAction(v);
          }
        }));
        target.mTvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tv_title_create_assess_car_owner_company_info_phone, "field 'mTvTitlePhone'", TextView.class);
        target.mTvTitlePhoneLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit__create_assess_car_owner_company_info_phone, "field 'mTvTitlePhoneLimit'", TextView.class);
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_create_assess_car_owner_company_info_name, "field 'mTvTitleName'", TextView.class);
        target.mTvTitleNameLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit_create_assess_car_owner_company_info_name, "field 'mTvTitleNameLimit'", TextView.class);
        target.mTvPersonCardIdLimitInfo = Utils.findRequiredViewAsType(source, R.id.tv_limit_owner_company_info_card_id, "field 'mTvPersonCardIdLimitInfo'", TextView.class);
        target.mTvPersonBankLimitInfo = Utils.findRequiredViewAsType(source, R.id.tv_limit_owner_company_info_bank_id, "field 'mTvPersonBankLimitInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling the field first makes a second unbind throw instead of working on
        // views that were already released.
        CarLibOwnerInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the target's references to its views, so these fields no longer keep the view tree
        // reachable.
        target.mEtCreateAssessCarOwnerCompanyInfoName = null;
        target.mEtCreateAssessCarOwnerCompanyInfoPhone = null;
        target.mEtCreateAssessCarOwnerCompanyInfoPrice = null;
        target.mTvCreateAssessCarOwnerCompanyLevel = null;
        target.mLlCreateAssessCarOwnerCompanyLevel = null;
        target.mTvCreateAssessCarOwnerCompanyFrom = null;
        target.mLlCreateAssessCarOwnerCompanyFrom = null;
        target.mEtCreateAssessCarOwnerCompanyInfoCardId = null;
        target.mEtCreateAssessCarOwnerCompanyInfoAddress = null;
        target.mEtCreateAssessCarOwnerCompanyInfoReceiver = null;
        target.mEtCreateAssessCarOwnerCompanyInfoOpeningBank = null;
        target.mEtCreateAssessCarOwnerCompanyInfoBankId = null;
        target.mEtCreateAssessCarOwnerCompanyInfoOtherAccount = null;
        target.mLlCreateAssessCompanyRoot = null;
        target.mIvCreateAssessImportCompany = null;
        target.mTvTitlePhone = null;
        target.mTvTitlePhoneLimit = null;
        target.mTvTitleName = null;
        target.mTvTitleNameLimit = null;
        target.mTvPersonCardIdLimitInfo = null;
        target.mTvPersonBankLimitInfo = null;

        // Each listener that calls back into the target is replaced with
        // Zeus.newEventDelegate(null) before the saved view is dropped, so clicks on these views
        // no longer reach the released target.
        levelClickView.setOnClickListener(Zeus.newEventDelegate(null));
        levelClickView = null;
        fromClickView.setOnClickListener(Zeus.newEventDelegate(null));
        fromClickView = null;
        importClickView.setOnClickListener(Zeus.newEventDelegate(null));
        importClickView = null;
    }
}
