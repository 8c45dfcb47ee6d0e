/*
 * Carries share requests from the web view to share bridges. Picture, text and link shares and the
 * share-parameter call first look up a bridge by name in the Loader and call it directly when it
 * has the expected type. Otherwise they build an IntellijCall on the matching name and action and
 * pass it to IntellijCallUtils.safeIntellijCall. Beauty and multi-image shares have no Loader
 * lookup and always take the router path.
 */
package unnamed;

import android.content.Context;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ShareAdapterItem;
import com.lanvitor.android.webview.bean.ShareBeautyItem;
import com.lanvitor.android.webview.bean.ShareLinkItem;
import com.lanvitor.android.webview.bean.ShareMultiImageItem;
import com.lanvitor.android.webview.bean.ShareParams;
import com.lanvitor.android.webview.bean.SharePicItem;
import com.lanvitor.android.webview.bean.ShareTextItem;
import com.lanvitor.android.webview.component.ShareComponent;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.H5ShareBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare.H5SingleShareBridgeShareLink;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare.H5SingleShareBridgeSharePic;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare.H5SingleShareBridgeShareText;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.utils.IntellijCallUtils;

import java.util.List;

final public class ShareComponentBridge implements ShareComponent {
    final private Context context;
    final private Loader loader;
    /**
     * Only the router fallbacks send this list; the direct bridge calls get context, platform and
     * data alone.
     */
    final private List<Integer> routerCallBacks;

    public ShareComponentBridge(Context context, Loader loader, List<Integer> routerCallBacks) {
        this.context = context;
        this.loader = loader;
        this.routerCallBacks = routerCallBacks;
    }

    @Override
    public void onSharePicImmediately(int platform, SharePicItem data) {
        // The Loader name joins bridge and action with an underscore, while the fallback passes
        // them as two separate IntellijCall arguments.
        if (loader.bridgeByName("H5SingleShareBridge_sharePic") instanceof H5SingleShareBridgeSharePic) {
            ((H5SingleShareBridgeSharePic) loader.bridgeByName("H5SingleShareBridge_sharePic"))
                    .shareBridgeSharePic(context, platform, data);
        } else {
            // The data goes under a key equal to the action name, here "sharePic"; text and link
            // follow the same pattern.
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5SingleShareBridge", "sharePic")
                .put("routerCallBackList", routerCallBacks)
                .put("platform", platform)
                .put("sharePic", data), context);
        }
    }

    @Override
    public void onShareTextImmediately(int platform, ShareTextItem data) {
        if (loader.bridgeByName("H5SingleShareBridge_shareText") instanceof H5SingleShareBridgeShareText) {
            ((H5SingleShareBridgeShareText) loader.bridgeByName("H5SingleShareBridge_shareText"))
                    .shareBridgeShareText(context, platform, data);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5SingleShareBridge", "shareText")
                .put("routerCallBackList", routerCallBacks)
                .put("platform", platform)
                .put("shareText", data), context);
        }
    }

    @Override
    public void onShareLinkImmediately(int platform, ShareLinkItem data) {
        if (loader.bridgeByName("H5SingleShareBridge_shareLink") instanceof H5SingleShareBridgeShareLink) {
            ((H5SingleShareBridgeShareLink) loader.bridgeByName("H5SingleShareBridge_shareLink"))
                    .shareBridgeShareLink(context, platform, data);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5SingleShareBridge", "shareLink")
                .put("routerCallBackList", routerCallBacks)
                .put("platform", platform)
                .put("shareLink", data), context);
        }
    }

    @Override
    public void onShareBeautyImmediately(int platform, ShareBeautyItem data) {
        // No direct bridge is tried, so this share depends on a router handler for
        // "H5SingleShareBridge" with action "shareBeauty".
        IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5SingleShareBridge", "shareBeauty")
            .put("routerCallBackList", routerCallBacks)
            .put("platform", platform)
            .put("shareBeauty", data), context);
    }

    @Override
    public void onShareMultiImageImmediately(int platform, ShareMultiImageItem data) {
        // Like shareBeauty, this is sent only through the router, with the items under
        // "shareMultiImage".
        IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5SingleShareBridge", "shareMultiImage")
                .put("routerCallBackList", routerCallBacks)
                .put("platform", platform)
                .put("shareMultiImage", data), context);
    }

    @Override
    public void onSetShareParams(Tower<ShareParams, ShareAdapterItem> data) {
        // Share parameters use a Tower and the separate "H5ShareBridge" name. The direct call
        // passes no callback list, while the fallback sends it with the Tower under "tower" and
        // action "shareParam".
        if (loader.bridgeByName("H5ShareBridge") instanceof H5ShareBridge) {
            ((H5ShareBridge) loader.bridgeByName("H5ShareBridge"))
                    .obtainShareBridgeParams(context, data);
        } else {
            IntellijCallUtils.safeIntellijCall(IntellijCall.create("H5ShareBridge", "shareParam")
                    .put("routerCallBackList", routerCallBacks)
                    .put("tower", data), context);
        }
    }
}
