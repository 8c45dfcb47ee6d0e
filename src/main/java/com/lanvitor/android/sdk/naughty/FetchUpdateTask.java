package com.lanvitor.android.sdk.naughty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.PowerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FetchUpdateTask extends AsyncTask<String, Void, String> {

  // Constants
  private static final int DOWNLOAD_CHUNK_SIZE = 4096;   // Number of bytes for each read().

  // Private
  private final  UpdaterContext mUpdaterContext;
  private final  String mComponentName;
  private final  String mBundleDownloadURL;
  private PowerManager.WakeLock mWakeLock ;

  public FetchUpdateTask(UpdaterContext updaterContext, String componentName, String bundleDownloadURL) {
    mUpdaterContext = updaterContext;
    mComponentName = componentName;
    mBundleDownloadURL = bundleDownloadURL;
  }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mUpdaterContext.updateStart();
        PowerManager pm = (PowerManager) mUpdaterContext.getContext().getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        mWakeLock.acquire();
    }

    /**
   * Stream the bundle at the download URL into the component's bundle file, replacing any older version.
   *
   * @param params unused
   * @return Error message or null if everything went ok
   */
  @Override protected String doInBackground(final String... params) {
    HttpURLConnection connection = null;
    InputStream input = null;
    FileOutputStream output = null;

    try {
      URL url = new URL(mBundleDownloadURL);
      connection = (HttpURLConnection) url.openConnection();
      connection.connect();
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
      }

      // download the file
      input = connection.getInputStream();

      // Create the dir
      Context context = mUpdaterContext.getContext();
      File baseDir = context.getDir(UpdaterContext.RN_STORED_JS_FOLDER, context.MODE_PRIVATE);
      File localFile = new File(baseDir.getAbsolutePath() + File.separator + mComponentName);
      if (!isInsideDir(baseDir, localFile)) {
        return "Invalid component name: " + mComponentName;
      }
      if (!localFile.exists()) localFile.mkdirs();

      // Download into a temporary file beside the bundle, older version stays until complete
      localFile = new File(localFile, UpdaterContext.RN_STORED_JS_FILENAME);
      File tmpFile = new File(localFile.getPath() + ".download");
      if (tmpFile.exists()) tmpFile.delete();

      // Open fileName for writing and write chunks as they are available
      output = new FileOutputStream(tmpFile);

      byte data[] = new byte[DOWNLOAD_CHUNK_SIZE];
      int count;
      while ((count = input.read(data)) != -1) {
        // allow canceling
        if (isCancelled()) {
          input.close();
          return null;
        }

        output.write(data, 0, count);
      }
      output.close();

      // Replace any older version of the file
      if (!tmpFile.renameTo(localFile)) {
        return "Could not replace bundle file for " + mComponentName;
      }
    } catch (final Exception e) {
      e.printStackTrace();
      return e.toString();
    } finally {
      try {
        if (output != null) {
          output.close();
        }

        if (input != null) {
          input.close();
        }
      } catch (final IOException ignored) {
      }

      if (connection != null) {
        connection.disconnect();
      }
    }

    return null;
  }

  private static boolean isInsideDir(File baseDir, File file) throws IOException {
    String basePath = baseDir.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
  }

    @Override
    protected void onPostExecute(String result) {
        mWakeLock.release();
        Context context = mUpdaterContext.getContext();
        // On error send message to any listeners
        if (result != null) {
            RNUtils.log(mComponentName + "下载更新失败：" + result);
            mUpdaterContext.updateError();
        } else {
            // Save the bundle url and send listeners a message
            SharedPreferences.Editor editor = context.getSharedPreferences(UpdaterContext.RN_SHARED_PREFERENCES, context.MODE_PRIVATE).edit();
            editor.putString(mComponentName, mBundleDownloadURL);
            editor.apply();
            RNUtils.log("下载更新成功：" + mComponentName);
            mUpdaterContext.updateFinished();
        }
    }

}
