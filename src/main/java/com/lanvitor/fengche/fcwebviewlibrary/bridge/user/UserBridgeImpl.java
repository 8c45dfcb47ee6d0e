/*
 * Answers the page's user-info bridge with a map that describes the logged-in user, the host
 * environment and the user's permissions. The callback takes the user from the UserContext
 * singleton. When that user is not nil, it fills an ArrayMap with account fields, host URLs and
 * app environment values. It then adds each permission name as a key with the value "1". When the
 * user is nil, no result is set; instead the exit-account route is started with the fragment's
 * context. Several fields go out under two keys: the token as "userToken" and "token", the id as
 * "userId" and "sellerId", and the store as "storeId" and "reportId".
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.user;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.user.UserBridge;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Map;
import java.util.Set;

public class UserBridgeImpl implements UserBridge {

    private final BasicWebViewFragment fragment;

    public UserBridgeImpl(BasicWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String nameOfBridge() {
        return UserBridge.super.nameOfBridge();
    }

    @NonNull
    @Override
    public Callback<Map<Object, Object>> bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> info = new ArrayMap<Object, Object>();
                UserContext userContext = UserContextImp.getInstance();
                // The user holder is looked up by the simple class name of UserHolderIMP, and the
                // returned extension object is cast to User.
                User loginModel = (User) userContext.getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
                if (!loginModel.isNil()) {
                    info.put("userPhone", loginModel.getLoginName()); // 当前登录用户名
                    info.put("userId", loginModel.getId()); // 当前登录用户id
                    info.put("userName", loginModel.getNickName()); // 当前登录用户名昵称
                    info.put("userToken", loginModel.getToken());// 当前登录用户的唯一标识
                    info.put("storeId", loginModel.getStore()); // 当前登录用户所属店铺Id
                    info.put("setting", HostEnvContext.getInstance().getHostMap().get("H5Setting")); //H5 baseurl
                    info.put("version", FCAppRuntimeEnv.getENV().getEnvValue("versionName")); //app version
                    info.put("iid", loginModel.getIid()); // 百川Id
                    info.put("reportId", loginModel.getStore()); //用户所属店铺，用于给h5采集时提供唯一编码
                    info.put("token", loginModel.getToken());// 当前登录的唯一标识
                    info.put("sellerId", loginModel.getId()); // 当前登录用户id
                    info.put("nickName", loginModel.getNickName()); // 昵称
                    info.put("scSign", loginModel.getScSign()); //百川签名
                    info.put("serverUrl", HostEnvContext.getInstance().getHostMap().get("H5Server")); //H5 baseurl
                    info.put("jPushId", FCAppRuntimeEnv.getENV().getEnvValue("jPushId"));

                    //获取权限
                    Set<String> permissions = (Set<String>) userContext.getPermissionIMP(PermissionHolderIMP.class.getSimpleName()).getPermissionArray();
                    // Permission names become top-level keys next to the user fields. Because map
                    // puts overwrite, a permission named like an existing key, for example
                    // "token", would replace that field with "1".
                    for (String key : permissions) {
                        info.put(key, "1");
                    }

                    tower.setResult(info);
                } else {
                    //没有登录，走退出账号逻辑
                    Router.start(fragment.getContext(), "dfc://handle/exitFCAccount");
                }
            }
        };
    }
}
