/*
 * Receives the outcome of each share and does two things with it. When built with a request code,
 * it hands the platform type and result back through Router.invokeCallback under that code. Then,
 * for two platform types, a successful result records an analytics event with the car id and URL
 * that ShareClickListenerImp cached on click, and clears that cache.
 */
package com.lanvitor.android.sdk.pureshare.open.shareimp;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.pureshare.action.IShareResultCallBack;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.tool.BuryManager;
import com.lanvitor.android.sdk.pureshare.open.tool.CacheDataUtil;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;

import java.util.HashMap;
import java.util.Map;

public class ShareResultCallBackImp implements IShareResultCallBack {
    /**
     * -1 means no caller is waiting, which is what the no-argument constructor leaves. A caller
     * that passes -1 as its request code also gets no callback.
     */
    private int mRequestCode = -1;

    public ShareResultCallBackImp(){
    }

    public ShareResultCallBackImp(int requestCode){
        mRequestCode = requestCode;
    }

    @Override
    public void onShareSocialResult(ShareModel shareModel, ShareOperationType shareType, int shareResult) {
        if(mRequestCode != -1) {
            // The platform value is the numeric type of shareType, not its name.
            Map<String, Object> resultMap = new HashMap<>(3);
            resultMap.put(ShareResultKey.KEY_SHARE_PLATFORM, shareType.getType());
            resultMap.put(ShareResultKey.KEY_SHARE_RESULT, shareResult);
            Router.invokeCallback(mRequestCode, resultMap);
        }
        // 分享完毕之后的点击回调（272：美图朋友圈，275：朋友圈；结果 1 为成功）
        switch (shareType.getType()) {
            case 272:
                if(shareResult == 1) {
                    BuryManager.bury("dfc_meitu_share_circle_success",
                            CacheDataUtil.getCachedCarId(),
                            CacheDataUtil.getCachedShareUrl());
                    // Clearing after reporting keeps a later success from reusing these values; a
                    // failed result leaves the cache in place.
                    CacheDataUtil.removeCachedCarId();
                    CacheDataUtil.removeCachedShareUrl();
                }
                break;
            case 275:
                if(shareResult == 1) {
                    BuryManager.bury("share_channel_circle_success",
                            CacheDataUtil.getCachedCarId(),
                            CacheDataUtil.getCachedShareUrl());
                    CacheDataUtil.removeCachedCarId();
                    CacheDataUtil.removeCachedShareUrl();
                }
                break;
            default:break;
        }
    }

    /**
     * Key names in the map passed to Router.invokeCallback; the receiver reads the results under
     * these names.
     */
    public interface ShareResultKey {
        String KEY_SHARE_PLATFORM = "sharePlatform";
        String KEY_SHARE_RESULT = "shareResult";
    }
}
