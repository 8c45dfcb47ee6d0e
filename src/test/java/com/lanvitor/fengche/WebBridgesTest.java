package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;
import com.lanvitor.towerwebview.TowerWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

import cn.sharesdk.wechat.friends.Wechat;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page's bridges reach the app: its picture share goes to WeChat, and outside the app's own web screen its pictures open in the browser and its protocols are answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WebBridgesTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() throws Exception {
        CarScreensBackendTest.signIn(backend, "56", "S-56");
        ChatAppOnDevice.install();
    }

    /** What the page's script does: an event through a jockey:// address; answers the page's last address. */
    private static String pageCalls(Activity page, String event, String payload) {
        BasicWebViewFragment fragment = (BasicWebViewFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentById(R.id.tower_fragment);
        TowerWebView webView = fragment.getTowerWebView(page);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/1?{\"id\":1,\"type\":\"" + event + "\",\"payload\":" + payload + "}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String page(String route) throws Exception {
        return "dfc://open/" + route + "?url=" + URLEncoder.encode(backend.url() + "/h5/page.html", "UTF-8");
    }

    @Test
    public void aPagesPictureShareReachesWeChat() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p-56.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity web = open(page("webv"));
        final int before = ChatApp.received().size();

        pageCalls(web, "H5SingleShareBridge", "{\"sharetype\":0,\"platform\":0,\"shareFullImage\":\"" + picture.getAbsolutePath() + "\"}");

        SdkTesting.await(() -> ChatApp.received().size() > before);
        assertEquals(Wechat.NAME, ChatApp.received().get(before).platform);
    }

    @Test
    public void theSwipeCheckPagesPicturesOpenInTheBrowserAndItsProtocolIsAnswered() throws Exception {
        Activity swipe = open(page("swipeFCCheckToMain"));

        pageCalls(swipe, "BrowsePicBridge", "{\"pics\":[\"" + backend.url() + "/img/1.jpg\",\"" + backend.url() + "/img/2.jpg\"],\"index\":1}");
        final Activity browser = started();
        SdkTesting.await(() -> text(browser).contains("|2/2|"));

        String answer = pageCalls(swipe, "moduleHandler", "{\"protocol\":\"dfc://get/CYPInstalled\"}");
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback(") && answer.contains("result"));
    }
}
