package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.amap.api.location.AMapLocation;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.location.SCLocation;
import com.lanvitor.android.sdk.location.SCLocationError;
import com.lanvitor.android.sdk.location.SCLocationListener;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

import java.util.Map;

/**
 * 适用于RN等页面调用的原生能力：退出登录、定位、VIN码扫描
 */
public class RouterRev {

    /**
     * 退出登录, then the login page.
     */
    public static class GoLoginOut {
        public static void goLoginOut(Context context) {
            AccountInfoManager.exitAccount(context);
        }
    }

    /**
     * 获取当前定位: answers the route's callback with "latitude", "longitude", "city" and
     * "province"; a failed fix answers nothing and says so.
     */
    public static class GetGPS {
        public static void getGps(Context context, final int requestCode) {
            SCLocation.instance().requestRTLocation(new SCLocationListener() {
                @Override
                public void onAMapLocation(@NonNull AMapLocation aMapLocation) {
                    SCLocationEvent event = SCLocationEvent.mapLocationEvent(aMapLocation);
                    Map<String, Object> data = new ArrayMap<>();
                    data.put("latitude", String.valueOf(event.mGPSInfo.mLatitude));
                    data.put("longitude", String.valueOf(event.mGPSInfo.mLongitude));
                    data.put("city", event.mAddressInfo.mCity);
                    data.put("province", event.mAddressInfo.mProvince);
                    Router.invokeCallback(requestCode, data);
                }

                @Override
                public void onError(SCLocationError e) {
                    Router.removeCallback(requestCode);
                    FengCheAppLike.toast("位置获取失败");
                }
            });
        }
    }

    /**
     * 扫描VIN码: fromIdentifier is the scan's enter type; the router-based types
     * ("maintenanceQuery", "tanGeCheTuiChe") answer the callback with "vinResult".
     */
    public static class GoVinScan {
        public static void goVinScan(Context context, int requestCode, String fromIdentifier) {
            Intent intent = new Intent(context, VinScanActivity.class);
            intent.putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, fromIdentifier);
            intent.putExtra(ScanguyVinConstant.INTENT_ROUTER_REQUEST_CODE, requestCode);
            context.startActivity(intent);
        }
    }
}
