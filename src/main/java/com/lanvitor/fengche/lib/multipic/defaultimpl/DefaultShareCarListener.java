/*
 * Shows a CopyDialog of share copy for a single car or several cars, and reports what the user
 * shares. Each entry point returns early when its Activity is finishing or has no window.
 * Otherwise it converts CopyInfo entries into CopyContentInfo, builds CopyDialogInfo with the
 * share URL and MultiPicManager's copy dialog service, and reopens the tab last used for that mode
 * from SharedPreferences. When the user shares, the tab id is saved, the callback gets the text
 * (empty unless copied) and the blur flag, and trackShareResult sends tracking events through
 * BuryUtils.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.CopyInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.ShareCarListener;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.SpUtil;
import com.lanvitor.lib.maket.copydialog.BaseShareDialog;
import com.lanvitor.lib.maket.copydialog.CopyDialog;
import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 默认实现的分享服务
 * 创建对话框，发送分享文案
 */
public class DefaultShareCarListener implements ShareCarListener {

    /**
     * 单车分享对话框初始化，并弹出对话框
     *
     * @param context  上下文
     * @param carInfo  分享的车辆信息
     * @param callback 分享选项的回调
     */
    @Override
    public void onShareSingleCar(Context context, CarInfo carInfo, DataCallback<ShareContent> callback) {
        // Only Activity contexts are checked; any other context goes straight on to show the
        // dialog.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果Activity已经结束了，则不分享
            if (activity.isFinishing() || activity.getWindow() == null) {
                return;
            }
        }
        SharedPreferences sharePref = SpUtil.getSharePref(context);
        // The single-car mode has its own key, so it remembers its tab apart from the multi-car
        // mode; the value is null until the first share.
        String lastTabId = sharePref.getString("NINE_PHOTO_SINGLE_LAST_TAB", null);
        List<CopyContentInfo> copyInfosDTO = new ArrayList<>();
        // A missing copywriting list or copy list leaves copyInfosDTO empty, and null entries are
        // skipped while order is kept; e.g. [A, null, B] becomes [A, B].
        if (carInfo.getCopywritingList() != null && carInfo.getCopywritingList().getCopyInfo() != null) {
            for (CopyInfo copyInfo : carInfo.getCopywritingList().getCopyInfo()) {
                if (copyInfo != null) {
                    CopyContentInfo item = new CopyContentInfo();
                    item.setContent(copyInfo.getContent());
                    item.setId(copyInfo.getId());
                    item.setModifier(copyInfo.getModifier());
                    item.setTitle(copyInfo.getTitle());
                    copyInfosDTO.add(item);
                }
            }
        }
        CopyDialogInfo.Builder builder = new CopyDialogInfo.Builder().setBasicInfo(copyInfosDTO, carInfo.getShareUrl());
        // Blur is configured only when the car info asks for it; otherwise the builder keeps just
        // the basic copy and share URL.
        if (carInfo.isShowPriceBlur()) {
            // Without a copywriting list the blur still applies to the link, with no prices.
            builder.enableBlur(carInfo.getBlurShareUrl(),
                    carInfo.getCopywritingList() == null ? null : carInfo.getCopywritingList().getPrice(),
                    carInfo.getCopywritingList() == null ? null : carInfo.getCopywritingList().getBlurryPrice());
        }
        // Final copies so the anonymous listener can capture them.
        final SharedPreferences finalSharePref = sharePref;
        final DataCallback<ShareContent> finalCallback = callback;
        builder.setUploadService(MultiPicManager.getInstance().getCopyDialogService());
        builder.setOnSharedListener(new BaseShareDialog.OnSharedListener() {

            @Override
            public void onShared(BaseShareDialog.ShareResult sr) {
                // The tab is stored before the callback runs, so the next single-car dialog opens
                // on this tab.
                finalSharePref.edit().putString("NINE_PHOTO_SINGLE_LAST_TAB", sr.getTabId()).apply();
                // 回调 确认分享
                finalCallback.onSuccess(new ShareContent(sr.isCopyText() ? sr.getContent() : "", sr.isBlurryPrice()));
                // Tracking runs after the caller has been notified, and reads the same
                // ShareResult.
                trackShareResult(sr);
            }
        });
        CopyDialog copyDialog = new CopyDialog(context);
        copyDialog.setCopyDialogInfo(builder.build());
        copyDialog.setCanceledOnTouchOutside(true);
        copyDialog.setDefaultTab(lastTabId);
        // An exception from show() is printed and swallowed; no dialog appears and the callback is
        // never called.
        try {
            copyDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多车分享对话框初始化，并弹出对话框
     *
     * @param context  上下文
     * @param carsInfo 分享的多车信息
     * @param callback 分享选项的回调
     */
    @Override
    public void onShareMultiCars(Context context, MultiCarsInfo carsInfo, DataCallback<ShareContent> callback) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果Activity已经结束了，则不分享
            if (activity.isFinishing() || activity.getWindow() == null) {
                return;
            }
        }
        SharedPreferences sharePref = SpUtil.getSharePref(context);
        // Separate key from the single-car mode, so each mode restores its own last tab.
        String lastTabId = sharePref.getString("NINE_PHOTO_MULTI_LAST_TAB", null);
        List<CopyContentInfo> copyInfosDTO = new ArrayList<>();
        // Same conversion as the single-car path, but reading getCopyWritingDTO: null sources give
        // an empty list and null entries are dropped.
        if (carsInfo.getCopyWritingDTO() != null && carsInfo.getCopyWritingDTO().getCopyInfo() != null) {
            for (CopyInfo copyInfo : carsInfo.getCopyWritingDTO().getCopyInfo()) {
                if (copyInfo != null) {
                    CopyContentInfo item = new CopyContentInfo();
                    item.setContent(copyInfo.getContent());
                    item.setId(copyInfo.getId());
                    item.setModifier(copyInfo.getModifier());
                    item.setTitle(copyInfo.getTitle());
                    copyInfosDTO.add(item);
                }
            }
        }
        // Unlike the single-car path, no blur options are set on this builder.
        CopyDialogInfo.Builder builder = new CopyDialogInfo.Builder().setBasicInfo(copyInfosDTO, carsInfo.getShareUrl());
        builder.setUploadService(MultiPicManager.getInstance().getCopyDialogService());
        final SharedPreferences finalSharePref = sharePref;
        final DataCallback<ShareContent> finalCallback = callback;
        builder.setOnSharedListener(new BaseShareDialog.OnSharedListener() {

            @Override
            public void onShared(BaseShareDialog.ShareResult sr) {
                // Saves the tab under the multi-car key before reporting the share.
                finalSharePref.edit().putString("NINE_PHOTO_MULTI_LAST_TAB", sr.getTabId()).apply();
                // 回调 确认分享
                finalCallback.onSuccess(new ShareContent(sr.isCopyText() ? sr.getContent() : "", sr.isBlurryPrice()));
                trackShareResult(sr);
            }
        });
        CopyDialog copyDialog = new CopyDialog(context);
        copyDialog.setCanceledOnTouchOutside(true);
        copyDialog.setDefaultTab(lastTabId);
        copyDialog.setCopyDialogInfo(builder.build());
        try {
            copyDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 埋点跟踪链接
     */
    private void trackShareResult(BaseShareDialog.ShareResult sr) {
        // Sends tracking events for one share. The URL is the blur link or the plain link,
        // depending on sr.isBlurryPrice. The branches split on custom tab versus default tab, then
        // on copy versus direct share.
        Map<String, String> pairs = null;
        String shareUrl;
        if (sr.isBlurryPrice()) {  //是否是图片模糊分享
            shareUrl = sr.getCopyContentInfo().getBlurShareUrl();
        } else {
            shareUrl = sr.getCopyContentInfo().getShareUrl();
        }
        // Custom-tab copy shares fire the most events. Example: a copy with an uploaded edit fires
        // COPY_BTN, SHARE_COMPLETE, CUSTOMIZE_EDIT, CUSTOMIZE_COPY and CUSTOMIZE_COPY_SHARE, five
        // in all.
        if (sr.isCustomTab()) {  //是否是从自定义tab中分享 即自定义文案分享
            if (sr.isCopyText()) { // 是否直接是copy标记
                pairs = new HashMap<>();
                pairs.put("ContentID", sr.getTabId());
                pairs.put("shareUrl", shareUrl);
                //单车
                if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                    // Single-car info takes priority over multi-car info; when the manager holds
                    // neither, no button event is sent, but SHARE_COMPLETE still fires.
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_COPY_BTN", pairs);
                } else if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_COPY_BTN", pairs);
                }
                // 分享成功
                pairs = new HashMap<>();
                // A fresh map, so the completion event carries only shareUrl and not ContentID.
                pairs.put("shareUrl", shareUrl);
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_COMPLETE", pairs);
                //是否成功编辑自定义文案
                if (sr.isUploadCustomText()) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_CUSTOMIZE_EDIT");
                }
                //复制文案
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_CUSTOMIZE_COPY");
                //自定义文案分享成功
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_CUSTOMIZE_COPY_SHARE");
            } else {
                // Without a copy, one map holding only shareUrl serves both the button event and
                // the completion event.
                pairs = new HashMap<>();
                pairs.put("shareUrl", shareUrl);
                //没有复制事件代表 直接点的分享
                if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_NOTCOPY_BTN", pairs);
                } else if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_NOTCOPY_BTN", pairs);
                }
                // 分享成功
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_COMPLETE", pairs);
            }
        } else {
            // Default tabs fire the same copy or no-copy events as custom tabs, without any
            // CUSTOMIZE events.
            if (sr.isCopyText()) {// 是否是复制事件
                pairs = new HashMap<>();
                //默认内容ID
                pairs.put("ContentID", sr.getTabId());
                pairs.put("shareUrl", shareUrl);
                if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_COPY_BTN", pairs);
                } else if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_COPY_BTN", pairs);
                }
                // 分享成功
                pairs = new HashMap<>();
                pairs.put("shareUrl", shareUrl);
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_COMPLETE", pairs);
            } else {
                // Direct share from a default tab: the NOTCOPY_BTN event and SHARE_COMPLETE share
                // one map holding shareUrl.
                pairs = new HashMap<>();
                pairs.put("shareUrl", shareUrl);
                //没有复制事件代表 直接点的分享
                if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_NOTCOPY_BTN", pairs);
                } else if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                    BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_NOTCOPY_BTN", pairs);
                }
                // 分享成功
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_COMPLETE", pairs);
            }
        }
    }

}
