/*
 * The contract an app implements to serve bridge requests from web content: alerts, resources,
 * GPS, user info, the VC switch, car selection, image cutting, photo capture, picture preview,
 * native sharing of several kinds, and tracking. Every method except beginTrack and endTrack
 * receives a JockeyHandler.OnCompletedListener, through which the implementation sends its result
 * back. Arguments reach these methods already unpacked into typed values and model objects.
 */
package com.lanvitor.sccwebviewlib;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.sccwebviewlib.model.ShareLinkModel;
import com.lanvitor.sccwebviewlib.model.ShareMeituModel;
import com.lanvitor.sccwebviewlib.model.ShareNinePicModel;

import java.util.Map;

/**
 * 统一管理所有业务回调
 */
public interface OnBusinessListener {
    /**
     * Receives the dialog's content and its button labels (ok, cancel, topB), plus the listener
     * that carries the user's choice back.
     */
    void onAlertBridge(String content, String ok, String cancel, String topB, JockeyHandler.OnCompletedListener onCompletedListener);

    /**
     * The key and type together pick the requested resource, and the result is delivered through
     * the listener.
     */
    void onGetResourceBridge(String key, String type, JockeyHandler.OnCompletedListener onCompletedListener);

    // 获取GPS
    void onGPSBridge(JockeyHandler.OnCompletedListener onCompletedListener);

    // 获取用户信息
    void onUserBridge(JockeyHandler.OnCompletedListener onCompletedListener);


    // 是否开启vc
    void onOpenVCBridge(String openOrClose, Map<Object, Object> btns, JockeyHandler.OnCompletedListener onCompletedListener);

    // 选择车辆
    void onCarSelectorBridge(int styleType, boolean isShowMeituPanel, JockeyHandler.OnCompletedListener onCompletedListener);

    // 图片剪切
    void onCutImageBridge(String imageUrl, int scaleX, int scaleY, JockeyHandler.OnCompletedListener onCompletedListener);

    // 拍照
    void onCapturePicBridge(int needWaterMark, int isUploadNow, String gravity, String imgLoc, JockeyHandler.OnCompletedListener onCompletedListener);

    // 预览图片
    void onBrowsePicBridge(String[] urls, int pos, JockeyHandler.OnCompletedListener onCompletedListener);


    // 原生分享（文字）
    void onShareText(int type, String content, JockeyHandler.OnCompletedListener onCompletedListener);

    // 原生分享（图片）
    void onSharePic(int type, String picUrl, String fileName, JockeyHandler.OnCompletedListener onCompletedListener);

    // 原生分享（链接）
    void onShareLink(int type, ShareLinkModel model, JockeyHandler.OnCompletedListener onCompletedListener);

    // 原生分享（美图）
    void onShareMeitu(int type, ShareMeituModel shareMeituModel, JockeyHandler.OnCompletedListener onCompletedListener);

    // 原生分享（九宫格分享）
    void onShareNinePic(int type, ShareNinePicModel shareNinePicModel, JockeyHandler.OnCompletedListener onCompletedListener);

    // 上报
    void beginTrack(String channelId, String channelCatogry, String channelName);

    /**
     * Takes the same channelId and channelCatogry as beginTrack, but no channel name and no
     * listener.
     */
    void endTrack(String channelId, String channelCatogry);
}
