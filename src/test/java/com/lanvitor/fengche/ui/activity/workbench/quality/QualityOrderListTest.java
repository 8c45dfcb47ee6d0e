package com.lanvitor.fengche.ui.activity.workbench.quality;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The shop's quality orders waiting for payment; the seller cancels one and the list reloads without it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.ui.activity.workbench.quality")
public class QualityOrderListTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FinanceAuditEndpoints.register();
    }

    @Before
    public void signIn() {
        FinanceAuditEndpoints.qualityOrders(backend).clear();
        FinanceAuditEndpoints.addQualityOrder(backend, 11, "S-1", "u-1", 1, "待支付", "宝马3系");
        FinanceAuditEndpoints.addQualityOrder(backend, 12, "S-1", "u-1", 1, "待支付", "奥迪A4L");
        FinanceAuditEndpoints.addQualityOrder(backend, 13, "S-1", "u-1", 2, "保障中", "大众帕萨特");
        FinanceAuditEndpoints.addQualityOrder(backend, 14, "S-2", "u-2", 1, "待支付", "丰田凯美瑞");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static RecyclerView laidOut(QualityOrderListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void theSellerCancelsAnOrderWaitingForPayment() throws Exception {
        QualityOrderListActivity activity = Robolectric.buildActivity(QualityOrderListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_order_list);
        SdkTesting.await(() -> list.getAdapter().getItemCount() >= 2);
        View first = laidOut(activity).getChildAt(0);
        assertEquals("宝马3系", ((TextView) first.findViewById(R.id.quality_tv_car_brand)).getText().toString());
        TextView cancel = first.findViewById(R.id.quality_tv_left_button);
        assertEquals("取消订单", cancel.getText().toString());

        cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.fengche_dialog_right).performClick();
        SdkTesting.await(() -> "订单已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        SdkTesting.await(() -> "奥迪A4L".equals(((TextView) laidOut(activity).getChildAt(0)
                .findViewById(R.id.quality_tv_car_brand)).getText().toString()));
    }
}
