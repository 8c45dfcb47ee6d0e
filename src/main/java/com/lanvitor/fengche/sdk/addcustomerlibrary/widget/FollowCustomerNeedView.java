/*
 * Fills an editable customer-demand form from saved data. It also copies each chosen value into
 * the inherited picker and selection fields, so later edits start from that value. A caller passes
 * in the buy demand, sell demand, base info and intention cars through the setters, then calls
 * setUpView, which reads only those fields. Each section is skipped when its object is null. Every
 * private setUp helper copies one part of a demand into both a visible widget and the matching
 * current-selection model.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.StringUtil;

import java.util.List;

public class FollowCustomerNeedView extends CustomerNeedView {

    public FollowCustomerNeedView(Context context) {
        super(context);
        showCustomerLabel();
    }

    public FollowCustomerNeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        showCustomerLabel();
    }

    public FollowCustomerNeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showCustomerLabel();
    }

    private void showCustomerLabel() {
        mTvCustomerLabel.setVisibility(VISIBLE);
    }

    /**
     * Must run after the setters, since it reads the demand, base-info and intention-car fields as
     * they stand. The intention-car list is refreshed even when all three objects are null.
     */
    public void setUpView() {
        if (mBuyCarDemand != null) {
            mEtLowerPrice.setText(mBuyCarDemand.getBudgetFromStr());
            mEtUpperPrice.setText(mBuyCarDemand.getBudgetToStr());


            setUpIntentionLabelFl(mBuyCarDemand.getIntentionBrandLabels());

            setUpPredictBuyDate();

            mEtUse.setText(mBuyCarDemand.getCarUse());

            setUpModelCarTypes();

            setUpFocusConcerns();

            setUpCarAge();

            setUpFundStatus();
            setUpMortgage();
            setUpDecider();
            setUpDecideVisitStore();

            if (mBuyCarDemand.getDecidedPeopleHere() == 1) {
                mRgDecideVisitStore.check(R.id.rb_yes_decide_visit_store);
            } else {
                mRgDecideVisitStore.check(R.id.rb_no_decide_visit_store);
            }

            // The labels are copied only when the list is non-null, but the text view is set
            // either way, so a null list still reaches list2StrFenHao.
            if (mBuyCarDemand.getCusLabels() != null) {
                mCurCustomLabels.addAll(mBuyCarDemand.getCusLabels());
            }
            mTvCustomLabel.setText(StringUtil.list2StrFenHao(mBuyCarDemand.getCusLabels()));
        }


        if (mSellDemandInfo != null) {
            setUpSellCar();
            setUpAppraiser();

            // An isSell of 1 turns the switcher on; any other value, including 0, turns it off.
            if (mSellDemandInfo.getIsSell() == 1) {
                mIOSSwitcher.changeState(true);
            } else {
                mIOSSwitcher.changeState(false);
            }
        }

        if (mCustomerBaseInfo != null) {
            mEtRemark.setText(mCustomerBaseInfo.getRemark());
        }


        refreshIntentionCars();
    }

    private void setUpPredictBuyDate() {
        // A stored 10000 shows "不确定", 0 shows the "请选择" prompt in grey, and any other value is
        // passed to DateUtils.parseYmd.
        if (mBuyCarDemand.getPredictBuyDate() == 10000) {
            mTvPlaceBuyDate.setText("不确定");
        } else if (mBuyCarDemand.getPredictBuyDate() == 0) {
            mTvPlaceBuyDate.setText("请选择");
            mTvPlaceBuyDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_BBBBBB));
        } else {
            mTvPlaceBuyDate.setText(DateUtils.parseYmd(mBuyCarDemand.getPredictBuyDate()));
        }
    }

    private void refreshIntentionCars() {
        // A null or empty list hides the recycler view; otherwise the adapter receives this same
        // list object.
        if (mCurIntentionCars == null || (mCurIntentionCars != null && mCurIntentionCars.isEmpty())) {
            mRvIntention.setVisibility(View.GONE);
        } else {
            mRvIntention.setVisibility(View.VISIBLE);
            mIntentionAdapter.setData(mCurIntentionCars);
        }
    }

    private void setUpModelCarTypes() {
        // The text shows model names while the selection keeps model codes, which are added only
        // when the list has entries.
        mTvBodyFormat.setText(StringUtil.list2StrFenHao(mBuyCarDemand.getModelName()));


        List<String> modelCode = mBuyCarDemand.getModel();
        if (modelCode != null && !modelCode.isEmpty()) {
            mSelectedCarTypeCodes.addAll(modelCode);
        }
    }

    private void setUpFocusConcerns() {
        List<String> focus = mBuyCarDemand.getConcerns();
        mTvFocus.setText(StringUtil.list2StrFenHao(focus));
        if (focus != null && !focus.isEmpty()) {
            mSelectedFocusNames.addAll(focus);
        }
    }

    private void setUpCarAge() {
        mTvCarAge.setText(mBuyCarDemand.getLicensePlateYearsCn());
        // An empty licence-plate value leaves the age model's previous key in place, although the
        // label is still overwritten.
        if (!TextUtils.isEmpty(mBuyCarDemand.getLicensePlateYears())) {
            mCurAgeModel.setKey(mBuyCarDemand.getLicensePlateYears());
        }
    }

    private void setUpSellCar() {
        mTvNowCar.setText(mSellDemandInfo.getModelName());

        // Brand, series and model each become a new Brand holding only its code; the visible text
        // comes from getModelName instead.
        Brand brand = new Brand();
        brand.setCode(mSellDemandInfo.getBrand());
        mCurBrandSelectData.setBrand(brand);

        Brand series = new Brand();
        series.setCode(mSellDemandInfo.getSeries());
        mCurBrandSelectData.setSeries(series);


        Brand model = new Brand();
        model.setCode(mSellDemandInfo.getModel());
        mCurBrandSelectData.setModel(model);
    }

    private void setUpAppraiser() {
        mAppraiserTv.setText(mSellDemandInfo.getAssessName());
        mCurdAppraiserId = mSellDemandInfo.getAssess();
        mCurAppraiserName = mSellDemandInfo.getAssessName();
    }

    private void setUpDecider() {
        // The decider string serves as both the code and the name of the picker model, and an
        // empty string changes nothing.
        if (!TextUtils.isEmpty(mBuyCarDemand.getDecidedPeople())) {
            mTvDecider.setText(mBuyCarDemand.getDecidedPeople());
            mCurDeciderPickerModel.setCode(mBuyCarDemand.getDecidedPeople());
            mCurDeciderPickerModel.setName(mBuyCarDemand.getDecidedPeople());
        }
    }

    private void setUpDecideVisitStore() {
        // The visit-store row appears only when a decider is set. A getDecidedPeopleHere of 1 then
        // checks yes, and anything else checks no.
        if (!TextUtils.isEmpty(mBuyCarDemand.getDecidedPeople())) {
            mLlDecideVisitStore.setVisibility(VISIBLE);
            if (mBuyCarDemand.getDecidedPeopleHere() == 1) {
                mRgDecideVisitStore.check(R.id.rb_yes_decide_visit_store);
            } else {
                mRgDecideVisitStore.check(R.id.rb_no_decide_visit_store);
            }
        } else {
            mLlDecideVisitStore.setVisibility(GONE);
        }
    }

    private void setUpFundStatus() {
        if (!TextUtils.isEmpty(mBuyCarDemand.getFinancialConditions())) {
            mTvFundStatus.setText(mBuyCarDemand.getFinancialConditions());
            mCurFundStatusPickerModel.setCode(mBuyCarDemand.getFinancialConditions());
            mCurFundStatusPickerModel.setName(mBuyCarDemand.getFinancialConditions());
        }
    }

    private void setUpMortgage() {
        // Code and name start empty, so an unmatched value clears the picker model but leaves
        // mTvMortgage's text unchanged. Example: 2 gives code "2" and name "否", while 0 or 4 give
        // "" for both.
        String mortgageName = "";
        String mortgageCode = "";
        if (mBuyCarDemand.getMortgage() == 1) {
            mortgageCode = "1";
            mortgageName = "是";
            mTvMortgage.setText("是");
        } else if (mBuyCarDemand.getMortgage() == 2) {
            mortgageCode = "2";
            mortgageName = "否";
            mTvMortgage.setText("否");
        } else if (mBuyCarDemand.getMortgage() == 3) {
            mortgageCode = "3";
            mortgageName = "不确定";
            mTvMortgage.setText("不确定");
        }

        mCurMortgagePickerModel.setCode(mortgageCode);
        mCurMortgagePickerModel.setName(mortgageName);
    }

    public void setBuyDemand(BuyCarDemand buyDemandInfo) {
        this.mBuyCarDemand = buyDemandInfo;
    }

    public void setSellDemand(SellCarDemand sellCarDemand) {
        this.mSellDemandInfo = sellCarDemand;

    }

    public void setCustomerBaseInfo(CustomerBaseInfo customerBaseInfo) {
        this.mCustomerBaseInfo = customerBaseInfo;
    }

    /**
     * A null list keeps the current cars. A non-null list, even an empty one, replaces them, and
     * an empty one makes refreshIntentionCars hide the list.
     */
    public void setIntentionCars(List<IntentionCar> buyCarInfos) {
        if (buyCarInfos != null) {
            mCurIntentionCars.clear();
            mCurIntentionCars.addAll(buyCarInfos);
        }
    }

    /**
     * A null list leaves both mCurIntentionLabels and the base-class label layout untouched.
     */
    public void setUpIntentionLabelFl(List<String> intentionBrandList) {
        if (intentionBrandList != null) {
            mCurIntentionLabels.clear();
            mCurIntentionLabels.addAll(intentionBrandList);
            super.setIntentionLabelFl();
        }
    }

}
