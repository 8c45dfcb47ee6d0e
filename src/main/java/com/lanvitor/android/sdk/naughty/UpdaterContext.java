/*
 * Process-wide updater state that decides whether a component's JS bundle needs downloading and
 * reports progress to one listener. Callers set the component name and download URL on the
 * singleton, then call checkForUpdates. checkForUpdates compares that URL with the one saved in
 * shared preferences under the component name and starts a FetchUpdateTask when they differ or
 * none is saved. The task writes the bundle under the private JSBundle folder, where
 * getLatestJSCodeLocation resolves the path, and saves the URL on success.
 */
package com.lanvitor.android.sdk.naughty;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;

public class UpdaterContext {

  public static final String RN_SHARED_PREFERENCES = "RN_SP";
  public static final String RN_STORED_JS_FILENAME = "index.android.jsbundle";
  public static final String RN_STORED_JS_FOLDER = "JSBundle";

  private static volatile UpdaterContext instance;
  private Context mContext;
  private String mComponentName;
  private String mBundleDownloadURL;
  private Interface anInterface;

  /**
   * Only the context passed on the first call is kept; later calls return the same instance and
   * ignore their argument.
   */
  public static UpdaterContext getInstance(final Context context) {
    if (instance == null) {
      instance = new UpdaterContext();
      instance.mContext = context;
    }
    return instance;
  }

  public UpdaterContext setInterface(Interface  anInterface){
    this.anInterface = anInterface;
    return this;
  }

  private UpdaterContext() {
  }

  public Context getContext() {
    return mContext;
  }

    public UpdaterContext setComponentName(final String componentName) {
        mComponentName = componentName;
        return this;
    }

    public UpdaterContext setBundleDownloadURL(final String bundleDownloadURL) {
        mBundleDownloadURL = bundleDownloadURL;
        return this;
    }

    //检查Bundle并下载
    public void checkForUpdates() {
        RNUtils.log("开始检测Bundle更新...");
        if (getShouldDownload()) {
            // The listener gets updateStart here and again from the task's onPreExecute.
            updateStart();
            // An empty current URL differs from any saved one, so this branch re-downloads from
            // the saved URL. If nothing is saved either, the URL stays empty and the task reports
            // an error.
            if (TextUtils.isEmpty(mBundleDownloadURL)) {
                //网络数据为空，读取本地数据
                mBundleDownloadURL = getBundleDownLoadURL(mComponentName);
            }

            // The task captures the name and URL now, so later setter calls for another component
            // do not change this download.
            FetchUpdateTask task = new FetchUpdateTask(this, mComponentName, mBundleDownloadURL);
            RNUtils.log("下载Bundle更新包：" + mComponentName + "-" + mBundleDownloadURL);
            task.execute();
        } else {
            RNUtils.log("本地已是最新版");
            updateFinished();
        }
    }

    public String getLatestJSCodeLocation() {
        // This is the same path FetchUpdateTask writes: the JSBundle dir, then the component name,
        // then index.android.jsbundle. It is returned whether or not the file exists yet.
        File codeFile = new File(mContext.getDir(UpdaterContext.RN_STORED_JS_FOLDER, mContext.MODE_PRIVATE).getAbsolutePath() + File.separator + mComponentName);
        codeFile = new File(codeFile, UpdaterContext.RN_STORED_JS_FILENAME);
        String absoluteFile = codeFile.getAbsolutePath();
        RNUtils.log("组件存放地址：" + absoluteFile);
        return absoluteFile;
    }

    public String getBundleDownLoadURL(String componentName) {
        SharedPreferences sp = mContext.getSharedPreferences(UpdaterContext.RN_SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return sp.getString(componentName, "");
    }

    //检测本地Bundle版本
    private boolean getShouldDownload() {
        // A download is needed when nothing is saved for the component or the saved URL differs
        // from the current one. E.g. saved v1 against current v2 downloads, while the same URL
        // skips and reports finished.
        String localBundleDownloadURL = getBundleDownLoadURL(mComponentName);
        return TextUtils.isEmpty(localBundleDownloadURL) ||
                !TextUtils.equals(localBundleDownloadURL, mBundleDownloadURL);
    }

    /**
     * 更新监听类
     */
    public void updateStart() {
        if (anInterface != null) {
            anInterface.updateStart();
        }
    }

    public void updateFinished() {
        if (anInterface != null) {
            anInterface.updateFinished();
        }
    }

    public void updateError() {
        if (anInterface != null) {
            anInterface.updateError();
        }
    }

    /**
     * Listener set through setInterface; its callbacks come from checkForUpdates and from
     * FetchUpdateTask's pre- and post-execute steps.
     */
    public interface Interface {
        void updateStart();

        void updateFinished();

        void updateError();
    }
}
