package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.WalletEndpoints;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Callable;

/** The wallet tests' backend (the stand-in with the wallet's endpoints) and waiting for answers. */
public final class WalletTesting {

    private WalletTesting() {
    }

    /**
     * On a device Retrofit answers on the main thread; under the JVM it would answer on OkHttp's
     * threads, where the screens' toasts and dialogs cannot run. Retrofit picks its platform once,
     * from java.vm.name, so the wallet tests (which run in the device-callbacks sandbox, see their
     * @Config) have it pick Android's before any call, then the property is put back.
     */
    public static void useDeviceCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class<?> platform = Class.forName("retrofit2.Platform", true, WalletTesting.class.getClassLoader());
            Method get = platform.getDeclaredMethod("get");
            get.setAccessible(true);
            String chosen = get.invoke(null).getClass().getName();
            if (!chosen.endsWith("Android")) {
                throw new IllegalStateException("Retrofit's platform was chosen before the wallet tests: " + chosen);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The wallet's double-click guard keeps the last click's time in a static; the sandbox clock
     * starts again with each test, so a click of an earlier test would block this test's clicks.
     */
    public static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = com.lanvitor.android.sdk.wallet.utils.CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host app and a signed-in dealer, as the app's start sets them. */
    public static void signIn(Application application) {
        useDeviceCallbacks();
        forgetLastClick();
        final AccountInfo account = new AccountInfo("1", "token-1", "S1", "13800000000", Collections.<String, Object>emptyMap());
        Sdk.init(new HostInfo(application, "dafengche", "dfc", BuildType.DEV), new Sdk.LazyPattern() {
            @Override
            public AccountInfo getAccountInfo() {
                return account;
            }
        }, null);
        com.lanvitor.baselib.Sdk.init(application, new com.lanvitor.baselib.Sdk.LazyInitial() {
            @Override
            public String getToken() {
                return account.getToken();
            }

            @Override
            public String getShopNo() {
                return account.getShopNo();
            }

            @Override
            public String getUserId() {
                return account.getUserId();
            }
        });
    }

    private static String otherBackend;

    /**
     * Starts this sandbox's backend once, with a fresh wallet for each test. The wallet tests run
     * in the device-callbacks sandbox, whose backend is a second server: the setting points at it
     * while a wallet test runs and back at the other tests' server after it (restoreBackendSetting).
     */
    public static WalletEndpoints.Wallet freshWallet() {
        String before = System.getProperty(BackendServer.SETTING);
        BackendServer server = BackendServer.start();
        if (server.store.get("wallet.registered") == null) {
            WalletEndpoints.register(server);
            server.store.put("wallet.registered", Boolean.TRUE);
        }
        if (before != null && !before.equals(server.url())) {
            otherBackend = before;
        }
        System.setProperty(BackendServer.SETTING, server.url());
        server.store.remove("wallet");
        return WalletEndpoints.wallet(server);
    }

    /** Points the backend setting back at the other tests' server, if there is one. */
    public static void restoreBackendSetting() {
        if (otherBackend != null) {
            System.setProperty(BackendServer.SETTING, otherBackend);
        }
    }

    public static BackendServer server() {
        return BackendServer.start();
    }

    /** The pay password as the app sends it. */
    public static String encrypted(String password) {
        return EncryptUtils.encryptPassword(password);
    }

    /** Runs the main looper until the condition holds (answers come from the network threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The sandbox clock moves only with the looper: each round lets 50 ms of posted work run.
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }
}
