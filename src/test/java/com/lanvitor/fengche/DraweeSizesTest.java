package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.presenter.selectcar.SelectCarPhotoToShareActivity;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsSpreadActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsSpreadDetailActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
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

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drawee pictures at a phone's size, signed in: the car detail's picture strip, 美图's photo rows
 * and 最新活动's event rows have a size of their own, and a tapped event opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.draweesizes", qualifiers = "w360dp-h640dp-xxhdpi")
public class DraweeSizesTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000042", "secret42", Collections.<String, Object>singletonMap("store", "S-42"));
        CoreEndpoints.tokens(backend).put("t-42", "13800000042");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-42\",\"loginName\":\"13800000042\","
                + "\"store\":\"S-42\",\"token\":\"t-42\",\"scSign\":1}", User.class));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String object) {
        return new Gson().fromJson(object, Map.class);
    }

    /** A car of the shop's stock with four pictures. */
    private static void car(String id) {
        StringBuilder pictures = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            pictures.append(i > 1 ? "," : "").append("{\"pictureBig\":\"").append(backend.url()).append("/pic/").append(id).append('-').append(i).append(".jpg\",\"type\":\"zaishou\"}");
        }
        LibEndpoints.cars(backend).put(id, json("{\"carId\":\"" + id + "\",\"brandName\":\"大众\",\"seriesName\":\"帕萨特\",\"store\":\"S-42\","
                + "\"pictures\":[" + pictures + "]}"));
    }

    @Test
    public void theCarDetailsStripShowsItsPicturesSideBySideAtTheStripsHeight() throws Exception {
        car("d-421");
        CarDetailActivity page = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "d-421")).setup().get();
        final RecyclerView strip = page.findViewById(R.id.car_detail_image_viewer);
        SdkTesting.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 4);
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);

        View first = strip.getChildAt(0).findViewById(R.id.image_item);
        assertEquals(288, first.getWidth());
        assertEquals(216, first.getHeight());
        assertEquals(288, strip.getChildAt(1).getLeft());
    }

    @Test
    public void meituShowsThreePhotosARowEachWithItsHeightAndATapOpensTheTemplates() throws Exception {
        car("d-422");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/meituHandler?carId=d-422");
        SelectCarPhotoToShareActivity photos = (SelectCarPhotoToShareActivity) ShopJobsBackendTest.started();
        final RecyclerView list = photos.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 4);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);

        View photo = list.getChildAt(2).findViewById(R.id.image_item);
        assertEquals(360, photo.getWidth());
        assertEquals(270, photo.getHeight());
        assertEquals(270, list.getChildAt(3).getTop() - list.getChildAt(0).getTop());
        assertEquals(OnlineTemplateActivity.class.getName(), SdkTesting.tap(photos, photo));
    }

    @Test
    public void theNewEventsRowsHaveTheirPicturesHeightAndATapOpensTheEvent() throws Exception {
        MarketingEndpoints.spreadEvents(backend).put("E42", json("{\"activityId\":\"E42\",\"activityTitle\":\"春季车展\",\"activityStatus\":2,"
                + "\"activityListImage\":\"" + backend.url() + "/pic/e42.jpg\","
                + "\"activityDetailsAddress\":\"dfc://open/activityAdvertisingActivityDetail?id=E42\"}"));
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "dfc://open/activityAdvertising");
        EventsSpreadActivity events = (EventsSpreadActivity) ShopJobsBackendTest.started();
        final RecyclerView list = events.findViewById(R.id.rv_events_spread);
        SdkTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the list as its tab shows it on the phone
        SdkTesting.layOut(list, 1920);

        View row = list.getChildAt(0).findViewById(R.id.ll_root);
        assertEquals(1080, row.getWidth());
        assertEquals(432, row.getHeight());
        long now = SystemClock.uptimeMillis();
        float y = list.getChildAt(0).getTop() + row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 540, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventsSpreadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("E42", opened.getStringExtra("ext_event_id"));
    }
}
