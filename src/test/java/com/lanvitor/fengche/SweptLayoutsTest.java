package com.lanvitor.fengche;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.dashboard.activity.NoticeActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.CarCreditActivity;
import com.lanvitor.fengche.ui.activity.report.ReportShopsActivity;
import com.lanvitor.fengche.ui.fragment.report.ShopFragment;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.VinEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Screens whose layouts held a plain view where the code puts a fragment open signed in, with
 * their fragments inside the container the code names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SweptLayoutsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = VinEndpoints.install();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000009", "secret9", java.util.Collections.<String, Object>singletonMap("nickName", "赵店长"));
        CoreEndpoints.tokens(backend).put("t-9", "13800000009");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-9\",\"loginName\":\"13800000009\",\"store\":\"S-1\",\"token\":\"t-9\"}", User.class));
    }

    /** The fragment the screen shows in the container with this id, once it is there. */
    private static Fragment shownIn(final FragmentActivity screen, final int container) throws Exception {
        SdkTesting.await(() -> screen.getSupportFragmentManager().findFragmentById(container) != null);
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(container);
        View holder = screen.findViewById(container);
        assertTrue(holder instanceof ViewGroup);
        assertSame(holder, fragment.getView().getParent());
        return fragment;
    }

    @Test
    public void noticesShowTheirListInTheNoticeContainer() throws Exception {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        Fragment fragment = shownIn(notices, R.id.notice_parent);
        assertTrue(fragment.getView().findViewById(R.id.notice_type_list) != null);
    }

    @Test
    public void carCreditShowsItsRealNameStepInItsContainer() throws Exception {
        CarCreditActivity credit = Robolectric.buildActivity(CarCreditActivity.class).setup().get();
        shownIn(credit, R.id.car_credit_container);
    }

    @Test
    public void aShopReportHoldsItsWebPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportShopsActivity.class)
                .putExtra("shopCode", "S-1").putExtra("shopName", "一号店");
        ReportShopsActivity report = Robolectric.buildActivity(ReportShopsActivity.class, intent).setup().get();
        ShopFragment shop = (ShopFragment) shownIn(report, R.id.layout);
        assertTrue(shop.getChildFragmentManager().findFragmentById(R.id.tower_fragment) instanceof TowerFragment);
    }
}
