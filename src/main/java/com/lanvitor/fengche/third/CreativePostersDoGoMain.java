package com.lanvitor.fengche.third;

import android.content.Context;

import com.lanvitor.android.sdk.library.poster.CreativePosters;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.util.ShareUtils;

import java.util.List;
import java.util.Map;

/**
 * 处理下游 lib 依赖来上层 apk 的操作: the poster library's (CreativePosters) calls to the app.
 */
public class CreativePostersDoGoMain implements CreativePosters.ICreativePosters {

    @Override
    public void exitAccount(Context context) {
        FengCheAppLike.exitAccount(context);
    }

    /**
     * The poster image at the path, to a WeChat friend or the moments, by the share panel's codes.
     */
    @Override
    public void onShare(String imagePath, int shareType) {
        // the app's WeChat share, as its own poster share (PosterDoGoMain) does
        ShareUtils shareUtils = ShareUtils.getInstance(FengCheAppLike.getContext());
        if (shareType == ShareOperationType.SHARE_CHAT.getType()) {
            shareUtils.shareByWeixin(shareUtils.new ShareContentPic(imagePath), ShareUtils.WEIXIN_SHARE_TYPE_TALK);
        } else if (shareType == ShareOperationType.SHARE_CIRCLE.getType()) {
            shareUtils.shareByWeixin(shareUtils.new ShareContentPic(imagePath), ShareUtils.WEIXIN_SHARE_TYPE_FRENDS);
        }
    }

    @Override
    public void onBury(String action, Map<String, String> map) {
        FengCheAppLike.addBury(action, map);
    }

    @Override
    public List<DictModel> getCarTypeDict(DictType type) {
        return FCViewDataActionIMP.getINSTANCE().getDictDataByType(type);
    }
}
