/*
 * Default error handling for the record callback: shows errorInfo as a toast and ignores the other
 * arguments.
 */
package com.lanvitor.fengche.widget.crmwidget;

import com.lanvitor.fengche.FengCheAppLike;

public abstract class RecordAudioCallBackDefaults {

    public static void recordError(FollowTxtVoiceView.RecordAudioCallBack recordAudioCallBack, String errorCode, String errorInfo) {
        FengCheAppLike.toast(errorInfo);
    }
}
