/*
 * Turns message codes sent from the capture worker into calls on an ILicenceHandlerAction, run on
 * the thread whose looper this handler uses. The action is held weakly, so a queued message does
 * not keep the fragment alive. Once the action is collected, messages are dropped.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera;

import android.os.Handler;
import android.os.Message;

import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;

import java.lang.ref.WeakReference;

public class LicenceImageHandler extends Handler {
    public static final int MSG_LOADING = 0x11;
    public static final int MSG_CANCEL_LOADING = 0x22;
    public static final int MSG_HANDLE_DATA = 0x33;
    public static final int MSG_HANDLE_ERROR_INFO = 0x44;

    private final WeakReference<ILicenceHandlerAction> actionRef;

    public LicenceImageHandler(ILicenceHandlerAction action) {
        // The no-argument constructor binds to the looper of the constructing thread.
        super();
        this.actionRef = new WeakReference<>(action);
    }

    @Override
    public void handleMessage(Message msg) {
        ILicenceHandlerAction action = actionRef.get();
        if (action != null) {

            switch (msg.what) {
                case MSG_LOADING:
                    action.showLoading();
                    break;
                case MSG_CANCEL_LOADING:
                    action.cancelLoading();
                    break;
                case MSG_HANDLE_ERROR_INFO:
                    // An obj of the wrong type, or a null obj, is ignored without any callback.
                    if (msg.obj instanceof String) {
                        action.showErrorInfo((String) msg.obj);
                    }
                    break;
                case MSG_HANDLE_DATA:
                    if (msg.obj instanceof RecognizeModel) {
                        action.handleResultData((RecognizeModel) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
