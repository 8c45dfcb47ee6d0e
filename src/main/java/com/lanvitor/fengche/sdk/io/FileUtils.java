/*
 * Groups file helpers for the app: reading and writing text files, copying streams into files,
 * unpacking zip archives, saving drawables as JPEGs and building paths under external or internal
 * storage. Static helpers hold no state, while the instance methods hang off a lazily built
 * singleton whose constructor picks a cache folder and creates the app's external files and cache
 * folders when external storage is writable. Copies go through a temporary file that is renamed
 * onto the target, and unzipping checks each entry's resolved path against the target folder
 * before writing.
 */
package com.lanvitor.fengche.sdk.io;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private volatile static FileUtils instance;
    /**
     * External cache folder when the platform reports one, otherwise the internal cache folder;
     * read only by getCachePath.
     */
    private File cacheDir;

    public FileUtils(Context context) {
        cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The folders are only created when external storage is mounted and writable; mkdirs
        // results are ignored.
        if (isSDCanWrite()) {
            final File extAppDir = getExtAppDir(context);
            if (extAppDir != null) {
                extAppDir.mkdirs();
            }

            final File extAppCacheDir = getExtAppCacheDir(context);
            if (extAppCacheDir != null) {
                extAppCacheDir.mkdirs();
            }
        }
    }

    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    // Only the first call's context builds the instance, through its application
                    // context; later calls ignore the argument.
                    instance = new FileUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static boolean isSDCanRead() {
        // Readable means the storage state is MEDIA_MOUNTED and the root folder can be read;
        // isSDCanWrite adds a write check on top.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
                && Environment.getExternalStorageDirectory().canRead();
    }

    public static boolean isSDCanWrite() {
        return isSDCanRead() && Environment.getExternalStorageDirectory().canWrite();
    }

    public static String readTextFile(File filePath) throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = new FileInputStream(filePath);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so lines are joined with no separator; the
                // FileInputStream is closed in finally even if reading throws.
                builder.append(line);
            }
            reader.close();
        } finally {
            inputStream.close();
        }
        return builder.toString();
    }

    public static void deleteRecursive(File fileOrDirectory) {
        // Children are deleted first because File.delete fails on a non-empty directory; delete
        // results are ignored, so leftovers go unreported.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The pattern yields "IMG_" plus the date and the time to the second, so two calls within
        // the same second return the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.CHINA);
        return dateFormat.format(date) + ".jpg";
    }

    public static String saveImage(Context context, @DrawableRes int resource, String imageName) {
        String path = context.getFilesDir() + File.separator + imageName + ".jpg";
        File file = new File(path);
        // An existing file under the same name is returned as is, without decoding the resource,
        // so a different resource id for a known name keeps the old image.
        if (file.exists()) {
            return path;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
            try {
                // The stream is closed after compress.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    fos.close();
                }
                return path;
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public File getExtAppDir(Context context) {
        return context.getExternalFilesDir(null);
    }

    public File getExtAppCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /** A new picture file's path in the app's cache folder. */
    public String getCachePath() {
        // Ensures the folder exists; the returned file itself is not created.
        cacheDir.mkdirs();
        return new File(cacheDir, getPhotoFileName()).getAbsolutePath();
    }

    public String getStorePath() {
        // Builds the path only, with a trailing slash; the folder is not created here.
        return getRootPath() + "/dfc_store/";
    }

    public String getRootPath() {
        // Falls back to the system data directory when external storage is not writable.
        if (isSDCanWrite()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return Environment.getDataDirectory().getAbsolutePath();
        }
    }

    public File createTempFile(Context context) throws IOException {
        // Named after the current millisecond; createNewFile returns false rather than throwing
        // when the name already exists, so an existing file can be returned.
        File tmpFile = new File(getExtAppCacheDir(context), "" + System.currentTimeMillis());
        tmpFile.createNewFile();
        return tmpFile;
    }

    public void copy(File source, File target) throws IOException {
        Log.d(TAG, "Copy File[" + source.getAbsolutePath() + "] to [" + target.getAbsolutePath() + "] ...");

        InputStream is = new FileInputStream(source);
        // The stream copy already closes the stream in its finally; this outer close also covers a
        // FileOutputStream that fails to open before that method's try block.
        try {
            copy(is, target);
        } finally {
            is.close();
        }
        Log.d(TAG, "Copy File...DONE");
    }

    public void copy(byte[] source, File target) throws IOException {
        copy(new ByteArrayInputStream(source), target);
    }

    public void copy(InputStream is, File target) throws IOException {
        // Writing to target plus ".tmp" and renaming at the end keeps the target from ever holding
        // a partial copy; a leftover temp file from an earlier run is deleted first.
        File targetTmp = new File(target.getAbsoluteFile() + ".tmp");

        if (targetTmp.exists()) {
            Log.d(TAG, "temp file exists, delete it.");
            targetTmp.delete();
        }

        if (targetTmp.isDirectory()) {
            Log.e(TAG, "target file is dir.");
        }

        FileOutputStream fos = new FileOutputStream(targetTmp);
        try {
            Log.d(TAG, "copy to temp file[" + targetTmp.getAbsolutePath() + "]...");
            int length = 0;
            // Reads in 8 KB chunks until read returns 0 or -1; for a 20000-byte source the chunks
            // are 8192, 8192 and 3616, giving Length=20000 in the log.
            byte[] buff = new byte[8192];
            int currentLength = 0;
            while ((length = is.read(buff)) > 0) {
                fos.write(buff, 0, length);
                fos.flush();
                currentLength += length;
            }
            Log.d(TAG, "copy to temp file[" + targetTmp.getAbsolutePath() + "]... DONE. Length=" + currentLength);
            Log.d(TAG, "rename temp file[" + targetTmp.getAbsolutePath() + "] to target file[" + target.getAbsolutePath() + "]...");
            // A failed rename is reported as an IOException.
            if (!targetTmp.renameTo(target)) {
                throw new IOException("rename temp file failed: " + target.getAbsolutePath());
            }
            Log.d(TAG, "rename temp file[" + targetTmp.getAbsolutePath() + "] to target file[" + target.getAbsolutePath() + "]... DONE");
        } catch (IOException e) {
            Log.e(TAG, "copy failed.", e);
            targetTmp.delete();
            throw e;
        } finally {
            try {
                // The input stream is closed here too, so callers must not reuse it; close
                // failures are only logged.
                is.close();
            } catch (IOException e) {
                Log.e(TAG, "close stream failed.", e);
            }

            try {
                fos.close();
            } catch (IOException e) {
                Log.e(TAG, "close stream failed.", e);
            }
        }
    }

    public File createTempFile(String filename, Context context) throws IOException {
        File tmpFile = new File(getExtAppCacheDir(context), filename);
        Log.d(TAG, "   ..." + tmpFile.getAbsolutePath());
        tmpFile.createNewFile();
        return tmpFile;
    }

    public void unZipFile(String fileName, File targetDir) throws IOException {
        unZipFile(new File(fileName), targetDir);
    }

    public void unZipFile(File zipFile, File targetDir) throws IOException {
        Log.d(TAG, "unZipFile " + zipFile.getAbsolutePath() + " To " + targetDir.getAbsolutePath());
        if (!targetDir.exists()) {
            Log.d(TAG, "mkdirs: " + targetDir.getAbsolutePath());
            targetDir.mkdirs();
        }

        String targetDirAbsolutePath = targetDir.getAbsolutePath();
        if (!targetDirAbsolutePath.endsWith("/")) {
            targetDirAbsolutePath += "/";
        }
        // Canonical form resolves ".." and symbolic links, and the appended separator stops a
        // sibling such as "out2" from matching a target "out".
        String targetDirCanonicalPath = targetDir.getCanonicalPath() + File.separator;

        ZipInputStream zipIS = new ZipInputStream(new FileInputStream(zipFile));
        try {

        ZipEntry zipEntry;
        while ((zipEntry = zipIS.getNextEntry()) != null) {
            String filename = zipEntry.getName();
            File targetFile = new File(targetDirAbsolutePath + filename);

            // skip entries that would be extracted outside the target directory
            if (!targetFile.getCanonicalPath().startsWith(targetDirCanonicalPath)) {
                Log.e(TAG, "ignore entry outside target dir: " + filename);
                continue;
            }

            // Parents are created before the .DS_Store check, so a skipped entry can still leave
            // its folders behind.
            if (!targetFile.getParentFile().exists()) {
                // mkdirs creates every missing level of the parent path.
                targetFile.getParentFile().mkdirs();
            }

            // Any file whose name contains .DS_Store is skipped, matched as a substring.
            if(targetFile.getName().contains(".DS_Store")){
                Log.d(TAG, "ignore file: " + targetFile.getAbsolutePath());
                continue;
            }

            if (zipEntry.isDirectory()) {
                if (!targetFile.exists()) {
                    Log.d(TAG, "create dir: " + targetFile.getAbsolutePath());
                    targetFile.mkdir();
                }
            } else {
                Log.d(TAG, "Extract: " + filename + " To " + targetFile.getAbsolutePath());
                if (!targetFile.exists()) {
                    Log.d(TAG, "create file: " + targetFile.getAbsolutePath());
                    targetFile.createNewFile();
                }
                // An existing file is truncated and overwritten; zipIS.read returns only the
                // current entry's bytes, ending at -1 when that entry is done.
                FileOutputStream fout = new FileOutputStream(targetFile);
                try {
                    byte[] buff = new byte[1024];
                    int len = 0;
                    while ((len = zipIS.read(buff)) > 0) {
                        fout.write(buff, 0, len);
                    }
                    fout.flush();
                } finally {
                    fout.close();
                }
            }
        }
        } finally {
            zipIS.close();
        }
    }

    public static void scanPhoto(Context context, String imgFileName) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imgFileName);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 文件读取
     *
     * @param path
     * @return
     */
    public static String readFileString(String path) {
        // Returns null for an empty path, a missing file or any read error, which is printed and
        // swallowed.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File f = new File(path);
        if (f != null && f.exists()) {
            try {
                FileInputStream fin = new FileInputStream(f);
                ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
                byte[] buffer = new byte[1024];
                int length = -1;
                try {
                    while ((length = fin.read(buffer)) != -1) {
                        baos.write(buffer, 0, length);
                    }
                } finally {
                    fin.close();
                }
                byte[] data = baos.toByteArray();
                baos.close();
                fin.close();
                // Unlike readTextFile, line endings are kept; the bytes are decoded with the
                // platform's default charset.
                return new String(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 文件保存
     *
     * @param text
     * @param filePath
     * @param append   是否是追加形式 true 在原有内容基础上追加 false 覆盖形式
     */
    public static void saveFile(String text, String filePath, boolean append) {
        // Empty text or an empty path writes nothing, so this cannot create an empty file.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            File dir = file.getParentFile();
            if (dir.exists() == false) {
                // A parent folder that cannot be created is logged and the call returns without
                // writing.
                if (dir.mkdirs() == false) {
                    Log.e(FileUtils.class.getSimpleName(), String.format("%s 目标文件夹创建失败", file.getParent()));
                    return;
                }
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // append true adds to the end of existing content, false truncates it first; the
            // writer uses the platform default charset and errors are only printed.
            FileOutputStream fos = new FileOutputStream(filePath, append);
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
            bw.write(text);
            bw.flush();
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFcDebugRuntimeDir() {
        // Path only, with a trailing separator; the folder is not created.
        String debugRuntimeDirPath = Environment.getExternalStorageDirectory() + File.separator
                + "FC" + File.separator + "Beta" + File.separator;

        return debugRuntimeDirPath;
    }
}
