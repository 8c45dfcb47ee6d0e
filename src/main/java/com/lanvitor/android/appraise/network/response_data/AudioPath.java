package com.lanvitor.android.appraise.network.response_data;

/** The upload server's answer: where the uploaded file is kept. */
public class AudioPath {
    private String path;

    public String getPath() {
        return path;
    }
}
