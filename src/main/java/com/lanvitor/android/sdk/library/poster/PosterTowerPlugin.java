package com.lanvitor.android.sdk.library.poster;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.library.poster.network.RetrofitFactory;
import com.lanvitor.android.sdk.library.poster.network.api.PosterApi;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.sdk.webv.capture.tower.AbsTowerEmulation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * 海报插件：持有海报 H5 页面（Tower 页）的 WebView 和分享锚点 View，供海报路由（截屏、上传、保存、分享）使用。
 * The page's poster routes reach it while the page lives; onDestroy drops the page and the
 * callbacks of its routes that have not answered yet.
 */
public class PosterTowerPlugin {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static WeakReference<WebView> sWebView = new WeakReference<>(null);
    private static WeakReference<View> sParent = new WeakReference<>(null);
    private static final List<Integer> sRouterRequestCodes = new ArrayList<>();

    /**
     * @param emulation        the host page's bridges
     * @param layoutImageStyle the page's title view
     * @param layoutStyle      the page's close view
     * @param webView          the poster web view, the one that is captured
     * @param parentView       the page's root view, the share's anchor
     * @param posterEditMode   编辑模式：0 或 1，其余为 -1
     */
    public static void onCreate(AbsTowerEmulation<?> emulation, View layoutImageStyle, View layoutStyle,
                                WebView webView, View parentView, int posterEditMode) {
        sWebView = new WeakReference<>(webView);
        sParent = new WeakReference<>(parentView);
    }

    public static void onDestroy() {
        synchronized (sRouterRequestCodes) {
            for (Integer code : sRouterRequestCodes) {
                Router.removeCallback(code);
            }
            sRouterRequestCodes.clear();
        }
        sWebView = new WeakReference<>(null);
        sParent = new WeakReference<>(null);
    }

    public static WebView getCurrentWebView() {
        return sWebView.get();
    }

    public static View getCurrentParent() {
        return sParent.get();
    }

    /**
     * 记录页面发起的路由请求码，页面销毁时不再回调
     */
    public static void addRouterResquestCode(int requestCode) {
        synchronized (sRouterRequestCodes) {
            sRouterRequestCodes.add(requestCode);
        }
    }

    public static PosterApi getPosterApi() {
        return RetrofitFactory.getSiteInstance().create(PosterApi.class);
    }

    public static OkHttpClient getOkHttpClient() {
        return FCNetwork.getOkhttpClientInstance();
    }

    /**
     * 切回主线程执行
     */
    public static void post(Runnable runnable) {
        sMainHandler.post(runnable);
    }
}
