package com.lanvitor.fengche.ui.activity.tools.loan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The finance tools' loan orders: the seller's signed list in pages of five, a row opening its
 * order's detail, and the detail's checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class LoanOrderTest {

    private static final String SELLER = "13800000001";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FinanceAuditEndpoints.register();
        FinanceAuditEndpoints.loanOrders(backend).clear();
        FinanceAuditEndpoints.addLoanOrder(backend, SELLER, "L-1", "宝马3系", "LBV1", 156800, 600, "放款中", "张三");
        for (int i = 2; i <= 6; i++) {
            FinanceAuditEndpoints.addLoanOrder(backend, SELLER, "L-" + i, "车" + i, "VIN" + i, 100000, 200, "待补资料", "");
        }
        FinanceAuditEndpoints.loanDetails(backend).put("L-2", detail(200, "待补资料"));
    }

    private static JsonObject detail(int flow, String flowName) {
        JsonObject fee = new JsonObject();
        fee.addProperty("loanAmount", 80000);
        JsonObject seller = new JsonObject();
        seller.addProperty("orderFlow", flow);
        seller.addProperty("orderFlowName", flowName);
        seller.addProperty("dateCreate", "2026-12-01");
        seller.addProperty("companyName", "某金融");
        seller.add("loanFeeDetailDto", fee);
        JsonObject detail = new JsonObject();
        detail.add("sellerOrderDetailDto", seller);
        detail.add("orderFlows", new JsonArray());
        return detail;
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"" + SELLER + "\",\"store\":\"S-1\"}", User.class));
    }

    @Test
    public void theFirstPageListsFiveOrdersAndARowOpensItsDetail() throws Exception {
        LoanOrderListActivity activity = Robolectric.buildActivity(LoanOrderListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view_custom);
        SdkTesting.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("成交价: 15.68万", ((TextView) first.findViewById(R.id.tv_car_price)).getText().toString());
        assertEquals("贷款人: 张三", ((TextView) first.findViewById(R.id.tv_car_buyer)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_car_type).getVisibility());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L-1", next.getStringExtra("KEY_ORDER_ID"));
    }

    @Test
    public void anOrderWithoutPhotosCannotBeSubmitted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanOrderDetailActivity.class)
                .putExtra("KEY_ORDER_ID", "L-2");
        LoanOrderDetailActivity activity = Robolectric.buildActivity(LoanOrderDetailActivity.class, intent).setup().get();
        final TextView state = activity.findViewById(R.id.tv_order_state_name);
        SdkTesting.await(() -> "待补资料".equals(state.getText().toString()));
        assertEquals("8.00万", ((TextView) activity.findViewById(R.id.tv_loan_price)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("您还有照片没有上传!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentWithItsStarsIsKeptOnTheOrderAndShownAgain() throws Exception {
        FinanceAuditEndpoints.loanDetails(backend).put("L-8", detail(800, "待评价"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanOrderDetailActivity.class).putExtra("KEY_ORDER_ID", "L-8");
        LoanOrderDetailActivity activity = Robolectric.buildActivity(LoanOrderDetailActivity.class, intent).setup().get();
        SdkTesting.await(() -> activity.findViewById(R.id.et_comment) != null);
        EditText comment = activity.findViewById(R.id.et_comment);
        SdkTesting.layOut(activity.getWindow().getDecorView(), 1920);
        assertEquals(((View) comment.getParent()).getWidth(), comment.getWidth());
        assertTrue(comment.getWidth() > 540);
        assertEquals("请输入您对本次服务的评价", comment.getHint().toString());
        comment.setText("放款很快");
        ((RatingBar) activity.findViewById(R.id.ratingbar)).setRating(4);
        activity.findViewById(R.id.tv_submit_comment).performClick();
        SdkTesting.await(() -> "评论成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("放款很快", comment.getText().toString());

        LoanOrderDetailActivity again = Robolectric.buildActivity(LoanOrderDetailActivity.class, intent).setup().get();
        SdkTesting.await(() -> again.findViewById(R.id.et_comment) != null
                && "放款很快".equals(((EditText) again.findViewById(R.id.et_comment)).getText().toString()));
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.ratingbar)).getRating(), 0.01f);
        assertFalse(again.findViewById(R.id.et_comment).isEnabled());
    }

    @Test
    public void aCommentTheServerRefusesStaysInTheBox() throws Exception {
        FinanceAuditEndpoints.loanDetails(backend).put("L-9", detail(800, "待评价"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanOrderDetailActivity.class).putExtra("KEY_ORDER_ID", "L-9");
        LoanOrderDetailActivity activity = Robolectric.buildActivity(LoanOrderDetailActivity.class, intent).setup().get();
        final TextView state = activity.findViewById(R.id.tv_order_state_name);
        SdkTesting.await(() -> "待评价".equals(state.getText().toString()));
        EditText comment = activity.findViewById(R.id.et_comment);
        comment.setText("放款很快");
        // the order is gone from the server meanwhile, which refuses the comment
        FinanceAuditEndpoints.loanDetails(backend).remove("L-9");
        activity.findViewById(R.id.tv_submit_comment).performClick();
        SdkTesting.await(() -> "评论失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("放款很快", comment.getText().toString());
    }

    @Test
    public void anUnknownOrderTellsTheServersMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanOrderDetailActivity.class)
                .putExtra("KEY_ORDER_ID", "L-404");
        Robolectric.buildActivity(LoanOrderDetailActivity.class, intent).setup();
        SdkTesting.await(() -> "订单不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
