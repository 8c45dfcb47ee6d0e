/*
 * Both nested routers forward to FCWebvRouter.RouterOpenWebv.toOpenWebv with identical arguments,
 * so the college home and the yearly report differ only in the Params each caller supplies.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.fcwebviewlibrary.FCWebvRouter;

public class OpenWebvRouter {

    /**
     * 打开学院首页
     */
    public static class RouterOpenCollegeHome {

        public static void toOpenWebv(Context c, int rnRequestCode, String Params,Boolean isControl){
            // Both string parameters after Params are empty strings and the int parameter is -1;
            // the report route below uses the same values.
            FCWebvRouter.RouterOpenWebv.toOpenWebv(c,rnRequestCode,Params,"","",-1,isControl);
        }
    }


    /**
     * 打开app年度报告
     */
    public static class RouterOpenYearReport {
        public static void toOpenWebv(Context c, int rnRequestCode, String Params,Boolean isControl){
            FCWebvRouter.RouterOpenWebv.toOpenWebv(c,rnRequestCode,Params,"","",-1,isControl);
        }

    }
}
