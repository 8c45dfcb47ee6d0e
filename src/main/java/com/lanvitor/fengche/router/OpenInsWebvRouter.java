/*
 * Opens the insurance query web view, passing the Params string as its "url" extra together with
 * the record id.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.insquerywebv.InsQueryWebview;

public class OpenInsWebvRouter {

    /**
     * 打开车险查询
     */
    public static class RouterInWebv {

        public static void openInwebv(Context context, int rnRequestCode, String Params,String recordId){
            Intent intent = new Intent(context,InsQueryWebview.class);
            intent.putExtra("url",Params);
            intent.putExtra("recordId",recordId);
            context.startActivity(intent);
        }
    }

}
