package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;

import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertFalse;

/** The new-car list's filter bar shows its arrows as icons, not as the words {arrow_down}. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MarketingFilterBarArrowTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "162", "S-162");
    }

    @Test
    public void theFilterBarShowsNoIconPlaceholders() throws Exception {
        Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("指导价"));
        View bar = CarScreensBackendTest.statusChip(list.getWindow().getDecorView(), "指导价");
        while (!(bar instanceof ActionBarView)) {
            bar = (View) bar.getParent();
        }
        String shown = SdkTesting.text(bar);
        assertFalse(shown, shown.contains("{"));
    }
}
