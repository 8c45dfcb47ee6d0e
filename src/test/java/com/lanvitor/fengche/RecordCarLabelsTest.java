package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.car.view.assess.AssessAndPurchaseActivity;
import com.lanvitor.fengche.lib.car.view.assess.ParamConfigActivity;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.After;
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

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the 车辆 tab's 录车 opens the record form with each row's
 * label, each field's hint and each choice's word, and a tap on 新车 sets the choice the form reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class RecordCarLabelsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** The photo upload service the form binds to, as the system would start it. */
    @Before
    public void uploadService() {
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
    }

    /** The edition stays the process's after a sign-in: the other tests' form is the enterprise one. */
    @After
    public void enterpriseEdition() {
        ChannelFactory.getInstance(RuntimeEnvironment.getApplication()).setChannel(ChannelFactory.CHANNEL_DFC_ENTERPRISE);
    }

    @Test
    public void theRecordFormShowsItsLabelsAndATapOnNewCarSetsTheCarType() throws Exception {
        CarScreensBackendTest.signIn(backend, "56", "S-56", "APP-TABLE-CREATE_CAR", "ACCREDIT-CAR-BASIC");
        RouteUtil.toRecordCar(Robolectric.buildActivity(Activity.class).setup().get());
        Activity record = CarScreensBackendTest.started();
        assertEquals(RecordCarActivity.class, record.getClass());

        String shown = CarScreensBackendTest.text(record);
        for (String word : new String[]{"品牌车型|", "初次上牌|", "车身颜色|", "车辆所在地|", "参数配置|", "售卖类型|仅零售|",
                "车辆类型|二手车|新车|", "车辆性质|私户|公户|外事车|", "包含过户费|是|否|", "4S店保养记录|有|无|", "厂家认证|是|否|"}) {
            assertTrue(word + " in " + shown, shown.contains(word));
        }
        assertEquals("表显里程(万公里)", ((EditText) record.findViewById(R.id.record_car_et_millage)).getHint().toString());

        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known)); // 知道了 on the first visit's scan hint
        View newCar = record.findViewById(R.id.rb_create_record_car_new_type_2);
        scrollTo(record, newCar);
        SdkTesting.tap(record, newCar);
        assertEquals(R.id.rb_create_record_car_new_type_2,
                ((RadioGroup) record.findViewById(R.id.record_car_radio_group_record_car_type)).getCheckedRadioButtonId());
        shown = CarScreensBackendTest.text(record);
        assertFalse(shown, shown.contains("初次上牌|") || shown.contains("车辆性质|"));
    }

    /**
     * A dealer signed in, the workbench's + → 录入车辆 opens the form without the rows
     * whose values the dealer's save leaves out, and what the form shows is stored.
     */
    @Test
    @Config(shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
    public void theDealersFormShowsOnlyTheRowsItsSaveStores() throws Exception {
        CarScreensBackendTest.signIn(backend, "78", "S-78", "APP-TABLE-CREATE_CAR");
        final Activity main = dealerMainScreen();
        SdkTesting.await(() -> main.findViewById(R.id.base_toolbar_submit).isShown());
        SdkTesting.tap(main, main.findViewById(R.id.base_toolbar_submit));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popview_workbench_send_car).performClick();
        Activity record = CarScreensBackendTest.started();

        String shown = CarScreensBackendTest.text(record);
        assertFalse(shown, shown.contains("过户时间|") || shown.contains("4S店保养记录|") || shown.contains("厂家认证|"));
        for (int dropped : new int[]{R.id.record_car_et_warning_day, R.id.record_car_et_car_engine_number, R.id.record_car_et_transfer_time,
                R.id.record_car_et_market_price, R.id.record_car_et_retrofit_price, R.id.record_car_et_maintenance_record,
                R.id.record_car_et_exhibition_price, R.id.record_car_et_sale_price, R.id.record_car_et_manager_price,
                R.id.record_car_et_trade_price, R.id.record_car_et_quality_time, R.id.record_car_et_quality_mile}) {
            assertFalse(record.getResources().getResourceEntryName(dropped), record.findViewById(dropped).isShown());
        }
        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        ((EditText) record.findViewById(R.id.record_car_et_network_price)).setText("12.50");
        ((EditText) record.findViewById(R.id.record_car_et_key)).setText("2");
        ((EditText) record.findViewById(R.id.record_car_et_remarks)).setText("车况好");
        Map<?, ?> car = saved(record, "78");
        assertEquals("12.50|2|车况好|C01|S-78", car.get("newLanvitorPrice") + "|" + car.get("keysNumber") + "|"
                + car.get("carRemark") + "|" + car.get("color") + "|" + car.get("store"));
    }

    /**
     * 库位号 and the four installment fields stand in the rows the form shows or hides.
     * A shop that is no special store, 分期 否: none shows. A special store's form, 分期 是: each
     * shows, and what is typed there is stored.
     */
    @Test
    public void theStorageNumberAndInstallmentFieldsShowWithTheirRowsAndAreStored() throws Exception {
        int[] fields = {R.id.record_car_et_storage_number, R.id.record_car_et_load_fee, R.id.record_car_et_frist_pay,
                R.id.record_car_etmotage_monthly, R.id.record_car_et_load_period};
        Activity record = recordForm(0);
        tapShown(record, R.id.record_car_rg_installment_no);
        for (int field : fields) {
            assertFalse(record.getResources().getResourceEntryName(field), record.findViewById(field).isShown());
        }

        record = recordForm(1);
        tapShown(record, R.id.record_car_rg_installment_no);
        tapShown(record, R.id.record_car_rg_installment_yes);
        String[] typed = {"A-12", "8.00", "4.00", "2800", "36"};
        for (int i = 0; i < fields.length; i++) {
            assertTrue(record.getResources().getResourceEntryName(fields[i]), record.findViewById(fields[i]).isShown());
            ((EditText) record.findViewById(fields[i])).setText(typed[i]);
        }
        Map<?, ?> car = saved(record, "82");
        assertEquals("A-12|80000.0|40000.0|2800|36", car.get("stockPositionId") + "|" + car.get("mortgage") + "|"
                + car.get("downPayment") + "|" + car.get("monthlyPayment") + "|" + car.get("loanPeriod"));
    }

    /** 分期 是, a 展厅价 typed and left: the form fills the loan plan the backend works out for the price. */
    @Test
    public void aShowroomPriceTypedForAnInstallmentCarFillsItsLoanPlan() throws Exception {
        final Activity record = recordForm(1);
        tapShown(record, R.id.record_car_rg_installment_yes);
        EditText price = record.findViewById(R.id.record_car_et_exhibition_price);
        assertTrue(price.requestFocus());
        price.setText("10");
        assertTrue(record.findViewById(R.id.record_car_et_remarks).requestFocus());
        SdkTesting.await(() -> ((EditText) record.findViewById(R.id.record_car_etmotage_monthly)).length() > 0);
        assertEquals("3.00|7.00|36|2130", ((EditText) record.findViewById(R.id.record_car_et_frist_pay)).getText() + "|"
                + ((EditText) record.findViewById(R.id.record_car_et_load_fee)).getText() + "|"
                + ((EditText) record.findViewById(R.id.record_car_et_load_period)).getText() + "|"
                + ((EditText) record.findViewById(R.id.record_car_etmotage_monthly)).getText());
    }

    /**
     * A car with no assessor, edited as its route opens it in a special store: 收车信息
     * picks 评估师 老陈 and its prices and comes back 8/19; the form's 保存 then stores them.
     */
    @Test
    public void anEditedCarIsSavedWithWhatItsPurchaseInfoGave() throws Exception {
        CarScreensBackendTest.signIn(backend, "87", "S-87", "APP-TABLE-CREATE_CAR", "ACCREDIT-CAR-BASIC", "ACCREDIT-CAR-CHANGE_ASSESS_OWNER",
                "APP-CAR_DETAIL-BUY_PRICE");
        FengCheAppLike.setLoginInfo(loginWith("storeType", 1));
        LibEndpoints.cars(backend).put("car-87", new java.util.LinkedHashMap<>(SingleInstanceUtils.getGsonInstance().fromJson(
                "{carId:'car-87',brand:'B87',brandName:'大众',series:'S87',seriesName:'帕萨特',model:'M87',modelName:'2019款 330TSI',"
                        + "color:'C01',colorName:'白色',mileage:'3.2',firstLicensePlateDate:'2019-06',isNewCar:'0',store:'S-87'}", Map.class)));
        CarListEndpoints.list(backend, CarListEndpoints.APPRAISERS).add(SingleInstanceUtils.getGsonInstance().fromJson(
                "{id:'a-87',nickname:'老陈'}", JsonObject.class));
        // as the editCarInfo route opens a car
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarOperationWindow.getCarInfoByCarId(host, "car-87", new CarOperationWindow.GetCarInfoCallBack(host, 0, true));
        SdkTesting.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        final Activity record = Robolectric.buildActivity(RecordCarActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        SdkTesting.await(() -> CarScreensBackendTest.text(record).contains("2019款 330TSI"));
        View scanHint = record.getWindow().getDecorView().findViewById(R.id.tv_has_known);
        if (scanHint != null) {
            SdkTesting.tap(record, scanHint);
        }
        tapShown(record, R.id.record_car_ll_purchase_info);
        Intent toPurchase = shadowOf(record).getNextStartedActivity();
        AssessAndPurchaseActivity purchase = Robolectric.buildActivity(AssessAndPurchaseActivity.class, toPurchase).setup().get();
        assertTrue(purchase.findViewById(R.id.purchase_info_et_ll_assessor).performClick());
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView assessors = window.findViewById(R.id.fcbaseview_window_list);
        assessors.performItemClick(assessors.getAdapter().getView(0, null, assessors), 0, 0);
        window.findViewById(R.id.fcbaseview_window_confirm).performClick();
        ((EditText) purchase.findViewById(R.id.purchase_info_et_evaluate_price)).setText("13.60");
        ((EditText) purchase.findViewById(R.id.purchase_info_et_estimate_fix_price)).setText("3000");
        ((EditText) purchase.findViewById(R.id.purchase_info_et_purchase_price)).setText("13.90");
        purchase.findViewById(R.id.base_toolbar_submit).performClick();
        assertTrue(purchase.isFinishing());
        shadowOf(record).receiveResult(toPurchase, shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
        assertEquals("8/19", ((TextView) record.findViewById(R.id.record_car_tv_purchase_info)).getText().toString());

        SdkTesting.tap(record, record.findViewById(R.id.record_car_rl_submit));
        SdkTesting.await(() -> "老陈".equals(LibEndpoints.cars(backend).get("car-87").get("assessorName")));
        assertEquals("13.60|3000|13.90", LibEndpoints.cars(backend).get("car-87").get("buyPrice") + "|"
                + LibEndpoints.cars(backend).get("car-87").get("estimateFixPrice") + "|" + LibEndpoints.cars(backend).get("car-87").get("purchasePrice"));
        // the car's detail names its assessor
        Activity detail = Robolectric.buildActivity(CarDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarDetailActivity.class).putExtra("car_id", "car-87")).setup().get();
        SdkTesting.await(() -> CarScreensBackendTest.text(detail).contains("评估师：老陈"));
    }

    /** The non-4S assessment form's inputs read their words. */
    @Test
    public void theAssessmentFormsInputsReadTheirWords() throws Exception {
        CarScreensBackendTest.signIn(backend, "83", "S-83", "ACCREDIT-CAR-BASIC", "SHIELD-APPRAISER");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open.present/createNewAssess");
        Activity assess = CarScreensBackendTest.started();
        String[][] words = {{"表显里程", "万公里"}, {"钥匙数", "把"}, {"发动机号", "字母、数字、-、/"}, {"过户次数", "次"}, {"改装费用", "元"}};
        int[] inputs = {R.id.et_create_assess_base_info_mile, R.id.et_create_assess_base_info_key, R.id.et_create_engine_num,
                R.id.et_create_assess_base_info_change_number, R.id.et_create_assess_base_info_retrofit_price};
        for (int i = 0; i < inputs.length; i++) {
            EditText input = assess.findViewById(inputs[i]);
            TextView label = (TextView) ((ViewGroup) input.getParent()).getChildAt(0);
            assertEquals(words[i][0] + "|" + words[i][1], label.getText() + "|" + input.getHint());
        }
    }

    /** The signed-in user logged in again as a dealer (scSign 1), as the login page does: the dealer's main screen it opens. */
    static Activity dealerMainScreen() throws Exception {
        FCLoginRouterUtil.loginSuccess(Robolectric.buildActivity(Activity.class).setup().get(), loginWith("scSign", 1));
        Activity main = CarScreensBackendTest.started();
        assertEquals(DFBMainActivity.class, main.getClass());
        return main;
    }

    /** The signed-in user with one more field of the server's login answer. */
    private static User loginWith(String field, int value) {
        JsonObject login = SingleInstanceUtils.getGsonInstance().toJsonTree(FengCheAppLike.getLoginInfo()).getAsJsonObject();
        login.addProperty(field, value);
        return SingleInstanceUtils.getGsonInstance().fromJson(login, User.class);
    }

    /** The enterprise record form as the 车辆 tab's 录车 opens it, signed in to a shop of the store type. */
    /**
     * The VIN of a car the shop has on sale, typed in 录车, is prompted as such under
     * its title and over 取消 and 查看, and the form will not save it; its exit prompt reads 取消 and 确定.
     */
    @Test
    public void aVinOnSaleInTheShopIsPromptedAndNotRecordedAgain() throws Exception {
        Map<String, Object> onSale = new java.util.LinkedHashMap<>();
        onSale.put("carId", "car-821");
        onSale.put("vinNumber", "LSVAM4187C2182821");
        onSale.put("modelName", "2019款 330TSI 豪华版");
        onSale.put("store", "S-82");
        LibEndpoints.cars(backend).put("car-821", onSale);
        final Activity record = recordForm(0);
        ((EditText) record.findViewById(R.id.record_car_et_vin_code)).setText("LSVAM4187C2182821");
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(prompt, 1920);
        assertEquals("提示|该VIN码已是本店在售车辆|取消|查看|", SdkTesting.text(prompt));
        CarScreensBackendTest.touch(prompt, prompt.findViewById(R.id.popview_common_prompt_cancel));
        // 取消 goes on to the VIN's models
        SdkTesting.await(() -> "未匹配到该VIN码对应的车型".equals(ShadowToast.getTextOfLatestToast()));
        record.findViewById(R.id.record_car_rl_submit).performClick();
        SdkTesting.await(() -> "该VIN码已是本店在售车辆".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LibEndpoints.cars(backend).values().stream().anyMatch(car -> car != onSale && "LSVAM4187C2182821".equals(car.get("vinNumber"))));

        SdkTesting.tap(record, record.findViewById(R.id.base_toolbar_back));
        prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(prompt, 1920);
        assertEquals("退出确认|放弃本次发车?|取消|确定|", SdkTesting.text(prompt));
        CarScreensBackendTest.touch(prompt, prompt.findViewById(R.id.popview_common_prompt_continue));
        assertTrue(record.isFinishing());
    }

    private Activity recordForm(int storeType) throws Exception {
        CarScreensBackendTest.signIn(backend, "82", "S-82", "APP-TABLE-CREATE_CAR", "ACCREDIT-CAR-BASIC");
        FengCheAppLike.setLoginInfo(loginWith("storeType", storeType));
        RouteUtil.toRecordCar(Robolectric.buildActivity(Activity.class).setup().get());
        Activity record = CarScreensBackendTest.started();
        View scanHint = record.getWindow().getDecorView().findViewById(R.id.tv_has_known);
        if (scanHint != null) {
            // 知道了 on the first visit's scan hint
            SdkTesting.tap(record, scanHint);
        }
        return record;
    }

    /** Scrolls the form to the view, lets a scroll the form started settle (it would take the touch), and taps the view. */
    private static void tapShown(Activity form, int id) {
        View view = form.findViewById(id);
        scrollTo(form, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SdkTesting.tap(form, view);
    }

    /**
     * A model picked, 参数配置 counts the values the model carries, opens with them,
     * and what is filled there is counted and read back when the page opens again.
     */
    @Test
    public void theParamConfigOfThePickedModelIsFilledCountedAndReadBack() throws Exception {
        LibEndpoints.addModel(backend, "B90", "S90", "M90", "2019款 330TSI 豪华版", 25.0)
                .put("config", SingleInstanceUtils.getGsonInstance().fromJson("{\"gearbox\":\"2\"}", Map.class));
        final Activity record = recordForm(0);
        SelectEvent model = new SelectEvent();
        model.setBrand(brand("B90", "大众"));
        model.setSeries(brand("S90", "帕萨特"));
        model.setModel(brand("M90", "2019款 330TSI 豪华版"));
        picked(record, R.id.record_car_ll_brand_type, new Intent().putExtra("car_type", model));
        final TextView counts = record.findViewById(R.id.record_car_tv_param_config_info);
        SdkTesting.await(() -> "1/5".contentEquals(counts.getText()));

        tapShown(record, R.id.record_car_ll_param_config);
        SdkTesting.await(() -> seats(record) != null);
        View content = record.findViewById(R.id.ll_config_content_view);
        assertTrue(SdkTesting.text(content), SdkTesting.text(content).startsWith("基本参数|变速箱|"));
        seats(record).setText("5");
        SdkTesting.tap(record, record.findViewById(R.id.base_toolbar_submit));
        SdkTesting.await(() -> "2/5".contentEquals(counts.getText()) && seats(record) == null);

        CarInforModel info = ReflectionHelpers.getField(record, "carInfo");
        SdkTesting.await(() -> "5".equals(info.mConfigParam.getDefaultValue().get("seats")));
        tapShown(record, R.id.record_car_ll_param_config);
        SdkTesting.await(() -> seats(record) != null && "5".contentEquals(seats(record).getText()));
    }

    /** With no car being recorded, the purchase page opens empty instead of failing in its start. */
    @Test
    public void thePurchasePageOpensWithNoCarBeingRecorded() {
        CarScreensBackendTest.signIn(backend, "186", "S-186", "ACCREDIT-CAR-BASIC");
        CarLibAppProxy.getCarInfoMap().remove("RECORD_CAR");
        AssessAndPurchaseActivity purchase = Robolectric.buildActivity(AssessAndPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssessAndPurchaseActivity.class)).setup().get();
        assertEquals("", ((TextView) purchase.findViewById(R.id.purchase_info_et_evaluate_price)).getText().toString());
        assertFalse(purchase.isFinishing());
    }

    /** A car with no configuration: the retrofit saved on the parameter page shows and stays when the page opens again. */
    @Test
    public void theParamPageOfACarWithoutConfigsKeepsItsRetrofit() {
        CarScreensBackendTest.signIn(backend, "187", "S-187", "ACCREDIT-CAR-BASIC");
        CarInforModel car = new CarInforModel();
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", car);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParamConfigActivity.class).putExtra("PARAM_CONFIG_ENTER_TYPE", "RECORD_CAR");
        ParamConfigActivity page = Robolectric.buildActivity(ParamConfigActivity.class, open).setup().get();
        ((EditText) page.findViewById(R.id.et_create_assess_base_info_car_retrofit)).setText("加装尾翼");
        page.onBackPressed();

        page = Robolectric.buildActivity(ParamConfigActivity.class, open).setup().get();
        assertEquals("加装尾翼", ((EditText) page.findViewById(R.id.et_create_assess_base_info_car_retrofit)).getText().toString());
        page.onBackPressed();
        assertEquals("加装尾翼", car.getRetrofit());
    }

    /** 参数配置's 座位数 field, once its page is shown with its items. */
    private static EditText seats(Activity record) {
        View content = record.findViewById(R.id.ll_config_content_view);
        return content == null || !content.isShown() ? null : (EditText) content.findViewById(R.id.et_content_edit);
    }

    /** A new car of the model (code "M" + the given tag), its colour white, saved: the car as the stand-in stores it. */
    private static Map<?, ?> saved(Activity record, String tag) throws Exception {
        ((RadioButton) record.findViewById(R.id.rb_create_record_car_new_type_2)).setChecked(true);
        ((EditText) record.findViewById(R.id.record_car_et_millage)).setText("0.5");
        SelectEvent model = new SelectEvent();
        model.setBrand(brand("B" + tag, "大众"));
        model.setSeries(brand("S" + tag, "帕萨特"));
        model.setModel(brand("M" + tag, "2019款 330TSI 豪华版"));
        picked(record, R.id.record_car_ll_brand_type, new Intent().putExtra("car_type", model));
        picked(record, R.id.record_car_ll_car_color, new Intent().putExtra("DICT_CODE", "C01").putExtra("DICT_NAME", "白色"));
        SdkTesting.tap(record, record.findViewById(R.id.record_car_rl_submit));
        final Map<?, ?>[] car = {null};
        SdkTesting.await(() -> (car[0] = new java.util.ArrayList<>(LibEndpoints.cars(backend).values()).stream()
                .filter(c -> ("M" + tag).equals(c.get("model"))).findFirst().orElse(null)) != null);
        return car[0];
    }

    private static Brand brand(String code, String name) {
        Brand brand = new Brand();
        brand.setCode(code);
        brand.setName(name);
        return brand;
    }

    /** The row tapped, and what the picker it opened gives back. */
    private static void picked(Activity form, int row, Intent result) {
        tapShown(form, row);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    /** Lays the form out at a phone's size and scrolls it so the view stands on the screen. */
    private static void scrollTo(Activity form, View view) {
        SdkTesting.layOut(form.getWindow().getDecorView(), 1920);
        ScrollView scroll = form.findViewById(R.id.record_car_sv_root_view);
        int top = 0;
        for (View v = view; v != scroll; v = (View) v.getParent()) {
            top += v.getTop();
        }
        scroll.scrollTo(0, top - 800);
    }
}
