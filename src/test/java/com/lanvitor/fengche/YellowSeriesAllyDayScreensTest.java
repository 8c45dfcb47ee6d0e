package com.lanvitor.fengche;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the yellow pages' result page goes back to
 * the index; 采购信息's series picker names its buttons, shows the brands beside the series and adds
 * a brand's second series; the ally cars' 分享 opens the share panel; a day setting's empty value is
 * refused in words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.yellowseriesallyday")
public class YellowSeriesAllyDayScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "145", "S-145", "INVENTORY-WARNING-ALL", "APP-TABLE-GUANJIA", "ACCREDIT-DETAIL-UNION-CAR");
        ShadowToast.reset();
    }

    /** Touches the middle of the view's words (else of the view) inside the laid-out root, as a finger does. */
    private static void touch(View root, View shown) throws InterruptedException {
        android.text.Layout words = shown instanceof TextView ? ((TextView) shown).getLayout() : null;
        float x = (words == null ? shown.getWidth() / 2f : ((TextView) shown).getTotalPaddingLeft() + (words.getLineLeft(0) + words.getLineRight(0)) / 2)
                + shown.getTranslationX();
        float y = shown.getHeight() / 2f;
        for (View at = shown; at != root; at = (View) at.getParent()) {
            x += at.getLeft() - ((View) at.getParent()).getScrollX() + (at == shown ? 0 : at.getTranslationX());
            y += at.getTop() - ((View) at.getParent()).getScrollY();
        }
        // at a finger's pace: the selectors' rows drop a click within half a second (real time) of the last one
        Thread.sleep(510);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The shown text view under the root that reads the words. */
    private static View reading(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown() || !words.equals(((TextView) view).getText().toString()));
        return found.get(0);
    }

    /** The result page's back image and the Back key both lead to the index, the search page not made again. */
    @Test
    public void theYellowPagesResultGoesBackToTheIndex() throws Exception {
        LibsEndpoints.yellowPageEntries(backend).clear();
        LibsEndpoints.yellowPageShops(backend).clear();
        LibsEndpoints.yellowPageShops(backend).add(Collections.<String, Object>singletonMap("shop_name", "林记车行"));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("typeId", "1");
        entry.put("title", "二手车市场");
        LibsEndpoints.yellowPageEntries(backend).add(entry);
        Activity index = open("dfc://open/carDealersPagesFunction");
        for (int time = 0; time < 2; time++) {
            SdkTesting.await(() -> text(index).contains("二手车市场"));
            SdkTesting.tap(index, index.findViewById(R.id.search));
            SdkTesting.await(() -> index.findViewById(R.id.search_edit) != null);
            ((TextView) index.findViewById(R.id.search_edit)).setText("林记");
            ((TextView) index.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            SdkTesting.await(() -> text(index).contains("林记车行"));
            if (time == 0) {
                SdkTesting.layOut(index.getWindow().getDecorView(), 1920);
                assertTrue(index.findViewById(R.id.back).getHeight() > 0);
                SdkTesting.tap(index, index.findViewById(R.id.back));
            } else {
                index.onBackPressed();
            }
            SdkTesting.await(() -> text(index).contains("二手车市场") && index.findViewById(R.id.search_edit) == null);
        }
    }

    /** 车系's picker names its buttons, a brand's row opens its series beside the brand names, and a second series is added to the first. */
    @Test
    @SuppressWarnings("unchecked")
    public void thePurchaseSeriesPickerAddsABrandsSecondSeries() throws Exception {
        List<LibsEndpoints.Brand> brands = (List<LibsEndpoints.Brand>) backend.store.get(LibsEndpoints.BRANDS);
        brands.add(new LibsEndpoints.Brand("A", "B1451", "奥迪", false).series("S1453", "A4L"));
        brands.add(new LibsEndpoints.Brand("B", "B1452", "本田", false).series("S1451", "雅阁").series("S1452", "思域"));
        Map<String, Object> me = CoreEndpoints.accounts(backend).get("138000000145").user;
        me.put("purchaseSeries", "B1452_S1451;");
        me.put("purchaseLocation", "");
        Activity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> text(profile).contains("雅阁")); // its rows take taps once the profile is in
        SdkTesting.tap(profile, profile.findViewById(R.id.rl_purchase_info));
        Activity purchase = started();
        SdkTesting.await(() -> text(purchase).contains("|雅阁|"));
        SdkTesting.tap(purchase, purchase.findViewById(R.id.tv_series));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> {
            SdkTesting.layOut(picker, 1920);
            return SdkTesting.text(picker).contains("|本田|");
        });
        assertTrue(SdkTesting.text(picker), SdkTesting.text(picker).startsWith("取消|确定|选择车系|"));
        touch(picker, reading(picker, "奥迪"));
        SdkTesting.await(() -> {
            SdkTesting.layOut(picker, 1920);
            return SdkTesting.text(picker).contains("|A4L|");
        });
        touch(picker, reading(picker, "本田"));
        SdkTesting.await(() -> {
            SdkTesting.layOut(picker, 1920);
            return SdkTesting.text(picker).contains("|思域|");
        });
        touch(picker, reading(picker, "思域"));
        touch(picker, reading(picker, "确定"));
        SdkTesting.await(() -> text(purchase).contains("|雅阁|思域|"));
    }

    /** The ally cars' 分享 opens the share panel on the list's link. */
    @Test
    public void theAllyCarsAreSharedOnThePanel() throws Exception {
        MarketingEndpoints.unionAllies(backend).put("S-1451", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-1451")));
        CarListEndpoints.addCar(backend, "c-1451", "丰田汉兰达 2021款", "LVG0001451", "S-1451", "邹记车行", "zaishou", "26.50万");
        Activity union = open("dfc://open/unionCarList");
        SdkTesting.await(() -> text(union).contains("丰田汉兰达 2021款"));
        SdkTesting.tap(union, union.findViewById(R.id.find_car_share));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && SdkTesting.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).startsWith("盟友车源"));
    }

    /** 整备超期's days left empty are refused with words that say what to type. */
    @Test
    public void anEmptyDaySettingIsRefusedInWords() throws Exception {
        Activity setting = open("dfc://open/ReorganizeExceedSetting");
        SdkTesting.tap(setting, setting.findViewById(R.id.prepare_out_day_ll));
        Activity days = started();
        ((TextView) days.findViewById(R.id.et_sw_sub_setting)).setText("");
        days.findViewById(R.id.base_toolbar_back).performClick();
        assertEquals("请输入大于0的天数", ShadowToast.getTextOfLatestToast());
    }
}
