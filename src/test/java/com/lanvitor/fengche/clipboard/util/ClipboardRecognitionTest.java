package com.lanvitor.fengche.clipboard.util;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.clipboard.activity.CbCustomerListActivity;
import com.lanvitor.fengche.clipboard.activity.ClipBoardDialogActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.model.clipboard.ResultInfo;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clipboard recognition (剪贴板识别): a phone number copied elsewhere is looked up among the shop's
 * customers, a VIN among its cars, and the result offered in a dialog; the user's own number, a clip already offered and
 * text without a number or VIN bring nothing; the dialog's title names the number or VIN. Under the app's own start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ClipboardRecognitionTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void setUp() {
        backend = CustomersEndpoints.install(MarketingTesting.backend());
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "k1", "王先生", "13812345678", "A", "s1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "k2", "李女士", "13600000000", "B", "s1", "S-2");
        CarListEndpoints.register();
        CarListEndpoints.cars(backend).clear();
        CarListEndpoints.addCar(backend, "c1", "宝马 X3 2020款", "LBVAB12C3DE456789", "S-1", "城东店", "1", "28.5");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Copies the text and comes back to the app: the dialog it opens, or null. */
    private static Intent copyAndComeBack(String text, long waitMillis) throws Exception {
        ((ClipboardManager) FengCheAppLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        ClipBoardUtil.getInstance().start();
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** The title of the dialog the intent opens. */
    private static String titleOf(Intent dialog) {
        ClipBoardDialogActivity shown = Robolectric.buildActivity(ClipBoardDialogActivity.class, dialog).setup().get();
        return ((TextView) shown.findViewById(R.id.tv_clip_borad_title)).getText().toString();
    }

    @Test
    public void aCopiedPhoneIsLookedUpAmongTheShopsCustomers() throws Exception {
        Intent dialog = copyAndComeBack("王先生的电话13812345678，明天看车", 20000);
        assertEquals(ClipBoardDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(ClipBoardDialogActivity.PHONE_HAS_DATA_ONE, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));
        ResultInfo found = dialog.getParcelableExtra(ClipBoardDialogActivity.RESULT_INFO);
        assertEquals("王先生", found.getCustomerName());
        String title = titleOf(dialog);
        assertTrue(title, title.contains("13812345678"));

        // offered once: coming back again with the same clip brings nothing
        ClipBoardUtil.getInstance().start();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(shadowOf(app()).getNextStartedActivity());

        // a number of another shop's customer: offered as a new customer
        dialog = copyAndComeBack("13600000000", 20000);
        assertEquals(ClipBoardDialogActivity.PHONE_NO_DATA, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));
        assertEquals("13600000000", ((ResultInfo) dialog.getParcelableExtra(ClipBoardDialogActivity.RESULT_INFO)).getCustomerPhone());

        // a copied VIN: the car of the shop's stock
        dialog = copyAndComeBack("车架号 LBVAB12C3DE456789 已整备", 20000);
        assertEquals(ClipBoardDialogActivity.VIN_HAS_DATA_ONE, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));
        assertEquals("宝马 X3 2020款", ((ResultInfo) dialog.getParcelableExtra(ClipBoardDialogActivity.RESULT_INFO)).getBrand());
        title = titleOf(dialog);
        assertTrue(title, title.contains("LBVAB12C3DE456789"));
        // a VIN the stock does not hold
        dialog = copyAndComeBack("LFV2A21K0A3000001", 20000);
        assertEquals(ClipBoardDialogActivity.VIN_NO_DATA, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));

        // the user's own number and plain text bring nothing
        assertNull(copyAndComeBack("13800000001", 1500));
        assertNull(copyAndComeBack("明天下午三点开会", 1500));
    }

    @Test
    public void aPhoneCopiedWithDashesFindsItsCustomer() throws Exception {
        Intent dialog = copyAndComeBack("王先生 138-1234-5678", 20000);
        assertEquals(ClipBoardDialogActivity.PHONE_HAS_DATA_ONE, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));
        assertEquals("王先生", ((ResultInfo) dialog.getParcelableExtra(ClipBoardDialogActivity.RESULT_INFO)).getCustomerName());
    }

    @Test
    public void theUsersOwnNumberCopiedWithDashesOrCountryCodeBringsNothing() throws Exception {
        assertNull(copyAndComeBack("我的电话 138-0000-0001", 1500));
        assertNull(copyAndComeBack("+8613800000001", 1500));
    }

    @Test
    public void aCustomerListWithNoCustomersLeftSaysSo() throws Exception {
        Intent intent = new Intent(app(), CbCustomerListActivity.class).putExtra("phone_number", "13700000000");
        final CbCustomerListActivity list = Robolectric.buildActivity(CbCustomerListActivity.class, intent).setup().get();
        final TextView says = (TextView) list.findViewById(R.id.tv_error_layout);
        MarketingTesting.await(() -> says.getText().length() > 0);
        assertEquals("暂无数据", says.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.ll_datas).getVisibility());
    }
}
