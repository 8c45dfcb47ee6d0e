/*
 * Collects the options for a car's operation popup through chained setters, each of which stores
 * one value and returns the same builder so that calls can be strung together. build() passes the
 * builder itself to the CarOperationWindow constructor. The fields are package-private, so code in
 * the same package can read them directly. Apart from url(), no setter checks or changes its
 * input. A field that is never set keeps the default given at its declaration.
 */
package com.lanvitor.fengche.widget.operation;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.fengche.model.findcar.CarSimpleParams;

public class CarOperationWindowBuilder {


    /**
     * Activity the window is built for, fixed by the constructor and never reassigned.
     */
    final Activity mContext;

    final View mLayout;

    /**
     * The text fields start as empty strings rather than null, so unset title, content, url and
     * image stay empty.
     */
    String title = "";
    String content = "";
    String url = "";
    String imageUrl = "";
    boolean hasOpertaion = false;//编辑车辆条目，有编辑那一栏
    boolean hasCrossShop = false;//是否可移车到其它店面
    boolean isSupportSwitchToAuction;//上架拍卖 是否支持上架拍卖
    boolean isSwitchToAuction;// 是否可转拍卖
    boolean isShowShelf = false;//上架
    boolean purchaseApproval;//收购上架审批
    String mCarId = "";
    String carStatus = "";
    boolean isAssessByMe = false;//是否显示  归顶整备部
    String storeId = "";
    String assesor = "";//初检员
    boolean hasChangeAppraiser = false;//是否有变更初检员
    boolean isOrder = false;//是否可预订
    boolean isCancelOrder = false;//是否可取消预定
    boolean isSell = false;//是否可销售
    boolean isPurchase = false;//是否可收购
    /**
     * Unlike the other flags, this one defaults to true, so selling into stock is offered unless a
     * caller turns it off.
     */
    boolean isReturnCar = true;//是否可卖车入库
    String storeName = "";
    String userDefinedStatusRemark = "";
    boolean inStock = false ;//是否允许入库
    String suggestPriceStr="";
    /**
     * An int flag rather than a boolean; it stays 0 unless isReserve() sets it.
     */
    int isReserve;//是否展示我要预约按钮
    /**
     * Unlike most other strings here, this one has no initialiser and stays null until
     * isContract() is called.
     */
    String eContractBtnStatus;//电子合同按钮状态(预约，待成单， 生成合同url)
    /**
     * NOSHOW is not assigned in this class, so it holds 0. Its value is read when each builder is
     * created.
     */
    int carLinkState = CarOperationWindowBuilder.NOSHOW;//车辆关联状态，默认不展示
    /**
     * These constants are static but not final, so they can be reassigned. NOSHOW is 0, UNLINK_CAR
     * is 1 and LINK_CAR is 2, matching the states listed beside NOSHOW.
     */
    public static int NOSHOW;//关联车辆 0不展示 1展示"去关联" 2展示"已关联"
    public static int UNLINK_CAR = 1;//关联车辆
    public static int LINK_CAR = 2;//已关联车辆
    boolean isChangeTag;//是否可变更标签
    boolean isTanGeCheOrder = false;//是否是探歌车下单的订单
    boolean isEdit;//是否可编辑
    boolean isCancelStock;//是否可取消入库
    boolean isDetect;//该车是否可进入检测列表
    /***
     * 是否显示保养重新查询按钮
     */
    boolean isUpkeepRequery = false;

    /***
     * 是否显示保养查询解除按钮
     */
    boolean isUpkeepRelieve = false;

    /**
     * 审核状态说明，父view判断是否展示审核状态
     */
    String purchaseAuditStatus;

    String bannerType;
    String entryType;
    String orderId;
    String recordId;
    /**
     * Kept as the reference the caller passed in params(); it stays null if params() is never
     * called.
     */
    CarSimpleParams params;
    String jiaxuanRefresh; // 加选刷新
    String upShelfJiaxuan; // 加选上架
    boolean jxOrderBtnShow; // 加选预约


    /**
     * Stores the electronic-contract button status. The method name differs from the field it
     * sets.
     */
    public CarOperationWindowBuilder isContract(String eContractBtnStatus) {
        this.eContractBtnStatus = eContractBtnStatus;
        return this;
    }

    public CarOperationWindowBuilder isReturnCar(boolean isReturnCar) {
        this.isReturnCar = isReturnCar;
        return this;
    }

    public CarOperationWindowBuilder carLinkState(int carLinkState) {
        this.carLinkState = carLinkState;
        return this;
    }

    public CarOperationWindowBuilder isUpkeepRequery(boolean isUpkeepRequery) {
        this.isUpkeepRequery = isUpkeepRequery;
        return this;
    }

    public CarOperationWindowBuilder isUpkeepRelieve(boolean isUpkeepRelieve) {
        this.isUpkeepRelieve = isUpkeepRelieve;
        return this;
    }

    public CarOperationWindowBuilder purchaseAuditStatus(String purchaseAuditStatus) {
        this.purchaseAuditStatus = purchaseAuditStatus;
        return this;
    }

    public CarOperationWindowBuilder bannerType(String bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public CarOperationWindowBuilder entryType(String entryType) {
        this.entryType = entryType;
        return this;
    }


    public CarOperationWindowBuilder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public CarOperationWindowBuilder recordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    /**
     * Only the activity and layout are required. Everything else comes from setters or field
     * defaults.
     */
    public CarOperationWindowBuilder(Activity mContext, View mLayout) {
        this.mContext = mContext;
        this.mLayout = mLayout;
    }

    /**
     * Share options of the callers that build the window for a web page (preview, copy link, the
     * picture editor and its handler). The window's share area is always cleared, so they are kept
     * but show nothing.
     */
    boolean hasPreview = true;
    boolean hasCopyLink = true;
    boolean hasMeitu;
    CarOperationWindow.IBeauty iBeauty;

    public CarOperationWindowBuilder hasPreview(boolean hasPreview) {
        this.hasPreview = hasPreview;
        return this;
    }

    public CarOperationWindowBuilder hasCopyLink(boolean hasCopyLink) {
        this.hasCopyLink = hasCopyLink;
        return this;
    }

    public CarOperationWindowBuilder hasMeitu(boolean hasMeitu) {
        this.hasMeitu = hasMeitu;
        return this;
    }

    public CarOperationWindowBuilder iBeauty(CarOperationWindow.IBeauty iBeauty) {
        this.iBeauty = iBeauty;
        return this;
    }

    public CarOperationWindowBuilder title(String title) {
        this.title = title;
        return this;
    }

    public CarOperationWindowBuilder content(String content) {
        this.content = content;
        return this;
    }

    public CarOperationWindowBuilder url(@NonNull String url) {
        if (!TextUtils.isEmpty(url)){
            if (url.startsWith("http")) {
                this.url = url;
            } else {
                this.url = "http://" + url;
            }
        }
        return this;
    }

    public CarOperationWindowBuilder imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public CarOperationWindowBuilder hasOpertaion(boolean hasOpertaion) {
        this.hasOpertaion = hasOpertaion;
        return this;
    }

    /**
     * Declared here beside its setter rather than with the other fields; it defaults to "".
     */
    String tagStatus = "";
    public CarOperationWindowBuilder tagStatus(String status) {
        this.tagStatus = status;
        return this;
    }

    public CarOperationWindowBuilder hasCrossShop(boolean hasCrossShop) {
        this.hasCrossShop = hasCrossShop;
        return this;
    }

    public CarOperationWindowBuilder isShowShelf(boolean isShowShelf) {
        this.isShowShelf = isShowShelf;
        return this;
    }

    public CarOperationWindowBuilder carId(String carId) {
        this.mCarId = carId;
        return this;
    }

    public CarOperationWindowBuilder carStatus(String carStatus) {
        this.carStatus = carStatus;
        return this;
    }

    /**
     * Sets isAssessByMe; the setter's name drops the "is" prefix.
     */
    public CarOperationWindowBuilder assessByMe(boolean isAssessByMe) {
        this.isAssessByMe = isAssessByMe;
        return this;
    }

    public CarOperationWindowBuilder storeId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public CarOperationWindowBuilder assesor(String assesor) {
        this.assesor = assesor;
        return this;
    }

    public CarOperationWindowBuilder hasChangeAppraiser(boolean hasChangeAppraiser) {
        this.hasChangeAppraiser = hasChangeAppraiser;
        return this;
    }

    /**
     * order, cancelOrder, sell and purchase set isOrder, isCancelOrder, isSell and isPurchase; all
     * four default to false.
     */
    public CarOperationWindowBuilder order(boolean isOrder) {
        this.isOrder = isOrder;
        return this;
    }

    public CarOperationWindowBuilder cancelOrder(boolean isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
        return this;
    }

    public CarOperationWindowBuilder sell(boolean isSell) {
        this.isSell = isSell;
        return this;
    }

    public CarOperationWindowBuilder storeName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public CarOperationWindowBuilder purchase(boolean isPurchase) {
        this.isPurchase = isPurchase;
        return this;
    }

    /**
     * Stores the text in userDefinedStatusRemark, whose name differs from this setter's.
     */
    public CarOperationWindowBuilder statusRemark(String statusRemark) {
        this.userDefinedStatusRemark = statusRemark;
        return this;
    }

    public CarOperationWindowBuilder suggestPriceStr(String suggestPriceStr) {
        this.suggestPriceStr = suggestPriceStr;
        return this;
    }

    public CarOperationWindowBuilder params(CarSimpleParams baseInfo) {
        this.params = baseInfo;
        return this;
    }

    public CarOperationWindowBuilder isReserve(int isReserve) {
        this.isReserve = isReserve;
        return this;
    }

    public CarOperationWindowBuilder isChangeTag(boolean isChangeTag) {
        this.isChangeTag = isChangeTag;
        return this;
    }

    public CarOperationWindowBuilder isTanGeCheOrder(boolean isTanGeCheOrder) {
        this.isTanGeCheOrder = isTanGeCheOrder;
        return this;
    }

    public CarOperationWindowBuilder isEdit(boolean isEdit) {
        this.isEdit = isEdit;
        return this;
    }

    public CarOperationWindowBuilder isCancelStock(boolean isCancelStock) {
        this.isCancelStock = isCancelStock;
        return this;
    }

    public CarOperationWindowBuilder isDetect(boolean isDetect) {
        this.isDetect = isDetect;
        return this;
    }

    public CarOperationWindowBuilder isSwitchToAuction(boolean isSwitchToAuction) {
        this.isSwitchToAuction = isSwitchToAuction;
        return this;
    }

    public CarOperationWindowBuilder isSupportSwitchToAuction(boolean isSupportSwitchToAuction) {
        this.isSupportSwitchToAuction = isSupportSwitchToAuction;
        return this;
    }

    /**
     * Sets the purchaseApproval flag, whose name drops the "isShow" part of this setter's name.
     */
    public CarOperationWindowBuilder isShowPurchaseApproval(boolean purchaseApproval) {
        this.purchaseApproval = purchaseApproval;
        return this;
    }

    public CarOperationWindowBuilder isInStock(boolean inStock) {
        this.inStock = inStock;
        return this;
    }

    /**
     * Each call creates a new window from the builder's current state. The builder is not reset,
     * so later calls can build again with the same options.
     */
    public CarOperationWindow build() {
        return new CarOperationWindow(this);
    }

    public CarOperationWindowBuilder jiaxuanRefresh(String jiaxuanRefresh) {
        this.jiaxuanRefresh = jiaxuanRefresh;
        return this;
    }

    public CarOperationWindowBuilder upShelfJiaxuan(String upShelfJiaxuan) {
        this.upShelfJiaxuan = upShelfJiaxuan;
        return this;
    }

    public CarOperationWindowBuilder jxOrderBtnShow(boolean jxOrderBtnShow) {
        this.jxOrderBtnShow = jxOrderBtnShow;
        return this;
    }
}
