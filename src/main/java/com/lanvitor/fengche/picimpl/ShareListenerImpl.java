/*
 * Handles share callbacks from the picture library by caching the car id and cover in
 * CacheDataUtil and recording tracking events through FengCheAppUtil. onShare also starts a WeChat
 * Moments share, and its completion callback reads the cached values back, so they must be stored
 * before the share begins.
 */
package com.lanvitor.fengche.picimpl;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.shareimp.WechatShareActionImp;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.pic.ShareListener;

import java.util.List;
import java.util.Map;

/**
 * @function 图片库分享回调实现
 */

public class ShareListenerImpl implements ShareListener {
    /**
     * Does nothing with the saved template.
     */
    @Override
    public void onSaveOnlineTpl(String carId, String tplId) {
    }

    @Override
    public boolean onShare(String name, String carId, String cover) {
        // These values are cached first because the completion callback in shareToCircle cannot
        // see these arguments and reads them from the cache instead.
        CacheDataUtil.setCachedCarId(carId);
        CacheDataUtil.setCachedShareUrl(cover);
        FengCheAppUtil.addBury("dfc_meitu_share_circle", carId, cover);
        // The name argument is what gets passed on as the shared URL.
        shareToCircle(name);
        return false;
    }

    @Override
    public void onShareDuoTu(Map<String, String> param) {
        String carId = param.get("carId");
        String cover = param.get("shareUrl");
        CacheDataUtil.setCachedCarId(carId);
        CacheDataUtil.setCachedShareUrl(cover);
        FengCheAppUtil.addBury("dfc_duotu_share_circle", param);
    }


    @Override
    public void onShareDuoTuComplete(String carId, String cover) {
        CacheDataUtil.setCachedCarId(carId);
        CacheDataUtil.setCachedShareUrl(cover);
        FengCheAppUtil.addBury("dfc_duotu_share_circle_success", carId, cover);
    }

    @Override
    public void onShareDuotuMultiCar(List<String> list, Map<String, String> param) {
        // Only param is recorded; the list is not used.
        FengCheAppUtil.addBury("duotu_multi_car_success", param);
    }

    private void shareToCircle(String wxUrl) {
        ShareEngine.shareToWeChatCircle(FengCheAppLike.getContext(), wxUrl,
                new WechatShareActionImp() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // These values come from the cache rather than from the onShare arguments,
                        // so a later share that overwrites the cache changes what is recorded
                        // here.
                        FengCheAppUtil.addBury("dfc_meitu_share_circle_success",
                                CacheDataUtil.getCachedCarId(), CacheDataUtil.getCachedShareUrl());
                    }
                });
    }

}
