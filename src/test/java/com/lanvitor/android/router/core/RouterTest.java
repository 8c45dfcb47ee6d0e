package com.lanvitor.android.router.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.lanvitor.android.sdk.library.carbrandselect.CarBrandActivity;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.android.sdk.wallet.activity.PaySettingActivity;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.ShopInfoActivity;
import com.lanvitor.fengche.ui.activity.notice.PromptUpdateActicity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void addressOpensItsScreenForResultUnderTheRouterId() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        int requestCode = Router.start(from, "dfc://open/paySetting?from=home");

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PaySettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("home", started.getStringExtra("from"));
        assertEquals(requestCode, started.getIntExtra("__RouterId__", -1));
        assertEquals(requestCode, shadowOf(from).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void methodRoutesTakeDecodedTypedParametersAndAnswer() {
        // as the application does at start
        FcPrefsWrapper.init(RuntimeEnvironment.getApplication());
        Router.start(RuntimeEnvironment.getApplication(), "dfc://handle/saveLongPrefCache?prefKey=last%20visit&prefInfo=42");
        Object value = IntellijCall.create("getLongPrefCache", "get").put("prefKey", "last visit").put("default", 0L)
                .call(RuntimeEnvironment.getApplication());
        assertEquals(42L, value);
    }

    @Test
    public void callbackIsAnsweredOnceThroughTheRouterId() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.cheyipai.ui";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        final List<Map<String, Object>> results = new ArrayList<>();
        Object id = IntellijCall.create("CYPInstalled", "get").call(RuntimeEnvironment.getApplication(), results::add);

        assertEquals(1, results.size());
        assertEquals(1, results.get(0).get("result"));
        assertNull(Router.invokeCallback((Integer) id, null));
    }

    @Test
    public void unusableRoutesParseToExceptionCallable() {
        assertTrue(Router.parse("dfc://handle/saveLongPrefCache?prefKey=k") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://handle/saveLongPrefCache?prefKey=k&prefInfo=many") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://open/noSuchModule") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://close/paySetting") instanceof ExceptionCallable);
        assertTrue(Router.parse("not a route") instanceof ExceptionCallable);
        assertEquals(-1, Router.start(null, "dfc://open/noSuchModule"));
    }

    @Test
    public void directCallDropsAMissingModuleAndThrowsOnAMissingMethod() {
        assertNull(IntellijCall.create("noSuchModule", "open").call());
        try {
            IntellijCall.create("paySetting", "close").call();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void interceptorsSeeTheParsedIntentAndTheParserIsReplaceable() {
        final List<RouteIntent> seen = new ArrayList<>();
        ParseInterceptor interceptor = chain -> {
            for (RouteIntent intent : chain.routeIntents()) {
                seen.add(intent);
            }
            return chain.proceed(chain.routeIntents());
        };
        Router.ProtocolParser last = Router.setProtocolParser(s -> Router.DEFAULT_PROTOCOL_PARSER.parse(s.replace("page://", "dfc://")));
        Router.addParseInterceptor(interceptor);
        try {
            Callable<?> callable = Router.parse("page://open/paySetting?x=1");
            assertEquals("open", seen.get(0).getMethod());
            assertEquals("paySetting", seen.get(0).getModule());
            assertEquals("1", seen.get(0).getParams().get("x"));
            assertTrue(!(callable instanceof ExceptionCallable));
        } finally {
            Router.removeParseInterceptor(interceptor);
            Router.setProtocolParser(last);
        }
    }

    @Test
    public void settingsRouteOpensTheShopInfo() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(from, "dfc://open/setting_to_main");
        assertEquals(ShopInfoActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carWebViewRouteOpensThePageOfTheCarWithItsDecodedAddress() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1/car/detail?id=C1&from=crm";
        // as the intention car list calls it
        Router.start(from, RouteIntent.createWithParams("webv_car", "open",
                new Object[]{"title", "车辆详情", "url", URLEncoder.encode(url, "UTF-8"), "carId", "C1", "carType", 1}));

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SCCWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
        assertEquals("车辆详情", started.getStringExtra("title"));
        assertEquals("C1", started.getStringExtra("car_id"));
        assertEquals(1, started.getIntExtra("car_type", -1));
    }

    @Test
    public void systemUrlRouteHandsTheAddressToTheBrowser() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(from, "dfc://open/systemUrl?url=http%3A%2F%2F127.0.0.1%2Fhelp%3Fa%3D1");

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://127.0.0.1/help?a=1", started.getDataString());
    }

    @Test
    public void reportUserListRouteOpensTheCustomersOfTheReportAndIgnoresBadPayloads() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntellijCall.create("detailUserListHandler", "open").put("detailPayLoad", "not json").call(from);
        assertNull(shadowOf(from).getNextStartedActivity());

        IntellijCall.create("detailUserListHandler", "open")
                .put("detailPayLoad", "{\"field\":\"newCustomer\",\"type\":3,\"pageType\":\"1\",\"startDate\":\"2026-12-01\"}")
                .call(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("newCustomer", started.getStringExtra("field"));
        assertEquals(3, started.getIntExtra("type", -1));
        assertEquals(1, started.getIntExtra("customer_type", -1));
        assertEquals("2026-12-01", started.getStringExtra("startDate"));
        assertTrue(started.getBooleanExtra("isReport", false));
    }

    @Test
    public void anUnknownRouteOfTheAppAsksToUpdateTheApp() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/noSuchPage?x=1");
        assertEquals(PromptUpdateActicity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLibraryMessageReachesTheToastThroughItsRoute() {
        // the wallet's request errors are shown through the "wirelessToast" route
        NetworkToastUtil.showMessage(new java.net.SocketTimeoutException(), "加载失败");
        assertEquals("加载失败(网络访问超时)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vinScanRouteAnswersItsCallerWithTheConfirmedCode() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse("dfc://open/scanHorizontalVC?fromIdentifier=maintenanceQuery").call(from, results::add);
        Intent scan = shadowOf(from).getNextStartedActivity();
        assertEquals(VinScanActivity.class.getName(), scan.getComponent().getClassName());

        // the scan screen hands its enter type and request code on to the confirmation with the code it read
        VinConfirmActivity confirm = Robolectric.buildActivity(VinConfirmActivity.class, new Intent()
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, scan.getStringExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN))
                .putExtra(ScanguyVinConstant.INTENT_ROUTER_REQUEST_CODE, scan.getIntExtra(ScanguyVinConstant.INTENT_ROUTER_REQUEST_CODE, -1))
                .putExtra(ScanguyVinConstant.VIN_CODE, "LSVAU2180N2183294")).setup().get();
        ((EditText) confirm.findViewById(com.lanvitor.android.sdk.scanguy.R.id.lib_scanguy_vin_confirm_et)).setText("LSVAU2180N2183294");
        confirm.findViewById(com.lanvitor.android.sdk.scanguy.R.id.lib_scanguy_vin_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals("LSVAU2180N2183294", results.get(0).get("vinResult"));
    }

    @Test
    public void brandPickOfTheCarListsOpensTheBrandPageUnderItsCallback() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // as the new-car list asks for a brand
        Object id = Router.parse("dfc://open/carBrandNative").call(from, result -> { });

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CarBrandActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra(CarBrandActivity.PARAM_ROUTER_RESQUEST_CODE, -1));
    }
}
