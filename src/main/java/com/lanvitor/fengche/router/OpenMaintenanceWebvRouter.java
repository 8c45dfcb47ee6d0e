/*
 * Opens the maintenance query web view, passing the Params string as its "url" extra together with
 * the record id.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.maintenancewebv.MaintenanceWebview;

public class OpenMaintenanceWebvRouter {

    /**
     * 打开维保查询
     */
    public static class RouterInWebv {

        public static void openMaintenanceWebv(Context context, int rnRequestCode, String Params, String recordId){
            Intent intent = new Intent(context,MaintenanceWebview.class);
            intent.putExtra("url",Params);
            intent.putExtra("recordId",recordId);
            context.startActivity(intent);
        }
    }

}
