package com.lanvitor.fengche;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Router;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.ui.preview.IntroductionActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryEndActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car check-up's and the car photo manager's screens, each opened from its caller as the app
 * opens it, signed in: a part's damage records under their damage's name, the check-up's
 * explanation, the batch download, the licence type change, the authentication pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.detectingscreens")
public class DetectingScreensTest {

    private static final String USER = "{\"id\":\"u-13800000053\",\"loginName\":\"13800000053\",\"store\":\"S-53\","
            + "\"token\":\"t-53\",\"resources\":[\"APP-CAR_DETAIL-INSPECT_EDIT\",\"APP-CAR_DETAIL-BASE\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        CarMarketsBackendTest.exteriorWithTheFrontBumper(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000053", "secret53", SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put("t-53", "13800000053");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
        ShadowToast.reset();
    }

    /** The check-up of a car without a report, once the app's start has loaded the exterior. */
    private static Activity detecting(String carId) throws Exception {
        SdkTesting.await(StandInAnswersTest::exteriorLoaded);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isExist", false);
        LibEndpoints.reports(backend).put(carId, new LinkedHashMap<>(Collections.<String, Object>singletonMap("info", info)));
        return open("dfc://open/SCCDetection?carId=" + carId + "&hasAuthority=true");
    }

    @Test
    public void aPartsDamageRecordsShowTheDamagesNameAboveThem() throws Exception {
        final Activity check = detecting("car-53");
        // the damage as the add-damage page sends it
        DetectingHelper.getApi().addDamageRecord("wg0101", "car-53", "[]", "", "HH", 11).execute();
        CarMarketsBackendTest.tapTheMiddle(check.findViewById(R.id.lib_detecting_exterior_image));
        final Activity parts = started();
        final RecyclerView partList = parts.findViewById(R.id.lib_detecting_choose_injury_part_rv);
        // the part's level picture shows once its records have arrived
        SdkTesting.await(() -> text(parts).contains("前保险杠") && partList.getChildCount() == 1 && ((SimpleDraweeView) partList.getChildAt(0)
                .findViewById(R.id.lib_detecting_item_car_part_img3)).getController() != null);
        SdkTesting.tap(parts, partList.getChildAt(0));
        final Activity records = started();
        assertEquals(AddInjuryEndActivity.class, records.getClass());
        SdkTesting.await(() -> text(records).contains("|轻微|"));
        assertTrue(text(records), text(records).matches(".*\\|划痕\\|+轻微\\|.*"));
    }

    @Test
    public void theCheckUpsExplanationOpensFromItsLabel() throws Exception {
        final Activity check = detecting("car-54");
        SdkTesting.await(() -> check.findViewById(R.id.lib_detecting_exterior_tips_label) != null);
        assertEquals(IntroductionActivity.class.getName(), SdkTesting.tap(check, check.findViewById(R.id.lib_detecting_exterior_tips_label)));
        final Activity page = started();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(backend.url() + "/projects/dafengche/detection-f2e/h5-explain.html?nav=appearance", shadowOf(web).getLastLoadedUrl());
    }

    /** A car of the user's shop with an on-sale picture and a licence picture (行驶证), both held by the stand-in. */
    private static void recorded(String carId) {
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String type : new String[]{"zaishou", "vehicle_licence"}) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pictureBig", backend.url() + "/pic/" + carId + "-" + type + ".jpg");
            picture.put("type", type);
            picture.put("tag", type);
            CoreEndpoints.files(backend).put(carId + "-" + type + ".jpg", new byte[]{1, 2, 3});
            pictures.add(picture);
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("store", "S-53");
        car.put("pictures", pictures);
        LibEndpoints.cars(backend).put(carId, car);
    }

    @Test
    public void theCarsPhotoManagerDownloadsTheTickedPicture() throws Exception {
        recorded("car-55");
        final Activity manager = open("dfc://open/openCarPicManage?carId=car-55&isMyStore=true");
        SdkTesting.await(() -> text(manager).contains("|批量下载|"));
        SdkTesting.tap(manager, manager.findViewById(R.id.photo_manager_batch_download));
        final Activity download = started();
        final RecyclerView list = download.findViewById(R.id.carlib_rv_batch_download);
        SdkTesting.await(() -> text(download).contains("|下载(0)|") && list.getChildCount() > 0);
        SdkTesting.tap(download, list.getChildAt(0).findViewById(R.id.ll__thumb_check));
        assertTrue(text(download), text(download).contains("|下载(1)|"));
        download.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "已保存1张图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCarsLicencePictureTakesAnotherType() throws Exception {
        recorded("car-56");
        final Activity manager = open("dfc://open/openCarPicManage?carId=car-56&isMyStore=true&index=1");
        SdkTesting.await(() -> text(manager).contains("|修改行驶证类型|") && text(manager).contains("|行驶证|"));
        View modify = null;
        for (View shown : manager.getWindow().getDecorView().getTouchables()) {
            modify = shown.getId() == R.id.photo_manager_modify && shown.isShown() ? shown : modify;
        }
        SdkTesting.tap(manager, modify);
        final Activity change = started();
        final RecyclerView rows = change.findViewById(R.id.carlib_rv_modify_license_type);
        SdkTesting.await(() -> text(change).contains("|行驶证|") && rows.getChildCount() == 1);
        SdkTesting.tap(change, rows.getChildAt(0).findViewById(R.id.modify_ll));
        ArrayList<View> registration = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(registration, "登记证", View.FIND_VIEWS_WITH_TEXT);
        registration.get(0).performClick();
        assertTrue(text(change), text(change).contains("|登记证|"));
        change.findViewById(R.id.base_toolbar_submit).performClick();
        shadowOf(manager).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        SdkTesting.await(() -> text(manager).contains("|登记证|"));
    }

    @Test
    public void theAuthPicturesAreUploadedAndHandedToTheRoutesCaller() throws Exception {
        recorded("car-57");
        final Map<String, Object> answer = new LinkedHashMap<>();
        Router.parse("dfc://open/openJXPicture?carId=car-57").call(Robolectric.buildActivity(Activity.class).setup().get(), answer::putAll);
        final Activity auth = started();
        RecyclerView list = auth.findViewById(R.id.carlib_rv_auth_photo);
        SdkTesting.await(() -> list.getChildCount() > 0);
        SdkTesting.tap(auth, list.getChildAt(0));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        final Activity picker = started();
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/external/images/57");
        shadowOf(picker.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{5, 7}));
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        SdkTesting.await(() -> text(auth).contains("|左前方45度|"));
        // uploaded: the picture is no longer greyed
        final ImageView uploaded = list.getChildAt(1).findViewById(R.id.photo_manager_viewpager_item_image);
        SdkTesting.await(() -> uploaded.getColorFilter() == null);
        auth.findViewById(R.id.base_toolbar_submit).performClick();
        // the uploaded picture's address, handed to the route's caller
        List<?> pictures = (List<?>) answer.get("pictures");
        assertEquals(1, pictures.size());
        assertArrayEquals(new byte[]{5, 7}, CoreEndpoints.files(backend).get(String.valueOf(pictures.get(0)).substring((backend.url() + "/files/").length())));
    }
}
