/*
 * Fetches an update manifest in the background and starts a bundle update for each component it
 * lists. doInBackground downloads the URL given as the first argument through RNUtils.getJSON and
 * parses it. onPostExecute, on the UI thread, hands a non-null result to verifyMetadata.
 * verifyMetadata reads the data array and, for every entry with name and url_android, configures
 * the shared UpdaterContext and calls checkForUpdates.
 */
package com.lanvitor.android.sdk.naughty;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

class FetchMetadataTask extends AsyncTask<String, Void, JSONObject> {

    private final Context mContext;

    public FetchMetadataTask(final Context context) {
        mContext = context;
    }

    @Override
    protected JSONObject doInBackground(final String... strings) {
        String jsonData = RNUtils.getJSON(strings[0]);

        try {
            // getJSON returns an empty string on any failure or on a status other than 200/201, so
            // empty means no usable response. Malformed JSON throws and also ends in null.
            if (!jsonData.isEmpty()) {
                return new JSONObject(jsonData);
            } else {
                RNUtils.log("接收更新数据为空. Aborting");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(final JSONObject jsonObject) {
        if (jsonObject == null) {
            RNUtils.log("接收更新数据异常. Aborting");
        } else {
            verifyMetadata(jsonObject);
        }
    }

    private void verifyMetadata(final JSONObject json) {
        try {
            JSONArray data = json.getJSONArray("data");
            JSONObject jsonObject;
            String componentName;
            String bundleDownloadURL;
            for (int i = 0; i < data.length(); i++) {
                // Each entry has its own try, so a malformed entry is skipped without stopping the
                // rest. The same UpdaterContext singleton is reconfigured per entry; each
                // FetchUpdateTask captures the name and URL when it is created.
                try {
                    jsonObject = data.getJSONObject(i);
                    componentName = jsonObject.getString("name");
                    bundleDownloadURL = jsonObject.getString("url_android");
                    //设置组件名和bundle下载地址
                    UpdaterContext.getInstance(mContext)
                            .setComponentName(componentName)
                            .setBundleDownloadURL(bundleDownloadURL)
                            .checkForUpdates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
