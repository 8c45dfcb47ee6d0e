package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryEndActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.rnlibrary.activity.CarSourceRnActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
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

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of the c/d layouts at a phone's size, signed in against the stand-in: the record-car
 * form's rows open their pickers, a damage is recorded on a part, the market's search for a
 * keyword shows its subscription header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PhoneLayoutsCTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.tokens(backend).put("t-61", "13800000061");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{id:'u-61',loginName:'13800000061',token:'t-61',store:'"
                + LibEndpoints.shop(backend).get("code") + "',resources:['ACCREDIT-CAR-BASIC']}", User.class));
    }

    @Test
    public void theRecordCarRowsOpenTheirPickersWhereTheyShow() throws Exception {
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
        ProtocolJumpUtil.startRecordCar(Robolectric.buildActivity(Activity.class).setup().get());
        Activity record = started();
        assertEquals(RecordCarActivity.class, record.getClass());

        assertEquals(CarBrandSelectActivity.class.getName(), tapStill(record, R.id.record_car_ll_brand_type));
        assertEquals(ColorSelectActivity.class.getName(), tapStill(record, R.id.record_car_ll_car_color));
        assertEquals(CarOrCustomerLoacationActivity.class.getName(), tapStill(record, R.id.record_car_ll_car_location));
        // each row holds its value, and the form below them has its room
        assertTrue(record.findViewById(R.id.record_car_tv_brand_type).getHeight() > 0);
        assertTrue(record.findViewById(R.id.record_car_et_vin_code).getHeight() > 0);
    }

    /**
     * A tap where the row shows on the form laid out at a phone's size: the view that takes it (the
     * deepest clickable view under the row's middle) is the row, and its click opens what it opens.
     */
    private static String tapStill(Activity form, int row) {
        View root = form.getWindow().getDecorView();
        SdkTesting.layOut(root, 1920);
        View shown = form.findViewById(row);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        assertEquals(shown, clickableAt(root, at[0] + shown.getWidth() / 2, at[1] + shown.getHeight() / 2));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the form started before
        }
        shown.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The deepest shown clickable view under the point (window coordinates). */
    private static View clickableAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = clickableAt(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    @Test
    public void aDamageIsRecordedOnTheChosenPart() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = DetectingHelper.getDetectingRealm();
        realm.beginTransaction();
        DamageLevelModel slight = new DamageLevelModel();
        slight.setDamageOptionId(61);
        slight.setText("轻微");
        DamageOptionModel scratch = new DamageOptionModel();
        scratch.setDamageType("HH");
        scratch.setDamageName("划痕");
        scratch.setDamageLevel(new RealmList<>(slight));
        PositionModel bumper = new PositionModel();
        bumper.setDamageCode("wg6101");
        bumper.setName("前保险杠");
        bumper.setDamageOption(new RealmList<>(scratch));
        BlockModel block = new BlockModel();
        block.setAreaSmallCode("wg61");
        block.setDamageCodeList(new RealmList<>(bumper));
        realm.copyToRealmOrUpdate(block);
        realm.commitTransaction();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isExist", false);
        LibEndpoints.reports(backend).put("car-61", new LinkedHashMap<>(Collections.<String, Object>singletonMap("info", info)));

        Activity parts = Robolectric.buildActivity(ChooseInjuryActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseInjuryActivity.class)
                .putExtra("EXTRA_TYPE", "EXTERIOR").putExtra("EXTRA_AREA", "wg61").putExtra("EXTRA_CAR_ID", "car-61")
                .putExtra("EXTRA_ENTER_TYPE", AddInjuryActivity.ENTER_TYPE_EXTERIOR)).setup().get();
        final RecyclerView partList = parts.findViewById(R.id.lib_detecting_choose_injury_part_rv);
        SdkTesting.await(() -> SdkTesting.shown(parts, 1920).contains("前保险杠") && partList.getChildCount() == 1);
        assertEquals(AddInjuryActivity.class.getName(), SdkTesting.tap(parts, partList.getChildAt(0)));

        final Activity add = started();
        SdkTesting.layOut(add.getWindow().getDecorView(), 1920);
        RecyclerView levels = add.findViewById(R.id.lib_detecting_choose_injury_rv);
        String shown = SdkTesting.shown(add, 1920);
        assertTrue(shown, shown.contains("损伤部件：前保险杠|") && shown.contains("划痕") && shown.contains("|轻微|"));
        assertTrue(add.findViewById(R.id.lib_detecting_choose_injury_labels).getHeight() > 0);
        assertTrue(add.findViewById(R.id.lib_detecting_remarks_et).getHeight() > 0);
        assertEquals(View.GONE, add.findViewById(R.id.lib_detecting_choose_injury_del).getVisibility());

        SdkTesting.tap(add, levels.getChildAt(0));
        assertTrue(((CheckBox) levels.getChildAt(0).findViewById(R.id.lib_detecting_damage_cb)).isChecked());
        add.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> String.valueOf(LibEndpoints.reports(backend).get("car-61").get("damageRecords")).contains("damageOptionId=61"));
        assertEquals(AddInjuryEndActivity.class, started().getClass());
    }

    @Test
    public void aSearchedKeywordShowsTheMarketsSubscribeHeader() throws Exception {
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.clear();
        market.add(SingleInstanceUtils.getGsonInstance().fromJson("{car_id:'m-61',brand_code:'b-kia',model:'起亚K5 2019款',price:'12',area:'北京'}", Map.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(host, "scheme://open/carSourceList?isHome=0");
        final Activity list = started();
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("|起亚K5 2019款|"));

        // the search page (a React Native page) hands back the keyword typed
        list.findViewById(com.lanvitor.newsourcecar.R.id.rl_search).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarSourceRnActivity.class.getName(), search.getComponent().getClassName());
        Router.invokeCallback(RNManager.getInstance().getCallBackId(), Collections.singletonMap("keyword", "起亚"));
        // the list lays out its subscribe header: the keyword's tag with 订阅 beside it
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("订阅"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SdkTesting.shown(list, 1920).contains("起亚|"));
        View subscribe = list.findViewById(com.lanvitor.newsourcecar.R.id.rl_addsub);
        assertTrue(subscribe.getHeight() > 0 && subscribe.getWidth() < 1080);
    }
}
