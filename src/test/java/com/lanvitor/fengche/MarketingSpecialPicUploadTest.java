package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.marketing.specialcar.specialpic.SpecialPicActivity;
import com.lanvitor.fengche.marketing.specialcar.specialpic.UploadSpecialPicActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The new special-car home (marketing), signed in at a phone's size: 选特价图's 自定义 takes a
 * gallery picture to the upload page, whose 确定 uploads it and hands it back to the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MarketingSpecialPicUploadTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "159", "S-159", "ACCREDIT-CAR-BASIC");
        LibEndpoints.cars(backend).clear();
    }

    /** 分享车源新版 → 选车分享 → the car → 特价车: the home, then its 选特价图: the picture page. */
    private static SpecialPicActivity picturesOf(Activity[] home, String carId, String series) throws Exception {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brandName", "大众");
        car.put("seriesName", series);
        car.put("modelName", "2019款");
        car.put("store", "S-159");
        car.put("pictures", Collections.singletonList(Collections.singletonMap("pictureBig", backend.url() + "/pic/" + carId + ".jpg")));
        LibEndpoints.cars(backend).put(carId, car);
        final Activity list = open("dfc://open/shareCar?type=2");
        SdkTesting.await(() -> text(list).contains("大众 " + series + " 2019款"));
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_used_car_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains(series)) {
                rows.getChildAt(i).performClick();
            }
        }
        SdkTesting.tap(list, list.findViewById(R.id.lay_special_car_btn));
        home[0] = started();
        SdkTesting.await(() -> text(home[0]).contains("大众 " + series + " 2019款"));
        assertEquals(SpecialPicActivity.class.getName(), SdkTesting.tap(home[0], home[0].findViewById(R.id.lay_choice_pic_btn)));
        return (SpecialPicActivity) started();
    }

    @Test
    public void aPictureOfTheUsersOwnIsUploadedAndHandedToTheHome() throws Exception {
        Activity[] home = {null};
        SpecialPicActivity pictures = picturesOf(home, "mk-1592", "帕萨特");
        SdkTesting.await(() -> text(pictures).contains("|精选好车|"));
        Activity upload = SpecialPicAnswersTest.customPicture(pictures, UploadSpecialPicActivity.class);
        // the cut view's mask lies over the picture
        SdkTesting.layOut(upload.getWindow().getDecorView(), 1920);
        View picture = upload.findViewById(R.id.ssiv_scale_view);
        View mask = upload.findViewById(R.id.clv_layer_view);
        assertTrue(picture.getHeight() > 0 && mask.getTop() == picture.getTop() && mask.getHeight() == picture.getHeight());

        SpecialPicAnswersTest.uploadedAndShared(backend, upload, pictures, home[0]);
    }
}
