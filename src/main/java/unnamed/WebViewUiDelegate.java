/*
 * Turns web view UI events into calls on bridges that the loader looks up by name, passing the
 * fragment's title bar or progress bar as the target. Each event is logged first, then skipped if
 * the bridge is missing or not the expected type. Title bar events also need a non-null title bar;
 * page events pass the progress bar unchecked. Show methods return the bridge's view, or null when
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.LoadImageBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.PageBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetCloseBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetLeftBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetRightBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetRightSubBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetWebViewTitleBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.logger.BasicLogger;

public final class WebViewUiDelegate implements UIComponent {
    /**
     * Used only for image loading.
     */
    private final Context context;
    /**
     * Bridges are looked up here on every event rather than cached.
     */
    private final Loader loader;
    /**
     * Supplies the title bar and progress bar that bridges act on.
     */
    private final BasicWebViewFragment fragment;

    public WebViewUiDelegate(Context androidContext, Loader methodsHost, BasicWebViewFragment fragment) {
        this.context = androidContext;
        this.loader = methodsHost;
        this.fragment = fragment;
    }

    @Override
    public void onSetTitle(String title) {
        BasicLogger.instance().d("Event: onSetTitle | Params:" + title);
        Bridge bridge = loader.bridgeByName("SetWebViewTitleBridge");
        // The title bar is fetched once for the check and again for the call.
        if (bridge instanceof SetWebViewTitleBridge && fragment.getTitleBar() != null) {
            ((SetWebViewTitleBridge) bridge).onSetTitle(fragment.getTitleBar(), title);
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        BasicLogger.instance().d("Event: loadImage | Params:" + url);
        // Images requested through this interface are always marked as coming from "H5MoreBridge".
        loadImageInternal(imageView, url, "H5MoreBridge");
    }

    private void loadImageInternal(ImageView imageView, String url, String fromWho) {
        Bridge bridge = loader.bridgeByName("LoadImageBridge");
        // Image loads need no title bar; the bridge gets the context and target view directly.
        if (bridge instanceof LoadImageBridge) {
            ((LoadImageBridge) bridge).loadImage(context, imageView, url, fromWho);
        }
    }

    @Override
    public View onShowBack(MenuItem configure) {
        BasicLogger.instance().d("Event: onShowBack");
        Bridge bridge = loader.bridgeByName("SetLeftBarBridge");
        if (bridge instanceof SetLeftBarBridge && fragment.getTitleBar() != null) {
            // Callers get null when the bridge or title bar is missing.
            return ((SetLeftBarBridge) bridge).onShowBack(fragment.getTitleBar(), configure);
        }
        return null;
    }

    @Override
    public void onHideBack() {
        BasicLogger.instance().d("Event: onHideBack");
        Bridge bridge = loader.bridgeByName("SetLeftBarBridge");
        // Uses the same left bar bridge as onShowBack.
        if (bridge instanceof SetLeftBarBridge && fragment.getTitleBar() != null) {
            ((SetLeftBarBridge) bridge).onHideBack(fragment.getTitleBar());
        }
    }

    @Override
    public View onShowClose() {
        BasicLogger.instance().d("Event: onShowClose");
        Bridge bridge = loader.bridgeByName("SetCloseBarBridge");
        if (bridge instanceof SetCloseBarBridge && fragment.getTitleBar() != null) {
            // Returns null when the close bridge or title bar is missing.
            return ((SetCloseBarBridge) bridge).onShowClose(fragment.getTitleBar());
        }
        return null;
    }

    @Override
    public void onHideClose() {
        BasicLogger.instance().d("Event: onHideClose");
        Bridge bridge = loader.bridgeByName("SetCloseBarBridge");
        // Uses the same close bridge as onShowClose.
        if (bridge instanceof SetCloseBarBridge && fragment.getTitleBar() != null) {
            ((SetCloseBarBridge) bridge).onHideClose(fragment.getTitleBar());
        }
    }

    @Override
    public View onShowRight(MenuItem configure) {
        BasicLogger.instance().d("Event: onShowRight");
        Bridge bridge = loader.bridgeByName("SetRightBarBridge");
        if (bridge instanceof SetRightBarBridge && fragment.getTitleBar() != null) {
            // Returns null when the right bar bridge or title bar is missing.
            return ((SetRightBarBridge) bridge).onShowRight(fragment.getTitleBar(), configure);
        }
        return null;
    }

    @Override
    public void onHideRight() {
        BasicLogger.instance().d("Event: onHideRight");
        Bridge bridge = loader.bridgeByName("SetRightBarBridge");
        // Uses the same right bar bridge as onShowRight.
        if (bridge instanceof SetRightBarBridge && fragment.getTitleBar() != null) {
            ((SetRightBarBridge) bridge).onHideRight(fragment.getTitleBar());
        }
    }

    @Override
    public View onShowSubRight(MenuItem configure) {
        BasicLogger.instance().d("Event: onShowSubRight");
        Bridge bridge = loader.bridgeByName("SetRightSubBarBridge");
        if (bridge instanceof SetRightSubBarBridge && fragment.getTitleBar() != null) {
            // The sub-right slot has its own bridge, separate from the right bar; null when it or
            // the title bar is missing.
            return ((SetRightSubBarBridge) bridge).onShowSubRight(fragment.getTitleBar(), configure);
        }
        return null;
    }

    @Override
    public void onHideSubRight() {
        BasicLogger.instance().d("Event: onHideSubRight");
        Bridge bridge = loader.bridgeByName("SetRightSubBarBridge");
        // Uses the same sub-right bridge as onShowSubRight.
        if (bridge instanceof SetRightSubBarBridge && fragment.getTitleBar() != null) {
            ((SetRightSubBarBridge) bridge).onHideSubRight(fragment.getTitleBar());
        }
    }

    @Override
    public void onPageStarted(String url) {
        BasicLogger.instance().d("Event: onPageStarted | Params: " + url);
        Bridge bridge = loader.bridgeByName("PageBridge");
        // All four page events share one bridge and pass the progress bar without a null check.
        if (bridge instanceof PageBridge) {
            ((PageBridge) bridge).onPageStarted(fragment.getProgressBar(), url);
        }
    }

    @Override
    public void onPageProgress(int progress) {
        BasicLogger.instance().d("Event: onPageProgress | Params: " + progress);
        Bridge bridge = loader.bridgeByName("PageBridge");
        // Fires for each progress update and logs every one.
        if (bridge instanceof PageBridge) {
            ((PageBridge) bridge).onPageProgress(fragment.getProgressBar(), progress);
        }
    }

    @Override
    public void onPageFinished(String url) {
        BasicLogger.instance().d("Event: onPageFinished | Params: " + url);
        Bridge bridge = loader.bridgeByName("PageBridge");
        // Same bridge and progress bar as onPageStarted.
        if (bridge instanceof PageBridge) {
            ((PageBridge) bridge).onPageFinished(fragment.getProgressBar(), url);
        }
    }

    @Override
    public void onPageError(String errorUrl, int code, String errorMsg) {
        // The log leaves out the error code, but the bridge still receives it.
        BasicLogger.instance().d("Event: onPageError | Params: " + errorUrl + " / " + errorMsg);
        Bridge bridge = loader.bridgeByName("PageBridge");
        if (bridge instanceof PageBridge) {
            ((PageBridge) bridge).onPageError(fragment.getProgressBar(), errorUrl, code, errorMsg);
        }
    }
}
