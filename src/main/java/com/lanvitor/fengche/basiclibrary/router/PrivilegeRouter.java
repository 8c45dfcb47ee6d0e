/*
 * Collects the logged-in user's account and store fields, app and device values, a city name and
 * one entry per permission into a single map. It then passes that map to the router callback
 * identified by the given id. Every value is read at call time from the user record, the host's H5
 * setting, the runtime environment and the permission holder.
 */
package com.lanvitor.fengche.basiclibrary.router;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class PrivilegeRouter {

    public static class Privilege {
        public static void openPrivilege(Context mActivity, final int vc) {

            // Each put below dereferences user without a null check, so this call must return a
            // user.
            User user = AccountInfoManager.getLoginInfoWithExitAction();

            // Raw map, so values of mixed types can go in; 200 is only the initial capacity, not a
            // size limit.
            Map param = new HashMap<>(200);
            param.put("userPhone", user.getLoginName());
            param.put("userId", user.getId());
            param.put("userName", user.getNickName());
            param.put("userToken", user.getToken());
            param.put("storeId", user.getStore());
            param.put("storeName", user.getStoreName());
            param.put("setting", Host.INSTANCE.getH5Setting());
            param.put("scSign", user.getScSign());
            param.put("version", FCAppRuntimeEnv.getENV().getEnvValue("versionName"));
            param.put("deviceBrandModuleInfo", FCAppRuntimeEnv.getENV().getEnvValue("deviceInfo"));
            // prefer the city from the runtime env, otherwise take the second part of the user's location
            if (!TextUtils.isEmpty(FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("scCityName"))) {
                param.put("cityName", FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("scCityName"));
            } else if (!TextUtils.isEmpty(user.getLocation()) && user.getLocation().contains(" ")) {
                // Example: a location of "ProvinceA CityB" splits into two parts and cityName
                // becomes "CityB"; a location with no space never gets here, so cityName can stay
                // unset.
                String[] locations = user.getLocation().split(" ");
                if (locations.length > 1) {
                    param.put("cityName", locations[1]);
                }
            }
            param.put("cityCode", user.getCityCode());
            java.util.Collection<String> permissionList = UserContextImp.getInstance().getPermissionIMP(PermissionHolderIMP.class.getSimpleName()).getPermissionArray();
            // Each permission name becomes its own key with the value "1"; put replaces the value
            // of any key that already exists.
            for (String permission : permissionList) {
                param.put(permission, "1");
            }
            // vc identifies the pending router callback that receives the finished map.
            Router.invokeCallback(vc, param);

        }
    }
}
