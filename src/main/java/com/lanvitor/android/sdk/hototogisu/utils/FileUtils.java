package com.lanvitor.android.sdk.hototogisu.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the log SDK. */
public class FileUtils {

    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean createOrExistsFile(String filePath) {
        return createOrExistsFile(new File(filePath));
    }

    public static boolean createOrExistsFile(File file) {
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !createOrExistsDir(parent.getPath())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean moveFile(File src, File dest) {
        if (!src.exists()) {
            return false;
        }
        createOrExistsDir(dest.getParent());
        if (src.renameTo(dest)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        } catch (IOException e) {
            return false;
        }
        return src.delete();
    }

    /** Renames the file within its folder. */
    public static boolean rename(File file, String newName) {
        return file.exists() && file.renameTo(new File(file.getParent(), newName));
    }

    /** Appends the source file's bytes to the base file. */
    public static void mergeFile(File base, File source) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(base, true)) {
            copy(in, out);
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    public static boolean deleteAllInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        boolean all = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    all &= deleteAllInDir(file.getPath()) && file.delete();
                } else {
                    all &= file.delete();
                }
            }
        }
        return all;
    }

    public static long getFileLength(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
