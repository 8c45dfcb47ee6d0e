package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.support.annotation.NonNull;
import android.widget.ProgressBar;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

/**
 * H5界面事件回调接口
 */
public interface PageBridge extends InterceptBridge {

  /**
   * Implementations that override this must return a non-null name.
   */
  @NonNull
  @Override
  default String nameOfBridge() {
    // The returned name is the key this bridge is registered and looked up by, so it must stay
    // equal to the name used by callers and by the default implementation.
    return "PageBridge";
  }

  /**
   * H5界面开始加载
   *
   * @param progressBar 进度ui bar
   * @param url         界面路径
   */
  void onPageStarted(@NonNull ProgressBar progressBar, String url);

  /**
   * H5界面结束加载
   *
   * @param progressBar 进度ui bar
   * @param url         界面路径
   */
  void onPageFinished(@NonNull ProgressBar progressBar, String url);
  /**
   * 错误信息提示
   * @param progressBar  进度UI bar
   * @param errorMessage 错误信息
   */
  void onPageError(@NonNull ProgressBar progressBar, String errorMessage, int errorCode, String errorDescription);

  /**
   * H5加载进度回调
   *
   * @param progressBar 进度ui bar
   * @param progress    进度值
   */
  void onPageProgress(@NonNull ProgressBar progressBar, int progress);

}
