/*
 * Implements the poster library's callback interface so the library can reach app-level features.
 * onShare stores the car id and share URL on the app, records a click event and shares the poster
 * image to WeChat; addBury forwards tracking events with no share URL.
 */
package com.lanvitor.fengche.third;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;
import com.lanvitor.fengche.lib.poster.interfaces.IPosterGoFengche;
import com.lanvitor.fengche.util.ShareUtils;

/**
 * 处理下游 lib 依赖来上层 apk 的操作
 *
 */
public class PosterDoGoMain implements IPosterGoFengche{

  @Override public void onShare(String sharePath, String carId, String shareUrl) {
    // The car id and share URL are stored on the app before the share starts.
    FengCheAppLike.setCarId(carId);
    FengCheAppLike.setShareUrl(shareUrl);
    //记录点击事件
    FengCheAppLike.addBury(PosterLibConstant.BuryFengche.YXGJ_YLHB_PYQKZ, null,shareUrl,carId);
    //分享到微信
    sharePicByWeixin(sharePath);
  }


  @Override
  public void addBury(String bury_event, String carId) {
    FengCheAppLike.addBury(bury_event,null,null,carId);
  }

  /**
   * ShareContentPic is an inner class, hence shareUtils.new; the same event key used for the click
   * record is set on ShareUtils before sharing.
   */
  private void sharePicByWeixin(String path) {
    ShareUtils shareUtils = ShareUtils.getInstance(FengCheAppLike.getContext());
    ShareUtils.ShareContentPic contentPic = shareUtils.new ShareContentPic(path);
    shareUtils.setBury(PosterLibConstant.BuryFengche.YXGJ_YLHB_PYQKZ);
    //分享
    shareUtils.shareByWeixin(contentPic, 5);
  }
}
