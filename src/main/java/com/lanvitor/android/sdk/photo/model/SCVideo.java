package com.lanvitor.android.sdk.photo.model;

/**
 * The video service's answer to an upload: where the video and its cover picture now lie.
 */
public class SCVideo {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String fullFilePath;
        private String fullCoverPath;

        public String getFullFilePath() {
            return fullFilePath;
        }

        public String getFullCoverPath() {
            return fullCoverPath;
        }
    }
}
