package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountIntroActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.CarAgeActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.onScreen;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size as a 个人车商 (shop type 1): the spread
 * account before it is opened, the brokers' ranks by cars sold, a follow-up's buy demand kept on
 * the customer, and an order's 其他信息 (销售渠道, 返点政策) of the shop's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.spreadranks")
public class SpreadRanksFollowStoreTypeTest {

    private static final String USER = "{\"id\":\"u-144\",\"loginName\":\"13800000144\",\"nickName\":\"孟店长\",\"store\":\"S-144\","
            + "\"storeName\":\"孟记车行\",\"storeType\":1,\"token\":\"t-144\",\"resources\":[\"APP-MARKET-JINGJIREN\",\"SHIELD-SALES\","
            + "\"APP-CAR-ORDER_DETAIL\",\"ORDER-FULL_AMOUNT_CANCLE\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret144");
        ShadowToast.reset();
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** 我要推广 with no account offers to open one, its 了解详情 opens the intro; once opened it reads the balance. */
    @Test
    public void anUnopenedSpreadAccountIsOfferedAndOpened() throws Exception {
        MarketingEndpoints.spreadAccount(backend).remove("balance");
        Activity spread = open("dfc://open/wantAdvertising");
        TextView info = spread.findViewById(R.id.tv_spread_account_info);
        SdkTesting.await(() -> "开通推广账户，玩转付费推广".equals(info.getText().toString()));
        assertEquals(SpreadAccountIntroActivity.class.getName(), SdkTesting.tap(spread, spread.findViewById(R.id.tv_know_more_info)));
        Activity intro = started();
        SdkTesting.tap(intro, intro.findViewById(R.id.bt_open_right_now));
        SdkTesting.await(intro::isFinishing);
        Activity again = open("dfc://open/wantAdvertising");
        TextView balance = again.findViewById(R.id.tv_spread_account_info);
        SdkTesting.await(() -> "推广账户余额: 0.00元".equals(balance.getText().toString()));
    }

    /** 全民经纪人's rank counts the cars each broker sold (bookings not counted), the most first. */
    @Test
    @SuppressWarnings("unchecked")
    public void theBrokersRankByTheCarsTheySold() throws Exception {
        MarketingEndpoints.brokers(backend).clear();
        SdkEndpoints.orders(backend).clear();
        String[][] brokers = {{"b-1441", "赵经纪", "1500"}, {"b-1442", "钱经纪", "800"}, {"b-1443", "孙经纪", "300"}};
        for (String[] b : brokers) {
            MarketingEndpoints.brokers(backend).put(b[0], row("uid", b[0], "name", b[1], "phone", "1370000" + b[0].substring(2), "brokerage", b[2],
                    "fromUserId", "u-144", "fromUserName", "孟店长"));
        }
        String[][] orders = {{"sold", "b-1442"}, {"sold", "b-1442"}, {"sold", "b-1441"}, {"reserve", "b-1441"}, {"reserve", "b-1441"}};
        for (String[] made : orders) {
            Map<String, Object> detail = (Map<String, Object>) SdkEndpoints.addOrder(backend, "car_sale_order", made[0], "RESALE", "宝马X1", "李四").get("detail");
            ((Map<String, Object>) detail.get("orderVO")).put("brokerUid", made[1]);
        }
        Activity ranks = open("dfc://open/allSales?isOpened=true");
        SdkTesting.await(() -> SdkTesting.shown(ranks, 1920).contains("|孙经纪|"));
        String shown = SdkTesting.shown(ranks, 1920);
        assertTrue(shown, shown.contains("|1|钱经纪|2辆|2|赵经纪|1辆|3|孙经纪|0辆|"));
    }

    /** A 车龄 picked on the customer page's 写跟进 is the customer's once the follow-up is saved (not before: 沟通方式 missing). */
    @Test
    public void aFollowUpsCarAgeIsKeptOnTheCustomer() throws Exception {
        CoreEndpoints.addDictionaryEntry(backend, "carAge", "3", "1-3年");
        CoreEndpoints.addDictionaryEntry(backend, "carAge", "5", "3-5年");
        DictModel phone = SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(phone));
        realm.close();
        CustomersEndpoints.addListedCustomer(backend, "c-1443", "孟先生", "13900001443", "A", "u-144", "S-144");
        CustomersEndpoints.buyDemands(backend).put("bd-1443", row("id", "bd-1443", "customerId", "c-1443", "licensePlateYears", "5", "budgetFrom", 100000, "budgetTo", 150000));
        CustomersEndpoints.listedCustomers(backend).get("c-1443").put("remark", "要白色");
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=c-1443");
        Activity page = started();
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("孟先生"));
        assertEquals(CustomerFollowActivity.class.getName(), SdkTesting.tap(page, page.findViewById(R.id.customer_info_follow)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CustomerFollowActivity.class, asked.intent).setup().get();
        assertEquals(CarAgeActivity.class.getName(), SdkTesting.tap(form, reveal(form, form.findViewById(R.id.ll_car_age))));
        ShadowActivity.IntentForResult agesAsked = shadowOf(form).getNextStartedActivityForResult();
        Activity ages = Robolectric.buildActivity(CarAgeActivity.class, agesAsked.intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(ages, 1920).contains("|1-3年|"));
        SdkTesting.tap(ages, labelled(ages.getWindow().getDecorView(), "1-3年"));
        shadowOf(form).receiveResult(agesAsked.intent, shadowOf(ages).getResultCode(), shadowOf(ages).getResultIntent());
        ((EditText) form.findViewById(R.id.customer_follow_record_text)).setText("想要三年内的车");
        SdkTesting.tap(form, reveal(form, form.findViewById(R.id.tv_submit)));
        assertEquals("请选择沟通方式", ShadowToast.getTextOfLatestToast());
        assertEquals("5", CustomersEndpoints.buyDemands(backend).get("bd-1443").get("licensePlateYears"));
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.customer_follow_contract_record), "电话")));
        SdkTesting.tap(form, reveal(form, form.findViewById(R.id.tv_submit)));
        SdkTesting.await(form::isFinishing);
        Activity again = open("dfc://open/createCustomerFollowUp?customerId=c-1443&enterType=1");
        TextView age = again.findViewById(R.id.tv_car_age);
        SdkTesting.await(() -> "1-3年".equals(age.getText().toString()));
        assertEquals("15.00", ((TextView) again.findViewById(R.id.et_upper_price)).getText().toString());
    }

    /** A 个人车商's booking shows its rebates on its detail, and its 编辑 has 返点政策 and 销售渠道 on screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void anOrderOfTheShopsTypeShowsItsOtherInfo() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CarListEndpoints.addCar(backend, "c-1444", "大众帕萨特 2019款", "LSV0001444", "S-144", "孟记车行", "yiyuding", "16.80万");
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", "大众帕萨特 2019款", "周八");
        Map<String, Object> detail = (Map<String, Object>) order.get("detail");
        detail.put("carVO", row("id", "c-1444", "store", "S-144", "carAllName", "大众帕萨特 2019款"));
        detail.put("rebateList", Collections.singletonList(row("policyCode", "R1", "policyName", "厂家返利", "rebatePrice", "3000")));
        ((Map<String, Object>) detail.get("orderVO")).putAll(row("carId", "c-1444", "buyerPhone", "13912341444", "realPayAmount", "168000",
                "salesId", "u-144", "salesName", "孟店长", "auditStatus", "agree"));
        Activity shown = open("dfc://open/fengche_offline_order?orderId=" + ((Map<?, ?>) order.get("entity")).get("id"));
        SdkTesting.await(() -> SdkTesting.shown(shown, 6000).contains("|厂家返利  3000元\n|"));
        SdkTesting.await(() -> shown.findViewById(R.id.base_toolbar_submit) != null && shown.findViewById(R.id.base_toolbar_submit).isShown());
        shown.findViewById(R.id.base_toolbar_submit).performClick();
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, "编辑车辆").getParent()).performClick();
        Activity edit = started();
        SdkTesting.await(() -> edit.findViewById(R.id.car_booking_other_info_ll_rebate_policy).isShown());
        assertTrue(onScreen(edit, reveal(edit, edit.findViewById(R.id.car_booking_other_info_ll_sale_channel))));
        assertTrue(onScreen(edit, reveal(edit, edit.findViewById(R.id.car_booking_other_info_ll_rebate_policy))));

        // a purchase of the shop: its detail's 是否内部采购 and its edit's further rows
        CarListEndpoints.addCar(backend, "c-1445", "丰田凯美瑞 2019款", "LTV0001445", "S-144", "孟记车行", "zaishou", "15.60万");
        Object purchase = SdkEndpoints.addPurchaseOrder(backend, "c-1445", "吴女士", "13912341445", 143000).get("purchaseId");
        Activity bought = open("dfc://open/purchaseAuditDetail?orderId=" + purchase);
        SdkTesting.await(() -> bought.findViewById(R.id.item_purchase_order_is_adopt_tv) != null && onScreen(bought, reveal(bought,
                bought.findViewById(R.id.item_purchase_order_is_adopt_tv))));
        SdkTesting.tap(bought, reveal(bought, bought.findViewById(R.id.tv_purchase_order_edit)));
        Activity change = started();
        assertTrue(onScreen(change, reveal(change, change.findViewById(R.id.purchase_order_edit_customer_info_rg_is_inner_purchase))));
    }
}
