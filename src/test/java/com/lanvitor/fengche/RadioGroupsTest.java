package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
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
import java.util.Map;
import io.realm.Realm;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Radio buttons inside the groups their forms read, signed in and opened as the app opens them:
 * the assessment's car property and transfer, the new customer's 决策人是否到店.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class RadioGroupsTest {

    private static BackendServer backend;
    private Activity home;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000081", "secret81", Collections.<String, Object>singletonMap("store", "S-81"));
        CoreEndpoints.tokens(backend).put("t-81", "13800000081");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-81\",\"loginName\":\"13800000081\","
                + "\"nickName\":\"秦销售\",\"store\":\"S-81\",\"token\":\"t-81\",\"resources\":[\"ACCREDIT-CAR-BASIC\",\"SHIELD-APPRAISER\"]}", User.class));
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Scrolls the form as a finger would, till the view stands at the top of the scroll view. */
    private static View scrolledTo(Activity page, View view) {
        View scroll = view;
        while (!(scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        scroll.scrollBy(0, at[1] - top[1]);
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        return view;
    }

    @Test
    public void theAssessmentSavesTheCarPropertyAndTransferTapped() throws Exception {
        // the assessment binds the upload service as on a device
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
        LibEndpoints.cars(backend).clear();
        Router.start(home, "dfc://open.present/createNewAssess?brandCode=B81&seriesCode=S81&modelCode=M81&modelName=330TSI&mileage=3.2&plateTime=2019-06");
        final Activity assess = CarScreensBackendTest.started();
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        SdkTesting.tap(assess, scrolledTo(assess, labelled(assess.findViewById(R.id.car_lib_baseinfo_rg_car_property), "私户")));
        SdkTesting.tap(assess, scrolledTo(assess, labelled(assess.findViewById(R.id.rg_create_assess_evaluate_info_transfer_ownership), "外迁")));
        SdkTesting.tap(assess, assess.findViewById(R.id.carlib_create_assess_car_save));
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());
        Map<String, Object> car = LibEndpoints.cars(backend).values().iterator().next();
        assertEquals("2", car.get("ownership"));
        assertEquals("relocation", car.get("transferAreaType"));
    }

    /** The buy demand of the customer added with the phone 13900000081. */
    private static boolean ours(Map<String, Object> demand) {
        Map<String, Object> customer = SdkEndpoints.customers(backend).get(String.valueOf(demand.get("customerId")));
        return customer != null && "13900000081".equals(customer.get("phone"));
    }

    /**
     * The new-customer form as the customer list's + opens it, the name and a new phone typed in;
     * the shop's one source is 到店 and the app keeps the contact method 电话.
     */
    static Activity newCustomerForm(BackendServer backend, String name, String phone) throws Exception {
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "81", "walkin", "到店");
        DictModel contact = SingleInstanceUtils.getGsonInstance().fromJson("{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(DictModel.class);
            r.copyToRealm(contact);
        });
        realm.close();
        final Activity form = CarScreensBackendTest.open("dfc://open/kMouduleName4DFCCRMCreateCustomerVC");
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        return form;
    }

    /** Picks the form's source 到店 and its contact method 电话, as a user does before saving. */
    static void pickSourceAndContact(Activity form) throws Exception {
        SdkTesting.tap(form, form.findViewById(R.id.ll_source));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        final Activity picker = Robolectric.buildActivity(ChooseSourceActivity.class, asked.intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("到店"));
        SdkTesting.tap(picker, labelled(picker.findViewById(R.id.recycler_view), "到店"));
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.await(() -> "到店".equals(((TextView) form.findViewById(R.id.tv_source_text)).getText().toString()));
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.contract_record_view), "电话")));
    }

    @Test
    public void aNewCustomersDeciderComingToTheStoreIsSaved() throws Exception {
        Activity form = newCustomerForm(backend, "秦先生", "13900000081");
        pickSourceAndContact(form);

        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.rg_decide_visit_store), "是")));
        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(() -> new java.util.ArrayList<>(CustomersEndpoints.buyDemands(backend).values()).stream().anyMatch(RadioGroupsTest::ours));
        Map<String, Object> demand = CustomersEndpoints.buyDemands(backend).values().stream().filter(RadioGroupsTest::ours).findFirst().get();
        assertEquals(String.valueOf(demand), 1, ((Number) demand.get("decidedPeopleHere")).intValue());
    }
}
