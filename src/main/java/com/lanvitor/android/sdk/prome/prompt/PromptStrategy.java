/*
 * Decides which upgrade-check prompts to show, depending on whether the user started the check by
 * hand. A caller reports progress through onCheckStart and then either onCheckResult or
 * onCheckFailed, and each of these forwards to the PromptHandler. A null handler is replaced by a
 * no-op one, so these calls never need null checks. The finish callback runs when no upgrade is
 * found and when the check fails, but not when an upgrade is found. Strategies 1 and 2 always
 * prompt, strategy 3 prompts only on a manual check, and any other value shows nothing.
 */
package com.lanvitor.android.sdk.prome.prompt;

import android.app.Application;

import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.utils.FileUtils;
import com.lanvitor.android.sdk.prome.utils.PromeLog;

public class PromptStrategy {

    /**
     * True when the user triggered the check; it gates the progress, no-upgrade and failure
     * prompts and the strategy 3 prompt.
     */
    private boolean        isManual;
    private PromptHandler promptHandler;

    public PromptStrategy(boolean isManual, PromptHandler promptHandler) {
        this.isManual = isManual;
        this.promptHandler = promptHandler;
        // With a null handler every later call lands on the no-op implementation instead of
        // throwing.
        if (promptHandler == null) {
            this.promptHandler = new EmptyPromptHandler();
        }
    }

    public void onCheckStart() {
        if (isManual) {
            promptHandler.showCheckingProgress();
        }
    }

    public void onCheckResult(UpgradeInfo upgradeInfo) {
        if (upgradeInfo == null) {
            //没有更新或者升级信息
            FinishManager.INSTANCE.executeFinishCallback();

            // A null result is the no-upgrade case: the finish callback has already run, and a
            // prompt is shown only for a manual check.
            PromeLog.v("onCheckResult: UpgradeInfo is null ||  isManual = " + isManual );

            if (isManual) {
                promptHandler.showNoUpgradePrompt();
            }

            //删除之前保存
            String upgradeJsonPath = FileUtils.getUpgradeFilePath();
            // Removes any upgrade record saved by an earlier check, so stale info at that path is
            // not read back once no upgrade is reported.
            FileUtils.deleteFile(upgradeJsonPath);

        } else {

            PromeLog.v("onCheckResult: handleNormalUpgrade ||  isManual = " + isManual );

            handleNormalUpgrade(upgradeInfo);
        }
    }

    public void onCheckFailed() {
        if (isManual) {
            promptHandler.showCheckFailedPrompt();
        }
        // The finish callback runs after the optional failure prompt, whether the check was manual
        // or automatic.
        FinishManager.INSTANCE.executeFinishCallback();
    }


    private void handleNormalUpgrade(UpgradeInfo upgradeInfo) {
        // Example: strategy 3 with isManual false shows nothing, and strategy 4 shows nothing in
        // either mode.
        if (upgradeInfo.getUpgradeStrategy() == 1) {
            promptHandler.showUpgradePrompt(upgradeInfo);
        }
        else if (upgradeInfo.getUpgradeStrategy() == 2) {
            promptHandler.showUpgradePrompt(upgradeInfo);
        }
        // strategy 3 is only prompted on a manual check
        else if (upgradeInfo.getUpgradeStrategy() == 3) {
            if (isManual) {
                promptHandler.showUpgradePrompt(upgradeInfo);
            }

        }
    }

    /**
     * no-op PromptHandler
     */
    static class EmptyPromptHandler implements PromptHandler {

        /**
         * The constructor is private, but the enclosing PromptStrategy can still create the
         * instance it needs.
         */
        private EmptyPromptHandler() {
        }

        @Override
        public void showCheckingProgress() {

        }

        @Override
        public void showUpgradePrompt(UpgradeInfo upgradeInfo) {

        }

        @Override
        public void showNoUpgradePrompt() {

        }

        @Override
        public void showCheckFailedPrompt() {

        }

        @Override
        public void showDownloadPrompt() {

        }

        @Override
        public void showErrorMsg(String msg, boolean isManual) {

        }

        @Override
        public Application.ActivityLifecycleCallbacks getLifecycleCallback() {
            // Supplies no lifecycle callback at all, rather than an empty one.
            return null;
        }

        @Override
        public void dismiss() {

        }

        @Override
        public boolean isPrompting() {
            // Reports that no prompt is showing, since this handler never shows one.
            return false;
        }

        @Override
        public void showConnectedNetworkErrorPrompt() {

        }

        @Override
        public void showWifiChangePrompt() {

        }

        @Override
        public void showNoSpacePrompt() {

        }

        @Override
        public void showNoWritePermissionPrompt() {
            
        }
    }
}
