/*
 * Answers feature-switch queries through RequireController and reads the customer follow
 * configuration that is cached as JSON in preferences.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;

public class ConfigFinder {

    public static final String ON = "1";
    public static final String OFF = "0";


    /**
     * 检查需求是否开启
     */
    public static boolean checkRequire(int block) {
        return RequireController.checkRequire(block);
    }

    /**
     * 获取缓存的客户跟进配置，没有时返回默认配置
     */
    @NonNull
    public static CustomerFollowConfigModel getCustomerFollowConfig() {
        // An absent or empty preference gives a default-constructed model; otherwise a new Gson
        // parses the stored string on each call.
        String config = CacheDataUtil.getPrefData("CustomerFollowConfigModel", "");
        if (!TextUtils.isEmpty(config)) {
            return new Gson().fromJson(config, CustomerFollowConfigModel.class);
        }
        return new CustomerFollowConfigModel();
    }

}
