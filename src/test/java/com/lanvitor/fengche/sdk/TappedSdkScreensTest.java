package com.lanvitor.fengche.sdk;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.GroupFragment;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportGroupActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.SelectShopsActivity;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Signed in, a tap on the settings' rows, the profile's rows and logout, the report's tabs does what they show. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class TappedSdkScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("store", "S-1");
        account.put("nickName", "周经理");
        CoreEndpoints.addAccount(backend, "13800000029", "secret29", account);
        CoreEndpoints.tokens(backend).put("t-29", "13800000029");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-29\",\"loginName\":\"13800000029\","
                + "\"nickName\":\"周经理\",\"store\":\"S-1\",\"token\":\"t-29\",\"scSign\":1}", User.class));
    }

    @Test
    public void aSettingsRowOpensItsPage() throws Exception {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("part", 1);
        entry.put("code", "report");
        entry.put("name", "数据报表");
        entry.put("protocol", "dfc://open/ReportGroup");
        SdkEndpoints.settingEntries(backend).put("dealer_setting", Collections.singletonList(entry));
        DFBMainActivity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(2);
        SdkTesting.await(() -> shown(main, "数据报表") != null);
        assertEquals(ReportGroupActivity.class.getName(), SdkTesting.tap(main, shown(main, "数据报表")));
    }

    @Test
    public void theProfilesPasswordRowAndLogoutDoTheirJobs() throws Exception {
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> shown(profile, "周经理") != null);
        assertEquals(ChangePWActivity.class.getName(), SdkTesting.tap(profile, shown(profile, "修改登录密码")));

        SdkTesting.tap(profile, shown(profile, "退出登录"));
        SdkTesting.await(profile::isFinishing);
        assertFalse(CoreEndpoints.tokens(backend).containsKey("t-29"));
    }

    @Test
    public void theGroupReportsTabsAndShopChoiceAnswer() throws Exception {
        FragmentActivity report = Robolectric.buildActivity(ReportGroupActivity.class).setup().get();
        SdkTesting.await(() -> report.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof GroupFragment
                && shown(report, "本月") != null);
        SdkTesting.tap(report, shown(report, "本月"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today.substring(0, 8) + "01  至  " + today,
                ((TextView) report.findViewById(R.id.tv_report_time)).getText().toString());
        assertEquals(SelectShopsActivity.class.getName(), SdkTesting.tap(report, shown(report, "选择门店")));
    }

    /** The shown text view whose text is the given one, or null. */
    public static View shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
