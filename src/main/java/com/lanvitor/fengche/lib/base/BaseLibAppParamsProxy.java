package com.lanvitor.fengche.lib.base;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.model.login.User;

/**
 * What the base libraries read of the app: its name and service hosts (sAppInfo) and the signed-in
 * user's token (sInit). Both start out reading the app's own settings (the host map and the account
 * in use); the app may put others in.
 */
public class BaseLibAppParamsProxy {

    /** The app's name and the hosts of the services the libraries call. */
    public interface AppInfo {
        String getAppName();

        String getBaseUrl();

        String getErpUrl();

        String getUnionUrl();
    }

    /** The signed-in user's token. */
    public interface Init {
        String getToken();
    }

    public static AppInfo sAppInfo = new AppInfo() {
        @Override
        public String getAppName() {
            // sent as a header: never null
            String name = FCAppRuntimeEnv.getENV() == null ? null : FCAppRuntimeEnv.getENV().getEnvValue("appName");
            return name == null ? "" : name;
        }

        @Override
        public String getBaseUrl() {
            return Host.INSTANCE.getServerHost();
        }

        @Override
        public String getErpUrl() {
            return Host.INSTANCE.getErpServerHost();
        }

        @Override
        public String getUnionUrl() {
            return Host.INSTANCE.getUnionServerHost();
        }
    };

    public static Init sInit = new Init() {
        @Override
        public String getToken() {
            User user = AccountInfoManager.getLoginUser();
            return user == null || user.getToken() == null ? "" : user.getToken();
        }
    };
}
