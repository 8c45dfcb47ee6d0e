package com.lanvitor.fengche;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.marketing.specialcar.specialpic.SpecialPicActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the car detail's share picture takes a tap beside it as the
 * submit does, and the new share list's special-car home shows 选特价图, which opens the special pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ShareButtonAndSpecialHomeFloatTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "158", "S-158", "ACCREDIT-CAR-BASIC");
    }

    /** The share picture has the submit's padding about it, and a finger 6dp left of the picture opens the share panel. */
    @Test
    public void aTapBesideTheCarDetailsSharePictureOpensTheSharePanel() throws Exception {
        CarListEndpoints.addCar(backend, "c-1581", "本田思域 2020款", "LHG0001581", "S-158", "孔记车行", "zaishou", "11.80万");
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/dfcCarDetail?carId=c-1581");
        final Activity detail = started();
        final TextView share = detail.findViewById(R.id.base_toolbar_options);
        SdkTesting.await(() -> share.isShown() && ReflectionHelpers.getField(detail, "shareWindow") != null);
        View root = detail.getWindow().getDecorView();
        SdkTesting.layOut(root, 1920);
        View submit = detail.findViewById(R.id.base_toolbar_submit);
        int picture = share.getCompoundDrawables()[0].getBounds().width();
        assertEquals(picture + submit.getPaddingLeft() + submit.getPaddingRight(), share.getWidth());

        int[] at = new int[2];
        share.getLocationInWindow(at);
        float x = at[0] + share.getPaddingLeft() - 18;
        float y = at[1] + share.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel != null && panel.isShowing() && panel.getContentView().findViewById(R.id.rl_popview_share_more_recycler_view) != null);
    }

    /** 分享车源新版 → 选车分享 → a car → 专题推车: the home shows 选特价图, whose tap opens the special pictures. */
    @Test
    public void theNewShareHomesSpecialPictureButtonShowsAndOpensThePictures() throws Exception {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", "c-1582");
        car.put("brandName", "大众");
        car.put("seriesName", "途观");
        car.put("modelName", "2019款");
        car.put("store", "S-158");
        car.put("pictures", Collections.singletonList(Collections.singletonMap("pictureBig", backend.url() + "/pic/c-1582.jpg")));
        LibEndpoints.cars(backend).put("c-1582", car);
        final Activity list = open("dfc://open/shareCar?type=2");
        SdkTesting.await(() -> text(list).contains("大众 途观 2019款"));
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_used_car_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains("途观")) {
                rows.getChildAt(i).performClick();
            }
        }
        assertEquals(SpecialCarHomeActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.lay_special_car_btn)));

        final Activity home = started();
        final View pictures = home.findViewById(R.id.lay_choice_pic_btn);
        SdkTesting.await(() -> CrmPhoneScreensTest.onScreen(home, pictures) && pictures.getWidth() > 0);
        assertEquals(SpecialPicActivity.class.getName(), SdkTesting.tap(home, pictures));
    }
}
