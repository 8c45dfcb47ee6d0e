package com.lanvitor.android.sdk.media.core.listener;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.List;

/** The outcome of picking (or taking) media. */
public interface OnPickerListener {
    void onPickSuccess(List<MediaEntity> pickList);

    void onPickFailed(String errorMessage);
}
