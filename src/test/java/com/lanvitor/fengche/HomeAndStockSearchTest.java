package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanvitor.android.sdk.scanguy.view.VinScanFragment;
import com.lanvitor.android.sdk.wallet.activity.TransRecordActivity;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.api.valuation.ValuationApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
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

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the enterprise home card shows all its icons, the stock list's
 * title searches the list, the scan page's tabs say which scan they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.homesearch")
public class HomeAndStockSearchTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "47", "S-47", "SHIELD-APPRAISER");
        FindcarEndpoints.valuationTasks(backend).clear();
    }

    @Test
    public void theEnterpriseHomeCardShowsItsSecondRow() throws Exception {
        List<Map<String, Object>> icons = new ArrayList<>();
        for (String text : new String[]{"待办", "客户", "车源", "订单", "账单"}) {
            Map<String, Object> icon = new LinkedHashMap<>();
            icon.put("id", text);
            icon.put("text", text);
            icon.put("protocol", "dfc://open/billList");
            icons.add(icon);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "tools");
        card.put("cardType", "shuzi");
        card.put("display", true);
        card.put("numColumn", 4);
        card.put("icons", icons);
        SdkEndpoints.homeCards(backend).clear();
        SdkEndpoints.homeCards(backend).add(card);

        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(home, 1920).contains("|订单|"));
        String shown = SdkTesting.shown(home, 1920);
        assertTrue(shown, shown.contains("|账单|"));
        // the fifth icon as the home shows it when tapped (a later answer may lay the card out again)
        SdkTesting.await(() -> TransRecordActivity.class.getName().equals(
                SdkTesting.tap(home, ((ViewGroup) home.findViewById(R.id.grid)).getChildAt(4))));
    }

    /** 今日待办 unfolded shows the chances and the audit due, and 通过 agrees the audit. */
    @Test
    @SuppressWarnings("unchecked")
    public void theTodayTasksShowWhatIsDueAndAnAuditIsAgreedFromItsCard() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CustomersEndpoints.chances(backend).clear();
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "wait_pay", "RETAIL", "宝马3系 2019款", "李四");
        // of a car of the user's shop, so the user audits it
        ((Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO")).put("store", "S-47");
        CustomersEndpoints.addChance(backend, "ch-471", "assess", "cu-471", "张先生", null);
        CustomersEndpoints.addChance(backend, "ch-472", "sell", "cu-472", "王女士", "13800000047");
        // a price asked for a car of 四七店
        CarListEndpoints.addCar(backend, "c-479", "丰田卡罗拉", "LTV0479", "S-47", "四七店", "zaishou", "9.90万");
        RetrofitFactory.getEpcInstance().create(ValuationApi.class).applyValuation("c-479", "客户急收").execute();
        Activity home = todayTasks();
        SdkTesting.await(() -> SdkTesting.shown(home, 3000).contains("|王女士|"));
        String shown = SdkTesting.shown(home, 3000);
        assertTrue(shown, shown.contains("|张先生|") && shown.contains("|分配|") && shown.contains("|宝马3系 2019款|")
                && shown.contains("|销售单审核|"));
        // 报价中心 reads the car's shop, the asks waiting and when the ask ends
        View offers = home.findViewById(R.id.card_layout_view_offer_center);
        SdkTesting.await(() -> SdkTesting.shown(home, 3000).contains("|四七店|"));
        assertTrue(SdkTesting.text(offers), SdkTesting.text(offers).contains("|有1个报价待处理|")
                && SdkTesting.text(offers).matches("(?s).*\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|.*"));
        ArrayList<View> agree = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(agree, "通过", View.FIND_VIEWS_WITH_TEXT);
        SdkTesting.tap(home, agree.get(0));
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        @SuppressWarnings("unchecked")
        Map<String, Object> vo = (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
        SdkTesting.await(() -> "agree".equals(vo.get("auditStatus")));
    }

    /** The enterprise home with 今日待办 alone, its chances to allot and follow and audits each with one due, unfolded. */
    /** The home built last: a user has one, so a home built again in the same test ends it first. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> lastHome;

    private static Activity todayTasks() throws Exception {
        List<Map<String, Object>> icons = new ArrayList<>();
        for (String[] task : new String[][]{{"alloc", "待分配"}, {"chance", "待跟进"}, {"audit", "待审批"}, {"baojiacenter", "报价中心"}}) {
            Map<String, Object> icon = new LinkedHashMap<>();
            icon.put("id", task[0]);
            icon.put("text", task[1]);
            icons.add(icon);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "task");
        card.put("cardType", "shuzi");
        card.put("text", "今日待办");
        card.put("display", true);
        card.put("numColumn", 3);
        card.put("icons", icons);
        SdkEndpoints.homeCards(backend).clear();
        SdkEndpoints.homeCards(backend).add(card);
        if (lastHome != null && lastHome.get().getApplication() == RuntimeEnvironment.getApplication()) {
            lastHome.pause().stop().destroy();
        }
        lastHome = Robolectric.buildActivity(MainActivity.class).setup();
        Activity home = lastHome.get();
        SdkTesting.await(() -> home.findViewById(R.id.ll_arrow_down) != null && home.findViewById(R.id.ll_arrow_down).isShown());
        // unfolded unless the user left it so (the home keeps the choice)
        if (!home.findViewById(R.id.image_arrow_down).isSelected()) {
            SdkTesting.tap(home, home.findViewById(R.id.ll_arrow_down));
        }
        return home;
    }

    /** The shown view whose text is the words, in the row naming the person (any row: null). */
    private static View worded(Activity page, String person, String words) {
        for (View row = person == null ? page.getWindow().getDecorView() : worded(page, null, person); row != null;
                row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (view.isShown() && words.contentEquals(((android.widget.TextView) view).getText())) {
                    return view;
                }
            }
        }
        throw new AssertionError(words + " not shown");
    }

    /** 分配 lists the store's sellers to a user who manages none, and the seller picked holds the chance. */
    @Test
    public void aNewChanceAllottedFromTheTodayTasksGoesToTheSellerPicked() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CustomersEndpoints.chances(backend).clear();
        CustomersEndpoints.addSeller(backend, "s-941", "周一", "销售一部");
        CustomersEndpoints.addChance(backend, "ch-942", "assess", "cu-942", "冯女士", null);
        Activity home = todayTasks();
        SdkTesting.await(() -> SdkTesting.shown(home, 3000).contains("|冯女士|"));
        assertEquals("1", count(home, "待分配"));
        assertEquals(SellerSingleSelectActivity.class.getName(), SdkTesting.tap(home, worded(home, "冯女士", "分配")));
        Activity picker = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("|周一|"));
        View list = worded(picker, null, "周一");
        while (!(list instanceof android.support.v7.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        // the rows span the screen beside the letter bar
        assertTrue(list.getWidth() + "", list.getWidth() > 900);
        SdkTesting.tap(picker, worded(picker, null, "周一"));
        SdkTesting.await(() -> "s-941".equals(CustomersEndpoints.chances(backend).get("ch-942").get("belongSales")));

        Activity reloaded = todayTasks();
        SdkTesting.await(() -> SdkTesting.shown(reloaded, 3000).contains("|今日任务已全部完成|"));
        assertEquals("0", count(reloaded, "待分配"));
    }

    /** The count the title's grid shows for the task's word, as many as its card lists. */
    private static String count(Activity home, String words) {
        View cell = worded(home, null, words);
        while (cell.findViewById(R.id.item_title_grid_num) == null) {
            cell = (View) cell.getParent();
        }
        return ((android.widget.TextView) cell.findViewById(R.id.item_title_grid_num)).getText().toString();
    }

    /** A follow-up saved from 新商机跟进's 跟进 follows the chance, so the reloaded home lists it no more. */
    @Test
    public void aFollowUpSavedFromTheTodayTasksFollowsTheChance() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CustomersEndpoints.chances(backend).clear();
        // the contact methods the app keeps from its start-up dictionary
        DictModel phone = SingleInstanceUtils.getGsonInstance().fromJson("{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealm(phone));
        realm.close();
        CustomersEndpoints.addListedCustomer(backend, "cu-943", "蒋先生", "13800000943", "B", "13800000047", "S-47");
        CustomersEndpoints.addChance(backend, "ch-943", "sell", "cu-943", "蒋先生", "13800000047");
        Activity home = todayTasks();
        SdkTesting.await(() -> SdkTesting.shown(home, 3000).contains("|蒋先生|"));
        assertEquals(CustomerFollowActivity.class.getName(), SdkTesting.tap(home, worded(home, "蒋先生", "跟进")));
        Activity form = CarScreensBackendTest.started();
        ((EditText) form.findViewById(R.id.customer_follow_record_text)).setText("约周六到店");
        SdkTesting.tap(form, CrmPhoneScreensTest.reveal(form, CrmPhoneScreensTest.labelled(form.findViewById(R.id.customer_follow_contract_record), "电话")));
        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(form::isFinishing);
        assertEquals(1, CustomersEndpoints.chances(backend).get("ch-943").get("followStatus"));

        Activity reloaded = todayTasks();
        SdkTesting.await(() -> SdkTesting.shown(reloaded, 3000).contains("|今日任务已全部完成|"));
    }

    @Test
    public void theStockListsSearchListsOnlyTheCarSearchedFor() throws Exception {
        CarListEndpoints.addCar(backend, "c-471", "日产天籁 2019款", "LGB0471", "S-47", "一店", "zaishou", "15.80万");
        CarListEndpoints.addCar(backend, "c-472", "本田雅阁 2018款", "LHG0472", "S-47", "一店", "zaishou", "14.20万");
        Activity stock = CarScreensBackendTest.open("dfc://open/carHome");
        SdkTesting.await(() -> stock.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        assertEquals(CarSourceTypeActivity.class.getName(), SdkTesting.tap(stock, stock.findViewById(R.id.find_car_item_label)));
        Activity list = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(list).contains("本田雅阁 2018款"));

        // the list's first opening points at the switch to the new list: 知道了 closes the hint
        SdkTesting.tap(list, list.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        assertEquals(CarSearchActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.base_toolbar_search_title)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(CarSearchActivity.class, opened).setup().get();
        EditText box = search.findViewById(R.id.base_toolbar_search_edit);
        box.setText("天籁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        SdkTesting.await(() -> !CarScreensBackendTest.text(list).contains("本田雅阁"));
        String shown = CarScreensBackendTest.text(list);
        assertTrue(shown, shown.contains("|天籁|") && shown.contains("日产天籁 2019款"));
    }

    /** 评估中 counts the shop's cars being assessed and its list shows them. */
    @Test
    public void theAssessingTileCountsAndListsTheCarsBeingAssessed() throws Exception {
        CarScreensBackendTest.signIn(backend, "47", "S-47", "SHIELD-APPRAISER", "ACCREDIT-CAR-APPRAISE");
        CarListEndpoints.addCar(backend, "c-473", "大众朗逸 2020款", "LSV0473", "S-47", "一店", "assess", "9.80万");
        final Activity stock = CarScreensBackendTest.open("dfc://open/carHome");
        SdkTesting.await(() -> stock.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        View tile = (View) CarScreensBackendTest.statusChip(stock.getWindow().getDecorView(), "评估中").getParent();
        assertTrue(SdkTesting.text(tile), SdkTesting.text(tile).contains("共1辆"));
        assertEquals(CarSourceTypeActivity.class.getName(), SdkTesting.tap(stock, tile));
        final Activity list = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(list).contains("大众朗逸 2020款"));
        // the list's one-time hint stays for the list's own test
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("change_car_list_guide", true);
    }

    @Test
    public void theScanPagesTabsSayWhichScanTheyAre() throws Exception {
        DFBMainActivity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        // the workbench's title (with its plus) is set on a tab change: to 消息 and back, as a user taps
        main.mTabHost.setCurrentTab(1);
        main.mTabHost.setCurrentTab(0);
        SdkTesting.tap(main, main.findViewById(R.id.base_toolbar_submit));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popview_workbench_scan).performClick();
        Activity scan = CarScreensBackendTest.started();
        String shown = SdkTesting.shown(scan, 1920);
        assertTrue(shown, shown.contains("|扫二维码|扫VIN码|"));
        SdkTesting.tap(scan, scan.findViewById(R.id.lib_scanguy_vin_tv));
        SdkTesting.await(() -> ((FragmentActivity) scan).getSupportFragmentManager()
                .findFragmentById(R.id.lib_scanguy_container) instanceof VinScanFragment);
    }
}
