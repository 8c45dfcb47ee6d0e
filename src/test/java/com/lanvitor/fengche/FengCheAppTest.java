package com.lanvitor.fengche;

import android.app.Application;

import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.wallet.WalletSdk;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The manifest's application (Tinker's FengCheApp) starts and its delegate FengCheAppLike runs the start-up. */
@RunWith(RobolectricTestRunner.class)
public class FengCheAppTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void applicationHandsItsStartToTheDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FengCheApp);
        assertSame(app, FengCheAppLike.getContext());
        assertSame(app, AppInstance.INSTANCE);

        // hosts, env and preferences are set up
        assertEquals(System.getProperty(BackendServer.SETTING), Host.INSTANCE.getServerHost());
        assertEquals("dfc", FengCheAppLike.getChannelName());
        assertEquals(app.getPackageName(), FCAppRuntimeEnv.getENV().getEnvValue("jPushPkgName"));
        FengCheAppLike.putPrefData("core.start", "kept");
        assertEquals("kept", FengCheAppLike.getPrefData("core.start", ""));

        // nobody is logged in on a first start
        assertFalse(FengCheAppLike.isLogin());
        assertFalse(FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"));
    }

    /** The main page sets the wallet up through the router ("application" module). */
    @Test
    public void walletIsSetUpOnTheAppsHosts() {
        IntellijCall.create("application", "initWallet").call(RuntimeEnvironment.getApplication());

        assertTrue((Boolean) IntellijCall.create("application", "isLibInit").call());
        assertEquals(System.getProperty(BackendServer.SETTING), WalletSdk.getConfig().getWalletServerBaseUrl());
        assertEquals(System.getProperty(BackendServer.SETTING), WalletSdk.getConfig().getOrderCenterHost());
    }

    /** The libraries' Retrofit factories and the H5 container get their settings at start. */
    @Test
    public void librariesGetTheirHostsAndTheWebContainerAtStart() {
        String backend = System.getProperty(BackendServer.SETTING) + "/";
        assertEquals(backend, CarRetrofitFactory.getErpInstance().baseUrl().toString());
        assertEquals(backend, CarRetrofitFactory.getAuctionInstance().baseUrl().toString());

        assertEquals(FCAppRuntimeEnv.getENV().getEnvValue("appName"), JarvisWebviewConfig.getDefault().getAppName());
    }
}
