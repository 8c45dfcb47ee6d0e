/*
 * Default page callbacks that drive the progress bar: it is made visible when a page starts, fed
 * each progress value while loading, and hidden once the page finishes.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.PageBridge;

public class DefaultPageBridgeImpl implements PageBridge {

  @Override
  public void onPageStarted(@NonNull ProgressBar progressBar, String url) {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPageFinished(@NonNull ProgressBar progressBar, String url) {
    // GONE rather than INVISIBLE, so the bar also gives up its layout space after loading.
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onPageError(@NonNull ProgressBar progressBar, String errorMessage, int errorCode, String errorDescription) {

  }

  @Override
  public void onPageProgress(@NonNull ProgressBar progressBar, int progress) {
    // The value is passed straight through with no clamping here.
    progressBar.setProgress(progress);
  }

  @Override
  public String nameOfBridge() {
    return "PageBridge";
  }

}
