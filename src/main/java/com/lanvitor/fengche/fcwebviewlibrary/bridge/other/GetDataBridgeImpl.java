/*
 * Gathers the signed-in user's fields, host addresses, granted permissions and app version into
 * one flat map, and returns it to the page as "getData". The user comes from the UserHolderIMP
 * holder in UserContextImp, and the hosts come from HostEnvContext's host map. Permissions come
 * from the PermissionHolderIMP holder, and each permission name becomes its own key with the value
 * "1".
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Map;
import java.util.Set;

public class GetDataBridgeImpl implements LogicBridge {

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                // The map is presized to 150 entries because the permission names are added as
                // keys alongside the fixed fields.
                Map data = new ArrayMap(150);

                UserContext userContext = UserContextImp.getInstance();
                User user = (User) userContext.getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
                // The user's store is sent under the key "reportId".
                data.put("reportId", user.getStore());
                data.put("token", user.getToken());
                data.put("sellerId", user.getId());
                data.put("nickName", user.getNickName());
                // The H5Server entry of the host map is sent as serverUrl, and it is null if that
                // entry is missing.
                data.put("serverUrl", HostEnvContext.getInstance().getHostMap().get("H5Server"));

                // every granted permission is passed to the page as a flag
                Set<String> permissions = (Set<String>) userContext.getPermissionIMP(PermissionHolderIMP.class.getSimpleName()).getPermissionArray();
				// The loop runs after the user fields are written, so a permission whose name
				// matches one of those keys replaces its value.
				for (String temp : permissions)
                    data.put(temp, "1");

                // These two keys are written after the permission loop, so they win over any
                // permission with the same name.
                data.put("setting", HostEnvContext.getInstance().getHostMap().get("H5Setting"));
                data.put("version", FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("versionName"));

                tower.setResult(data);
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "getData";
    }
}
