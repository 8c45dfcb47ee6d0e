/*
 * A singleton for the app's files on the device. They live in a "dafengche" folder under the
 * external storage root, or under the data directory when external storage is not writable, with a
 * "fair" subfolder for marketing. clearAllFile walks a folder tree through Rx and deletes the
 * files it finds. Both saveToFile overloads write a JPEG at quality 90 into the folder that
 * WhereToSave picks, then register it with MediaStore. If that registration returns null, they
 * send a media-scan broadcast instead.
 */
package com.lanvitor.sass.themecart.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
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

/**
 * <desc>
 *  文件管理类 单例
 */
public class FileManager {
    /**
     * Created eagerly when the class loads.
     */
    private static final FileManager instance = new FileManager();

    //自定义保存路径
    public enum WhereToSave {
        /**
         * getSaveDir maps each constant to a folder.
         */
        DFC_MARKETING_DIR       //市场营销
    }

    //默认授权二维码图片名
    public static final String DEFAULT_AUTH_QRCODE_NAME = "授权二维码";

    private FileManager() {
    }

    public static FileManager getInstance() {
        return instance;
    }

    /**
     * <desc>
     *  扁平化查询文件夹
     *
     * @param file 当前文件夹
     * @return Observable
     */
    private static Observable<File> flattenFiles(final File file) {
        //循环遍历文件夹(递归)
        if (file.isDirectory()) {
            return Observable.from(file.listFiles())
                    .flatMap(new Func1<File, Observable<File>>() {
                        @Override
                        public Observable<File> call(File file) {
                            return flattenFiles(file);
                        }
                    });
        } else {
            return Observable.just(file)
                    .filter(new Func1<File, Boolean>() {
                        @Override
                        public Boolean call(File file) {
                            return file.exists();
                        }
                    });
        }
    }

    /**
     * <desc>
     *  检测sd卡是否可写
     *
     * @return 是否可写
     */
    public static boolean isSDCanWrite() {
        // Writable requires readable first, so an unmounted card reports false.
        boolean isCanWrite = false;
        if (isSDCanRead()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            isCanWrite = externalStorageDirectory.canWrite();
        }
        return isCanWrite;
    }

    /**
     * <desc>
     *  检测sd卡是否可读
     *
     * @return 是否可读
     */
    public static boolean isSDCanRead() {
        String externalStorageState = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a card mounted read-only reports false.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            return externalStorageDirectory.canRead();
        }
        return false;
    }

    /**
     * <desc>
     *  清空文件夹
     *
     * @param file 目标文件夹
     */
    public void clearAllFile(File file) {
        // Returns at once. The tree is walked on an io thread and each file is deleted on the main
        // thread as it arrives, and errors are dropped.
        Observable.just(file)
                .flatMap(new Func1<File, Observable<File>>() {
                    @Override
                    public Observable<File> call(File file) {
                        return flattenFiles(file);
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
                        deleteFile(file);
                    }

                    private void deleteFile(File file) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * <desc>
     *  清空应用保存的相关文件
     */
    public void clearAllFile() {
        // getFCMainDir creates the folder if it is missing, so this call can create an empty
        // folder before clearing it.
        clearAllFile(getFCMainDir());
    }

    /**
     * <desc>
     *  获得应用保存文件的文件夹
     *
     * @return 文件夹
     */
    public File getFCMainDir() {
        // mkdir creates one level only, and its result is not checked.
        File fcMainDir = new File(getRootPath(), "dafengche");
        if (!fcMainDir.exists()) {
            fcMainDir.mkdir();
        }
        return fcMainDir;
    }

    /**
     * <desc>
     *  获取marketing保存文件的文件夹
     * @return 文件夹
     */
    public File getMarketingDir() {
        // Calling getFCMainDir first ensures the parent exists, so this single-level mkdir can
        // succeed.
        File marketingDir = new File(getFCMainDir(), "fair");
        if (!marketingDir.exists()) {
            marketingDir.mkdir();
        }
        return marketingDir;
    }

    /**
     * <desc>
     *  保存bitmap文件
     *
     * @param activity activity
     * @param name     名称
     */
    public void saveToFile(Activity activity, Bitmap bitmap, String name, WhereToSave where) {
        // A null or recycled bitmap returns without writing anything.
        if (null == bitmap || bitmap.isRecycled()) return;

        FileOutputStream fos;
        try {
            File saveDir = getSaveDir(where);
            // If the folder is not writable, the method silently does nothing.
            if (saveDir.canWrite()) {
                // A file of the same name is overwritten.
                File pictureFile = new File(saveDir, name + ".jpg");
                fos = new FileOutputStream(pictureFile);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fos);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
                    bufferedOutputStream.flush();
                } finally {
                    // Closing the buffered stream also closes the FileOutputStream under it.
                    bufferedOutputStream.close();
                }

                String imagePath = pictureFile.getAbsolutePath();
                // Registers the written file with the system gallery. If the call returns null,
                // the broadcast below asks the media scanner to pick up the file instead.
                String insertedUri = MediaStore.Images.Media.insertImage(activity.getContentResolver()
                        , imagePath, name, "");

                //通知刷新系统本地图库
                if (insertedUri == null) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * <desc>
     *  保存图片文件
     *
     * @param activity 上下文
     * @param src    源文件地址
     * @param name     名称
     * @return 未保存时为false
     */
    public boolean saveToFile(Activity activity, String src, String name, WhereToSave where) {
        // Null or empty source returns false.
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        FileOutputStream fos;
        try {
            File saveDir = getSaveDir(where);
            // False when the target folder is not writable or the source file is missing.
            if (!saveDir.canWrite() || !new File(src).exists()) {
                return false;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which JPEG does not
            // keep anyway; a 1000x2000 source decodes to about 4 MB instead of 8 MB.
            options.inPreferredConfig = Bitmap.Config.RGB_565; //默认是Bitmap.Config.ARGB_8888
            Bitmap bitmap = BitmapFactory.decodeFile(src, options);
            // Null when the source cannot be decoded as an image.
            if (bitmap == null) {
                return false;
            }
            File pictureFile = new File(saveDir, name + ".jpg");
            fos = new FileOutputStream(pictureFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fos);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
                bufferedOutputStream.flush();
            } finally {
                bufferedOutputStream.close();
            }

            String imagePath = pictureFile.getAbsolutePath();
            String insertedUri = MediaStore.Images.Media.insertImage(activity.getContentResolver()
                    , imagePath, name, "");

            //通知刷新系统本地图库
            if (insertedUri == null) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
            }
            // True once the file is written, even if the MediaStore insert returned null.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The default branch covers any constant that has no case of its own.
     */
    private File getSaveDir(WhereToSave where) {
        File saveDir;
        switch (where) {
            case DFC_MARKETING_DIR:
                saveDir = getMarketingDir();
                break;
            default:
                saveDir = getFCMainDir();
                break;
        }
        return saveDir;
    }

    /**
     * <desc>
     *  获取应用文件存储路径
     *
     * @return String
     */
    public String getRootPath() {
        // Uses the external storage root when it is writable, otherwise the data directory.
        String rootPath;
        if (FileManager.isSDCanWrite()) {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            rootPath = Environment.getDataDirectory().getAbsolutePath();
        }
        return rootPath;
    }
}
