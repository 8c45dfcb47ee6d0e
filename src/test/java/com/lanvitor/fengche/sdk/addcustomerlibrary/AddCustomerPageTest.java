package com.lanvitor.fengche.sdk.addcustomerlibrary;

import android.os.Looper;
import android.widget.EditText;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-customer page: a customer is not saved without a phone or WeChat, nor without a source. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AddCustomerPageTest {

    private BackendServer backend;
    private AddCustomerEntryActivity page;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        // the app's hosts are read at its start
        BackendServer.start();
    }

    @Before
    public void setUp() {
        backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.customers(backend).clear();
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        page = Robolectric.buildActivity(AddCustomerEntryActivity.class).setup().get();
    }

    private String submit() {
        page.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withNeitherPhoneNorWeChatNothingIsSaved() {
        ((EditText) page.findViewById(R.id.et_name)).setText("张三");

        assertEquals("手机号或微信号至少填一个", submit());
        assertTrue(SdkEndpoints.customers(backend).isEmpty());
    }

    @Test
    public void withAPhoneButNoSourceNothingIsSaved() {
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000002");

        assertEquals("请选择来源", submit());
        assertTrue(SdkEndpoints.customers(backend).isEmpty());
    }
}
