package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.PickCarActivity;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.PickImageActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture templates' 自定义 at a phone's size, signed in and opened as the app opens it
 * (美图 -> a picture -> 自定义): the header, car-info and QR rows show their words, and the add-header
 * and add-car rows open their pickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomTemplateRowsTest {

    private static final String USER = "{\"id\":\"u-13800000043\",\"loginName\":\"13800000043\",\"store\":\"S-43\",\"token\":\"t-43\","
            + "\"resources\":[\"APP-USER-MANAGER\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000043", "secret43",
                SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put("t-43", "13800000043");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Opens 自定义 for a car the store has, from 美图's first picture. */
    @SuppressWarnings("unchecked")
    private static Activity customTemplate(String carId) throws Exception {
        LibEndpoints.cars(backend).put(carId, new Gson().fromJson("{\"carId\":\"" + carId + "\",\"brandName\":\"大众\","
                + "\"seriesName\":\"帕萨特\",\"modelName\":\"2019款 330TSI\",\"exhibitionPrice\":\"18.5\",\"mileage\":\"2.1\","
                + "\"firstLicensePlateDate\":\"2019-06\",\"pictures\":[{\"pictureBig\":\"" + backend.url() + "/pic/" + carId
                + "-1.jpg\"}]}", Map.class));
        Router.start(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "dfc://open/meituHandler?carId=" + carId);
        Activity photos = CarScreensBackendTest.started();
        final RecyclerView list = photos.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 1);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);
        SdkTesting.tap(photos, list.getChildAt(0));
        Activity template = CarScreensBackendTest.started();
        RecyclerView categories = template.findViewById(R.id.photo_share_category_list);
        SdkTesting.tap(template, categories.getChildAt(0));
        return CarScreensBackendTest.started();
    }

    /** Scrolls the rows to the last one (the QR row) and lays the page out at a phone's size. */
    private static String shownAtTheEnd(Activity custom) {
        RecyclerView rows = custom.findViewById(R.id.rv_car);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        return SdkTesting.shown(custom, 1920);
    }

    /** The row the given number of places from the end: 2 the car info, 1 the QR code. */
    private static View row(Activity custom, int fromTheEnd) {
        RecyclerView rows = custom.findViewById(R.id.rv_car);
        return rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - fromTheEnd).itemView;
    }

    @Test
    public void theHeaderCarInfoAndQrRowsShowTheirWords() throws Exception {
        Activity custom = customTemplate("c-431");
        String top = SdkTesting.shown(custom, 1920);
        assertTrue(top, top.contains("添加头部图片|点击选择车系或季节海报作为头部|"));
        View header = custom.findViewById(R.id.rl_header);
        assertTrue(header.getHeight() > 600 && custom.findViewById(R.id.tv_add_header).getParent() == header);

        String end = shownAtTheEnd(custom);
        assertTrue(end, end.contains("添加更多车辆图片|大众 帕萨特 |18.5|2019-06 | 2.1|"));
        assertTrue(end, end.contains("长按识别二维码，了解更多|"));
        View add = row(custom, 2).findViewById(R.id.ll_add_car);
        View addText = row(custom, 2).findViewById(R.id.tv_add_car);
        assertTrue(addText.getParent() == add && add.getHeight() >= addText.getHeight() && add.getHeight() > 100);
        View qr = row(custom, 1).findViewById(R.id.iv_zxing);
        int[] at = new int[2];
        qr.getLocationInWindow(at);
        assertTrue(qr.isShown() && qr.getHeight() == 300 && at[1] + qr.getHeight() <= 1920);
    }

    @Test
    public void theAddHeaderAndAddCarRowsOpenTheirPickers() throws Exception {
        Activity custom = customTemplate("c-432");
        ShadowActivity page = shadowOf(custom);
        assertEquals(PickImageActivity.class.getName(), SdkTesting.tap(custom, custom.findViewById(R.id.tv_add_header)));
        assertEquals(5, page.getNextStartedActivityForResult().requestCode);

        shownAtTheEnd(custom);
        assertEquals(PickCarActivity.class.getName(), SdkTesting.tap(custom, row(custom, 2).findViewById(R.id.ll_add_car)));
        ShadowActivity.IntentForResult picker = page.getNextStartedActivityForResult();
        assertEquals(110, picker.requestCode);
        assertEquals(6, picker.intent.getIntExtra("limit", 0));
    }

    @Test
    public void theCarPickerShowsPhotosThreeARowAndItsConfirmWord() throws Exception {
        Activity custom = customTemplate("c-433");
        shownAtTheEnd(custom);
        SdkTesting.tap(custom, row(custom, 2).findViewById(R.id.ll_add_car));
        Activity picker = CarScreensBackendTest.started();
        String shown = SdkTesting.shown(picker, 1920);
        assertTrue(shown, shown.contains("确定|"));
        View photo = ((ViewGroup) picker.findViewById(R.id.gv_car_photo)).getChildAt(0);
        assertEquals(360, photo.getWidth());
    }
}
