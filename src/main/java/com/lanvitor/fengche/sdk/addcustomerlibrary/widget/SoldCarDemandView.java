/*
 * Collects a customer's car-selling demand through three cells: the car currently in use, a switch
 * for whether the customer wants to sell, and the appraiser to notify, which is visible only while
 * the switch is on. All cell content is built in onFinishInflate, which also creates the appraiser
 * picker used by the window hooks and setShopCode. Choices go into one shared SellCarDemand,
 * created on first need, while the assessId and assessName fields are kept current by the picker,
 * the switch and setSoldCarDemand. The getters return that same object wrapped in a one-element
 * list.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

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
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.event.BrandEvent;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker.CustomerAssessPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoldCarDemandView extends LinearLayout {

    @BindView(R2.id.cell_customer_current_used_car)
    BaseItemCellView mCellCustomerCurrentUsedCar;
    @BindView(R2.id.cell_customer_is_need_sold_car)
    BaseItemCellView mCellCustomerIsNeedSoldCar;
    @BindView(R2.id.cell_customer_is_need_notify_assets)
    BaseItemCellView mCellCustomerIsNeedNotifyAssets;


    /**
     * Starts false, so the appraiser cell begins hidden and getSoldCarDemandList returns null
     * until the switch is turned on or setSoldCarDemand loads a selling demand.
     */
    private boolean needSoldCar = false;
    /**
     * The current appraiser choice: initAssessPicker sets a default, and later the picker or
     * setSoldCarDemand replace it.
     */
    private String assessName, assessId;

    /**
     * A single demand edited in place; several methods create it lazily because the brand
     * callback, the switch or a getter may be the first to touch it.
     */
    private SellCarDemand sellCarDemand;

    private CustomerAssessPicker picker;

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
        View view = inflate(context, R.layout.addcustomer__sold_car_demand_view, this);
        // Binds the @BindView fields against the hierarchy just inflated into this view; the cells
        // can only be used after this call.
        ButterKnife.bind(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Tapping the used-car cell's right label opens the brand selector through the router, and
        // the chosen brand arrives later in the callback below.
        mCellCustomerCurrentUsedCar.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("现用车辆")
                .setmRightLabInfo("选择")
                .setDefaultFCRightArrow()
                .setmRightLabClickListener(v -> {

                    Router.parse("dfc://open/select_car_brand?limitSeries=0").call(getContext(), result -> {
                        //返回为空，代表异常，不处理
                        if (result == null || result.get("data") == null) {
                            return;
                        }
                        // The data entry is cast to a String and parsed as JSON with the shared
                        // Gson instance; the resulting event's name becomes the cell label.
                        BrandEvent event = SingleInstanceUtils.getGsonInstance().fromJson((String) result.get("data"), BrandEvent.class);
                        if (event != null) {
                            mCellCustomerCurrentUsedCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                                    .setmRightLabInfo(event.getName())
                                    .setDefaultFCRightArrow());
                            //保存品牌
                            applyBrand(event);
                        }
                    });
                }));

        // The switch drives needSoldCar, the appraiser cell's visibility and the demand's sell
        // flag. updateSellFlag must run before refreshAssessInfo because it creates the demand
        // that refreshAssessInfo writes into.
        mCellCustomerIsNeedSoldCar.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("是否要卖车")
                .setmCheckStatus(needSoldCar)
                .setmOnChangeListener(isSwitchOn -> {
                    needSoldCar = isSwitchOn;
                    if (needSoldCar) {
                        mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
                    } else {
                        mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);
                    }

                    //更新卖车标记
                    updateSellFlag(isSwitchOn);

                    //再刷新一次评估师信息，填充
                    refreshAssessInfo();
                }));

        // initAssessPicker runs later in this method, so its default appraiser is not yet in
        // assessName here; the label shows the select text until it is refreshed.
        mCellCustomerIsNeedNotifyAssets.makeViewWithBuilder(new BaseItemCellView.Builder()
                .setmTitle("通知评估师")
                .setmRightLabInfo(TextUtils.isEmpty(assessName) ? "选择" : assessName)
                .setDefaultFCRightArrow()
                .setmRightLabClickListener(v -> {
                    //选择评估师
                    if (picker != null) {
                        picker.show(this, assessId);
                    }
                }));

        // Sets the starting visibility to match needSoldCar, because the switch listener above
        // only runs when it is called.
        if (needSoldCar) {
            mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
        } else {
            mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);
        }

        // The picker is created last, after every cell is built; the attach and detach hooks and
        // setShopCode all rely on it existing.
        initAssessPicker();
    }

    /**
     * Maps the switch to an integer flag, 1 when on and 0 when off; the getters and
     * setSoldCarDemand treat any value above 0 as selling.
     */
    private void updateSellFlag(boolean isSwitchOn) {
        if(sellCarDemand == null){
            sellCarDemand = new SellCarDemand();
        }
        if(isSwitchOn){
            sellCarDemand.setIsSell(1);
        }else {
            sellCarDemand.setIsSell(0);

        }
    }


    /**
     * Writes both appraiser fields into the demand, so they are stored even while the switch is
     * off. It then relabels the cell, falling back to the select text when no name is set.
     */
    private void refreshAssessInfo() {
        sellCarDemand.setAssess(assessId);
        sellCarDemand.setAssessName(assessName);
        mCellCustomerIsNeedNotifyAssets.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                .setmRightLabInfo(TextUtils.isEmpty(assessName) ? "选择" : assessName)
                .setDefaultFCRightArrow());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forwards the window lifecycle to the picker, which exists once onFinishInflate has run.
        picker.attachWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        picker.detachFromWindow();
    }

    /**
     * Reports every activity result as unhandled by always returning false.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void initAssessPicker() {
        // The picker offers two fixed entries: a no-notify entry with no account id, and an
        // appraisal-manager entry whose account id is be_allocated.
        List<ShopStaff> staffList = new ArrayList<>();
        ShopStaff none = new ShopStaff();
        none.setNickName("暂不通知");
        ShopStaff asses = new ShopStaff();
        asses.setNickName("评估经理");
        asses.setAccountId("be_allocated");
        staffList.add(none);
        staffList.add(asses);
        picker = new CustomerAssessPicker(getContext(), staffList);
        // On a pick, the picker turns the position into an account id and the tapped text becomes
        // the name; refreshAssessInfo then copies both into the demand and the cell.
        picker.setOnItemPickListener((text, position) -> {
            picker.dismiss();
            assessId = picker.getAssessId(position);
            assessName = text;
            refreshAssessInfo();
        });

        //有评估师权限时默认为当前登录账号，否则默认为“评估经理”
        if (AddCustomerHelper.hasPermission("SHIELD-APPRAISER")) {
            // Only the two fields are set here; neither the cell label nor the demand changes
            // until refreshAssessInfo or a getter runs.
            assessId = AccountInfoManager.getLoginInfoWithExitAction().getId();
            assessName = AccountInfoManager.getLoginInfoWithExitAction().getNickName();
        } else {
            assessId = asses.getAccountId();
            assessName = asses.getNickName();
        }

    }

    /**
     * Copies the brand, the series and the event name (stored as the model) into the demand,
     * creating the demand if needed; its other fields are left as they are.
     */
    private void applyBrand(BrandEvent demand) {
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }

        sellCarDemand.setBrand(demand.getBrand());
        sellCarDemand.setSeries(demand.getSeries());
        sellCarDemand.setModel(demand.getName());
    }

    /**
     * 获取卖车需求
     *
     * @return SellCarDemand列表，或空
     */
    public List<SellCarDemand> getSoldCarDemandList() {
        // Returns null rather than an empty list while the switch is off, so callers must handle
        // null.
        if (!needSoldCar) {
            return null;
        }
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }

        //向需求列表中添加一项信息
        //评估师ID取最新的assessId
        if (sellCarDemand.getIsSell() > 0) {
            // Only a selling demand takes the latest assessId; otherwise the assess value already
            // stored is kept.
            sellCarDemand.setAssess(assessId);
        }
        // The list holds the shared demand itself, not a copy, so later edits in this view show
        // through the returned element.
        return new ArrayList<>(Arrays.asList(sellCarDemand));
    }

    /**
     * 获取卖车需求，不检查是否要卖车
     */
    public List<SellCarDemand> getSoldCarDemandListFromSellDemand() {
        // Unlike getSoldCarDemandList this never returns null: with the switch off it still
        // returns the demand, e.g. one that holds only the brand chosen in the used-car cell.
        if (sellCarDemand == null) {
            sellCarDemand = new SellCarDemand();
        }

        //向需求列表中添加一项信息
        //评估师ID取最新的assessId
        if (sellCarDemand.getIsSell() > 0) {
            sellCarDemand.setAssess(assessId);
        }
        return new ArrayList<>(Arrays.asList(sellCarDemand));
    }

    public void setShopCode(String shopId) {
        // Passes the shop to the picker, which onFinishInflate must already have created.
        picker.setShopCode(shopId);
    }

    /**
     * Adopts carDemand as the working object without copying it, takes its appraiser fields and
     * then syncs all three cells; carDemand must be non-null.
     */
    public void setSoldCarDemand(SellCarDemand carDemand) {
        sellCarDemand = carDemand;

        assessId = carDemand.getAssess();
        assessName = carDemand.getAssessName();

        // Uses assessName as it is, without the select fallback the other label updates apply.
        mCellCustomerIsNeedNotifyAssets.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                .setmRightLabInfo(assessName)
                .setDefaultFCRightArrow());

        // Any sell flag above 0 counts as selling, e.g. 1 turns the switch on and shows the
        // appraiser cell.
        needSoldCar = carDemand.getIsSell() > 0;

        mCellCustomerIsNeedSoldCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                .setmCheckStatus(needSoldCar));


        if (needSoldCar) {
            mCellCustomerIsNeedNotifyAssets.setVisibility(VISIBLE);
        } else {
            mCellCustomerIsNeedNotifyAssets.setVisibility(GONE);
        }

        // The used-car label comes from the demand's brand name, falling back to the select text
        // when that name is empty.
        mCellCustomerCurrentUsedCar.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                .setmRightLabInfo(TextUtils.isEmpty(carDemand.getBrandName()) ? "选择" : carDemand.getBrandName())
                .setDefaultFCRightArrow());

    }
}
