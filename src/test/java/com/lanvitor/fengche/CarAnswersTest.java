package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarOnStoreActivity;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car screens show what the backend stand-in stores of the shop's cars, signed in at a phone's
 * size: a sold car's deal price in the stock advice, its profit analysis sorted by a column, the prices a price saving leaves alone, a
 * market car's VIN, shop and new-car price, a special car's plate date, mileage and city, the special
 * cars' share, a listed car's views and shares, and the cars put up counted as put up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.caranswers")
public class CarAnswersTest {

    private static final String USER = "{\"id\":\"u-13800000048\",\"loginName\":\"13800000048\",\"nickName\":\"周销售\",\"store\":\"S-48\","
            + "\"token\":\"t-48\",\"resources\":[\"SHIELD-SALES\",\"APP-CAR_DETAIL-SELLER_PRICE\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret48");
    }

    /** A car the record screen saved in the user's shop: a 福特 of the series, its plate date, mileage, city and price. */
    private static Map<String, Object> recorded(String carId, String series, String seriesName, String price) {
        @SuppressWarnings("unchecked")
        Map<String, Object> car = SingleInstanceUtils.getGsonInstance().fromJson("{carId:'" + carId + "',brand:'B48',brandName:'福特',series:'" + series
                + "',seriesName:'" + seriesName + "',modelName:'2018款 EcoBoost 180',store:'S-48',newLanvitorPrice:'" + price
                + "',firstLicensePlateDate:'2018-05',mileage:'4.3'}", LinkedHashMap.class);
        car.put("city", LibEndpoints.shop(backend).get("cityCode"));
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    @Test
    public void aSoldCarOfAnAdvisedSeriesShowsItsDealPrice() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // listed at 15.60, sold through 更多 → 出售 at 12.8 by the user, a seller
        StandInAnswersTest.signIn(backend, USER.replace("\"SHIELD-SALES\"", "\"SHIELD-SALES\",\"APP-DATAREPORT-SALE_INDIVIDUAL\""), "secret48");
        recorded("car-480001", "S48", "蒙迪欧", "15.60");
        Activity sale = Robolectric.buildActivity(CarBookingActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class)
                .putExtra("car_id", "car-480001").putExtra("is_book", false).putExtra("ENTRY_TYPE", 2)).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("2018款 EcoBoost 180"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("钱七");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000048");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("12.8");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "yishou".equals(CarListEndpoints.find(backend, "car-480001").get("status").getAsString()));
        // sold 290 days ago: outside the shop's cycle, not counted
        recorded("car-480004", "S48", "蒙迪欧", "9.90").put("status", "yishou");
        LibEndpoints.cars(backend).get("car-480004").put("saledTime", String.valueOf(now - 290 * 86400));
        final Activity detail = StandInAnswersTest.adviceOf("蒙迪欧");
        ((TabLayout) detail.findViewById(R.id.stock_tb_detail)).getTabAt(1).select();
        SdkTesting.await(() -> text(detail).contains("|成交价|12.8万|"));
        assertFalse(text(detail).contains("9.90万"));
    }

    @Test
    public void theSoldCarsOfAnAdvisedSeriesShowTheDaysTheyStood() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        for (String[] car : new String[][]{{"car-480005", "21", "1"}, {"car-480006", "62", "2"}}) {
            recorded(car[0], "S49", "福克斯", "8.60").put("status", "yishou");
            LibEndpoints.cars(backend).get(car[0]).put("createTime", String.valueOf(now - Long.parseLong(car[1]) * 86400));
            LibEndpoints.cars(backend).get(car[0]).put("saledTime", String.valueOf(now - Long.parseLong(car[2]) * 86400));
        }
        final Activity detail = StandInAnswersTest.adviceOf("福克斯");
        SdkTesting.await(() -> text(detail).contains("周转天数40天"));
        ((TabLayout) detail.findViewById(R.id.stock_tb_detail)).getTabAt(1).select();
        SdkTesting.await(() -> text(detail).contains("|周期20天 | ") && text(detail).contains("|周期60天 | "));
        // the list spans the phone
        View list = CarScreensBackendTest.statusChip(detail.getWindow().getDecorView(), "周期20天");
        while (list.getId() != R.id.stock_stock_detail) {
            list = (View) list.getParent();
        }
        assertEquals(1080, list.getWidth());
    }

    /** 库存建议's page at the pager's item (as its tab turns it), the one holding the header, with its last filter picked. */
    static View advicePage(Activity advice, int item, int header) {
        ((android.support.v4.view.ViewPager) advice.findViewById(R.id.vp_stock)).setCurrentItem(item, false);
        View page = advice.findViewById(header);
        while (page.findViewById(R.id.stock_tb_sort) == null) {
            page = (View) page.getParent();
        }
        TabLayout filters = page.findViewById(R.id.stock_tb_sort);
        filters.getTabAt(filters.getTabCount() - 1).select();
        return page;
    }

    /** 盈利分析's series by 周转天数, ascending on the first tap and descending on the second. */
    @Test
    public void theProfitAnalysisSortsItsSeriesByTheColumnTapped() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        recorded("car-480008", "S482", "索纳塔", "9.60");
        for (String[] car : new String[][]{{"car-480009", "S481", "博越", "71"}, {"car-480010", "S483", "帕萨特", "24"}}) {
            recorded(car[0], car[1], car[2], "8.60").put("status", "yishou");
            LibEndpoints.cars(backend).get(car[0]).put("createTime", String.valueOf(now - Long.parseLong(car[3]) * 86400));
            LibEndpoints.cars(backend).get(car[0]).put("saledTime", String.valueOf(now - 86400));
        }
        final Activity advice = open("dfc://open/stockSuggestHome");
        // 盈利分析 (the pager's page, as its tab turns it)
        View page = advicePage(advice, 1, R.id.stock_tv_profit_day);
        View days = advice.findViewById(R.id.stock_tv_profit_day);
        final View titles = page.findViewById(R.id.stock_rv_title);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).contains("帕萨特"));
        // 周转天数 once: the fewest days first; twice: the most
        SdkTesting.tap(advice, days);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).matches("(?s).*索纳塔.*帕萨特.*博越.*"));
        SdkTesting.tap(advice, days);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).matches("(?s).*博越.*帕萨特.*索纳塔.*"));
    }

    /** 客户需求's series by 总人数, the headers over three rows of one line each. */
    @Test
    public void theCustomerDemandSortsItsSeriesByTheirCustomers() throws Exception {
        String[][] wanted = {{"car-480012", "S485", "思域", "S485"}, {"car-480011", "S484", "雅阁", ""}, {"car-480013", "S486", "凯美瑞", "S486,S486"}};
        for (String[] car : wanted) {
            recorded(car[0], car[1], car[2], "9.60");
            for (String series : car[3].isEmpty() ? new String[0] : car[3].split(",")) {
                String id = "k-" + car[0] + CustomersEndpoints.buyDemands(backend).size();
                CustomersEndpoints.addListedCustomer(backend, id, "客户", "13900000048", "H", "u-13800000048", "S-48");
                CustomersEndpoints.buyDemands(backend).put("bd-" + id, SingleInstanceUtils.getGsonInstance().fromJson(
                        "{customerId:'" + id + "',brandSeries:[{series:'" + series + "'}]}", LinkedHashMap.class));
            }
        }
        final Activity advice = open("dfc://open/stockSuggestHome");
        View page = advicePage(advice, 2, R.id.stock_tv_customer_total);
        View total = advice.findViewById(R.id.stock_tv_customer_total);
        final RecyclerView titles = page.findViewById(R.id.stock_rv_title);
        final RecyclerView rows = page.findViewById(R.id.stock_rv_content);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).matches("(?s).*思域.*雅阁.*凯美瑞.*"));
        assertEquals(titles.getChildAt(0).getHeight(), rows.getChildAt(0).getHeight());
        // 总人数 once: the fewest first; twice: the most
        SdkTesting.tap(advice, total);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).matches("(?s).*雅阁.*思域.*凯美瑞.*"));
        SdkTesting.tap(advice, total);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && SdkTesting.text(titles).matches("(?s).*凯美瑞.*思域.*雅阁.*"));
    }

    @Test
    public void savingTheRetailPriceKeepsTheListedPrice() throws Exception {
        recorded("car-480002", "S48", "蒙迪欧", "15.60").put("exhibitionPrice", "16.20");
        CarGivePriceComponentActivity price = Robolectric.buildActivity(CarGivePriceComponentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarGivePriceComponentActivity.class).putExtra("car_id", "car-480002").putExtra("make_price_car_params", new CarSimpleParams())).setup().get();
        final EditText value = price.findViewById(R.id.value);
        SdkTesting.await(() -> "15.60".equals(value.getText().toString()));
        value.setText("14.8");
        price.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(price::isFinishing);

        final Activity detail = open("dfc://open/carDetail?carId=car-480002");
        SdkTesting.await(() -> text(detail).contains("|14.80万|") && detail.findViewById(R.id.car_detail_internal_price).isShown());
        SdkTesting.tap(detail, detail.findViewById(R.id.car_detail_internal_price));
        SdkTesting.await(() -> text(detail).contains("|16.20万|"));
    }

    @Test
    public void aMarketCarsDetailShowsItsVinShopAndNewCarPrice() throws Exception {
        LibEndpoints.addModel(backend, "b-ford", "s-kuga", "m-kuga-17", "福特翼虎 2017款 EcoBoost 180", 23.98);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.add(SingleInstanceUtils.getGsonInstance().fromJson("{car_id:'m-48',brand_code:'b-ford',model_code:'m-kuga-17',model:'福特翼虎 2017款',"
                + "price:'11.5',area:'杭州',vin:'LVSHJCAC4HE480048',seller_name:'钱塘二手车'}", Map.class));
        final Activity detail = open("dfc://open/carDetail?carId=m-48");
        SdkTesting.await(() -> text(detail).contains("福特翼虎 2017款"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("|VIN：LVSHJCAC4HE480048  |  钱塘二手车|") && shown.contains("新车价：23.98万"));
    }

    @Test
    public void aChosenCarsSpecialPageRowShowsItsPlateDateMileageAndCity() throws Exception {
        recorded("car-480003", "S48", "蒙迪欧", "15.60");
        final Activity page = Robolectric.buildActivity(SpecialCarHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCarHomeActivity.class)
                .putExtra(SpecialCarHomeActivity.PARAM_SPECIAL_CAR_SUBJECT, "1")
                .putStringArrayListExtra("param_carids", new ArrayList<>(Collections.singletonList("car-480003")))).setup().get();
        SdkTesting.await(() -> text(page).contains("|2018-05|4.3万公里|" + LibEndpoints.shop(backend).get("cityName") + "|"));
    }

    @Test
    public void theSpecialCarsSharedToAWeChatFriendNameTheShopTheCarsAndShowTheFirstsPicture() throws Exception {
        ChatAppOnDevice.install();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c-480007.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CarListEndpoints.addCar(backend, "c-480007", "大众帕萨特 2018款", "LSV480007", "S-48", "周记车行", "zaishou", "15.80万")
                .addProperty("picUrl", "file://" + picture.getAbsolutePath());
        CarListEndpoints.addCar(backend, "c-480008", "本田雅阁 2020款", "LHG480008", "S-48", "周记车行", "zaishou", "16.80万");
        // the long-picture guide already seen (it shows over the first two shares)
        FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putInt("special_car_product_long_pic_guide_shown", 2);
        final Activity page = Robolectric.buildActivity(SpecialCarHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCarHomeActivity.class)
                .putExtra(SpecialCarHomeActivity.PARAM_SPECIAL_CAR_SUBJECT, "1")
                .putStringArrayListExtra("param_carids", new ArrayList<>(Arrays.asList("c-480007", "c-480008")))).setup().get();
        SdkTesting.await(() -> text(page).contains("|本田雅阁 2020款|"));
        page.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView row = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_popview_share_mob_social);
        SdkTesting.layOut(row, 1920);
        for (int e = 0; e < row.getChildCount(); e++) {
            if ("微信好友".contentEquals(((TextView) row.getChildAt(e).findViewById(R.id.pure_operation_text)).getText())) row.getChildAt(e).performClick();
        }
        SdkTesting.await(() -> !ChatApp.received().isEmpty());
        ChatApp.Share share = ChatApp.received().get(ChatApp.received().size() - 1);
        assertEquals("周记车行精选好车", share.params.getTitle());
        assertEquals("共2辆：大众帕萨特 2018款、本田雅阁 2020款", share.params.getText());
        assertEquals(40, share.params.getImageData().getWidth());
    }

    @Test
    public void aListedCarsStockRowShowsItsViewsAndShares() throws Exception {
        // a shop of its own, so its row is the list's only one
        CarListEndpoints.addCar(backend, "c-480004", "福特福克斯 2019款", "LVSHCFAE4KF480004", "S-48b", "周记车行", "zaishou", "8.80万");
        final Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-48b");
        SdkTesting.await(() -> text(list).contains("福特福克斯 2019款"));
        assertTrue(text(list), text(list).contains("|浏览量0  |  分享数0|"));
    }

    @Test
    public void theSearchCountsOnlyTheCarsPutUpAsPutUp() throws Exception {
        recorded("car-480005", "S48r", "锐界", "22.60");
        recorded("car-480006", "S48r", "锐界", "23.10");
        CarOnStoreActivity onStore = Robolectric.buildActivity(CarOnStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarOnStoreActivity.class).putExtra("car_id", "car-480005")).setup().get();
        SdkTesting.await(() -> onStore.findViewById(R.id.btn_sure).isShown());
        onStore.findViewById(R.id.btn_sure).performClick();
        SdkTesting.await(onStore::isFinishing);

        final Activity search = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.base_toolbar_search_edit);
        box.setText("锐界");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SdkTesting.await(() -> SdkTesting.shown(search, 1920).contains("|(2)|在售|"));
        assertTrue(SdkTesting.shown(search, 1920), SdkTesting.shown(search, 1920).contains("|(2)|在售|(1)|已上架|"));
    }
}
