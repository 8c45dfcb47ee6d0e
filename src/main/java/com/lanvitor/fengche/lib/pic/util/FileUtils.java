package com.lanvitor.fengche.lib.pic.util;

import com.lanvitor.fengche.lib.pic.MeituEnv;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the picture library: the folder templates are downloaded and unpacked into (ending in
 * '/'), unpacking, and recursive deletion.
 */
public class FileUtils {

    private static FileUtils instance;

    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * The template folder in the app's files, created when missing; callers append names to it.
     */
    public String getStorePath() {
        File dir = new File(MeituEnv.getContext().getFilesDir(), "piclib_templates");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Unpacks a zip file into the destination folder (created when missing). Entries that would
     * land outside it are refused.
     */
    public void unZipFile(File zipFile, File destination) throws IOException {
        if (!destination.exists() && !destination.mkdirs()) {
            throw new IOException("cannot create " + destination);
        }
        String root = destination.getCanonicalPath() + File.separator;
        InputStream in = new BufferedInputStream(new FileInputStream(zipFile));
        try {
            ZipInputStream zip = new ZipInputStream(in);
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File target = new File(destination, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
