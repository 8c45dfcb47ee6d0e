package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.widget.proview.ProView;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.newsourcecar.CarSourceRouteConfig;
import com.lanvitor.sourcecar.activity.FilterResultActivity;
import com.lanvitor.subscribe.activity.MySubsListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pricing, detecting and the source-car market show what the backend stand-in stores: a made
 * price's shop cars and its history, a damage recorded on the check-up's picture, the market's
 * cars (all and one brand's), a subscription's cars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.carmarkets")
public class CarMarketsBackendTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        exteriorWithTheFrontBumper(backend);
    }

    /** The check-up's exterior as one block (the whole picture) with the front bumper, scratched slightly. */
    static void exteriorWithTheFrontBumper(BackendServer backend) {
        LibEndpoints.detectDictionary(backend).get("appearance").put("areaSmallCodeList", SingleInstanceUtils.getGsonInstance().fromJson(
                "[{areaSmallCode:'wg01',areaSmallSortId:1,x:'0',y:'0',width:'100',height:'100',damageCodeList:[{damageCode:'wg0101',"
                        + "damageCodeSortId:1,name:'前保险杠',x:'50',y:'10',damageOption:[{damageType:'HH',damageName:'划痕',damageTypeSortId:1,"
                        + "damageLevel:[{damageOptionCode:'HH1',damageOptionId:11,text:'轻微',imgUrl:'asset:///detecting_exterior.png'}]}]}]}]", List.class));
    }

    /** Taps the middle of the check-up's exterior picture, once drawn. */
    static void tapTheMiddle(final View exterior) throws Exception {
        SdkTesting.await(() -> exterior.getWidth() > 0);
        exterior.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(exterior.getWidth(), exterior.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        exterior.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, exterior.getWidth() / 2f, exterior.getHeight() / 2f, 0));
        exterior.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, exterior.getWidth() / 2f, exterior.getHeight() / 2f, 0));
    }

    @Before
    public void signIn() {
        String store = (String) LibEndpoints.shop(backend).get("code");
        CoreEndpoints.addAccount(backend, "13800000041", "secret41", Collections.<String, Object>singletonMap("store", store));
        CoreEndpoints.tokens(backend).put("t-41", "13800000041");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-41\",\"loginName\":\"13800000041\","
                + "\"store\":\"" + store + "\",\"token\":\"t-41\"}", User.class));
        LibEndpoints.cars(backend).clear();
        LibEndpoints.prices(backend).clear();
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", "car-41");
        car.put("brand", "B1");
        car.put("brandName", "大众");
        car.put("series", "S1");
        car.put("seriesName", "帕萨特");
        car.put("model", "M1");
        car.put("modelName", "2019款 330TSI 豪华版");
        car.put("store", store);
        car.put("newLanvitorPrice", "18.60");
        LibEndpoints.cars(backend).put("car-41", car);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.clear();
        market.add(marketCar("m-41", "b-vw", "大众帕萨特 2018款", "15"));
        market.add(marketCar("m-42", "b-vw", "大众迈腾 2019款", "17"));
        market.add(marketCar("m-43", "b-honda", "本田雅阁 2020款", "16"));
    }

    static Map<String, String> marketCar(String id, String brand, String model, String price) {
        Map<String, String> car = new LinkedHashMap<>();
        car.put("car_id", id);
        car.put("brand_code", brand);
        car.put("model", model);
        car.put("price", price);
        car.put("area", "北京");
        return car;
    }

    private static MakePriceActivity makePrice() throws Exception {
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mBrandCode = "B1";
        params.mBrandName = "大众";
        params.mSeriesCode = "S1";
        params.mSeriesName = "帕萨特";
        params.mModelCode = "M1";
        params.mModelName = "2019款 330TSI 豪华版";
        params.setPlateTime(new java.text.SimpleDateFormat("yyyy-MM").parse("2019-05").getTime());
        return Robolectric.buildActivity(MakePriceActivity.class, new Intent().putExtra("key_enter_price_type", MakePriceActivity.KEY_ENTER_TYPE)
                .putExtra("key_choice_params_bean", params)).setup().get();
    }

    @Test
    public void aMadePriceShowsTheShopsCarsOfItsSeriesAndIsInTheHistory() throws Exception {
        LibEndpoints.addModel(backend, "B1", "S1", "M1", "2019款 330TSI 豪华版", 26.99);
        final MakePriceActivity price = makePrice();
        SdkTesting.await(() -> price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_et_make_price_mile) != null);
        ((EditText) price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_et_make_price_mile)).setText("3.5");
        price.findViewById(com.lanvitor.fengche.price.R.id.lib_price_tv_make_price_go_detail).performClick();

        final Activity detail = started();
        SdkTesting.await(() -> text(detail).contains("|本店同款车辆(1)|在售1辆，已售0辆|18.60万|") && text(detail).contains("|未查询|"));

        final MakePriceActivity again = makePrice();
        SdkTesting.await(() -> text(again).contains("|2019款 330TSI 豪华版|上牌时间2019/05；行驶里程3.50万公里；"));
    }

    @Test
    public void aDamageRecordedOnTheExteriorsPartShowsOnItsPicture() throws Exception {
        SdkTesting.await(() -> {
            io.realm.Realm realm = DetectingHelper.getDetectingRealm();
            try {
                return DetectingHelper.getBlockListDictByCode(realm, "wg").size() == 1;
            } finally {
                realm.close();
            }
        });
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/SCCDetection?carId=car-41&hasAuthority=true");
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = CarScreensBackendTest.opened();
        final Activity detecting = screen.get();
        final ProView exterior = detecting.findViewById(R.id.lib_detecting_exterior_image);
        tapTheMiddle(exterior);
        final Activity parts = started();
        assertEquals(ChooseInjuryActivity.class, parts.getClass());
        SdkTesting.await(() -> text(parts).contains("|前保险杠|"));

        // the damage as the add-damage page sends it
        DetectingHelper.getApi().addDamageRecord("wg0101", "car-41", "[]", "", "HH", 11).execute();
        screen.pause().resume();
        SdkTesting.await(() -> damagePoints(exterior) == 1);
    }

    /** The damages the picture marks (their level pictures drawn as they load). */
    private static int damagePoints(ProView picture) throws Exception {
        java.lang.reflect.Field size = ProView.class.getDeclaredField("mDamagePointSize");
        size.setAccessible(true);
        return size.getInt(picture);
    }

    @Test
    public void theMarketListsItsCarsAllAndOfABrand() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.lanvitor.android.router.core.Router.start(host, "scheme://open/carSourceList?isHome=0");
        final Activity all = started();
        SdkTesting.await(() -> text(all).contains("|共有3条车源信息|") && text(all).contains("|本田雅阁 2020款|"));
        // a tapped row reads as read, also when the list opens again; the others don't
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lanvitor.sourcecar.utils.CommonUtils.class, "lastClickTime", 0L);
        SdkTesting.tap(all, model(all, "本田雅阁 2020款"));
        SdkTesting.await(() -> text(all).contains("|本田雅阁 2020款|") && model(all, "本田雅阁 2020款").isSelected());
        com.lanvitor.android.router.core.Router.start(host, "scheme://open/carSourceList?isHome=0");
        final Activity again = started();
        SdkTesting.await(() -> text(again).contains("|本田雅阁 2020款|") && model(again, "本田雅阁 2020款").isSelected());
        assertTrue(!model(again, "大众迈腾 2019款").isSelected());

        CarSourceRouteConfig.openCarSourceList(host, "{\"brand_code\":[{\"code\":\"b-vw\",\"name\":\"大众\",\"items\":[{}]}]}", 1);
        final Activity brand = started();
        SdkTesting.await(() -> text(brand).contains("|共有2条车源信息|") && text(brand).contains("|大众迈腾 2019款|") && !text(brand).contains("本田"));
    }

    /** The main module's 联盟车源 route opens the market on the union source. */
    @Test
    public void theUnionSourceRouteOpensTheMarketOnTheUnionSource() throws Exception {
        com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil.toUnionSourceList(Robolectric.buildActivity(Activity.class).setup().get());
        final Activity union = started();
        SdkTesting.await(() -> text(union).contains("条车源信息|"));
        assertEquals("联盟车源", ((TextView) union.findViewById(R.id.tv_source)).getText().toString());
    }

    /** The market list, recreated (a turn of the phone), holds its one list, not a second over it. */
    @Test
    public void aRecreatedMarketListHoldsOneList() throws Exception {
        CarSourceRouteConfig.openCarSourceList(Robolectric.buildActivity(Activity.class).setup().get(), "{}", 1);
        org.robolectric.android.controller.ActivityController<? extends Activity> market = CarScreensBackendTest.opened();
        SdkTesting.await(() -> text(market.get()).contains("|共有3条车源信息|"));
        market.recreate();
        SdkTesting.await(() -> text(market.get()).contains("|本田雅阁 2020款|"));
        List<android.support.v4.app.Fragment> lists = new ArrayList<>(((FragmentActivity) market.get()).getSupportFragmentManager().getFragments());
        lists.removeIf(fragment -> !(fragment instanceof com.lanvitor.newsourcecar.CarMarketFragment));
        assertEquals(1, lists.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMarketsRowsNameTheCityOfTheirAreaCode() throws Exception {
        Map<String, String> car = marketCar("m-44", "b-kia", "起亚K5 2019款", "12");
        car.put("area", (String) LibEndpoints.shop(backend).get("cityCode"));
        ((List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS)).add(car);
        // a city of the place dictionary (the location picker's), not the shop's
        CoreEndpoints.addPlace(backend, null, "310000", "上海");
        CoreEndpoints.addPlace(backend, "310000", "310100", "上海");
        Map<String, String> far = marketCar("m-45", "b-kia", "起亚K3 2018款", "8");
        far.put("area", "310100");
        ((List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS)).add(far);
        com.lanvitor.android.router.core.Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "scheme://open/carSourceList?isHome=0");
        final Activity all = started();
        SdkTesting.await(() -> text(all).contains("|起亚K5 2019款|") && text(all).contains("|起亚K3 2018款|"));
        assertTrue(text(all), text(all).contains("|杭州|") && !text(all).contains(car.get("area")) && text(all).contains("|上海|") && !text(all).contains("310100"));
    }

    /** The shown row view that reads the car's model. */
    private static View model(Activity list, String words) {
        return CarScreensBackendTest.statusChip(list.getWindow().getDecorView(), words);
    }

    /**
     * 集团车源's tile counts the group's cars its list shows, each naming its place; a row
     * opens its car and reads as read when the list opens again, the others don't.
     */
    @Test
    public void theGroupMarketsRowsNameTheirPlaceAndOpenTheirCar() throws Exception {
        LibEndpoints.cars(backend).get("car-41").put("city", LibEndpoints.shop(backend).get("cityCode"));
        CarListEndpoints.addCar(backend, "c-991", "日产天籁 2019款", "LGB0991", "S-99", "二店", "zaishou", "15.80万");
        // the account's shops (its own and its shop picker's) make the group, a union ally's shop not;
        // the account of 二店, its list asked with the token as ServiceAccessor sends it
        CoreEndpoints.addAccount(backend, "13800000041", "secret41", Collections.<String, Object>singletonMap("store", "S-99"));
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-41\",\"loginName\":\"13800000041\","
                + "\"store\":\"S-99\",\"token\":\"t-41\"}", User.class));
        CoreEndpoints.addShop(backend, "330100", "杭州", (String) LibEndpoints.shop(backend).get("code"), (String) LibEndpoints.shop(backend).get("name"));
        CarListEndpoints.addCar(backend, "c-992", "别克君威 2019款", "LSG0992", "S-990", "盟友车行", "zaishou", "13.80万");
        Activity source = CarScreensBackendTest.open("dfc://open/findCarSource");
        final TextView tile = source.findViewById(R.id.tv_find_car_source_group_car_info);
        SdkTesting.await(() -> tile.getText().length() > 0);
        int count = Integer.parseInt(tile.getText().toString().replaceAll("共有(\\d+)辆车.*", "$1"));
        assertEquals(FilterResultActivity.class.getName(), SdkTesting.tap(source, tile));
        final Activity group = started();
        SdkTesting.await(() -> text(group).contains("|大众 帕萨特 2019款 330TSI 豪华版|"));
        assertTrue(text(group), text(group).contains("|18.60万|") && text(group).contains("|" + LibEndpoints.shop(backend).get("cityName") + "|")
                && text(group).contains("|日产天籁 2019款|") && !text(group).contains("本田雅阁") && !text(group).contains("别克君威"));
        View row = model(group, "大众 帕萨特 2019款 330TSI 豪华版");
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.Adapter rows = ((android.widget.AdapterView<?>) row.getParent()).getAdapter();
        assertEquals(count, rows instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) rows).getWrappedAdapter().getCount() : rows.getCount());
        // its 品牌 tab lists the brands of the dictionary that names the cars
        CoreEndpoints.addBrand(backend, "B1", "大众", "D");
        SdkTesting.tap(group, group.findViewById(R.id.rl_brand));
        final View brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> {
            SdkTesting.layOut(brands, 1600);
            return SdkTesting.text(brands).contains("|大众|");
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lanvitor.sourcecar.utils.CommonUtils.class, "lastClickTime", 0L);
        SdkTesting.tap(group, model(group, "大众 帕萨特 2019款 330TSI 豪华版"));
        final Activity detail = started();
        SdkTesting.await(() -> text(detail).contains("大众 帕萨特 2019款 330TSI 豪华版"));

        Activity again = CarScreensBackendTest.open("dfc://open/findCarSource");
        SdkTesting.tap(again, again.findViewById(R.id.tv_find_car_source_group_car_info));
        final Activity reopened = started();
        SdkTesting.await(() -> text(reopened).contains("|日产天籁 2019款|") && model(reopened, "大众 帕萨特 2019款 330TSI 豪华版").isSelected());
        assertTrue(!model(reopened, "日产天籁 2019款").isSelected());
    }

    @Test
    public void aSubscriptionsRowOpensItsCarsWithTheAuctionsMark() throws Exception {
        com.google.gson.JsonObject subscription = SingleInstanceUtils.getGsonInstance().fromJson(
                "{id:41,series:'',brand_code:'b-honda',price_low:0,price_high:0,year_start:0,year_end:0,title:{main:'本田',sub:'全国'}}", com.google.gson.JsonObject.class);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.get(2).put("auction", "auctioning");
        LibsEndpoints.subscriptions(backend).clear();
        LibsEndpoints.subscriptions(backend).put(41, subscription);
        Activity manage = Robolectric.buildActivity(com.lanvitor.subscribe.activity.ManageSubscribeActivity.class).setup().get();
        final ListView rows = manage.findViewById(android.R.id.list);
        SdkTesting.await(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 1);
        View row = ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getView(0, null, rows);
        row.findViewById(com.subscribe.R.id.ll_manage_subs_item).performClick();

        final Activity cars = started();
        assertEquals(MySubsListActivity.class, cars.getClass());
        // its car of the fast auction shows with the auction's mark
        SdkTesting.await(() -> text(cars).contains("本田雅阁 2020款"));

        // the route with a type lists the subscribed cars, the mark at its size; a row opens
        // its car and 管理订阅 the management page
        // from the app's home, as a user comes to it
        Activity home = Robolectric.buildActivity(com.lanvitor.fengche.sdk.mainmodule.MainActivity.class).setup().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the steps before started
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(home, "dfc://open/subscribeCarList?type=1");
        final Activity routed = started();
        SdkTesting.await(() -> text(routed).contains("|本田雅阁 2020款|"));
        // each row names its car's place
        assertTrue(text(routed), text(routed).contains("|北京|"));
        SdkTesting.layOut(routed.getWindow().getDecorView(), 1920);
        ListView list = routed.findViewById(android.R.id.list);
        View carRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView model = list.getChildAt(i).findViewById(com.subscribe.R.id.tv_model);
            carRow = model != null && "本田雅阁 2020款".contentEquals(model.getText()) ? list.getChildAt(i) : carRow;
        }
        assertTrue(carRow != null);
        View mark = carRow.findViewById(com.subscribe.R.id.iv_mark_tag);
        assertTrue(mark.getWidth() + "x" + mark.getHeight(), mark.getHeight() > 0 && mark.getWidth() == 2 * mark.getHeight()
                && mark.getHeight() < carRow.getHeight());
        // the app's start registers its local receivers once per process, with that start's
        // application: this test's application gets them as its own start would
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.LocalBroadcastManager.class, "mInstance", null);
        com.lanvitor.fengche.receiver.NiuSdkReceiver.registerCheNiuSdkReceiver(
                android.support.v4.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
        // the list's double-tap guard forgets the tap on the subscription's row
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lanvitor.baselib.util.CommonUtils.class, "lastClickTime", 0L);
        assertTrue(SdkTesting.tap(routed, carRow) != null);
        ArrayList<View> found = new ArrayList<>();
        routed.getWindow().getDecorView().findViewsWithText(found, "管理订阅", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(com.lanvitor.subscribe.activity.ManageSubscribeActivity.class.getName(), SdkTesting.tap(routed, found.get(0)));
    }
}
