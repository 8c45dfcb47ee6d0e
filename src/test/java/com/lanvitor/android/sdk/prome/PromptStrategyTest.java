package com.lanvitor.android.sdk.prome;

import android.app.Application;

import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.prompt.PromptHandler;
import com.lanvitor.android.sdk.prome.prompt.PromptStrategy;
import com.lanvitor.android.sdk.prome.utils.FileUtils;
import com.lanvitor.android.sdk.prome.utils.PromeUtils;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromptStrategyTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }

    /** Writes down what the user is shown. */
    static class Shown implements PromptHandler {
        final List<String> prompts = new ArrayList<>();

        public void showCheckingProgress() { prompts.add("checking"); }
        public void showUpgradePrompt(UpgradeInfo upgradeInfo) { prompts.add("upgrade " + upgradeInfo.getVersion()); }
        public void showNoUpgradePrompt() { prompts.add("no upgrade"); }
        public void showCheckFailedPrompt() { prompts.add("failed"); }
        public void showDownloadPrompt() { }
        public void showErrorMsg(String msg, boolean isManual) { }
        public Application.ActivityLifecycleCallbacks getLifecycleCallback() { return null; }
        public void dismiss() { }
        public boolean isPrompting() { return false; }
        public void showConnectedNetworkErrorPrompt() { }
        public void showWifiChangePrompt() { }
        public void showNoSpacePrompt() { }
        public void showNoWritePermissionPrompt() { }
    }

    private static UpgradeInfo upgrade(int strategy) {
        UpgradeInfo info = new UpgradeInfo();
        info.setVersion("6.2.0");
        info.setDownloadUrl("http://download.example/fengche-6.2.0.apk");
        info.setUpgradeStrategy(strategy);
        return info;
    }

    @Test
    public void anOptionalUpgradeIsOnlyOfferedWhenTheUserChecksByHand() {
        Shown automatic = new Shown();
        new PromptStrategy(false, automatic).onCheckResult(upgrade(3));
        Shown manual = new Shown();
        PromptStrategy byHand = new PromptStrategy(true, manual);
        byHand.onCheckStart();
        byHand.onCheckResult(upgrade(3));

        assertTrue(automatic.prompts.isEmpty());
        assertEquals(Arrays.asList("checking", "upgrade 6.2.0"), manual.prompts);
    }

    @Test
    public void noUpgradeDropsTheKeptUpgradeAndEndsTheCheck() {
        UpgradeInfo kept = upgrade(1);
        assertTrue(PromeUtils.saveLocal(kept, FileUtils.getUpgradeFilePath()));
        assertEquals("6.2.0", PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath()).getVersion());
        final List<String> ended = new ArrayList<>();
        FinishManager.INSTANCE.addFinishCallback(new Runnable() {
            @Override
            public void run() {
                ended.add("ended");
            }
        });
        Shown manual = new Shown();

        new PromptStrategy(true, manual).onCheckResult(null);

        assertEquals(Arrays.asList("no upgrade"), manual.prompts);
        assertEquals(Arrays.asList("ended"), ended);
        assertFalse(new File(FileUtils.getUpgradeFilePath()).exists());
    }
}
