/*
 * Opens the prepare list screen and passes the car status, prepare stage and overdue status codes,
 * the appraiser id and name, and the "from" marker as string extras. Each extra uses a fixed key,
 * and the three status keys are the same strings as the parameter names.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareListActivity;

/**
 * 打开整备的列表的activity
 */

public class PrepareListRev {

    /**
     *@param mContext
     * @param STATUS_CAR_CODE 车辆状态
     * @param STATUS_PREPARE_CODE 整备阶段
     * @param STATUS_OVER_DUE_CODE   超期状态
     */
    public static class RouterPrepareList {
        public static void  openPrepareList(Context mContext, String STATUS_CAR_CODE, String STATUS_PREPARE_CODE,
                                            String STATUS_OVER_DUE_CODE, String appraiserId,String appraiserName,
                                            String from){
            Intent intent = new Intent(mContext, PrepareListActivity.class);

            // Each argument is passed as-is, so a null argument becomes a null string extra.
            intent.putExtra("STATUS_OVER_DUE_CODE",STATUS_OVER_DUE_CODE);
            intent.putExtra("STATUS_PREPARE_CODE",STATUS_PREPARE_CODE);
            intent.putExtra("STATUS_CAR_CODE",STATUS_CAR_CODE);
            intent.putExtra("APPRAISER_ID",appraiserId);
            intent.putExtra("APPRAISER_NAME",appraiserName);
            intent.putExtra("from",from);

            mContext.startActivity(intent);
        }
    }


}
