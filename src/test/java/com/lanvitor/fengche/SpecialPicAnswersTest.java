package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sass.themecart.specialpic.SpecialPicActivity;
import com.lanvitor.sass.themecart.specialpic.UploadSpecialPicActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.lanvitor.fengche.AllyShareAreaAnswersTest.clicked;
import static com.lanvitor.fengche.AllyShareAreaAnswersTest.reading;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the 特价车 home's 选特价图 lists the subjects' pictures
 * by tab; a brand's picture chosen offers the shop's cars of the brand; a picture of the user's own
 * (自定义) is uploaded and handed back to the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SpecialPicAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "159", "S-159");
        LibEndpoints.cars(backend).clear();
    }

    /** A used car recorded in the user's shop with an on-sale picture. */
    private static void car(String id, String brand, String brandName, String series) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", id);
        car.put("brand", brand);
        car.put("brandName", brandName);
        car.put("seriesName", series);
        car.put("modelName", "2019款");
        car.put("store", "S-159");
        car.put("isNewCar", "0");
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("pictureBig", backend.url() + "/pic/" + id + ".jpg");
        picture.put("type", "zaishou");
        car.put("pictures", Collections.singletonList(picture));
        LibEndpoints.cars(backend).put(id, car);
    }

    /** 特价车 of the car (the route 选车分享 calls), shown, then its 选特价图: the picture page, as the home opens it. */
    private static SpecialPicActivity picturesOf(Activity[] home, String carId, String carName) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("carIds", Collections.singletonList(carId));
        params.put("tangecheB", false);
        Router.start(host, RouteIntent.createWithParams("DFCThemeCart", "open", params));
        home[0] = started();
        SdkTesting.await(() -> text(home[0]).contains(carName));
        home[0].findViewById(com.lanvitor.sass.themecart.R.id.lay_choice_pic_btn).performClick();
        return (SpecialPicActivity) started();
    }

    /** The page's result handed to the page that started it for one. */
    static void answered(Activity from, Activity to) {
        ShadowActivity.IntentForResult asked = shadowOf(to).getNextStartedActivityForResult();
        while (!asked.intent.getComponent().getClassName().equals(from.getClass().getName())) {
            // what the page started before (the gallery's picker)
            asked = shadowOf(to).getNextStartedActivityForResult();
        }
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void aBrandsPictureChosenOnItsTabOffersTheShopsCarsOfTheBrand() throws Exception {
        car("sp-1591", "b-bmw", "宝马", "3系");
        car("sp-1592", "b-bmw", "宝马", "5系");
        car("sp-1593", "b-audi", "奥迪", "A4L");
        Activity[] home = {null};
        SpecialPicActivity pictures = picturesOf(home, "sp-1593", "奥迪 A4L 2019款");
        SdkTesting.await(() -> text(pictures).contains("|精选好车|品牌专场|"));
        // swiped to 品牌专场
        ViewPager pager = pictures.findViewById(com.lanvitor.sass.themecart.R.id.vp_special_pic_pager);
        pager.setCurrentItem(1, false);
        final RecyclerView shown = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(com.lanvitor.sass.themecart.R.id.rv_special_pics);
        SdkTesting.await(() -> pager.getCurrentItem() == 1 && ((FCAdapter<?>) shown.getAdapter()).getData().size() == 2);
        // the subject's first picture (that of the brand b-bmw), then its preview's 确定, shown once one is picked
        View confirm = pictures.findViewById(com.lanvitor.sass.themecart.R.id.tv_special_car_btn);
        assertFalse(confirm.isShown());
        SdkTesting.tap(pictures, shown.getChildAt(0));
        SdkTesting.tap(pictures, confirm);
        answered(pictures, home[0]);

        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已选择宝马专题，是否自动选择所有宝马车辆?"));
        Dialog offer = ShadowDialog.getLatestDialog();
        clicked(reading(offer.getWindow().getDecorView(), "好的"));
        SdkTesting.await(() -> text(home[0]).contains("宝马 3系 2019款") && text(home[0]).contains("宝马 5系 2019款"));
        assertTrue(text(home[0]), !text(home[0]).contains("奥迪 A4L 2019款"));
    }

    @Test
    public void aPictureOfTheUsersOwnIsUploadedAndHandedToTheHome() throws Exception {
        car("sp-1594", "b-audi", "奥迪", "A6L");
        Activity[] home = {null};
        SpecialPicActivity pictures = picturesOf(home, "sp-1594", "奥迪 A6L 2019款");
        SdkTesting.await(() -> text(pictures).contains("|精选好车|"));
        uploadedAndShared(backend, customPicture(pictures, UploadSpecialPicActivity.class), pictures, home[0]);
    }

    /** 自定义, and a picture of the gallery as the system's picker answers it: the upload page the picture page opens. */
    static Activity customPicture(Activity pictures, Class<? extends Activity> uploadPage) throws Exception {
        pictures.findViewById(R.id.base_toolbar_submit).performClick();
        Activity picker = started();
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-" + uploadPage.getName() + ".png");
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "png", gallery);
        Intent chosen = new Intent();
        chosen.setClipData(ClipData.newRawUri("", Uri.fromFile(gallery)));
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        ShadowActivity.IntentForResult toUpload = shadowOf(pictures).peekNextStartedActivityForResult();
        assertEquals(uploadPage.getName(), toUpload.intent.getComponent().getClassName());
        return Robolectric.buildActivity(uploadPage, toUpload.intent).setup().get();
    }

    /** The upload page's 确定: the picture is handed back through the picture page, and the home's 去分享 shares its cars under it. */
    static void uploadedAndShared(BackendServer backend, Activity upload, Activity pictures, Activity home) throws Exception {
        SdkTesting.tap(upload, upload.findViewById(R.id.tv_confirm_btn));
        SdkTesting.await(upload::isFinishing);
        answered(upload, pictures);
        answered(pictures, home);
        MarketingEndpoints.specialCarShares(backend).clear();
        home.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> !MarketingEndpoints.specialCarShares(backend).isEmpty());
        Object bannerId = MarketingEndpoints.specialCarShares(backend).values().iterator().next().get("bannerId");
        String img = String.valueOf(MarketingEndpoints.subjectPics(backend).get(String.valueOf(bannerId)).get("img"));
        assertTrue(img, CoreEndpoints.files(backend).containsKey(img.substring(img.lastIndexOf('/') + 1)));
    }
}
