/*
 * Base RNManager.Interface that a host app extends. Exceptions go to Bugtags, and also to FLog in
 * debugger environments. Data from React Native is forwarded to Router callbacks on the main
 * thread. Version and constants are read from the runtime environment holders.
 */
package com.lanvitor.fengche.rnlibrary;

import android.os.Handler;
import android.os.Looper;

import com.bugtags.library.Bugtags;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.FCEnvHolder;

import java.util.Map;

public abstract class IReactAction extends RNManager.Interface{
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public String getAppName() {
        return "DFC";
    }
    @Override
    public void handleException(Exception exception, String message) {
        Bugtags.log(message);
        Bugtags.sendException(exception);
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()){
            FLog.e(FLog.DEFAULT_TAG,message, exception);
        }
    }

    @Override
    public void handleData(int callbackId, Map<String, Object> data) {
        // A missing "_isFinalInvoke" flag counts as final, so Router treats the callback as
        // finished after this call.
        boolean isFinalInvoke = true;
        if (data.containsKey("_isFinalInvoke")) {
            isFinalInvoke = (boolean) data.get("_isFinalInvoke");
        }
        final boolean finalIsFinalInvoke = isFinalInvoke;
        // Posting through the main-looper handler runs Router.invokeCallback on the UI thread,
        // whatever thread delivered the data.
        mainHandler.post(() -> Router.invokeCallback(callbackId, data, finalIsFinalInvoke));
    }
    @Override
    public String getAppVersion() {
        return FCAppRuntimeEnv.getENV().getEnvValue("versionName");
    }

    @Override
    public Map<String, Object> getConstants() {
        return FCEnvHolder.getInstance().makeRNConfigModule();
    }
}
