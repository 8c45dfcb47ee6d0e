package com.lanvitor.fengche.sdk.reportformlibrary;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.reportformlibrary.io.ReportPreferenceUtils;
import com.lanvitor.fengche.sdk.reportformlibrary.model.Shop;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports of a shop group: the shops the report sums are picked on their page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ReportShopSelectionTest {

    private SelectShopsActivity page;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.reportShops(backend).clear();
        SdkEndpoints.addReportShop(backend, "A", "一号店", "100", "10", "20", "5");
        SdkEndpoints.addReportShop(backend, "B", "二号店", "200", "30", "40", "8");
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        // the app's start sets up its instance and preferences
        com.lanvitor.fengche.basiclibrary.AppInstance.INSTANCE = org.robolectric.RuntimeEnvironment.getApplication();
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.init(org.robolectric.RuntimeEnvironment.getApplication());
        // no shop selection saved from an earlier visit
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.getDefaultPrefsInstance().clear();

        page = Robolectric.buildActivity(SelectShopsActivity.class).setup().get();
        list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 3);
        layout();
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private void tap(int row) {
        list.getChildAt(row).performClick();
        layout();
    }

    @Test
    public void theShopsAreListedAllPickedAndThePickedOnesAreTheResult() {
        assertEquals("全选", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_group_data_label)).getText().toString());
        assertEquals("二号店", ((TextView) list.getChildAt(2).findViewById(R.id.adapter_group_data_label)).getText().toString());

        tap(0);          // none
        tap(2);          // 二号店 only
        page.submit();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("['B']", shadowOf(page).getResultIntent().getStringExtra("shops"));
    }

    /** A selection saved while the group had no shops still lists every shop later. */
    @Test
    public void aSelectionSavedWithNoShopsStillListsEveryShop() throws Exception {
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.getDefaultPrefsInstance().clear();
        new ReportPreferenceUtils().getShopItems(new java.util.ArrayList<Shop>());

        page = Robolectric.buildActivity(SelectShopsActivity.class).setup().get();
        list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 3);
        layout();

        assertEquals("一号店", ((TextView) list.getChildAt(1).findViewById(R.id.adapter_group_data_label)).getText().toString());
        assertEquals("二号店", ((TextView) list.getChildAt(2).findViewById(R.id.adapter_group_data_label)).getText().toString());
    }

    @Test
    public void withNoShopPickedThePageSaysSoAndStays() {
        tap(0);
        page.submit();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertEquals("请至少选择一个门店", ShadowToast.getTextOfLatestToast());
    }
}
