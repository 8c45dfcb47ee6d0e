package com.lanvitor.android.sdk.prome.prompt;

import android.app.Application;

import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

/** Shows the upgrade check's states to the user. */
public interface PromptHandler {
    void showCheckingProgress();

    void showUpgradePrompt(UpgradeInfo upgradeInfo);

    void showNoUpgradePrompt();

    void showCheckFailedPrompt();

    void showDownloadPrompt();

    void showErrorMsg(String msg, boolean isManual);

    Application.ActivityLifecycleCallbacks getLifecycleCallback();

    void dismiss();

    boolean isPrompting();

    void showConnectedNetworkErrorPrompt();

    void showWifiChangePrompt();

    void showNoSpacePrompt();

    void showNoWritePermissionPrompt();
}
