/*
 * Static helpers for the home screen: picking and dialing a contact's phone number, building a
 * task-manage page protocol string, and reporting each dial to the "crm" host. toShowPhoneDialog
 * either dials at once or shows a number chooser, and on every path that dials it calls
 * recordPhoneCall first and dial second. dial only opens the system dialer with the number filled
 * in, and it turns a missing dialer app or a missing permission into a toast. The methods share no
 * state.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanvitor.android.sdk.fcprompt.dialog.entity.ListDialogEntity;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.api.CupidApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.PhoneParams;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class HomeUtils {
    public static String TAB_CHANCE = "chance";
    public static String TAB_TRANSFER_TASK = "car_transfer_task";
    public static String TAB_OFFER_CENTER = "baojiacenter";
    public static String TAB_AUDIT = "audit";
    public static String TAB_CAR_VISIT = "car_visit";
    public static String TAB_ALLOC = "alloc";
    public static String TAB_CUSTOMER_VISIT = "customer_visit";

    /**
     * Dials at once when only one number is non-empty; otherwise shows a chooser. Nothing happens
     * when both are empty.
     */
    public static void toShowPhoneDialog(final Context context, final String mobile, final String backMobile, final String from) {
        if (!TextUtils.isEmpty(mobile) && TextUtils.isEmpty(backMobile)) {
            recordPhoneCall(new PhoneParams(mobile, from));
            dial(context, mobile);
            return;
        } else if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(backMobile)) {
            recordPhoneCall(new PhoneParams(backMobile, from));
            dial(context, backMobile);
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            // Reached only when mobile is empty; because the branch above failed, backMobile is
            // empty too.
            return;
        }

        List<ListDialogEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(backMobile)) {
            ListDialogEntity entity = new ListDialogEntity();
            entity.setCode(mobile);
            entity.setName(String.format("%s（主）", mobile));
            list.add(entity);

            entity = new ListDialogEntity();
            entity.setCode(backMobile);
            entity.setName(String.format("%s（备用）", backMobile));
            list.add(entity);
        }

        // Both numbers are non-empty here. Each action gets the bare number first and the labelled
        // text second, and the listener dials actionText, so it relies on that bare number coming
        // back. The context must be an Activity, because it is cast to one to read the colour.
        new SCSheetListDialog(context)
                .withContent("请选择号码")
                .withAction(mobile, mobile + "（主）", ((Activity) context).getResources().getColor(R.color.base_fc_c3))
                .withAction(backMobile, backMobile + "（备用）", ((Activity) context).getResources().getColor(R.color.base_fc_c3))
                .withActionClickListener(new SCSheetListDialog.ActionClickListener() {
                    @Override
                    public void actionClick(String actionText, String desc) {
                        // The record request is queued before the dialer opens, and it is sent
                        // whether or not dial then succeeds.
                        recordPhoneCall(new PhoneParams(actionText, from));
                        dial(context, actionText);
                    }
                }).show();
    }


    public static void dial(Context mContext, String phoneNumber) {
        // A number of 12345 becomes the URI tel:12345; the number is used as given.
        Uri uri = Uri.parse("tel:" + phoneNumber);

        try {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent intent = new Intent("android.intent.action.DIAL", uri);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BasicToast.toast("未安装拨号程序，无法拨打电话");
        } catch (SecurityException e) {
            BasicToast.toast("暂无拨号权限，无法拨打电话");
        }
    }

    //生成任务卡片的跳转协议
    public static String getCardProtocol(String defaultTab, String status, String roleType) {
        return String.format("dfc://page/taskManage?defaultTab=%s&status=%s&roleType=%s",
                defaultTab, status, roleType);
    }


    //联系人拨打电话埋点上传
    private static void recordPhoneCall(PhoneParams phoneParams) {
        // A new CupidApi is built on each call, from the base URL that the host map holds under
        // "crm".
        CupidApi cupidApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("crm"), RxJavaCallAdapterFactory.create()).create(CupidApi.class);
        // enqueue returns at once, so the caller never waits for the request. Both callbacks are
        // empty, so neither the response nor a failure has any effect.
        cupidApi.phoneRecords(phoneParams)
                .enqueue(new StandSCallback<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                    }

                    @Override
                    protected void onFailed(ResponseError error) {

                    }
                });
    }

}
