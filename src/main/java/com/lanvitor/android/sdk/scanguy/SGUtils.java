package com.lanvitor.android.sdk.scanguy;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;

/** Helpers of the scanner: decoding a picture's code, the server lookups, the error prompt. */
public final class SGUtils {

    private SGUtils() {
    }

    /** The outcome of decoding a picture. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** Turns the scanner camera's light on or off. */
    public static void isLightEnable(boolean enable) {
        com.lanvitor.android.sdk.scanguy.camera.CameraManager manager = com.lanvitor.android.sdk.scanguy.camera.CameraManager.get();
        if (manager != null) {
            com.lanvitor.android.sdk.scanguy.vin.utils.VinUtil.isLightEnable(manager.getCamera(), enable);
        }
    }

    /** Decodes the QR or bar code in the picture at the path. */
    public static void analyzeBitmap(String path, AnalyzeCallback callback) {
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        String text = bitmap == null ? null : decode(bitmap);
        if (text == null) {
            callback.onAnalyzeFailed();
        } else {
            callback.onAnalyzeSuccess(bitmap, text);
        }
    }

    /** Decodes the QR or bar code in a camera preview frame (NV21, width x height). */
    public static String decode(byte[] data, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new com.google.zxing.PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** The file path of a picked picture. */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** GETs the address with the user's token; the body, or null when the call fails. */
    public static String getJSON(String url, String token) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("Authorization", "Token token=" + token);
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line);
                }
            } finally {
                reader.close();
            }
            return body.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Tells the user the code couldn't be read or looked up. */
    public static void showError(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            FCToast.toast(activity, "无法识别", Toast.LENGTH_SHORT, 0);
        }
    }
}
