/*
 * Storage helpers for the host app, reached partly through a lazily built singleton and partly
 * through static methods. Creating the instance makes the app's external files and cache
 * directories when external storage is writable. copy writes into a ".tmp" sibling and renames it
 * onto the target, and move builds on copy. The remaining methods read assets and text files,
 * parse bundled JSON, report free external space, save and load serialized objects in private app
 * files, extract zip archives while rejecting entries that resolve outside the target, and count
 * points in seven bundled JSON assets.
 */
package com.lanvitor.android.widgets.fullScreenSelector.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于文件系统的工具类
 *
 */
public class FileUtils {
    private final static String TAG = "FileUtils";
    /**
     * Binary units held as long: SIZE_MB is 1,048,576 bytes and SIZE_GB is 1,073,741,824 bytes.
     */
    public final static long SIZE_KB = 1024;

    public final static long SIZE_MB = SIZE_KB * 1024;

    public final static long SIZE_GB = SIZE_MB * 1024;


    /**
     * Created on the first getInstance call, which is also when the constructor's directory
     * creation runs.
     */
    private static FileUtils instance;

    private FileUtils() {
        // getExternalFilesDir and getExternalCacheDir can return null when storage is unavailable,
        // hence the null checks.
        if (isSDCanWrite()) {
            File files = Sdk.getHostInfo().getApplication().getExternalFilesDir(null);
            if (files != null) {
                files.mkdirs();
            }

            File cache = Sdk.getHostInfo().getApplication().getExternalCacheDir();
            if (cache != null) {
                cache.mkdirs();
            }
        }
    }

    public static FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }


    /**
     * SD卡是否可读
     */
    public static boolean isSDCanRead() {
        // Both checks look at the shared external storage root, not at the app's own directories.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
                && Environment.getExternalStorageDirectory().canRead();
    }

    /**
     * SD卡是否可写
     */
    public boolean isSDCanWrite() {
        return isSDCanRead() && Environment.getExternalStorageDirectory().canWrite();
    }

    /** A new empty file in the app's external cache (the wallet's photos). */
    public File createTempFile(String prefix, String suffix) throws IOException {
        File dir = Sdk.getHostInfo().getApplication().getExternalCacheDir();
        // Falls back to the internal cache directory when the external cache is unavailable.
        return File.createTempFile(prefix, suffix, dir != null ? dir : Sdk.getHostInfo().getApplication().getCacheDir());
    }

    /** Writes the picture as a JPEG into the app's cache and gives its path, or null when it cannot. */
    public static String saveBitmapToLocal(Bitmap bitmap) {
        try {
            // Always uses the internal cache with a unique IMG_ name ending in .jpg, and JPEG
            // quality 90 out of 100.
            File file = File.createTempFile("IMG_", ".jpg", Sdk.getHostInfo().getApplication().getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream is closed even when compress throws.
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saveBitmapToLocal failed.", e);
            return null;
        }
    }

    public boolean isFileExists(String fullFilePath) {
        // Also returns false whenever external storage is not mounted and readable, whatever
        // directory the path points into.
        return !TextUtils.isEmpty(fullFilePath) && isSDCanRead() && new File(fullFilePath).exists();
    }

    public void copy(File src, File dst) throws IOException {
        Log.d(TAG, "Copy File[" + src.getAbsolutePath() + "] to [" + dst.getAbsolutePath() + "] ...");
        // The opened stream is handed over, and copy(InputStream, File) closes it. A missing src
        // throws FileNotFoundException before anything is written.
        copy(new FileInputStream(src), dst);
        Log.d(TAG, "Copy File...DONE");

    }

    public void copy(byte[] data, File dst) throws IOException {
        copy(new ByteArrayInputStream(data), dst);
    }

    public void move(File src, File dst) throws IOException {
        Log.d(TAG, "Move File[" + src.getAbsolutePath() + "] to [" + dst.getAbsolutePath() + "] ...");
        // An existing target is refused before any data is copied.
        if (dst.exists()) {
            throw new IOException("Target File[" + dst.getAbsolutePath() + "] exists");
        }
        Log.d(TAG, "copy file...");
        copy(src, dst);
        Log.d(TAG, "delete src file...");
        // A failed delete is only logged, so both files then exist and no error is raised.
        if (src.delete()) {
            Log.d(TAG, "delete src file...SUCCESS");
        } else {
            Log.d(TAG, "delete src file...FAILED");
        }
        Log.d(TAG, "Move File...DONE");
    }

    public void copy(InputStream ins, File dst) throws IOException {

        // Data goes to dst's path plus ".tmp" (for example /x/a.json.tmp for /x/a.json) and
        // reaches dst only through the rename below.
        File tempDst = new File(dst.getAbsoluteFile() + ".tmp");
        // A leftover temp file from an earlier run is removed first.
        if (tempDst.exists()) {
            Log.d(TAG, "temp file exists, delete it.");
            tempDst.delete();
        }
        // Only logged; opening the stream below then fails with an IOException for a directory.
        if (tempDst.isDirectory()) {
            Log.e(TAG, "target file is dir.");
        }

        // Opened before the try; if this throws, ins is closed before the error is passed on.
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(tempDst);
        } catch (IOException e) {
            ins.close();
            throw e;
        }
        // 8 KB (8192-byte) copy buffer.
        byte[] buffer = new byte[1024 * 8];

        try {
            Log.d(TAG, "copy to temp file[" + tempDst.getAbsolutePath() + "]...");
            int srcLen = 0;
            int dstLen = 0;
            int n = 0;
            // read returns -1 at end of stream. Each chunk is flushed as it is written, and its
            // size is added to dstLen, which is only used in the log.
            while ((n = ins.read(buffer)) > 0) {
                fos.write(buffer, 0, n);
                fos.flush();
                dstLen += n;
            }
            srcLen = dstLen;
            Log.d(TAG, "copy to temp file[" + tempDst.getAbsolutePath() + "]... DONE. Length=" + srcLen);
            Log.d(TAG, "rename temp file[" + tempDst.getAbsolutePath() + "] to " +
                    "target file[" + dst.getAbsolutePath() + "]...");
            // On a failed rename the data stays in the .tmp file and an error is raised.
            if (!tempDst.renameTo(dst)) {
                throw new IOException("rename to target file[" + dst.getAbsolutePath() + "] failed");
            }
            Log.d(TAG, "rename temp file[" + tempDst.getAbsolutePath() + "] to " +
                    "target file[" + dst.getAbsolutePath() + "]... DONE");
        } catch (IOException e) {
            // Read and write errors are logged and rethrown to the caller.
            Log.e(TAG, "copy failed.", e);
            throw e;
        } finally {
            // Both streams are closed on success and on failure, and a close error is logged
            // rather than thrown.
            try {
                ins.close();
                fos.close();
            } catch (IOException e) {
                Log.e(TAG, "close stream failed.", e);
            }
        }

    }

    /**
     * 外部存储器可用大小
     */
    @SuppressWarnings("deprecation")
    public static long getExternalAvailableSpaceInBytes() {
        long availableSpace = -1L;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Casting before multiplying keeps the product in long: 1,000,000 blocks of 4096 bytes
            // is 4,096,000,000, above the int limit of 2,147,483,647.
            availableSpace = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 signals that StatFs could not be read.
        return availableSpace;
    }

    /**
     * 可用大小
     */
    public static long getExternalAvailableSpaceInKB() {
        // Integer division truncates, and the -1 error value becomes 0 here because -1 / 1024 is 0
        // in Java.
        return getExternalAvailableSpaceInBytes() / SIZE_KB;
    }

    /**
     * 可用大小(MB)
     */
    public static long getExternalAvailableSpaceInMB() {
        // Same truncation: 1,572,864 bytes gives 1, and an error gives 0.
        return getExternalAvailableSpaceInBytes() / SIZE_MB;
    }

    /**
     * 可用大小(GB)
     */
    public static long getExternalAvailableSpaceInGB() {
        return getExternalAvailableSpaceInBytes() / SIZE_GB;
    }

    /**
     * 外部存储器可用块数量
     */
    @SuppressWarnings("deprecation")
    public static long getExternalStorageAvailableBlocks() {
        // -1 is returned when StatFs fails.
        long availableBlocks = -1L;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            availableBlocks = statFs.getAvailableBlocks();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableBlocks;
    }

    /**
     * 获取assets目录资源内容
     *
     * @param context  上下文
     * @param fileName assets目录下的文件名称
     * @return 文件内容
     */
    public static String readAssets(Context context, String fileName) throws IOException {
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = context.getAssets().open(fileName);
            // Uses the platform default charset. readLine strips line breaks, so lines are joined
            // with nothing between them, e.g. "{" and "\"a\":1}" become "{\"a\":1}".
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            throw e;
        } finally {
            // The raw stream and the reader are each closed in their own try, so one failed close
            // does not skip the other.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static JSONObject getJSONObjectFromAssets(Context context, String fileName) {
        JSONObject jsonObject = null;
        try {
            String str = readAssets(context, fileName);
            jsonObject = new JSONObject(str);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalArgumentException, while malformed
            // JSON is only printed and leaves the result null.
            throw new IllegalArgumentException("wrong file name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static String getDisplayIndex(JSONObject item) {
        // optInt gives 0 when "index" is absent or not a number, so such items show "0".
        return getDisplayIndex(item.optInt("index"));
    }

    public static String getDisplayIndex(int index) {
        String tabTitle;
        // Non-negative indexes show as digits, -1 to -4 map to "A" to "D", and anything lower maps
        // to "set". For example, -3 gives "C" and -7 gives "set".
        if (index >= 0) {
            tabTitle = String.valueOf(index);
        } else {
            switch (index) {
                case -1:
                    tabTitle = "A";
                    break;
                case -2:
                    tabTitle = "B";
                    break;
                case -3:
                    tabTitle = "C";
                    break;
                case -4:
                    tabTitle = "D";
                    break;
                default:
                    tabTitle = "set";
            }
        }
        return tabTitle;
    }


    /**
     * 写入文件
     *
     * @param context 上下文
     * @param name    文件名
     * @param object  对象
     * @param sync    是否同步
     */
    public static void saveObject(final Context context, final String name,
                                  final Serializable object, boolean sync) {
        Runnable target = new Runnable() {

            @Override
            public void run() {
                try {
                    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app and
                    // overwritten on each save.
                    ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(name,
                            0));
                    // For null, the named file is deleted right after it was opened, and the write
                    // below still goes to the already open stream.
                    if (object == null) {
                        context.deleteFile(name); // 清除数据
                    }
                    try {
                        oos.writeObject(object);
                        oos.flush();
                        Log.d(TAG, "save object success");
                    } finally {
                        // Closed even when writeObject throws. Errors are only logged, so callers
                        // are not told of failures, above all on the async path.
                        oos.close();
                    }
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "saveObject failed.", e);
                } catch (IOException e) {
                    Log.e(TAG, "saveObject failed.", e);
                }
            }
        };

        // The async path starts a new thread per call, with no ordering between saves to the same
        // name.
        if (sync) {
            // 同步直接写
            target.run();
        } else {
            // 异步写
            new Thread(target).start();
        }
    }

    /**
     * 删除指定文件
     *
     * @param context 上下文
     * @param name    文件名
     */
    public static void deleteObject(Context context, String name) {
        context.deleteFile(name);
    }

    /**
     * 读取文件
     *
     * @param context 上下文
     * @param name    文件名
     * @return 对象
     */
    public static Object loadObject(Context context, String name) {
        Object reuslt = null;
        try {
            // A missing file surfaces as FileNotFoundException, an IOException, so the result
            // stays null. Class or format errors from readObject are printed and also leave it
            // null.
            ObjectInputStream ois = new ObjectInputStream(context.openFileInput(name));
            try {
                reuslt = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ois.close();
            }
            Log.d(TAG, "loadObject success.");
        } catch (IOException e) {
            Log.e(TAG, "loadObject failed.", e);
        }
        return reuslt;
    }


    /**
     * 解压zip文件
     *
     * @param zipFileName      zip文件路径
     * @param unZipDirFullPath 解压到的完整路径
     */
    public void unZipFile(String zipFileName, File unZipDirFullPath) throws IOException {
        File zipFile = new File(zipFileName);
        unZipFile(zipFile, unZipDirFullPath);
    }

    /**
     * 解压zip文件(绝对路径)
     *
     * @param zipFile          zip文件
     * @param unZipDirFullPath 解压到的完整路径
     */
    public void unZipFile(File zipFile, File unZipDirFullPath) throws IOException {

        File targetDir = unZipDirFullPath;
        Log.d(TAG, "unZipFile " + zipFile.getAbsolutePath() + " To " + targetDir.getAbsolutePath());
        // mkdirs creates the target and any missing parents.
        if (!targetDir.exists()) {
            Log.d(TAG, "mkdirs: " + targetDir.getAbsolutePath());
            targetDir.mkdirs();
        }

        String unZipDirFullPathStr = targetDir.getAbsolutePath();
        // Ensures a trailing separator so entry names are appended as children of the target.
        if (!unZipDirFullPathStr.endsWith("/")) {
            unZipDirFullPathStr = unZipDirFullPathStr + "/";
        }
        // The canonical form resolves ".." segments for the containment check below.
        String targetDirCanonical = targetDir.getCanonicalPath() + File.separator;

        // 解压
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;
        try {
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szName = zipEntry.getName();
                // Entry names are joined here without checks. The canonical check that follows
                // rejects, for example, "../x" under /data/t, which resolves to /data/x.
                File f = new File(unZipDirFullPathStr + szName);
                // 禁止条目写到目标目录之外
                if (!f.getCanonicalPath().startsWith(targetDirCanonical)) {
                    // The stream is closed before throwing, and the finally closes it a second
                    // time.
                    inZip.close();
                    throw new IOException("Entry is outside of the target dir: " + szName);
                }
                // Parents are created on demand, since a file entry may appear without its own
                // directory entry.
                if (!f.getParentFile().exists()) {
                    // mkdirs creates every missing level of the parent.
                    f.getParentFile().mkdirs();
                }

                // 忽略.DS_Store
                if (f.getName().contains(".DS_Store")) {
                    // Any name containing ".DS_Store" is skipped, for files and directories alike.
                    Log.d(TAG, "ignore file: " + f.getAbsolutePath());
                } else {
                    if (zipEntry.isDirectory()) {
                        if (!f.exists()) {
                            Log.d(TAG, "create dir: " + f.getAbsolutePath());
                            f.mkdir();
                        }
                    } else {
                        Log.d(TAG, "Extract: " + szName + " To " + f.getAbsolutePath());
                        if (!f.exists()) {
                            Log.d(TAG, "create file: " + f.getAbsolutePath());
                            // The FileOutputStream below truncates an existing file, so extracting
                            // again overwrites earlier output.
                            f.createNewFile();
                        }
                        FileOutputStream out = new FileOutputStream(f);
                        try {
                            byte[] by = new byte[1024];
                            int c;
                            // inZip.read returns -1 at the end of the current entry, not of the
                            // whole archive.
                            while ((c = inZip.read(by)) > 0) {
                                out.write(by, 0, c);
                            }
                            out.flush();
                        } finally {
                            out.close();
                        }
                    }
                }
            }
        } finally {
            inZip.close();
        }
    }


    public static String readTextFile(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream ins = new FileInputStream(file);
        try {
            // Decoded as UTF-8, and line breaks are dropped as in readAssets.
            BufferedReader br = new BufferedReader(new InputStreamReader(ins, "UTF-8"));

            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            // Closing the reader also closes ins, so the close in finally has no further effect.
            br.close();
        } finally {
            ins.close();
        }
        return sb.toString();
    }

    /**
     * 得到所有的点数量
     */
    public static int getAllPointsNumFromAssets(Context context) {
        int car_built = 0;
        // car_built.json is counted by its points arrays and the other six files by their
        // detection_points entries. A missing asset throws IllegalArgumentException from
        // getJSONObjectFromAssets.
        car_built += countPoints(getJSONObjectFromAssets(context, "car_built.json"), true);
        car_built += countPoints(getJSONObjectFromAssets(context, "car_frame.json"), false);
        car_built += countPoints(getJSONObjectFromAssets(context, "car_left.json"), false);
        car_built += countPoints(getJSONObjectFromAssets(context, "car_rear.json"), false);
        car_built += countPoints(getJSONObjectFromAssets(context, "car_right.json"), false);
        car_built += countPoints(getJSONObjectFromAssets(context, "chetou_close.json"), false);
        car_built += countPoints(getJSONObjectFromAssets(context, "chetou_open.json"), false);

        return car_built;
    }

    private static int countPoints(JSONObject json, boolean car_built) {
        int result = 0;
        if (car_built) {
            JSONArray array = json.optJSONArray("car_built");
            for (int i = 0, size = array.length(); i < size; i++) {
                JSONObject item = array.optJSONObject(i);
                // Adds the length of each entry's points array, e.g. two entries with 3 and 4
                // points give 7.
                result += item.optJSONArray("points").length();
            }
        } else {
            JSONArray array = json.optJSONArray("detection_points");
            for (int i = 0, size = array.length(); i < size; i++) {
                JSONObject item = array.optJSONObject(i);
                // 判断当前的点是单点还是多点
                if (item.optJSONArray("defects") != null) {
                    // An entry with a defects array counts 1 and one without counts 2, so
                    // [{defects:[]}, {}] gives 3.
                    result += 1;
                } else {
                    result += 2;
                }
            }
        }
        return result;
    }
}
