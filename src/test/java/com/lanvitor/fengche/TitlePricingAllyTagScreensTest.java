package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetix.cashier.ui.BaseActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CashierEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: another shop's car configuration offers no blank edit
 * button, the pricing detail shows its platform's figures, the ally cars' list names its source, the
 * wholesale price asks for 元 and the cashier's home shows no back image it does not bind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class TitlePricingAllyTagScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CashierEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "151", "S-151", "SHIELD-APPRAISER", "ACCREDIT-CAR-BASIC", "SHIELD-SALES", "INVENTORY-WARNING-ALL", "UNION-CHECK-ALLYINFO");
        ShadowToast.reset();
    }

    private static Map<String, Object> json(String text) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = SingleInstanceUtils.getGsonInstance().fromJson(text, LinkedHashMap.class);
        return map;
    }

    /** 车辆配置 of another shop's car shows its configuration with no button at the title's right. */
    @Test
    public void anotherShopsCarConfigurationOffersNoEditButton() throws Exception {
        LibEndpoints.addModel(backend, "b-151", "s-151", "md-151", "英朗 2018款 15N", 11.99);
        CarListEndpoints.addCar(backend, "car-1511", "别克英朗 2018款", "LSGAA0000J1511000", "S-151b", "盟友车行", "zaishou", "8.80万")
                .addProperty("modelCode", "md-151");
        Activity config = open("dfc://open/CarDetailParameterConfig?carId=car-1511");
        SdkTesting.await(() -> text(config).contains("|英朗 2018款 15N|车型|"));
        assertFalse(config.findViewById(R.id.base_toolbar_submit).isShown());
    }

    /** A car's 评估 shows the platform's lowest, average and highest prices on the screen. */
    @Test
    public void thePricingDetailShowsTheFigures() throws Exception {
        LibEndpoints.addModel(backend, "B151", "S151", "M151", "2019款 330TSI 豪华版", 24.0);
        LibEndpoints.cars(backend).put("car-1512", json("{carId:'car-1512',brand:'B151',brandName:'大众',series:'S151',seriesName:'帕萨特',model:'M151',"
                + "modelName:'2019款 330TSI 豪华版',store:'S-151',firstLicensePlateDate:'2019-05',mileage:'3.5',newLanvitorPrice:'18.80'}"));
        for (int i = 0; i < 6; i++) {
            LibEndpoints.platformCars(backend).put("deal-151" + i, json("{site:'pai',siteName:'拍车网',source:'1',modelCode:'M151',salePrice:'"
                    + (15 + i) + ".20',status:'sold',firstLicensePlateDate:'2019-04'}"));
        }
        Activity detail = open("dfc://open/carDetail?carId=car-1512");
        SdkTesting.await(() -> text(detail).contains("2019款 330TSI 豪华版"));
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(R.id.car_detail_evaluate)));
        Activity price = started();
        SdkTesting.await(() -> text(price).contains("|最近成交|6|"));
        View pager = price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_fragment_info_pager);
        for (int id : new int[]{R.id.lib_price_tv_low, R.id.lib_price_tv_avarage, R.id.lib_price_tv_high}) {
            TextView figure = pager.findViewById(id);
            SdkTesting.await(() -> figure.getText().length() > 0);
            assertTrue(figure.getText() + " " + figure.getHeight(), CrmPhoneScreensTest.onScreen(price, CrmPhoneScreensTest.reveal(price, figure)));
        }
    }

    /** The car list's 联盟车源 row opens the allies' cars with 联盟车源 as the list's source and tag. */
    @Test
    public void theAllyCarsListNamesItsSource() throws Exception {
        CarListEndpoints.addCar(backend, "c-1513", "本田雅阁 2020款", "LVINc-1513", "S-151c", "盟友车行", "zaishou", "16.80万");
        MarketingEndpoints.unionAllies(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-151c", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-151c")));
        CarListEndpoints.addCar(backend, "c-1515", "大众帕萨特 2019款", "LVINc-1515", "S-151", "孔记车行", "zaishou", "16.80万");
        Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-151");
        SdkTesting.await(() -> text(list).contains("|联盟车源匹配到1辆车，点击查看|"));
        ((View) statusChip(list.getWindow().getDecorView(), "联盟车源匹配到1辆车，点击查看").getParent()).performClick();
        Activity allies = started();
        SdkTesting.await(() -> text(allies).contains("|本田雅阁 2020款|"));
        assertTrue(text(allies), !text(allies).contains("null") && text(allies).contains("|联盟车源|"));
    }

    /** The wholesale price asks for 元; typed so, the manager shows it in 万元. */
    @Test
    public void theWholesalePriceIsTypedInYuan() throws Exception {
        CoreEndpoints.addAccount(backend, "13900001511", "secret", new LinkedHashMap<String, Object>(json("{store:'S-151',nickName:'钱批发'}")));
        CarListEndpoints.addCar(backend, "car-1514", "别克英朗 2018款", "LSGAA0000J1511514", "S-151", "车行", "zaishou", "8.80万")
                .addProperty("carStockDay", "120");
        Activity warning = Robolectric.buildActivity(SWActivity.class).setup().get();
        SdkTesting.tap(warning, warning.findViewById(R.id.ll_stock_warning_prepare));
        Activity list = started();
        SdkTesting.await(() -> text(list).contains("别克英朗 2018款"));
        SdkTesting.tap(list, statusChip(list.getWindow().getDecorView(), "发到批发市场"));
        ActivityController<? extends Activity> managed = CarScreensBackendTest.opened();
        SdkTesting.await(() -> text(managed.get()).contains("未上架"));
        SdkTesting.tap(managed.get(), managed.get().findViewById(R.id.tv_edit));
        Activity edit = started();
        EditText price = edit.findViewById(R.id.et_whole_price);
        assertEquals("批发价(元)", String.valueOf(price.getHint()));
        price.setText("75000");
        SdkTesting.tap(edit, edit.findViewById(R.id.rl_whole_contact));
        Activity contacts = started();
        SdkTesting.await(() -> text(contacts).contains("|钱批发|13900001511|"));
        ((View) statusChip(contacts.getWindow().getDecorView(), "钱批发").getParent()).performClick();
        shadowOf(edit).receiveResult(contacts.getIntent(), Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        edit.findViewById(R.id.btn_whole_save).performClick();
        SdkTesting.await(edit::isFinishing);
        Activity shown = Robolectric.buildActivity(managed.get().getClass(), managed.get().getIntent()).setup().get();
        SdkTesting.await(() -> text(shown).contains("7.50万元"));
    }

    /** The cashier's home shows no back image (the device's Back key closes it). */
    @Test
    public void theCashiersHomeShowsNoDeadBackImage() throws Exception {
        BaseActivity home = (BaseActivity) CashierJobsTest.menu();
        assertTrue(SdkTesting.shown(home, 1920).contains("收款|"));
        assertFalse(home.findViewById(home.getId("fenvetix_cashier_id_titlebar_back")).isShown());
    }
}
