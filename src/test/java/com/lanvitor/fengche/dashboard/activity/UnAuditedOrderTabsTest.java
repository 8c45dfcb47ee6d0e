package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The orders waiting for approval, in their purchase and sale tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UnAuditedOrderTabsTest {

    private BackendServer backend;

    @BeforeClass
    public static void deviceCallbacks() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signIn() {
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        CoreEndpoints.tokens(backend).put("t-38", "13800000038");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-38\",\"loginName\":\"13800000038\",\"store\":\"S-1\",\"token\":\"t-38\"}", User.class));
        // both tabs have orders waiting, so the counts move no tab
        backend.on("/app/orderauditaction/getPeddingOrderCount.json",
                req -> "{\"success\":true,\"code\":0,\"data\":{\"purchase\":2,\"sale\":3}}");
    }

    @Test
    public void openedAtTheSaleTabTheStripHighlightsTheSaleTab() {
        UnAuditedOrderActivity page = Robolectric.buildActivity(UnAuditedOrderActivity.class,
                new Intent().putExtra(CombineActivity.KEY_POSITION, 1)).setup().get();

        assertEquals(1, page.mViewPager.getCurrentItem());
        assertEquals(1, page.mTabLayout.getSelectedTabPosition());
    }
}
