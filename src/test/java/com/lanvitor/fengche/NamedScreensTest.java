package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.GroupFragment;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportGroupActivity;
import com.lanvitor.fengche.ui.activity.stock.StockAdviceActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens whose layouts were mended, opened signed in as the app opens them: a report, the
 * customer list and its filter, a new customer saved with its contact record, a workbench icon,
 * stock advice and detecting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.ui.activity")
public class NamedScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(ScreensEndpoints.register());
        CarListEndpoints.register();
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000003", "secret3", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-3", "13800000003");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-3\",\"loginName\":\"13800000003\","
                + "\"store\":\"S-1\",\"token\":\"t-3\",\"resources\":[\"APP-USER-MANAGER\",\"APP-CAR_DETAIL-INSPECT_EDIT\"]}", User.class));
    }

    /** The texts of the page laid out at a phone's size (a RecyclerView makes its rows in a layout pass). */
    private static String text(Activity page) {
        View root = page.getWindow().getDecorView();
        SdkTesting.layOut(root, 1920);
        return ShopJobsBackendTest.text(root);
    }

    @Test
    public void theGroupReportOpensInItsContainer() throws Exception {
        final Activity report = open("dfc://open/ReportGroup");
        assertEquals(ReportGroupActivity.class, report.getClass());
        SdkTesting.await(() -> ((FragmentActivity) report).getSupportFragmentManager().findFragmentById(R.id.layout) instanceof GroupFragment
                && text(report).contains(" 至 "));
    }

    @Test
    public void theCustomerListFiltersByTheLevelChosen() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-1", "钱先生", "13900000031", "A", "u-3", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "k-2", "孙女士", "13900000032", "B", "u-3", "S-1");
        final Activity list = open("dfc://open/customerList");
        SdkTesting.await(() -> text(list).contains("钱先生") && text(list).contains("孙女士"));
        TextView condition = list.findViewById(R.id.customer_title_condition_name);
        assertEquals("筛选", condition.getText().toString());

        list.findViewById(R.id.customer_condition_chooser).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup levels = filter.getContentView().findViewById(R.id.customer_condition_levels_group);
        assertEquals("A级", ((TextView) levels.getChildAt(2)).getText().toString());
        levels.getChildAt(2).performClick();
        filter.getContentView().findViewById(R.id.customer_condition_confirm).performClick();
        SdkTesting.await(() -> text(list).contains("钱先生") && !text(list).contains("孙女士"));
        // the filter picked: the same word, in the colour of a filter in use
        assertEquals("筛选", condition.getText().toString());
        assertEquals(list.getResources().getColor(R.color.base_fc_c1), condition.getCurrentTextColor());
    }

    @Test
    public void aNewCustomerIsSavedWithItsContactRecord() throws Exception {
        // the contact methods the app keeps from its start-up dictionary
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(DictModel.class);
            r.copyToRealm(SingleInstanceUtils.getGsonInstance().fromJson(
                    "{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class));
        });
        realm.close();
        SdkEndpoints.customers(backend).clear();

        final Activity form = open("dfc://open/kMouduleName4DFCCRMCreateCustomerVC");
        final ViewGroup contact = form.findViewById(R.id.contract_record_communication_label);
        SdkTesting.await(() -> ShopJobsBackendTest.text(contact).contains("电话"));
        ((EditText) form.findViewById(R.id.et_name)).setText("赵先生");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        form.findViewById(R.id.ll_source).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("data", new SimpleItemViewModel("walkin,1", "到店")));
        SdkTesting.await(() -> "到店".equals(((TextView) form.findViewById(R.id.tv_source_text)).getText().toString()));
        click(contact, "电话");
        form.findViewById(R.id.tv_submit).performClick();

        SdkTesting.await(() -> String.valueOf(SdkEndpoints.customers(backend).values()).contains("赵先生"));
        // the contact record went with it: a follow-up by phone
        assertTrue(String.valueOf(CustomersEndpoints.follows(backend)).contains("communicationType=phone"));
    }

    private static boolean click(View view, String shown) {
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), shown)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aTappedWorkbenchIconOpensStockAdviceWithTheShopsSeries() throws Exception {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("id", "w-1");
        icon.put("icon", backend.url() + "/img/w-1.png");
        icon.put("text", "库存建议");
        icon.put("protocol", "dfc://open/stockSuggestHome");
        SdkEndpoints.workbench(backend).put("workbench", Collections.singletonList(icon));
        CarListEndpoints.addCar(backend, "c-33", "本田雅阁 2020款", "LHG0033", "S-1", "一店", "zaishou", "16.80万").addProperty("series", "s-accord");

        final Activity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        SdkTesting.await(() -> text(main).contains("库存建议"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened itself
        }
        main.findViewById(R.id.rl_1).performClick();

        final Activity advice = ShopJobsBackendTest.started();
        assertEquals(StockAdviceActivity.class, advice.getClass());
        SdkTesting.await(() -> text(advice).contains("s-accord|当前在售1辆 | 周期出售0辆|"));
    }

    @Test
    public void detectingACarWithoutAReportShowsItsPartsPictures() throws Exception {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isExist", false);
        LibEndpoints.reports(backend).put("car-10", Collections.<String, Object>singletonMap("info", info));

        final Activity detecting = open("dfc://open/SCCDetection?carId=car-10&hasAuthority=true");
        assertEquals(DetectingActivity.class, detecting.getClass());
        SdkTesting.await(() -> detecting.findViewById(R.id.lib_detecting_exterior_image) != null);
        // the next parts with a picture: the skeleton and the interior
        ((DetectingActivity) detecting).showPart(1);
        SdkTesting.await(() -> detecting.findViewById(R.id.lib_detecting_skeleton_image) != null);
        ((DetectingActivity) detecting).showPart(3);
        SdkTesting.await(() -> detecting.findViewById(R.id.lib_detecting_interior_image) != null);
    }
}
