package com.lanvitor.android.sdk.shareaction.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Files of the share images: names, saving a bitmap, fetching a remote image.
 */
public class ShareFileUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** A file name made from the MD5 of the key, with the .jpg extension. */
    public static String getImgMd5Name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + ".jpg";
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString(key.hashCode()) + ".jpg";
        }
    }

    /** Saves the bitmap as JPEG in the share folder; answers its path, or null on failure. */
    public static String saveImage(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(ShareImgStoreUtil.getImgDir(context), name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(out);
        }
    }

    /** Downloads the image into the share folder (once per address); answers its path. */
    public static String download(Context context, String url) throws IOException {
        File file = new File(ShareImgStoreUtil.getImgDir(context), getImgMd5Name(url));
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("image " + url + ": HTTP " + response.code());
            }
            in = response.body().byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            close(out);
            file.delete();
            throw e;
        } finally {
            close(in);
            close(out);
            response.close();
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
