/*
 * Answers four web page events sent over the fragment's Jockey channel: opening a map app for a
 * keyword, reporting the GPS position, downloading a replacement offline page bundle, and
 * reporting the bridge version. interceptEvent registers a handler only for the event name it is
 * given. The download handler checks the current page and the network, then drives a progress
 * dialog from the download callbacks. On success it marks the local bundle usable and reloads the
 * page from the files directory.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ResultGPSItem;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.component.OtherComponent;
import com.lanvitor.android.webview.helper.SpfTower;
import com.lanvitor.android.webview.helper.download.DownloadHelper;
import com.lanvitor.android.webview.helper.utils.InternalUtil;
import com.lanvitor.android.webview.helper.utils.MapUtil;

import java.util.Map;

public class WebBridgeHandler extends BridgeHandler {
    /**
     * Created in onStarted and reused by the later download callbacks to show progress and to
     * close.
     */
    private ProgressDialog progressDialog;
    private OtherComponent otherComponent;

    /**
     * Taken from the fragment at construction and used by the download and dialog code.
     */
    private Context context;

    public WebBridgeHandler(TowerFragment towerFragment, OtherComponent otherComponent) {
        super(towerFragment);
        this.otherComponent = otherComponent;
        context = towerFragment.getContext();
    }

    @Override
    public boolean interceptEvent(String event) {
        switch (event) {
            case "MapBridge":
                registerMapBridge();
                return true;
            case "GPSBridge":
                registerGpsBridge();
                return true;
            case "DownLoadH5Handler":
                registerDownloadBridge();
                return true;
            case "JockeyVersionBridge":
                registerVersionBridge();
                return true;
            default:
                return false;
        }
    }

    private void registerMapBridge() {
        getJockey().on("MapBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                String keyword = MapUtil.optString(data, "keyword", "");
                // The context is fetched again here, and no map app is opened if the fragment has
                // none.
                Context context = getTowerFragment().getContext();
                if (context != null) {
                    InternalUtil.startMapApplication(context, keyword);
                }
            }
        });
    }

    private void registerGpsBridge() {
        getJockey().on("GPSBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                if (otherComponent != null) {
                    // The Tower wraps the Jockey listener so OtherComponent can send the GPS
                    // result straight back to the page.
                    Tower<Void, ResultGPSItem> tower = new Tower<>(null, listener);
                    otherComponent.getGPS(tower);
                }
            }
        });
    }


    private void registerDownloadBridge() {
        getJockey().on("DownLoadH5Handler", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                // Only the app's own pages (from its assets, or unpacked into its files) may replace them.
                String pageUrl = getTowerFragment().getWebView(context).getUrl();
                String filesUrl = "file://" + context.getFilesDir().getAbsolutePath() + "/";
                if (pageUrl == null || !(pageUrl.startsWith("file:///android_asset/") || pageUrl.startsWith(filesUrl))) {
                    return;
                }
                ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
                // A missing or unconnected network shows a toast and stops before any download
                // starts.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    Toast.makeText(context, "无法连接网络!", Toast.LENGTH_SHORT).show();
                    return;
                }

                String url = MapUtil.optString(data, "url", "");
                DownloadHelper helper = new DownloadHelper();

                // The current time names the zip, so each download gets its own file in the files
                // directory, which is also passed as the target directory.
                String id = String.valueOf(System.currentTimeMillis());
                String zipName = id + ".zip";
                String fileDir = context.getFilesDir().getAbsolutePath() + "/";
                String zipPath = fileDir + zipName;

                helper.startDownload(url, zipPath, fileDir, new DownloadHelper.OnDownloadListener() {

                    @Override
                    public void onStarted() {
                        showProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress) {
                        progressDialog.setProgress(progress);
                        // At 100 the download is done, and the message switches to unpacking while
                        // the zip is extracted.
                        if (progress != 100) {
                            progressDialog.setMessage(progress + "/100");
                        } else {
                            progressDialog.setMessage("解压中...");
                        }
                    }

                    @Override
                    public void onFinished(String path) {
                        progressDialog.cancel();
                        //标记本地离线包可用
                        SpfTower.getInstance(context).setLocalH5(true);
                        //替换本地离线包路径
                        if (getTowerFragment() != null) {
                            getTowerFragment().loadUrlForce(getTowerFragment().getLoadUrl((Activity) context).replace("file:///android_asset/",
                                    "file://" + context.getFilesDir().getAbsolutePath() + "/"));
                        }
                    }

                    @Override
                    public void onDownloadError(Exception e) {
                        e.printStackTrace();
                        // A failed download only closes the dialog and leaves the local bundle
                        // flag as it was.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onUnZipError(Exception e) {
                        e.printStackTrace();
                        //标记本地离线包不可用
                        progressDialog.cancel();
                        SpfTower.getInstance(context).setLocalH5(false);
                    }
                });

            }
        });
    }


    private void registerVersionBridge() {
        getJockey().on("JockeyVersionBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                // The reply echoes the page's own data with these two keys added or overwritten.
                data.put("H5JockeyVersion", "1");
                data.put("platform", "android");
                listener.onCompleted(InternalUtil.toMap(InternalUtil.getGson().toJsonTree(data)));
            }
        });
    }


    private void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setTitle("更新中");
        // Shows a horizontal bar from 0 to 100 that the user can't dismiss; only the finish and
        // error callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
