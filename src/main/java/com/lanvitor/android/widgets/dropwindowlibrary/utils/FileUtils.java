/*
 * Reads a text file from the app's assets and parses it as a JSON object. readAssets does the
 * reading, and getJSONObjectFromAssets turns an IO failure into an IllegalArgumentException.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取file工具
 */
public class FileUtils {
    public static JSONObject getJSONObjectFromAssets(Context context, String fileName) {

        JSONObject jsonObject = null;
        try {
            // Malformed JSON is only printed, so the method then returns null instead of throwing.
            jsonObject = new JSONObject(readAssets(context,fileName));
        } catch (IOException e) {
            throw new IllegalArgumentException("wrong file name");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;
    }

    /**
     * 读取assets文件夹里面的文件 返回一个String
     */
    public static String readAssets(Context mContext, String fileName) throws IOException {
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = mContext.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(is));
            StringBuilder buffer = new StringBuilder();
            String line;
            // readLine strips line terminators and none are added back, so the result is every
            // line joined with no separator.
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
            return buffer.toString();
        } catch (IOException e) {
            throw e;
        } finally {
            // Each close has its own try, so a failure closing the stream does not skip closing
            // the reader; close errors are printed, not thrown.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (br != null)
                    br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }
}
