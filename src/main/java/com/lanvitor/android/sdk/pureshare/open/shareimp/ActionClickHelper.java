package com.lanvitor.android.sdk.pureshare.open.shareimp;

import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.open.model.ControlModel;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.Map;

/**
 * Applies the caller's control of a channel before its share runs: a channel marked prevent
 * shows its message and goes no further, the window stays open.
 */
class ActionClickHelper {

    static class ProcessResult {
        boolean isDismiss;
        boolean isContinue;

        ProcessResult(boolean isDismiss, boolean isContinue) {
            this.isDismiss = isDismiss;
            this.isContinue = isContinue;
        }
    }

    static ProcessResult onClick(String channel, ShareCarViewContainer container) {
        ShareConstructorParam param = container.getParam();
        Map<String, ControlModel> control = param != null ? param.getControl() : null;
        ControlModel model = control != null ? control.get(channel) : null;
        if (model != null && model.isPrevent()) {
            SCToast.toast(container.getContext(), "", model.message, 0);
            return new ProcessResult(false, false);
        }
        return new ProcessResult(false, true);
    }
}
