/*
 * Shares a poster from the current web page to WeChat when the page calls in natively.
 * onOpenNewShareImageNative chooses, by page type, whether to screenshot the current WebView and
 * whether to upload that image and save it as a poster on the server. shareWithScreenshot runs the
 * capture and upload, and shareWithoutScreenshot fetches share copy when none was passed.
 * shareToWeChat then shares to a friend directly, or shows a copy dialog before sharing to
 * moments. The static sPosterPageType is set on every request and read later by the analytics
 * methods to pick event keys, so they report the page type of the latest request.
 */
package com.lanvitor.android.sdk.library.poster.suportposter.router;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.poster.CreativePosters;
import com.lanvitor.android.sdk.library.poster.PosterTowerPlugin;
import com.lanvitor.android.sdk.library.poster.model.bury.ShareInfoForBury;
import com.lanvitor.android.sdk.library.poster.model.carchoice.dto.PosterSaveDTO;
import com.lanvitor.android.sdk.library.poster.model.carchoice.dto.PosterShareInfo;
import com.lanvitor.fengche.lib.pic.model.nicephoto.CopyWritingModel;
import com.lanvitor.android.sdk.library.carbrandselect.network.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.android.sdk.library.poster.util.ClipBoardManagerUtil;
import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;
import com.lanvitor.android.sdk.library.poster.util.ScreenshotUtil;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.android.sdk.library.poster.widget.copydialog.CopyDialog;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class NewPosterShareImage {
    /**
     * The screenshot is uploaded and saved as a poster, and sharing starts only after the save
     * succeeds, behind a loading dialog.
     */
    private static final int TYPE_NEED = 1;
    /**
     * The screenshot is shared without being uploaded.
     */
    private static final int TYPE_NOT_NEED = 2;
    /**
     * No dialog is shown, and upload or save failures are not reported to the user.
     */
    private static final int TYPE_ASYNC_UPLOAD = 3;//后台静默上传图片 同时直接分享

    /**
     * Page type "0", "1", "2" or "3" of the latest request; it starts at "0" before any request.
     */
    public static String sPosterPageType = "0";

    /**
     * @param callbackCode       原生给前端的回调
     * @param isSingle           海报页类型
     * @param channel            0-微信好友 1-微信朋友圈
     * @param baseImageUrl       空页面-基础图片
     * @param posterId           海报ID
     * @param posterShareContent 海报对应的分享文案
     * @param qrCodeUrl          二维码地址
     * @param qrCodeType         二维码类型
     * @param shareUrl           分享地址
     * @param attr               打点参数
     */
    public static void onOpenNewShareImageNative(int callbackCode, String isSingle, String channel,
                                                 String baseImageUrl, String posterId, String posterShareContent,
                                                 String qrCodeUrl, String qrCodeType, String shareUrl,
                                                 String attr) {
        sPosterPageType = isSingle;
        PosterTowerPlugin.addRouterResquestCode(callbackCode);

        // Page type "0" takes a screenshot and passes the QR code fields on to the save call.
        if (TextUtils.equals(isSingle, "0")) {
            //需要截屏并上传截屏
            int type;
            // Host app "brace" uploads silently and shares at once; other hosts wait for the save
            // before sharing.
            if ("brace".equals(Sdk.getHostInfo().getAppName())) {
                //后台上传截屏 同时分享
                type = TYPE_ASYNC_UPLOAD;
            } else {
                type = TYPE_NEED;
            }
            shareWithScreenshot(callbackCode,
                    PosterTowerPlugin.getCurrentWebView(),
                    type,
                    posterId,
                    qrCodeUrl,
                    qrCodeType,
                    shareUrl,
                    posterShareContent,
                    PosterTowerPlugin.getCurrentParent(),
                    channel,
                    attr);
        } else if (TextUtils.equals(isSingle, "2")) {
            // Page type "2" passes empty QR code fields; for hosts other than "brace" the
            // screenshot is shared without any upload.
            int type;
            if ("brace".equals(Sdk.getHostInfo().getAppName())) {
                //后台上传截屏 同时分享
                type = TYPE_ASYNC_UPLOAD;
            } else {
                type = TYPE_NOT_NEED;
            }
            //截屏后直接分享 非 brace 时图片不上传
            shareWithScreenshot(
                    callbackCode,
                    PosterTowerPlugin.getCurrentWebView(),
                    type,
                    posterId,
                    "",
                    "",
                    shareUrl,
                    posterShareContent,
                    PosterTowerPlugin.getCurrentParent(),
                    channel,
                    attr);
        } else if (TextUtils.equals(isSingle, "1")) {
            // Page type "1" shares baseImageUrl as is, with no screenshot, no bury info and empty
            // copy text, so shareWithoutScreenshot always fetches the copy from the server.
            shareWithoutScreenshot(baseImageUrl,
                    posterId,
                    "",
                    PosterTowerPlugin.getCurrentParent(),
                    null,
                    channel,
                    attr);
        } else if (TextUtils.equals(isSingle, "3")) {
            // Page type "3" always uploads silently, whatever the host. Any other page type
            // matches no branch, so no callback is sent and nothing is shared.
            shareWithScreenshot(callbackCode,
                    PosterTowerPlugin.getCurrentWebView(),
                    TYPE_ASYNC_UPLOAD,
                    posterId,
                    "",
                    "",
                    shareUrl,
                    posterShareContent,
                    PosterTowerPlugin.getCurrentParent(),
                    channel,
                    attr);
        }
    }

    /**
     * Needs both a WebView and a share parent; without either it only answers the callback and
     * shows the failure toast.
     */
    public static void shareWithScreenshot(int callbackCode, WebView webView, int type, String posterId, String qrCodeUrl, String qrCodeType, String shareUrl,
                                           String posterShareContent, final View shareParent, final String channel,
                                           final String attr) {
        if (webView != null && shareParent != null) {
            // Built from the request's posterId and shareUrl and passed on when the copy text is
            // already known.
            final ShareInfoForBury shareInfoForBury = new ShareInfoForBury(posterId, shareUrl);

            //按固定宽高比截取 WebView
            Bitmap clipBitmap = ScreenshotUtil.getWebViewShotBitmapByRatio(webView, 0.5622188905547226);

            //立即回调前端
            Router.invokeCallback(callbackCode, new HashMap());

            // The dialog is created in every mode but shown only when the upload is not silent;
            // some paths below call dismiss even though it was never shown.
            final SCLoadingDialog dialog = new SCLoadingDialog(
                    webView.getContext(),
                    "图片生成中...",
                    "tangeche");
            // Captured as final so the asynchronous callbacks below can check it.
            final boolean isSilent = type == TYPE_ASYNC_UPLOAD;
            if (!isSilent) {
                dialog.show();
            }
            // The bitmap is saved to a local file first; an empty path means the save failed and
            // leads to the failure toast below.
            final String imageLocalTmpPath = ShareFileUtil.saveImage(CreativePosters.getContext(), clipBitmap, ShareFileUtil.getImgMd5Name("creative_poster_temp_image"));
            if (!TextUtils.isEmpty(imageLocalTmpPath)) {
                if (type == TYPE_NEED || type == TYPE_ASYNC_UPLOAD) { //需要上传截屏
                    // The remote file name is getImgMd5Name of the local path with ".jpg"
                    // appended.
                    final UploadUtils uploadUtil = new UploadUtils(PosterTowerPlugin.getOkHttpClient(), ShareFileUtil.getImgMd5Name(imageLocalTmpPath) + ".jpg", imageLocalTmpPath);
                    uploadUtil.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
                        @Override
                        public void onSuccess(final String imageUrl) {
                            //上传成功后保存海报
                            PosterTowerPlugin.getPosterApi()
                                    .posterSave(posterId, imageUrl, qrCodeUrl, qrCodeType, shareUrl)
                                    .compose(new ResponseTransformer<>())
                                    .subscribe(new ResponseObserver<Response<StandRespS<PosterSaveDTO>>>() {
                                        // In silent mode save errors are swallowed entirely,
                                        // including the superclass handling.
                                        @Override
                                        public void onError(Throwable e) {
                                            if (!isSilent) {
                                                super.onError(e);
                                                dialog.dismiss();
                                                FCToast.toast(CreativePosters.getContext(), "分享失败", 0, 0);
                                            }
                                        }

                                        @Override
                                        public void onNext(Response<StandRespS<PosterSaveDTO>> response) {
                                            super.onNext(response);
                                            // The dialog closes before the response is inspected,
                                            // on both success and server error.
                                            if (!isSilent) {
                                                dialog.dismiss();
                                            }
                                            //尝试解析错误码
                                            ResponseError error = StandRespS.parseResponse(response);
                                            // A null ResponseError means the poster save
                                            // succeeded.
                                            if (error == null) {
                                                if (type == TYPE_NEED) { //TYPE_ASYNC_UPLOAD 已在上传时分享
                                                    shareWithoutScreenshot(
                                                            imageLocalTmpPath,
                                                            posterId,
                                                            posterShareContent,
                                                            shareParent,
                                                            shareInfoForBury,
                                                            channel,
                                                            attr
                                                    );
                                                }

                                            } else {
                                                // A save error opens the errorHandler route only
                                                // when the upload is not silent.
                                                if (!isSilent) {
                                                    Router.start(CreativePosters.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(final String msg) {
                            // In silent mode an upload failure is ignored, because sharing has
                            // already started.
                            if (isSilent) return;
                            // Dismissal and error routing are handed to PosterTowerPlugin.post
                            // instead of running directly in the listener callback.
                            PosterTowerPlugin.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("CreativePosters", "" + msg);
                                    dialog.dismiss();
                                    Router.start(CreativePosters.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.networkError())));
                                }
                            });
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });

                    // Silent mode shares right after starting the upload without waiting for it,
                    // so the share goes ahead even if the upload or save fails later.
                    if (type == TYPE_ASYNC_UPLOAD) {
                        shareWithoutScreenshot(
                                imageLocalTmpPath,
                                posterId,
                                posterShareContent,
                                shareParent,
                                shareInfoForBury,
                                channel,
                                attr
                        );
                    }
                } else { //仅分享不需要上传图片
                    // TYPE_NOT_NEED reaches here; the screenshot is shared directly, together with
                    // the bury info built above.
                    dialog.dismiss();
                    shareWithoutScreenshot(imageLocalTmpPath, posterId, posterShareContent, shareParent, shareInfoForBury, channel, attr);
                }

            } else {
                dialog.dismiss();
                FCToast.toast(CreativePosters.getContext(), "分享失败", 0, 0);
            }

        } else {
            // The callback is still answered, so the web page gets a reply even when nothing can
            // be shared.
            Router.invokeCallback(callbackCode, new HashMap());
            FCToast.toast(CreativePosters.getContext(), "分享失败", 0, 0);
        }
    }

    /**
     * 不需要截屏 图片已经生成好了 直接分享
     */
    public static void shareWithoutScreenshot(String localPath, String posterId, final String posterShareContent, final View anchorView, final ShareInfoForBury shareInfo, final String channel,
                                              final String attr) {
        // A null anchor view ends in a toast before any request is made. With empty
        // posterShareContent, the copy text and bury info come from getPosterShareInfo and replace
        // the shareInfo argument; otherwise the arguments go straight to shareToWeChat.
        if (anchorView == null) {
            FCToast.toast(CreativePosters.getContext(), "分享失败", 0, 0);
            return;
        }
        if (TextUtils.isEmpty(posterShareContent)) { //是否已有文案
            //无文案时需要走获取文案逻辑
            PosterTowerPlugin.getPosterApi()
                    .getPosterShareInfo(
                            posterId,
                            CreativePosters.getAppType()
                    )
                    .compose(new ResponseTransformer<>())
                    .subscribe(new ResponseObserver<Response<StandRespS<PosterShareInfo>>>() {
                        @Override
                        public void onNext(Response<StandRespS<PosterShareInfo>> response) {
                            super.onNext(response);
                            ResponseError error = StandRespS.parseResponse(response);
                            if (error == null) {//没问题
                                PosterShareInfo info = response.body().getData();
                                // A successful response with no data is treated as a failure and
                                // only shows the toast.
                                if (info != null) {
                                    //保存分享后需要打点的pID 和shareurl
                                    final ShareInfoForBury shareInfoForBury = new ShareInfoForBury(info.posterId, info.shareUrl);
                                    // info.copy becomes the share content, so for moments it must
                                    // be in the JSON array format that shareToWeChat parses.
                                    shareToWeChat(localPath, info.copy, shareInfoForBury, channel, anchorView, attr);
                                } else {
                                    FCToast.toast(CreativePosters.getContext(), "分享失败", 0, 0);
                                }
                            } else {
                                // A server error opens the errorHandler route; no toast is shown
                                // in that case.
                                Router.start(CreativePosters.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                            }
                        }
                    });
        } else {
            shareToWeChat(localPath, posterShareContent, shareInfo, channel, anchorView, attr);
        }
    }

    /**
     * Channel "0" hands the file to CreativePosters.onShare at once. Channel "1" first shows a
     * copy dialog and shares from either of its buttons. Any other channel, including null, does
     * nothing.
     */
    public static void shareToWeChat(final String localPath, final String posterShareContent, final ShareInfoForBury shareInfo, final String channel, final View anchorView, final String attr) {

        if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_FRIEND)) {
            // 微信好友分享
            CreativePosters.onShare(localPath, 274);
        } else if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_CIRCLE)) {
            final CopyDialog copyDialog = new CopyDialog(anchorView.getContext(), R.style.CreativePosterCopyDialog);
            copyDialog.setCanceledOnTouchOutside(true);
            // posterShareContent is parsed as a JSON array of CopyWritingModel; text that is not
            // valid JSON makes Gson throw here.
            copyDialog.setInfoModel(SingleInstanceUtils.getGsonInstance().fromJson(posterShareContent, new TypeToken<ArrayList<CopyWritingModel>>() {
            }.getType()));
            copyDialog.setOnCopyListener(new CopyDialog.OnCopyListener() {
                @Override
                public void onCopy(String copyMsg, String contentId) {
                    // Both buttons record the analytics event with the tapped contentId and then
                    // share; they differ only in whether the text is copied to the clipboard
                    // first.
                    buryOnClickCopyPanel(true, contentId, attr);
                    ClipBoardManagerUtil.copyToClipBoard(anchorView.getContext(), copyMsg);
                    FCToast.toast(CreativePosters.getContext(), "复制成功", 0, 0);
                    CreativePosters.onShare(localPath, 275);
                }
            });
            copyDialog.setOnNotCopyListener(new CopyDialog.OnNotCopyListener() {
                @Override
                public void onNotCopy(String contentId) {
                    buryOnClickCopyPanel(false, contentId, attr);
                    CreativePosters.onShare(localPath, 275);
                }
            });
            copyDialog.show();
        }
    }

    /**
     * Picks an analytics key from the host app and the channel. For the isDfcApp host, page type
     * "2" selects separate keys, and the brace host adds share_enter and the store number. A host
     * that matches none of the checks sends nothing.
     */
    @Deprecated
    private static void buryChannel(String channel, ShareInfoForBury shareInfoForBury) {
        if (CreativePosters.isDfcApp()) {
            Map<String, String> params = new HashMap<>();
            if (shareInfoForBury != null) {
                params.put("posterId", shareInfoForBury.posterId);
                params.put("shareUrl", shareInfoForBury.shareUrl);
            }
            if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_FRIEND)) {
                // 微信好友
                if (TextUtils.equals(sPosterPageType, "2")) {
                    CreativePosters.onBury("APP_YX_TGC_HAIBAO_WX", params);
                } else {
                    CreativePosters.onBury("HB_FX_WX", params);
                }

            } else if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_CIRCLE)) {
                if (TextUtils.equals(sPosterPageType, "2")) {
                    CreativePosters.onBury("APP_YX_TGC_HAIBAO_PYQ", params);
                } else {
                    CreativePosters.onBury("HB_FX_PYQ", params);
                }
            }
        } else if (CreativePosters.isChehang168()) {
            if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_FRIEND)) {
                CreativePosters.onBury("168_HB_FX_WX", null);
            } else if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_CIRCLE)) {
                CreativePosters.onBury("168_HB_FX_PYQ", null);
            }
        } else if (CreativePosters.isMcgj()) {
            if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_FRIEND)) {
                CreativePosters.onBury("MCGJ_HB_WX", null);
            } else if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_CIRCLE)) {
                CreativePosters.onBury("MCGJ_HB_PYQ", null);
            }
        } else if (CreativePosters.isBraceApp()) {
            Map<String, String> params = new HashMap<>();
            if (shareInfoForBury != null) {
                params.put("posterId", shareInfoForBury.posterId);
                params.put("shareUrl", shareInfoForBury.shareUrl);
                params.put("share_enter", "poster_share");
            }
            // storeId is added whenever Sdk.getLazyPattern() returns an object, even when
            // shareInfoForBury is null.
            if (Sdk.getLazyPattern() != null) {
                params.put("storeId", Sdk.getLazyPattern().getAccountInfo().getShopNo());
            }
            if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_FRIEND)) {
                CreativePosters.onBury("YXGJ_PF_SHARE_WXFRIEND_BTN", params);
            } else if (TextUtils.equals(channel, PosterShareChannel.CHANNEL_WECHAT_CIRCLE)) {
                CreativePosters.onBury("YXGJ_PF_SHARE_WXCOMMUNITY_BTN", params);
            }
        }
    }

    /**
     * With no attr and no contentId, the events carry an empty parameter map unless the host
     * branch adds storeId.
     */
    private static void buryOnClickCopyPanel(boolean copy) {
        buryOnClickCopyPanel(copy, null, null);
    }

    /**
     * The attr JSON object becomes the event parameters, and a parse exception leaves the initial
     * empty map. Example: attr {"a":"b"}, copy true, brace host and page type "0" send
     * YXGJ_PF_POSTER_COPY_DOC_BTN with a, contentID and storeId.
     */
    private static void buryOnClickCopyPanel(boolean copy, String contentId, String attr) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(attr)) {
            try {
                // Gson returns null for input such as "null"; that case falls back to an empty
                // map below.
                params = new Gson().fromJson(attr,
                        new TypeToken<Map<String, String>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (params == null) {
            params = new HashMap<>();
        }
        // The first matching host wins; a host that matches none of the checks sends no event.
        if (CreativePosters.isDfcApp()) {
            if (copy) { //是否复制文案
                if (TextUtils.equals(sPosterPageType, "2")) {
                    CreativePosters.onBury("APP_YX_TGC_HAIBAO_FZ", params);
                } else {
                    CreativePosters.onBury("HB_FX_FZWA", params);
                }
            } else {
                if (TextUtils.equals(sPosterPageType, "2")) {
                    CreativePosters.onBury("APP_YX_TGC_HAIBAO_BFZ", params);
                } else {
                    CreativePosters.onBury("HB_FX_ZJFX", params);
                }
            }
        } else if (CreativePosters.isMcgj()) {
            if (copy) { //是否复制文案
                CreativePosters.onBury("MCGJ_HB_FZWA", params);
            } else {
                CreativePosters.onBury("MCGJ_HB_ZJFX", params);
            }

        } else if (CreativePosters.isBraceApp() || CreativePosters.isOuShang() || CreativePosters.isGuangHui()) {

            if (contentId != null) {
                params.put("contentID", contentId);
            }
            if (Sdk.getLazyPattern() != null) {
                params.put("storeId", Sdk.getLazyPattern().getAccountInfo().getShopNo());
            }

            // For these hosts only page types "0" and "2" send an event; types "1" and "3" send
            // nothing.
            if (copy) { //是否复制文案
                if ("0".equals(sPosterPageType)) {
                    CreativePosters.onBury("YXGJ_PF_POSTER_COPY_DOC_BTN", params);
                } else if ("2".equals(sPosterPageType)) {
                    CreativePosters.onBury("YXGJ_PF_POSTER_SINGLE_COPY_DOC_BTN", params);
                }
            } else {
                if ("0".equals(sPosterPageType)) {
                    CreativePosters.onBury("YXGJ_PF_POSTER_NO_DOC_BTN", params);
                } else if ("2".equals(sPosterPageType)) {
                    CreativePosters.onBury("YXGJ_PF_POSTER_SINGLE_NO_DOC_BTN", params);
                }
            }

        }
    }

    /**
     * Values of the channel argument sent by the web page: "0" is WeChat friend and "1" is WeChat
     * moments.
     */
    public interface PosterShareChannel {
        String CHANNEL_WECHAT_FRIEND = "0";
        String CHANNEL_WECHAT_CIRCLE = "1";
    }


}
