/*
 * Makes sure the city database file exists on local storage, extracting it from a zipped raw
 * resource when it is missing or when the caller asks for a reset. On reset it deletes the old
 * file first. It then copies the first zip entry into place, retrying a bounded number of times,
 * and throws IOException if the file is still absent.
 */
package com.lanvitor.android.widgets.fullScreenSelector.util;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.widgets.fullScreenSelector.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class InitHelper {
    public static final String FILENAME_CITY_DB = "city_v7.db";

    public static void checkCityModelDbFile(final Context context, boolean resetDBFile) throws IOException {
        String targetPath = context.getFilesDir().getAbsolutePath();
        // The path is the files directory's absolute path with the file name appended directly to
        // it.
        File dbFile = new File(targetPath + FILENAME_CITY_DB);

        if (resetDBFile && dbFile.exists()) {
            Log.d("InitHelper", "reset DBFile, delete...");
            dbFile.delete();
        }

        int retryCount = 0;
        while (!dbFile.exists()) {
            Log.d("InitHelper", "DBFile not exists, copy from raw");
            InputStream inputStream = context.getResources().openRawResource(R.raw.city);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            zipInputStream.getNextEntry();

            BufferedInputStream bufferedInputStream = new BufferedInputStream(zipInputStream);
            FileUtils.getInstance().copy(bufferedInputStream, dbFile);

            // Bounds the attempts: while the file stays missing, retryCount reaches 4 after the
            // fourth failed copy, and the fifth copy then exits here, so at most five copies run.
            if (dbFile.exists() || retryCount > 3) {
                // 完成
                break;
            }

            retryCount++;
        }

        // Reached with no file only after the loop gave up, so the caller gets an
        // exception and not a missing file.
        if (!dbFile.exists()) {
            throw new IOException("copy city db failed. ");
        }
    }
}
