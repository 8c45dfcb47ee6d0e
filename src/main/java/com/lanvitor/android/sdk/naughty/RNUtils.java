/*
 * Small helpers for the updater: getJSON performs a blocking HTTP GET and returns the body as
 * text, and log writes non-empty messages to the debug log under one tag.
 */
package com.lanvitor.android.sdk.naughty;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class RNUtils {

    private static final String LOG = "Naughty";

    /**
     * Network I/O runs on the calling thread, so this must be called off the Android main thread,
     * as FetchMetadataTask does from doInBackground.
     */
    public static String getJSON(String url) {
        HttpURLConnection connection = null;
        int status;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.setAllowUserInteraction(false);
            connection.connect();
            status = connection.getResponseCode();

            switch (status) {
                // Only 200 and 201 read the body. Every other status, and any exception, yields
                // the empty string, which callers treat as no data.
                case 200:
                case 201:
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine strips line breaks, so each line gets a newline back and the
                        // result ends with one, e.g. a two-line body gives "a\nb\n".
                        sb.append(line).append("\n");
                    }
                    br.close();
                    return sb.toString();
                default:
                    return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        } finally {
            // Disconnect runs on both success and failure paths; on success the reader is already
            // closed by then.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void log(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.d(LOG, message);
        }
    }
}
