/*
 * Reads customer switches: checkRequire hands the index to RequireController, and
 * getCustomerFollowConfig rebuilds the follow-up settings that CustomerConfigRepoImpl saves as
 * JSON in preferences under the same key.
 */
package com.lanvitor.fengche.crm.require;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.crm.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;

/**
 * 功能描述 : 查询客户的开关
 */

public class ConfigFinder {

    public final static String ON = "1";
    public final static String OFF = "0";

    public static boolean checkRequire(int index){
        return RequireController.checkRequire(index);
    }

    @NonNull
    public static CustomerFollowConfigModel getCustomerFollowConfig(){
        String followCfgStr = CacheDataUtil.getPrefData("CustomerFollowConfigModel", "");
        // Before the first successful download the stored string is empty, so a default model is
        // returned rather than null.
        if(!TextUtils.isEmpty(followCfgStr)){
            return new Gson().fromJson(followCfgStr, CustomerFollowConfigModel.class);
        }
        return new CustomerFollowConfigModel();
    };
}
