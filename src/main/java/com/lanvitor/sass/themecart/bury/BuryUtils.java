/*
 * Sends a tracking event by building a router call to DataEmbedding/open with the event id as
 * typeId and running it with the SDK context. Any Throwable is printed and swallowed, so a
 * tracking failure never reaches the caller.
 */
package com.lanvitor.sass.themecart.bury;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.sass.themecart.ThemeCartSDK;

import java.util.HashMap;
import java.util.Map;

public class BuryUtils {

    public static void addBury(String actionId){
        try {
            IntellijCall.create("DataEmbedding", "open")
                    .put("typeId", actionId)
                    .call(ThemeCartSDK.getContext());
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    public static void addBury(String actionId,Map<String,Object> vals,String shareUrl){
        try {
            IntellijCall call= IntellijCall.create("DataEmbedding", "open")
                    .put("typeId", actionId);
            if(vals==null){
                vals=new HashMap<>();
            }

            // A non-empty shareUrl is written into vals, which is the caller's own map when one is
            // passed. Example: vals null and shareUrl "u" send typeId, shareUrl=u and
            // vals={"shareUrl":"u"}.
            if(!TextUtils.isEmpty(shareUrl)){
                vals.put("shareUrl",shareUrl);
            }
            for(String key : vals.keySet()){
                call.put(key,vals.get(key));
            }

            // all values are also sent together as JSON under "vals"
            call.put("vals",new Gson().toJson(vals));
            call.call(ThemeCartSDK.getContext());
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
