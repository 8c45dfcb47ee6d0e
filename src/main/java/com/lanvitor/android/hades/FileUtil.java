/*
 * Blocking file helpers: read a file into a string, copy a stream with an offset and a length cap,
 * copy or delete a file tree, and extract a zip archive. copyStream moves the bytes for both
 * copyRecursively, once per regular file, and unzip, once per archive entry. closeQuietly and
 * ensureDirectory handle cleanup and folder creation for the other methods. The class keeps no
 * mutable state.
 */
package com.lanvitor.android.hades;

import android.support.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Utilities to deal with file.
 * <p>
 * All io operations are lite, not asynchronise version.
 */
public final class FileUtil {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    @Nullable
    public static String readToString(File file, Charset encoding) {
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = new FileInputStream(file);
            // available() is only a size hint for the StringBuilder. When it reports 0, the
            // builder starts with 4096 chars instead. The read loop below still reads to the end
            // either way.
            int fileSize = is.available();
            if (fileSize <= 0) {
                fileSize = 4096;
            }

            if (encoding == null) {
                encoding = DEFAULT_CHARSET;
            }
            reader = new BufferedReader(new InputStreamReader(is, encoding));

            StringBuilder result = new StringBuilder(fileSize);
            char[] buffer = new char[1024];
            for (int i = 0; (i = reader.read(buffer)) >= 0; ) {
                result.append(buffer, 0, i);
            }
            return result.toString();
        } catch (IOException e) {
            return null;
        } finally {
            // Closing the reader also closes the wrapped FileInputStream. The raw stream is closed
            // directly only when opening it worked but building the reader did not.
            if (reader != null) {
                closeQuietly(reader);
            } else {
                closeQuietly(is);
            }
        }
    }

    /**
     * Skips startPos bytes, then copies at most maxLength bytes and flushes out. It returns the
     * number of bytes copied and closes neither stream. With Long.MAX_VALUE as maxLength, it
     * copies until end of stream.
     */
    public static long copyStream(InputStream in, OutputStream out,
                                  long startPos, long maxLength) throws IOException {
        long skip = startPos;
        // Skip pre-position
        while (skip > 0) {
            long skipped = in.skip(skip);
            // skip may return 0 before the end of the stream. The loop then stops skipping instead
            // of spinning, so fewer than startPos bytes may be skipped.
            if (skipped <= 0) {
                break;
            }
            skip -= skipped;
        }

        byte[] buffer = new byte[4096];
        long actualLength = 0;
        while (maxLength - actualLength > 0) {
            // Each read is capped at the smaller of the buffer size and the bytes still allowed,
            // so the int cast cannot overflow. For example, maxLength 5000 gives one read of up to
            // 4096 bytes, then at most 904.
            int readLength = in.read(buffer, 0, (int) Math.min(buffer.length, maxLength - actualLength));
            if (-1 == readLength) {
                break;
            }
            out.write(buffer, 0, readLength);
            actualLength += readLength;
        }
        out.flush();

        return actualLength;
    }

    /**
     * Swallows any Throwable from close. Returns null if the argument was null or the close
     * succeeded, and returns the original object if close threw.
     */
    public static <T extends Closeable> T closeQuietly(T closeable) {
        if (null != closeable) {
            try {
                closeable.close();
                closeable = null;
            } catch (Throwable throwable) {
                // ignored
            }
        }
        return closeable;
    }

    public static boolean ensureDirectory(File toDir) {
        if (toDir.exists()) {
            return toDir.isDirectory();
        } else {
            return toDir.mkdirs();
        }
    }

    /**
     * Copies a file or a whole directory tree to a path that must not exist yet. Because of the
     * to.exists() check, copying into an existing directory is refused, not merged. The method
     * returns false if from is missing, to exists, or any step fails.
     */
    public static boolean copyRecursively(File from, File to) {
        if (!from.exists() || to.exists()) {
            return false;
        }

        // Only copy if this is a file
        if (from.isFile()) {
            InputStream in = null;
            OutputStream out = null;

            try {
                out = new FileOutputStream(to);
                in = new FileInputStream(from);

                copyStream(in, out, 0, Long.MAX_VALUE);

                // Streams are closed here on success; on an IOException they are closed quietly
                // before returning false.
                out.close();
                in.close();

                return true;
            } catch (IOException e) {
                closeQuietly(out);
                closeQuietly(in);
                return false;
            }
        }

        // Only copy if this is a directory
        if (!from.isDirectory()) {
            throw new NotFileAndDirectoryException(from);
        }

        // Try and ensure the TO directory exists
        if (!ensureDirectory(to)) {
            return false;
        }

        // Now recursively copy to the TO directory any child files
        String[] children = from.list();
        // list() returns null for an unreadable directory. That case, like an empty directory,
        // counts as success, leaving only the empty target directory.
        if (null == children || children.length == 0) {
            return true;
        }

        for (String child : children) {
            File childFrom = new File(from, child);
            File childTo = new File(to, child);
            if (!copyRecursively(childFrom, childTo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A missing path counts as deleted. Unlike copyRecursively, this keeps going after a child
     * fails, so as much as possible is removed. It returns false if anything remains.
     */
    public static boolean deleteRecursively(File dir) {
        if (!dir.exists()) {
            return true;
        }
        if (dir.isFile()) {
            return dir.delete();
        }
        if (!dir.isDirectory()) {
            throw new NotFileAndDirectoryException(dir);
        }

        File[] children = dir.listFiles();
        if (null == children || children.length == 0) {
            return dir.delete();
        }

        // success records any child failure without stopping the loop. The directory is deleted
        // last, because a directory that still has entries can't be deleted.
        boolean success = true;
        for (File child : children) {
            if (!deleteRecursively(child)) {
                success = false;
            }
        }

        // Now delete this directory once all child files have been deleted
        return dir.delete() && success;
    }

    /**
     * Returns how many regular files were written; directory entries are not counted. Each entry
     * is resolved to a canonical path. Any entry landing outside toDir fails the whole call with
     * an IOException, and entries already extracted stay on disk.
     */
    public static int unzip(File zipFile, File toDir) throws IOException {
        int fileCount = 0;

        // A null toDir becomes a sibling folder named after the zip. For example, app.zip gives
        // app, my.data.zip gives my.data, and a name with no dot, such as archive, gives
        // archive_extract.
        if (toDir == null) {
            String fileName = zipFile.getName();
            int dotIndex = fileName.lastIndexOf('.');
            if (dotIndex < 0) {
                fileName += "_extract";
            } else {
                fileName = fileName.substring(0, dotIndex);
            }
            toDir = new File(zipFile.getParentFile(), fileName);
        }

        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        try {
            String canonicalDir = toDir.getCanonicalPath();
            // The trailing separator makes the prefix test exact. With target /data/out, an entry
            // resolving to /data/output/x does not start with /data/out/, so it is rejected.
            String canonicalDirPrefix = canonicalDir.endsWith(File.separator)
                    ? canonicalDir : canonicalDir + File.separator;
            ZipEntry zipEntry;
            // zipEntry.getName may "META-INF/", etc...
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String entryName = zipEntry.getName();
                File entryFile = new File(toDir.getAbsolutePath() + File.separator + entryName);
                String canonicalEntry = entryFile.getCanonicalPath();
                // An entry such as ../x.txt canonicalizes to the parent of toDir. It matches
                // neither the directory itself nor the prefix, so it is rejected before any file
                // is opened.
                if (!canonicalEntry.equals(canonicalDir)
                        && !canonicalEntry.startsWith(canonicalDirPrefix)) {
                    throw new IOException("entry is outside of the target dir: " + entryName);
                }
                if (zipEntry.isDirectory()) {
                    // directory entries only need the folder itself
                    ensureDirectory(entryFile);
                    continue;
                }
                File entryDir = entryFile.getParentFile();
                if (entryDir.exists()) {
                    if (!entryDir.isDirectory()) {
                        throw new IOException("never happens");
                    }
                } else {
                    boolean succeed = entryDir.mkdirs();
                    if (!succeed) {
                        throw new IOException("can't make dirs");
                    }
                }
                OutputStream stream = new FileOutputStream(entryFile);
                try {
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // this copies exactly one entry. Only the output stream is closed afterwards,
                    // which keeps the archive open for getNextEntry.
                    copyStream(zipInputStream, stream, 0, Long.MAX_VALUE);
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                fileCount += 1;
            }
            return fileCount;
        } finally {
            try {
                // Errors during cleanup are ignored, so they never replace the returned count or
                // an exception already being thrown.
                zipInputStream.closeEntry();
            } catch (IOException e) {
                // ignored
            }
            try {
                zipInputStream.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    public interface TraverseCallback<T> {
        boolean process(T input);
    }

    public static class NotFileAndDirectoryException extends RuntimeException {

        private static final long serialVersionUID = -3201440538448253241L;

        public NotFileAndDirectoryException(File file) {
            super(file.getAbsolutePath() + ": is not a file nor a directory");
        }
    }
}
