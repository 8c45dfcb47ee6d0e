package com.lanvitor.fengche.lib.pic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.MeituEnv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@SuppressWarnings({"SameParameterValue", "WeakerAccess", "UnusedReturnValue", "TryFinallyCanBeTryWithResources"})
public class ImageUtils {
    private static final String TAG = ImageUtils.class.getSimpleName();

    @SuppressWarnings("unused")
    public static class CompoundAttr {
        public static final int DEPEND_ON_WIDTH = 1;
        public static final int DEPEND_ON_HEIGHT = 2;

        public int type;
        public int pos;
        public boolean isFixedMargin = true;
        public int scaleDependOn = DEPEND_ON_WIDTH;
        public int designScreenWidth;
        public int designScreenHeight;
        public int width;
        public int height;
        public int marginLeft;
        public int marginRight;
        public int marginTop;
        public int marginBottom;

        private float scaleFactor = 1.0f;

        public float getScaleFactor() {
            return scaleFactor;
        }

        @SuppressWarnings("deprecation")
        public void calcActualSize() {
            DisplayMetrics dm = MeituEnv.getContext().getResources().getDisplayMetrics();
            if (scaleDependOn == DEPEND_ON_WIDTH) {
                scaleFactor = dm.widthPixels * 1.0f / designScreenWidth;
            } else if (scaleDependOn == DEPEND_ON_HEIGHT) {
                scaleFactor = dm.heightPixels * 1.0f / designScreenHeight;
            }

            width = (int) (width * scaleFactor);
            height = (int) (height * scaleFactor);
            marginLeft = (int) (marginLeft * scaleFactor);
            marginRight = (int) (marginRight * scaleFactor);
            marginTop = (int) (marginTop * scaleFactor);
            marginBottom = (int) (marginBottom * scaleFactor);
        }

        @Override
        public String toString() {
            return "CompoundAttr{" +
                    "type=" + type +
                    ", pos=" + pos +
                    ", isFixedMargin=" + isFixedMargin +
                    ", scaleDependOn=" + scaleDependOn +
                    ", designScreenWidth=" + designScreenWidth +
                    ", designScreenHeight=" + designScreenHeight +
                    ", width=" + width +
                    ", height=" + height +
                    ", marginLeft=" + marginLeft +
                    ", marginRight=" + marginRight +
                    ", marginTop=" + marginTop +
                    ", marginBottom=" + marginBottom +
                    ", scaleFactor=" + scaleFactor +
                    '}';
        }
    }

    // Builds preset attributes for overlay types 1 and 2, on a 750x1334 design screen. Any other
    // type leaves width and height at 0, which makes drawing throw later.
    private static CompoundAttr typeToAttr(final int type) {
        final CompoundAttr ret = new CompoundAttr();
        ret.type = type;
        switch (type) {
            case 1: {
                ret.pos = 3;
                ret.marginRight = 0;
                ret.marginBottom = 0;
                ret.width = 160;
                ret.height = 160;
                ret.designScreenWidth = 750;
                ret.designScreenHeight = 1334;
                break;
            }

            case 2: {
                ret.pos = 7;
                ret.marginLeft = 24;
                ret.marginTop = 24;
                ret.width = 72;
                ret.height = 72;
                ret.designScreenWidth = 750;
                ret.designScreenHeight = 1334;
                break;
            }

            default: {
                break;
            }
        }

        ret.calcActualSize();

        return ret;
    }

    // Writes the result back over srcFile.
    public static boolean imageCompound(File srcFile, List<File> addonFileList, List<Integer> imageTypeList) {
        final List<CompoundAttr> attrList = new ArrayList<>();
        if (imageTypeList != null && imageTypeList.size() != 0) {
            for (Integer t : imageTypeList) {
                attrList.add(typeToAttr(t));
            }
        }
        return imageCompoundEx(srcFile, addonFileList, attrList);
    }

    public static boolean imageCompoundEx(File srcFile, File outFile, List<File> addonFileList, List<Integer> imageTypeList) {
        final List<CompoundAttr> attrList = new ArrayList<>();
        if (imageTypeList != null && imageTypeList.size() != 0) {
            for (Integer t : imageTypeList) {
                attrList.add(typeToAttr(t));
            }
        }
        return imageCompound(srcFile, outFile, addonFileList, attrList);
    }

    public static boolean imageCompoundEx(File srcFile, List<File> addonFileList, List<CompoundAttr> attrList) {
        return imageCompound(srcFile, srcFile, addonFileList, attrList);
    }

    // Returns true only if every addon was drawn and compression was started without throwing.
    // Addon and attribute lists must be non-empty and the same length, since they are paired by
    // index.
    public static boolean imageCompound(File inSrcFile, File outSrcFile, List<File> addonFileList, List<CompoundAttr> attrList) {
        if (inSrcFile == null || !inSrcFile.exists()) {
            Log.w(ImageUtils.class.getSimpleName(), "imageCompound/src file is null");
            return false;
        }

        if (addonFileList == null || addonFileList.size() == 0) {
            Log.w(ImageUtils.class.getSimpleName(), "imageCompound/addon list is null");
            return false;
        }

        if (attrList == null || attrList.size() == 0) {
            Log.w(ImageUtils.class.getSimpleName(), "imageCompound/attr list is null");
            return false;
        }

        if (addonFileList.size() != attrList.size()) {
            Log.w(ImageUtils.class.getSimpleName(), "imageCompound/addon size not equal to attr");
            return false;
        }

        try {
            imageCompoundInner(inSrcFile, outSrcFile, addonFileList, attrList);
            return true;

        } catch (final Throwable e) {
            String error = e.getMessage();
            if (TextUtils.isEmpty(error)) {
                error = StringUtils.getStackTraceString(e);
            }
            Logger.w("imageCompound error (%s)", error);
        }

        return false;
    }

    private static void imageCompoundInner(File inSrcFile, File outSrcFile, List<File> addonFileList, List<CompoundAttr> attrList) throws Throwable {
        // The source is decoded in full before any output stream opens, so outSrcFile may be the
        // same file as inSrcFile. Opening the stream first would truncate the source before it is
        // read. If decoding fails, sBD is null, the first draw throws, and imageCompound reports
        // false.
        final Bitmap sBD = decodeFile(inSrcFile);
        final int sz = addonFileList.size();
        // Every addon is drawn onto the one mutable bitmap, in list order, before anything is
        // written. Later addons paint over earlier ones where they overlap.
        for (int i = 0; i < sz; i++) {
            imageCompoundInnerEx(addonFileList.get(i), attrList.get(i), sBD);
        }
        final FileOutputStream outputStream = new FileOutputStream(outSrcFile);
        try {
            sBD.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } finally {
            outputStream.close();
        }
    }

    @SuppressWarnings("deprecation")
    private static void imageCompoundInnerEx(File addonFile, CompoundAttr attr, Bitmap sBD) {
        final Bitmap aBD = BitmapFactory.decodeFile(addonFile.getAbsolutePath());
        final int SW = sBD.getWidth();
        final int SH = sBD.getHeight();
        final int AWB = aBD.getWidth();
        final int AHB = aBD.getHeight();
        final int AW = attr.width != 0 ? attr.width : AWB;
        final int AH = attr.height != 0 ? attr.height : AHB;
        final DisplayMetrics dm = MeituEnv.getContext().getResources().getDisplayMetrics();
        // Converts screen pixels to source-bitmap pixels. The addon keeps the same share of the
        // image width as it has on screen. Example: with a 1000 px wide source on a 1080 px
        // screen, the factor is 0.926. A 230 px addon then becomes AW2 = 212.
        final float scaleSrcToScreen = SW * 1.0f / dm.widthPixels;
        final int AW2 = (int) (AW * scaleSrcToScreen);
        final int AH2 = (int) (AH * scaleSrcToScreen);

        // Factor that brings the addon's own pixel width to AW2. Example: a 400 px wide addon with
        // AW2 = 212 gives 0.53.
        float scaleForAddon = (AW2 * 1.0f) / aBD.getWidth();
        // For type 2, an addon wider than it is tall is fitted by height instead, so its drawn
        // height equals AH2.
        if (attr.type == 2) {
            if (aBD.getWidth() > aBD.getHeight()) {
                scaleForAddon = (AH2 * 1.0f) / aBD.getHeight();
            }
        }

        if (MeituEnv.isDebug()) {
            Log.d(TAG, "imageCompoundInnerEx() SW=" + SW + ",SH=" + SH
                    + ",AWB=" + aBD.getWidth() + ",AHB=" + aBD.getHeight()
                    + ",AW=" + AW2 + ",AH=" + AH2
                    + ",DW=" + dm.widthPixels + ",DH=" + dm.heightPixels
                    + ",scaleForAddon=" + scaleForAddon
                    + ",scaleSrcToScreen=" + scaleSrcToScreen
                    + ",attr.getScaleFactor()=" + attr.getScaleFactor()
                    + ",Attr=" + attr);
        }

        final Canvas canvas = new Canvas(sBD);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // Drawing requires both attr.width and attr.height to be non-zero. If either is zero, the
        // method throws, and imageCompound turns that into false.
        if (attr.width != 0 && attr.height != 0) {
            final RectF area = new RectF();
            // Only pos 7 (margins from the left and top) and pos 3 (margins from the right and
            // bottom) are handled. Any other pos throws.
            switch (attr.pos) {
                case 7: {
                    // With a fixed margin, the margin is in screen pixels and is converted to
                    // source pixels. Otherwise it is used as source pixels directly.
                    if (attr.isFixedMargin) {
                        area.left = attr.marginLeft * scaleSrcToScreen;
                        area.top = attr.marginTop * scaleSrcToScreen;
                    } else {
                        area.left = attr.marginLeft;
                        area.top = attr.marginTop;
                    }
                    break;
                }
                case 3: {
                    if (attr.isFixedMargin) {
                        area.left = SW - AW2 - attr.marginRight * scaleSrcToScreen;
                        area.top = SH - AH2 - attr.marginBottom * scaleSrcToScreen;
                    } else {
                        area.left = SW - AW2 - attr.marginRight;
                        area.top = SH - AH2 - attr.marginBottom;
                    }
                    break;
                }
                default: {
                    throw new RuntimeException("No implemented for pos " + attr.pos);
                }
            }
            // The canvas is scaled so the addon is drawn at its own size times scaleForAddon. The
            // position is divided by the same factor so it lands where it was computed in unscaled
            // source pixels.
            canvas.scale(scaleForAddon, scaleForAddon);
            area.left /= scaleForAddon;
            area.top /= scaleForAddon;
            area.right = area.left + aBD.getWidth();
            area.bottom = area.top + aBD.getHeight();
            canvas.drawBitmap(aBD, area.left, area.top, paint);
        } else {
            throw new RuntimeException("Attr width & height must both zero or not");
        }
    }

    public static Bitmap decodeFile(String filePath) {
        if (filePath == null) {
            return null;
        }

        return decodeFile(new File(filePath));
    }

    // Returns null if the file is null or missing, or if decoding fails. On OutOfMemoryError,
    // Fresco's memory caches are cleared before giving up, but the decode is not retried.
    public static Bitmap decodeFile(File file) {
        if (file != null && file.exists()) {
            try {
                return decodeFileEx(file);

            } catch (final Throwable e) {
                if (e instanceof OutOfMemoryError) {
                    final Runtime runtime = Runtime.getRuntime();
                    Logger.w("decodeFile OOM, clear fresco memory caches (%d,%d,%d)",
                            runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
                    Fresco.getImagePipeline().clearMemoryCaches();
                    System.gc();
                }

                String error = e.getMessage();
                if (TextUtils.isEmpty(error)) {
                    error = StringUtils.getStackTraceString(e);
                }
                Logger.w("decodeFile error (%s)", error);
            }
        }

        return null;
    }

    // First reads only the image bounds, then picks a sample size so the decoded bitmap is not
    // much larger than the screen. The screen size is counted as at least 768x1024. Example: a
    // 4000x3000 image on a 1080x1920 screen gives wR = 3.70 and hR = 1.56. That makes inSampleSize
    // = max(4, 2) = 4, so about 1000x750 pixels are decoded.
    private static Bitmap decodeFileEx(File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        final DisplayMetrics dm = MeituEnv.getContext().getResources().getDisplayMetrics();
        final int w = (dm.widthPixels >= 768 ? dm.widthPixels : 768);
        final int h = (dm.heightPixels >= 1024 ? dm.heightPixels : 1024);
        final int sw = (options.outWidth <= w ? options.outWidth : w);
        final int sh = (options.outHeight <= h ? options.outHeight : h);
        final float wR = options.outWidth * 1.0f / sw;
        final float hR = options.outHeight * 1.0f / sh;
        // Ratios up to 1.5 are decoded at full size, to avoid halving images that are only
        // slightly too big.
        if (wR > 1.5f || hR > 1.5f) {
            options.inSampleSize = (int) Math.max(Math.ceil(wR), Math.ceil(hR));
        }

        if (MeituEnv.isDebug()) {
            Log.d(TAG, "decodeFile() F=" + file.getName()
                    + ",W=" + sw + ",H=" + sh
                    + ",AW=" + options.outWidth + ",AH=" + options.outHeight
                    + ",DW=" + dm.widthPixels + ",DH=" + dm.heightPixels
                    + ",wR=" + wR + ",hR=" + hR + ",Ratio=" + options.inSampleSize);
        }

        // The bitmap must be mutable because imageCompoundInnerEx wraps it in a Canvas and draws
        // onto it.
        options.inMutable = true;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static class ImageInfo {
        public String imagePath;
        public Bitmap bitmap;
    }

    public static void downloadBitmapAsync1(String urlString, final RunnableEx<ImageInfo> callback) {
        downloadBitmapAsync1(MeituEnv.getContext(), urlString, callback);
    }

    private static void downloadBitmapAsync1(final Context context, String urlString, final RunnableEx<ImageInfo> callback) {
        // onPostExecute runs on the main thread, so the callback always runs there.
        new ImageDownloadTask(context) {
            @Override
            protected void onPostExecute(ImageInfo imageInfo) {
                callback.setParam(imageInfo);
                callback.run();
            }
        }.execute(urlString);
    }

    static class ImageDownloadTask extends AsyncTask<String, Void, ImageInfo> {
        private Context mContext;

        public ImageDownloadTask(Context context) {
            mContext = context;
        }

        @Override
        protected ImageInfo doInBackground(String... params) {
            // Blocking download on the task's worker thread. It never decodes only; justSaveFile
            // is false.
            return downloadBitmapSync(mContext, params[0], false);
        }
    }

    public static void downloadBitmapAsync2(String urlString) {
        downloadBitmapAsync2(urlString, true, new RunnableEx<ImageInfo>() {
            @Override
            public void run() {
            }
        });
    }

    public static void downloadBitmapAsync2(String urlString, final RunnableEx<ImageInfo> callback) {
        downloadBitmapAsync2(urlString, false, callback);
    }

    public static void downloadBitmapAsync2(String urlString, boolean justSaveFile, final RunnableEx<ImageInfo> callback) {
        downloadBitmapAsync2(MeituEnv.getContext(), urlString, justSaveFile, callback);
    }

    // A cached file is used only when justSaveFile is false. In that case the callback runs at
    // once, on the calling thread. Otherwise the request goes through the shared OkHttp client,
    // and the callback is posted to the main looper.
    private static void downloadBitmapAsync2(final Context context,
                                             final String urlString,
                                             final boolean justSaveFile,
                                             final RunnableEx<ImageInfo> callback) {
        final File imageFile = getImageFile(context, urlString);
        if (imageFile.exists() && !justSaveFile) {
            final ImageInfo imageInfo = new ImageInfo();
            imageInfo.imagePath = imageFile.getAbsolutePath();
            imageInfo.bitmap = decodeFile(imageInfo.imagePath);
            callback.setParam(imageInfo);
            callback.run();
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        final Request request = new Request.Builder().url(urlString).build();
        final Call call = SingleInstanceUtils.getOkhttpClientInstance().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exp) {
                if (exp != null) {
                    String error = exp.getMessage();
                    if (TextUtils.isEmpty(error)) {
                        error = StringUtils.getStackTraceString(exp);
                    }
                    Logger.w("downloadBitmap error (%s)", error);
                }
                handler.post(callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        final File imageFile = getImageFile(context, urlString);
                        final ImageInfo imageInfo = new ImageInfo();

                        // justSaveFile stores the raw response bytes without decoding, so
                        // imageInfo.bitmap stays null.
                        if (justSaveFile) {
                            try {
                                final byte[] buffer = new byte[4096];
                                final InputStream is = response.body().byteStream();
                                final FileOutputStream fos = new FileOutputStream(imageFile);
                                try {
                                    int readCount;
                                    do {
                                        readCount = is.read(buffer);
                                        if (readCount > 0) {
                                            fos.write(buffer, 0, readCount);
                                        }
                                    } while (readCount > 0);
                                } finally {
                                    fos.close();
                                    is.close();
                                }
                            } catch (final Exception e) {
                                //noinspection ResultOfMethodCallIgnored
                                imageFile.delete();
                                String error = e.getMessage();
                                if (TextUtils.isEmpty(error)) {
                                    error = StringUtils.getStackTraceString(e);
                                }
                                Logger.w("tryWriteImageFile error (%s)", error);
                            }

                        } else {
                            // The decoded image is saved as PNG under the URL-derived name,
                            // whatever format the server sent.
                            final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            if (bitmap == null) {
                                throw new IOException("bitmap decode failed");
                            }
                            final FileOutputStream fos = new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();
                            imageInfo.bitmap = bitmap;
                        }
                        imageInfo.imagePath = imageFile.getAbsolutePath();
                        callback.setParam(imageInfo);

                    } catch (final Throwable e) {
                        if (e instanceof OutOfMemoryError) {
                            final Runtime runtime = Runtime.getRuntime();
                            Logger.w("decodeBitmapStream OOM, clear fresco memory caches (%d,%d,%d)",
                                    runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
                            Fresco.getImagePipeline().clearMemoryCaches();
                            System.gc();
                            // After an out-of-memory error, the download is repeated as a raw file
                            // save, which needs no bitmap in memory.
                            if (!justSaveFile) {
                                response.close();
                                downloadBitmapAsync2(context, urlString, true, callback);
                            }
                        }
                        String error = e.getMessage();
                        if (TextUtils.isEmpty(error)) {
                            error = StringUtils.getStackTraceString(e);
                        }
                        Logger.w("decodeBitmapStream error (justSaveFile=%b, %s)", justSaveFile, error);
                        if (e instanceof OutOfMemoryError && !justSaveFile) {
                            return;
                        }
                    }
                } else {
                    Log.w(TAG, "response code=" + response.code());
                }
                response.close();
                handler.post(callback);
            }
        });
    }

    public static ImageInfo downloadBitmapSync(String urlString) {
        return downloadBitmapSync(urlString, false);
    }

    public static ImageInfo downloadBitmapSync(String urlString, boolean justSaveFile) {
        return downloadBitmapSync(MeituEnv.getContext(), urlString, justSaveFile);
    }

    // Runs on the calling thread, so it must not be called from the main thread. The network is
    // used only when no cached file exists. Returns null when no file exists afterwards; with
    // justSaveFile, the bitmap is left null.
    private static ImageInfo downloadBitmapSync(final Context context,
                                                final String urlString,
                                                final boolean justSaveFile) {
        final File imageFile = getImageFile(context, urlString);
        final ImageInfo imageInfo = new ImageInfo();
        if (!imageFile.exists()) {
            HttpURLConnection connection = null;
            try {
                connection = getConnection(urlString);
                connection.connect();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    if (justSaveFile) {
                        try {
                            final byte[] buffer = new byte[4096];
                            final InputStream is = connection.getInputStream();
                            final FileOutputStream fos = new FileOutputStream(imageFile);
                            try {
                                int readCount;
                                do {
                                    readCount = is.read(buffer);
                                    if (readCount > 0) {
                                        fos.write(buffer, 0, readCount);
                                    }
                                } while (readCount > 0);
                            } finally {
                                fos.close();
                            }
                        } catch (final Exception e) {
                            //noinspection ResultOfMethodCallIgnored
                            imageFile.delete();
                            String error = e.getMessage();
                            if (TextUtils.isEmpty(error)) {
                                error = StringUtils.getStackTraceString(e);
                            }
                            Logger.w("tryWriteImageFile error (%s)", error);
                        }

                    } else {
                        final Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                        if (bitmap == null) {
                            throw new IOException("bitmap decode failed");
                        }
                        final FileOutputStream fos = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        imageInfo.bitmap = bitmap;
                    }

                } else {
                    Log.w(TAG, "response code=" + connection.getResponseCode());
                }

            } catch (final Throwable e) {
                if (e instanceof OutOfMemoryError) {
                    final Runtime runtime = Runtime.getRuntime();
                    Logger.w("decodeBitmapStream OOM, clear fresco memory caches (%d,%d,%d)",
                            runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
                    Fresco.getImagePipeline().clearMemoryCaches();
                    System.gc();
                    // The retry only saves the file. Its result is ignored, but the file it writes
                    // is picked up by the existence check below.
                    if (!justSaveFile) {
                        downloadBitmapSync(context, urlString, true);
                    }
                }
                String error = e.getMessage();
                if (TextUtils.isEmpty(error)) {
                    error = StringUtils.getStackTraceString(e);
                }
                Logger.w("decodeBitmapStream error (justSaveFile=%b, %s)", justSaveFile, error);

            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        if (imageFile.exists()) {
            imageInfo.imagePath = imageFile.getAbsolutePath();
            // A cached or raw-saved file is decoded here unless only the path was requested.
            if (imageInfo.bitmap == null && !justSaveFile) {
                imageInfo.bitmap = decodeFile(imageInfo.imagePath);
            }
            return imageInfo;
        }

        return null;
    }

    public static File getImageFile(String urlString) {
        return getImageFile(MeituEnv.getContext(), urlString);
    }

    // The file name is the MD5 of the URL, so the same URL always maps to the same cache file. The
    // external cache is preferred, with the internal cache as fallback. If hashing fails, a random
    // name is used and the file is never found again as a cache hit.
    public static File getImageFile(Context context, String urlString) {
        File rootDir = context.getExternalCacheDir();
        if (rootDir != null && rootDir.exists()) {
        } else {
            rootDir = context.getCacheDir();
        }
        String fileName = md5(urlString);
        if (fileName == null) {
            fileName = UUID.randomUUID().toString();
        }
        return new File(rootDir, fileName);
    }

    public static File saveBitmapToFile(Bitmap bitmap, String filename) throws Exception {
        File rootDir = MeituEnv.getContext().getExternalCacheDir();
        if (rootDir == null || !rootDir.exists()) {
            rootDir = MeituEnv.getContext().getCacheDir();
        }
        File dest = new File(rootDir, filename);
        FileOutputStream out = new FileOutputStream(dest);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return dest;
    }

    // Names each file with the current time in milliseconds so saves do not overwrite each other.
    // Returns null if saving throws.
    public static String saveQrBitmapToFile(Bitmap bitmap) {
        File dest = null;
        try {
            dest = ImageUtils.saveBitmapToFile(bitmap, "QRCode_" + System.currentTimeMillis() + ".jpg");
        } catch (final Throwable t) {
            String error = t.getMessage();
            if (TextUtils.isEmpty(error)) {
                error = StringUtils.getStackTraceString(t);
            }
            Logger.w("saveBitmapToFile error (%s)", error);
        }
        return dest != null ? dest.getAbsolutePath() : null;
    }

    private static HttpURLConnection getConnection(String urlString) throws Throwable {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Keep-alive is turned off only on API levels below 8.
        if (Build.VERSION.SDK_INT < 8) {
            System.setProperty("http.keepAlive", "false");
        }
        // HTTPS connections use strict hostname checking, and a trust manager that delegates to
        // the platform's default trust store.
        if (conn instanceof HttpsURLConnection) {
            final X509HostnameVerifier hostname = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
            final HttpsURLConnection sslConn = (HttpsURLConnection) conn;
            final SSLContext context = SSLContext.getInstance("TLS");
            final TrustManager[] tm = new TrustManager[]{new SimpleX509TrustManager((KeyStore) null)};
            context.init((KeyManager[]) null, tm, new SecureRandom());
            sslConn.setSSLSocketFactory(context.getSocketFactory());
            sslConn.setHostnameVerifier(hostname);
        }
        // Connect and read each time out after 60 seconds.
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);

        return conn;
    }

    static final class SimpleX509TrustManager implements X509TrustManager {
        private X509TrustManager standardTrustManager;

        /**
         * A null KeyStore makes the factory use the system default trust store. If setup fails,
         * the delegate stays null, and every server certificate check then throws.
         */
        public SimpleX509TrustManager(KeyStore ks) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory
                        .getInstance("X509");
                tmf.init(ks);
                TrustManager[] tms = tmf.getTrustManagers();
                if ((tms != null) && (tms.length != 0)) {
                    standardTrustManager = ((X509TrustManager) tms[0]);
                    return;
                }
                throw new NoSuchAlgorithmException("no trust manager found.");
            } catch (Exception e) {
                Log.w(ImageUtils.class.getSimpleName(), "failed to initialize the standard trust manager: "
                        + e.getMessage());
                standardTrustManager = null;
            }
        }

        public void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            if (x509Certificates == null) throw new IllegalArgumentException("there were no certificates.");
            if (standardTrustManager == null) {
                throw new CertificateException("there were one more certificates but no trust manager found.");
            } else {
                standardTrustManager.checkServerTrusted(x509Certificates, authType);
            }
        }

        /**
         * No issuers are advertised; this list is only consulted for client authentication.
         */
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    // Returns a 32-character lowercase hex digest, or null on error. Each byte is made unsigned
    // and zero-padded; for example, -1 becomes "ff" and 10 becomes "0a".
    private static String md5(String str) {
        StringBuilder ret = new StringBuilder();
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes(Charset.forName("UTF-8")));
            final byte[] result = digest.digest();
            for (int i = 0; i < result.length; i++) {
                int v = result[i];
                if (v < 0) {
                    v += 256;
                }
                if (v < 16) {
                    ret.append("0");
                }
                ret.append(Integer.toHexString(v));
            }
        } catch (Exception e) {
            String error = e.getMessage();
            if (TextUtils.isEmpty(error)) {
                error = StringUtils.getStackTraceString(e);
            }
            Logger.w("MD5 calc error (%s)", error);
            return null;
        }
        return ret.toString();
    }
}
