package com.lanvitor.fengche.crm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the customer (CRM) screens and the screens they lead to. Each extra is the key the target
 * screen reads. Targets are named by class name, so this class does not wait for every screen it
 * can open to be built.
 */
public class Navigator {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static Intent intentFor(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    /** New-customer form for a phone number that no customer of the store has yet. */
    public static void toAddCustomerDetail(Activity activity, String shopCode, String phone, String customerName, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.createcustomer.AddCustomerDetailActivity");
        intent.putExtra("key_phone", phone);
        intent.putExtra("key_shop_code", shopCode);
        intent.putExtra("key_name", customerName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toCustomerDetail(Context context, String customerId) {
        Intent intent = intentFor(context, "com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2");
        intent.putExtra("CustomerInfoActivityV2_key_customer_id", customerId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toModifyCustomerInfoView(Activity activity, boolean scrollToImages, String customerJson, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.createcustomer.ModifyCustomerInfoActivity");
        intent.putExtra("scroll_to_images", scrollToImages);
        intent.putExtra("customer_info", customerJson);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toBuyCarDemand(Context context, String customerId, String customerName) {
        Intent intent = intentFor(context, "com.lanvitor.fengche.crm.demand.BuyCarDemandDescActivity");
        intent.putExtra("key_customer_id", customerId);
        intent.putExtra("key_name", customerName);
        context.startActivity(intent);
    }

    /** The demand travels as JSON; without one (null) the screen adds a new demand. */
    public static void toModifyBuyCarDemand(Activity activity, int requestCode, Object buyCarDemand, String customerId, String customerName) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.demand.ModifyBuyCarDemandActivity");
        if (buyCarDemand != null) {
            intent.putExtra("key_buy_demand", SingleInstanceUtils.getGsonInstance().toJson(buyCarDemand));
        }
        intent.putExtra("key_customer_id", customerId);
        intent.putExtra("key_name", customerName);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A new sell demand for the customer. */
    public static void toSellCarDemand(Activity activity, String customerId, String shopCode, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.demand.ModifySellDemandActivity");
        intent.putExtra("key_customer_id", customerId);
        intent.putExtra("key_shop_code", shopCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** An existing sell demand, edited; it travels as JSON. */
    public static void toSellCarDemand(Activity activity, Object sellCarDemand, String shopCode, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.demand.ModifySellDemandActivity");
        intent.putExtra("key_sell_demand", SingleInstanceUtils.getGsonInstance().toJson(sellCarDemand));
        intent.putExtra("key_shop_code", shopCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The brand picker answers with a "car_brand_event" extra. */
    public static void toSelectBrand(Activity activity, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.ui.activity.workbench.customer.demand.SelectBrandActivity");
        activity.startActivityForResult(intent, requestCode);
    }

    /** The brand, series and model picker answers with a "car_type" SelectEvent. */
    public static void toSelectBrandAndModel(Activity activity, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity");
        intent.putExtra("CAR_BRAND_ENTERTYPE", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Follow-up record opened after a call to the customer: the contact method is the phone. */
    public static void toFollowRecordFromDial(Activity activity, String customerId, boolean belongToMe, String customerLevel, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.follow.CustomerFollowActivity");
        intent.putExtra("key_customer_id", customerId);
        intent.putExtra("key_belong_to_me", belongToMe);
        intent.putExtra("CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL", customerLevel);
        intent.putExtra("key_phone_communicate", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Follow-up record, with a recorded voice note and its text when there is one. */
    public static void toFollowRecordWithAudio(Activity activity, String customerId, boolean belongToMe, boolean currentInAudit,
                                               boolean shopOpenAudit, String customerLevel, String audioPath, String voiceText, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity");
        intent.putExtra("key_customer_id", customerId);
        intent.putExtra("key_belong_to_me", belongToMe);
        intent.putExtra("CURRENT_IN_AUDIT", currentInAudit);
        intent.putExtra("KEY_IS_SHOP_OPEN_AUDIT", shopOpenAudit);
        intent.putExtra("CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL", customerLevel);
        intent.putExtra("KEY_WITH_VOICE_URL_PATH", audioPath);
        intent.putExtra("KEY_WITH_VOICE_TEXT", voiceText);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The customer's assessed cars; the chosen one comes back as "key_car_id" and "key_car_name". */
    public static void toEvaluatedCar(Activity activity, String customerId, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.crm.follow.FollowedCarActivity");
        intent.putExtra("extra_customer_id", customerId);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A new assessment with the customer as the seller. */
    public static void toCreateAppraiser(Activity activity, String customerName, String customerPhone, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.lib.car.view.assess.AssessAndPurchaseActivity");
        intent.putExtra("user_name", customerName);
        intent.putExtra("saler_phone", customerPhone);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toTaskReminder(Context context, String customerId) {
        Intent intent = intentFor(context, "com.lanvitor.fengche.crm.page.taskremind.TaskRemindActivity");
        intent.putExtra("TaskRemind_key_id", customerId);
        context.startActivity(intent);
    }

    public static void toOrderList(Activity activity, String userId, String shopCode, int requestCode) {
        Intent intent = intentFor(activity, "com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderListActivity");
        intent.putExtra("isFromCustomerInfo", true);
        intent.putExtra("user_id", userId);
        intent.putExtra("store_id", shopCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** An order's page is given as a protocol URL. */
    public static void toOrderDetail(Activity activity, String protocolUrl) {
        if (!TextUtils.isEmpty(protocolUrl)) {
            Router.start(activity, protocolUrl);
        }
    }

    public static void toPhotoGallery(Context context, List<String> pictures) {
        ArrayList<CarPictureVO> photos = new ArrayList<>();
        for (String url : pictures) {
            CarPictureVO photo = new CarPictureVO();
            photo.setLocalPath(url);
            photos.add(photo);
        }
        Intent intent = intentFor(context, "com.lanvitor.fengche.ui.activity.workbench.appraiser.PhotoGalleryActivity");
        intent.putParcelableArrayListExtra("URLS", photos);
        intent.putExtra("CURRENT_INDEX", 0);
        context.startActivity(intent);
    }

    public static void toCarDetail(Context context, String carId) {
        Intent intent = intentFor(context, "com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity");
        intent.putExtra("car_id", carId);
        context.startActivity(intent);
    }

    /** Cars on sale that match a customer's demand. */
    public static void toMatchCar(Context context, MatchCarSearchInfo searchInfo, String title) {
        Intent intent = intentFor(context, "com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity");
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("isFromCarSourceType", false);
        intent.putExtra("extra_match_info", SingleInstanceUtils.getGsonInstance().toJson(searchInfo));
        context.startActivity(intent);
    }

    /** @return false when WeChat is not installed. */
    public static boolean openWeChat(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
