/*
 * Serves the web view's GPS request. A Loader bridge named "GPSBridge" that is a GPSBridge is
 * called directly, and any other lookup result, null included, sends an IntellijCall with the
 * callback list and Tower through IntellijCallUtils instead.
 */
package unnamed;

import android.content.Context;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ResultGPSItem;
import com.lanvitor.android.webview.component.OtherComponent;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.other.GPSBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.utils.IntellijCallUtils;

import java.util.List;

final public class OtherComponentBridge implements OtherComponent {
    final private Context context;
    final private Loader loader;
    /**
     * Passed unchanged to whichever path handles the request.
     */
    final private List<Integer> routerCallBacks;

    public OtherComponentBridge(Context context, Loader loader, List<Integer> routerCallBacks) {
        this.context = context;
        this.loader = loader;
        this.routerCallBacks = routerCallBacks;
    }

    @Override
    public void getGPS(Tower<Void, ResultGPSItem> data) {
        if (loader.bridgeByName("GPSBridge") instanceof GPSBridge) {
            ((GPSBridge) loader.bridgeByName("GPSBridge"))
                    .gpsBridge(context, data, routerCallBacks);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("GPSBridge", "bridge")
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }
}
