package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanvitor.android.sdk.photo.ui.browser.PhotoBrowserActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;

import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's picture as the picture host holds it, shared to the chat app from the car's detail; the
 * detail's pictures in the photo browser; signing in to either edition's main screen.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi")
public class PicturesAndSignInTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CarListEndpoints.register();
        LibEndpoints.install(backend);
        ScreensEndpoints.register();
        FindcarEndpoints.install(backend);
        CoreEndpoints.install(backend);
        FinanceAuditEndpoints.register();
        SdkEndpoints.install(backend);
    }

    @Before
    public void putTheChatAppsOnTheDevice() throws Exception {
        ChatAppOnDevice.install();
    }

    private static void signedIn(String loginName, int scSign) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("store", "S-38");
        profile.put("scSign", scSign);
        CoreEndpoints.addAccount(backend, loginName, "secret", profile);
        CoreEndpoints.tokens(backend).put("t-" + loginName, loginName);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-" + loginName + "\",\"loginName\":\""
                + loginName + "\",\"store\":\"S-38\",\"token\":\"t-" + loginName + "\",\"scSign\":" + scSign + "}", User.class));
    }

    private static byte[] picture(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The picture host scales the held picture to the share's icon size (200x200), whose 150 px thumbnail WeChat gets. */
    @Test
    public void aCarWithItsPictureOnThePictureHostReachesTheChatAppWithThePicture() throws Exception {
        signedIn("13800000381", 1);
        CoreEndpoints.files(backend).put("k-501.jpg", picture(400, 300));
        CarListEndpoints.addCar(backend, "k-501", "奥迪A4L", "LFV0501", "S-38", "一店", "zaishou", "25.80万")
                .addProperty("picUrl", backend.url() + "/pic/k-501.jpg");
        final CarDetailActivity page = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "k-501")).setup().get();
        // 分享 opens the share panel once the detail's share answer has built it
        SdkTesting.await(() -> ReflectionHelpers.getField(page, "shareWindow") != null);

        final int before = ChatApp.received().size();
        page.findViewById(R.id.base_toolbar_options).performClick();
        RecyclerView row = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_popview_share_mob_social);
        SdkTesting.layOut(row, 400);
        for (int e = 0; e < row.getChildCount(); e++) {
            View entry = row.getChildAt(e);
            if (page.getString(R.string.operation_share_chat).contentEquals(((TextView) entry.findViewById(R.id.pure_operation_text)).getText())) {
                entry.performClick();
            }
        }
        SdkTesting.await(() -> ChatApp.received().size() > before);
        ChatApp.Share share = ChatApp.received().get(before);
        assertEquals(Wechat.NAME, share.platform);
        assertEquals("奥迪A4L", share.params.getTitle());
        assertEquals(150, share.params.getImageData().getWidth());
        assertEquals(150, share.params.getImageData().getHeight());
    }

    /** Tapping a picture of the car's detail opens the browser on the car's three pictures. */
    @Test
    public void aDetailPictureOpensTheBrowserOnTheCarsPictures() throws Exception {
        signedIn("13800000382", 1);
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", "k-502");
        car.put("brandName", "大众");
        car.put("seriesName", "帕萨特");
        car.put("store", "S-38");
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pictureBig", backend.url() + "/pic/k-502-" + i + ".jpg");
            picture.put("type", "zaishou");
            pictures.add(picture);
        }
        car.put("pictures", pictures);
        LibEndpoints.cars(backend).put("k-502", car);
        final CarDetailActivity page = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "k-502")).setup().get();
        final RecyclerView viewer = page.findViewById(R.id.car_detail_image_viewer);
        // the detail's other answers (its car, overview, licence) come in any order and move the pictures
        // down the page: the tap waits until its car has come and the pictures stand still
        final int[] still = {-1, 0};
        SdkTesting.await(() -> {
            if (viewer.getAdapter() == null || viewer.getAdapter().getItemCount() != 3 || page.findViewById(R.id.empty_layout).isShown()) {
                return false;
            }
            SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
            int[] at = new int[2];
            viewer.getLocationInWindow(at);
            still[1] = at[1] == still[0] ? still[1] + 1 : 0;
            still[0] = at[1];
            return still[1] >= 8;
        });

        assertEquals(PhotoBrowserActivity.class.getName(),
                SdkTesting.tap(page, CrmPhoneScreensTest.reveal(page, viewer.getChildAt(0).findViewById(R.id.image_item))));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, opened).setup().get();
        assertEquals("1/3", ((TextView) browser.findViewById(R.id.photo_browser_tv_toolbar_title)).getText().toString());
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.photo_browser_vp_photo)).getAdapter().getCount());
    }

    /** The main screen the login hands the signed-in user to, shown. */
    private static Activity signingIn(String loginName, int scSign) throws Exception {
        signedIn(loginName, scSign);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(login, FengCheAppLike.getLoginInfo());
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
    }

    /**
     * Signed in, the dealer's workbench lists the market's cars it may like, and the enterprise's
     * stock tab shows its stock warning and preparation; neither shows a network error.
     */
    @Test
    public void signingInToEitherEditionShowsNoNetworkError() throws Exception {
        ((List<Map<String, String>>) backend.store.computeIfAbsent(LibsEndpoints.MARKET_CARS, k -> new ArrayList<>())).add(SingleInstanceUtils
                .getGsonInstance().fromJson("{\"car_id\":\"m-38\",\"model\":\"雅阁 2020款 260TURBO\",\"price\":\"16.8\",\"area\":\"杭州\"}", Map.class));
        final Activity dealer = signingIn("13800000391", 1);
        assertEquals(DFBMainActivity.class, dealer.getClass());
        SdkTesting.await(() -> SdkTesting.shown(dealer, 6000).contains("雅阁 2020款 260TURBO"));
        assertFalse(ShadowToast.showedToast("网络异常，操作失败，请重试"));

        final Activity enterprise = signingIn("13800000390", 0);
        assertEquals(MainActivity.class, enterprise.getClass());
        ((TabHost) enterprise.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        SdkTesting.await(() -> enterprise.findViewById(R.id.tl_stock_warning).isShown() && enterprise.findViewById(R.id.tl_prepare_manage).isShown());
        assertFalse(ShadowToast.showedToast("网络异常，操作失败，请重试"));
    }
}
