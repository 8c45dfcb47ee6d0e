/*
 * Abstract dialog base that holds two optional listeners and gives subclasses protected hooks to
 * reach them. shareContent forwards a ShareResult to the shared listener. onChangeContent passes
 * the current text and a callback to the content-change listener, which may answer later by
 * calling changeContent. Either hook does nothing while its listener is unset. ShareResult is a
 * plain mutable carrier describing what the user chose to share, and subclasses must supply
 * setCopyDialogInfo to load their data.
 */
package com.lanvitor.lib.maket.copydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;

public abstract class BaseShareDialog extends Dialog {
    /**
     * Null until set; setting it again replaces the previous listener, so only one listener
     * receives results.
     */
    private OnSharedListener sharedListener;
    private OnChangeContentListener changeContentListener;

    public BaseShareDialog(@NonNull Context context) {
        super(context);
    }

    public BaseShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnSharedListener(OnSharedListener listener) {
        this.sharedListener = listener;
    }

    public void setOnChangeContentListener(OnChangeContentListener listener) {
        this.changeContentListener = listener;
    }

    protected void shareContent(ShareResult result) {
        if (sharedListener != null) {
            sharedListener.onShared(result);
        }
    }

    /**
     * The callback lets the listener answer asynchronously; with no listener set, the callback is
     * never invoked and the text stays as it is.
     */
    protected void onChangeContent(String currentContent, final OnChangeContentCallback callback) {
        if (changeContentListener != null) {
            changeContentListener.onChangeContent(currentContent, callback);
        }
    }

    public interface OnSharedListener {
        void onShared(ShareResult result);
    }

    public interface OnChangeContentListener {
        void onChangeContent(String currentContent, final OnChangeContentCallback callback);
    }

    public interface OnChangeContentCallback {
        void changeContent(String newContent);
    }

    /**
     * Fields stay at false or null until set, so a result reports only what its builder filled in.
     */
    public static class ShareResult {
        private boolean blurryPrice = false;
        private String content;
        private boolean copyText;
        private CopyDialogInfo copyContentInfo;
        private String tabId;
        private boolean uploadCustomText;

        public boolean isBlurryPrice() {
            return this.blurryPrice;
        }

        public void setBlurryPrice(boolean blurryPrice) {
            this.blurryPrice = blurryPrice;
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTabId() {
            return this.tabId;
        }

        /**
         * True only for the tab code "8"; since the literal is the receiver, a null tabId gives
         * false instead of throwing.
         */
        public boolean isCustomTab() {
            return "8".equals(this.tabId);
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public boolean isCopyText() {
            return this.copyText;
        }

        public void setCopyText(boolean copyText) {
            this.copyText = copyText;
        }

        public boolean isUploadCustomText() {
            return this.uploadCustomText;
        }

        public void setUploadCustomText(boolean uploadCustomText) {
            this.uploadCustomText = uploadCustomText;
        }

        public CopyDialogInfo getCopyContentInfo() {
            return this.copyContentInfo;
        }

        public void setCopyContentInfo(CopyDialogInfo customContentInfo) {
            this.copyContentInfo = customContentInfo;
        }
    }

    /**
     * Subclasses load their content here; CopyDialog also takes its share and change-content
     * listeners from the given info.
     */
    public abstract void setCopyDialogInfo(CopyDialogInfo copyDialogInfo);
}
