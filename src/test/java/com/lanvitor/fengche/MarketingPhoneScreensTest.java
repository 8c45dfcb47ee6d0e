package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.CustomTemplateActivity;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import com.lanvitor.fengche.lib.poster.ui.PosterPreviewActivity;
import com.lanvitor.fengche.lib.poster.ui.PosterShareActivity;
import com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsApplyDetailActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The marketing screens at a phone's size, signed in and opened as the app opens them: the
 * spread events' 已报名活动 tab, the picture templates' 自定义, the nine-photo share's dialog, a
 * poster's share page, and the customer filter's title in orange once a level is picked. The poster's
 * picture goes through Fresco, whose decoded bitmaps only Robolectric's native graphics honours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.marketingphonescreens")
public class MarketingPhoneScreensTest {

    private static final String USER = "{\"id\":\"u-13800000042\",\"loginName\":\"13800000042\",\"store\":\"S-42\",\"token\":\"t-42\","
            + "\"resources\":[\"Activities_promote_registration\",\"APP-USER-MANAGER\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000042", "secret42",
                SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put("t-42", "13800000042");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static Activity open(String protocol) throws Exception {
        ProtocolJumpUtil.parseProtocolLogicalUtil(home(), protocol);
        return CarScreensBackendTest.started();
    }

    private static Activity home() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String object) {
        return new Gson().fromJson(object, Map.class);
    }

    /** Lays out a window's root at a phone's size and touches the middle of the view shown in it. */
    static void tap(View root, View shown) {
        SdkTesting.layOut(root, 1920);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppliedEventsTabShowsTheAppliedEventWhichOpensItsDetail() throws Exception {
        MarketingEndpoints.spreadEvents(backend).put("E421", json("{\"activityId\":\"E421\",\"activityTitle\":\"夏季车展\","
                + "\"activityBeginTime\":\"2027.06.01\",\"activityEndTime\":\"2027.06.07\",\"activityStatus\":4}"));
        MarketingEndpoints.spreadEvents(backend).put("E422", json("{\"activityId\":\"E422\",\"activityTitle\":\"春季车展\","
                + "\"activityBeginTime\":\"2027.03.01\",\"activityEndTime\":\"2027.03.07\",\"activityStatus\":4,"
                + "\"checkStatus\":1,\"activityDetailsAddress\":\"dfc://open/activityAdvertisingApplyDetail?id=E422\","
                + "\"applied\":{\"contactPerson\":\"林店长\",\"contactPhone\":\"13922223333\"}}"));
        final Activity events = open("dfc://open/activityAdvertising");
        final RecyclerView latest = events.findViewById(R.id.rv_events_spread);
        SdkTesting.await(() -> latest.getAdapter() != null && latest.getAdapter().getItemCount() == 2);
        assertNull(SdkTesting.tap(events, events.findViewById(R.id.view_tab_layout_rl_two)));
        SdkTesting.await(() -> SdkTesting.shown(events, 1920).contains("春季车展|") && SdkTesting.shown(events, 1920).contains("待审核|"));
        assertTrue(events.findViewById(R.id.fragment).getHeight() > 1000);
        // the tab picked is highlighted in orange
        assertEquals(Color.parseColor("#FF6600"), ((TextView) events.findViewById(R.id.view_tab_layout_tv_two)).getCurrentTextColor());
        View row = null;
        for (View view : events.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.ll_root && view.isShown()) {
                row = view;
            }
        }
        assertEquals(EventsApplyDetailActivity.class.getName(), SdkTesting.tap(events, row));
    }

    @Test
    public void theCustomTemplateOpensAndShowsTheCarsPhoto() throws Exception {
        LibEndpoints.cars(backend).put("c-421", json("{\"carId\":\"c-421\",\"brandName\":\"大众\",\"seriesName\":\"帕萨特\","
                + "\"modelName\":\"2019款 330TSI\","
                + "\"exhibitionPrice\":\"18.5\",\"mileage\":\"2.1\",\"firstLicensePlateDate\":\"2019-06\","
                + "\"pictures\":[{\"pictureBig\":\"" + backend.url() + "/pic/c-421-1.jpg\"}]}"));
        Router.start(home(), "dfc://open/meituHandler?carId=c-421");
        Activity photos = CarScreensBackendTest.started();
        final RecyclerView list = photos.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 1);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);
        SdkTesting.tap(photos, list.getChildAt(0));
        Activity template = CarScreensBackendTest.started();
        assertEquals(OnlineTemplateActivity.class, template.getClass());
        RecyclerView categories = template.findViewById(R.id.photo_share_category_list);
        assertEquals(CustomTemplateActivity.class.getName(), SdkTesting.tap(template, categories.getChildAt(0)));

        Activity custom = CarScreensBackendTest.started();
        SdkTesting.layOut(custom.getWindow().getDecorView(), 1920);
        // the rows: the header, the car's photo, its info and the QR code
        View car = ((RecyclerView) custom.findViewById(R.id.rv_car)).getChildAt(1).findViewById(R.id.sdv_car);
        assertTrue(car.isShown() && car.getHeight() > 600);
        int[] at = new int[2];
        car.getLocationInWindow(at);
        assertTrue(at[1] < 1920);
        assertTrue(custom.getIntent().getStringExtra("carImage").startsWith(backend.url() + "/pic/c-421-1.jpg"));
    }

    @Test
    public void theNinePhotoDialogsTwoButtonsShowAndCloseItWithTheirChoice() throws Exception {
        LibEndpoints.cars(backend).put("c-422", json("{\"carId\":\"c-422\",\"brandName\":\"大众\",\"seriesName\":\"帕萨特\","
                + "\"pictures\":[{\"pictureBig\":\"" + backend.url() + "/pic/c-422-1.jpg\"}]}"));
        Router.start(home(), "dfc://open/duotuHandler?carId=c-422");
        final Activity nine = CarScreensBackendTest.started();
        assertEquals(NinePhotoActivity.class, nine.getClass());
        SdkTesting.await(() -> SdkTesting.shown(nine, 1920).contains("张照片|"));
        for (int button : new int[]{R.id.btn_not_copy, R.id.btn_copy}) {
            SdkTesting.tap(nine, nine.findViewById(R.id.piclib_nine_photo_action_bar_confirm));
            Dialog copy = ShadowDialog.getLatestDialog();
            assertTrue(copy.isShowing());
            View root = copy.getWindow().getDecorView();
            SdkTesting.layOut(root, 1920);
            View shown = root.findViewById(button);
            assertTrue(shown.getWidth() == 540 && shown.getHeight() > 0);
            assertTrue(SdkTesting.text(root).contains("直接分享|复制文案并分享|"));
            tap(root, shown);
            assertFalse(copy.isShowing());
        }
    }

    @Test
    public void thePosterSharePageShowsThePreviewAndItsShareAndSaveRows() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster-31.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LibEndpoints.posters(backend).put("31", json("{\"posterId\":31,\"exist\":true,\"copy\":\"进店有礼\",\"image_url\":\"file://"
                + picture.getAbsolutePath() + "\",\"shareUrl\":\"" + backend.url() + "/p/31\"}"));
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(home(), "dfc://open/posterPreviewVC?posterId=31");
        final Activity poster = CarScreensBackendTest.started();
        assertEquals(PosterShareActivity.class, poster.getClass());
        SdkTesting.await(() -> SdkTesting.shown(poster, 1920).contains("朋友圈|保存图片|"));
        View preview = poster.findViewById(R.id.lib_poster_share_preview_dv);
        assertTrue(preview.getHeight() > 1000);
        // Robolectric never tells the window it is shown, which a drawee waits for (as PosterShareScreenTest does)
        ReflectionHelpers.callInstanceMethod(poster.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // a tap on the preview opens it once the page has kept the loaded picture (until then it toasts 图片加载中...)
        SdkTesting.await(() -> PosterBitmapUtils.isExitBitmap(ReflectionHelpers.getField(poster, "picturePath")));
        assertEquals(PosterPreviewActivity.class.getName(), SdkTesting.tap(poster, preview));
        View share = poster.findViewById(R.id.lib_poster_wechat_share_iv);
        View save = poster.findViewById(R.id.lib_poster_photo_save_iv);
        assertTrue(share.getHeight() > 0 && save.getHeight() > 0);
        SdkTesting.tap(poster, share);
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("进店有礼|"));
        ShadowDialog.getLatestDialog().dismiss();
        // a phone whose storage is mounted keeps the saved picture
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int toasts = ShadowToast.shownToastCount();
        SdkTesting.tap(poster, save);
        SdkTesting.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCustomerFilterTitleTurnsOrangeOnceALevelIsPicked() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-421", "钱先生", "13900000421", "A", "u-13800000042", "S-42");
        final Activity list = open("dfc://open/customerList");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("钱先生"));
        TextView title = list.findViewById(R.id.customer_title_condition_name);
        int before = title.getCurrentTextColor();
        SdkTesting.tap(list, list.findViewById(R.id.customer_condition_chooser));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup levels = filter.getContentView().findViewById(R.id.customer_condition_levels_group);
        assertEquals("A级", ((TextView) levels.getChildAt(2)).getText().toString());
        levels.getChildAt(2).performClick();
        filter.getContentView().findViewById(R.id.customer_condition_confirm).performClick();
        SdkTesting.await(() -> title.getCurrentTextColor() != before);
        assertEquals(Color.parseColor("#FF6600"), title.getCurrentTextColor());
    }
}
