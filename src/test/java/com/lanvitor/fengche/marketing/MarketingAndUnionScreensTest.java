package com.lanvitor.fengche.marketing;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.activity.MyUnionsActivity;
import com.lanvitor.fengche.carunion.activity.UnionAddPartnerActivity;
import com.lanvitor.fengche.carunion.activity.UnionManageActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.lib.pic.presenter.selectcar.SelectCarPhotoToShareActivity;
import com.lanvitor.fengche.marketing.allperson.AddBrokerActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.BrokerManageActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketing and the car union, signed in: brokers, a car's picture shares and the union show what was stored. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.marketing.unionscreens")
public class MarketingAndUnionScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
        MarketingEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000051", "secret51", Collections.<String, Object>singletonMap("store", "S-5"));
        CoreEndpoints.tokens(backend).put("t-51", "13800000051");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-13800000051\",\"loginName\":\"13800000051\","
                + "\"nickName\":\"孙店长\",\"store\":\"S-5\",\"token\":\"t-51\"}", User.class));
    }

    private static String shown(Activity page) {
        return SdkTesting.shown(page, 4000);
    }

    private static Activity started(Activity from) throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** A car of the shop's stock as its record form keeps it, with two pictures. */
    private static void car(String id) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", id);
        car.put("brandName", "大众");
        car.put("seriesName", "帕萨特");
        car.put("modelName", "2019款 330TSI");
        car.put("exhibitionPrice", "18.5");
        car.put("mileage", "2.1");
        car.put("firstLicensePlateDate", "2019-06");
        List<Map<String, Object>> pictures = Arrays.asList(Collections.<String, Object>singletonMap("pictureBig", backend.url() + "/pic/" + id + "-1.jpg"),
                Collections.<String, Object>singletonMap("pictureBig", backend.url() + "/pic/" + id + "-2.jpg"));
        car.put("pictures", pictures);
        LibEndpoints.cars(backend).put(id, car);
    }

    @Test
    public void aBrokerAddedIsListedUnderMyBrokers() throws Exception {
        AddBrokerActivity add = Robolectric.buildActivity(AddBrokerActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_broker_name)).setText("周经纪");
        ((EditText) add.findViewById(R.id.et_broker_phone_num)).setText("13900000051");
        ((EditText) add.findViewById(R.id.et_fee)).setText("800");
        add.findViewById(R.id.bt_save_info).performClick();
        SdkTesting.await(add::isFinishing);

        BrokerManageActivity brokers = Robolectric.buildActivity(BrokerManageActivity.class).setup().get();
        SdkTesting.await(() -> shown(brokers).contains("周经纪"));
    }

    @Test
    public void aCarsPicturesComeToItsPictureTemplatesAndItsNinePhotoShare() throws Exception {
        car("c-51");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(host, "dfc://open/meituHandler?carId=c-51");
        SelectCarPhotoToShareActivity templates = (SelectCarPhotoToShareActivity) started(host);
        android.support.v7.widget.RecyclerView photos = templates.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> photos.getAdapter().getItemCount() == 2);

        Router.start(host, "dfc://open/duotuHandler?carId=c-51");
        NinePhotoActivity nine = (NinePhotoActivity) started(host);
        // the car's two pictures and its share QR code
        SdkTesting.await(() -> shown(nine).contains("已选择3张照片|"));
    }

    @Test
    public void aNumericCarTypeInTheExtraDataStillOpensTheNinePhotoShare() throws Exception {
        car("c-58");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(host, "dfc://open/duotuHandler?carId=c-58&extraData="
                + java.net.URLEncoder.encode("{\"tangeCheCarType\":2}", "UTF-8"));
        NinePhotoActivity nine = (NinePhotoActivity) started(host);
        assertEquals("2", nine.getIntent().getStringExtra("car_type"));
    }

    @Test
    public void theUnionTakesTheShopsRegionAndListsItsAlliesWithTheirShops() throws Exception {
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        SdkEndpoints.shop(backend).put("code", "S-5");
        SdkEndpoints.shop(backend).put("provinceCode", "330000");
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("linkMan", "孙店长");
        setting.put("linkPhone", "13800000051");
        MarketingEndpoints.unionSettings(backend).put("S-5", setting);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("shopName", "城东车行");
        info.put("linkMan", "吴老板");
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", "m51");
        message.put("type", 1);
        message.put("content", "城东车行申请与您结盟");
        message.put("dateCreate", "2026-12-01");
        message.put("shopCode", "S7");
        message.put("shopInfoDto", info);
        MarketingEndpoints.unionMessages(backend).put("m51", message);
        Map<String, Object> near = new LinkedHashMap<>();
        near.put("shopCode", "S8");
        near.put("shopName", "西湖车行");
        near.put("province", "330000");
        near.put("type", 2);
        near.put("shopInfoDto", Collections.singletonMap("shopName", "西湖车行"));
        MarketingEndpoints.unionShops(backend).put("S8", near);
        Map<String, Object> far = new LinkedHashMap<>(near);
        far.put("shopCode", "S9");
        far.put("shopName", "沪上车行");
        far.put("province", "310000");
        far.put("shopInfoDto", Collections.singletonMap("shopName", "沪上车行"));
        MarketingEndpoints.unionShops(backend).put("S9", far);

        // Not yet joined, 车联合 keeps the shop's own region, where 添加盟友 recommends shops
        MarketingEndpoints.unionSettings(backend).remove("S-5");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.lanvitor.fengche.util.navigator.ProtocolJumpUtil.checkUnionManage(host);
        started(host);
        final UnionAddPartnerActivity joining = Robolectric.buildActivity(UnionAddPartnerActivity.class).setup().get();
        SdkTesting.await(() -> shown(joining).contains("在 浙江 找到如下推荐门店:|") && shown(joining).contains("西湖车行"));
        assertTrue(!shown(joining).contains("沪上车行"));
        MarketingEndpoints.unionSettings(backend).put("S-5", setting);

        UnionManageActivity manage = Robolectric.buildActivity(UnionManageActivity.class).setup().get();
        SdkTesting.await(() -> shown(manage).contains("所在地区: 浙江|"));
        UnionAddPartnerActivity add = Robolectric.buildActivity(UnionAddPartnerActivity.class).setup().get();
        SdkTesting.await(() -> shown(add).contains("在 浙江 找到如下推荐门店:|"));

        // the application accepted (as the union's messages accept it), the shop is an ally
        assertTrue(RetrofitFactory.getUnionInstance().create(UnionApiService.class).unionAcceptAlly("m51").execute().isSuccessful());
        MyUnionsActivity allies = Robolectric.buildActivity(MyUnionsActivity.class).setup().get();
        SdkTesting.await(() -> shown(allies).contains("城东车行|"));
        // its contact is in the card's folded part
        SdkTesting.tap(allies, allies.findViewById(R.id.union_store_item_fold_btn));
        SdkTesting.await(() -> shown(allies).contains("联系：吴老板|"));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) allies.findViewById(R.id.rv_my_unions)).getAdapter().getItemCount());
    }
}
