package com.fenvetix.cashier;

import static com.fenvetix.cashier.CashierTestSupport.await;
import static com.fenvetix.cashier.CashierTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.component.VerticalListView;
import com.fenvetix.cashier.ui.phone.ConfirmResultActivity;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanaceInfo;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanceActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionTransInfo;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Card payment and balance query through the reader stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CashierPaymentTest {

    @After
    public void tearDown() {
        CashierTestSupport.tearDown();
    }

    static TextView prompt(android.app.Activity a) {
        return (TextView) a.findViewById(((com.fenvetix.cashier.ui.BaseActivity) a).getId("prompt"));
    }

    private static CollectionTransInfo collection(String amount) throws Exception {
        CollectionTransInfo info = new CollectionTransInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "P00001").put("orderId", "O1").put("amount", amount));
        return info;
    }

    private static void swipeAndEnterPin(final CollectionPaymentActivity activity, String pin) throws Exception {
        await(() -> prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());
        QV30E_Adapter.enterPin(pin);
    }

    @Test
    public void cardPaysTheCollection() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        final CollectionPaymentActivity activity = CashierTestSupport.start(CollectionPaymentActivity.class, collection("120.00"));
        swipeAndEnterPin(activity, CashierTestSupport.PIN);

        await(() -> started(activity) != null);
        Intent next = started(activity);
        assertEquals(ConfirmResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((TransInfo) next.getSerializableExtra("trans_info")).resultCode);
        assertEquals(50000 - 12000, CashierEndpoints.state(server).card(CashierTestSupport.PAN).balanceCents);
    }

    @Test
    public void wrongPinDeclinesThePayment() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        final CollectionPaymentActivity activity = CashierTestSupport.start(CollectionPaymentActivity.class, collection("120.00"));
        final View reswipe = activity.findViewById(activity.getId("re_swip"));
        await(() -> prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        assertTrue(prompt(activity).isShown() && !reswipe.isShown());
        swipeAndEnterPin(activity, "000000");

        final TextView reason = (TextView) activity.findViewById(activity.getId("failed_reason"));
        await(() -> "密码错误".equals(reason.getText().toString()));
        assertTrue(reason.isShown() && reswipe.isShown() && activity.findViewById(activity.getId("goback_app")).isShown());
        assertTrue(!prompt(activity).isShown());
        // the title bar (back, title, action) stands at the top of the page, above the failure's buttons
        View page = activity.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        int[] content = new int[2];
        activity.findViewById(android.R.id.content).getLocationInWindow(content);
        for (String bar : new String[]{"fenvetix_cashier_id_titlebar_back", "fenvetix_cashier_id_titlebar_title", "fenvetix_cashier_id_titlebar_action"}) {
            int[] at = new int[2];
            activity.findViewById(activity.getId(bar)).getLocationInWindow(at);
            assertTrue(bar + " at " + at[1], at[1] - content[1] < 200);
        }
        reswipe.performClick();
        await(() -> prompt(activity).isShown() && !reswipe.isShown());
        assertEquals(50000, CashierEndpoints.state(server).card(CashierTestSupport.PAN).balanceCents);
    }

    @Test
    public void balanceTooLowDeclinesThePayment() throws Exception {
        CashierTestSupport.readerAndCard();
        final CollectionPaymentActivity activity = CashierTestSupport.start(CollectionPaymentActivity.class, collection("600.00"));
        swipeAndEnterPin(activity, CashierTestSupport.PIN);

        final TextView reason = (TextView) activity.findViewById(activity.getId("failed_reason"));
        await(() -> "余额不足".equals(reason.getText().toString()));
    }

    @Test
    public void readerNotOpenedAsksToOpenIt() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        QV30E_Adapter.plug("KSN-UNKNOWN");
        final CollectionPaymentActivity activity = CashierTestSupport.start(CollectionPaymentActivity.class, collection("1.00"));

        await(() -> prompt(activity).getText().toString().equals("设备验证未通过")
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(CashierEndpoints.state(server).readers.isEmpty());
    }

    @Test
    public void balanceQueryShowsTheCardsBalance() throws Exception {
        CashierTestSupport.readerAndCard();
        QueryBalanaceInfo info = new QueryBalanaceInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "C00001"));
        final QueryBalanceActivity activity = CashierTestSupport.start(QueryBalanceActivity.class, info);
        await(() -> prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());
        QV30E_Adapter.enterPin(CashierTestSupport.PIN);

        final VerticalListView rows = activity.confirmInfo;
        await(() -> rows.valueOf("可用余额") != null);
        assertEquals("500.00元", rows.valueOf("可用余额"));
        assertNotNull(rows.valueOf("查询卡号"));
    }
}
