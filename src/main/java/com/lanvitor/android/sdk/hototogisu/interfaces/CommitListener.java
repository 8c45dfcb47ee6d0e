package com.lanvitor.android.sdk.hototogisu.interfaces;

/** Told once every plugin of a commit has handed in its records (or the wait timed out). */
public interface CommitListener {
    void onFinished();
}
