/*
 * Reads a text file bundled in the app's assets into one string, decoding it as UTF-8.
 */
package com.lanvitor.fengche.sdk.io;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.WorkerThread;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsFileUtil {
    /**
     * Lines are appended without their separators, so an asset holding "a" and "b" on two lines
     * returns "ab". Any failure, such as a missing path or a read error, surfaces as a
     * NullPointerException naming the path.
     */
    @WorkerThread
    public static String getContentsOfFile(Context context, String path) {
        String content;
        try {
            AssetManager assets = context.getAssets();
            InputStream stream = assets.open(path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            content = sb.toString();
        } catch (Exception e) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", path));
        }
        return content;
    }
}
