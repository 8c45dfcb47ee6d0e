/*
 * Routes web-view requests to open an activity, call a service, or pick the class for a new web
 * activity to handlers that are found at run time. Each request first asks the Loader for a bridge
 * by a fixed name. When the result is an instance of the expected bridge type, the request calls
 * it directly with the stored context and callback list. Otherwise, for the first two requests, it
 * packs the same values into an IntellijCall and hands it to IntellijCallUtils.safeIntellijCall.
 * The three fields are set once in the constructor and shared by every call.
 */
package unnamed;

import android.content.Context;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.component.ActivityComponent;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.ModuleHandlerBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.OpenVCBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.PushWebVCBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.logger.BasicLogger;
import com.lanvitor.fengche.android.sdk.basicwebview.utils.IntellijCallUtils;

import java.util.List;
import java.util.Map;

final public class ActivityComponentBridge implements ActivityComponent {
    /**
     * The list reference given to the constructor is stored as is, so the caller and every bridge
     * or router call see the same list.
     */
    final private List<Integer> routerCallBacks;
    final private Context context;
    final private Loader loader;

    public ActivityComponentBridge(Context context, Loader loader, List<Integer> routerCallBacks) {
        this.routerCallBacks = routerCallBacks;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onOpenActivity(String protocol, Tower<Map, Object> data) {
        BasicLogger.instance().i("OpenVC : protocol = [" + protocol + "], data = [" + data.getData() + "]");
        // instanceof is false for null, so a name the Loader does not know falls through to the
        // router call; the lookup runs a second time for the cast.
        if (loader.bridgeByName("OpenVCBridge") instanceof OpenVCBridge) {
            ((OpenVCBridge) loader.bridgeByName("OpenVCBridge"))
                    .openVCBridge(context, protocol, data, routerCallBacks);
        } else {
            // The protocol, callback list and Tower travel under the keys "protocol",
            // "routerCallBackList" and "tower", with "bridge" as the action.
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("OpenVCBridge", "bridge")
                    .put("protocol", protocol)
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }

    @Override
    public void onOpenService(String protocol, Tower<Map, Object> data) {
        BasicLogger.instance().i("moduleHandler : protocol = [" + protocol + "], data = [" + data.getData() + "]");
        if (loader.bridgeByName("moduleHandler") instanceof ModuleHandlerBridge) {
            ((ModuleHandlerBridge) loader.bridgeByName("moduleHandler"))
                    .moduleHandler(context, protocol, data, routerCallBacks);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("moduleHandler", "bridge")
                    .put("protocol", protocol)
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }

    @Override
    public Class<?> getNewWebViewActivityClass() {
        BasicLogger.instance().i("PushWebVCBridge");
        if (loader.bridgeByName("PushWebVCBridge") instanceof PushWebVCBridge) {
            // The bridge names the class; one that cannot be loaded gives null like a missing bridge.
            try {
                return Class.forName(((PushWebVCBridge) loader.bridgeByName("PushWebVCBridge")).newWebVCClassName());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        // There is no router fallback here, so without a PushWebVCBridge the result is null.
        return null;
    }
}
