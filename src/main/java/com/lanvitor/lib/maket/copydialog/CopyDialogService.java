package com.lanvitor.lib.maket.copydialog;

/**
 * What the copy dialog asks of its host: keeping the custom text (自定义文案) a user wrote for a
 * car, so the whole shop can use it.
 */
public interface CopyDialogService {
    void onUploadCarCustomText(String content);
}
