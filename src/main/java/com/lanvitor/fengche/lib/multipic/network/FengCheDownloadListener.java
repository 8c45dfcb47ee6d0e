/*
 * Adapts FileDownloadListener with an empty body for every callback, so subclasses such as the
 * queue listener in FileDownloadHelper override only the events they need.
 */
package com.lanvitor.fengche.lib.multipic.network;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class FengCheDownloadListener extends FileDownloadListener {

  @Override
  protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
  }

  @Override
  protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
  }

  @Override
  protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
  }

  /**
   * Errors are ignored here unless a subclass overrides this method.
   */
  @Override
  protected void error(BaseDownloadTask task, Throwable e) {
  }

  @Override
  protected void completed(BaseDownloadTask task) {
  }

  @Override
  protected void warn(BaseDownloadTask task) {
  }
}
