package com.lanvitor.lib.tangram;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.lib.maket.copydialog.CopyDialog;
import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.bridge.router.TangramRouter;
import com.lanvitor.lib.tangram.element.image.ImageElementDynamic;
import com.lanvitor.lib.tangram.element.image.carimage.CarImageElementDynamic;
import com.lanvitor.lib.tangram.element.text.TextElementDynamic;
import com.lanvitor.lib.tangram.utils.ShareToWeixinZone;
import com.lanvitor.lib.tangram.view.TangramActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.TangramEndpoints;
import com.lanvitor.testing.ChatAppOnDevice;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tangram screen: a car's template from the backend drawn with the car's texts and pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class TangramScreenTest {

    private static final String TEMPLATE = "["
            + "{elementType:'Background',width:750,height:1000,privateProps:{backgroundColor:'#ffffff'}},"
            + "{elementType:'Text',horizontalMargin:40,verticalMargin:30,width:600,height:60,"
            + " privateProps:{textContent:'${CarBrandName} ${CarPrice}',textSize:40,textColor:'#ff0000'}},"
            + "{elementType:'CarImage',horizontalMargin:0,verticalMargin:100,width:375,height:375,privateProps:{imageUrl:''}},"
            + "{elementType:'CarImage',horizontalMargin:375,verticalMargin:100,width:375,height:375,privateProps:{imageUrl:''}},"
            + "{elementType:'Image',horizontalMargin:20,verticalMargin:20,width:120,height:120,coordinateSystem:'RightBottom',"
            + " privateProps:{imageUrl:'${CarQrCode}'}}]";

    private static BackendServer backend;
    private String base;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = TangramEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        base = System.getProperty(BackendServer.SETTING);
        TangramEndpoints.shareContents(backend).clear();
        TangramEndpoints.templates(backend).clear();

        Map<String, Object> share = new LinkedHashMap<>();
        share.put("shareUrl", base + "/share/car-1");
        share.put("originalQrCodeUrl", base + "/qr/car-1.png");
        share.put("price", "12.5");
        share.put("shareId", "s-1");
        share.put("carImgs", Arrays.asList(base + "/pic/1.jpg", base + "/pic/2.jpg"));
        TangramEndpoints.shareContents(backend).put("car-1", share);

        Map<String, Object> material = new LinkedHashMap<>();
        material.put("shopName", "好车行");
        material.put("userName", "小王");
        material.put("phone", "13800000000");
        material.put("brandName", "宝马");
        material.put("seriesName", "宝马3系");
        material.put("modelName", "320Li");
        material.put("engineVolume", "2.0");
        material.put("firstLicensePlateDate", "1514736000");
        material.put("mileage", "3.2");
        material.put("year", "2018");
        TangramEndpoints.materials(backend).put("car-1", material);

        Map<String, Object> template = new LinkedHashMap<>();
        template.put("id", 7);
        template.put("imageUrl", base + "/template/7.png");
        template.put("minPictureCount", 1);
        template.put("maxPictureCount", 9);
        template.put("configuration", TEMPLATE.replace('\'', '"'));
        TangramEndpoints.templates(backend).add(template);
    }

    private static TangramActivity open(String carId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TangramRouter.startTangram(from, carId);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(TangramActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TangramActivity.class, started).setup().get();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the screen got no answer");
    }

    private static <T extends View> List<T> elements(ViewGroup root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
        }
        return found;
    }

    @Test
    public void opensTheCarsTemplateWithItsTextsAndPictures() throws Exception {
        TangramActivity activity = open("car-1");
        final DynamicViewRoot root = activity.findViewById(R.id.dynamic_view_root);
        await(() -> !elements(root, TextElementDynamic.class).isEmpty());

        TextElementDynamic text = elements(root, TextElementDynamic.class).get(0);
        assertEquals("宝马 12.5万", text.getText().toString());
        assertEquals(0xffff0000, text.getCurrentTextColor());

        List<CarImageElementDynamic> cars = elements(root, CarImageElementDynamic.class);
        assertEquals(2, cars.size());
        assertTrue(cars.get(0).isActualVisible());
        assertTrue(cars.get(1).isActualVisible());
        assertEquals(base + "/pic/1.jpg?x-oss-process=image/auto-orient,1",
                cars.get(0).getElementData().getPrivateProp("imageUrl"));

        int qrCodes = 0;
        for (ImageElementDynamic image : elements(root, ImageElementDynamic.class)) {
            if (image.getElementData() != null) {
                qrCodes++;
            }
        }
        assertEquals(1, qrCodes);
        // The 750 wide design is fitted into the screen: the text box keeps its share of the width.
        float scale = root.getScaledCoefficient();
        assertTrue(scale > 0);
        assertEquals(Math.round(600 * scale), text.getLayoutParams().width);
    }

    @Test
    public void sharingCopiesTheChosenTextAndReportsTheTemplate() throws Exception {
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("id", "1");
        copy.put("title", "标准文案");
        copy.put("content", "好车只要12.5万");
        TangramEndpoints.shareContents(backend).get("car-1").put("copyWritingInfo", Collections.singletonList(copy));
        TangramEndpoints.shares(backend).clear();

        TangramActivity activity = open("car-1");
        final DynamicViewRoot root = activity.findViewById(R.id.dynamic_view_root);
        await(() -> !elements(root, TextElementDynamic.class).isEmpty());

        activity.findViewById(R.id.tv_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CopyDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好车只要12.5万", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        await(() -> !TangramEndpoints.shares(backend).isEmpty());
        Map<String, String> share = TangramEndpoints.shares(backend).get(0);
        assertEquals("s-1", share.get("shareId"));
        assertEquals("7", share.get("templateId"));
        assertEquals("dafengche", share.get("appType"));
        // The picture is saved and handed to WeChat, which is not on this device.
        await(() -> "您还没有安装微信！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The copy dialog given its texts again shows each text's tab once. */
    @Test
    public void aCopyDialogGivenItsTextsAgainShowsEachTabOnce() {
        List<CopyContentInfo> texts = new ArrayList<>();
        for (String title : new String[]{"标准文案", "简洁文案"}) {
            CopyContentInfo text = new CopyContentInfo();
            text.setId(String.valueOf(texts.size() + 1));
            text.setTitle(title);
            text.setContent("好车只要12.5万");
            texts.add(text);
        }
        CopyDialogInfo info = new CopyDialogInfo.Builder().setBasicInfo(texts, base + "/share/car-1").build();
        CopyDialog dialog = new CopyDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setCopyDialogInfo(info);
        dialog.setCopyDialogInfo(info);
        dialog.show();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.tab_switch_view)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
    }

    /** A moments share whose start fails (a file address, as on a phone) is reported only as failed. */
    @Test
    public void aMomentsShareThatCannotStartIsReportedOnlyAsFailed() throws Exception {
        ChatAppOnDevice.install();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        try {
            ShareToWeixinZone.share(page, "", new File(page.getCacheDir(), "poster.jpg"), new ShareToWeixinZone.ShareListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    heard.add("success");
                }

                @Override
                public void onFailure(String message) {
                    heard.add(message);
                }
            });
        } finally {
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
        assertEquals("[分享失败，请重试！]", heard.toString());
    }

    @Test
    public void aCarTheBackendDoesNotKnowShowsItsErrorAndLeaves() throws Exception {
        final TangramActivity activity = open("car-unknown");
        await(activity::isFinishing);
        assertEquals("车辆不存在", ShadowToast.getTextOfLatestToast());
    }
}
