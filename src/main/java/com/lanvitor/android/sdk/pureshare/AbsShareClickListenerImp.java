package com.lanvitor.android.sdk.pureshare;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.pureshare.action.IShareClickListener;
import com.lanvitor.android.sdk.pureshare.action.IShareResultCallBack;
import com.lanvitor.android.sdk.pureshare.model.MiniProgramModel;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.tool.ProtocolHelper;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The share each entry of the window runs: the window's param becomes a ShareModel that the
 * ShareEngine sends to the platform; the picture, poster and theme-cart entries open their
 * modules through the router. Results reach the IShareResultCallBack as 1 (success), 0 (error)
 * or -1 (cancel). Every channel returns true: the window closes.
 */
public class AbsShareClickListenerImp implements IShareClickListener {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_CANCEL = -1;

    private final IShareResultCallBack mShareResultCallBack;

    public AbsShareClickListenerImp(IShareResultCallBack shareResultCallBack) {
        mShareResultCallBack = shareResultCallBack;
    }

    protected IShareResultCallBack getShareResultCallBack() {
        return mShareResultCallBack;
    }

    @Override
    public boolean onSendWeChat(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        ShareModel model = toShareModel(param, ShareConst.Channel.PY);
        IShareActionCallBack callBack = callBack(model, ShareOperationType.SHARE_CHAT);
        if (isImageShare(param)) {
            ShareEngine.shareToWeChatFriend(container.getContext(), param.getImageUrl(), callBack);
        } else {
            ShareEngine.shareToWeChatFriend(container.getContext(), model, callBack);
        }
        return true;
    }

    @Override
    public boolean onShareWeChatCircle(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        ShareModel model = toShareModel(param, ShareConst.Channel.PYQ);
        IShareActionCallBack callBack = callBack(model, ShareOperationType.SHARE_CIRCLE);
        if (isImageShare(param)) {
            ShareEngine.shareToWeChatCircle(container.getContext(), param.getImageUrl(), callBack);
        } else {
            ShareEngine.shareToWeChatCircle(container.getContext(), model, callBack);
        }
        return true;
    }

    @Override
    public boolean onSendQQ(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        ShareModel model = toShareModel(param, ShareConst.Channel.QQ);
        IShareActionCallBack callBack = callBack(model, ShareOperationType.SHARE_QQ);
        if (isImageShare(param)) {
            ShareEngine.shareToQQ(container.getContext(), param.getImageUrl(), callBack);
        } else {
            ShareEngine.shareToQQ(container.getContext(), model, callBack);
        }
        return true;
    }

    @Override
    public boolean onShareQZone(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        ShareModel model = toShareModel(param, ShareConst.Channel.QQKJ);
        IShareActionCallBack callBack = callBack(model, ShareOperationType.SHARE_QZONE);
        if (isImageShare(param)) {
            ShareEngine.shareToQZone(container.getContext(), param.getImageUrl(), callBack);
        } else {
            ShareEngine.shareToQZone(container.getContext(), model, callBack);
        }
        return true;
    }

    @Override
    public boolean onShareDingDing(ShareCarViewContainer container) {
        ShareModel model = toShareModel(container.getParam(), ShareConst.Channel.DD);
        ShareEngine.shareToDingDing(container.getContext(), model, callBack(model, ShareOperationType.SHARE_DINGDING));
        return true;
    }

    @Override
    public boolean onShareMiniProgram(ShareCarViewContainer container) {
        MiniProgramModel mini = container.getParam().getMiniProgramModel();
        if (mini == null) {
            return true;
        }
        ShareModel model = new ShareModel();
        model.setTitle(mini.getTitle());
        model.setSummary(mini.getDescription());
        model.setIconUrl(mini.getImgUrl());
        model.setLinkUrl(mini.getWebpageUrl());
        model.setMiniProgramUserName(mini.getUserName());
        model.setMiniProgramPath(mini.getPath());
        model.setMiniProgramTest(mini.isMiniProgramTest());
        ShareEngine.shareMiniProgramToWeChatFriend(container.getContext(), model,
                callBack(model, ShareOperationType.SHARE_MINI_PROGRAM));
        return true;
    }

    /** 美图: the nine-photo module of the car. */
    @Override
    public boolean onClickMeiTu(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        Router.start(container.getContext(), RouteIntent.createWithParams("meituHandler", "open",
                "carId", param.getCarId(), "platform", param.getPlatform()));
        return true;
    }

    /** 多图: the several-pictures module of the car. */
    @Override
    public boolean onClickDuoTu(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        Router.start(container.getContext(), RouteIntent.createWithParams("duotuHandler", "open",
                "carId", param.getCarId(), "extraData", param.getExtraDataJson()));
        return true;
    }

    @Override
    public boolean onClickThemeCart(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        ArrayList<String> carIds = new ArrayList<>();
        if (!TextUtils.isEmpty(param.getCarId())) {
            carIds.add(param.getCarId());
        }
        Router.start(container.getContext(), RouteIntent.createWithParams("DFCThemeCart", "open", "carIds", carIds));
        return true;
    }

    @Override
    public boolean onClickPoster(ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        Map<String, Object> params = new HashMap<>();
        params.put("imageUrl", param.getImageUrl());
        params.put("content", param.getTitle());
        params.put("shareUrl", param.getUrl());
        params.put("attr", param.getAttr());
        Router.start(container.getContext(), RouteIntent.createWithParams("newPosterShareImage", "open", params));
        return true;
    }

    @Override
    public boolean onCopyLink(ShareCarViewContainer container) {
        Context context = container.getContext();
        String url = container.getParam().getUrlWithChannel(ShareConst.Channel.FZLJ);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && !TextUtils.isEmpty(url)) {
            clipboard.setPrimaryClip(ClipData.newPlainText("share", url));
            SCToast.toast(context, "", "链接已复制", 0);
        }
        return true;
    }

    @Override
    public boolean onPreviewLink(ShareCarViewContainer container) {
        ProtocolHelper.routerStartWebv(container.getContext(), container.getParam().getUrl());
        return true;
    }

    /** An entry registered in PureShareSDK runs its own action; other entries do nothing here. */
    @Override
    public boolean onDefinedType(ShareCarViewContainer container, ShareOperationType type) {
        PureShareSDK.ExtraAction action = type.getTypeName() != null
                ? PureShareSDK.getInstance().getExtraAction(type.getTypeName()) : null;
        return action == null || action.onClick(container);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCustomTitle() {
    }

    private static boolean isImageShare(ShareConstructorParam param) {
        return param.getShareType() != ShareConst.ShareType.IMG_TEXT;
    }

    /** The window's text (as edited) is the title, the caller's content the summary. */
    private static ShareModel toShareModel(ShareConstructorParam param, String channel) {
        ShareModel model = new ShareModel();
        model.setTitle(param.getTitle());
        model.setSummary(param.getContent());
        model.setIconUrl(param.getImageUrl());
        model.setLinkUrl(param.getUrlWithChannel(channel));
        return model;
    }

    private IShareActionCallBack callBack(final ShareModel model, final ShareOperationType type) {
        return new IShareActionCallBack() {
            @Override
            public void onComplete() {
                result(RESULT_SUCCESS);
            }

            @Override
            public void onError(String errorMessage) {
                result(RESULT_ERROR);
            }

            @Override
            public void onCancel() {
                result(RESULT_CANCEL);
            }

            private void result(int code) {
                IShareResultCallBack resultCallBack = getShareResultCallBack();
                if (resultCallBack != null) {
                    resultCallBack.onShareSocialResult(model, type, code);
                }
            }
        };
    }
}
