/*
 * Shrinks local image files on one background thread and reports the resulting URIs back on the
 * main thread. compressPictures snapshots the input, fires onStart synchronously, then runs
 * compressPictureToSize on each URI in order. That method either delegates to compressPicture's
 * fixed 1280-pixel rule, or scales to a requested width and then re-encodes at falling JPEG
 * quality until the file fits a KB limit. Results are written as new sibling files named after the
 * source path plus a timestamp, and a failure on any picture falls back to its original URI.
 */
package com.lanvitor.fengche.lib.sharepic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanvitor.fengche.lib.sharepic.listener.PictureCompressedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureCompression {

    /**
     * A single worker thread shared by all calls, so concurrent requests are compressed one after
     * another rather than in parallel.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void compressPictures(final ArrayList<Uri> uris, final int width, final int size, final PictureCompressedListener listener) {
        // Copied so later changes to the caller's list do not affect the background loop or the
        // list passed to onStart.
        final ArrayList<Uri> oldUris = new ArrayList<>(uris);

        listener.onStart(oldUris);

        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                for (Uri uri : oldUris) {
                    Uri newUri = compressPictureToSize(uri,width, size);
                    // A null comes back only when the input list held a null URI, so such entries
                    // are dropped rather than forwarded.
                    if (newUri == null) {
                        continue;
                    }
                    uris.add(newUri);
                }
                // An empty result, including one from an empty input list, is reported as failure
                // with an empty info string.
                if (!uris.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(uris);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure("", new NullPointerException("Uris is NULL!"));
                        }
                    });
                }
            }
        });
    }

    /*按比例缩放: 宽高比不超过2时最长边缩至1280, 否则最短边缩至1280*/
    private static Uri compressPicture(Uri uri) {
        Uri newUri = uri;
        try {
            // Only file-scheme URIs convert to a File here; any other scheme throws and is caught
            // below, leaving the URI unchanged.
            File file = new File(new URI(uri.toString()));

            BitmapFactory.Options justBoundsOptions = new BitmapFactory.Options();
            justBoundsOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(file.getAbsolutePath(), justBoundsOptions);

            Log.d("PictureCompression", "compressPicture: options.outWidth = " + justBoundsOptions.outWidth + ", options.outHeight = " + justBoundsOptions.outHeight);
            float ratio = 1;
            // ratio is the long side over the short side, always at least 1, e.g. 3000x1000 gives
            // 3.
            if (justBoundsOptions.outWidth > justBoundsOptions.outHeight) {
                ratio = justBoundsOptions.outWidth * 1.0f / justBoundsOptions.outHeight;
            } else {
                ratio = justBoundsOptions.outHeight * 1.0f / justBoundsOptions.outWidth;
            }
            float scale = 1;
            // 如果长和宽都不大于1280, 不用处理
            if (justBoundsOptions.outWidth > 1280 || justBoundsOptions.outHeight > 1280) {
                // 宽高比小于等于2
                if (ratio <= 2) {
                    // Example: 4000x3000 has ratio 1.33, so scale = 1280/4000 = 0.32 and the
                    // output is 1280x960.
                    scale = 1280.0f / Math.max(justBoundsOptions.outWidth, justBoundsOptions.outHeight);
                } else {
                    // 宽高比大于2
                    // 如果任意一边小于1280, 就不处理
                    if (justBoundsOptions.outWidth < 1280 || justBoundsOptions.outHeight < 1280) {
                        // Example: 3000x1000 has ratio 3 and a short side under 1280, so it is
                        // left as is; 4000x1500 instead takes 1280/1500 and becomes about
                        // 3413x1280.
                        scale = 1;
                    } else {
                        // 如果所有边都大于1280, 做缩放
                        scale = 1280.0f / Math.min(justBoundsOptions.outWidth, justBoundsOptions.outHeight);
                    }
                }
                if (scale != 1) {
                    // The timestamp suffix keeps each output distinct from the source and from
                    // earlier outputs of the same file.
                    String fileName = file.getAbsolutePath() + "_" + System.currentTimeMillis() + "_compression";
                    File newFile = new File(fileName);

                    justBoundsOptions.inMutable = true;
                    // Reusing the options for the real decode needs bounds-only mode switched off,
                    // or decodeFile would return no bitmap.
                    justBoundsOptions.inJustDecodeBounds = false;
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);

                    Bitmap oldPic = BitmapFactory.decodeFile(file.getAbsolutePath(), justBoundsOptions);
                    Bitmap newPic = Bitmap.createBitmap(oldPic, 0, 0, oldPic.getWidth(), oldPic.getHeight(), matrix, true);

                    Log.d("PictureCompression", "compressPicture: newPic.Width = " + newPic.getWidth() + ", newPic.Height = " + newPic.getHeight());

                    FileOutputStream fos = new FileOutputStream(newFile);
                    // Quality 100 keeps the only loss in this path to the resize itself; file size
                    // is not limited here.
                    newPic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();

                    if (!oldPic.isRecycled()) {
                        oldPic.recycle();
                    }
                    if (!newPic.isRecycled()) {
                        newPic.recycle();
                    }
                    newUri = Uri.fromFile(newFile);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return newUri;
    }

    /*按比例缩放到指定宽度, 再逐步降低质量直到小于指定大小(KB)*/
    private static Uri compressPictureToSize(Uri uri, int width, int size) {

        // A negative width turns compression off and returns the picture untouched.
        if (width < 0) {
            return uri;
        }

        if (width == 0) {
            // Zero width selects the fixed 1280 rule, and the size limit is then ignored.
            return compressPicture(uri);
        }

        Uri newUri = uri;

        try {
            File file = new File(new URI(uri.toString()));

            BitmapFactory.Options justBoundsOptions = new BitmapFactory.Options();
            justBoundsOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(file.getAbsolutePath(), justBoundsOptions);

            Log.d("PictureCompression", "compressPicture: options.outWidth = " + justBoundsOptions.outWidth + ", options.outHeight = " + justBoundsOptions.outHeight);

            // Needs both: narrow enough and within size KB, where a size of zero or below sets no
            // size limit. size is in KB, so 200 means 204800
            // bytes.
            if (justBoundsOptions.outWidth <= width && (size <= 0 || file.length() <= size * 1024)) {
                return uri;
            }

            String filePath = file.getAbsolutePath();

            justBoundsOptions.inMutable = true;
            justBoundsOptions.inJustDecodeBounds = false;

            // Only wider pictures are resized; a picture already within width but over the size
            // limit goes straight to the quality loop from its original file.
            if(width < justBoundsOptions.outWidth) {
                String fileName = file.getAbsolutePath() + "_" + System.currentTimeMillis() + "_compression";
                File newFile = new File(fileName);

                // Example: width 720 on a 2880-pixel-wide picture gives scale 0.25, so the height
                // also shrinks to a quarter.
                float scale = width * 1.0f / justBoundsOptions.outWidth;
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);

                Bitmap oldPic = BitmapFactory.decodeFile(filePath, justBoundsOptions);
                Bitmap newPic = Bitmap.createBitmap(oldPic, 0, 0, oldPic.getWidth(), oldPic.getHeight(), matrix, true);

                FileOutputStream fos = new FileOutputStream(newFile);
                newPic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();

                // Later passes decode from the resized file, so the quality loop never works on
                // the full-size original again.
                filePath = newFile.getPath();

                // Stops here when the resized JPEG already fits, or when no size limit was given;
                // so the loop below is reached only with size above zero.
                if(size * 1024 >= newFile.length() || size <= 0) {
                    newUri = Uri.fromFile(newFile);
                    return newUri;
                }
            }

            // Each pass decodes the previous pass's output and re-encodes it one quality step
            // lower, starting at 85, writing a new file every time; the loop ends only when a file
            // comes in under size KB or an error is thrown.
            int quality = 85;

            while (true) {
                String fileName = file.getAbsolutePath() + "_" + System.currentTimeMillis() + "_compression";
                File newFile = new File(fileName);

                Bitmap oldPic = BitmapFactory.decodeFile(filePath, justBoundsOptions);
                Bitmap newPic = Bitmap.createBitmap(oldPic, 0, 0, oldPic.getWidth(), oldPic.getHeight());

                FileOutputStream fos = new FileOutputStream(newFile);
                try {
                    // Post-decrement: the file is written at the current quality, so the logged
                    // value is one below the one used.
                    newPic.compress(Bitmap.CompressFormat.JPEG, quality--, fos);
                } finally {
                    fos.close();
                }

                Log.d("PictureCompression", "compressPicture: newPic.Width = " + newPic.getWidth() + ", newPic.Height = " + newPic.getHeight()
                        + ", newPic.count = " + newPic.getByteCount() + ",  oldPic.count = " + oldPic.getByteCount()
                        + ", file.count = " + newFile.length() + ", qualityValue = " + quality);

                // 回收临时图片
                if (!oldPic.isRecycled()) {
                    oldPic.recycle();
                }
                if (!newPic.isRecycled()) {
                    newPic.recycle();
                }

                // Strictly below the limit here, e.g. with size 200 a file of exactly 204800 bytes
                // goes round again.
                if (newFile.length() < size * 1024) {
                    newUri = Uri.fromFile(newFile);
                    return newUri;
                }
                filePath = newFile.getPath();
            }
        } catch (Throwable throwable) {
            // Any error during scaling or re-encoding returns the original URI, so the caller
            // still gets a picture, just uncompressed.
            throwable.printStackTrace();
            return uri;
        }
    }
}
