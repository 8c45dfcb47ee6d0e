/*
 * Saves upgrade info and download models as JSON files with Gson and reads them back. It also
 * builds a download model from upgrade info and deletes a model's files. The read methods return
 * null when the file is missing or empty, or when reading fails. The save methods return false if
 * any exception occurs and true once the JSON has been written and flushed. Paths come either from
 * the caller or from FileUtils and the model's own path getters.
 */
package com.lanvitor.android.sdk.prome.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.prome.model.FileDownloadModel;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class PromeUtils {

    /**
     * format UpgradeInfo from local
     *
     * @param path save path
     * @return UpgradeInfo
     */
    @Nullable
    public static UpgradeInfo getUpgradeInfoFromLocal(String path) {
        File file = new File(path);

        // A missing file skips straight to the null return.
        if (file.exists()) {

            StringBuilder cache = new StringBuilder();

            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));

                String line;
                // readLine drops line breaks, so the lines are joined with no separator;
                // whitespace between JSON tokens does not affect parsing.
                while ((line = bufferedReader.readLine()) != null) {
                    cache.append(line);
                }

                bufferedReader.close();

            } catch (IOException ignore) {
                // On a read error the reader is closed quietly and the method gives up with null.
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException closeError) {
                }
                return null;
            }

            String json = cache.toString();

            // An empty file yields null instead of handing an empty string to Gson.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // Content that is not valid JSON makes Gson throw an unchecked exception, which
                // this method does not catch.
                return gson.fromJson(json, UpgradeInfo.class);
            }
        }
        return null;
    }

    /**
     * saveUpgradeInfoLocal UpgradeInfo
     *
     * @param upgradeInfo info
     * @param path        save path
     */
    public static boolean saveLocal(UpgradeInfo upgradeInfo, String path) {
        File file = new File(path);

        // The old file is deleted and then recreated, so the write always starts from an empty
        // file.
        if (file.exists()) {
            file.delete();
        }

        BufferedSink sink = null;

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            Sink fileSink = Okio.sink(file);
            sink = Okio.buffer(fileSink);
            Gson gson = new Gson();

            String json = gson.toJson(upgradeInfo);

            // The full serialized JSON is logged at info level before it is written.
            PromeLog.i("saveUpgradeInfoLocal->" + json);

            sink.writeUtf8(json);
            sink.flush();

        } catch (Exception e) {
            // Any failure, including a Gson error, returns false; the finally block still closes
            // the sink.
            return false;
        } finally {
            if (null != sink) {
                try {
                    sink.close();
                } catch (IOException ignore) {
                }
            }
        }

        return true;
    }


    /**
     * create FileDownloadModel format UpgradeInfo
     *
     * @param upgradeInfo info
     * @return FileDownloadModel
     */
    public static FileDownloadModel create(UpgradeInfo upgradeInfo) {
        // The download URL both sets the model's URL and is the input that FileUtils turns into
        // the file name; the folder is always the default save root.
        String url = upgradeInfo.getDownloadUrl();

        FileDownloadModel model = new FileDownloadModel();
        model.setUrl(url);
        model.setFileName(FileUtils.generateFileName(url));
        model.setPath(FileUtils.getDefaultSaveRootPath());

        return model;
    }


    /**
     * format FileDownloadModel from local
     *
     * @param path save path
     * @return FileDownloadModel
     */
    @Nullable
    public static FileDownloadModel getDownloadModelFromLocal(String path) {
        File file = new File(path);
        if (file.exists()) {
            BufferedSource bufferedSource = null;
            try {
                bufferedSource = Okio.buffer(Okio.source(file));

                // readUtf8 reads the whole file into one string in a single call.
                String json = bufferedSource.readUtf8();

                Gson gson = new Gson();

                return gson.fromJson(json, FileDownloadModel.class);

            } catch (IOException e) {
                // IO errors are printed, and the method then falls through to the null return.
                e.printStackTrace();
            } finally {
                if (bufferedSource != null) {
                    try {
                        bufferedSource.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }


    /**
     * saveLocal FileDownloadModel
     *
     * @param model FileDownloadModel
     */
    public static boolean saveLocal(FileDownloadModel model) {
        // The target path comes from the model itself; an existing file is reused, and Okio.sink
        // truncates it before writing.
        String path = model.getInfoFilePath();

        File file = new File(path);

        Sink fileSink;
        BufferedSink bufferedSink = null;

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            fileSink = Okio.sink(file);
            bufferedSink = Okio.buffer(fileSink);

            Gson gson = new Gson();

            String json = gson.toJson(model);

            bufferedSink.writeUtf8(json);
            bufferedSink.flush();

        } catch (Exception e) {
            return false;
        } finally {
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException ignore) {
                }
            }
        }

        return true;
    }


    /**
     * delete FileDownloadModel
     *
     * @param model FileDownloadModel
     */
    public static void deleteDownloadFiles(FileDownloadModel model) {

        // Deletes all three files tied to the model: the info file, the target file and the temp
        // file.
        FileUtils.deleteFile(model.getInfoFilePath());
        FileUtils.deleteFile(model.getTargetFilePath());
        FileUtils.deleteFile(model.getTempFilePath());
    }
}
