package com.lanvitor.fengche.sdk;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.rnlibrary.FCRNActivity;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The settings tabs, signed in: the dealer's header names the user's roles, the enterprise's lists its entries and opens the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SettingsTabsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        WalletEndpoints.register(backend);
    }

    private static void signIn(String loginName, String role) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("store", "S-6");
        profile.put("nickName", "郑经理");
        profile.put("role", Collections.singletonList(role));
        profile.put("potraitUrl", backend.url() + "/files/portrait-" + loginName + ".jpg");
        CoreEndpoints.addAccount(backend, loginName, "secret", profile);
        CoreEndpoints.tokens(backend).put("t-" + loginName, loginName);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-" + loginName + "\",\"loginName\":\"" + loginName
                + "\",\"nickName\":\"郑经理\",\"store\":\"S-6\",\"token\":\"t-" + loginName + "\",\"role\":[\"" + role + "\"]}", User.class));
    }

    /** The view showing exactly the text, or null. */
    private static View showing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = showing(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void theDealersSettingsHeaderNamesTheUsersRole() throws Exception {
        signIn("13800000061", "销售经理");
        DFBMainActivity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(2);
        SdkTesting.await(() -> main.findViewById(R.id.setting_role) != null
                && "销售经理".equals(((TextView) main.findViewById(R.id.setting_role)).getText().toString()));
    }

    @Test
    public void theEnterpriseSettingsListTheirEntriesAndTheWalletOpens() throws Exception {
        signIn("13800000062", "店长");
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("part", 1);
        wallet.put("code", "my_wallet");
        wallet.put("name", "我的钱包");
        wallet.put("protocol", "dfc://open/myWallet");
        wallet.put("icon", backend.url() + "/icon/wallet.png");
        SdkEndpoints.settingEntries(backend).put("enterprise_setting", Collections.singletonList(wallet));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(3);
        SdkTesting.await(() -> showing(main.getWindow().getDecorView(), "我的钱包") != null);

        View row = showing(main.getWindow().getDecorView(), "我的钱包");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        final Intent[] opened = {null};
        SdkTesting.await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(FCRNActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
