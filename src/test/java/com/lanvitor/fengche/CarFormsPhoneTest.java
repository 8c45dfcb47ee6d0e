package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.view.ScanActivity;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.android.sdk.scanguy.view.VinScanFragment;
import com.lanvitor.fengche.assess.ScanLicenceOrVinActivity;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.third.VinScanDoGoMain;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.fengche.ui.activity.vin.VinScanEmptyActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarUpdateDefinedStatusActivity;
import com.lanvitor.fengche.ui.activity.stock.StockCycleActivity;
import com.lanvitor.fengche.ui.activity.stock.StockSettingsActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forms at a phone's size, signed in and opened as the app opens them: the web page, the record
 * form's scan page, the car status remark, the assessment (its rows labelled where they are tapped),
 * the stock settings, the subscription form and the enterprise main page's scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.carformsphone", qualifiers = "w360dp-h640dp-xxhdpi")
public class CarFormsPhoneTest {

    private static BackendServer backend;
    private Activity home;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000071", "secret71", Collections.<String, Object>singletonMap("store", "S-71"));
        CoreEndpoints.tokens(backend).put("t-71", "13800000071");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-71\",\"loginName\":\"13800000071\","
                + "\"store\":\"S-71\",\"token\":\"t-71\",\"resources\":[\"ACCREDIT-CAR-BASIC\",\"SHIELD-APPRAISER\"]}", User.class));
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the record and assessment forms bind the upload service as on a device
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new android.content.Intent()));
    }

    private static boolean shownOnPhone(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= 1920;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theWebPageTakesTheHeightUnderItsTitle() throws Exception {
        Router.start(home, "dfc://open/webv?url=" + URLEncoder.encode(backend.url() + "/h5/page.html", "UTF-8"));
        Activity page = CarScreensBackendTest.started();
        assertEquals(SCCTowerActivity.class, page.getClass());
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        View title = page.findViewById(R.id.title_bar);
        assertTrue(title.getHeight() > 0 && title.getHeight() < 300);
        assertTrue(page.findViewById(R.id.sr_web_refresh_view).getHeight() > 1500);
        assertTrue(page.findViewById(R.id.tower_fragment).getHeight() > 1500);
    }

    @Test
    public void theScanPageOffersTheVinScanAtOnceAndATapSwitchesToIt() throws Exception {
        ProtocolJumpUtil.startRecordCar(home);
        Activity record = CarScreensBackendTest.started();
        SdkTesting.layOut(record.getWindow().getDecorView(), 1920);
        // the form's first opening points at its scan icon (as the assessment's does): 知道了 closes the hint
        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        assertEquals(ScanLicenceOrVinActivity.class.getName(), SdkTesting.tap(record, record.findViewById(R.id.base_toolbar_submit)));
        Activity scan = CarScreensBackendTest.started();
        SdkTesting.layOut(scan.getWindow().getDecorView(), 1920);
        View vin = scan.findViewById(R.id.tv_scan_vin);
        assertTrue(shownOnPhone(scan.findViewById(R.id.ll_switcher)));
        assertTrue(shownOnPhone(vin));
        assertEquals("扫VIN码", ((TextView) vin).getText().toString());

        SdkTesting.tap(scan, vin);
        SdkTesting.await(() -> ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.ll_fragment_content) instanceof VinScanFragment);
        assertTrue(scan.findViewById(R.id.ll_fragment_content).getHeight() > 1000);
    }

    @Test
    public void aStatusRemarkIsTypedWithItsCounterAndSaved() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DictModel.class);
        DictModel status = new DictModel();
        status.setType(DictType.USER_CAR_STATUS.toString());
        status.setCode("2");
        status.setName("已预订");
        realm.copyToRealm(status);
        realm.commitTransaction();

        Router.start(home, "dfc://open/carDetailModifyStates?carId=c-71&statusType=2&remark=");
        Activity page = CarScreensBackendTest.started();
        assertEquals(CarUpdateDefinedStatusActivity.class, page.getClass());
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        EditText note = page.findViewById(R.id.et_note);
        assertTrue(shownOnPhone(note));
        // what a keyboard types: over 15 characters, the limit keeps 15
        note.onCreateInputConnection(new EditorInfo()).commitText("等客户提车", 1);
        assertEquals("5/15", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        note.onCreateInputConnection(new EditorInfo()).commitText("，周六上午十点来店里办手续", 1);
        assertEquals("15/15", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());

        SdkTesting.tap(page, page.findViewById(R.id.submit));
        final Map<String, Map<String, String>> saved = FindcarEndpoints.definedStatuses(backend);
        SdkTesting.await(() -> saved.containsKey("c-71"));
        assertEquals("等客户提车，周六上午十点来店里", saved.get("c-71").get("remark"));
    }

    @Test
    public void theAssessmentsRowsScrollIntoViewAndItIsSaved() throws Exception {
        LibEndpoints.cars(backend).clear();
        Router.start(home, "dfc://open.present/createNewAssess?brandCode=B71&seriesCode=S71&modelCode=M71"
                + "&modelName=" + URLEncoder.encode("2019款 330TSI", "UTF-8") + "&mileage=3.2&plateTime=2019-06");
        final Activity assess = CarScreensBackendTest.started();
        assertEquals(CreateAssessActivity.class, assess.getClass());
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        View save = assess.findViewById(R.id.carlib_create_assess_car_save);
        assertTrue(shownOnPhone(save));
        assertEquals("保存", ((TextView) save).getText().toString());
        View scroll = (View) assess.findViewById(R.id.carlb_create_assess_baseinfo_container).getParent().getParent();
        for (int id : new int[]{R.id.carlb_create_assess_photo_container, R.id.carlib_assess_container_customer_info,
                R.id.carlib_assess_container_handling_info, R.id.carlib_assess_container_purchase_info,
                R.id.ll_create_assess_base_info_registration}) {
            // scrolled to, each row shows on the phone
            View row = assess.findViewById(id);
            int[] at = new int[2];
            int[] top = new int[2];
            row.getLocationInWindow(at);
            scroll.getLocationInWindow(top);
            scroll.scrollBy(0, at[1] - top[1]);
            SdkTesting.layOut(assess.getWindow().getDecorView(), 1920);
            row.getLocationInWindow(at);
            assertTrue(row.getHeight() > 0 && at[1] >= top[1] && at[1] < 1920);
        }

        // a private owner's name, phone and price show and are typed; a phone over 20 digits is cut to 20
        View owner = assess.findViewById(R.id.ll_create_assess_company_root);
        EditText name = owner.findViewById(R.id.et_create_assess_car_owner_company_info_name_id);
        EditText phone = owner.findViewById(R.id.et_create_assess_car_owner_company_info_phone);
        EditText price = owner.findViewById(R.id.et_create_assess_car_owner_company_info_price);
        assertTrue(name.isShown() && phone.isShown() && price.isShown());
        assertTrue(!owner.findViewById(R.id.et_create_assess_car_owner_company_info_card_id).isShown());
        phone.onCreateInputConnection(new EditorInfo()).commitText("1391234567813912345678", 1);
        assertEquals("13912345678139123456", phone.getText().toString());
        assertEquals("(20/20)", ((TextView) owner.findViewById(R.id.tv_limit__create_assess_car_owner_company_info_phone)).getText().toString());
        phone.setText("");
        phone.onCreateInputConnection(new EditorInfo()).commitText("13912345678", 1);
        name.onCreateInputConnection(new EditorInfo()).commitText("周先生", 1);
        price.onCreateInputConnection(new EditorInfo()).commitText("12.5", 1);

        SdkTesting.tap(assess, save);
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());
        Map<String, Object> saved = LibEndpoints.cars(backend).values().iterator().next();
        assertEquals("M71", saved.get("model"));
        assertEquals("周先生|13912345678|12.5", saved.get("sellerName") + "|" + saved.get("phone") + "|" + saved.get("mentalPrice"));
    }

    @Test
    public void theStockSettingsRowsAreLabelledAndOpenTheirPages() throws Exception {
        ProtocolJumpUtil.parseProtocolLogicalUtil(home, "dfc://open/stockSuggestHome");
        Activity advice = CarScreensBackendTest.started();
        assertEquals(StockSettingsActivity.class.getName(), SdkTesting.tap(advice, advice.findViewById(R.id.base_toolbar_submit)));
        final Activity settings = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(settings, 1920).matches(".*销售周期\\|\\d+天\\|价位段\\|\\d+个价位\\|统计范围\\|.*"));
        assertEquals(StockCycleActivity.class.getName(), SdkTesting.tap(settings, settings.findViewById(R.id.stock_rl_set_cycle)));
    }

    @Test
    public void theSubscriptionFormShowsItsFieldsLabelledAndSubscribes() throws Exception {
        SdkEndpoints.subscriptions(backend).clear();
        Router.start(home, "dfc://open/createSubscription?sourceType=1");
        Activity form = CarScreensBackendTest.started();
        assertEquals(AddAndEditSubsActivity.class, form.getClass());
        String shown = SdkTesting.shown(form, 1920);
        assertTrue(shown, shown.contains("品牌||排放标准||车龄||") && shown.contains("地区|"));
        EditText min = form.findViewById(R.id.et_price_min);
        EditText max = form.findViewById(R.id.et_price_max);
        assertEquals("最低价（万）", min.getHint().toString());
        assertEquals("最高价（万）", max.getHint().toString());
        assertEquals("不限", ((TextView) form.findViewById(R.id.tv_brand_hint)).getHint().toString());
        // a form: the title on top, the fields under it, 提交 under them
        assertTrue(top(form.findViewById(R.id.title_bar)) < top(form.findViewById(R.id.rl_brand)));
        assertTrue(top(form.findViewById(R.id.tv_area)) < top(form.findViewById(R.id.btn_submit)));
        assertTrue(shownOnPhone(form.findViewById(R.id.btn_submit)));

        min.setText("5");
        max.setText("20");
        // 起亚 in 杭州, as the brand and place pickers hand them back
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        CoreEndpoints.addPlace(backend, "330000", "330100", "杭州");
        CoreEndpoints.addBrand(backend, "b-kia", "起亚", "Q");
        com.lanvitor.sdk.subscribe.manager.FilterParamsManager chosen = org.robolectric.util.ReflectionHelpers.getField(form, "filterParamsManager");
        chosen.putData("province_code", SingleInstanceUtils.getGsonInstance().fromJson(
                "{province:{code:'330000',name:'浙江'},cities:[{code:'330100',name:'杭州'}]}", Map.class));
        chosen.putData("brand_code", SingleInstanceUtils.getGsonInstance().fromJson("[{code:'b-kia',name:'起亚'}]", java.util.List.class));
        SdkTesting.tap(form, form.findViewById(R.id.btn_submit));
        SdkTesting.await(() -> SdkEndpoints.subscriptions(backend).size() == 1);
        // 我的订阅 words its brand and places
        final Activity mine = CarScreensBackendTest.started();
        assertEquals(com.lanvitor.sdk.subscribe.activity.MySubsListActivity.class, mine.getClass());
        SdkTesting.await(() -> SdkTesting.shown(mine, 1920).contains("|起亚|"));
        assertTrue(SdkTesting.shown(mine, 1920), SdkTesting.shown(mine, 1920).contains("|杭州|") && !SdkTesting.shown(mine, 1920).contains("b-kia"));

        // 管理订阅 words it, 修改 opens it with its place, and its cars are those of its place
        @SuppressWarnings("unchecked")
        java.util.List<Map<String, String>> market = (java.util.List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.clear();
        for (String[] car : new String[][]{{"m-71", "起亚K3 2019款", "330100"}, {"m-72", "起亚KX5 2019款", "310100"}}) {
            Map<String, String> row = new java.util.LinkedHashMap<>();
            row.put("car_id", car[0]);
            row.put("brand_code", "b-kia");
            row.put("model", car[1]);
            row.put("price", "10");
            row.put("area", car[2]);
            market.add(row);
        }
        Activity manage = Robolectric.buildActivity(com.lanvitor.subscribe.activity.ManageSubscribeActivity.class).setup().get();
        final android.widget.ListView list = manage.findViewById(android.R.id.list);
        SdkTesting.await(() -> ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        View row = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals("起亚 5-20万", ((TextView) row.findViewById(com.subscribe.R.id.tv_main_title)).getText().toString());
        assertEquals("杭州", ((TextView) row.findViewById(com.subscribe.R.id.tv_sub_title)).getText().toString());
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lanvitor.baselib.util.CommonUtils.class, "lastClickTime", 0L);
        row.findViewById(com.subscribe.R.id.tv_update).performClick();
        Activity editing = Robolectric.buildActivity(com.lanvitor.subscribe.activity.AddAndEditSubsActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        assertTrue(SdkTesting.shown(editing, 1920).contains("杭州"));
        // with its brand, kept by 提交
        assertEquals("起亚", ((TextView) editing.findViewById(R.id.tv_brand_hint)).getText().toString());
        java.util.ArrayList<View> save = new java.util.ArrayList<>();
        editing.findViewById(R.id.title_bar).findViewsWithText(save, "提交", View.FIND_VIEWS_WITH_TEXT);
        SdkTesting.tap(editing, save.get(0));
        SdkTesting.await(editing::isFinishing);
        Activity edited = Robolectric.buildActivity(com.lanvitor.subscribe.activity.ManageSubscribeActivity.class).setup().get();
        final android.widget.ListView rows = edited.findViewById(android.R.id.list);
        SdkTesting.await(() -> ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 1);
        row = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getView(0, null, rows);
        assertEquals("起亚 5-20万", ((TextView) row.findViewById(com.subscribe.R.id.tv_main_title)).getText().toString());
        // 我的订阅 words it as 修改 kept it
        final Activity mineEdited = Robolectric.buildActivity(com.lanvitor.sdk.subscribe.activity.MySubsListActivity.class).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(mineEdited, 1920).contains("|起亚|"));
        assertTrue(SdkTesting.shown(mineEdited, 1920), SdkTesting.shown(mineEdited, 1920).contains("|杭州|")
                && !SdkTesting.shown(mineEdited, 1920).contains("b-kia"));
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lanvitor.baselib.util.CommonUtils.class, "lastClickTime", 0L);
        row.findViewById(com.subscribe.R.id.ll_manage_subs_item).performClick();
        final Activity cars = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(cars).contains("|起亚K3 2019款|"));
        assertTrue(!CarScreensBackendTest.text(cars).contains("起亚KX5"));
    }

    @Test
    public void aTapOnTheAssessmentsBrandRowOpensTheBrandPicker() throws Exception {
        Router.start(home, "dfc://open.present/createNewAssess");
        Activity assess = CarScreensBackendTest.started();
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        ViewGroup brand = assess.findViewById(R.id.ll_create_assess_base_info_brand);
        View scroll = (View) assess.findViewById(R.id.carlb_create_assess_baseinfo_container).getParent().getParent();
        scroll.scrollBy(0, top(brand) - top(scroll));
        // the row's words as shown: its label, a tap on it picks the brand
        TextView label = (TextView) ((ViewGroup) brand.getChildAt(0)).getChildAt(0);
        assertTrue(SdkTesting.text(brand).startsWith("品牌车型|"));
        assertEquals(CarBrandSelectActivity.class.getName(), SdkTesting.tap(assess, label));
    }

    /** The screen an entry of the main page's workbench plus (+) popup opens, tapped as a user taps it. */
    static Activity workbenchEntry(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the workbench's title (with its plus) is set on a tab change: to 消息 and back, as a user taps
        main.mTabHost.setCurrentTab(1);
        main.mTabHost.setCurrentTab(0);
        main.findViewById(R.id.base_toolbar_submit).performClick();
        View tapped = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main page opened itself
        }
        tapped.performClick();
        return CarScreensBackendTest.started();
    }

    @Test
    public void theEnterpriseScanLooksUpAConfirmedVin() throws Exception {
        ScanGuySDK scanGuy = ScanGuySDK.getInstance(RuntimeEnvironment.getApplication());
        scanGuy.setIVinScanOperator(null);
        Activity scan = workbenchEntry(R.id.popview_workbench_scan);
        assertEquals(ScanActivity.class, scan.getClass());
        SdkTesting.tap(scan, scan.findViewById(R.id.lib_scanguy_btn_vin));
        SdkTesting.await(() -> ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.lib_scanguy_container) instanceof VinScanFragment);
        assertTrue(scanGuy.getIVinscanOperator() instanceof VinScanDoGoMain);
        // the stand-in OCR reads no VIN: the confirm opens as the VIN scan opens it on a read one
        VinConfirmActivity.startConfirmActivity(scan, ScanguyVinConstant.ENTER_TYPE_SCAN, "LSVAM4187C2184871");
        Activity confirm = CarScreensBackendTest.started();
        SdkTesting.tap(confirm, confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn));
        // the VIN is looked up: no car and no model of it in the stores, the no-match page shows it
        Activity none = CarScreensBackendTest.started();
        assertEquals(VinScanEmptyActivity.class, none.getClass());
        assertEquals("LSVAM4187C2184871", none.getIntent().getStringExtra("vinCode"));
    }
}
