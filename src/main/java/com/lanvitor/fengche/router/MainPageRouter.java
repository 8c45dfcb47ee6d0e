/*
 * Enters the main page for the logged-in user: it selects the sales channel from the user's sign
 * and opens the main screen. It then starts the CRM dictionary job unless told to skip it.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.loginlibrary.dict.CrmDictionaryExecutor;
import com.lanvitor.fengche.model.login.User;

import javax.annotation.Nullable;

public class MainPageRouter {

    private static void enterMainPage(Context context, User user, @Nullable Boolean isIgnoreDict) {
        int sign = user.getScSign();
        // Sign 0 selects the enterprise channel and 1 the dealer channel; any other value leaves
        // the current channel unchanged.
        switch (sign) {
            case 0:  //企业erp
                ChannelFactory.getInstance(FengCheAppLike.getContext()).setChannel("CHANNEL_DFC_ENTERPRISE");
                break;
            case 1:  //独立erp
                ChannelFactory.getInstance(FengCheAppLike.getContext()).setChannel("CHANNEL_DFC_DEALER");
                break;
        }
        FengCheAppUtil.goMain(context, user);


        //未要求跳过时拉取字典数据
        if(isIgnoreDict==null||!isIgnoreDict)
        CrmDictionaryExecutor.getInstance().startDictionaryJobAction();
    }

    public static class MainPageWithUser{
        public static void openMainPage(Context context, int requestCode, Boolean isIgnoreDict) {
            User user = AccountInfoManager.getLoginInfoWithExitAction();

            MainPageRouter.enterMainPage(context, user,isIgnoreDict);
        }
    }
}
