package com.lanvitor.android.sdk.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvitor.android.sdk.splash.cache.Prefs;
import com.lanvitor.android.sdk.splash.interfaces.SplashHostInterface;
import com.lanvitor.android.sdk.splash.ui.SplashScreenActivity;
import com.lanvitor.android.sdk.splash.util.DiskCacheUtils;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashSDKTest {

    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private BackendServer server;
    private Activity launcher;

    @Before
    public void setUp() {
        server = AndroidEndpoints.register(BackendServer.start());
        final String host = System.getProperty(BackendServer.SETTING);
        SplashConfig config = new SplashConfig.Builder()
                .setSplashManager(new SplashManager() {
                    @Override
                    public void onSplashScreenFinish(Activity activity) {
                        calls.add("finish");
                    }

                    @Override
                    public void onSplashScreenJump(Activity activity, String jumpLink) {
                        calls.add("jump " + jumpLink);
                    }
                })
                .setSplashHostInterface(new SplashHostInterface() {
                    @Override
                    public String getAppName() {
                        return "fengche";
                    }

                    @Override
                    public String getPiebridgeHost() {
                        return host;
                    }
                })
                .build();
        Application app = RuntimeEnvironment.getApplication();
        SplashSDK.setup(app, config);
        launcher = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void waitFor(int n) throws InterruptedException {
        for (int i = 0; i < 500 && calls.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Saves a system splash valid now, with its picture already downloaded as NAME.jpg. */
    private static File validSplashSaved(String id, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        new FileOutputStream(file).close();
        String url = "http://example.invalid/" + name + ".jpg";
        Prefs.putString(DiskCacheUtils.hashKey(url), file.getAbsolutePath());
        long now = System.currentTimeMillis();
        Prefs.putString(SplashSDK.SPLASH_SCREEN_DATA, "{\"systemSplashes\":[{\"id\":\"" + id + "\",\"splashUrl\":\"" + url
                + "\",\"jumplink\":\"dfc://car\",\"countdown\":3,\"times\":\"2\",\"splashStart\":\"" + (now - 60000)
                + "\",\"splashEnd\":\"" + (now + 60000) + "\"}]}");
        return file;
    }

    @Test
    public void validSystemSplashOpensTheSplashScreenWithItsFileAndLink() throws Exception {
        File file = validSplashSaved("7", "s");

        SplashSDK.startSplashScreen(launcher);

        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), started.getStringExtra(SplashSDK.INTENT_DATA_LOCAL_SPLASH_PATH));
        assertEquals("dfc://car", started.getStringExtra(SplashSDK.INTENT_DATA_JUMP_LINK));
        assertEquals(3, started.getIntExtra(SplashSDK.INTENT_DATA_COUNTDOWN, 0));
        assertTrue(calls.isEmpty());
    }

    /** A launcher whose startActivity fails, as when the splash screen is not declared. */
    public static class Launcher182 extends Activity {
        @Override
        public void startActivity(Intent intent) {
            throw new android.content.ActivityNotFoundException("no splash screen 182");
        }
    }

    @Test
    public void whenTheSplashScreenCannotStart182TheHostContinues() throws Exception {
        validSplashSaved("182", "s182");
        Activity failing = Robolectric.buildActivity(Launcher182.class).setup().get();

        SplashSDK.startSplashScreen(failing);
        waitFor(1);

        assertEquals(Collections.singletonList("finish"), calls);
    }

    @Test
    public void withoutSplashDataTheHostContinuesAtOnce() throws Exception {
        SplashSDK.startSplashScreen(launcher);
        waitFor(1);
        assertEquals(Collections.singletonList("finish"), calls);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void queriedSplashDataIsKeptForTheNextLaunch() throws Exception {
        Map<String, Object> splash = new LinkedHashMap<>();
        splash.put("enableUserDefinedSplash", "0");
        splash.put("desc", "new year");
        server.store.put(AndroidEndpoints.SPLASH, splash);

        SplashSDK.querySplashData(new SplashSDK.SplashDataReadyCallBack() {
            @Override
            public void readySuccess() {
                calls.add("ready");
            }

            @Override
            public void readyFail() {
                calls.add("fail");
            }
        });
        waitFor(1);

        assertEquals(Collections.singletonList("ready"), calls);
        assertTrue(Prefs.getString(SplashSDK.SPLASH_SCREEN_DATA, "").contains("new year"));
    }
}
