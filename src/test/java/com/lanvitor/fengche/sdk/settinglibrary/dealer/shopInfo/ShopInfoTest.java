package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.UserImageActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.CustomerFollowConfigActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, shop info: the server's shop is shown; a shop type picked on its page is saved. The
 * follow-up settings' wheel stores the time confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ShopInfoTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        // what the app's auto-init gives the settings library at its start
        SettingRegister.init(new AutoInitContext() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void putParam(String paramName, Object paramValue) {
            }

            @Override
            public <T> T getParam(String paramName, Class<T> clazz) {
                return null;
            }

            @Override
            public String getSdkName() {
                return "SettingLibrary";
            }
        }, "dfc", "dfc");
        // an installed app has a version name (sent with every settings request)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).versionName = "6.0.0";
        Map<String, Object> shop = SdkEndpoints.shop(backend);
        shop.clear();
        shop.put("name", "顺达二手车");
        shop.put("storeType", 1);
        shop.put("storeTypeName", "个人车商");
        shop.put("marketId", 0);
        shop.put("area", "朝阳区");
        shop.put("booth", "A12");
        shop.put("introduce", "十年老店");
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theShopOfTheServerIsShown() throws Exception {
        ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        SdkTesting.await(() -> text(page, R.id.tv_name).length() > 0);
        assertEquals("顺达二手车", text(page, R.id.tv_name));
        assertEquals("个人车商", text(page, R.id.tv_identity));
        assertTrue(text(page, R.id.tv_address), text(page, R.id.tv_address).startsWith("朝阳区"));
        assertTrue(text(page, R.id.tv_address), text(page, R.id.tv_address).endsWith(" A12"));
        assertEquals("十年老店", text(page, R.id.tv_shop));
    }

    @Test
    public void aPickedShopTypeIsSavedOnTheShop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopTypeSelectActivity.class)
                .putExtra(ShopTypeSelectActivity.TYPE, ShopTypeSelectActivity.REQUEST_SHOP_TYPE)
                .putExtra(ShopTypeSelectActivity.VALUE, 1);
        ShopTypeSelectActivity page = Robolectric.buildActivity(ShopTypeSelectActivity.class, intent).setup().get();
        ListView types = (ListView) page.findViewById(R.id.list_container);
        SdkTesting.await(() -> types.getAdapter().getCount() == 3);

        View row = types.getAdapter().getView(2, null, types);
        types.performItemClick(row, 2, 2);

        SdkTesting.await(page::isFinishing);
        assertEquals(3, SdkEndpoints.shop(backend).get("storeType"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("4S店", shadowOf(page).getResultIntent().getStringExtra(ShopTypeSelectActivity.DATA));
        // the shop page, reloaded, names the type stored
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        SdkTesting.await(() -> "4S店".equals(text(info, R.id.tv_identity)));
    }

    /** Saving the photos with no new one keeps the photos the server holds. */
    @Test
    public void savingThePhotosWithNoNewOneKeepsThem() throws Exception {
        List<String> images = SdkEndpoints.images(backend);
        images.clear();
        images.add(backend.url() + "/files/a.jpg");
        images.add(backend.url() + "/files/b.jpg");
        // the app's start sets up the image loader the photo grid uses
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        UserImageActivity page = Robolectric.buildActivity(UserImageActivity.class).setup().get();
        GridView grid = (GridView) page.findViewById(R.id.grid_image);
        SdkTesting.await(() -> grid.getAdapter().getCount() == 3);

        page.findViewById(R.id.tv_save).performClick();

        SdkTesting.await(page::isFinishing);
        assertEquals(Arrays.asList(backend.url() + "/files/a.jpg", backend.url() + "/files/b.jpg"), SdkEndpoints.images(backend));
    }

    /** The follow-up settings' wheel reads 取消 and 确定; the time confirmed is stored and shown. */
    @Test
    public void aFollowUpTimeConfirmedOnItsWheelIsStored() throws Exception {
        SdkEndpoints.followUpSet(backend).clear();
        CustomerFollowConfigActivity page = Robolectric.buildActivity(CustomerFollowConfigActivity.class).setup().get();
        View row = page.findViewById(R.id.view_visit_h);
        row.findViewById(R.id.ll_item).performClick();
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("取消|确定", ((TextView) picker.findViewById(R.id.tv_cancel)).getText() + "|"
                + ((TextView) picker.findViewById(R.id.tv_confirm)).getText());
        picker.findViewById(R.id.tv_confirm).performClick();
        SdkTesting.await(() -> SdkEndpoints.followUpSet(backend).containsKey("hDefaultVisitTime"));
        SdkTesting.await(() -> ((TextView) row.findViewById(R.id.tv_item_result)).length() > 0);
    }
}
