/*
 * Exposes the logged-in user's profile and store fields, the H5 setting, the app version, device
 * info and permission flags to JavaScript as constants of the native module named UserInfo.
 * getConstants reads the fields of the current user and the runtime environment, then adds one key
 * for each permission the user holds.
 */
package com.lanvitor.fengche.rn.reactpackage;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class UserInfoModule extends ReactContextBaseJavaModule {
    public UserInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // Starts with room for 200 entries, since each permission adds its own key after the fixed
        // fields.
        Map<String, Object> constant = new HashMap<>(200);
        // The user is read with no null check, so constants can only be built once a user is
        // logged in.
        User loginUser = AccountInfoManager.getLoginUser();
        constant.put("userPhone", loginUser.getLoginName());
        constant.put("userId", loginUser.getId());
        constant.put("userName", loginUser.getNickName());
        constant.put("userToken", loginUser.getToken());
        constant.put("storeId", loginUser.getStore());
        constant.put("storeName", loginUser.getStoreName());
        constant.put("setting", Host.INSTANCE.getH5Setting());
        constant.put("version", FCAppRuntimeEnv.getENV().getEnvValue("versionName"));
        constant.put("deviceInfo", FCAppRuntimeEnv.getENV().getEnvValue("deviceInfo"));

        // Permissions come from the holder found under the PermissionHolderIMP simple class name.
        Collection<String> list = UserContextImp.getInstance().getPermissionIMP(PermissionHolderIMP.class.getSimpleName()).getPermissionArray();
        for (String str : list) {
            // Each permission becomes a key set to the string 1; a permission with the same name
            // as a fixed key above replaces that value.
            constant.put(str, "1");
        }
        return constant;
    }

    @Override
    public String getName() {
        // JavaScript reaches these constants under this module name.
        return "UserInfo";
    }
}
