package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.testing.ChatAppOnDevice;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher tap does: the backend stand-in (and the chat apps on the device),
 * the manifest's Application, then the manifest's launcher activity, following each activity it
 * starts until a screen stays (splash, then login or main). build/start.sh runs
 * {@link #launcherReachesItsFirstScreen} and prints the screen reached (target/start-screen.txt).
 * The activities are looked up by their manifest names, so this test compiles whatever part of the
 * path is in the build; a step whose activity is not built yet ends the path there, and is named in
 * the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StartAppTest {

    private static final long QUIET_MS = 1500;
    private static final long LIMIT_MS = 20000;

    private Application app;
    private BackendServer backend;
    /** What happened on the way, in order, for the text and the failure messages. */
    private final List<String> path = new ArrayList<>();
    /** The screens built, to close one as a device does once it has finished. */
    private final Map<Activity, ActivityController<? extends Activity>> built = new HashMap<>();
    /** The name of a started activity that is not in the build, if the path ended on one. */
    private String notBuilt;

    /**
     * Before the Application: its start-up reads the hosts from the backend setting. The answers
     * come on the main thread, as on a device (the screens touch their views in them).
     */
    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void startBackend() throws Exception {
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        // The main screen's first tab, the workbench, loads its cards from the sdk part's endpoints.
        SdkEndpoints.install(backend);
        app = RuntimeEnvironment.getApplication();
        ChatAppOnDevice.install();
        // each test starts with nobody signed in: a sign-in stays in the sandbox's memory
        FengCheAppLike.clearAccount();
    }

    @Test
    public void launcherReachesItsFirstScreen() throws IOException {
        Activity screen = launch();
        write(screen);
        assertNotNull("the launcher activity is not in the build: " + path, screen);
        assertFalse("the path ended on a finished screen: " + path, screen.isFinishing());
    }

    /**
     * Nobody logged in: the launcher leads to the login screen; signing in there (agreement ticked,
     * then the swipe check's page passing) opens the dealer's main tabs.
     */
    @Test
    public void signingInFromTheLauncherReachesTheMainTabs() {
        CoreEndpoints.addAccount(backend, "13800000009", "secret9", Collections.<String, Object>singletonMap("scSign", 1));
        ScreensEndpoints.addDict(backend, "car_color", "1", "黑色");
        Activity login = launch();
        assertNotNull("launcher not built: " + path, login);
        assertEquals("the login screen is not reached: " + path + (notBuilt == null ? "" : ", not built: " + notBuilt),
                LoginActivity.class, login.getClass());
        assertTrue("the splash did not store the backend's dictionary", FengCheAppLike.getPrefData("updateStamp", 0L) > 0);

        Activity main = signIn(login, "13800000009", "secret9");

        assertEquals("the main screen is not reached: " + path + (notBuilt == null ? "" : ", not built: " + notBuilt),
                DFBMainActivity.class, main.getClass());
        assertTrue(FengCheAppLike.isLogin());
        assertEquals("13800000009", FengCheAppLike.getLoginInfo().getLoginName());
        android.widget.TabHost tabs = (android.widget.TabHost) main.findViewById(android.R.id.tabhost);
        assertNotNull("the main screen has no tabs", tabs);
        // the first of the three tabs (workbench, notices, settings) is the one shown
        assertEquals("工作台", tabs.getCurrentTabTag());
    }

    /** Signing in keeps the account in the history of accounts to switch to, without its password. */
    @Test
    public void signingInKeepsTheAccountInTheHistoryWithoutItsPassword() throws Exception {
        CoreEndpoints.addAccount(backend, "13800000013", "secret13", Collections.<String, Object>singletonMap("scSign", 1));
        signIn(launch(), "13800000013", "secret13");
        SdkTesting.await(() -> FengCheAppLike.getPrefData("historyUsersInfo", "").contains("13800000013"));
        assertFalse(FengCheAppLike.getPrefData("historyUsersInfo", "").contains("secret13"));
    }

    /** A login name shorter than six characters: signing in still opens the main tabs. */
    @Test
    public void aLoginNameShorterThanSixCharactersReachesTheMainTabs() {
        CoreEndpoints.addAccount(backend, "wang5", "secret5", Collections.<String, Object>singletonMap("scSign", 1));
        Activity main = signIn(launch(), "wang5", "secret5");
        assertEquals("the main screen is not reached: " + path, DFBMainActivity.class, main.getClass());
        assertEquals("wang5", FengCheAppLike.getLoginInfo().getLoginName());
    }

    /**
     * Signed in, the main screen closed, the app started again: the splash re-checks the login and
     * the edition's main screen opens; once the server has ended the login, a start shows the form.
     */
    @Test
    public void aSignedInRestartReachesTheMainTabsUntilTheServerEndsTheLogin() {
        CoreEndpoints.addAccount(backend, "13800000010", "secret10", Collections.<String, Object>singletonMap("scSign", 1));
        signIn(launch(), "13800000010", "secret10").finish();

        Activity again = launch();
        assertEquals("a signed-in start does not reach the main screen: " + path, DFBMainActivity.class, again.getClass());
        assertEquals("13800000010", FengCheAppLike.getLoginInfo().getLoginName());

        again.finish();
        CoreEndpoints.tokens(backend).values().remove("13800000010");
        Activity ended = launch();
        assertEquals("a start whose login ended does not show the form: " + path, LoginActivity.class, ended.getClass());
        assertFalse(ended.isFinishing());
    }

    /**
     * The login check answered with an HTTP error, so with no body: the login form
     * stays and shows the network error instead of the screen crashing.
     */
    @Test
    public void aLoginCheckAnsweredWithAnHttpErrorKeepsTheForm() throws Exception {
        Activity login = launch();
        assertEquals("the login screen is not reached: " + path, LoginActivity.class, login.getClass());
        backend.on("/accountApi/loginMerge.json", request -> {
            throw new IllegalStateException("the account service is down");
        });
        try {
            ((CompoundButton) view(login, "login_user_protocol_imgv")).setChecked(true);
            ((TextView) view(login, "login_phone")).setText("13800000012");
            ((TextView) view(login, "login_password")).setText("secret12");
            view(login, "login_sign_in").performClick();
            SdkTesting.await(() -> "网络异常，操作失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            CoreEndpoints.install(backend);
        }
        assertFalse(login.isFinishing());
    }

    /** Ticks the agreement, signs in on the login form and passes the swipe check; the screen reached. */
    private Activity signIn(Activity login, String phone, String password) {
        ((CompoundButton) view(login, "login_user_protocol_imgv")).setChecked(true);
        ((TextView) view(login, "login_phone")).setText(phone);
        ((TextView) view(login, "login_password")).setText(password);
        view(login, "login_sign_in").performClick();
        Activity swipe = follow(login);
        assertEquals(SwipeTowerActivity.class, swipe.getClass());
        // what the swipe check's page tells the app when the slider is passed: its ticket
        String ticket = Uri.parse(swipe.getIntent().getStringExtra(SwipeTowerActivity.URL)).getQueryParameter("ticket");
        EventBus.getDefault().post(new NativeCheckLoginEvent(ticket));
        Activity main = follow(swipe);
        // the swipe check finished itself: closed, it no longer takes the event bus's sign-ins
        built.get(swipe).pause().stop().destroy();
        return main;
    }

    /** Builds the manifest's launcher activity and follows what it starts; null when it is not built. */
    private Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals("one launcher activity in the manifest", 1, found.size());
        String name = found.get(0).activityInfo.name;
        main.setClassName(app, name);
        Activity first = start(main);
        return first == null ? null : follow(first);
    }

    /** Builds and shows the activity of an intent; null when its class is not in the build. */
    private Activity start(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            path.add(name + " (not in the build)");
            notBuilt = name;
            return null;
        }
        path.add(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        built.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Runs the main looper while the backend answers, and goes on to each activity started, until
     * nothing new is started for a while after the first (each step followed starts one once its
     * answers came); returns the last screen reached.
     */
    private Activity follow(Activity current) {
        long end = System.currentTimeMillis() + LIMIT_MS;
        long quietSince = System.currentTimeMillis();
        boolean moved = false;
        while (System.currentTimeMillis() < end && (!moved || System.currentTimeMillis() - quietSince < QUIET_MS)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity started = start(next);
                if (started == null) {
                    return current;
                }
                current = started;
                moved = true;
                quietSince = System.currentTimeMillis();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    private static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /** target/start-screen.txt: the path taken, then the reached screen's view tree. */
    private void write(Activity screen) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append("backend: ").append(backend.url()).append('\n');
        text.append("application: ").append(app.getClass().getName()).append('\n');
        text.append("path: ").append(String.join(" -> ", path)).append('\n');
        if (screen != null) {
            text.append("screen: ").append(screen.getClass().getName())
                    .append(screen.isFinishing() ? " (finishing)" : "").append('\n');
            tree(screen.getWindow().getDecorView(), screen.getResources(), "", text);
        } else {
            text.append("screen: none, the launcher activity is not in the build\n");
        }
        File out = new File("target/start-screen.txt");
        out.getParentFile().mkdirs();
        Files.write(out.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void tree(View view, Resources res, String indent, StringBuilder text) {
        text.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                text.append(" #").append(res.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                text.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.GONE) {
            text.append(" [gone]");
        } else if (view.getVisibility() == View.INVISIBLE) {
            text.append(" [invisible]");
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                text.append(" \"").append(tv.getText()).append('"');
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                text.append(" hint \"").append(tv.getHint()).append('"');
            }
        }
        text.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), res, indent + "  ", text);
            }
        }
    }
}
