package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.android.sdk.wallet.activity.WalletActivity;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet's home screen shows the balances the wallet server holds; withdrawing asks a user
 * without real-name certification to certify first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WalletBalanceTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    @Test
    public void walletScreenShowsTheServersBalances() throws Exception {
        WalletEndpoints.Wallet wallet = WalletTesting.freshWallet();
        wallet.availableCents = 12345;
        wallet.pendingCents = 500;
        WalletTesting.signIn(RuntimeEnvironment.getApplication());

        final WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        final TextView available = (TextView) activity.findViewById(R.id.tv_available_balance);
        final TextView pending = (TextView) activity.findViewById(R.id.tv_pending_balance);
        // The screen first draws the wallet it keeps from before, then the server's answer.
        WalletTesting.waitUntil(() -> "123.45".equals(available.getText().toString())
                && "5.00".equals(pending.getText().toString()));
        assertEquals("128.45", ((TextView) activity.findViewById(R.id.tv_total_balance)).getText().toString());
    }

    @Test
    public void withdrawWithoutCertificationOpensTheCertificationScreen() throws Exception {
        WalletEndpoints.Wallet wallet = WalletTesting.freshWallet();
        wallet.availableCents = 99900;
        wallet.realNameAuthenticated = false;
        WalletTesting.signIn(RuntimeEnvironment.getApplication());

        final WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletTesting.waitUntil(() -> "999.00".contentEquals(((TextView) activity.findViewById(R.id.tv_available_balance)).getText()));
        // the screen's own check opens the certification first; the withdrawal's is the next
        WalletTesting.waitUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        activity.findViewById(R.id.withdraw_tv).performClick();
        final Intent[] next = new Intent[1];
        WalletTesting.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BindBankcardAuthActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void withdrawCheckWhoseCertificationAnswerIsAnHttpErrorShowsATip() throws Exception {
        WalletTesting.freshWallet();
        WalletTesting.signIn(RuntimeEnvironment.getApplication());
        BackendServer server = WalletTesting.server();
        // the certification check answers 404, so there is no body
        server.on("/member/audit/queryAudit.json", req -> null);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PayUtils.checkAuthBankCard(activity, activity.getWindow().getDecorView());
            WalletTesting.waitUntil(() -> "很抱歉，系统在开小差，请稍后再试～".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            WalletEndpoints.register(server);
        }
    }
}
