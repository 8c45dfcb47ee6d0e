package com.lanvitor.android.sdk.library.poster;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.poster.widget.copydialog.CopyDialog;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.OpenVCBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.PosterEndpoints;
import com.lanvitor.stub.chat.ChatApp;

import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The poster page's share (route newPosterShareImage, as the Tower page's OpenVCBridge calls it
 * with the poster plugin on): the page's poster is captured, uploaded, saved on the backend and
 * handed to the host's WeChat share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PosterShareImageTest {

    private static BackendServer backend;
    private SCCTowerActivity page;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = PosterEndpoints.install(CoreEndpoints.install(BackendServer.start()));
    }

    @Before
    public void openPosterPage() {
        Application app = RuntimeEnvironment.getApplication();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        PosterEndpoints.saved(backend).clear();
        Intent intent = new Intent(app, SCCTowerActivity.class).putExtra("url", backend.url() + "/h5/poster/index.html");
        page = Robolectric.buildActivity(SCCTowerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's web view takes no frame (WebView hands setFrame to its provider, a blank
     * here): it is given the size a phone lays it out at.
     */
    private void layOutPage() {
        WebView webView = page.getTowerFragment().getTowerWebView(page);
        ReflectionHelpers.setField(View.class, webView, "mRight", 375);
        ReflectionHelpers.setField(View.class, webView, "mBottom", 667);
    }

    /** The page opens the share route; answers what the page was told back. */
    private List<Object> pageShares(String query) throws Exception {
        final List<Object> answers = new ArrayList<>();
        Tower<Map, Object> tower = new Tower<Map, Object>(new HashMap());
        tower.setOnResultListener(new Tower.OnResultListener<Object>() {
            @Override
            public void onResult(Object result) {
                answers.add(result);
            }
        });
        OpenVCBridge bridge = (OpenVCBridge) page.getTowerFragment().bridgeByName("OpenVCBridge");
        bridge.openVCBridge(page, "dfc://open/newPosterShareImage?" + query, tower, new ArrayList<Integer>());
        return answers;
    }

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    @Test
    public void thePosterIsSavedThenSharedToMomentsWithTheChosenCopy() throws Exception {
        layOutPage();
        String copy = "[{\"id\":\"c-1\",\"title\":\"文案一\",\"content\":\"好车推荐\"}]";
        List<Object> answers = pageShares("posterPageType=0&channel=1&posterId=P-9&content=" + enc(copy)
                + "&qrCodeUrl=" + enc(backend.url() + "/qr/P-9.png") + "&qrCodeType=1&shareUrl=" + enc(backend.url() + "/s/P-9"));
        assertEquals(1, answers.size());

        SdkTesting.await(() -> ShadowDialog.getLatestDialog() instanceof CopyDialog);
        Map<String, String> saved = PosterEndpoints.saved(backend).get(0);
        assertEquals("P-9", saved.get("posterId"));
        assertEquals(backend.url() + "/qr/P-9.png", saved.get("qrCodeUrl"));
        assertEquals(backend.url() + "/s/P-9", saved.get("shareUrl"));
        // the saved picture is the page's capture, uploaded as a JPEG
        String key = saved.get("imageUrl").substring((backend.url() + "/files/").length());
        byte[] picture = CoreEndpoints.files(backend).get(key);
        assertTrue(picture != null && (picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("好车推荐", ((EditText) dialog.findViewById(R.id.creative_poster_copy_edit)).getText().toString());
        dialog.findViewById(R.id.creative_poster_copy_btn_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好车推荐", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the app hands the page's picture to WeChat's moments
        SdkTesting.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        ChatApp.Share share = ChatApp.received().get(ChatApp.received().size() - 1);
        assertEquals(WechatMoments.NAME, share.platform);
        assertTrue(new java.io.File(share.params.getImagePath()).length() > 0);
    }

    @Test
    public void aPageNotLaidOutCannotBeCapturedAndTheUserIsTold() throws Exception {
        int files = CoreEndpoints.files(backend).size();
        List<Object> answers = pageShares("posterPageType=0&channel=0&posterId=P-10&content=x&shareUrl=" + enc(backend.url() + "/s/P-10"));

        assertEquals(1, answers.size());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(files, CoreEndpoints.files(backend).size());
        assertTrue(PosterEndpoints.saved(backend).isEmpty());
    }
}
