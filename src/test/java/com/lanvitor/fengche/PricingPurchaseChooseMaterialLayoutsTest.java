package com.lanvitor.fengche;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.view.activity.MessageMassActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the pricing detail's platform figures, the
 * purchase order's 编辑 and 审批记录, the choose list's 确定 and the material rows' 选择 and 删除
 * show on the screen and do their job when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PricingPurchaseChooseMaterialLayoutsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static Map<String, Object> json(String text) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = SingleInstanceUtils.getGsonInstance().fromJson(text, LinkedHashMap.class);
        return map;
    }

    /** Taps the view where it shows on the screen; the screen it started. */
    private static String tapShown(Activity page, View view) {
        assertTrue("shows on the screen", CrmPhoneScreensTest.onScreen(page, view));
        return SdkTesting.tap(page, view);
    }

    /** A second's wait, so that the next tap is not taken for a double tap. */
    private static void apart() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A car's 评估 shows the platform's 最近成交 on the screen; a tap lists the deals. */
    @Test
    public void thePricingDetailShowsThePlatformsFigures() throws Exception {
        CarScreensBackendTest.signIn(backend, "45", "S-45", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        LibEndpoints.addModel(backend, "B45", "S45", "M45", "2019款 330TSI 豪华版", 24.0);
        LibEndpoints.cars(backend).put("car-45", json("{carId:'car-45',brand:'B45',brandName:'大众',series:'S45',seriesName:'帕萨特',model:'M45',"
                + "modelName:'2019款 330TSI 豪华版',store:'S-45',firstLicensePlateDate:'2019-05',mileage:'3.5',newLanvitorPrice:'18.80'}"));
        for (int i = 0; i < 6; i++) {
            LibEndpoints.platformCars(backend).put("deal-45" + i, json("{site:'pai',siteName:'拍车网',source:'1',modelCode:'M45',salePrice:'"
                    + (15 + i) + ".20',status:'sold',firstLicensePlateDate:'2019-04'}"));
        }
        Activity detail = open("dfc://open/carDetail?carId=car-45");
        SdkTesting.await(() -> text(detail).contains("2019款 330TSI 豪华版"));
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(R.id.car_detail_evaluate)));
        Activity price = started();
        SdkTesting.await(() -> text(price).contains("|最近成交|6|"));
        View deals = price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_fragment_info_pager).findViewById(R.id.lib_price_rl_selling_car_num);
        assertTrue(tapShown(price, CrmPhoneScreensTest.reveal(price, deals)).endsWith("CarListActivity"));
    }

    /** A purchase order's 编辑 and 审批记录 show below its detail and open their pages. */
    @Test
    public void aPurchaseOrdersEditAndAuditHistoryShow() throws Exception {
        CarScreensBackendTest.signIn(backend, "46", "S-46", "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL");
        CarListEndpoints.addCar(backend, "c-46", "大众帕萨特 2018款", "LSV0000046", "S-46", "孔记车行", "zaishou", "12.80万");
        SdkEndpoints.purchaseOrders(backend).clear();
        // a remark of twelve lines
        SdkEndpoints.addPurchaseOrder(backend, "c-46", "周先生", "13912340046", 118000).put("comment",
                java.util.stream.IntStream.rangeClosed(1, 12).mapToObj(i -> "第" + i + "处补漆").collect(java.util.stream.Collectors.joining("\n")));
        Activity list = open("dfc://open/purchaseOrder");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("大众帕萨特 2018款"));
        SdkTesting.tap(list, (View) statusChip(list.findViewById(R.id.purchase_order_rv_list), "大众帕萨特 2018款").getParent());
        Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 6000).contains("周先生"));
        assertTrue(tapShown(detail, detail.findViewById(R.id.tv_purchase_order_edit)).endsWith("EditActivity"));
        assertTrue(tapShown(detail, detail.findViewById(R.id.tv_purchase_order_audit_history)).contains("Audit"));
    }

    /** A car list chosen from for a maintenance query shows 确定 below its six cars; a tap links the car picked. */
    @Test
    public void aChooseListOfSixCarsShowsItsConfirmBar() throws Exception {
        CarScreensBackendTest.signIn(backend, "47", "S-47", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        for (int i = 1; i <= 6; i++) {
            CarListEndpoints.addCar(backend, "c-47" + i, "本田雅阁 202" + i + "款", "LHG00000000000" + i + "47", "S-47", "周记车行", "zaishou", "16.8" + i + "万");
        }
        LibEndpoints.addMaintenanceRecord(backend, "mr-47", "LHG00000000000147");
        Activity choose = open("dfc://open/dfcChooseCarList?type=1&id=mr-47&vinCode=LHG00000000000147");
        SdkTesting.await(() -> text(choose).contains("本田雅阁 2026款"));
        // the list's guide, shown on its first opening, read
        View known = choose.getWindow().getDecorView().findViewById(R.id.tv_has_known);
        if (known != null && known.isShown()) {
            SdkTesting.tap(choose, known);
        }
        View car = statusChip(choose.findViewById(R.id.find_car_recycler_view), "本田雅阁 2021款");
        while (!(car.getParent() instanceof RecyclerView)) {
            car = (View) car.getParent();
        }
        apart();
        SdkTesting.tap(choose, car);
        apart();
        tapShown(choose, choose.findViewById(R.id.btn_yes_layout));
        SdkTesting.await(choose::isFinishing);
        assertEquals("关联车辆成功|c-471", ShadowToast.getTextOfLatestToast() + "|" + LibEndpoints.maintenanceRecords(backend).get("mr-47").get("carId"));
    }

    /** 群发's picker shows the second material's 选择 on the screen; 素材库's 删除 deletes its material. */
    @Test
    public void eachMaterialRowShowsItsChoiceAndDelete() throws Exception {
        CarScreensBackendTest.signIn(backend, "48", "S-48", "ACCREDIT-CAR-BASIC");
        MarketingEndpoints.graphics(backend).clear();
        MarketingEndpoints.masses(backend).clear();
        MarketingEndpoints.officialAccount(backend).put("hasIndexData", true);
        MarketingEndpoints.officialAccount(backend).put("accountDetail", json("{name:'林记车行',type:1,certification:1}"));
        String today = java.time.LocalDate.now().toString();
        MarketingEndpoints.graphics(backend).put("g-1", json("{mediaId:'g-1',title:'年终特卖来了',updateTime:'" + today + " 09:00'}"));
        MarketingEndpoints.graphics(backend).put("g-2", json("{mediaId:'g-2',title:'新车到店',updateTime:'" + today + " 10:00'}"));
        Activity home = open("dfc://open/wechatManager");
        RecyclerView functions = home.findViewById(R.id.rv_function_list);
        SdkTesting.await(() -> functions.getChildCount() > 2);
        SdkTesting.tap(home, functions.getChildAt(0));
        Activity mass = started();
        SdkTesting.await(() -> mass.findViewById(R.id.tv_add_source_material_btn).isShown());
        SdkTesting.tap(mass, mass.findViewById(R.id.tv_add_source_material_btn));
        Activity picker = started();
        RecyclerView rows = picker.findViewById(R.id.rv_material_library);
        SdkTesting.await(() -> text(picker).contains("年终特卖来了"));
        View second = rows.getChildAt(1).findViewById(R.id.lay_select_btn);
        assertEquals(MessageMassActivity.class.getName(), tapShown(picker, second));

        apart();
        SdkTesting.tap(home, functions.getChildAt(2));
        Activity library = started();
        SdkTesting.await(() -> text(library).contains("年终特卖来了"));
        View delete = ((RecyclerView) library.findViewById(R.id.rv_material_library)).getChildAt(0).findViewById(R.id.lay_material_delete_btn);
        tapShown(library, delete);
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> words = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(words, "确定", View.FIND_VIEWS_WITH_TEXT);
        words.removeIf(view -> !"确定".contentEquals(((TextView) view).getText()));
        words.get(0).performClick();
        SdkTesting.await(() -> !text(library).contains("新车到店"));
        assertEquals("[g-1]", MarketingEndpoints.graphics(backend).keySet().toString());
    }
}
