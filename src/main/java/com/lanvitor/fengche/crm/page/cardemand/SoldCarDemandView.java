/*
 * Compound form section that captures one sell-car demand: the car currently in use, whether it is
 * to be sold, and which appraiser to notify. User actions and setSoldCarDemand all write into a
 * single shared SellCarDemand, created lazily when first needed. The fields assessId and
 * assessName hold the appraiser choice until it is copied into that demand. The cells are
 * configured in onFinishInflate, which also builds the appraiser picker, so attach, detach and
 * setShopCode rely on it having run first. Callers read the result through the two getters, which
 * return that same shared instance in a one-element list.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.BasicPermission;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.businesswidget.BaseItemCellView;
import com.lanvitor.fengche.crm.businesswidget.CustomerAssessPicker;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des: 卖车需求
 */

public class SoldCarDemandView extends LinearLayout {

    /**
     * Mirrors the sell switch; it decides whether the notify cell is visible and whether
     * getSoldCarDemandList returns anything.
     */
    private boolean isNeedSoldCar = false;
    @BindView(R2.id.cell_customer_current_used_car)
    BaseItemCellView mCellCustomerCurrentUsedCar;         //现用车辆
    @BindView(R2.id.cell_customer_is_need_sold_car)
    BaseItemCellView mCellCustomerIsNeedSoldCar;          //是否要卖车
    @BindView(R2.id.cell_customer_is_need_notify_assets)
    BaseItemCellView mCellCustomerIsNeedNotifyAssets;     //通知评估师


    private SellCarDemand sellCarDemand;                  //回显
    private CustomerAssessPicker assessPicker;            //评估师信息
    private String assessId;                              //评估师id
    private String assessName;                            //评估师名

    public SoldCarDemandView(Context context) {
        this(context, null);
    }

    public SoldCarDemandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoldCarDemandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View nViewContent = inflate(context, R.layout.crm_sold_car_demand_view, this);
        // inflate with this view as root returns this view, so the bind call fills the three
        // annotated cell fields.
        ButterKnife.bind(nViewContent);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCellCustomerCurrentUsedCar.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("现用车辆").setmRightLabInfo("选择")
                .setDefaultFCRightArrow()
                .setmRightLabClickListener(view -> {
                    // The route's callback carries the chosen car as a JSON string under the
                    // 'data' key, which is parsed into a BrandEvent before the label and the
                    // demand are updated.
                    Router.parse("dfc://open/select_car_brand?limitSeries=0").call(getContext(), stringStringMap -> {
                        if (stringStringMap != null && stringStringMap.get("data") != null) {
                            BrandEvent brandEvent = SingleInstanceUtils.getGsonInstance().fromJson((String) stringStringMap.get("data"), BrandEvent.class);
                            if (brandEvent != null) {
                                mCellCustomerCurrentUsedCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                                        .setmRightLabInfo(brandEvent.getName())
                                        .setDefaultFCRightArrow());
                                applyBrand(brandEvent);
                            }
                        }
                    });
                }));
        mCellCustomerIsNeedSoldCar.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("是否要卖车").setmCheckStatus(isNeedSoldCar)
                .setmOnChangeListener(isChecked -> {
                    isNeedSoldCar = isChecked;
                    if (isNeedSoldCar) {
                        mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
                    } else {
                        mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);

                    }
                    // This step makes sure the demand exists before refreshAssessLabel writes the
                    // appraiser into it.
                    updateSoldStatus(isChecked);
                    refreshAssessLabel();
                }));
        mCellCustomerIsNeedNotifyAssets.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("通知评估师").setmRightLabInfo(TextUtils.isEmpty(assessName) ? "选择" : assessName)
                .setDefaultFCRightArrow()
                .setmRightLabClickListener(view -> {
                    if (assessPicker != null) {
                        assessPicker.show(this, assessId);
                    }
                }));
        if (isNeedSoldCar) {
            mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
        } else {
            mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);
        }
        initAssessPicker();
    }

    private void updateSoldStatus(boolean isChecked) {
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }
        if (isChecked) {
            sellCarDemand.setIsSell(1);
        } else {
            sellCarDemand.setIsSell(0);
        }
    }

    /**
     * Expects sellCarDemand to be non-null; copies the current appraiser into it and shows the
     * name, or '选择' when the name is empty.
     */
    private void refreshAssessLabel() {
        sellCarDemand.setAssess(assessId);
        sellCarDemand.setAssessName(assessName);
        mCellCustomerIsNeedNotifyAssets.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
        .setmRightLabInfo(TextUtils.isEmpty(assessName) ? "选择" : assessName).setDefaultFCRightArrow());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        assessPicker.attachWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        assessPicker.detachFromWindow();
    }

    /**
     * 初始化评估师选择器及默认评估师
     */
    private void initAssessPicker() {
        // Two fixed entries are offered: '暂不通知' with no account id set, and '评估经理' whose id
        // 'be_allocated' hands the choice to the appraisal manager.
        List<ShopStaff> allStaffs = new ArrayList<>();
        ShopStaff shopStaff = new ShopStaff();
        shopStaff.setNickName("暂不通知");
        ShopStaff reallocateStaff = new ShopStaff();
        reallocateStaff.setNickName("评估经理");
        reallocateStaff.setAccountId("be_allocated");     //-- 由评估经理分配
        allStaffs.add(shopStaff);
        allStaffs.add(reallocateStaff);
        assessPicker = new CustomerAssessPicker(getContext(), allStaffs);
        assessPicker.setOnItemPickListener((content, index) -> {
            assessPicker.dismiss();
            // The id comes from the picker by index, while the name is the picked text.
            assessId = assessPicker.getAssessId(index);
            assessName = content;
            refreshAssessLabel();
        });
        // The default appraiser is the logged-in account when it holds the 'SHIELD-APPRAISER'
        // permission, and the appraisal-manager entry otherwise.
        if (BasicPermission.hasPermission("SHIELD-APPRAISER")) {
            assessId = AccountInfoManager.getLoginInfoWithExitAction().getId();
            assessName = AccountInfoManager.getLoginInfoWithExitAction().getNickName();
        } else {
            assessId = reallocateStaff.getAccountId();
            assessName = reallocateStaff.getNickName();
        }
    }

    private void applyBrand(BrandEvent brandEvent) {
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }
        sellCarDemand.setBrand(brandEvent.getBrand());
        sellCarDemand.setSeries(brandEvent.getSeries());
        sellCarDemand.setModel(brandEvent.getName());
    }

    /**
     * Never consumes an activity result.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }


    /**
     * Returns null while the sell switch is off. Otherwise it returns a one-element mutable list
     * that wraps the shared demand rather than a copy, with the appraiser id refreshed when isSell
     * is above 0.
     */
    public List<SellCarDemand> getSoldCarDemandList() {
        if (!isNeedSoldCar) {
            return null;
        }
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }
        if (sellCarDemand.getIsSell() > 0) {
            sellCarDemand.setAssess(assessId);
        }
        return new ArrayList<>(Arrays.asList(sellCarDemand));
    }
    /**
     * Same as getSoldCarDemandList but without the switch check, so it never returns null.
     */
    public List<SellCarDemand> getSoldCarDemandListFromSellDemand() {
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }
        if (sellCarDemand.getIsSell() > 0) {
            sellCarDemand.setAssess(assessId);
        }
        return new ArrayList<>(Arrays.asList(sellCarDemand));
    }

    public void setShopCode(String shopCode) {
        assessPicker.setShopCode(shopCode);
    }

    /**
     * Loads an existing demand for display, and the argument must be non-null. isNeedSoldCar
     * becomes true when isSell is above 0: a value of 1 shows the notify cell and 0 hides it. The
     * appraiser label shows assessName as stored, while the car label falls back to '选择' when no
     * brand name is set.
     */
    public void setSoldCarDemand(SellCarDemand sellCarDemand) {
        this.sellCarDemand = sellCarDemand;
        assessId = this.sellCarDemand.getAssess();
        assessName = this.sellCarDemand.getAssessName();
        mCellCustomerIsNeedNotifyAssets.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
        .setmRightLabInfo(assessName).setDefaultFCRightArrow());
        isNeedSoldCar = this.sellCarDemand.getIsSell() > 0;
        mCellCustomerIsNeedSoldCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
        .setmCheckStatus(isNeedSoldCar));
        if (isNeedSoldCar) {
            mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
        } else {
            mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);
        }
        mCellCustomerCurrentUsedCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
        .setmRightLabInfo(TextUtils.isEmpty(sellCarDemand.getBrandName()) ? "选择" : sellCarDemand.getBrandName())
        .setDefaultFCRightArrow());
    }
}
