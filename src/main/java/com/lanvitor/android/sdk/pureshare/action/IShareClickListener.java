package com.lanvitor.android.sdk.pureshare.action;

import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;

/**
 * Taps in the share window. Each channel callback returns true to close the window.
 */
public interface IShareClickListener {
    boolean onSendWeChat(ShareCarViewContainer container);

    boolean onShareWeChatCircle(ShareCarViewContainer container);

    boolean onSendQQ(ShareCarViewContainer container);

    boolean onShareQZone(ShareCarViewContainer container);

    boolean onShareDingDing(ShareCarViewContainer container);

    boolean onShareMiniProgram(ShareCarViewContainer container);

    boolean onClickMeiTu(ShareCarViewContainer container);

    boolean onClickDuoTu(ShareCarViewContainer container);

    boolean onClickThemeCart(ShareCarViewContainer container);

    boolean onClickPoster(ShareCarViewContainer container);

    boolean onCopyLink(ShareCarViewContainer container);

    boolean onPreviewLink(ShareCarViewContainer container);

    boolean onDefinedType(ShareCarViewContainer container, ShareOperationType type);

    void onCancel();

    void onCustomTitle();
}
