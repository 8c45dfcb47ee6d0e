package com.lanvitor.android.himekaidou;

/** An upload's answer that also hears how far the upload has gone. */
public interface ProgressCallback extends Callback<String> {
    void onProgress(int current, int max);
}
