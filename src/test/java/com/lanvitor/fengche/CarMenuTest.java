package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarTransationShopActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A car detail's 更多 menu offers what the car's state allows, and its entries change the stored car. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.carscreens", "com.lanvitor.fengche.lib.car.view", "com.lanvitor.fengche.third"})
public class CarMenuTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** The user of shop S-97 holding the menu's rights, named as the assessor of the shop's assessed cars. */
    private static void signIn(String... more) {
        ArrayList<String> rights = new ArrayList<>();
        Collections.addAll(rights, "APP-CAR_DETAIL-BASE", "ORDER-FULL_AMOUNT_CANCLE", "ACCREDIT-CAR-CHANGE_ASSESS_OWNER",
                "APP-DATAREPORT-SALE_INDIVIDUAL");
        Collections.addAll(rights, more);
        CarScreensBackendTest.signIn(backend, "97", "S-97", rights.toArray(new String[0]));
        CoreEndpoints.accounts(backend).get("13800000097").user.put("nickName", "郑评估");
        ShadowToast.reset();
    }

    private static JsonObject car(String id, String status) {
        return CarListEndpoints.addCar(backend, id, "大众帕萨特 2019款", "LSV" + id, "S-97", "九七车行", status, "18.60万");
    }

    private static CarDetailActivity detail(String id) {
        return Robolectric.buildActivity(CarDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("car_id", id)).setup().get();
    }

    /** The entries the car's 更多 menu offers. */
    private static String entries(String id) throws Exception {
        CarDetailActivity detail = detail(id);
        return "|" + SdkTesting.text(CarScreensBackendTest.menu(detail));
    }

    /** Taps the menu's entry of the words on the car's detail. */
    private static void tap(CarDetailActivity detail, String words) throws Exception {
        View window = CarScreensBackendTest.menu(detail);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the detail started before
        }
        CarScreensBackendTest.touch(window, (View) CarScreensBackendTest.statusChip(window, words).getParent());
    }

    private static String status(String id) {
        return CarListEndpoints.find(backend, id).get("status").getAsString();
    }

    @Test
    public void theMenuOffersWhatTheCarsStateAllows() throws Exception {
        signIn("ACCREDIT-CAR-AUCTION");
        car("car-971", "zaishou");
        Map<String, String> up = new LinkedHashMap<>();
        up.put("type", "1");
        FindcarEndpoints.operations(backend).put("car-971", new ArrayList<>(Collections.singletonList(up)));
        car("car-972", "yiyuding");
        car("car-973", "yishou");
        car("car-974", "tuiku");
        car("car-975", "assess").addProperty("assessorName", "郑评估");
        car("car-976", "zaishou");
        LibEndpoints.reports(backend).put("car-976", new LinkedHashMap<String, Object>());
        LibEndpoints.shop(backend).put("auction", "1");

        String shown = entries("car-971");
        assertTrue(shown, shown.contains("|下架|") && !shown.contains("|上架|") && shown.contains("|撤档|"));
        String[][] offered = {{"car-972", "|取消下单|"}, {"car-973", "|退车|"}, {"car-974", "|重新入库|"}};
        for (String[] entry : offered) {
            shown = entries(entry[0]);
            assertTrue(entry[0] + ": " + shown, shown.contains(entry[1]));
        }
        shown = entries("car-975");
        assertTrue(shown, shown.contains("|修改评估归属人|") && shown.contains("|修改评估信息|"));
        shown = entries("car-976");
        assertTrue(shown, shown.contains("|上架|") && shown.contains("|检测单|") && shown.contains("|送至批发市场|"));

        // 撤档 takes the car out of stock, 重新入库 puts it back on sale
        tap(detail("car-971"), "撤档");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popview_common_prompt_continue).performClick();
        SdkTesting.await(() -> "tuiku".equals(status("car-971")));
        shown = entries("car-971");
        assertTrue(shown, shown.contains("|重新入库|"));
    }

    @Test
    public void aBookingAndASaleChangeTheCarAndAreUndoneFromTheMenu() throws Exception {
        signIn();
        car("car-977", "zaishou");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        tap(detail("car-977"), "下单");
        order(CarScreensBackendTest.started());
        SdkTesting.await(() -> "yiyuding".equals(status("car-977")));
        final CarDetailActivity booked = detail("car-977");
        final TextView watermark = booked.findViewById(R.id.car_detail_sell_price);
        // the view is shown before the detail answers; its mark comes with the answer
        SdkTesting.await(() -> watermark.getVisibility() == View.VISIBLE && watermark.getBackground() != null);
        assertEquals(R.drawable.car_watermark_booked_no_price, shadowOf(watermark.getBackground()).getCreatedFromResId());
        // its 订单 row opens the booking
        SdkTesting.await(() -> CarScreensBackendTest.text(booked).contains("|订单|已预订|"));
        assertTrue(SdkTesting.tap(booked, CrmPhoneScreensTest.reveal(booked, booked.findViewById(R.id.car_detail_order))) != null);
        final Activity bookings = CarScreensBackendTest.open("dfc://open/DFCCarList?type=common&status=yiyuding&store=S-97");
        SdkTesting.await(() -> CarScreensBackendTest.text(bookings).contains("|预订时间:" + today + "|"));

        // 取消下单 asks for a remark first
        tap(booked, "取消下单");
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.btn_yes).performClick();
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.dialog_remark)).setText("客户改买别的车");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reason.findViewById(R.id.btn_yes).performClick();
        SdkTesting.await(() -> "zaishou".equals(status("car-977")));

        tap(detail("car-977"), "出售");
        order(CarScreensBackendTest.started());
        SdkTesting.await(() -> "yishou".equals(status("car-977")));
        final Activity sold = CarScreensBackendTest.open("dfc://open/DFCCarList?type=common&status=yishou&store=S-97");
        SdkTesting.await(() -> CarScreensBackendTest.text(sold).contains("|出售时间:" + today + "|"));

        tap(detail("car-977"), "退车");
        reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.dialog_remark)).setText("车况不符");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reason.findViewById(R.id.btn_yes).performClick();
        SdkTesting.await(() -> "zaishou".equals(status("car-977")));
    }

    /** Fills the booking or sale page with a buyer and a price and submits it. */
    private static void order(Activity page) throws Exception {
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains("大众帕萨特 2019款"));
        ((EditText) page.findViewById(R.id.car_booking_customer_info_et_name)).setText("钱七");
        ((EditText) page.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000097");
        ((EditText) page.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("18");
        ShadowToast.reset();
        page.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCarIsPutUpMovedToAShopAndSentToTheAuctionFromTheMenu() throws Exception {
        signIn("ACCREDIT-CAR-TRANSITIONS", "ACCREDIT-CAR-AUCTION");
        LibEndpoints.shop(backend).put("auction", "1");
        JsonObject car = car("car-978", "zaishou");
        car.addProperty("salePrice", "");

        // 上架 of a car without a sale price is refused (the app then opens nothing); priced, its platforms page opens, once
        tap(detail("car-978"), "上架");
        car.addProperty("salePrice", "18.60万");
        tap(detail("car-978"), "上架");
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").endsWith("car-978"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 交车位置: its words, no submit before a shop is picked, then the car in the shop picked
        tap(detail("car-978"), "交车位置");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CarTransationShopActivity move = Robolectric.buildActivity(CarTransationShopActivity.class, opened).setup().get();
        String shown = SdkTesting.shown(move, 1920);
        assertTrue(shown, shown.contains("|转场门店|") && shown.contains("|转场时从平台下架|"));
        assertFalse(move.findViewById(R.id.base_toolbar_submit).isEnabled());
        move.findViewById(R.id.rl_switch_shop).performClick();
        Intent pick = shadowOf(move).getNextStartedActivity();
        CoreEndpoints.addShop(backend, "330100", "杭州", "S-970", "九七二店");
        shadowOf(move).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("store_id", "S-970").putExtra("store_name", "九七二店"));
        assertTrue(SdkTesting.shown(move, 1920).contains("|九七二店|"));
        move.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(move::isFinishing);
        assertEquals("S-970", CarListEndpoints.find(backend, "car-978").get("store").getAsString());
        final CarDetailActivity moved = detail("car-978");
        SdkTesting.await(() -> CarScreensBackendTest.text(moved).contains("|  九七二店|"));

        // 送至批发市场 sends the shop's car to the auction: its menu then says it is there
        JsonObject auctioned = car("car-979", "zaishou");
        tap(detail("car-979"), "送至批发市场");
        SdkTesting.await(() -> auctioned.has("switchedToAuction"));
        shown = entries("car-979");
        assertTrue(shown, shown.contains("|车辆在批发市场|"));
    }

    /** 修改评估信息's 保存 changes an assessed car, still assessed; 修改评估归属人 gives it to the appraiser picked. */
    @Test
    public void anAssessedCarsAssessmentIsChangedAndItIsGivenToTheAppraiserPicked() throws Exception {
        signIn();
        CustomersEndpoints.addStaff(backend, "13800000096", "吴评估", "assess");
        Map<String, Object> form = new LinkedHashMap<>();
        String[][] fields = {{"carId", "car-996"}, {"brand", "B96"}, {"brandName", "大众"}, {"series", "S96"}, {"seriesName", "帕萨特"},
                {"model", "M96"}, {"modelName", "2019款 330TSI"}, {"store", "S-97"}, {"status", "assess"}, {"assessorName", "郑评估"},
                {"mileage", "4.2"}, {"firstLicensePlateDate", "2019-06"}};
        for (String[] field : fields) {
            form.put(field[0], field[1]);
        }
        form.put("province", LibEndpoints.shop(backend).get("provinceCode"));
        form.put("city", LibEndpoints.shop(backend).get("cityCode"));
        LibEndpoints.cars(backend).put("car-996", form);

        // 修改评估信息: 保存 after a change stores it on the car, still assessed (the form binds the upload service as on a device)
        com.lanvitor.fengche.lib.car.UploadCarService uploads = Robolectric.buildService(com.lanvitor.fengche.lib.car.UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(
                RuntimeEnvironment.getApplication(), com.lanvitor.fengche.lib.car.UploadCarService.class), uploads.onBind(new Intent()));
        tap(detail("car-996"), "修改评估信息");
        final Activity assess = CarScreensBackendTest.started();
        final EditText mile = assess.findViewById(R.id.et_create_assess_base_info_mile);
        SdkTesting.await(() -> "4.2".equals(mile.getText().toString()));
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        mile.setText("5.1");
        SdkTesting.tap(assess, CrmPhoneScreensTest.reveal(assess, assess.findViewById(R.id.carlib_create_assess_car_save)));
        for (int i = 0; i < 400 && !assess.isFinishing(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + SdkTesting.shown(assess, 1920), assess.isFinishing());
        assertEquals("5.1", CarListEndpoints.find(backend, "car-996").get("mile").getAsString());
        assertEquals("assess", status("car-996"));

        tap(detail("car-996"), "修改评估归属人");
        final Activity picker = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("|吴评估|"));
        View row = CarScreensBackendTest.statusChip(picker.getWindow().getDecorView(), "吴评估");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        picker.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(picker::isFinishing);
        final CarDetailActivity detail = detail("car-996");
        SdkTesting.await(() -> CarScreensBackendTest.text(detail).contains("评估师：吴评估"));
    }

    /** The photo manager's 保存 after the licence's type is changed to 登记证: the pictures, their order and the type are stored and read back. */
    @Test
    public void thePhotoManagerStoresTheLicencesNewType() throws Exception {
        signIn();
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("carId", "car-990");
        form.put("store", "S-97");
        java.util.List<Map<String, Object>> pictures = new ArrayList<>();
        for (String type : new String[]{"zaishou", "vehicle_licence"}) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pictureBig", backend.url() + "/pic/car-990-" + type + ".jpg");
            picture.put("type", type);
            picture.put("tag", type);
            pictures.add(picture);
        }
        form.put("pictures", pictures);
        LibEndpoints.cars(backend).put("car-990", form);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        com.lanvitor.fengche.router.CarPicManagerRouter.openCarPicManager(home, "car-990", "", "0", 1);
        final Activity manager = CarScreensBackendTest.started();
        final com.lanvitor.fengche.lib.car.util.RecordCarListManager edited = com.lanvitor.fengche.lib.car.util.RecordCarListManager.getInstance();
        SdkTesting.await(() -> edited.getmLicencePictureList().size() == 1);
        // what 修改行驶证类型 hands back: the licence now a 登记证
        edited.getmLicencePictureList().get(0).setTag("registration_licence");
        com.lanvitor.fengche.lib.car.view.photo.ModifyLicenseTypeActivity.isModifyTags = true;
        manager.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(manager::isFinishing);

        Object stored = LibEndpoints.cars(backend).get("car-990").get("pictures");
        assertTrue(String.valueOf(stored), String.valueOf(stored).contains("tag=registration_licence") && !String.valueOf(stored).contains("tag=vehicle_licence"));
        com.lanvitor.fengche.router.CarPicManagerRouter.openCarPicManager(home, "car-990", "", "0", 1);
        CarScreensBackendTest.started();
        SdkTesting.await(() -> edited.getmLicencePictureList().size() == 1
                && "registration_licence".equals(edited.getmLicencePictureList().get(0).getTag()));
    }
}
