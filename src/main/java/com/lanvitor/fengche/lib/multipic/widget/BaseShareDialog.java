/*
 * Base for share dialogs. Subclasses receive content through setShareTextContent and report the
 * result by calling shareContent. shareContent forwards that result to whatever listener callers
 * registered with setOnSharedListener. The three constructors only pass their arguments on to
 * Dialog.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.multipic.entity.ShareTextContent;

/**
 * @Desc: 统一的分享弹窗抽象
 */
public abstract class BaseShareDialog extends Dialog {

    /**
     * 分享的监听器
     */
    public interface OnSharedListener{
        /**
         * 回调通知
         * @param shared 是否完成
         * @param type 分享的类型
         * @param id 分享的记录id
         */
        void onShared(boolean shared, String type, String id);
    }

    /**
     * Only one listener is held. A later setOnSharedListener call replaces the earlier one, and
     * passing null stops notifications.
     */
    private OnSharedListener sharedListener;

    public BaseShareDialog(@NonNull Context context) {
        super(context);
    }

    public BaseShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseShareDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 设置分享的监听器
     * @param sharedListener OnSharedListener
     */
    public void setOnSharedListener(OnSharedListener sharedListener){
        this.sharedListener = sharedListener;
    }

    /**
     * 设置分享的实体
     * @param model ShareTextContent
     */
    public abstract void setShareTextContent(ShareTextContent model);

    /**
     * If no listener is set, the result is silently dropped.
     */
    protected void shareContent(boolean shared, String type, String id){
        if (sharedListener != null){
            sharedListener.onShared(shared, type, id);
        }
    }

}
