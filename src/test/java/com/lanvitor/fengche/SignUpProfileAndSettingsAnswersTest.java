package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.eventlibrary.NativeCheckRegisterEvent;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.channel.yellowpage.model.YPGroup;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.loginlibrary.page.RegisterActivity;
import com.lanvitor.fengche.loginlibrary.page.SendRegisterMessageActivity;
import com.lanvitor.fengche.loginlibrary.page.ValidatePhoneActivity;
import com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountActivity;
import com.lanvitor.fengche.marketing.view.activity.MaterialLibraryActivity;
import com.lanvitor.fengche.marketing.view.activity.MessageMassActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.CarCreditActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.PurchaseInfoActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.SubSettingActivity;
import com.lanvitor.fengche.stockwarning.list.SFRListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server answers of sign-up, sign-in by scan, the dealer's profile (采购信息, 实名认证),
 * the spread account, a grab-car clue, the stock warning's funds, the 整备超期 setting, the official
 * account's mass and material delete, and the yellow pages, each from its entry at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SignUpProfileAndSettingsAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "136", "S-136", "INVENTORY-WARNING-ALL", "APP-TABLE-GUANJIA");
        ShadowToast.reset();
    }

    /** Taps the shown view of the latest dialog that reads the words. */
    private static void press(String words) throws Exception {
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(words));
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !words.equals(((TextView) view).getText().toString()));
        found.get(0).performClick();
    }

    /** A stored row of the fields and values given in turn. */
    @SafeVarargs
    private static <V> Map<String, V> row(V... fieldsAndValues) {
        Map<String, V> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            row.put(String.valueOf(fieldsAndValues[i]), fieldsAndValues[i + 1]);
        }
        return row;
    }

    private static void type(Activity page, int id, String words) {
        ((TextView) page.findViewById(id)).setText(words);
    }

    private static String dialogText() {
        return ShadowDialog.getLatestDialog() == null ? "" : SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The class name of the screen the app starts next (null until it does). */
    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void aNewPhoneRegistersAndSignsInAHeldPhoneAndAWrongCodeAreRefused() throws Exception {
        // signed out once the sign-in's save (a background task) is done, so the two do not race
        SdkTesting.await(() -> ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        FengCheAppLike.clearAccount();
        String channel = ChannelFactory.getInstance(RuntimeEnvironment.getApplication()).getChannel();
        CoreEndpoints.addAccount(backend, "13800001360", "held1360a", null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(ValidatePhoneActivity.class.getName(), SdkTesting.tap(login, login.findViewById(R.id.count_register)));
        Activity validate = started();
        press("立即注册");
        type(validate, R.id.validate_phone_et, "13800001360");
        SdkTesting.tap(validate, validate.findViewById(R.id.validate_confirm_tv));
        SdkTesting.await(() -> dialogText().contains("该号码已注册"));
        press("确定");
        assertTrue(validate.isFinishing());

        // an unknown phone's 用户不存在 → 免费注册, the swipe check passed, the code sent to the phone
        ((CompoundButton) login.findViewById(R.id.login_user_protocol_imgv)).setChecked(true);
        type(login, R.id.login_phone, "13800001361");
        type(login, R.id.login_password, "new1361a");
        SdkTesting.tap(login, login.findViewById(R.id.login_sign_in));
        press("免费注册");
        Activity again = started();
        press("立即注册");
        type(again, R.id.validate_phone_et, "13800001361");
        SdkTesting.tap(again, again.findViewById(R.id.validate_confirm_tv));
        ActivityController<? extends Activity> swipe = CarScreensBackendTest.opened();
        assertEquals(SwipeTowerActivity.class, swipe.get().getClass());
        EventBus.getDefault().post(new NativeCheckRegisterEvent(Uri.parse(swipe.get().getIntent().getStringExtra("url")).getQueryParameter("ticket")));
        Activity code = started();
        // the swipe check's page, under the next screen, no longer takes the event bus's checks
        swipe.pause().stop();
        assertEquals(SendRegisterMessageActivity.class, code.getClass());
        SdkTesting.await(() -> CoreEndpoints.smsCodes(backend).containsKey("13800001361"));
        // a wrong code is refused: the page stays once its answer came
        type(code, R.id.validate_code_et, "1234");
        SdkTesting.tap(code, code.findViewById(R.id.submit_tv));
        SdkTesting.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, next());
        type(code, R.id.validate_code_et, CoreEndpoints.smsCodes(backend).get("13800001361"));
        SdkTesting.tap(code, code.findViewById(R.id.submit_tv));
        Activity register = started();
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("13800001361", ((TextView) register.findViewById(R.id.phone_et)).getText().toString());
        type(register, R.id.name_et, "孙老板");
        type(register, R.id.password_et, "new1361a");
        SdkTesting.tap(register, register.findViewById(R.id.confirm_tv));
        Activity signIn = started();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // the new account signs in from the login page it is led to
        assertEquals("13800001361", ((TextView) signIn.findViewById(R.id.login_phone)).getText().toString());
        ((CompoundButton) signIn.findViewById(R.id.login_user_protocol_imgv)).setChecked(true);
        type(signIn, R.id.login_password, "new1361a");
        SdkTesting.tap(signIn, signIn.findViewById(R.id.login_sign_in));
        ActivityController<? extends Activity> check = CarScreensBackendTest.opened();
        EventBus.getDefault().post(new NativeCheckLoginEvent(Uri.parse(check.get().getIntent().getStringExtra("url")).getQueryParameter("ticket")));
        SdkTesting.await(() -> FengCheAppLike.isLogin() && "13800001361".equals(FengCheAppLike.getLoginInfo().getLoginName()));
        // the swipe check finished itself: closed, it no longer takes the classes after this one's sign-ins
        check.pause().stop().destroy();
        assertEquals("孙老板", FengCheAppLike.getLoginInfo().getNickName());
        // the dealer's sign-in chose its edition; the classes after this one find the one before
        ChannelFactory.getInstance(RuntimeEnvironment.getApplication()).setChannel(channel);
    }

    @Test
    public void aScannedCodeIsConfirmedForTheUserOnceAndThenOverdue() throws Exception {
        CoreEndpoints.qrCodes(backend).put("qr-1362", "");
        Activity confirm = open("dfc://open/dfc_lanvitor_login?qrcodeId=qr-1362");
        SdkTesting.tap(confirm, confirm.findViewById(R.id.confirm_tv));
        SdkTesting.await(() -> MainActivity.class.getName().equals(next()));
        assertEquals("138000000136", CoreEndpoints.qrCodes(backend).get("qr-1362"));

        Activity used = open("dfc://open/dfc_lanvitor_login?qrcodeId=qr-1362");
        SdkTesting.tap(used, used.findViewById(R.id.confirm_tv));
        SdkTesting.await(() -> dialogText().contains("二维码已过期"));
    }

    @Test
    public void theProfilesPurchaseInfoReadsAndSavesAndTheRealNameIsAuthenticated() throws Exception {
        List<LibsEndpoints.Brand> brands = (List<LibsEndpoints.Brand>) backend.store.get(LibsEndpoints.BRANDS);
        brands.add(new LibsEndpoints.Brand("D", "B1363", "大众", false).series("S1363", "帕萨特").series("S1364", "迈腾"));
        List<LibsEndpoints.Area> areas = (List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.add(new LibsEndpoints.Area("Z", "331363", "浙江"));
        Map<String, Object> me = CoreEndpoints.accounts(backend).get("138000000136").user;
        me.put("purchaseSeries", "B1363_S1363;B1363_S1364;");
        me.put("purchaseLocation", "331363");

        Activity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> text(profile).contains("帕萨特、迈腾"));
        assertEquals(PurchaseInfoActivity.class.getName(), SdkTesting.tap(profile, profile.findViewById(R.id.rl_purchase_info)));
        Activity purchase = started();
        SdkTesting.await(() -> text(purchase).contains("|浙江|") && text(purchase).contains("|帕萨特|迈腾|"));
        // a series taken off, then saved
        ArrayList<View> chips = new ArrayList<>();
        purchase.getWindow().getDecorView().findViewsWithText(chips, "迈腾", View.FIND_VIEWS_WITH_TEXT);
        ((View) chips.get(0).getParent()).performClick();
        ArrayList<View> save = new ArrayList<>();
        purchase.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        SdkTesting.tap(purchase, save.get(0));
        SdkTesting.await(purchase::isFinishing);
        assertEquals("B1363_S1363;", me.get("purchaseSeries"));

        assertEquals(CarCreditActivity.class.getName(), SdkTesting.tap(profile, profile.findViewById(R.id.rl_identity)));
        Activity auth = started();
        type(auth, R.id.real_name, "孙一三");
        type(auth, R.id.id_number, "33010");
        SdkTesting.tap(auth, auth.findViewById(R.id.submit));
        assertEquals("请输入有效的身份证号", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.id_number, "330106199001011234");
        SdkTesting.tap(auth, auth.findViewById(R.id.submit));
        press("确定");
        SdkTesting.await(auth::isFinishing);
        assertEquals("孙一三", me.get("realName"));
        Activity reopened = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> text(reopened).contains("|孙一三|") && text(reopened).contains("|帕萨特|"));
    }

    @Test
    public void theSpreadAccountOpensAndShowsItsBalance() throws Exception {
        MarketingEndpoints.spreadAccount(backend).remove("balance");
        Activity intro = open("dfc://open/openAdvertisingAccount");
        SdkTesting.tap(intro, intro.findViewById(R.id.bt_open_right_now));
        SdkTesting.await(() -> SpreadAccountActivity.class.getName().equals(next()));
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        Activity account = started();
        SdkTesting.await(() -> text(account).contains("|0.00|"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGrabbedClueOpensItsCarOnce() throws Exception {
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        Map<String, String> car = row("car_id", "mc-1365", "model", "2018款 帕萨特 330TSI", "price", "15.80", "clue", "1");
        market.add(car);
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://grab/grabCar?clueId=mc-1365");
        Activity detail = started();
        assertEquals(CarDetailInfoActivity.class, detail.getClass());
        SdkTesting.await(() -> text(detail).contains("2018款 帕萨特 330TSI"));
        assertEquals("138000000136", car.get("clueGrabber"));
        assertEquals("0", car.get("clue"));
        market.remove(car);
    }

    @Test
    public void theStockWarningShowsTheShopsFundRateAndItsAppraisersBelowTheirs() throws Exception {
        MarketingEndpoints.appraisers(backend).clear();
        // their rates (%), 30 days' sales and money held (万); the shop's appraiser rate 50%
        MarketingEndpoints.appraisers(backend).put("a-1", row("id", "a-1", "name", "吴评估", "pin", "40", "sale", "20", "spend", "50"));
        MarketingEndpoints.appraisers(backend).put("a-2", row("id", "a-2", "name", "郑评估", "pin", "150", "sale", "30", "spend", "20"));
        MarketingEndpoints.warningConfigs(backend).put("S-136", row("stockFundsEvaluateRate", "0.5"));
        Activity warning = open("dfc://open/StockWarning");
        SdkTesting.await(() -> text(warning).contains("|71.43%|"));
        assertTrue(text(warning), text(warning).contains("|1人|采购车辆近30天销售额与其占用资金的比值低于50%的评估师|"));
        assertEquals(SFRListActivity.class.getName(), SdkTesting.tap(warning, warning.findViewById(R.id.ll_stock_warning_fund_rate)));
        Activity rate = started();
        assertTrue(text(rate), text(rate).contains("71.43") && text(rate).contains("|50万|") && text(rate).contains("|70万|"));
    }

    @Test
    public void thePreparationsOverdueDaysAreSavedAndReadBack() throws Exception {
        MarketingEndpoints.warningConfigs(backend).put("S-136", row("reorganizeDay", "10"));
        Activity setting = open("dfc://open/ReorganizeExceedSetting");
        SdkTesting.await(() -> text(setting).contains("|10天|"));
        assertEquals(SubSettingActivity.class.getName(), SdkTesting.tap(setting, setting.findViewById(R.id.prepare_out_day_ll)));
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity days = started();
        assertTrue(text(days), text(days).contains("|整备延迟预警|"));
        type(days, R.id.et_sw_sub_setting, "");
        days.findViewById(R.id.base_toolbar_back).performClick();
        assertFalse(days.isFinishing());
        type(days, R.id.et_sw_sub_setting, "15");
        days.findViewById(R.id.base_toolbar_back).performClick();
        shadowOf(setting).receiveResult(asked, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        setting.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(setting::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity reopened = open("dfc://open/ReorganizeExceedSetting");
        SdkTesting.await(() -> text(reopened).contains("|15天|"));
    }

    @Test
    public void aMaterialIsDeletedAndAnotherSentToTheFollowersOnceADay() throws Exception {
        for (Map<?, ?> table : new Map<?, ?>[]{MarketingEndpoints.graphics(backend), MarketingEndpoints.masses(backend), MarketingEndpoints.followers(backend)}) {
            table.clear();
        }
        // a subscription account (type 1) with two materials and a follower
        MarketingEndpoints.officialAccount(backend).put("hasIndexData", true);
        MarketingEndpoints.officialAccount(backend).put("accountDetail", row("name", "林记车行", "type", 1, "certification", 1));
        String today = java.time.LocalDate.now().toString();
        MarketingEndpoints.graphics(backend).put("g-1", row("mediaId", "g-1", "title", "年终特卖来了", "updateTime", today + " 09:00"));
        MarketingEndpoints.graphics(backend).put("g-2", row("mediaId", "g-2", "title", "新车到店", "updateTime", today + " 10:00"));
        MarketingEndpoints.followers(backend).put("o-1", row("openId", "o-1", "subscribeTimeStr", today + " 08:00:00"));

        Activity home = open("dfc://open/wechatManager");
        // the account loaded (its name shown), then 素材库 scrolled into view: the page grows as its answers come
        SdkTesting.await(() -> text(home).contains("林记车行")
                && ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.rv_function_list)).getChildCount() > 2);
        assertEquals(MaterialLibraryActivity.class.getName(), SdkTesting.tap(home,
                CrmPhoneScreensTest.reveal(home, ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.rv_function_list)).getChildAt(2))));
        Activity library = started();
        SdkTesting.await(() -> text(library).contains("新车到店") && text(library).contains("年终特卖来了"));
        android.support.v7.widget.RecyclerView rows = library.findViewById(R.id.rv_material_library);
        rows.getChildAt(0).findViewById(R.id.lay_material_delete_btn).performClick();
        press("确定");
        SdkTesting.await(() -> !text(library).contains("新车到店"));
        assertFalse(MarketingEndpoints.graphics(backend).containsKey("g-2"));

        SdkTesting.tap(library, rows.getChildAt(0).findViewById(R.id.lay_select_btn));
        Activity mass = started();
        assertEquals(MessageMassActivity.class, mass.getClass());
        SdkTesting.tap(mass, mass.findViewById(R.id.tv_message_mass_btn));
        press("确定");
        SdkTesting.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> sent = MarketingEndpoints.masses(backend).values().iterator().next();
        assertEquals("年终特卖来了", sent.get("title"));
        assertEquals(1, sent.get("reviceNum"));

        SdkTesting.tap(mass, mass.findViewById(R.id.tv_message_mass_btn));
        press("确定");
        SdkTesting.await(() -> "今日群发次数已用完，请明天再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theYellowPagesIndexSearchAndAMarketsShops() throws Exception {
        LibsEndpoints.yellowPageEntries(backend).clear();
        LibsEndpoints.yellowPageEntries(backend).add(row("typeId", "1", "title", "二手车市场", "subtitle", "按地区找车行",
                "protocol", "dfc://open/carDealersPagesProvinceMarket"));
        LibsEndpoints.yellowPageMarkets(backend).clear();
        LibsEndpoints.yellowPageMarkets(backend).add(row("id", "m-1369", "name", "杭州汽车城", "cityCode", "331369", "cityName", "杭州"));
        LibsEndpoints.yellowPageShops(backend).clear();
        LibsEndpoints.yellowPageShops(backend).add(row("marketId", "m-1369", "shop_name", "林记车行", "user_name", "林老板"));
        LibsEndpoints.yellowPageShops(backend).add(row("marketId", "m-1369", "shop_name", "顺达二手车", "user_name", "钱经理"));
        List<LibsEndpoints.Area> areas = (List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.clear();
        areas.add(new LibsEndpoints.Area("Z", "331300", "浙江").city("331369", "杭州"));

        Activity index = open("dfc://open/carDealersPagesFunction");
        SdkTesting.await(() -> text(index).contains("二手车市场"));
        SdkTesting.tap(index, index.findViewById(R.id.search));
        SdkTesting.await(() -> index.findViewById(R.id.search_edit) != null);
        TextView search = index.findViewById(R.id.search_edit);
        search.setText("林记");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SdkTesting.await(() -> text(index).contains("林记车行"));
        assertFalse(text(index).contains("顺达二手车"));

        Activity markets = open("dfc://open/carDealersPagesProvinceMarket");
        ExpandableListView provinces = markets.findViewById(R.id.shop_list_view);
        SdkTesting.await(() -> text(markets).contains("|浙江|"));
        for (int group = 0; group < provinces.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < provinces.getExpandableListAdapter().getChildrenCount(group); child++) {
                if ("331300".equals(((YPGroup.YPItem) provinces.getExpandableListAdapter().getChild(group, child)).itemId())) {
                    provinces.performItemClick(null, provinces.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
                }
            }
        }
        ListView cities = markets.findViewById(R.id.city_list);
        SdkTesting.await(() -> cities.getCount() == 1);
        cities.performItemClick(null, 0, 0);
        ListView marketList = markets.findViewById(R.id.market_list);
        SdkTesting.await(() -> marketList.getCount() == 1 && text(markets).contains("杭州汽车城"));
        assertTrue(text(markets), text(markets).contains("|2|"));
        marketList.performItemClick(null, 0, 0);
        SdkTesting.await(() -> text(markets).contains("林记车行") && text(markets).contains("顺达二手车"));
    }
}
