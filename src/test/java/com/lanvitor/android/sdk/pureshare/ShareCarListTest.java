package com.lanvitor.android.sdk.pureshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.pureshare.open.model.ControlModel;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ShareEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import com.tencent.tauth.Tencent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sharing a list of cars as the car-source list does it: the share window shows the server's text,
 * and a tap on a channel builds the share (text, link tagged with the channel) and hands it to the
 * QQ SDK stand-in, which opens QQ with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.android.sdk.pureshare")
public class ShareCarListTest {

    private BackendServer backend;
    private Activity activity;
    private View root;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        backend = ShareEndpoints.register();
        Application app = RuntimeEnvironment.getApplication();
        // The host's manifest placeholder QQ_APPID switches the QQ channel on.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putInt("QQ_APPID", 1105123456);
        Fresco.initialize(app);
        ShareSocial.initShareSocial();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    private ShareCarList carList(String copywriting, String shareUrl) {
        Map<String, Object> json = new HashMap<>();
        json.put("copywriting", copywriting);
        json.put("content", "宝马3系 共3辆");
        json.put("picUrl", "");
        json.put("shareUrl", shareUrl);
        return new Gson().fromJson(new Gson().toJson(json), ShareCarList.class);
    }

    private ShareConstructorParam.Builder carListParam(ShareCarList list) {
        return new ShareConstructorParam.Builder()
                .setTitle(list.getCopywriting())
                .setImgUrl(list.getPicUrl())
                .setUrl(list.getShareUrl())
                .setContent(list.getContent())
                .setShareType(0)
                .setAddChannel(true)
                .setScene("L")
                .setShareCarNum("3")
                .setCarModelName("宝马 3系");
    }

    private PopupWindow open(ShareConstructorParam param) {
        ShareSocialWindowDelegate.getShareSocialInstance(activity, root, param,
                new ShareClickListenerImp(new ShareResultCallBackImp())).showWithBury(false);
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window;
    }

    private static View entry(PopupWindow window, int rowId, String label) {
        RecyclerView row = (RecyclerView) window.getContentView().findViewById(rowId);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            TextView text = (TextView) item.findViewById(R.id.pure_operation_text);
            if (label.contentEquals(text.getText())) {
                return item;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    private Intent waitForStartedActivity() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                assertEquals(Tencent.REQUEST_QQ_SHARE, started.requestCode);
                return started.intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String decoded(Uri uri, String key) {
        return new String(Base64.decode(uri.getQueryParameter(key), Base64.NO_WRAP));
    }

    @Test
    public void aCarListSharedToQqCarriesTheTextAndTheLinkTaggedWithTheChannel() throws Exception {
        ShareCarList list = carList("精选好车3辆，欢迎来店看车", backend.url() + "/share/carlist/7");
        PopupWindow window = open(carListParam(list).build());
        assertEquals("精选好车3辆，欢迎来店看车",
                ((EditText) window.getContentView().findViewById(R.id.et_edit_share_info)).getText().toString());

        entry(window, R.id.rv_popview_share_mob_social,
                activity.getString(R.string.operation_share_qq)).performClick();

        assertFalse(window.isShowing());
        Intent toQq = waitForStartedActivity();
        assertNotNull(toQq);
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        Uri uri = toQq.getData();
        assertEquals("mqqapi", uri.getScheme());
        assertEquals("精选好车3辆，欢迎来店看车", decoded(uri, "title"));
        assertEquals("宝马3系 共3辆", decoded(uri, "summary"));
        assertEquals(backend.url() + "/share/carlist/7?sharechannel=qq", decoded(uri, "targetUrl"));
    }

    @Test
    public void withoutATextTheWindowTakesTheScenesTextFromTheServerWithItsPlaceholdersFilled() {
        ShareEndpoints.copywritings(backend).put("L",
                Collections.singletonList("(#carNum)辆(#car)在售"));
        ShareCarList list = carList(null, backend.url() + "/share/carlist/8");
        PopupWindow window = open(carListParam(list).setSavePrice("1.5").build());
        EditText text = (EditText) window.getContentView().findViewById(R.id.et_edit_share_info);
        for (int i = 0; i < 200 && text.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("【省1.5万】3辆宝马 3系在售", text.getText().toString());
        Map<String, String> asked = ShareEndpoints.copywritingRequests(backend).get(0);
        assertEquals("L", asked.get("scene"));
        assertEquals("3", asked.get("carNum"));
    }

    @Test
    public void aServerAnswerWithoutTextData182KeepsTheWindowOpenAndItsTextEmpty() throws Exception {
        final java.util.List<String> asked = new java.util.ArrayList<>();
        backend.on("/api/share/copywritingAPI/getShareCopywriting.json", req -> {
            asked.add(req.param("scene"));
            return "{\"success\":true,\"code\":\"0\",\"message\":\"\",\"data\":null}";
        });
        ShareCarList list = carList(null, backend.url() + "/share/carlist/182");
        PopupWindow window = open(carListParam(list).build());
        View loading = window.getContentView().findViewById(R.id.pb_loading_share_info);
        for (int i = 0; i < 200 && loading.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(Collections.singletonList("L"), asked);
        assertTrue(window.isShowing());
        assertEquals("", ((EditText) window.getContentView().findViewById(R.id.et_edit_share_info)).getText().toString());
    }

    @Test
    public void aChannelTheCallerBlocksShowsItsMessageAndSharesNothing() throws Exception {
        ControlModel blocked = new ControlModel();
        blocked.prevent = 1;
        blocked.message = "暂无车辆图片\n请上传图片后使用多图";
        Map<String, ControlModel> control = new HashMap<>();
        control.put("SCCQQSession", blocked);
        ShareCarList list = carList("精选好车", backend.url() + "/share/carlist/9");
        PopupWindow window = open(carListParam(list).setControl(control).build());

        entry(window, R.id.rv_popview_share_mob_social,
                activity.getString(R.string.operation_share_qq)).performClick();

        assertTrue(window.isShowing());
        assertEquals("暂无车辆图片\n请上传图片后使用多图", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
