package com.lanvitor.android.sdk.wallet.model_helper;

/** Told when a value changes, with the old and the new value. */
public interface OnChangedListener<T> {
    void onChanged(T oldValue, T newValue);
}
