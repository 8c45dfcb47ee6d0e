// Stand-in for chenupt's DragTopLayout helper AttachUtil (not served): whether a scrolling view
// is at its top, so that a drag on it may move the panel.
package github.chenupt.dragtoplayout;

import android.webkit.WebView;

public final class AttachUtil {

    private AttachUtil() {
    }

    public static boolean isWebViewAttach(WebView webView) {
        return webView == null || webView.getScrollY() <= 0;
    }
}
