package com.lanvitor.fengche;

import android.app.Application;
import android.os.Looper;

import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.proxy.ProxySDK;
import com.lanvitor.android.sdk.wallet.WalletSdk;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manifest's application (Tinker's FengCheApp) starts and its delegate FengCheAppLike runs the start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.firststart")
public class FengCheAppTest {

    @BeforeClass
    public static void startBackend() {
        LibEndpoints.install(BackendServer.start());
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

    /** The modules' start entries (Ellen's) and services run at start: the socket proxy and the licence scanner are on the backend. */
    @Test
    public void theModulesStartEntriesPutTheProxyAndTheScannerOnTheBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        String backend = System.getProperty(BackendServer.SETTING);
        assertEquals(backend.replaceFirst("^http", "ws") + "/socketproxy", ProxySDK.getProxyConfig().proxyHost);
        assertEquals(FCAppRuntimeEnv.getENV().getEnvValue("versionName"), ProxySDK.getProxyConfig().appVersion);
        assertEquals(backend + "/", ScanLicenceManager.getRecognizeBaseUrl());
    }

    /** The car check-up's damage dictionary (its areas) is loaded from the backend at start. */
    @Test
    public void theCheckUpDictionaryIsLoadedAtStart() throws Exception {
        List<String> areas = new ArrayList<>();
        for (int i = 0; i < 200 && areas.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Realm realm = DetectingHelper.getDetectingRealm();
            for (DictionaryAreaBigModel area : realm.where(DictionaryAreaBigModel.class).findAll()) {
                areas.add(area.getAreaBigName());
            }
            realm.close();
            Thread.sleep(10);
        }
        assertTrue(areas.toString(), areas.containsAll(Arrays.asList("外观", "内饰", "骨架")));
    }
}
