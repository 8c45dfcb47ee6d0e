/*
 * Starts the warning setting screen for prepare completion days with no extras.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.PrepareOutDayWarnSetting;

/**
 * 打开整备预计完车预警设置
 */
public class PrepareOutDayRouter {

    public static class openPrepareOutDay {
        public static void openPreparOutDaySetting(Context mContext){
            Intent intent = new Intent(mContext, PrepareOutDayWarnSetting.class);
            mContext.startActivity(intent);
        }
    }

}
