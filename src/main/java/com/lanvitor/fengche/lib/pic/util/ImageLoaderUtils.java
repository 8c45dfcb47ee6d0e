package com.lanvitor.fengche.lib.pic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads local pictures into image views off the main thread: decoded down to the view's size,
 * kept in a memory cache, and set only if the view still shows the same path (views are reused in
 * lists). Type picks which waiting picture goes first: the oldest (FIFO) or the newest (LIFO,
 * better while a list scrolls).
 */
public class ImageLoaderUtils {

    public enum Type {
        FIFO, LIFO
    }

    private static ImageLoaderUtils instance;

    private final LruCache<String, Bitmap> cache;
    private final ThreadPoolExecutor executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ImageLoaderUtils(int threadCount, final Type type) {
        int max = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(max) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
        BlockingQueue<Runnable> queue = new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable runnable) {
                if (type == Type.LIFO) {
                    return super.offerFirst(runnable);
                }
                return super.offerLast(runnable);
            }
        };
        executor = new ThreadPoolExecutor(threadCount, threadCount, 30, TimeUnit.SECONDS, queue);
    }

    public static synchronized ImageLoaderUtils getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new ImageLoaderUtils(Math.max(1, threadCount), type);
        }
        return instance;
    }

    public void loadImage(String path, ImageView imageView) {
        load(path, imageView, 0);
    }

    /**
     * Loads a small copy (a fifth of the screen width) for grids of pictures.
     */
    public void loadThumbnail(String path, ImageView imageView, Context context) {
        load(path, imageView, context.getResources().getDisplayMetrics().widthPixels / 5);
    }

    private void load(final String path, final ImageView imageView, final int size) {
        imageView.setTag(path);
        final int target = size > 0 ? size : Math.max(imageView.getWidth(), imageView.getHeight());
        Bitmap cached = cache.get(path + "#" + target);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path, target);
                if (bitmap == null) {
                    return;
                }
                cache.put(path + "#" + target, bitmap);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path, int target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        if (target > 0) {
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
