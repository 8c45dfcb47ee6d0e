package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assessment's purchase part, opened as the app opens a new assessment: the 4S rows (是否置换
 * with its details) show only for a 4S shop, a tap on 是/否 opens and hides the details, the saved
 * assessment carries the choice, and no field shows without its label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.assesspurchase")
public class AssessPurchaseRowsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** Signs in a user of a shop of the given type (1 and 2 are 4S shops) and opens a new assessment's page. */
    private static Activity assessment(int storeType) throws Exception {
        CoreEndpoints.addAccount(backend, "13800000082", "secret82", Collections.<String, Object>singletonMap("store", "S-82"));
        CoreEndpoints.tokens(backend).put("t-82", "13800000082");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-82\",\"loginName\":\"13800000082\","
                + "\"nickName\":\"韩评估\",\"store\":\"S-82\",\"storeType\":" + storeType + ",\"token\":\"t-82\","
                + "\"resources\":[\"ACCREDIT-CAR-BASIC\",\"SHIELD-APPRAISER\"]}", User.class));
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the assessment binds the upload service as on a device
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
        LibEndpoints.cars(backend).clear();
        Router.start(home, "dfc://open.present/createNewAssess?brandCode=B82&seriesCode=S82&modelCode=M82&modelName=330TSI&mileage=3.2&plateTime=2019-06");
        Activity assess = CarScreensBackendTest.started();
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        SdkTesting.layOut(assess.getWindow().getDecorView(), 1920);
        return assess;
    }

    private static View purchasePart(Activity assess) {
        return assess.findViewById(R.id.carlib_assess_container_purchase_info);
    }

    private static void shownFields(View view, List<EditText> into) {
        if (view instanceof EditText && view.isShown()) {
            into.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownFields(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void aShopThatIsNot4SSeesNoneOfThe4SRows() throws Exception {
        Activity assess = assessment(0);
        String shown = SdkTesting.text(purchasePart(assess));
        for (String row : new String[]{"是否置换", "是否内购", "置换车型", "推荐人"}) {
            assertFalse(shown, shown.contains(row));
        }
        assertTrue(shown, shown.contains("过户"));
    }

    @Test
    public void a4SShopsTapOnYesOpensTheSubstitutionDetailsAndNoHidesThem() throws Exception {
        Activity assess = assessment(1);
        View choice = assess.findViewById(R.id.rg_create_assess_evaluate_info_is_substitution);
        View carModel = assess.findViewById(R.id.et_create_assess_evaluate_info_substitution_car_model);
        assertTrue(SdkTesting.text(purchasePart(assess)).contains("是否置换"));
        assertFalse(carModel.isShown());
        SdkTesting.tap(assess, reveal(assess, labelled(choice, "是")));
        assertTrue(carModel.isShown());
        assertTrue(SdkTesting.text((View) carModel.getParent()).startsWith("置换车型|"));
        SdkTesting.tap(assess, reveal(assess, labelled(choice, "否")));
        assertFalse(carModel.isShown());
    }

    @Test
    public void a4SShopsSavedAssessmentCarriesTheSubstitutionTapped() throws Exception {
        Activity assess = assessment(2);
        EditText vin = assess.findViewById(R.id.et_create_assess_evaluate_info_substitution_car_vin);
        assertFalse(vin.isShown());
        SdkTesting.tap(assess, reveal(assess, labelled(assess.findViewById(R.id.rg_create_assess_evaluate_info_is_substitution), "是")));
        SdkTesting.tap(assess, reveal(assess, vin));
        vin.setText("LSVAM4187C2184882");
        SdkTesting.tap(assess, assess.findViewById(R.id.carlib_create_assess_car_save));
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());
        Map<String, Object> car = LibEndpoints.cars(backend).values().iterator().next();
        assertEquals(true, car.get("substitution"));
        assertEquals("LSVAM4187C2184882", car.get("substitutionCarVin"));
    }

    @Test
    public void a4SShopsPickersOfferItsPeopleTheirTitlesAndTheSeriesAndTheSavedAssessmentCarriesThePicks() throws Exception {
        CoreEndpoints.addAccount(backend, "13800000080", "secret80", Collections.<String, Object>singletonMap("store", "S-82"))
                .user.put("role", Collections.singletonList("销售经理"));
        CoreEndpoints.accounts(backend).get("13800000080").user.put("nickName", "周推荐");
        CoreEndpoints.addSeries(backend, "B82", "S82", "帕萨特");
        Activity assess = assessment(1);
        SdkTesting.tap(assess, reveal(assess, labelled(assess.findViewById(R.id.rg_create_assess_evaluate_info_is_substitution), "是")));
        // the lists come with the page: a tap before they are answered toasts 数据为空
        Object purchase = ReflectionHelpers.getField(assess, "assessPurchaseFragment");
        SdkTesting.await(() -> ReflectionHelpers.getField(purchase, "references") != null
                && ReflectionHelpers.getField(purchase, "referenceTitles") != null && ReflectionHelpers.getField(purchase, "carModelList") != null);
        for (int id : new int[]{R.id.et_create_assess_evaluate_info_recommended_person,
                R.id.et_create_assess_evaluate_info_recommended_person_job, R.id.et_create_assess_evaluate_info_substitution_car_model}) {
            int confirm = com.lanvitor.android.sdk.widget.R.id.fcprompt_option_picker_tv_confirm;
            SdkTesting.tap(assess, reveal(assess, assess.findViewById(id)));
            SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(confirm) != null);
            ShadowDialog.getLatestDialog().findViewById(confirm).performClick();
        }
        SdkTesting.tap(assess, assess.findViewById(R.id.carlib_create_assess_car_save));
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());
        Map<String, Object> car = LibEndpoints.cars(backend).values().iterator().next();
        assertEquals("周推荐|销售经理|帕萨特", car.get("recommendedPerson") + "|" + car.get("recommendedTitle") + "|" + car.get("substitutionCarModel"));
    }

    @Test
    public void aNewAssessmentsPurchasePartShowsOnlyItsLabelledFields() throws Exception {
        Activity assess = assessment(0);
        List<EditText> fields = new ArrayList<>();
        shownFields(purchasePart(assess), fields);
        assertEquals(2, fields.size());
        assertTrue(SdkTesting.text((View) fields.get(0).getParent()).startsWith("评估报价|"));
        assertTrue(SdkTesting.text((View) fields.get(1).getParent()).startsWith("预计整备费|"));
    }
}
