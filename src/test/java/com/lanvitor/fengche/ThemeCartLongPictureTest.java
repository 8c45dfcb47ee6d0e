package com.lanvitor.fengche;

import android.app.Dialog;
import android.content.Intent;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sass.themecart.longpic.PreviewLongPicActivity;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertTrue;

/**
 * Signed in at a phone's size: the special-car home's long picture (生成长图) shows a
 * saler without an avatar (as the stand-in answers the shop's saler), and a background picture
 * that fails to load leaves the preview uncovered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ThemeCartLongPictureTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "192", "S-192", "APP-TABLE-GUANJIA");
    }

    /** The preview of one car, its background picture and the saler's avatar (null for none) at the given addresses. */
    private static PreviewLongPicActivity preview(String background, String avatar) {
        ShopSaler saler = new ShopSaler();
        saler.salerName = "王一九二";
        saler.salerHeadImg = avatar;
        CarData car = new CarData();
        car.id = "c-192";
        car.modelName = "大众 帕萨特 2019款";
        car.priceWan = "15.80";
        ArrayList<CarData> cars = new ArrayList<>();
        cars.add(car);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewLongPicActivity.class)
                .putExtra(PreviewLongPicActivity.PARAM_SPECIAL_PIC_URL, background)
                .putExtra(PreviewLongPicActivity.PARAM_CAR_COUNT, 1)
                .putExtra(PreviewLongPicActivity.PARAM_SHARE_URL, backend.url() + "/share/special/192")
                .putExtra(PreviewLongPicActivity.PARAM_SHOP_SALER, saler)
                .putParcelableArrayListExtra(PreviewLongPicActivity.PARAM_CAR_DATAS, cars);
        return Robolectric.buildActivity(PreviewLongPicActivity.class, intent).setup().get();
    }

    @Test
    public void aSalerWithoutAvatarIsShownInTheLongPicture() throws Exception {
        PreviewLongPicActivity page = preview(backend.url() + "/pic/special-192.jpg", null);
        String shown = text(page);
        assertTrue(shown, shown.contains("|为您精选1辆好车|") && shown.contains("|王一九二|"));
    }

    @Test
    public void aBackgroundThatFailsToLoadLeavesTheLongPictureUncovered() throws Exception {
        final PreviewLongPicActivity page = preview(backend.url() + "/no-such-picture/192.jpg", backend.url() + "/pic/saler-192.jpg");
        final Dialog loading = ReflectionHelpers.getField(page, "loadingDialog");
        SdkTesting.await(() -> !loading.isShowing());
    }
}
