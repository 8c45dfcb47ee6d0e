package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.SelectModelActivity;
import com.lanvitor.fengche.rnlibrary.FCRNActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.ui.activity.stock.StockCustomerRequestActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The car pages at a phone's size, signed in, tapped where their rows show: the price detail's
 * 新车价 and 客户需求, a car detail's 内部价 and a car found by the global search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.carpagesphone")
public class CarPagesPhoneTest {

    private static final String USER = "{\"id\":\"u-13800000052\",\"loginName\":\"13800000052\",\"nickName\":\"卫销售\",\"store\":\"S-52\","
            + "\"storeName\":\"卫记车行\",\"token\":\"t-52\",\"resources\":[\"SHIELD-SALES\",\"APP-TABLE-CREATE_CAR\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret52");
    }

    /** A car the record screen saved in the user's shop. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> recorded(String carId, String modelName) {
        Map<String, Object> car = SingleInstanceUtils.getGsonInstance().fromJson("{carId:'" + carId + "',brandName:'奥迪',seriesName:'A6L',modelName:'"
                + modelName + "',store:'S-52',newLanvitorPrice:'32.50'}", LinkedHashMap.class);
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    @Test
    public void thePriceDetailsNewCarAndCustomerRowsOpenByATap() throws Exception {
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mBrandCode = "B52";
        params.mSeriesCode = "S52";
        params.mModelCode = "M52";
        params.mModelName = "2019款 45TFSI 臻选动感型";
        params.mPlateTime = "2019-05";
        PriceLibAppProxy.DFC.fromDfcMain(Robolectric.buildActivity(Activity.class).setup().get(), params);
        Activity price = started();
        ((EditText) price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_et_make_price_mile)).setText("2.5");
        SdkTesting.tap(price, price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_make_price_go_detail));
        final Activity detail = started();
        SdkTesting.await(() -> text(detail).contains("本店客户需求("));

        View newCar = CrmPhoneScreensTest.reveal(detail, detail.findViewById(com.lanvitor.fengche.price.R.id.lib_price_rl_new_car));
        assertEquals(SelectModelActivity.class.getName(), SdkTesting.tap(detail, newCar));
        View customers = CrmPhoneScreensTest.reveal(detail, detail.findViewById(com.lanvitor.fengche.price.R.id.lib_price_rl_my_store_customer_info));
        assertEquals(StockCustomerRequestActivity.class.getName(), SdkTesting.tap(detail, customers));
    }

    @Test
    public void innerPriceShowsAndHidesTheInnerPrices() throws Exception {
        recorded("car-520001", "2019款 45TFSI 臻选动感型").put("exhibitionPrice", "33.80");
        final Activity detail = open("dfc://open/carDetail?carId=car-520001");
        final View inner = detail.findViewById(R.id.car_detail_internal_price);
        SdkTesting.await(() -> {
            try {
                return CrmPhoneScreensTest.onScreen(detail, CrmPhoneScreensTest.reveal(detail, inner));
            } catch (AssertionError notShownYet) {
                return false;
            }
        });
        assertFalse(text(detail), text(detail).contains("|33.80万|"));

        SdkTesting.tap(detail, inner);
        SdkTesting.await(() -> text(detail).contains("|33.80万|"));
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, inner));
        assertFalse(text(detail), text(detail).contains("|33.80万|"));
    }

    @Test
    @Config(shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
    public void aCarFoundByTheGlobalSearchOpensByATap() throws Exception {
        recorded("car-520002", "2020款 45TFSI 臻选致雅型");
        final Activity search = GlobalSearchPhoneTest.search("奥迪");
        SdkTesting.await(() -> SdkTesting.shown(search, 1920).contains("奥迪 A6L 2020款 45TFSI 臻选致雅型"));
        View found = CrmPhoneScreensTest.labelled(search.getWindow().getDecorView(), "奥迪 A6L 2020款 45TFSI 臻选致雅型");
        // the app's car detail is its React Native page
        assertEquals(FCRNActivity.class.getName(), SdkTesting.tap(search, found));
        assertEquals("car-520002", ((FCRNActivity) started()).getReactDelegate().getAppLaunchOptions().getString("carId"));
    }
}
