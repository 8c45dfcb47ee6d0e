/*
 * Gives callers one place to share content, either by showing a share panel through
 * ShareSocialWindowDelegate or by sending content straight to one channel through ShareEngine. The
 * panel methods build a list of ShareOperationType entries and a ShareConstructorParam from the
 * caller's params. They then attach an AbsShareClickListenerImp subclass that reports each tap to
 * an optional OnShareClickListener before the base class acts. Panel results come back through
 * IShareResultCallBack into onShareResultCall, which turns panel type values into the CHANNEL_*
 * codes. The direct methods wrap IShareActionCallBack so that complete, error and cancel reach an
 * optional OnShareResultCallback tagged with a fixed channel code.
 */
package com.lanvitor.android.sdk.shareutil;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.AbsShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.action.IShareResultCallBack;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.lanvitor.android.appraise.statlog.StatLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and the class has no fields except constants, so each call builds its
 * own lists, param object and listener.
 */
public final class ShareUtil {

    /**
     * Sent as the share-car count only when the single-car scene is on; without a scene an empty
     * string is sent in its place.
     */
    private static final String SINGLE_CAR = "1";

    /**
     * Channel codes given to OnShareClickListener.onShareClicked and to OnShareResultCallback;
     * CHANNEL_CHENIU and CHANNEL_TANGRAM are also passed as the type of the custom panel entries
     * built below, and shareCar's onDefinedType compares getType() against them.
     */
    public static final int CHANNEL_WECHAT = 0;
    public static final int CHANNEL_WECHAT_CIRCLE = 1;
    public static final int CHANNEL_QQ = 2;
    public static final int CHANNEL_QZONE = 3;
    public static final int CHANNEL_MEITU = 4;
    public static final int CHANNEL_DUOTU = 5;
    public static final int CHANNEL_CHENIU = 6;
    public static final int CHANNEL_TANGRAM = 7;

    /**
     * Shows the general panel with no listeners; both are passed on as null, so only the null
     * checks in the four-argument share guard them.
     */
    public static void share(@NonNull View rootView,
                             @NonNull ShareParams params) {
        share(rootView, params, null, null);
    }

    /**
     * This overload and the next differ only in the type of the third argument, so a bare null
     * literal as that argument would not compile; pass a typed null or use the four-argument form.
     */
    public static void share(@NonNull View rootView,
                             @NonNull ShareParams params,
                             @Nullable OnShareClickListener shareClickListener) {
        share(rootView, params, shareClickListener, null);
    }

    /**
     * Result-only variant; taps are not reported because the click listener is null.
     */
    public static void share(@NonNull View rootView,
                             @NonNull ShareParams params,
                             @Nullable OnShareResultCallback shareResultCallback) {
        share(rootView, params, null, shareResultCallback);
    }

    public static void share(@NonNull final View rootView,
                             @NonNull ShareParams params, @Nullable
                             final OnShareClickListener shareClickListener,
                             @Nullable final OnShareResultCallback shareResultCallback) {
        // Entry order is chat, circle, the optional CHANNEL_CHENIU entry, QQ and then QZone, so
        // when hasCheNiuShare is true that entry is third in the list.
        List<ShareOperationType> operationTypes = new ArrayList<>();
        operationTypes.add(ShareOperationType.SHARE_CHAT);
        operationTypes.add(ShareOperationType.SHARE_CIRCLE);
        // hasCheNiuShare is read as a field, while the other values come from getters.
        if (params.hasCheNiuShare) {
            operationTypes.add(new ShareOperationType(R.string.shareutil_cheniu_share, R.drawable.cheniu_functionpanel_button_carfriends, CHANNEL_CHENIU));
        }
        operationTypes.add(ShareOperationType.SHARE_QQ);
        operationTypes.add(ShareOperationType.SHARE_QZONE);

        // Copy link, preview and the hasMeiTu option are switched off, QQ and QZone are switched
        // on, and the header follows isHasHeader(); the four content values are passed on as
        // given, null included.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam
                .Builder()
                .setTitle(params.getTitle())
                .setContent(params.getContent())
                .setImgUrl(params.getImgUrl())
                .setUrl(params.getUrl())
                .customOprationTypes(operationTypes)
                .hasCopyLink(false)
                .hasPreview(false)
                .hasMeiTu(false)
                .hasHeader(params.isHasHeader())
                .hasQQ(true)
                .hasQZone(true)
                .build();
        // show() is called on the returned instance immediately, and the listener object is
        // created anew for each call, so the captured shareClickListener and shareResultCallback
        // belong to this one panel.
        ShareSocialWindowDelegate
                .getShareSocialInstance(rootView.getContext(), rootView, shareConstructorParam,
                        new AbsShareClickListenerImp(
                                new IShareResultCallBack() {
                                    @Override
                                    public void onShareSocialResult(ShareModel shareModel, ShareOperationType shareOperationType, int status) {
                                        // Every panel result goes through onShareResultCall, so
                                        // the type-to-channel mapping and the status rules are
                                        // kept in one method.
                                        onShareResultCall(shareOperationType, status, shareResultCallback);
                                    }
                                }) {

                            @Override
                            protected IShareResultCallBack getShareResultCallBack() {
                                return super.getShareResultCallBack();
                            }

                            // Each channel override reports the tap first and then calls super, so
                            // the click listener runs before super.onSendWeChat and the base
                            // return value is passed back unchanged.
                            @Override
                            public boolean onSendWeChat(ShareCarViewContainer shareParam) {
                                if (shareClickListener != null) {
                                    shareClickListener.onShareClicked(CHANNEL_WECHAT);
                                }
                                return super.onSendWeChat(shareParam);
                            }

                            @Override
                            public boolean onShareWeChatCircle(ShareCarViewContainer shareParam) {
                                if (shareClickListener != null) {
                                    shareClickListener.onShareClicked(CHANNEL_WECHAT_CIRCLE);
                                }
                                return super.onShareWeChatCircle(shareParam);
                            }

                            @Override
                            public boolean onSendQQ(ShareCarViewContainer shareParam) {
                                if (shareClickListener != null) {
                                    shareClickListener.onShareClicked(CHANNEL_QQ);
                                }
                                return super.onSendQQ(shareParam);
                            }

                            @Override
                            public boolean onShareQZone(ShareCarViewContainer shareParam) {
                                if (shareClickListener != null) {
                                    shareClickListener.onShareClicked(CHANNEL_QZONE);
                                }
                                return super.onShareQZone(shareParam);
                            }

                            // The type is not checked here: any defined-type tap is reported as
                            // CHANNEL_CHENIU, and that is the one custom entry this method adds.
                            // The stat event is logged only inside the listener check, and true is
                            // returned without calling super, so the base class's handling for
                            // defined types does not run.
                            @Override
                            public boolean onDefinedType(ShareCarViewContainer shareParam, ShareOperationType type) {
                                if (shareClickListener != null) {
                                    shareClickListener.onShareClicked(CHANNEL_CHENIU);
                                    StatLogUtil.log(rootView.getContext(), "cn_share_channel_cheniuFriends");
                                }
                                return true;
                            }
                        }
                )
                .show();
    }

    /**
     * The shareCar overloads mirror share: any listener not given is passed on as null.
     */
    public static void shareCar(@NonNull View rootView,
                                @NonNull ShareCarParams params) {
        shareCar(rootView, params, null, null);
    }

    /**
     * As with share, a bare null third argument would match both this overload and the next and
     * would not compile.
     */
    public static void shareCar(@NonNull View rootView,
                                @NonNull ShareCarParams params,
                                @Nullable OnShareClickListener shareClickListener) {
        shareCar(rootView, params, shareClickListener, null);
    }

    public static void shareCar(@NonNull View rootView,
                                @NonNull ShareCarParams params,
                                @Nullable OnShareResultCallback shareResultCallback) {
        shareCar(rootView, params, null, shareResultCallback);
    }


    /**
     * Builds the panel for sharing one car. Besides the normal entries, it fills a second list of
     * image entries when isHasMeiTuDuoTu() is true, and it fills the scene fields when
     * isHasScene() is true. The click handlers add onClickMeiTu and onClickDuoTu to the four
     * social channels, and defined types split between opening the tangram route and reporting
     * CHANNEL_CHENIU.
     */
    public static void shareCar(@NonNull final View rootView,
                                @NonNull ShareCarParams params, @Nullable
                             final OnShareClickListener shareClickListener,
                             @Nullable final OnShareResultCallback shareResultCallback) {
        // 普通分享选项：微信、微信朋友圈、QQ朋友、QQ空间、(车牛好友)
        List<ShareOperationType> customOperationTypes = new ArrayList<>();
        customOperationTypes.add(ShareOperationType.SHARE_CHAT);
        customOperationTypes.add(ShareOperationType.SHARE_CIRCLE);
        // Same order as in share: the CHANNEL_CHENIU entry, when present, goes between circle and
        // QQ.
        if (params.hasCheNiuShare) {
            customOperationTypes.add(new ShareOperationType(R.string.shareutil_cheniu_share, R.drawable.cheniu_functionpanel_button_carfriends, CHANNEL_CHENIU));
        }
        customOperationTypes.add(ShareOperationType.SHARE_QQ);
        customOperationTypes.add(ShareOperationType.SHARE_QZONE);
        // 图片分享选项：九图、拼图
        List<ShareOperationType> customMoreOperationTypes = new ArrayList<>();
        // When the flag is false this list stays empty and carId below is sent as an empty string,
        // so the two image entries and the car id are switched together by the same flag.
        if (params.isHasMeiTuDuoTu()) {
            customMoreOperationTypes.add(ShareOperationType.SHARE_NINE_PHOTO);
            customMoreOperationTypes.add( new ShareOperationType(
                    R.string.shareutil_opertion_tangram,
                    R.drawable.share_utils_operation_share_tangram, CHANNEL_TANGRAM));
        }

        // Example: with isHasScene() true and car model "X", the header is on, the scene is "C",
        // the car count is "1" and the model name is "X"; with it false, the header is off and the
        // three values are empty strings. hasMeiTu is not set here, unlike in share.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam
                .Builder()
                .setTitle(params.getTitle())
                .setContent(params.getContent())
                .setImgUrl(params.getImgUrl())
                .setUrl(params.getUrl())
                .customOprationTypes(customOperationTypes)
                .customMoreOperationTypes(customMoreOperationTypes) // 图片分享选项
                .setCarId(params.isHasMeiTuDuoTu() ? params.getCarId() : "")
                .hasCopyLink(false) // 是否开启复制链接
                .hasPreview(false) // 是否有图片预览功能
                .hasQQ(true)
                .hasQZone(true)
                .hasHeader(params.isHasScene())
                .setScene(params.isHasScene() ? "C" : "") // 分享场景 C:单车, 空:普通分享
                .setShareCarNum(params.isHasScene() ? SINGLE_CAR : "") // 单车分享、单车数量
                .setCarModelName(params.isHasScene() ? params.getCarModel() : "") // 车型名称
                .build();

        // Same listener structure as share, with overrides added for onClickMeiTu and
        // onClickDuoTu; each channel override fires the click listener before delegating to super.
        ShareSocialWindowDelegate
                .getShareSocialInstance(rootView.getContext(), rootView, shareConstructorParam,
                new AbsShareClickListenerImp(
                        new IShareResultCallBack() {
                            @Override
                            public void onShareSocialResult(ShareModel shareModel, ShareOperationType shareOperationType, int status) {
                                onShareResultCall(shareOperationType, status, shareResultCallback);
                            }
                        }) {

                    @Override
                    protected IShareResultCallBack getShareResultCallBack() {
                        return super.getShareResultCallBack();
                    }

                    // Reports CHANNEL_MEITU; on the result path, onShareResultCall maps panel type
                    // 272 to this same code.
                    @Override
                    public boolean onClickMeiTu(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_MEITU);
                        }
                        return super.onClickMeiTu(shareParam);
                    }

                    // Reports CHANNEL_DUOTU; on the result path, panel type 273 maps to this same
                    // code.
                    @Override
                    public boolean onClickDuoTu(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_DUOTU);
                        }
                        return super.onClickDuoTu(shareParam);
                    }

                    @Override
                    public boolean onSendWeChat(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_WECHAT);
                        }
                        return super.onSendWeChat(shareParam);
                    }

                    @Override
                    public boolean onShareWeChatCircle(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_WECHAT_CIRCLE);
                        }
                        return super.onShareWeChatCircle(shareParam);
                    }

                    @Override
                    public boolean onSendQQ(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_QQ);
                        }
                        return super.onSendQQ(shareParam);
                    }

                    @Override
                    public boolean onShareQZone(ShareCarViewContainer shareParam) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClicked(CHANNEL_QZONE);
                        }
                        return super.onShareQZone(shareParam);
                    }

                    // The two checks are separate ifs on the entry type. A tangram tap needs no
                    // click listener and is never reported to one, while a CHANNEL_CHENIU tap is
                    // reported and logged only when a listener exists. True is returned in every
                    // case without calling super, so any other defined type does nothing here.
                    @Override
                    public boolean onDefinedType(ShareCarViewContainer shareParam, ShareOperationType type) {
                        // 拼图
                        if (type.getType() == CHANNEL_TANGRAM) {
                            // The image URL is read from the panel's param object,
                            // shareParam.getParam(), not from the ShareCarParams passed to
                            // shareCar; when it is empty, only a toast is shown and no route is
                            // opened.
                            if (TextUtils.isEmpty(shareParam.getParam().getImageUrl())) {
                                FCToast.toast(shareParam.getContext(), "暂无车辆图片\n请上传图片后使用拼图", 0, 0);
                            } else {
                                // Inside this block the new map hides the method's params
                                // argument; it carries only the carId entry for the route.
                                Map<String, Object> params = new HashMap<>();
                                params.put("carId", shareParam.getParam().getCarId());
                                // Opens the "tangram" target with action "open"; it is written
                                // with RouteIntent's full name even though RouteIntent is
                                // imported.
                                Router.start(shareParam.getContext(), com.lanvitor.android.router.core.RouteIntent.createWithParams("tangram", "open", params));
                            }
                        }
                        // 车牛好友
                        if (shareClickListener != null && type.getType() == CHANNEL_CHENIU) {
                            shareClickListener.onShareClicked(CHANNEL_CHENIU);
                            StatLogUtil.log(rootView.getContext(), "cn_share_channel_cheniuFriends");
                        }
                        return true;
                    }
                }
        )
                .show();
    }

    /**
     * 分享给QQ好友 只支持 ShareParams 的普通分享
     *
     * @param context 上下文
     * @param content 分享参数
     */
    public static void shareToQQ(@NonNull Context context,
                                 @NonNull ShareParams content) {
        // Callback-free variant: null is passed on, so the outcome of the share is dropped.
        shareToQQ(context, content, null);
    }

    /**
     * 分享给QQ好友 只支持 ShareParams 的普通分享
     *
     * @param context  上下文
     * @param content  分享参数
     * @param callback 分享结果
     */
    public static void shareToQQ(@NonNull Context context,
                                 @NonNull ShareParams content,
                                 @Nullable final OnShareResultCallback callback) {
        // The ShareParams are first copied into a ShareModel with nulls turned into empty strings.
        // Each engine outcome is then forwarded with CHANNEL_QQ, and nothing happens when callback
        // is null.
        ShareEngine.shareToQQ(context, convertShareParamsToShareModel(content), new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_QQ);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_QQ, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_QQ);
                }
            }
        });
    }

    /**
     * 分享给QQ好友 只支持 WebUrl 的分享
     *
     * @param context 上下文
     * @param url     分享
     */
    public static void shareToQQ(@NonNull Context context,
                          @NonNull String url) {
        // URL-only variant with no result reporting.
        shareToQQ(context, url, null);
    }

    /**
     * 分享给QQ好友 只支持 WebUrl 的分享
     *
     * @param context  上下文
     * @param url      分享
     * @param callback 分享结果
     */
    public static void shareToQQ(@NonNull Context context,
                          @NonNull String url,
                          @Nullable final OnShareResultCallback callback) {
        // Only the URL goes to ShareEngine. The outcome mapping matches the ShareParams variant:
        // complete calls onSuccess, error calls onError with the engine's message, and cancel
        // calls onCancel, each tagged CHANNEL_QQ.
        ShareEngine.shareToQQ(context, url, new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_QQ);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_QQ, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_QQ);
                }
            }
        });
    }


    /**
     * 分享给QQ空间 只支持 ShareParams 的普通分享
     *
     * @param context 上下文
     * @param content 分享参数
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull ShareParams content) {
        // Callback-free variant: null is passed on to the three-argument form.
        shareToQZone(context, content, null);
    }

    /**
     * 分享给QQ空间 只支持 ShareParams 的普通分享
     *
     * @param context  上下文
     * @param content  分享参数
     * @param callback 分享结果
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull ShareParams content,
                                    @Nullable final OnShareResultCallback callback) {
        // Same conversion and forwarding as shareToQQ, except every outcome is tagged
        // CHANNEL_QZONE.
        ShareEngine.shareToQZone(context, convertShareParamsToShareModel(content), new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_QZONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_QZONE, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_QZONE);
                }
            }
        });
    }


    /**
     * 分享给QQ空间 只支持 WebUrl 的分享
     *
     * @param context 上下文
     * @param url     url
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull String url) {
        // URL-only variant with no result reporting.
        shareToQZone(context, url, null);
    }

    /**
     * 分享给QQ空间 只支持 WebUrl 的分享
     *
     * @param context  上下文
     * @param url      分享
     * @param callback 分享结果
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull String url,
                                    @Nullable final OnShareResultCallback callback) {
        // Sends only the URL; the outcomes are tagged CHANNEL_QZONE.
        ShareEngine.shareToQZone(context, url, new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_QZONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_QZONE, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_QZONE);
                }
            }
        });
    }


    /**
     * 分享图片列表到QQ空间
     *
     * @param context 上下文
     * @param list    图片列表
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull ArrayList<String> list) {
        // Image-list variant without a callback.
        shareToQZone(context, list, null);
    }


    /**
     * 分享图片列表到QQ空间
     *
     * @param context  上下文
     * @param list     图片列表
     * @param callback 分享结果
     */
    public static void shareToQZone(@NonNull Context context,
                                    @NonNull ArrayList<String> list,
                                    @Nullable final OnShareResultCallback callback) {
        // The list is handed to ShareEngine as given; this method does not check it for emptiness
        // or null entries.
        ShareEngine.shareToQZone(context, list, new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_QZONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_QZONE, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_QZONE);
                }
            }
        });
    }

    /**
     * 分享给微信好友 只支持 WebUrl 的分享
     *
     * @param context 上下文
     * @param url     url
     */
    public static void shareToWeChatFriend(@NonNull Context context,
                                           @NonNull String url) {
        // URL-only variant with no result reporting.
        shareToWeChatFriend(context, url, null);
    }

    /**
     * 分享给微信好友 只支持 WebUrl 的分享
     *
     * @param context  上下文
     * @param url      分享
     * @param callback 分享结果
     */
    public static void shareToWeChatFriend(@NonNull Context context,
                                           @NonNull String url,
                                           @Nullable final OnShareResultCallback callback) {
        // Sends only the URL; complete, error and cancel are each tagged CHANNEL_WECHAT.
        ShareEngine.shareToWeChatFriend(context, url, new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_WECHAT);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_WECHAT, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_WECHAT);
                }
            }
        });
    }

    /**
     * 分享给微信好友 只支持 ShareParams 的普通分享
     *
     * @param context 上下文
     * @param content 分享参数
     */
    public static void shareToWeChatFriend(@NonNull Context context,
                                           @NonNull ShareParams content) {
        // Callback-free variant: null is passed on.
        shareToWeChatFriend(context, content, null);
    }

    /**
     * 分享给微信好友 只支持 ShareParams 的普通分享
     *
     * @param context  上下文
     * @param content  分享参数
     * @param callback 分享结果
     */
    public static void shareToWeChatFriend(@NonNull Context context,
                                           @NonNull ShareParams content,
                                           @Nullable final OnShareResultCallback callback) {
        // Converts the params through convertShareParamsToShareModel, then tags each outcome with
        // CHANNEL_WECHAT.
        ShareEngine.shareToWeChatFriend(context, convertShareParamsToShareModel(content), new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_WECHAT);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_WECHAT, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_WECHAT);
                }
            }
        });
    }

    /**
     * 分享给微信朋友圈 只支持 WebUrl 的分享
     *
     * @param context 上下文
     * @param url     url
     */
    public static void shareToWeChatCircle(@NonNull Context context,
                                           @NonNull String url) {
        // URL-only variant with no result reporting.
        shareToWeChatCircle(context, url, null);
    }

    /**
     * 分享给微信朋友圈 只支持 WebUrl 的分享
     *
     * @param context  上下文
     * @param url      分享
     * @param callback 分享结果
     */
    public static void shareToWeChatCircle(@NonNull Context context,
                                           @NonNull String url,
                                           @Nullable final OnShareResultCallback callback) {
        // Sends only the URL; the outcomes are tagged CHANNEL_WECHAT_CIRCLE.
        ShareEngine.shareToWeChatCircle(context, url, new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_WECHAT_CIRCLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_WECHAT_CIRCLE, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_WECHAT_CIRCLE);
                }
            }
        });
    }

    /**
     * 分享给微信朋友圈 只支持 ShareParams 的普通分享
     *
     * @param context 上下文
     * @param content 分享参数
     */
    public static void shareToWeChatCircle(@NonNull Context context,
                                           @NonNull ShareParams content) {
        // Callback-free variant: null is passed on.
        shareToWeChatCircle(context, content, null);
    }

    /**
     * 分享给微信朋友圈 只支持 ShareParams 的普通分享
     *
     * @param context  上下文
     * @param content  分享参数
     * @param callback 分享结果
     */
    public static void shareToWeChatCircle(@NonNull Context context,
                                           @NonNull ShareParams content,
                                           @Nullable final OnShareResultCallback callback) {
        // Converts the params the same way as the other ShareParams variants, then tags each
        // outcome with CHANNEL_WECHAT_CIRCLE.
        ShareEngine.shareToWeChatCircle(context, convertShareParamsToShareModel(content), new IShareActionCallBack() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(CHANNEL_WECHAT_CIRCLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(CHANNEL_WECHAT_CIRCLE, errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(CHANNEL_WECHAT_CIRCLE);
                }
            }
        });
    }

    /**
     * Maps title to title, content to summary, imgUrl to icon URL and url to link URL.
     * StringUtils.nonNull turns each null into "", so null is never passed to these four setters.
     */
    private static ShareModel convertShareParamsToShareModel(ShareParams params) {
        // The object from getSharedINSTANCE() is changed in place and returned, so callers get
        // that same object rather than a new one.
        ShareModel model = ShareModel.getSharedINSTANCE();
        model.setTitle(StringUtils.nonNull(params.getTitle()));
        model.setSummary(StringUtils.nonNull(params.getContent()));
        model.setIconUrl(StringUtils.nonNull(params.getImgUrl()));
        model.setLinkUrl(StringUtils.nonNull(params.getUrl()));
        return model;
    }

    /**
     * Turns a panel result into a CHANNEL_* code and one callback. Example: type 275 with status 1
     * gives onSuccess(CHANNEL_WECHAT_CIRCLE), type 276 with status -1 gives onCancel(CHANNEL_QQ),
     * and type 272 with status 0 gives onError(CHANNEL_MEITU, "share failed!").
     */
    private static void onShareResultCall(ShareOperationType shareOperationType, int status, OnShareResultCallback shareResultCallback) {
        // shareOperationType must be non-null: getType() is called before the callback null check,
        // even when no callback was given.
        int type = shareOperationType.getType();

        // 分享面板类型转换为渠道
        int share_channel;
        // Only these six type values have a channel; any other value, for example 999, leaves
        // share_channel at -1, and -1 is what the callback then receives.
        if (type == 274) {
            share_channel = CHANNEL_WECHAT;
        } else if (type == 275) {
            share_channel = CHANNEL_WECHAT_CIRCLE;
        } else if (type == 276) {
            share_channel = CHANNEL_QQ;
        } else if (type == 277) {
            share_channel = CHANNEL_QZONE;
        } else if (type == 272) {
            share_channel = CHANNEL_MEITU;
        } else if (type == 273) {
            share_channel = CHANNEL_DUOTU;
        } else {
            share_channel = -1;
        }

        // A null callback means nothing is reported. Statuses 1, -1 and 0 map to success, cancel
        // and error; any other status calls nothing at all.
        if (shareResultCallback != null) {
            if (status == 1) {
                shareResultCallback.onSuccess(share_channel);
            } else if (status == -1) {
                shareResultCallback.onCancel(share_channel);
            } else if (status == 0) {
                shareResultCallback.onError(share_channel, "share failed!");
            }
        }
    }

    public static void shareToCheNiu(Context context, String routeUrl, Map<String, Object> requiredParams) {
        // Opens the "friendSelection" target with routeUrl as the action and requiredParams passed
        // through unchanged; no channel callback, click listener or stat log is fired from here.
        Router.start(context, com.lanvitor.android.router.core.RouteIntent.createWithParams("friendSelection", routeUrl, requiredParams));    }
}
