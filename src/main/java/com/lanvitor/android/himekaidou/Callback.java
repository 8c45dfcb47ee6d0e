package com.lanvitor.android.himekaidou;

/** The answer of an upload: the uploaded file's address, or the failure. */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(Exception e);
}
