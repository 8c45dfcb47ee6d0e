/*
 * Holds the article SDK's process-wide settings in static fields, so every screen reads the same
 * flags, listener and providers. Host, account and application data are not stored here but
 * fetched from Sdk on each call. The error handler, host provider and share-channel provider can
 * each be swapped by a setter; if none has been set, the getter creates a default the first time
 * it is asked. ErrorHandler turns a ResponseError into a toast unless a subclass handles it,
 * ShareChannelProvider builds the share menu from the preview flag, and HostProvider picks base
 * URLs by the host's build type.
 */
package com.lanvitor.fengche.lib.article;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.ShareSocial;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.article.base.ShareChannel;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainBase;
import com.lanvitor.fengche.lib.article.network.api.Api;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

public final class ArticleSdk {
    /**
     * Starts at 0, the same value as ArticleConstant.ARTICLE_FROM_DEFAULT;
     * ArticleConstant.Bury.prepare adds a suffix to event keys only when this equals
     * ARTICLE_FROM_WXMGR.
     */
    private static int articleFrom;

    private static boolean showCollectWxMaterial = true;
    private static boolean showGuideMask = true;
    /**
     * 是否有预览
     */
    private static boolean havePreview = true;

    /**
     * Set only by init, which accepts null; getDoGoMain dereferences it, so init must be called
     * with a listener before getDoGoMain is used.
     */
    private static ArticleSdkListener listener;
    private static ErrorHandler errorHandler;
    private static HostProvider hostProvider;
    private static ShareChannelProvider shareChannelProvider;

    public static void setArticleFrom(int articleFrom) {
        ArticleSdk.articleFrom = articleFrom;
    }
    public static int getArticleFrom() {
        return ArticleSdk.articleFrom;
    }

    public static void setShowCollectWxMaterial(boolean showCollectWxMaterial) {
        ArticleSdk.showCollectWxMaterial = showCollectWxMaterial;
    }

    public static boolean isShowCollectWxMaterial() {
        return showCollectWxMaterial;
    }

    public static void setShowGuideMask(boolean showGuideMask) {
        ArticleSdk.showGuideMask = showGuideMask;
    }

    public static boolean isShowGuideMask() {
        return showGuideMask;
    }

    public static void setHavePreview(boolean havePreview) {
        ArticleSdk.havePreview = havePreview;
    }

    public static boolean isHavePreview() {
        return havePreview;
    }

    public static IDoGoMainBase getDoGoMain() {
        return listener.getGoMain();
    }

    public static ArticleSdkListener getArticleSDKListener() {
        return listener;
    }

    public static HostInfo getHostInfo() {
        return Sdk.getHostInfo();
    }

    public static AccountInfo getAccountInfo() {
        // Goes through Sdk's lazy pattern on every call, so each call gets whatever account Sdk
        // reports at that moment rather than a copy cached here.
        return Sdk.getLazyPattern().getAccountInfo();
    }

    /**
     * ArticleHelper appends this id to its preference keys and read-status keys, so the value
     * returned here decides which user's stored data is used.
     */
    public static String getUserId() {
        return getAccountInfo().getUserId();
    }

    public static Application getApplication() {
        return getHostInfo().getApplication();
    }


    /**
     * Stores the listener and also initialises ShareSocial, so sharing depends on init having run
     * first.
     */
    public static void init(@Nullable ArticleSdk.ArticleSdkListener listener) {
        ArticleSdk.listener = listener;
        ShareSocial.initShareSocial();
    }
    public static void setErrorHandler(ErrorHandler handler) {
        ArticleSdk.errorHandler = handler;
    }
    public static void setHostProvider(HostProvider hostProvider) {
        ArticleSdk.hostProvider = hostProvider;
    }

    public static void setShareChannelProvider(ShareChannelProvider shareChannelProvider) {
        ArticleSdk.shareChannelProvider = shareChannelProvider;
    }

    /**
     * The default handler is created on the first error, so a handler set later with
     * setErrorHandler replaces it for every error after that.
     */
    public static void onHandleError(ResponseError error) {
        if (errorHandler == null) {
            errorHandler = new ErrorHandler();
        }
        errorHandler.handleError(error);
    }

    /**
     * Falls back to a plain HostProvider that resolves URLs through Api; a subclass passed to
     * setHostProvider can override the hosts.
     */
    public static HostProvider getHostProvider() {
        // set default hostProvider
        if (hostProvider == null) {
            hostProvider = new HostProvider();
        }
        return hostProvider;
    }

    /**
     * Created lazily like the host provider; the default's list follows the current havePreview
     * flag on each call.
     */
    public static ShareChannelProvider getShareChannelProvider() {
        if (shareChannelProvider == null) {
            shareChannelProvider = new ShareChannelProvider();
        }
        return shareChannelProvider;
    }

    public static String getSdkPkgName() {
        return "com.lanvitor.fengche.lib.article";
    }

    public static String getVersionInfo() {
        return "1.0.20.276/4292b37";
    }

    /**
     * Subclass this and override onError to take over error display; when onError returns false,
     * handleError picks one of three toasts.
     */
    public static class ErrorHandler {
        void handleError(ResponseError responseError) {
            if (!onError(responseError)) {
                Context context = getApplication();
                // Error code 1 shows the network-connection tip, -1 shows the unknown-error tip,
                // and any other code shows the server's own message as given.
                if (responseError.errorCode == 1) {
                    FCToast.toast(getApplication(), context.getString(R.string.tip_err_net_connect), 0, 0);
                } else if (responseError.errorCode == -1) {
                    FCToast.toast(getApplication(), context.getString(R.string.tip_err_unknown), 0, 0);
                } else {
                    FCToast.toast(getApplication(), responseError.serveErrorMsg, 0, 0);
                }
            }
        }

        /**
         * return true if the error was handled, otherwise the default toast is shown
         */
        public boolean onError(ResponseError responseError) {
            // Returns false by default, so without an override every error ends in a toast.
            return false;
        }
    }


    public interface ArticleSdkListener {
        IDoGoMainBase getGoMain();
    }

    public static class ShareChannelProvider {
        /**
         * Builds a new array on each call; with preview enabled it returns five channels with
         * PREVIEW_URL last, and without preview it returns the first four.
         */
        public ShareChannel[] getShareChannels() {
            if (isHavePreview()) {
                return new ShareChannel[] {
                    ShareChannel.SHARE_TO_WXCIRCLE,
                    ShareChannel.SHARE_TO_WXFRIEND,
                    ShareChannel.SHARE_TO_QQZONE,
                    ShareChannel.SHARE_TO_QQ,
                    ShareChannel.PREVIEW_URL
                };
            } else {
                return new ShareChannel[] {
                    ShareChannel.SHARE_TO_WXCIRCLE,
                    ShareChannel.SHARE_TO_WXFRIEND,
                    ShareChannel.SHARE_TO_QQZONE,
                    ShareChannel.SHARE_TO_QQ
                };
            }
        }
    }

    /**
     * Each getter reads the build type from the host info at call time and passes it to Api to
     * pick the matching base URL.
     */
    public static class HostProvider {
        /**
         * 营销基础服务地址
         */
        public String getMarketingHost() {
            return Api.getArticleBaseUrl(getHostInfo().getBuildType());
        }

        /**
         * 用于公众号
         */
        public String getWxMgrHost() {
            return Api.getWxMgrBaseUrl(getHostInfo().getBuildType());
        }

        public String getSiteHost() {
            return Api.getSiteBaseUrl(getHostInfo().getBuildType());
        }
    }
}
