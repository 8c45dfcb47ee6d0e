/*
 * Forwards three image requests from the web view (pick, browse and cut) to image bridges. Each
 * method looks up a bridge by name in the Loader. When the result is an instance of the matching
 * bridge type, the method calls it directly with the stored context, the request's Tower and the
 * callback list. Otherwise it sends an IntellijCall on the same name, with action "bridge",
 * carrying the callback list and Tower instead. The fields are fixed at construction and shared by
 * all three methods.
 */
package unnamed;

import android.content.Context;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.CutImageItem;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.android.webview.bean.ResultCutImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.android.webview.component.ImageComponent;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.img.BrowsePicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.img.CapturePicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.img.CutImageBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.utils.IntellijCallUtils;

import java.util.List;

final public class ImageComponentBridge implements ImageComponent {
    /**
     * The same list object is used in both paths; the constructor does not copy it.
     */
    final private List<Integer> routerCallBacks;
    final private Context context;
    final private Loader loader;

    public ImageComponentBridge(Context context, Loader loader, List<Integer> routerCallBacks) {
        this.routerCallBacks = routerCallBacks;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onPickPic(Tower<PickImageItem, ResultPickImageItem> data) {
        // A missing bridge (null) or one of another type fails instanceof, so the router path is
        // taken; the lookup runs again for the cast.
        if (loader.bridgeByName("CapturePicBridge") instanceof CapturePicBridge) {
            ((CapturePicBridge) loader.bridgeByName("CapturePicBridge"))
                    .capturePicBridge(context, data, routerCallBacks);
        } else {
            // Only the callback list and Tower are sent, under the same keys the activity and GPS
            // fallbacks use; no protocol is involved for images.
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("CapturePicBridge", "bridge")
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }

    @Override
    public void onBrowsePics(Tower<BrowseImageItem, ResultBrowseImageItem> data) {
        if (loader.bridgeByName("BrowsePicBridge") instanceof BrowsePicBridge) {
            ((BrowsePicBridge) loader.bridgeByName("BrowsePicBridge"))
                    .browsePicBridge(context, data, routerCallBacks);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("BrowsePicBridge", "bridge")
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }

    @Override
    public void onCutImage(Tower<CutImageItem, ResultCutImageItem> data) {
        if (loader.bridgeByName("CutImageBridge") instanceof CutImageBridge) {
            ((CutImageBridge) loader.bridgeByName("CutImageBridge"))
                    .cutImageBridge(context, data, routerCallBacks);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("CutImageBridge", "bridge")
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }
}
