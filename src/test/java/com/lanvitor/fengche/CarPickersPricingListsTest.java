package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareEditActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size and signed in: the record's pickers list what the shop
 * keeps (sources, its own fields) and the pick is stored with what it belongs to; a car's 广告词
 * and 描述 are proposed and saved; 整备 items are added and renamed; the pricing detail shows the
 * platforms' records, the new-car quotes and its sub-pages; the car lists count, share, book and
 * link a maintenance query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.carpickers")
public class CarPickersPricingListsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void uploadService() {
        CarScreensBackendTest.uploadService();
        ShadowToast.reset();
    }

    private static Map<String, Object> json(String text) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = SingleInstanceUtils.getGsonInstance().fromJson(text, LinkedHashMap.class);
        return map;
    }

    /** The view tapped, then the screen it started for a result, built and shown (its intent kept in intent[0]). */
    private static Activity startedForResult(Activity from, View tapped, Intent[] intent) throws Exception {
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
            // what the steps before started
        }
        tapped.performClick();
        SdkTesting.await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        intent[0] = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]).setup().get();
    }

    /** The view showing just the words. */
    private static View shownAs(View within, String words) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (words.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError(words + " not shown");
    }

    /** The list row showing the words. */
    private static View row(View within, String words) {
        View row = shownAs(within, words);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The wheel of the option picker showing, turned to the option named; its 确定 tapped. */
    private static void pick(String option) throws Exception {
        int confirm = com.lanvitor.android.sdk.widget.R.id.fcprompt_option_picker_tv_confirm;
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(confirm) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>(Collections.singletonList(picker.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            for (int c = 0; views.get(i) instanceof ViewGroup && c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(c));
            }
            if (views.get(i) instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) views.get(i);
                wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
            }
        }
        picker.findViewById(confirm).performClick();
    }

    /** 新建评估's 来源 lists the shop's sources; the one picked is the saved assessment's. */
    @Test
    public void theSourcePickerListsTheShopsSourcesAndTheAssessmentKeepsThePick() throws Exception {
        SdkEndpoints.addSource(backend, "src-91", "S91", "朋友介绍");
        SdkEndpoints.addSource(backend, "src-92", "S92", "网络广告");
        CarScreensBackendTest.signIn(backend, "91", "S-91", "ACCREDIT-CAR-BASIC", "SHIELD-APPRAISER");
        LibEndpoints.cars(backend).clear();
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(),
                "dfc://open.present/createNewAssess?brandCode=B91&seriesCode=S91&modelCode=M91&modelName=330TSI&mileage=3.2&plateTime=2019-06");
        Activity assess = started();
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        View owner = assess.findViewById(R.id.ll_create_assess_company_root);
        Intent[] asked = {null};
        Activity sources = startedForResult(assess, owner.findViewById(R.id.ll_create_assess_car_owner_company_from), asked);
        SdkTesting.await(() -> text(sources).contains("|朋友介绍|网络广告|"));
        row(sources.getWindow().getDecorView(), "网络广告").performClick();
        shadowOf(assess).receiveResult(asked[0], shadowOf(sources).getResultCode(), shadowOf(sources).getResultIntent());
        assertTrue(SdkTesting.text(owner).contains("网络广告"));
        SdkTesting.tap(assess, assess.findViewById(R.id.carlib_create_assess_car_save));
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());
        assertEquals("S92", LibEndpoints.cars(backend).values().iterator().next().get("sellerSource"));
    }

    /**
     * A sale's 销售类型 lists the shop's sales types and its 返点政策 the shop's rebates (also
     * opened by its route, with no list); the rebates filled count against them, and the sale keeps both.
     */
    @Test
    public void aSalesTypeAndRebatesOfTheShopsOwnFieldsAreKeptWithTheSale() throws Exception {
        LibEndpoints.addCustomizedField(backend, "salesType", "RESALE", "零售");
        LibEndpoints.addCustomizedField(backend, "salesType", "WHOLESALE", "批发");
        LibEndpoints.addCustomizedField(backend, "rebatePolicy", "R1", "厂家返利");
        LibEndpoints.addCustomizedField(backend, "rebatePolicy", "R2", "金融返利");
        CarScreensBackendTest.signIn(backend, "92", "S-92", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        // a 个人车商 (shop type 1), whose sales have 返点政策
        CoreEndpoints.accounts(backend).get("13800000092").user.put("storeType", 1);
        Activity policies = CarScreensBackendTest.open("dfc://open/RebatePolicyPage");
        SdkTesting.await(() -> text(policies).contains("|厂家返利||金融返利|"));
        LibEndpoints.cars(backend).put("car-92", json("{carId:'car-92',brand:'B92',brandName:'福特',series:'S92',seriesName:'蒙迪欧',"
                + "modelName:'2018款 EcoBoost 180',store:'S-92',newLanvitorPrice:'15.60'}"));
        Activity sale = Robolectric.buildActivity(CarBookingActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class)
                .putExtra("car_id", "car-92").putExtra("is_book", false).putExtra("ENTRY_TYPE", 2)).setup().get();
        SdkTesting.await(() -> text(sale).contains("2018款 EcoBoost 180"));
        sale.findViewById(R.id.car_booking_sale_info_ll_sale_type).performClick();
        pick("批发");
        assertTrue(text(sale).contains("|销售类型|批发|"));
        SdkTesting.tap(sale, CrmPhoneScreensTest.reveal(sale, sale.findViewById(R.id.car_booking_other_info_ll_rebate_policy)));
        Activity rebates = started();
        SdkTesting.await(() -> text(rebates).contains("|厂家返利||金融返利|"));
        ((EditText) rebates.findViewById(R.id.rebate_policy_et_value)).setText("3000");
        rebates.findViewById(R.id.base_toolbar_submit).performClick();
        assertEquals("1/2", ((TextView) sale.findViewById(R.id.car_booking_other_info_tv_rebate_policy)).getText().toString());
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("钱七");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000092");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("12.8");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> SdkEndpoints.orders(backend).toString().contains("car-92"));
        String order = SdkEndpoints.orders(backend).toString();
        assertTrue(order, order.contains("saleType=WHOLESALE") && order.contains("policyCode=R1") && order.contains("rebatePrice=3000"));
    }

    /** A 返点政策 page whose fields the server fails tells so and closes, handing back no list: the sale keeps its rebates. */
    @Test
    public void aRebatesPageWhoseFieldsFailClosesWithoutWipingTheRebates() throws Exception {
        CarScreensBackendTest.signIn(backend, "93", "S-93", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        SaleOrderDetail.RebateListBean kept = new SaleOrderDetail.RebateListBean();
        kept.setPolicyCode("R1");
        kept.setRebatePrice("3000");
        List<Object> answered = new ArrayList<>();
        backend.on("/api/customizedfieldscontroller/getCustomizedFields.json", request -> null);   // the server answers 404
        try {
            IntellijCall.create("RebatePolicyPage", "open").put("REBATE_POLICY_LIST", new ArrayList<>(Collections.singletonList(kept)))
                    .call(Robolectric.buildActivity(Activity.class).setup().get(), params -> answered.add(params.get("REBATE_POLICY_LIST")));
            Activity rebates = started();
            SdkTesting.await(() -> rebates.isFinishing() && ShadowToast.shownToastCount() > 0);
            assertTrue(answered.toString(), answered.isEmpty());
        } finally {
            LibEndpoints.install(backend);
        }
    }

    /**
     * A car's 广告词 page proposes the suggested words, more than 15 characters are refused,
     * a suggestion used is saved on the car and counted; its 车辆描述 page makes a description that is
     * saved on the car.
     */
    @Test
    public void aCarsAdWordsAndDescriptionAreProposedAndSavedOnTheCar() throws Exception {
        LibEndpoints.addAdWords(backend, "准新车，超值");
        LibEndpoints.addAdWords(backend, "一手车况好");
        LibEndpoints.addModel(backend, "B93", "S93", "M93", "2019款 330TSI 豪华版", 24.0);
        CarScreensBackendTest.signIn(backend, "93", "S-93", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        LibEndpoints.cars(backend).put("car-93", json("{carId:'car-93',brand:'B93',series:'S93',model:'M93',store:'S-93'}"));
        Activity ad = CarScreensBackendTest.open("dfc://open/onewWordAd?carId=car-93&brand=B93&series=S93&model=M93&content=");
        SdkTesting.await(() -> text(ad).contains("|推荐广告语|准新车，超值|一手车况好|"));
        EditText words = ad.findViewById(R.id.carlib_et_text);
        words.setText("一手车况好，准新车，价格超值，欢迎看车");
        ad.findViewById(R.id.base_toolbar_submit).performClick();
        assertEquals("最多输入15个字", ShadowToast.getTextOfLatestToast());
        row(ad.findViewById(R.id.carlib_rv_advertisement), "一手车况好").performClick();
        assertEquals("一手车况好", words.getText().toString());
        ad.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "一手车况好".equals(LibEndpoints.cars(backend).get("car-93").get("advertisingWords")));
        SdkTesting.await(() -> Integer.valueOf(1).equals(LibEndpoints.adWords(backend).get("一手车况好").get("count")));

        Activity describe = CarScreensBackendTest.open("dfc://open/carDesEdit?carId=car-93&brand=B93&series=S93&model=M93&mileage=3.5&content="
                + "&firstLicensePlateDate=2019-05");
        String made = "2019年5月上牌的2019款 330TSI 豪华版，表显里程3.5万公里，车况良好，欢迎到店看车。";
        SdkTesting.await(() -> {
            describe.findViewById(R.id.carlib_tv_generate).performClick();
            return made.equals(((TextView) describe.findViewById(R.id.carlib_et_text)).getText().toString());
        });
        describe.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> made.equals(LibEndpoints.cars(backend).get("car-93").get("summary")));
    }

    /** 整备's item picker adds the shop's items (a name held already is refused) and renames one; the list holds them. */
    @Test
    public void preparationItemsAreAddedAndRenamed() throws Exception {
        CarScreensBackendTest.signIn(backend, "94", "S-94", "ACCREDIT-CAR-BASIC");
        CarListEndpoints.addCar(backend, "car-94", "宝马3系 2019款", "LBV94", "S-94", "本店", "zaishou", "25.80万");
        Activity editor = Robolectric.buildActivity(PrepareEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrepareEditActivity.class)
                .putExtra("car_id", "car-94")).setup().get();
        SdkTesting.await(() -> text(editor).contains("请选择整备项目"));
        Intent[] asked = {null};
        Activity items = startedForResult(editor, editor.findViewById(R.id.tv_prepare_edit_item), asked);
        EditText name = items.findViewById(R.id.et_prepare_item_name);
        // the shop's items in first (an answer coming after an add would list the items without it)
        SdkTesting.await(() -> items.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        for (String item : new String[]{"抛光", "打蜡", "抛光"}) {
            name.setText(item);
            items.findViewById(R.id.tv_item_name_add).performClick();
            SdkTesting.await(() -> name.length() == 0 || ShadowToast.getLatestToast() != null);
        }
        assertEquals("该整备项已存在", ShadowToast.getTextOfLatestToast());
        Intent[] renaming = {null};
        Activity edit = startedForResult(items, row(items.findViewById(R.id.rv_prepare_item), "打蜡").findViewById(R.id.btn_edit), renaming);
        ((EditText) edit.findViewById(R.id.prepare_edit_et)).setText("精细打蜡");
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);
        shadowOf(items).receiveResult(renaming[0], shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(text(items), text(items).contains("|精细打蜡|") && text(items).contains("|抛光|"));
        Activity again = startedForResult(editor, editor.findViewById(R.id.tv_prepare_edit_item), asked);
        SdkTesting.await(() -> text(again).matches("(?s).*\\|精细打蜡\\|.*\\|抛光\\|.*"));
    }

    /**
     * A car's detail → 评估 shows its platforms' deals and figures and the new-car quotes; 4S价,
     * 车主价, 车行168, 查看配置, 同行价, 我的库存 and 最近成交 each list theirs.
     */
    @Test
    public void thePricingDetailAndItsPagesShowWhatThePlatformsAndTheStockHold() throws Exception {
        CarScreensBackendTest.signIn(backend, "95", "S-95", "ACCREDIT-CAR-BASIC", "SHIELD-SALES");
        String city = String.valueOf(LibEndpoints.shop(backend).get("cityCode"));
        LibEndpoints.addModel(backend, "B95", "S95", "M95", "2019款 330TSI 豪华版", 24.0);
        LibEndpoints.cars(backend).put("car-95", json("{carId:'car-95',brand:'B95',brandName:'大众',series:'S95',seriesName:'帕萨特',model:'M95',"
                + "modelName:'2019款 330TSI 豪华版',store:'S-95',firstLicensePlateDate:'2019-05',mileage:'3.5',newLanvitorPrice:'18.80'}"));
        for (int i = 0; i < 6; i++) {
            LibEndpoints.platformCars(backend).put("deal-95" + i, json("{site:'pai',siteName:'拍车网',source:'1',modelCode:'M95',modelName:'帕萨特 2019款',"
                    + "salePrice:'" + (15 + i) + ".20',status:'sold',firstLicensePlateDate:'2019-0" + (3 + i % 4) + "',mileage:'3.1',outStockDate:'2026-0" + (1 + i) + "-10'}"));
        }
        for (int i = 0; i < 2; i++) {
            LibEndpoints.platformCars(backend).put("deal-96" + i, json("{site:'ttp',siteName:'天天拍',source:'1',modelCode:'M95',salePrice:'14.50',"
                    + "status:'sold',firstLicensePlateDate:'2019-04'}"));
        }
        LibEndpoints.addNewCarQuote(backend, "4s", "M95", city, "杭州大众4S店", "21.50");
        LibEndpoints.addNewCarQuote(backend, "4s", "M95", city, "钱江大众", "20.80");
        LibEndpoints.addNewCarQuote(backend, "owner", "M95", city, "张先生", "20.30").put("isFapiao", true);
        LibEndpoints.addNewCarQuote(backend, "168", "M95", city, "车行一号", "22.00");
        CarListEndpoints.addCar(backend, "peer-95", "大众帕萨特 2019款", "LPEER95", "S-95b", "钱塘车行", "zaishou", "17.60万").addProperty("modelCode", "M95");

        Activity detail = CarScreensBackendTest.open("dfc://open/carDetail?carId=car-95");
        SdkTesting.await(() -> text(detail).contains("2019款 330TSI 豪华版"));
        detail.findViewById(R.id.car_detail_evaluate).performClick();
        Activity price = started();
        SdkTesting.await(() -> text(price).contains("|拍车网|天天拍||最近成交|6|") && text(price).contains("|20.80-21.50万|汽车之家报价(2)|"));
        String[] shown = {"|钱江大众|降3.20万|", "|20.30万|", "|车行一号|降2.00万|", "|厂商指导价|24.0万|", "|17.60万||钱塘车行|", "|同车型(1)|", "|成交价 20.20万|"};
        int[] rows = {R.id.lib_price_rl_4s_price_info, R.id.lib_price_rl_owner_price_info, R.id.lib_price_rl_168_price_info,
                R.id.lib_price_tv_make_price_detail_config, R.id.lib_price_rl_peer_price_info, R.id.lib_price_rl_my_store_car_info, R.id.lib_price_rl_selling_car_num};
        for (int i = 0; i < rows.length; i++) {
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // the page before
            }
            price.findViewById(rows[i]).performClick();
            Activity page = started();
            String words = shown[i];
            SdkTesting.await(() -> text(page).contains(words));
        }
    }

    /**
     * A car list counts the union's and the market's cars of its search without a toast, and
     * shares its cars; picked for a customer, a car put up asks before its booking opens; picked for
     * a maintenance query, a car of another VIN asks, then is linked.
     */
    @Test
    public void aCarListCountsSharesBooksAndLinksItsCars() throws Exception {
        CarScreensBackendTest.signIn(backend, "96", "S-96", "ACCREDIT-CAR-BASIC", "SHIELD-SALES", "ACCREDIT-DETAIL-UNION-CAR", "UNION-CHECK-ALLYINFO");
        CarListEndpoints.addCar(backend, "c-961", "大众帕萨特 2019款", "LSV961", "S-96", "周记车行", "zaishou", "17.60万");
        CarListEndpoints.addCar(backend, "c-962", "本田雅阁 2020款", "LHG962", "S-96", "周记车行", "zaishou", "16.80万");
        CarListEndpoints.addCar(backend, "c-963", "大众帕萨特 2018款", "LSV963", "S-96b", "盟友车行", "zaishou", "15.60万");
        MarketingEndpoints.unionAllies(backend).put("S-96b", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-96b")));
        Activity list = CarScreensBackendTest.open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-96");
        SdkTesting.await(() -> text(list).contains("|联盟车源匹配到1辆车，点击查看|"));
        assertEquals(null, ShadowToast.getLatestToast());
        list.findViewById(R.id.find_car_share).performClick();
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && SdkTesting.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).startsWith("周记车行精选2辆好车|"));

        // a customer's page picks the car put up, to book it
        FindcarEndpoints.operations(backend).put("c-962", new ArrayList<>(Collections.singletonList(Collections.singletonMap("type", "1"))));
        Activity pick = Robolectric.buildActivity(CarSourceTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarSourceTypeActivity.class)
                .putExtra("list_type", "zaishou").putExtra("othertype", 2).putExtra("store_id", "S-96")).setup().get();
        SdkTesting.await(() -> text(pick).contains("本田雅阁 2020款"));
        row(pick.getWindow().getDecorView(), "本田雅阁 2020款").performClick();
        pick.findViewById(R.id.btn_yes_layout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_order_operation_pre_buy).performClick();
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("该车已上架，预定后将自动下架，是否继续？|"));
        while (shadowOf(pick).getNextStartedActivityForResult() != null) {
            // the list's own starts
        }
        shownAs(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Intent booking = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(CarBookingActivity.class.getName() + "|c-962|5", booking.getComponent().getClassName() + "|" + booking.getStringExtra("car_id")
                + "|" + booking.getIntExtra("ENTRY_TYPE", 0));

        // a maintenance query of another VIN links the car picked for it
        LibEndpoints.addMaintenanceRecord(backend, "mr-96", "LHG962X00000000");
        Activity choose = CarScreensBackendTest.open("dfc://open/dfcChooseCarList?type=1&id=mr-96&vinCode=LHG962X00000000");
        SdkTesting.await(() -> text(choose).contains("本田雅阁 2020款"));
        row(choose.getWindow().getDecorView(), "本田雅阁 2020款").performClick();
        choose.findViewById(R.id.btn_yes_layout).performClick();
        Dialog differs = ShadowDialog.getLatestDialog();
        assertTrue(SdkTesting.text(differs.getWindow().getDecorView()).contains("维保查询中VIN码信息与该车辆不一致，是否继续关联？"));
        shownAs(differs.getWindow().getDecorView(), "继续关联").performClick();
        SdkTesting.await(choose::isFinishing);
        assertEquals("关联车辆成功|c-962", ShadowToast.getTextOfLatestToast() + "|" + LibEndpoints.maintenanceRecords(backend).get("mr-96").get("carId"));
    }
}
