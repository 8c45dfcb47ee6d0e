package com.lanvitor.fengche;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvitor.fengche.crm.CustomerScreensTest;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's toolbar at a phone's size, signed in: its 搜索 opens the global search, where a
 * stored car and a stored customer are found by a word typed in, and the enterprise main page's plus
 * opens the add popup.
 */
@RunWith(RobolectricTestRunner.class)
// the framework's TabHost, as on a device: it selects the first tab as it is added, which sets the workbench's title bar
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
public class GlobalSearchPhoneTest {

    private static final String USER = "{\"id\":\"u-13800000047\",\"loginName\":\"13800000047\",\"nickName\":\"许销售\",\"store\":\"S-47\","
            + "\"storeName\":\"许记车行\",\"token\":\"t-47\",\"resources\":[\"APP-TABLE-CREATE_USER\",\"SHIELD-APPRAISER\",\"APP-TABLE-CREATE_CAR\"]}";
    private static BackendServer backend;

    /** The seller signed in, as the app and the backend's account know it. */
    @Before
    public void signIn() {
        User user = SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class);
        CoreEndpoints.addAccount(backend, user.getLoginName(), "secret47", SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put(user.getToken(), user.getLoginName());
        FengCheAppLike.setLoginInfo(user);
    }

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** A car as the record screen keeps it in the signed-in user's shop. */
    private static void recorded(String carId, String brand, String series, String model) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("vinNumber", "LSVAB4BR0KN0" + carId.substring(carId.length() - 5));
        car.put("brandName", brand);
        car.put("seriesName", series);
        car.put("modelName", model);
        car.put("store", "S-47");
        car.put("newLanvitorPrice", "26.80");
        LibEndpoints.cars(backend).put(carId, car);
    }

    /** The view is laid out on the phone's screen with room of its own. */
    private static boolean shownOn(Activity page, int id) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        View view = page.findViewById(id);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The workbench's 搜索 tapped, the global search shown and the word searched for. */
    static Activity search(String word) throws Exception {
        final Activity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        SdkTesting.await(() -> shownOn(main, R.id.base_toolbar_search_title));
        assertEquals(GlobalSearchActivity.class.getName(), SdkTesting.tap(main, main.findViewById(R.id.base_toolbar_search_title)));
        Activity search = CarScreensBackendTest.started();
        SdkTesting.shown(search, 1920);
        EditText box = search.findViewById(R.id.base_toolbar_search_edit);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aStoredCarIsFoundInTheCarTab() throws Exception {
        recorded("car-47001", "宝马", "3系", "2020款 325Li M运动套装");
        recorded("car-47002", "本田", "雅阁", "2019款 260TURBO 精英版");
        final Activity search = search("宝马");
        SdkTesting.await(() -> SdkTesting.shown(search, 1920).contains("宝马 3系 2020款 325Li M运动套装")
                && SdkTesting.shown(search, 1920).contains("(1)|全部|"));
        String shown = SdkTesting.shown(search, 1920);
        assertTrue(shown, shown.contains("车源1|") && shown.contains("(1)|全部|") && !shown.contains("雅阁"));
    }

    @Test
    public void aStoredCustomerIsFoundInTheCustomerTab() throws Exception {
        CustomerScreensTest.follow(CustomerScreensTest.saveCustomer("钱先生", "13900000471", "u-13800000047"), "约了周六看车", 0);
        CustomerScreensTest.saveCustomer("孙女士", "13900000472", "u-13800000047");
        final Activity search = search("钱先生");
        SdkTesting.await(() -> SdkTesting.shown(search, 1920).contains("客户1|"));
        ((TabLayout) search.findViewById(R.id.global_search_tab)).getTabAt(1).select();
        SdkTesting.await(() -> SdkTesting.shown(search, 1920).contains("|A|钱先生|"));
        String shown = SdkTesting.shown(search, 1920);
        assertTrue(shown, shown.contains("|最新跟进: 约了周六看车|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "创建|")
                && !shown.contains("孙女士"));
    }

    @Test
    public void theEnterprisePlusOpensTheAddPopup() throws Exception {
        final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkTesting.await(() -> shownOn(main, R.id.base_toolbar_submit));
        View plus = main.findViewById(R.id.base_toolbar_submit);
        // beside the search box, not under it
        assertTrue(main.findViewById(R.id.base_toolbar_search).getRight() <= plus.getLeft());
        SdkTesting.tap(main, plus);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        String entries = SdkTesting.text(popup.getContentView());
        assertEquals("新增客户|导入通讯录|新建评估|录车|扫一扫|", entries);
    }
}
