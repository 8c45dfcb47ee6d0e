package com.lanvitor.fengche.rnlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.ui.activity.report.ReportRNActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** React Native pages opened through the router's "reactnative" module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RNPageTest {

    private Intent open(String module, String props) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.start(app, "fengche://open/reactnative?module=" + module
                + (props == null ? "" : "&props=" + URLEncoder.encode(props, "UTF-8")));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void moduleOpensItsPageWithItsProps() throws Exception {
        Intent intent = open("SCCSupplyMarket", "{\"route\":\"/Home\",\"type\":1}");
        assertEquals(FCRNActivity.class.getName(), intent.getComponent().getClassName());

        FCRNActivity page = Robolectric.buildActivity(FCRNActivity.class, intent).setup().get();

        ReactRootView root = (ReactRootView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("SCCSupplyMarket", root.getTag());
        Bundle options = page.getReactDelegate().getAppLaunchOptions();
        assertEquals("/Home", options.getString("route"));
        assertEquals(1.0, options.getDouble("type"), 0);
    }

    @Test
    public void reportModuleOpensTheReportPage() throws Exception {
        Intent intent = open("dfc_report", null);

        assertEquals(ReportRNActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void unreadablePropsStillOpenThePage() throws Exception {
        Intent intent = open("SCCSupplyMarket", "not json");

        FCRNActivity page = Robolectric.buildActivity(FCRNActivity.class, intent).setup().get();
        Bundle options = page.getReactDelegate().getAppLaunchOptions();
        assertTrue(options.getString("route") == null);
    }
}
