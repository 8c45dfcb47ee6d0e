package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.ui.BaseActivity;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the wallet's 账单 → 筛选 offers its nine options and one
 * filters the bills; the cashier's 交易查询 result page names its type rows, a row's tap lists its
 * type's records, and a type with none shows the no-record picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WalletBillAndTradeQueryTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CashierEndpoints.register(CarScreensBackendTest.installed()));
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, "{\"id\":\"u-13800000170\",\"loginName\":\"13800000170\",\"nickName\":\"钱一七\",\"store\":\"S-170\","
                + "\"token\":\"t-170\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}", "secret170");
        backend.store.remove("wallet");
        backend.store.remove("cashier");
        AppConfig.appContext = RuntimeEnvironment.getApplication();
        AppConfig.clear();
        WalletTesting.forgetLastClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @SuppressWarnings("unchecked")
    private static void bill(String no, String type, String money) {
        WalletEndpoints.wallet(backend).bills.add(SingleInstanceUtils.getGsonInstance().fromJson("{serialNumber:'" + no + "',recordNumber:'" + no
                + "',businessType:'" + type + "',recordName:'" + type + "',transactionMoney:'" + money + "',transactionStatus:'成功',"
                + "recordCreatTime:'2026-12-12 10:00:00'}", LinkedHashMap.class));
    }

    /** A trade of today in the cashier's records. */
    private static void trade(String sid, String type, String cents) throws Exception {
        CashierEndpoints.state(backend).trades.add(new JSONObject().put("sid", sid).put("dealTypeName", type).put("dealAmount", cents)
                .put("dealDateTime", new SimpleDateFormat("yyyyMMdd").format(new Date()) + "090000")
                .put("paymentAccount", "622202******0170").put("status", "SUCCESS").put("posStatus", "RECEIVE_SUCCESS"));
    }

    /** The result page's row of the type, tapped as a finger does. */
    private static void tapRow(Activity result, String row) {
        SdkTesting.tap(result, result.findViewById(((BaseActivity) result).getId(row)));
    }

    /** 我的钱包 → 账单 → 筛选 → 充值: the bills listed are the recharges only. */
    @Test
    public void theBillFilterOffersItsOptionsAndOneFiltersTheBills() throws Exception {
        bill("R1701", "充值", "+170.01");
        bill("R1702", "转出", "-170.02");
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/myWallet");
        final Activity home = started();
        SdkTesting.await(() -> text(home).contains("|账单|2笔|"));
        SdkTesting.tap(home, ((RecyclerView) home.findViewById(R.id.rv_items)).getChildAt(1));
        final Activity bills = started();
        SdkTesting.await(() -> text(bills).contains("+170.01元") && text(bills).contains("-170.02元"));

        WalletTesting.forgetLastClick();
        SdkTesting.tap(bills, bills.findViewById(R.id.tv_filter));
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(panel, 1920);
        assertTrue(SdkTesting.text(panel), SdkTesting.text(panel).startsWith("全部|成功|处理中|充值|支付|收款|转出|退款|佣金|"));
        WalletTesting.forgetLastClick();
        CarScreensBackendTest.touch(panel, CarScreensBackendTest.statusChip(panel, "充值"));
        SdkTesting.await(() -> !text(bills).contains("-170.02元"));
        assertTrue(text(bills), text(bills).contains("+170.01元"));
        assertEquals("充值" + bills.getString(R.string.walletsdk_trans_record), ((TextView) bills.findViewById(R.id.bill_state_info)).getText().toString());
    }

    /** 交易查询 of today (全部), then the 转账 row: the list holds the transfer, not the collection. */
    @Test
    public void aTypeRowsTapListsThatTypesRecords() throws Exception {
        trade("1701", "收款", "17003");
        trade("1702", "转账", "17004");
        final Activity result = CashierJobsTest.queried();
        final ListView list = result.findViewById(((BaseActivity) result).getId("record_detail_list"));
        assertEquals(2, list.getAdapter().getCount());

        tapRow(result, "layout_trans");
        CashierJobsTest.await(() -> list.getAdapter().getCount() == 1);
        SdkTesting.layOut(result.getWindow().getDecorView(), 1920);
        String rows = SdkTesting.text(list);
        assertTrue(rows, rows.contains("170.04元|转账") && !rows.contains("170.03"));
    }

    /** With collections only, every type row reads its name; 手机充值 (none) shows the no-record picture. */
    @Test
    public void theTypeRowsReadTheirNamesAndATypeWithNoneShowsThePicture() throws Exception {
        trade("1703", "收款", "17005");
        final Activity result = CashierJobsTest.queried();
        String shown = SdkTesting.shown(result, 1920);
        for (String row : new String[]{"全部|", "收款|", "转账|", "手机充值|", "信用卡还款|", "商户缴费|"}) {
            assertTrue(shown, shown.contains("|" + row));
        }

        tapRow(result, "layout_mobile_recharge");
        final View none = result.findViewById(((BaseActivity) result).getId("no_record_icon"));
        CashierJobsTest.await(() -> none.getVisibility() == View.VISIBLE);
        SdkTesting.layOut(result.getWindow().getDecorView(), 1920);
        assertTrue(none.getWidth() + "x" + none.getHeight(), none.isShown() && none.getWidth() > 0 && none.getHeight() > 0);
    }
}
