package com.lanvitor.android.jarvis.webview.bundle.manager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The file work of the bundle manager. A deleted path is first renamed to "*.del" (the trash,
 * emptied by deleteRealSpecial on the next start), so a half-done step never leaves a half-deleted
 * folder in place.
 */
final class FileHelper {

    private static final String SUFFIX_DEL = ".del";
    private static final String SUFFIX_BAK = ".bak";

    interface Filter<T> {
        boolean doFilter(T item);
    }

    private FileHelper() {
    }

    /** The names of the assets in an asset folder that the filter takes (all when it is null). */
    static List<String> listAsset(String assetDir, Filter<String> filter) {
        List<String> result = new ArrayList<>();
        try {
            String[] names = BundleManagerImpl.CONTEXT.getAssets().list(assetDir);
            if (names != null) {
                for (String name : names) {
                    if (filter == null || filter.doFilter(name)) {
                        result.add(name);
                    }
                }
            }
        } catch (IOException ignored) {
            // no such asset folder: no bundles shipped
        }
        return result;
    }

    /** The paths of the children of the folders that the filter takes (all when it is null). */
    static List<String> list(Filter<String> filter, String... dirs) {
        List<String> result = new ArrayList<>();
        for (String dir : dirs) {
            File[] children = dir == null ? null : new File(dir).listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                String path = child.getAbsolutePath();
                if (filter == null || filter.doFilter(path)) {
                    result.add(path);
                }
            }
        }
        return result;
    }

    /** Whether every path exists as a file (type 1) or a folder (type 2). */
    static boolean exists(int type, String... paths) {
        for (String path : paths) {
            File file = new File(path);
            if (type == 2 ? !file.isDirectory() : !file.isFile()) {
                return false;
            }
        }
        return true;
    }

    static boolean mkdirs(String... dirs) {
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.isDirectory() && !file.mkdirs()) {
                return false;
            }
        }
        return true;
    }

    static boolean newFiles(String... paths) {
        for (String path : paths) {
            File file = new File(path);
            try {
                if (!file.isFile() && !file.createNewFile()) {
                    return false;
                }
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /** Puts back every "*.bak" left in the folders by an interrupted replace. */
    static boolean revertBak(String... dirs) {
        boolean ok = true;
        for (String bak : list(new Filter<String>() {
            @Override
            public boolean doFilter(String item) {
                return item.endsWith(SUFFIX_BAK);
            }
        }, dirs)) {
            String original = bak.substring(0, bak.length() - SUFFIX_BAK.length());
            if (new File(original).exists()) {
                ok &= delete(bak);
            } else {
                ok &= rename(bak, original);
            }
        }
        return ok;
    }

    /** Moves a path into the trash; true when it is gone from its place. */
    static boolean delete(String path) {
        if (path == null) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        File trash = new File(path + "." + System.nanoTime() + SUFFIX_DEL);
        return file.renameTo(trash) || deleteRealSpecial(path);
    }

    /** Removes a file or a folder with all it holds. */
    static boolean deleteRealSpecial(String path) {
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete() || !file.exists();
    }

    static boolean rename(String from, String to) {
        File target = new File(to);
        if (target.exists() && !delete(to)) {
            return false;
        }
        return new File(from).renameTo(target);
    }

    static boolean copyAsset(String assetPath, String to) {
        try {
            InputStream in = BundleManagerImpl.CONTEXT.getAssets().open(assetPath);
            try {
                copy(in, new FileOutputStream(to));
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static boolean unzipFile(String zipPath, String toDir) {
        try {
            ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
            try {
                ZipEntry entry;
                String root = new File(toDir).getCanonicalPath() + File.separator;
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(toDir, entry.getName());
                    if (!(target.getCanonicalPath() + File.separator).startsWith(root)) {
                        throw new IOException("entry outside target folder: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    target.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    int n;
                    try {
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static String read(String path) {
        InputStream in = read2Stream(path);
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            try {
                copy(in, out);
            } finally {
                in.close();
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    static InputStream read2Stream(String path) {
        try {
            return new FileInputStream(path);
        } catch (IOException e) {
            return null;
        }
    }

    static boolean write(String path, String text) {
        try {
            OutputStream out = new FileOutputStream(path);
            try {
                out.write(text.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static String md5(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(path);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
