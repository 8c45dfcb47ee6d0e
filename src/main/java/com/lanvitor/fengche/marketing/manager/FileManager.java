/*
 * Manages the app's picture folders on device storage and saves images into them. getRootPath
 * picks external storage when it is mounted and writable, else the data directory; getFCMainDir
 * and getMarketingDir build a "dafengche" folder and its "fair" subfolder there, creating each on
 * demand. The saveToFile overloads write a bitmap, or one decoded from a path, as a JPEG into the
 * folder WhereToSave selects and register it with the media store. clearAllFile walks a tree in
 * the background and deletes its files.
 */
package com.lanvitor.fengche.marketing.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FileManager {
    public static final String DEFAULT_AUTH_QRCODE_NAME = "授权二维码";

    private static final FileManager instance = new FileManager();

    private FileManager() {
    }

    public static FileManager getInstance() {
        return instance;
    }

    /**
     * Expands directories into their contents recursively and emits only non-directory files that
     * exist; directories themselves are never emitted, so deleting the output leaves the folder
     * tree in place, and an empty directory emits nothing.
     */
    private static Observable<File> listFilesRecursive(final File file) {
        if (file.isDirectory()) {
            return Observable.from(file.listFiles())
                    .flatMap(new Func1<File, Observable<File>>() {
                        @Override
                        public Observable<File> call(File file) {
                            return listFilesRecursive(file);
                        }
                    });
        }

        return Observable.just(file)
                .filter(new Func1<File, Boolean>() {
                    @Override
                    public Boolean call(File file) {
                        return file.exists();
                    }
                });
    }

    /**
     * Writable needs the readable check plus write permission on the external storage root.
     */
    public static boolean isSDCanWrite() {
        return isSDCanRead() && Environment.getExternalStorageDirectory().canWrite();
    }

    /**
     * Readable only when the state is exactly MEDIA_MOUNTED, so a read-only mount fails, and the
     * root can be read.
     */
    public static boolean isSDCanRead() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.getExternalStorageDirectory().canRead();
    }

    /**
     * Returns at once: the tree walk runs on an io thread and each deletion on the main thread;
     * errors are swallowed and a failed delete goes unnoticed.
     */
    public void clearAllFile(final File directory) {
        Observable.just(directory)
                .flatMap(new Func1<File, Observable<File>>() {
                    @Override
                    public Observable<File> call(File file) {
                        return listFilesRecursive(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(File file) {
                        deleteIfExists(file);
                    }

                    public void deleteIfExists(File file) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Empties the files under the dafengche folder, creating that folder first if it is missing.
     */
    public void clearAllFile() {
        clearAllFile(getFCMainDir());
    }

    /**
     * mkdir creates only the last path level; if it fails the returned File names a missing
     * directory whose canWrite is false, so saveToFile then writes nothing.
     */
    public File getFCMainDir() {
        File file = new File(getRootPath(), "dafengche");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Nested as dafengche/fair; getFCMainDir runs first so the parent exists before this mkdir
     * whenever that call succeeded.
     */
    public File getMarketingDir() {
        File file = new File(getFCMainDir(), "fair");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * 保存图片
     *
     * @param activity activity  用于写入媒体库并通知扫描
     * @param bitmap   保存的bitmap
     * @param name     保存到相册的图片名称
     * @param where    保存到的文件夹
     */
    public void saveToFile(Activity activity, Bitmap bitmap, String name,
                           WhereToSave where) {
        // A null or recycled bitmap is ignored silently, since compress cannot work on a recycled
        // bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        try {
            File dir = getSaveDir(where);
            File file = null;
            // An unwritable folder leaves file null, so nothing is written or registered and the
            // method just returns.
            if (dir.canWrite()) {
                file = new File(dir, name + ".jpg");
                BufferedOutputStream outStream = new BufferedOutputStream(
                        new FileOutputStream(file));
                try {
                    // JPEG at quality 90 of 100; the finally block closes the stream even when
                    // compress or flush throws, and an existing file of the same name is
                    // overwritten.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                    outStream.flush();
                } finally {
                    outStream.close();
                }
            }
            if (file != null) {
                ContentResolver cr = activity.getContentResolver();
                // The file itself is scanned only when insertImage could not add its copy, so the
                // gallery shows the picture once.
                String insertedUri = android.provider.MediaStore.Images.Media.insertImage(cr,
                        file.getAbsolutePath(), name, "");
                if (insertedUri == null) {
                    activity.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     *
     * @param activity activity  用于写入媒体库并通知扫描
     * @param path     保存的bitmap的路径
     * @param name     保存到相册的图片名称
     * @param where    保存到的文件夹
     */
    public boolean saveToFile(Activity activity, String path, String name,
                              WhereToSave where) {
        // Returns true once the JPEG is written, whether or not the media store accepted it; every
        // early exit or caught IOException gives false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            File dir = getSaveDir(where);
            File file = null;
            if (dir.canWrite()) {
                File tmp = new File(path);
                // A missing source file leaves file null and ends in false.
                if (tmp.exists()) {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000 x 1000 picture needs
                    // about 2 MB rather than 4 MB; the alpha it drops would be lost in JPEG
                    // anyway.
                    opt.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
                    // null means the file could not be decoded as an image.
                    if (bitmap == null) {
                        return false;
                    }
                    file = new File(dir, name + ".jpg");
                    BufferedOutputStream outStream = new BufferedOutputStream(
                            new FileOutputStream(file));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                }
            }
            if (file != null) {
                ContentResolver cr = activity.getContentResolver();
                String insertedUri = android.provider.MediaStore.Images.Media.insertImage(cr,
                        file.getAbsolutePath(), name, "");
                if (insertedUri == null) {
                    activity.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                return true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * DFC_MARKETING_DIR maps to the fair folder and any other value to the main folder; a null
     * where throws NullPointerException at the switch.
     */
    private File getSaveDir(WhereToSave where) {
        switch (where){
            case DFC_MARKETING_DIR:
                return getMarketingDir();
            default:
                return getFCMainDir();
        }
    }

    /**
     * Falls back to the device data directory when external storage is not writable, and every
     * folder built from this path follows that choice.
     */
    public String getRootPath() {
        String rootPath;
        if (isSDCanWrite()) {
            rootPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
        } else {
            rootPath = Environment.getDataDirectory().getAbsolutePath();
        }
        return rootPath;
    }

    public enum WhereToSave {
        DFC_MARKETING_DIR
    }
}
