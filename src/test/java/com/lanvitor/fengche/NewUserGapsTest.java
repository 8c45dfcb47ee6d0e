package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvetix.cashier.ui.phone.myaccount.FenvetixServiceProtocolActivity;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceActivity;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;
import com.lanvitor.fengche.lib.price.ui.activity.SelectModelActivity;
import com.lanvitor.fengche.lib.price.widget.wheelview.WheelView;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.SupportCenterActivity;
import com.lanvitor.fengche.ui.activity.setting.AboutAppActivity;
import com.lanvitor.fengche.ui.activity.setting.userinfo.UserInfoEditActivity;
import com.lanvitor.sass.themecart.home.SpecialCarHomeActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.lanvitor.fengche.sdk.SdkTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens a new dealer met broken, from the app's start signed in: pricing, theme cart, support centre, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class NewUserGapsTest {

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
        java.util.Map<String, Object> account = new java.util.HashMap<>();
        account.put("store", "S-1");
        account.put("nickName", "郑经理");
        CoreEndpoints.addAccount(backend, "13800000024", "secret24", account);
        CoreEndpoints.tokens(backend).put("t-24", "13800000024");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-24\",\"loginName\":\"13800000024\","
                + "\"nickName\":\"郑经理\",\"store\":\"S-1\",\"token\":\"t-24\",\"scSign\":1}", User.class));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        T found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    private static Activity started(Activity from) throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    @Test
    public void aPricesPlateTimeIsPickedOnItsWheelsAndAnotherModelShowsOnItsDetail() throws Exception {
        LibEndpoints.addModel(backend, "B1", "S1", "M2", "2020款 380TSI 旗舰版", 26.99);
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mBrandCode = "B1";
        params.mSeriesCode = "S1";
        params.mModelCode = "M1";
        params.mModelName = "2019款 330TSI 豪华版";
        params.mPlateTime = "2019-05";
        params.mCityCode = "330100";
        params.mCityName = "杭州";
        MakePriceActivity price = Robolectric.buildActivity(MakePriceActivity.class, new Intent()
                .putExtra("key_enter_price_type", MakePriceActivity.KEY_ENTER_TYPE).putExtra("key_choice_params_bean", params)).setup().get();
        SdkTesting.await(() -> price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_ll_make_price_plate_time) != null);

        price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_ll_make_price_plate_time).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelView year = (WheelView) wheels.findViewById(com.lanvitor.fengche.price.R.id.lib_price_wv_story_year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        final String picked = ((TextView) year.getViewAdapter().getItem(year.getCurrentItem(), null, year)
                .findViewById(com.lanvitor.fengche.price.R.id.lib_price_tempValue)).getText().toString().replaceAll("\\D", "");
        wheels.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_story_dialog_time_sure).performClick();
        // a new year starts again at its first month
        SdkTesting.await(() -> text(price.getWindow().getDecorView()).contains("|" + picked + "/01|"));

        ((android.widget.EditText) price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_et_make_price_mile)).setText("3.5");
        price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_make_price_go_detail).performClick();
        final MakePriceDetailActivity detail = (MakePriceDetailActivity) started(price);
        // the page's own new-car match names the new car; a pick made before it came would be overwritten by it
        SdkTesting.await(() -> ((TextView) detail.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_new_car)).length() > 0);
        detail.findViewById(com.lanvitor.fengche.price.R.id.lib_price_rl_new_car).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        SelectModelActivity models = Robolectric.buildActivity(SelectModelActivity.class, pick).setup().get();
        SdkTesting.await(() -> text(models.getWindow().getDecorView()).contains("2020款 380TSI 旗舰版"));
        RecyclerView list = find(models.getWindow().getDecorView(), RecyclerView.class);
        list.getChildAt(list.getChildCount() - 1).performClick();
        SdkTesting.await(models::isFinishing);
        shadowOf(detail).receiveResult(pick, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());

        assertEquals("2020款 380TSI 旗舰版", ((TextView) detail.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_new_car)).getText().toString());
    }

    @Test
    public void theThemeCartAndTheSupportCentreOpen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.Map<String, Object> cars = new java.util.HashMap<>();
        cars.put("carIds", Collections.singletonList("c-24"));
        Router.start(host, RouteIntent.createWithParams("DFCThemeCart", "open", cars));
        Activity cart = started(host);
        assertEquals(SpecialCarHomeActivity.class, cart.getClass());
        assertTrue(cart.findViewById(com.lanvitor.sass.themecart.R.id.lay_root_container) instanceof FrameLayout);
        assertTrue(text(cart.getWindow().getDecorView()).contains("去分享|"));

        SupportCenterActivity support = Robolectric.buildActivity(SupportCenterActivity.class).setup().get();
        SdkTesting.await(() -> find(support.getWindow().getDecorView(), CardView.class) != null);
        CardView role = find(support.getWindow().getDecorView(), CardView.class);
        assertTrue(text((View) role.getParent()).contains("库存管理|"));
    }

    @Test
    public void theCashiersAgreementAndTheAppsVersionShow() throws Exception {
        Activity agreement = Robolectric.buildActivity(FenvetixServiceProtocolActivity.class).setup().get();
        assertTrue(text(agreement.getWindow().getDecorView()).startsWith("收银服务协议"));

        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("风车 1.0.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());
    }

    @Test
    public void theSaveButtonShowsAndTheDealersProfileAndSettingsLoad() throws Exception {
        Saler saler = new Saler();
        saler.setWeixin("zheng-wx");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoEditActivity.startUserActivity(host, UserInfoEditActivity.INTENT_TYPE_WECHAT, saler);
        TextView save = started(host).findViewById(R.id.base_toolbar_submit);
        assertEquals("保存", save.getText().toString());
        assertTrue(save.isShown());

        // the dealer settings' requests carry the app's name as a header OkHttp takes
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> text(profile.getWindow().getDecorView()).contains("郑经理|"));

        java.util.Map<String, Object> entry = new java.util.LinkedHashMap<>();
        entry.put("part", 1);
        entry.put("code", "shop_info");
        entry.put("name", "店铺信息");
        SdkEndpoints.settingEntries(backend).put("dealer_setting", Collections.singletonList(entry));
        DFBMainActivity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(2);
        SdkTesting.await(() -> text(main.getWindow().getDecorView()).contains("店铺信息|"));
    }
}
