package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.basiclibrary.retrofit.FCNetworkHeaderExtraImp;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders: the booking screen's sale and booking go to the server as orders; a pending sale order is approved from its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CreateAndAuditOrderTest {

    private BackendServer backend;
    /** What the presenter told the booking screen: method name and argument. */
    private final List<String> told = new ArrayList<>();
    private CarBookingPresenter presenter;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(FinanceAuditEndpoints.register());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        com.lanvitor.fengche.basiclibrary.AppInstance.INSTANCE = RuntimeEnvironment.getApplication();
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.init(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        SdkEndpoints.orders(backend).clear();
        CarBookingContract.View screen = (CarBookingContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CarBookingContract.View.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Object arg = args == null ? null : args[0];
                    told.add(method.getName() + ":" + (arg instanceof ResponseError ? ((ResponseError) arg).serveErrorMsg : arg));
                    return null;
                });
        presenter = new CarBookingPresenter(screen);
    }

    private static String order(String carId, String buyer, String phone) {
        return "{\"carId\":\"" + carId + "\",\"buyerName\":\"" + buyer + "\",\"buyerPhone\":\"" + phone
                + "\",\"realPayAmount\":\"12.5\",\"saleType\":\"RESALE\",\"salesId\":\"u-me\",\"orderSource\":\"8\"}";
    }

    private Map<String, Object> serverOrderOf(String carId) {
        for (Map<String, Object> o : SdkEndpoints.orders(backend).values()) {
            Map<?, ?> vo = (Map<?, ?>) ((Map<?, ?>) o.get("detail")).get("orderVO");
            if (carId.equals(vo.get("carId"))) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void aSaleAndABookingBecomeOrdersOfTheirCars() throws Exception {
        presenter.submitSold(order("car-9", "张三", "13900000009"), "[]", "[]", null);
        SdkTesting.await(() -> !told.isEmpty());
        assertTrue(told.toString(), told.get(0).startsWith("submitSoldSuccess:"));
        Map<?, ?> sale = (Map<?, ?>) serverOrderOf("car-9").get("entity");
        assertEquals("car_sale_order", sale.get("business_type"));
        assertEquals("张三", sale.get("buyer_name"));

        presenter.submitReserver(order("car-10", "李四", "13900000010"), "[]", "[]", null);
        SdkTesting.await(() -> told.size() == 2);
        assertTrue(told.toString(), told.get(1).startsWith("submitReserverSuccess:"));
        assertEquals("car_reserve_order", ((Map<?, ?>) serverOrderOf("car-10").get("entity")).get("business_type"));
    }

    @Test
    public void aCarWithAnOrderTakesNoSecondOne() throws Exception {
        presenter.submitSold(order("car-9", "张三", "13900000009"), "[]", "[]", null);
        SdkTesting.await(() -> told.size() == 1);
        presenter.submitReserver(order("car-9", "王五", "13900000011"), "[]", "[]", null);
        SdkTesting.await(() -> told.size() == 2);
        assertEquals("submitReserverFailed:该车已有订单", told.get(1));
        assertEquals(1, SdkEndpoints.orders(backend).size());
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPendingSaleOrderIsApprovedFromItsDetail() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "奥迪A4", "李四");
        // a car of the shop of the user signed in, who audits it
        ((Map<String, Object>) ((Map<?, ?>) order.get("detail")).get("carVO")).put("store", "S-12");
        CoreEndpoints.addAccount(backend, "13800000012", "secret12", Collections.<String, Object>singletonMap("store", "S-12"));
        CoreEndpoints.tokens(backend).put("t-12", "13800000012");
        FCNetwork.getFCNetworkConfig().fcNetworkConfig(FCNetworkHeaderExtraImp.getInstance(), null);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-12\",\"loginName\":\"13800000012\",\"store\":\"S-12\",\"token\":\"t-12\"}", User.class));
        String id = String.valueOf(((Map<?, ?>) order.get("entity")).get("id"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class)
                .putExtra("order_id", Long.parseLong(id));
        SaleOrderDetailActivity page = Robolectric.buildActivity(SaleOrderDetailActivity.class, intent).setup().get();
        SdkTesting.await(() -> page.findViewById(R.id.activity_order_detail_rv) != null);

        page.findViewById(R.id.item_order_audit_operate_agree_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        textView(confirm.getWindow().getDecorView(), "确定").performClick();

        Map<?, ?> vo = (Map<?, ?>) ((Map<?, ?>) order.get("detail")).get("orderVO");
        // agreed, and the order's actions then tell of it
        SdkTesting.await(() -> "agree".equals(vo.get("auditStatus")) && String.valueOf(order.get("actions")).contains("审批通过"));
    }
}
