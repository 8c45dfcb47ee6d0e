/*
 * Sends a search request to one of two screens by enterType: global search with no extras, or car
 * source search seeded with store and city codes and names.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.ui.activity.workbench.search.CarSourceSearchActivity;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;

public class GlobalSearchRouter {
    /**
     * 打开全局搜索
     */
    public static class RouterOpenGlobalSearch {

        /**
         * 打开全局搜索
         */
        public static void toGlobalSearch(Context context, int requestCode, Integer enterType,
                                          String store, String storeName,
                                          String city, String cityName,
                                          String attribute5){
            // Null is tested before the unboxing comparison with 0, so a null enterType opens
            // global search instead of throwing. Any other value, such as 2, opens car source
            // search.
            if(enterType==null||enterType==0){
                Intent toGlobalSearch = new Intent(context, GlobalSearchActivity.class);
                context.startActivity(toGlobalSearch);
            }else{
                //跳转到车源搜索界面
                Intent toCarSourceSearch = new Intent(context, CarSourceSearchActivity.class);
                toCarSourceSearch.putExtra("key_store", store);
                toCarSourceSearch.putExtra("key_store_name", storeName);
                toCarSourceSearch.putExtra("key_city", city);
                toCarSourceSearch.putExtra("key_city_name", cityName);
                context.startActivity(toCarSourceSearch);
            }

        }
    }
}
