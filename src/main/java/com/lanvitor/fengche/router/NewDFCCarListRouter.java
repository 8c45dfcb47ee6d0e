package com.lanvitor.fengche.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.CarSearch;

import java.util.Map;

/**
 *     打开车源列表 RN 页面
 */
public class NewDFCCarListRouter {

    public static void newCarList(Context context, String listStatus, String isUpshelf, String sortPerson, String warehouse, String branchName,
                                  String permissionKey, String storeId) {

        // "zaishouAndUp" is a combined status: it becomes "zaishou" and forces isUpshelf to "1",
        // which overrides whatever the caller passed.
        if (TextUtils.equals("zaishouAndUp", listStatus)) {
            listStatus = "zaishou";
            isUpshelf = "1";
        }
        CarSearch carSearch = new CarSearch();
        // This check runs after the rewrite above. Status "follow" is kept as the status and also
        // sets the tab to "assess".
        if (TextUtils.equals("follow", listStatus)){
            carSearch.tab = "assess";
        }
        carSearch.store = storeId;
        carSearch.status = listStatus;
        carSearch.city = warehouse;
        carSearch.sort = null;
        carSearch.storeName = branchName;
        carSearch.isUpshelf = isUpshelf;

        String nativeParam = SingleInstanceUtils.getGsonInstance().toJson(carSearch);
        Map<String, Object> param = SingleInstanceUtils.getGsonInstance().fromJson(nativeParam, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Removing the key drops sort from the props whether or not the Gson instance wrote out
        // the null field; remove does nothing when the key is absent.
        param.remove("sort");
        String params = SingleInstanceUtils.getGsonInstance().toJson(param);
        // The JSON is URL encoded before it is appended.
        String url = "dfc://open/reactnative?" + "module=" + "dfc_carList" + "&props=" + Uri.encode(params);
        Router.start(context, url);
    }

}
