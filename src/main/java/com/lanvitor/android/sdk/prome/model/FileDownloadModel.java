package com.lanvitor.android.sdk.prome.model;

import java.io.File;

/**
 * One download of an upgrade package: its address and where it is written. The package grows in
 * a temp file beside the target and its state is kept in an info file.
 */
public class FileDownloadModel {
    private String url;
    private String fileName;
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTargetFilePath() {
        return path + File.separator + fileName;
    }

    public String getTempFilePath() {
        return getTargetFilePath() + ".temp";
    }

    public String getInfoFilePath() {
        return getTargetFilePath() + ".info";
    }
}
