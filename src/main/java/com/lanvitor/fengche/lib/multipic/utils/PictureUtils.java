/*
 * Static image helpers built on Android bitmaps, Fresco's caches and the app's OkHttp client. Each
 * URL maps to an MD5-named file in the app cache directory: downloadPictureSync fills that file,
 * and decodeFile reads files back, downsampled against the screen size. When decoding or cropping
 * throws OutOfMemoryError, Fresco's memory caches are cleared first. Cropping helpers cut a bitmap
 * into a centred region or six squares. The compositing helpers draw picture and text elements
 * onto a base bitmap at positions given by CompoundAttr, then write it as JPEG at quality 100. The
 * asynchronous methods share one thread pool, and results are posted back to the main looper.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.multipic.entity.CompoundAttr;
import com.lanvitor.fengche.lib.multipic.entity.CompoundElement;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PictureUtils {

    /**
     * Shared by downloadPicture and the callback form of pictureCropSixEqual; a cached pool
     * creates threads on demand and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Cuts two rows of three square tiles, row by row, whose side is the smaller of width/3 and
     * height/2, centred along the axis that has spare pixels. The source bitmap is left as is. A
     * null input, or any Throwable, gives null; a tile side of zero makes createBitmap throw, so
     * it also ends in null.
     */
    public static List<Bitmap> pictureCropSixEqual(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        try {
            List<Bitmap> bitmaps = new ArrayList<>();
            int singleWidth = bitmap.getWidth() / 3;
            int singleHeight = bitmap.getHeight() / 2;
            // Wide case, e.g. 900x400: singleWidth 300 and singleHeight 200, so tiles are 200
            // square and startX = (900 - 600) / 2 = 150, giving columns at x 150, 350 and 550 and
            // rows at y 0 and 200.
            if (singleWidth > singleHeight) {
                int startX = (bitmap.getWidth() - singleHeight * 3) / 2;
                for (int y = 0; y < 2; y++) {
                    for (int x = 0; x < 3; x++) {
                        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, startX + singleHeight * x, singleHeight * y, singleHeight, singleHeight, null, false);
                        bitmaps.add(cropBitmap);
                    }
                }
            } else {
                // Tall case, e.g. 600x1000: singleWidth 200, so tiles are 200 square and startY =
                // (1000 - 400) / 2 = 300, giving rows at y 300 and 500.
                int startY = (bitmap.getHeight() - singleWidth * 2) / 2;
                for (int y = 0; y < 2; y++) {
                    for (int x = 0; x < 3; x++) {
                        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, singleWidth * x, startY + singleWidth * y, singleWidth, singleWidth, null, false);
                        bitmaps.add(cropBitmap);
                    }
                }
            }
            return bitmaps;
        } catch (Throwable e) {
            // Only an OutOfMemoryError also clears the Fresco memory caches; every failure returns
            // null.
            if (e instanceof OutOfMemoryError) {
                clearMemoryCaches();
            }
            return null;
        }
    }

    /**
     * 图片按宽高裁切，居中不拉伸
     */
    public static Bitmap pictureCropCentre(Bitmap bitmap, int wNew, int hNew) {
        // Takes the largest centred region with the aspect ratio wNew:hNew, without scaling, so
        // the result keeps source pixels rather than being wNew x hNew. Example: 1000x500 to
        // 300x300 gives wFactor 3.33 > hFactor 1.67, so h = 500, w = 500 and startX = 250. On
        // success the input bitmap is recycled and must not be used by the caller afterwards. A
        // null bitmap or a zero target size throws inside the try and yields null.
        try {
            Bitmap cropBitmap;
            float wFactor = bitmap.getWidth() * 1.0f / wNew;
            float hFactor = bitmap.getHeight() * 1.0f / hNew;
            if (wFactor > hFactor) { // 需要裁剪左右
                int h = bitmap.getHeight();
                int w = h * wNew / hNew;
                int startX = (bitmap.getWidth() - w) / 2;
                int startY = 0;
                cropBitmap = Bitmap.createBitmap(bitmap, startX, startY, w, h, null, false);
            } else { // 需要裁剪上下
                int w = bitmap.getWidth();
                int h = w * hNew / wNew;
                int startX = 0;
                int startY = (bitmap.getHeight() - h) / 2;
                cropBitmap = Bitmap.createBitmap(bitmap, startX, startY, w, h, null, false);
            }

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return cropBitmap;
        } catch (Throwable e) {
            if (e instanceof OutOfMemoryError) {
                clearMemoryCaches();
            }
            return null;
        }
    }


    /**
     * Decodes at full resolution with BitmapFactory, not through the sampled decodeFile. A failed
     * decode passes null on, which the overload turns into a null result.
     */
    public static Bitmap pictureCropCentre(File picFile, int wNew, int hNew) {
        Bitmap bitmap = BitmapFactory.decodeFile(picFile.getPath());
        return pictureCropCentre(bitmap, wNew, hNew);
    }

    /**
     * Runs the blocking crop on the shared executor and always calls back on the main thread. A
     * null or empty tile list is reported through onFailure with an empty message and a null
     * second argument.
     */
    public static void pictureCropSixEqual(final Context context, final String url, final DataCallback<List<Bitmap>> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> result = pictureCropSixEqual(context, url);
                if (result != null && !result.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure("", null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Blocking: getBitmap may download over the network, so call this off the main thread.
     */
    public static List<Bitmap> pictureCropSixEqual(Context context, String url) {
        Bitmap bitmap = getBitmap(context, url);
        return pictureCropSixEqual(bitmap);
    }

    /**
     * Works only for URLs that already have an entry in Fresco's main disk cache, keyed by the URI
     * string; without one it returns null and does not download. If the entry exists but its file
     * is gone, it downloads into this class's own cache file instead, then decodes with sampling.
     */
    public static Bitmap getBitmap(Context context, String url) {
        Uri uri = Uri.parse(url);
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
        if (resource == null) {
            return null;
        }
        File file = resource.getFile();
        if (!file.exists()) {
            file = downloadPictureSync(context, url);
        }
        if (file != null && file.exists()) {
            return decodeFile(file.getPath());
        } else {
            return null;
        }
    }

    /**
     * The same URL always maps to the same file name, so it serves as the download cache key.
     * External cache is preferred and internal cache is the fallback. If hashing fails, for
     * example on a null URL, a random UUID name is used, which never matches an earlier download.
     * The file itself is not created here.
     */
    public static File getPictureFile(Context context, String url) {
        File folder = context.getExternalCacheDir();
        if (folder == null || !folder.exists()) {
            folder = context.getCacheDir();
        }
        String fileName = md5Hex(url);
        if (fileName == null) {
            fileName = UUID.randomUUID().toString();
        }
        return new File(folder, fileName);
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte, or null if hashing throws.
     */
    private static String md5Hex(String url) {
        StringBuilder buffer = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(url.getBytes(Charset.forName("UTF-8")));
            byte[] result = digest.digest();
            for (int i = 0; i < result.length; i++) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; e.g. byte -1
                // becomes 255, written "ff".
                int temp = result[i];
                if (temp < 0) {
                    temp += 256;
                }
                // Pads single-digit values so each byte takes two characters; e.g. 10 becomes
                // "0a", not "a".
                if (temp < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(temp));
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            Logger.w("MD5 calc error (%s)", TextUtils.isEmpty(msg) ? StringUtils.getStackTraceString(e) : msg);
            return null;
        }
        return buffer.toString();
    }


    /**
     * Null or missing files give null. Any Throwable from decoding is logged and also gives null,
     * and an OutOfMemoryError clears memory caches first.
     */
    public static Bitmap decodeFile(File file) {
        if (file != null && file.exists()) {
            try {
                return decodeSampled(file);
            } catch (Throwable e) {
                if (e instanceof OutOfMemoryError) {
                    clearMemoryCaches();
                }
                String msg = e.getMessage();
                Logger.w("decodeFile error (%s)", TextUtils.isEmpty(msg) ? StringUtils.getStackTraceString(e) : msg);
            }
        }
        return null;
    }

    /**
     * Logs max, total and free heap, drops Fresco's in-memory image caches (disk caches are kept)
     * and requests a garbage collection.
     */
    public static void clearMemoryCaches() {
        Runtime runtime = Runtime.getRuntime();
        Logger.w("decodeFile OOM, clear fresco memory caches (%d,%d,%d)", runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
        Fresco.getImagePipeline().clearMemoryCaches();
        System.gc();
    }

    /**
     * Two-pass decode: the first pass reads only the image size into options, and the second
     * decodes pixels with a sample size picked from it. The target is the screen size, raised to
     * at least 768x1024, then capped at the image's own size.
     */
    private static Bitmap decodeSampled(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int reqWidth = ScreenUtil.getWidth();
        int reqHeight = ScreenUtil.getHeight();

        // Raises the target on small screens, so images are not sampled down below this size.
        if (reqWidth < 768)
            reqWidth = 768;

        if (reqHeight < 1024)
            reqHeight = 1024;

        // Capping the target at the image size keeps both factors at 1 or above.
        reqWidth = options.outWidth <= reqWidth ? options.outWidth : reqWidth;
        reqHeight = options.outHeight <= reqHeight ? options.outHeight : reqHeight;

        float wFactor = options.outWidth * 1.0f / reqWidth;
        float hFactor = options.outHeight * 1.0f / reqHeight;
        // Images at most 1.5 times the target on both axes are decoded in full. Example: 4000x3000
        // on a 1080x1920 screen gives factors 3.70 and 1.5625, so inSampleSize = max(4, 2) = 4. A
        // 1500x1000 image on the same screen gives 1.39 and is not sampled.
        if (wFactor > 1.5f || hFactor > 1.5f) {
            int inSampleSize = (int) Math.max(Math.ceil(wFactor), Math.ceil(hFactor));
            options.inSampleSize = inSampleSize;
        }

        // Mutable output is needed because compositeToFile draws on the decoded base bitmap with a
        // Canvas.
        options.inMutable = true;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Null path gives null; otherwise the same as the File overload.
     */
    public static Bitmap decodeFile(String path) {
        if (path == null) {
            return null;
        }
        return decodeFile(new File(path));
    }

    /**
     * Fire-and-forget prefetch: it returns at once if the URL is empty or its cache file already
     * exists, and otherwise downloads on the executor with no result reported.
     */
    public static void downloadPicture(final Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = getPictureFile(context, url);
        if (file.exists()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                downloadPictureSync(context, url);
            }
        });
    }

    /**
     * Blocking GET through the shared FCNetwork client. If the cache file already exists it is
     * returned without a request. Otherwise the response body is streamed into that file in 4 KB
     * chunks and the file is returned. A non-successful response, a missing body or an IOException
     * gives null.
     */
    public static File downloadPictureSync(final Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = getPictureFile(context, url);
        if (file.exists()) {
            return file;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = FCNetwork.getOkhttpClientInstance().newCall(request);
        Response response = null;
        FileOutputStream fileOutputStream = null;
        try {
            response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                file = getPictureFile(context, url);
                fileOutputStream = new FileOutputStream(file);
                int count;
                byte[] data = new byte[4096];
                InputStream inputStream = response.body().byteStream();
                // read returns -1 at end of stream, which stops the loop.
                do {
                    count = inputStream.read(data);
                    if (count > 0) {
                        fileOutputStream.write(data, 0, count);
                    }
                } while (count > 0);
                // The stream is nulled after a successful close, so the catch below does not
                // delete a complete file.
                fileOutputStream.close();
                fileOutputStream = null;
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is closed and deleted, so a later call does not mistake it for
            // a finished download. If the request failed before the stream opened, there is
            // nothing to delete.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
                file.delete();
            }
        } finally {
            // Runs on every path, including after the successful return, so the response body and
            // its connection are always released.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
        return null;
    }


    /**
     * Maps preset type numbers 1 to 19 to a box (position mode, margins, width, height) in a
     * 750x1334 design space. Type 1 is the only case that anchors at the bottom right, with no
     * margins. An unmatched type keeps only its type and the defaults of CompoundAttr, and
     * calcActualSize is still called for every type.
     */
    public static CompoundAttr typeToAttr(int type) {
        CompoundAttr attr = new CompoundAttr();
        attr.setType(type);
        // pos 3 按右下角定位，pos 7 按左上角定位
        switch (type) {
            case 1:
                attr.setPos(3).setMarginRight(0).setMarginBottom(0)
                    .setWidth(160).setHeight(160).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 2:
                attr.setPos(7).setMarginLeft(364).setMarginTop(101)
                    .setWidth(354).setHeight(74).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 3:
                attr.setPos(7).setMarginLeft(314).setMarginTop(881)
                    .setWidth(400).setHeight(120).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 4:
                attr.setPos(7).setMarginLeft(16).setMarginTop(915)
                    .setWidth(240).setHeight(60).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 5:
                attr.setPos(7).setMarginLeft(0).setMarginTop(827)
                    .setWidth(750).setHeight(216).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 6:
                attr.setPos(7).setMarginLeft(32).setMarginTop(1150)
                    .setWidth(515).setHeight(143).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 7:
                attr.setPos(7).setMarginLeft(40).setMarginTop(101)
                    .setWidth(80).setHeight(80).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 8:
                attr.setPos(7).setMarginLeft(152).setMarginTop(109)
                    .setWidth(180).setHeight(28).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 9:
                attr.setPos(7).setMarginLeft(152).setMarginTop(145)
                    .setWidth(180).setHeight(28).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 10:
                attr.setPos(7).setMarginLeft(32).setMarginTop(1084)
                    .setWidth(550).setHeight(48).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 11:
                attr.setPos(7).setMarginLeft(602).setMarginTop(1084)
                    .setWidth(100).setHeight(100).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 12:
                attr.setPos(7).setMarginLeft(0).setMarginTop(292)
                    .setWidth(750).setHeight(560).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 13:
                attr.setPos(7).setMarginLeft(0).setMarginTop(863)
                    .setWidth(750).setHeight(190).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 14:
                attr.setPos(7).setMarginLeft(0).setMarginTop(852)
                    .setWidth(750).setHeight(190).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 15:
                attr.setPos(7).setMarginLeft(578).setMarginTop(1208)
                    .setWidth(144).setHeight(40).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 16:
                attr.setPos(7).setMarginLeft(0).setMarginTop(291)
                    .setWidth(750).setHeight(210).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 17:
                attr.setPos(7).setMarginLeft(382).setMarginTop(109)
                    .setWidth(336).setHeight(28).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
            case 18:
                attr.setPos(7).setMarginLeft(0).setMarginTop(249)
                    .setWidth(750).setHeight(750).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;

            case 19:
                attr.setPos(7).setMarginLeft(32).setMarginTop(169).setWidth(96)
                    .setHeight(32).setDesignScreenWidth(750).setDesignScreenHeight(1334);
                break;
        }
        attr.calcActualSize();
        return attr;
    }

    /**
     * Overlays one addon file, placed with preset 1, onto srcFile and writes the result to
     * cmpFile. Note the argument order: destination first, then source.
     */
    public static boolean compoundLabelPic(File cmpFile, File srcFile, File addonFile) {
        List<File> files = new ArrayList<>();
        files.add(addonFile);

        List<CompoundAttr> attrs = new ArrayList<>();
        attrs.add(typeToAttr(1));

        return imageCompound(srcFile, cmpFile, files, attrs);
    }

    /**
     * The canvas size comes from CompressionStrategy for the number of template pictures currently
     * held by MultiPicManager. The white background is drawn first, then elements in list order,
     * so later ones cover earlier ones. Drawing happens outside the try, so an element with an
     * unsupported pos throws out of this method instead of returning false.
     */
    public static boolean compoundTemplatePic(File destFile, List<CompoundElement> elements) {
        int picCount = MultiPicManager.getInstance().getTemplatePics().size();
        int widthAttr = CompressionStrategy.getTemplateWidth(picCount);
        int heightAttr = CompressionStrategy.getTemplateHeight(picCount);
        Bitmap bitmap = Bitmap.createBitmap(widthAttr, heightAttr, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (CompoundElement element : elements) {
            drawElement(bitmap, element);
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the given bitmap unchanged as JPEG at quality 100. Returns false if opening or
     * writing the file throws; the bitmap is not recycled.
     */
    public static boolean compoundDescTemplatePic(Bitmap bitmap, File destFile) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Pairs addons[i] with attrs[i], so both lists must be non-empty and of equal length, and the
     * source must exist. Any Throwable during compositing is logged and reported as false,
     * including an unsupported pos or a source that fails to decode.
     */
    public static boolean imageCompound(File srcFile, File destFile, List<File> addons, List<CompoundAttr> attrs) {
        if (srcFile == null || !srcFile.exists()) {
            Logger.w("imageCompound/src file is null");
            return false;
        }
        if (addons == null || addons.size() == 0) {
            Logger.w("imageCompound/addon list is null");
            return false;
        }
        if (attrs == null || attrs.size() == 0) {
            Logger.w("imageCompound/attr list is null");
            return false;
        }
        if (addons.size() != attrs.size()) {
            Logger.w("imageCompound/addon size not equal to attr");
            return false;
        }
        try {
            compositeToFile(srcFile, destFile, addons, attrs);
            return true;
        } catch (Throwable e) {
            String msg = e.getMessage();
            Logger.w("imageCompound error (%s)", TextUtils.isEmpty(msg) ? StringUtils.getStackTraceString(e) : msg);
            return false;
        }
    }

    /**
     * The base is the sampled, mutable decode, so the output can be smaller than the source image.
     * Addons are drawn in index order, and one that fails to decode is skipped silently because
     * drawElement then has nothing to draw.
     */
    private static void compositeToFile(File srcFile, File destFile, List<File> addons, List<CompoundAttr> attrs) throws Throwable {
        Bitmap bitmap = decodeFile(srcFile);
        int imgCount = addons.size();
        for (int i = 0; i < imgCount; i++) {
            drawFileElement(addons.get(i), attrs.get(i), bitmap);
        }
        FileOutputStream fileOutputStream = new FileOutputStream(destFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.close();
    }

    /**
     * Only one content source is used, in this priority: file, then bitmap, then non-empty text;
     * with none of them, nothing is drawn. Attr sizes are treated as screen pixels and converted
     * to base-bitmap pixels by aFactor = base width / screen width.
     */
    private static void drawElement(Bitmap bitmap, CompoundElement element) {
        CompoundAttr attr = element.getCompoundAttr();
        Bitmap addon = null;
        CharSequence strText = null;
        if (element.getPicFile() != null) {
            addon = decodeFile(element.getPicFile().getAbsolutePath());
        } else if (element.getPicBitmap() != null) {
            addon = element.getPicBitmap();
        } else if (!TextUtils.isEmpty(element.getText())) {
            strText = element.getText();
        }
        if (addon != null) {
            int bW = bitmap.getWidth(), bH = bitmap.getHeight();
            int addonW = addon.getWidth(), addonH = addon.getHeight();
            // A zero width or height in the attr falls back to the addon's own pixel size.
            int attrW = attr.getWidth() != 0 ? attr.getWidth() : addonW;
            int attrH = attr.getHeight() != 0 ? attr.getHeight() : addonH;

            float aFactor = bW * 1.0f / ScreenUtil.getWidth();
            int addonScaleW = (int) (attrW * aFactor);
            int addonScaleH = (int) (attrH * aFactor);
            // Only the width sets the scale, so the addon keeps its aspect ratio. attrH matters
            // only for bottom-right placement. Example: base and screen both 1080 give aFactor 1;
            // attrW 160 on a 320-wide addon gives scaleFactor 0.5.
            float scaleFactor = addonScaleW * 1.0f / addon.getWidth();

            Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            RectF rect = new RectF();
            switch (attr.getPos()) {
                case 3:
                    // With fixed margins, the margins are scaled by aFactor like the size;
                    // otherwise they are used as raw base-bitmap pixels.
                    if (attr.isFixedMargin()) {
                        rect.left = bW - addonScaleW - attr.getMarginRight() * aFactor;
                        rect.top = bH - addonScaleH - attr.getMarginBottom() * aFactor;
                    } else {
                        rect.left = bW - addonScaleW - attr.getMarginRight();
                        rect.top = bH - addonScaleH - attr.getMarginBottom();
                    }
                    break;
                case 7:
                    if (attr.isFixedMargin()) {
                        rect.left = attr.getMarginLeft() * aFactor;
                        rect.top = attr.getMarginTop() * aFactor;
                    } else {
                        rect.left = attr.getMarginLeft();
                        rect.top = attr.getMarginTop();
                    }
                    break;
                default:
                    throw new RuntimeException("No implemented for pos " + attr.getPos());
            }
            // After scaling the canvas, positions are divided by the same factor so they land at
            // the computed bitmap coordinates. With scaleFactor 0.5, a left of 40 becomes 80 in
            // canvas units and is drawn at 40.
            canvas.scale(scaleFactor, scaleFactor);
            rect.left /= scaleFactor;
            rect.top /= scaleFactor;
            rect.right = rect.left + addon.getWidth();
            rect.bottom = rect.top + addon.getHeight();
            canvas.drawBitmap(addon, rect.left, rect.top, paint);
        }else if(!TextUtils.isEmpty(strText)) {
            int bW = bitmap.getWidth(), bH = bitmap.getHeight();
            // In the text branch, attrW times aFactor becomes the wrap width; the height is used
            // only for bottom-right placement.
            int attrW = attr.getWidth();
            int attrH = attr.getHeight();

            float aFactor = bW * 1.0f / ScreenUtil.getWidth();
            int addonScaleW = (int) (attrW * aFactor);
            int addonScaleH = (int) (attrH * aFactor);

            Canvas canvas = new Canvas(bitmap);
            // The element's own TextPaint is changed in place: its size is multiplied on every
            // call and its alignment reset to LEFT. Drawing the same element twice compounds the
            // size, and the alignment can no longer be read back.
            final TextPaint paint = element.getTxtPaint();
            paint.setTextSize(paint.getTextSize() * attr.getScaleFactor() * aFactor);//根据比例缩放字体
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            RectF rect = new RectF();
            switch (attr.getPos()) {
                case 3:
                    if (attr.isFixedMargin()) {
                        rect.left = bW - addonScaleW - attr.getMarginRight() * aFactor;
                        rect.top = bH - addonScaleH - attr.getMarginBottom() * aFactor;
                    } else {
                        rect.left = bW - addonScaleW - attr.getMarginRight();
                        rect.top = bH - addonScaleH - attr.getMarginBottom();
                    }
                    break;
                case 7:
                    if (attr.isFixedMargin()) {
                        rect.left = attr.getMarginLeft() * aFactor;
                        rect.top = attr.getMarginTop() * aFactor;
                    } else {
                        rect.left = attr.getMarginLeft();
                        rect.top = attr.getMarginTop();
                    }
                    break;
                default:
                    throw new RuntimeException("No implemented for pos " + attr.getPos());
            }
            // The paint's alignment is turned into the layout's alignment within the box. The
            // paint is then set to LEFT so only the layout places each line.
            Layout.Alignment alignment;
            if(paint.getTextAlign()==Paint.Align.CENTER) alignment = Layout.Alignment.ALIGN_CENTER;
            else if(paint.getTextAlign()==Paint.Align.RIGHT) alignment = Layout.Alignment.ALIGN_OPPOSITE;
            else alignment = Layout.Alignment.ALIGN_NORMAL;
            paint.setTextAlign(Paint.Align.LEFT);
            // Line spacing uses the element's multiplier, with no extra spacing and no font
            // padding.
            StaticLayout staticLayout = new StaticLayout(strText,  paint,   addonScaleW,  alignment,  element.getSpacingmult(),  0,
                    false);
            // The Canvas is created for this call, so the translation does not carry over to other
            // draws.
            canvas.translate(rect.left, rect.top);
            staticLayout.draw(canvas);
        }
    }

    /**
     * Wraps the file and attr in a CompoundElement so file addons share the same drawing path.
     */
    private static void drawFileElement(File addonFile, CompoundAttr attr, Bitmap bitmap) {
        drawElement(bitmap, new CompoundElement(attr, addonFile));
    }

    /**
     * The square side is the shorter edge. An opaque circle is drawn first, then the source is
     * drawn with SRC_IN, which keeps only pixels inside the circle. The source sits at the origin,
     * so the top-left square is used rather than the centre; e.g. 300x200 keeps the left 200
     * columns. The source is not recycled.
     */
    public static Bitmap createCircleBitmap(Bitmap source) {
        int min;
        if (source.getWidth() < source.getHeight()) {
            min = source.getWidth();
        } else {
            min = source.getHeight();
        }
        Paint paint= new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(min / 2, min / 2, min / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return bitmap;
    }

    /**
     * Decodes with sampling, masks the result, and recycles the intermediate decode; returns null
     * if decoding fails.
     */
    public static Bitmap createCircleBitmap(File file) {
        Bitmap bitmap = decodeFile(file);
        if (bitmap!=null) {
            Bitmap circleBitmap = createCircleBitmap(bitmap);
            bitmap.recycle();
            return circleBitmap;
        } else {
            return null;
        }
    }

}
