package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.fengche.dashboard.activity.ValuationTreatListActivity;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.presenter.CreateAssessHelper;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.third.VinScanDoGoMain;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationEditActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.VinEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car screens show what the backend stand-in stores of a recorded car: its pictures and the
 * price given to it on its detail, its place when edited, its assessment in the assessing list, its
 * plate date and mileage in the valuation tasks, its views and shares in the VIN lookup, the
 * shop's businesses on the stock page, the stock warnings and the stock advice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.carscreens", "com.lanvitor.fengche.lib.car.view", "com.lanvitor.fengche.third"})
public class CarScreensBackendTest {

    private static final String VIN = "LSVAM4187C2184831";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = installed();
    }

    /** The backend stand-in with the endpoints the car screens call, Retrofit answering as on a device. */
    static BackendServer installed() {
        SdkTesting.useDeviceCallbacks();
        BackendServer server = CustomersEndpoints.install(ScreensEndpoints.register());
        SdkEndpoints.install(server);
        LibEndpoints.install(server);
        LibsEndpoints.register(server);
        CarListEndpoints.register();
        FindcarEndpoints.install(server);
        MarketingEndpoints.install(server);
        FinanceAuditEndpoints.register();
        com.lanvitor.stub.backend.RecordsEndpoints.install(server);
        return VinEndpoints.install();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000031", "secret31", Collections.<String, Object>singletonMap("store", "S-31"))
                .user.put("nickName", "吴评估");
        CoreEndpoints.tokens(backend).put("t-31", "13800000031");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-31\",\"loginName\":\"13800000031\","
                + "\"nickName\":\"吴评估\",\"store\":\"S-31\",\"token\":\"t-31\",\"resources\":[\"APP-TABLE-ASSESS_MGR\",\"ACCREDIT-CAR-BASIC\"]}", User.class));
        ShadowToast.reset();
        LibEndpoints.cars(backend).clear();
    }

    /** Signs a user in against the stand-in as the login leaves it: the account in its shop, its token, the app's login with the given permissions. */
    static void signIn(BackendServer server, String user, String store, String... resources) {
        String phone = "138000000" + user;
        CoreEndpoints.addAccount(server, phone, "secret" + user, Collections.<String, Object>singletonMap("store", store));
        CoreEndpoints.tokens(server).put("t-" + user, phone);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("id", "u-" + user);
        login.put("loginName", phone);
        login.put("store", store);
        login.put("token", "t-" + user);
        login.put("resources", resources);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(SingleInstanceUtils.getGsonInstance().toJson(login), User.class));
    }

    /** The photo upload service the car forms bind to, as the system would start it. */
    static void uploadService() {
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
    }

    /** A car as the record screen saves it in the signed-in user's shop: three on-sale pictures and a licence. */
    private static Map<String, Object> recorded(String carId) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("vinNumber", VIN);
        car.put("brand", "B31");
        car.put("brandName", "大众");
        car.put("series", "S31");
        car.put("seriesName", "帕萨特");
        car.put("model", "M31");
        car.put("modelName", "2019款 330TSI 豪华版");
        car.put("store", "S-31");
        car.put("newLanvitorPrice", "32.00");
        car.put("mileage", "3.2");
        car.put("firstLicensePlateDate", "2019-06");
        car.put("province", LibEndpoints.shop(backend).get("provinceCode"));
        car.put("city", LibEndpoints.shop(backend).get("cityCode"));
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String type : new String[]{"zaishou", "zaishou", "zaishou", "vehicle_licence"}) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pictureBig", backend.url() + "/pic/" + carId + "-" + pictures.size() + ".jpg");
            picture.put("type", type);
            pictures.add(picture);
        }
        car.put("pictures", pictures);
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The screen the app started last, built and shown. */
    static org.robolectric.android.controller.ActivityController<? extends Activity> opened() throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
    }

    static Activity started() throws Exception {
        return opened().get();
    }

    /** The screen the app opens for the router protocol, from a plain page. */
    static Activity open(String protocol) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the step before started
        }
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), protocol);
        return started();
    }

    /** The texts the page shows laid out, each followed by "|". */
    static String text(Activity page) {
        return SdkTesting.shown(page, 6000);
    }

    @Test
    public void aCarsDetailShowsItsOnSalePicturesAndThePriceGivenToIt() throws Exception {
        recorded("car-31");
        CarGivePriceComponentActivity price = open(CarGivePriceComponentActivity.class, new Intent().putExtra("car_id", "car-31")
                .putExtra("make_price_car_params", new CarSimpleParams()));
        final EditText value = price.findViewById(R.id.value);
        SdkTesting.await(() -> "32.00".equals(value.getText().toString()));
        value.setText("31.5");
        price.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(price::isFinishing);

        final CarDetailActivity detail = open(CarDetailActivity.class, new Intent().putExtra("car_id", "car-31"));
        SdkTesting.await(() -> "共3张图".equals(((TextView) detail.findViewById(R.id.car_detail_image_num)).getText().toString())
                && "31.50万".equals(((TextView) detail.findViewById(R.id.car_detail_sale_price)).getText().toString()));
    }

    /**
     * 定价 from a car's detail: the user's price rights show 销售底价 alone; 支持分期 with a
     * 展厅价 fills the loan plan; saved, the page opens again with the installment and the change in
     * its history.
     */
    @Test
    public void aGivenPriceKeepsItsInstallmentAndHistoryAndShowsTheUsersPriceRows() throws Exception {
        recorded("car-36");
        CoreEndpoints.accounts(backend).get("13800000031").user.put("pricePower", Collections.singletonMap("inSaleFloorPrice", true));
        String route = "dfc://open/carDetailMakePrice?brandCode=B31&seriesCode=S31&modelCode=M31&modelName=M&carId=car-36";
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), route);
        final Activity price = started();
        SdkTesting.await(() -> "32.00".equals(((EditText) price.findViewById(R.id.car_give_price_make_price)).getText().toString()));
        assertEquals("0|8|8", price.findViewById(R.id.ll_saler_price).getVisibility() + "|"
                + price.findViewById(R.id.ll_manager_price).getVisibility() + "|" + price.findViewById(R.id.ll_pifa_price).getVisibility());
        assertEquals(View.VISIBLE, price.findViewById(R.id.car_give_price_no_history_prompt).getVisibility());
        SdkTesting.tap(price, price.findViewById(R.id.ll_car_give_price_suport_time_plan));
        EditText shown = price.findViewById(R.id.car_give_price_exhibition_price);
        assertTrue(shown.requestFocus());
        shown.setText("10");
        assertTrue(price.findViewById(R.id.car_give_price_make_price).requestFocus());
        SdkTesting.await(() -> "3.00".equals(((EditText) price.findViewById(R.id.car_give_price_first_pay)).getText().toString()));
        price.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(price::isFinishing);

        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), route);
        final Activity again = started();
        SdkTesting.await(() -> text(again).contains("|32.00万元|"));
        assertTrue(again.findViewById(R.id.iv_car_give_price_suport_time_plan).isSelected());
        assertEquals("3|7|36|2130", ((EditText) again.findViewById(R.id.car_give_price_first_pay)).getText() + "|"
                + ((EditText) again.findViewById(R.id.car_give_price_loan_fee)).getText() + "|"
                + ((EditText) again.findViewById(R.id.car_give_price_loan_period)).getText() + "|"
                + ((EditText) again.findViewById(R.id.car_give_price_mortage_monthly_money)).getText());
        assertTrue(text(again), text(again).contains("|吴评估|"));
    }

    /** A VIN of a car the shop has on sale typed in a new assessment: the form says so, and 查看 lists the car. */
    @Test
    public void anAssessmentsVinOfACarOnSaleOpensItsRecords() throws Exception {
        uploadService();
        recorded("car-37");
        // the VIN's earlier car, sold and 维修中, reads as the stock rows read it
        Map<String, Object> sold = recorded("car-371");
        sold.put("status", "yishou");
        long saled = System.currentTimeMillis() / 1000 - 86400;
        sold.put("saledTime", String.valueOf(saled));
        sold.put("userDefinedStatus", "7");
        CoreEndpoints.addDictionaryEntry(backend, "USER_CAR_STATUS", "7", "维修中");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open.present/createNewAssess");
        Activity assess = started();
        ((EditText) assess.findViewById(R.id.et_create_assess_base_info_vin)).setText(VIN);
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("该VIN码已是本店在售车辆", ((TextView) prompt.findViewById(R.id.popview_common_prompt_content)).getText().toString());
        prompt.findViewById(R.id.popview_common_prompt_continue).performClick();
        final Activity records = started();
        SdkTesting.await(() -> text(records).contains("大众 帕萨特 2019款 330TSI 豪华版"));
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(saled * 1000));
        assertTrue(text(records), text(records).contains("|出售时间:" + date + "|") && text(records).contains("|维修中|"));
        // the sold car's row alone carries the 已售 watermark
        View row = statusChip(records.getWindow().getDecorView(), "出售时间:" + date);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) row.getParent();
        int watermarks = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            watermarks += rows.getChildAt(i).findViewById(R.id.car_sell_price).isShown() ? 1 : 0;
        }
        assertEquals(1, watermarks);
    }

    /**
     * The detail's 更多 → 修改状态 → 维修中 with a remark: the detail shows its chip at a
     * chip's size, the stock list shows it, and the menu's status page opens with it picked.
     */
    @Test
    public void aCarsChangedStatusShowsOnItsDetailAndInTheStock() throws Exception {
        signIn(backend, "31", "S-31", "APP-CAR_DETAIL-BASE");
        recorded("car-38");
        CoreEndpoints.addDictionaryEntry(backend, "USER_CAR_STATUS", "7", "维修中");
        // the dictionary as the app keeps its copy
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DictModel status = new DictModel();
        status.setType(DictType.USER_CAR_STATUS.toString());
        status.setCode("7");
        status.setName("维修中");
        realm.copyToRealm(status);
        realm.commitTransaction();
        Activity page = modifyStatus(open(CarDetailActivity.class, new Intent().putExtra("car_id", "car-38")));
        SdkTesting.tap(page, statusRow(page, "维修中"));
        ((EditText) page.findViewById(R.id.et_note)).setText("换轮胎");
        SdkTesting.tap(page, page.findViewById(R.id.submit));
        SdkTesting.await(page::isFinishing);

        final CarDetailActivity detail = open(CarDetailActivity.class, new Intent().putExtra("car_id", "car-38"));
        SdkTesting.await(() -> text(detail).contains("|维修中|"));
        View chip = (View) statusChip(detail.findViewById(R.id.car_detail_car_status), "维修中").getParent();
        assertTrue(chip.getWidth() + "x" + chip.getHeight(), chip.getWidth() < 540 && chip.getHeight() < 200);
        Activity again = modifyStatus(detail);
        assertTrue(statusRow(again, "维修中").isSelected());
        assertEquals("换轮胎", ((EditText) again.findViewById(R.id.et_note)).getText().toString());
        final Activity stock = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-31");
        SdkTesting.await(() -> text(stock).contains("维修中"));

        // a touch on the dim above the panel, and 取消, close the menu
        View window = menu(detail);
        android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        touchAt(window, 540, 10);
        assertTrue(!shown.isShowing());
        window = menu(detail);
        shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        touch(window, window.findViewById(R.id.popview_cancel));
        assertTrue(!shown.isShowing());
    }

    /** A sold car's detail shows the 已售 watermark and the 已售 list its sale date; a booked car's detail the 已预订 one. */
    @Test
    public void aSoldOrBookedCarsDetailShowsItsWatermarkAndTheSoldListItsSaleDate() throws Exception {
        signIn(backend, "31", "S-31", "APP-CAR_DETAIL-BASE");
        Map<String, Object> sold = recorded("car-941");
        sold.put("status", "yishou");
        long saled = System.currentTimeMillis() / 1000 - 86400;
        sold.put("saledTime", String.valueOf(saled));
        recorded("car-942").put("status", "yiyuding");
        int[] watermarks = {R.drawable.car_watermark_no_price, R.drawable.car_watermark_booked_no_price};
        String[] cars = {"car-941", "car-942"};
        for (int i = 0; i < cars.length; i++) {
            final CarDetailActivity detail = open(CarDetailActivity.class, new Intent().putExtra("car_id", cars[i]));
            final TextView watermark = detail.findViewById(R.id.car_detail_sell_price);
            // the view is shown before the detail answers; its mark comes with the answer
            SdkTesting.await(() -> watermark.getVisibility() == View.VISIBLE && watermark.getBackground() != null);
            assertEquals(watermarks[i], shadowOf(watermark.getBackground()).getCreatedFromResId());
        }
        final Activity stock = open("dfc://open/DFCCarList?type=common&status=yishou&store=S-31");
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(saled * 1000));
        SdkTesting.await(() -> text(stock).contains("|出售时间:" + date + "|"));
    }

    /** The status page the detail's 更多 → 修改状态 opens. */
    private static Activity modifyStatus(CarDetailActivity detail) throws Exception {
        View window = menu(detail);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the detail started before
        }
        touch(window, (View) statusChip(window, "修改状态").getParent());
        Activity page = started();
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        return page;
    }

    /** The detail's 更多 menu, opened and laid out at a phone's size: its entries stand on a light panel. */
    static View menu(CarDetailActivity detail) throws Exception {
        SdkTesting.await(() -> ReflectionHelpers.getField(detail, "operationWindow") != null && detail.findViewById(R.id.base_toolbar_submit).isShown());
        Object own = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "operationWindow"), "mPopupWindow");
        SdkTesting.tap(detail, detail.findViewById(R.id.base_toolbar_submit));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == own && ((android.widget.PopupWindow) own).isShowing());
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(window, 1920);
        View panel = (View) window.findViewById(R.id.popview_cancel).getParent();
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor());
        return window;
    }

    /** Touches the middle of the shown view in the window's content, as a finger does. */
    static void touch(View window, View shown) {
        int[] origin = new int[2];
        window.getLocationInWindow(origin);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        touchAt(window, at[0] - origin[0] + shown.getWidth() / 2f, at[1] - origin[1] + shown.getHeight() / 2f);
    }

    static void touchAt(View window, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The status page's row that reads the status. */
    private static View statusRow(Activity page, String name) {
        return (View) statusChip(page.findViewById(R.id.recycler_view), name).getParent();
    }

    /** The view within that reads the words. */
    static View statusChip(View within, String words) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(words, !found.isEmpty());
        return found.get(0);
    }

    /**
     * 跟进 from the detail of a car still followed: the form shows its result without 合作 and
     * 4S, and saves for the car. The detail's 评估结果 reads the assessment and the follow-up.
     */
    @Test
    public void aFollowUpFromACarsDetailIsStoredForTheCar() throws Exception {
        Map<String, Object> car = recorded("car-39");
        car.put("assessResult", "follow");
        car.put("assessor", "13800000031");
        // assessed (评估中) as 新建评估 keeps it: 评估报价 (万), 预计整备费 (元), the owner
        car.put("status", "assess");
        car.put("buyPrice", "15.20");
        car.put("estimateFixPrice", "3000");
        car.put("sellerName", "周先生");
        car.put("phone", "13912345678");
        final CarDetailActivity detail = open(CarDetailActivity.class, new Intent().putExtra("car_id", "car-39"));
        SdkTesting.await(() -> text(detail).contains("帕萨特"));
        SdkTesting.tap(detail, detail.findViewById(R.id.car_detail_follow));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        final Activity follow = started();
        SdkTesting.await(() -> "继续跟进".equals(((TextView) follow.findViewById(R.id.carlib_tv_follow_up_assess_result)).getText().toString()));
        assertEquals("8|8", follow.findViewById(R.id.carlib_ll_follow_up_cooperate_info).getVisibility() + "|"
                + follow.findViewById(R.id.carlib_ll_follow_up_4s_info).getVisibility());
        ((EditText) follow.findViewById(R.id.carlib_et_follow_up_record)).setText("客户下周来看车");
        SdkTesting.tap(follow, follow.findViewById(R.id.carlib_tv_follow_up_save));
        SdkTesting.await(() -> new ArrayList<>(LibEndpoints.followUps(backend).values()).stream().anyMatch(f -> "car-39".equals(f.get("carId"))));
        final CarDetailActivity again = open(CarDetailActivity.class, new Intent().putExtra("car_id", "car-39"));
        SdkTesting.await(() -> text(again).contains("|收购价|15.20万|整备费|3000元|"));
        assertTrue(text(again), text(again).contains("|周先生 13912345678|") && text(again).contains("|客户下周来看车|"));
    }

    @Test
    public void anEditedCarOpensWithItsPlace() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        uploadService();
        recorded("car-32");

        CarOperationWindow.getCarInfoByCarId(app, "car-32", new CarOperationWindow.GetCarInfoCallBack(app));
        final Activity edit = started();
        SdkTesting.await(() -> text(edit).contains("|浙江 杭州|"));
        // 参数配置 counts its model's configuration; none of its 5 items filled
        assertTrue(text(edit), text(edit).contains("|0/5|"));

        // its configuration edited (倒车雷达 有 kept), the car saved with the counts the form had loaded
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("gearbox", "2");
        config.put("seats", "5");
        config.put("radar", "1");
        LibEndpoints.carConfigs(backend).put("cfg-32", config);
        LibEndpoints.cars(backend).get("car-32").put("modelConfigUuid", "cfg-32");
        LibEndpoints.cars(backend).get("car-32").put("carConfigMatch", "2");
        LibEndpoints.cars(backend).get("car-32").put("totalCarConfig", "5");
        CarOperationWindow.getCarInfoByCarId(app, "car-32", new CarOperationWindow.GetCarInfoCallBack(app));
        final Activity again = started();
        SdkTesting.await(() -> text(again).contains("|浙江 杭州|"));
        assertTrue(text(again), text(again).contains("|3/5|"));
    }

    @Test
    public void anAssessmentListsAmongTheCarsAssessing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CreateAssessHelper(screen).saveData(false, "{\"brand\":\"B31\",\"brandName\":\"大众\",\"series\":\"S31\",\"seriesName\":\"帕萨特\","
                + "\"model\":\"M31\",\"modelName\":\"2018款 330TSI\",\"vinNumber\":\"LSVAM4187C2184832\",\"assessorName\":\"吴评估\"}", 0);
        SdkTesting.await(screen::isFinishing);

        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/assessManage");
        final Activity assessing = started();
        SdkTesting.await(() -> text(assessing).contains("|共1辆|") && text(assessing).contains("大众 帕萨特 2018款 330TSI"));
        assertTrue(text(assessing), text(assessing).contains("|评估师：吴评估|"));
    }

    @Test
    public void aValuationTaskShowsItsCarsPlateDateAndMileage() throws Exception {
        recorded("car-33");
        ValuationEditActivity ask = open(ValuationEditActivity.class, new Intent().putExtra("car_id", "car-33")
                .putExtra(ValuationEditActivity.ENTER_TYPE, ValuationEditActivity.ENTER_TYPE_APPLY_VALUATION));
        ((TextView) ask.findViewById(R.id.valuation_note_et)).setText("客户急收");
        ask.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(ask::isFinishing);

        final ValuationTreatListActivity tasks = open(ValuationTreatListActivity.class, new Intent());
        SdkTesting.await(() -> text(tasks).contains("|2019-06 | 3.2|"));
    }

    @Test
    public void aVinsCarsShowTheirViewsAndShares() throws Exception {
        recorded("car-34");
        recorded("car-35");
        ScanGuySDK.getInstance(RuntimeEnvironment.getApplication()).setIVinScanOperator(new VinScanDoGoMain());
        VinConfirmActivity confirm = open(VinConfirmActivity.class, new Intent()
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_SCAN).putExtra(ScanguyVinConstant.VIN_CODE, VIN));
        confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn).performClick();

        final Activity cars = started();
        SdkTesting.await(() -> text(cars).contains("|浏览量0  |  分享数0|"));
    }

    @Test
    public void theWorkbenchsStockIconOpensTheStockWithTheShopsBusinesses() throws Exception {
        LibEndpoints.shop(backend).put("consignment", 1);
        LibEndpoints.shop(backend).put("secLease", 1);
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("id", "w-31");
        icon.put("icon", backend.url() + "/img/w-31.png");
        icon.put("text", "库存管理");
        icon.put("protocol", "dfc://open/carHome");
        SdkEndpoints.workbench(backend).put("workbench", Collections.singletonList(icon));
        final Activity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        SdkTesting.await(() -> text(main).contains("库存管理"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened itself
        }
        main.findViewById(R.id.rl_1).performClick();

        final Activity stock = started();
        SdkTesting.await(() -> stock.findViewById(R.id.ll_replace_sale_car_source_layout).getVisibility() == View.VISIBLE);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStockWarningShowsTheShopsSettingsAndItsCarsToList() throws Exception {
        MarketingEndpoints.warningConfigs(backend).remove("S-31");
        final Activity fresh = Robolectric.buildActivity(com.lanvitor.fengche.stockwarning.SWActivity.class).setup().get();
        SdkTesting.await(() -> text(fresh).contains("|入库超过90天还未售的车辆|"));

        // the shelf warning switched on for 7 days, as the settings page saves it, and a car it holds
        MarketingEndpoints.warningConfigs(backend).get("S-31").put("upshelfConfig", true);
        MarketingEndpoints.warningConfigs(backend).get("S-31").put("upshelfDay", "7");
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", "car-36");
        car.put("shopCode", "S-31");
        car.put("module", "8");
        MarketingEndpoints.warningCars(backend).put("car-36", car);
        final Activity warning = Robolectric.buildActivity(com.lanvitor.fengche.stockwarning.SWActivity.class).setup().get();
        SdkTesting.await(() -> text(warning).contains("|1辆|入库超过7未上架的车辆|"));
    }

    @Test
    public void theStockAdviceCountsTheRecordedCars() throws Exception {
        recorded("car-37");
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/stockSuggestHome");
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains("帕萨特|当前在售1辆 | 周期出售0辆|"));
    }

    @Test
    public void aStockAdviceTheServerDoesNotAnswerShowsTheErrorView() throws Exception {
        // the server has no answer for the advice (an HTTP error, no body)
        backend.on("/pc/car/carstockadviseaction/carStockAdviseV2.json", req -> null);
        try {
            final Activity page = open("dfc://open/stockSuggestHome");
            SdkTesting.await(() -> text(page).contains("点击重试|"));
        } finally {
            ScreensEndpoints.register();
        }
    }
}
