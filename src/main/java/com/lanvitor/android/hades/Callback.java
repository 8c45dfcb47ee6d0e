package com.lanvitor.android.hades;

/**
 * The answer of a Hades dialog: the value confirmed, or a cancel.
 */
public interface Callback<T> {
    void onConfirm(T t);

    void onCancel();
}
