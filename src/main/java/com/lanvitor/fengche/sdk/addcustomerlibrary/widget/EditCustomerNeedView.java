/*
 * Edit-mode form that fills the inherited need fields and views from existing demand data. The
 * caller hands in the buy demand, sell demand, remark and intention cars through the setters, then
 * calls setUpView. That method copies each value into its text view and into the matching
 * selection state held by the superclass: picker models, selected code lists and the brand
 * selection. The buy and sell sections are each skipped when their object is null. Construction
 * forces the expanded layout at once.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.StringUtil;

import java.util.List;

public class EditCustomerNeedView extends CustomerNeedView {

    public EditCustomerNeedView(Context context) {
        super(context);
        initDefaultVisibility();
    }

    public EditCustomerNeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaultVisibility();
    }

    public EditCustomerNeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultVisibility();
    }

    /**
     * Dereferences views bound by the superclass, so each constructor calls it only after super
     * returns. It hides the customer label and the expand row and shows the extra-need area, so
     * the form starts fully open.
     */
    private void initDefaultVisibility(){
        mTvCustomerLabel.setVisibility(GONE);
        mSpreadNeedRootView.setVisibility(VISIBLE);
        mLlMoreCustomerNeed.setVisibility(GONE);
    }

    /**
     * 设置UI
     */
    public void setUpView() {
        // Reads the demand objects set beforehand, so setBuyDemand and setSellDemand must be
        // called first; a demand left null leaves its section untouched.
        if(mBuyCarDemand != null){
            // 价格
            mEtLowerPrice.setText(mBuyCarDemand.getBudgetFromStr());
            mEtUpperPrice.setText(mBuyCarDemand.getBudgetToStr());

            // 计划购车
            fillPlaceBuyDate();
            // 意向车型
            setUpIntentionLabelFl(mBuyCarDemand.getIntentionBrandLabels());
            // 用途
            mEtUse.setText(mBuyCarDemand.getCarUse());
            // 车型
            fillCarModel();
            // 关注点
            fillFocus();
            // 车龄
            fillCarAge();
            // 资金
            fillFundStatus();
            // 按揭
            fillMortgage();
            // 决策人
            fillDecider();
            // 决策人是否到店
            fillDecideVisitStore();
            if(mBuyCarDemand.getDecidedPeopleHere() == 1){
                mRgDecideVisitStore.check(R.id.rb_yes_decide_visit_store);
            }else{
                mRgDecideVisitStore.check(R.id.rb_no_decide_visit_store);
            }
            // 客户标签
            if(mBuyCarDemand.getCusLabels() != null){
                // Labels are appended to the current list without clearing it first, so each call
                // of setUpView adds them again.
                mCurCustomLabels.addAll(mBuyCarDemand.getCusLabels());
            }
            mTvCustomLabel.setText(StringUtil.list2StrFenHao(mBuyCarDemand.getCusLabels()));
        }
        // The sell section fills the current car, the appraiser and the switcher; isSell equal to
        // 1 turns the switcher on and any other value turns it off.
        if(mSellDemandInfo != null){
            // 现有车
            fillNowCar();
            // 评估师
            fillAppraiser();
            // 是否置换
            if(mSellDemandInfo.getIsSell() == 1){
                mIOSSwitcher.changeState(true);
            }else{
                mIOSSwitcher.changeState(false);
            }
        }

        // Runs even when both demand objects are null, so the intention list always reflects the
        // cars given through setIntentionCars.
        refreshIntentionList();

        // 备注
        mEtRemark.setText(mRemark);
    }


    /**
     * An empty or null list hides the RecyclerView and skips the adapter, so the adapter keeps
     * whatever data it had before.
     */
    private void refreshIntentionList(){
        if(mCurIntentionCars == null || mCurIntentionCars.isEmpty()){
            mRvIntention.setVisibility(GONE);
        }else {
            mRvIntention.setVisibility(VISIBLE);
            mIntentionAdapter.setData(mCurIntentionCars);
        }
    }


    /**
     * 设置计划购车
     */
    private void fillPlaceBuyDate() {
        // The value 10000 shows the "不确定" text and 0 shows the "请选择" prompt in grey; any other
        // value is formatted as a date by DateUtils.parseYmd.
        if(mBuyCarDemand.getPredictBuyDate() == 10000){
            mTvPlaceBuyDate.setText("不确定");
        }else if(mBuyCarDemand.getPredictBuyDate() == 0){
            mTvPlaceBuyDate.setText("请选择");
            mTvPlaceBuyDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_BBBBBB));
        }else{
            mTvPlaceBuyDate.setText(DateUtils.parseYmd(mBuyCarDemand.getPredictBuyDate()));
        }
    }

    /**
     * 填充车型
     */
    private void fillCarModel() {
        // Display names and model codes come from separate getters; only the codes are added to
        // the selected set, and only when the list is non-empty.
        mTvBodyFormat.setText(StringUtil.list2StrFenHao(mBuyCarDemand.getModelName()));
        List<String> modelCodes = mBuyCarDemand.getModel();
        if (modelCodes != null && !modelCodes.isEmpty()) {
            mSelectedCarTypeCodes.addAll(modelCodes);
        }
    }

    private void fillFocus() {
        // Here the same name list both fills the text and seeds the selected set, so the shown
        // text and the selection match.
        List<String> selectFocusNames = mBuyCarDemand.getConcerns();
        mTvFocus.setText(StringUtil.list2StrFenHao(selectFocusNames));
        if (selectFocusNames != null && !selectFocusNames.isEmpty()) {
            mSelectedFocusNames.addAll(selectFocusNames);
        }
    }

    /**
     * 车龄
     */
    private void fillCarAge() {
        mTvCarAge.setText(mBuyCarDemand.getLicensePlateYearsCn());
        // The shown text comes from the Chinese label while the picker key comes from the raw
        // value, and the key is set only when that value is non-empty.
        if(!TextUtils.isEmpty(mBuyCarDemand.getLicensePlateYears())){
            mCurAgeModel.setKey(mBuyCarDemand.getLicensePlateYears());
        }
    }

    private void fillNowCar() {
        mTvNowCar.setText(mSellDemandInfo.getModelName());
        // Brand, series and model each become a new Brand with only its code set, so later
        // selection starts from codes without names.
        Brand brand = new Brand();
        brand.setCode(mSellDemandInfo.getBrand());
        mCurBrandSelectData.setBrand(brand);
        Brand series = new Brand();
        series.setCode(mSellDemandInfo.getSeries());
        mCurBrandSelectData.setSeries(series);
        Brand carModel = new Brand();
        carModel.setCode(mSellDemandInfo.getModel());
        mCurBrandSelectData.setModel(carModel);
    }


    /**
     * 评估师
     */
    private void fillAppraiser() {
        mAppraiserTv.setText(mSellDemandInfo.getAssessName());
        // Keeps the appraiser id and name as the current choice, so reopening the picker sees the
        // value already shown.
        mCurdAppraiserId = mSellDemandInfo.getAssess();
        mCurAppraiserName = mSellDemandInfo.getAssessName();
    }

    private void fillDecider() {
        // The decider text is used as both code and name of the picker model; an empty value
        // leaves the text and model unchanged.
        if(!TextUtils.isEmpty(mBuyCarDemand.getDecidedPeople())){
            mTvDecider.setText(mBuyCarDemand.getDecidedPeople());
            mCurDeciderPickerModel.setCode(mBuyCarDemand.getDecidedPeople());
            mCurDeciderPickerModel.setName(mBuyCarDemand.getDecidedPeople());
        }
    }

    /**
     * 决策人是否到店
     */
    private void fillDecideVisitStore() {
        // The visit-store row is shown only when a decider is present, with decidedPeopleHere
        // equal to 1 checking yes and anything else checking no.
        if(!TextUtils.isEmpty(mBuyCarDemand.getDecidedPeople())){
            mLlDecideVisitStore.setVisibility(VISIBLE);
            if(mBuyCarDemand.getDecidedPeopleHere() == 1) {
                mRgDecideVisitStore.check(R.id.rb_yes_decide_visit_store);
            }else {
                mRgDecideVisitStore.check(R.id.rb_no_decide_visit_store);
            }
        }else {
            mLlDecideVisitStore.setVisibility(GONE);
        }
    }

    private void fillFundStatus() {
        // Like the decider, the fund status text is used as both code and name, and only when
        // non-empty.
        if(!TextUtils.isEmpty(mBuyCarDemand.getFinancialConditions())){
            mTvFundStatus.setText(mBuyCarDemand.getFinancialConditions());
            mCurFundStatusPickerModel.setCode(mBuyCarDemand.getFinancialConditions());
            mCurFundStatusPickerModel.setName(mBuyCarDemand.getFinancialConditions());
        }
    }

    private void fillMortgage() {
        String mortgaeCode = "";
        String mortgaeName = "";
        // Mortgage 1, 2 and 3 map to the codes "1", "2" and "3" with their labels. For example, 2
        // sets the text and name to "否" and the code to "2". Any other value leaves the text
        // unchanged and sets the picker model's code and name to the empty strings declared above.
        if(mBuyCarDemand.getMortgage() == 1){
            mTvMortgage.setText("是");
            mortgaeCode = "1";
            mortgaeName = "是";
        }else if(mBuyCarDemand.getMortgage() == 2){
            mTvMortgage.setText("否");
            mortgaeCode = "2";
            mortgaeName = "否";
        }else if(mBuyCarDemand.getMortgage() == 3){
            mTvMortgage.setText("不确定");
            mortgaeCode = "3";
            mortgaeName = "不确定";
        }
        mCurMortgagePickerModel.setCode(mortgaeCode);
        mCurMortgagePickerModel.setName(mortgaeName);
    }

    /**
     * The setters only store their values; nothing is shown until setUpView runs.
     */
    public void setBuyDemand(BuyCarDemand buyCarDemand) {
        this.mBuyCarDemand = buyCarDemand;
    }

    public void setSellDemand(SellCarDemand sellCarDemand) {
        this.mSellDemandInfo = sellCarDemand;
    }

    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    /**
     * A null list is ignored and keeps the current cars. A non-null list, even an empty one,
     * replaces them, and the copy means later changes to the caller's list do not reach this view.
     */
    public void setIntentionCars(List<IntentionCar> intentionCars) {
        if(intentionCars != null){
            mCurIntentionCars.clear();
            mCurIntentionCars.addAll(intentionCars);
        }
    }

    /**
     * 设置意向车型容器 Fl
     */
    public void setUpIntentionLabelFl(List<String> label) {
        // A null list keeps the current labels; otherwise they are replaced and the superclass
        // rebuilds the flow layout from mCurIntentionLabels.
        if(label != null){
            mCurIntentionLabels.clear();
            mCurIntentionLabels.addAll(label);
            super.setIntentionLabelFl();
        }
    }


}
