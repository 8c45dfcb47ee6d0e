/*
 * Static helpers that open other screens and services for the order pages and read the current
 * user. They use three mechanisms: explicit Intents to activities in this module, IntellijCall
 * lookups by target name and method with put parameters, and Router.parse or Router.start with
 * route intents or protocol URLs. Pages that need a result pass a Callback to call(context,
 * callback). Router.invokeCallback sends a result back to a waiting request code. User data and
 * permission checks both go through the holder that UserContextImp has registered under
 * UserHolderIMP's simple class name.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarIdParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderNoteActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderOperationRecordActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderPhotosLookActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderListActivity;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.ArrayList;

public class FcOrderRouterUtil {

    /**
     * No context is given, so the DataEmbedding target's open method receives only the typeId.
     */
    public static void bury(String typeId){
        IntellijCall.create("DataEmbedding", "open")
                .put("typeId", typeId)
                .call();
    }
    // 获取当前用户信息
    public static User getUserInfo() {
        // The cast to User throws ClassCastException if the holder's extension object is some
        // other type. Callers such as createNewOrder dereference the result without checking it.
        return (User) UserContextImp.getInstance().getUserIMP(
                UserHolderIMP.class.getSimpleName()).getUserExt();
    }

    // 判断当前人员对selectCode是否拥有权限
    public static boolean hasPermission(String selectCode) {
        // The check is an exact string match against the user's resource list. For example,
        // hasPermission(FCOrderPermissions.ORDER_BOOKING) is true only if "ORDER-BOOKING" appears
        // in that list.
        return ((User) UserContextImp.getInstance().getUserIMP(
                UserHolderIMP.class.getSimpleName()).getUserExt()).getResources().contains(selectCode);
    }

    public static void toOrderPhotosLookPage(Context mContext, ArrayList<CarPictureVO> pictureVOList) {
        Intent intent = new Intent(mContext, OrderPhotosLookActivity.class);
        // Intent has no ArrayList overload, so the list goes in as a Serializable extra, and every
        // CarPictureVO in it must be serializable.
        intent.putExtra("orderPhotoList", pictureVOList);
        // No new-task flag is added here, so callers should pass an Activity context.
        mContext.startActivity(intent);
    }

    public static void toOderNotePage(Context mContext, String noteContent) {
        Intent intent = new Intent(mContext, OrderNoteActivity.class);
        // This helper always opens the note page with enterType noteLook, with the text under
        // NOTE_CONTENT.
        intent.putExtra("enterType", "noteLook");
        intent.putExtra("NOTE_CONTENT", noteContent);
        mContext.startActivity(intent);
    }

    /**
     * 操作历史-跳转
     */
    public static void toOrderOperationRecordActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, OrderOperationRecordActivity.class);
        // The literal order_id is the same string as FCOrderConstant.ORDER_ID.
        intent.putExtra("order_id", orderId);
        mContext.startActivity(intent);
    }


    public static void exitAccount() {
        // The application-wide AppInstance is used as the context because no caller context is
        // available here.
        IntellijCall.create("exitFCAccount", "handle")
                .call(AppInstance.INSTANCE);
    }

    public static void openSeparateOrderList(OrderListActivity activity) {
        IntellijCall.create("separateOrderList", "open")
                .call(activity);
    }

    public static int getCarSearchType(OrderListActivity activity) {
        // Search type 5 is sent. The handler's return value is cast to int, so a null return would
        // throw NullPointerException when it is unboxed.
        return (int) IntellijCall.create("carSearch", "open")
                .put("CarSearchActivity.SearchType", 5)
                .call(activity);

    }

    public static void openRawNativeProtocol(Activity activity, String url){
        IntellijCall.create("protocolRouter", "parseProtocol")
                .put("protocol", url)
                .call(activity);
    }

    /**
     * The literals list_type and othertype are the same strings as
     * FCOrderConstant.FIND_CAR_LIST_TYPE and CAR_LIST_OTHER_TYPY. The type argument is forwarded
     * as is, and othertype is fixed at 2.
     */
    public static int createNewOrder(Context context, String type, CustomerInfo customerInfo) {
        // 去创建销售订单
        return (int)IntellijCall.create("carSourceType", "open")
                .put("list_type", type)
                .put("othertype", 2)
                .put(FCOrderConstant.USER_INFO, customerInfo)
                .put(FCOrderConstant.STORE_ID, FcOrderRouterUtil.getUserInfo().getStore())
                .call(context);
    }

    public static void go2AuditHistory(Context mContext, String orderId){
        IntellijCall.create("AuditHistoryActivity", "open")
                .put("enterType", "enterTypeSale")
                .put(FCOrderConstant.ORDER_ID, orderId)
                .call(mContext);
    }

    public static void returnResultCarBooking(Activity activity, int requestCode){
        // This completes the callback registered for requestCode with an empty MapBuilder, so the
        // waiting page receives a result that carries no data.
        Router.invokeCallback(requestCode,new MapBuilder());
    }

    public static void editOrder(Context context, String orderCarId, Callback callback){
        // editOrder and sell open the same booking page and differ only in ENTRY_TYPE: 1 here, 3
        // in sell.
        IntellijCall.create("CarBookingActivity", "open")
                .put("ENTRY_TYPE", 1)
                .put(FCOrderConstant.CAR_ID, orderCarId)
                .call(context, callback);
    }

    public static void sell(Context context, String orderCarId, Callback callback){
        IntellijCall.create("CarBookingActivity", "open")
                .put("ENTRY_TYPE", 3)
                .put(FCOrderConstant.CAR_ID, orderCarId)
                .call(context, callback);
    }

    public static void toWebViewPage(Context context, String path){
        // This builds a dfc protocol URL for the webv target with the path under
        // FCOrderConstant.URL, then starts it.
        Router.start(context, RouterUrlMaker.makeDfcProtocolOpen("webv", new MapBuilder<>().and(FCOrderConstant.URL, path)));
    }

    public static void dfcCarDetail(Context context, String carId){
        IntellijCall.create("dfcCarDetail", "open")
                .put("carId", carId)
                .call(context);
    }

    public static void toCustomerDetail(Context context, String customerId){
        // Any exception from parsing or calling the customer route is printed and swallowed, so a
        // failed route leaves the user on the current page.
        try {
            Router.parse(RouteIntent.createWithParams("customer", "open",new Object[]{"customerId", customerId})).call(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void toSaleOrderOtherFeeActivity(Context context, SaleOrderDetail orderDetail){
        IntellijCall.create("SaleOrderOtherFeeActivity" , "open")
                .put("saleOrderDetail", orderDetail)
                .call(context);
    }

    public static void toPurchaseOrderListSearch(PurchaseOrderListActivity context, Callback callback){
        IntellijCall.create("carSearch", "open")
                .put("CarSearchActivity.SearchType", 2)
                .call(context,callback);
    }

    /**
     * The Long orderId goes under the literal orderId, the same string as
     * FCOrderConstant.ORDER_ID_PURCHASE.
     */
    public static void toOrderOfflineDetail(PurchaseOrderListActivity context, Long orderId, Callback callback){
        IntellijCall.create("purchaseAuditDetail", "open")
                .put("orderId", orderId)
                .call(context,callback);
    }

    public static void onResponseError(final Context context, ResponseError responseError) {
        // ResponseError.makeRouterParam turns the error into route parameters for the shared
        // errorHandler page.
        Router.start(context,RouteIntent.createWithParams("errorHandler" , "open", ResponseError.makeRouterParam(responseError)));
    }

    public static void go2AuditReasonActivity(final Context context, String enterType, Callback callback) {
        IntellijCall.create("AuditReasonPage", "open")
                .put("enterType", enterType)
                .call(context,callback);
    }

    public static void toPurchaseOrderDetailEditPage(final PurchaseOrderDetailActivity context, PurchaseOrderDetail purchaseOrderDetail, Callback callback) {
        IntellijCall.create("PurchaseOrderDetailEditPage", "open")
                .put("PURCHASE_ORDER_DETAIL", purchaseOrderDetail)
                .call(context,callback);
    }

    public static void toAuditHistoryPage(PurchaseOrderDetailActivity context, String enterType, String orderId) {
        // This opens the same target as go2AuditHistory, but here the caller chooses enterType
        // instead of the fixed enterTypeSale.
        IntellijCall.create("AuditHistoryActivity", "open")
                .put("enterType", enterType)
                .put("order_id", orderId)
                .call(context);
    }

    public static void toReBatePolicyPage(CarBookingActivity context, ArrayList<SaleOrderDetail.RebateListBean > list, Callback callback) {
        IntellijCall.create("RebatePolicyPage", "open")
                .put("REBATE_POLICY_LIST", list)
                .call(context,callback);
    }

    public static void toSellerSelect(CarBookingActivity context, boolean isSellerSupend, String selectedId, Callback callback) {
        // When isSellerSupend is true, the picker opens titled 销售顾问 with enterType 4. When it is
        // false, it is titled 业务员 with enterType 5.
        IntellijCall.create("salerSelect", "open")
                .put("selectedId", selectedId)
                .put("titleName", isSellerSupend?"销售顾问":"业务员")
                .put("enterType", isSellerSupend?4:5)
                .call(context,callback);
    }

    // 直接跳转到dfc车辆详情页面
    public static void toDfcCarDetail(Context context, CarIdParams params, Callback callback){
        // params is serialised with the shared Gson instance and appended as the props query value
        // of a reactnative route, and the result reaches callback.
        Router.parse("dfc://open/reactnative"+"?module=dfc_carDetail&props="+ SingleInstanceUtils.getGsonInstance().toJson(params)).call(context,callback);
    }
}
