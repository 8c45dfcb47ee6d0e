package com.lanvitor.fengche.crm.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.router.CustomerToFollowBean;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.ContractRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowCustomerNeedView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowTxtVoiceView;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Writing a follow-up after a call: it is kept with the phone as the contact; no text, nothing sent.
 * The customer page's follow-up form shows each of its sections once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerFollowTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        // The contact methods come from the dictionary the app keeps after its start-up refresh.
        Realm.init(RuntimeEnvironment.getApplication());
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(DictModel.class);
            r.copyToRealm(SingleInstanceUtils.getGsonInstance().fromJson(
                    "{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class));
            r.copyToRealm(SingleInstanceUtils.getGsonInstance().fromJson(
                    "{\"type\":\"communication-type\",\"code\":\"visit\",\"name\":\"到店\",\"dindex\":2}", DictModel.class));
        });
        realm.close();
        CustomersEndpoints.follows(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static CustomerFollowActivity open() {
        Intent intent = new Intent()
                .putExtra(CustomerFollowActivity.KEY_CUSTOMER_ID, "c-1")
                .putExtra(CustomerFollowActivity.KEY_BELONG_TO_ME, true)
                .putExtra(CustomerFollowActivity.KEY_PHONE_COMMUNICATE, true);
        return Robolectric.buildActivity(CustomerFollowActivity.class, intent).setup().get();
    }

    @Test
    public void aFollowUpAfterACallIsKept() throws Exception {
        final CustomerFollowActivity page = open();
        ((EditText) page.findViewById(R.id.customer_follow_record_text)).setText("电话沟通，周六到店");
        page.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(1, CustomersEndpoints.follows(backend).size());
        Map<String, Object> follow = CustomersEndpoints.follows(backend).get(0);
        assertEquals("c-1", follow.get("customerId"));
        assertEquals("电话沟通，周六到店", follow.get("text"));
        assertEquals("phone", follow.get("communicationType"));
    }

    @Test
    public void aFollowUpWithoutTextIsNotSent() {
        CustomerFollowActivity page = open();
        page.findViewById(R.id.base_toolbar_submit).performClick();
        assertFalse(page.isFinishing());
        assertTrue(CustomersEndpoints.follows(backend).isEmpty());
    }

    /** The customer page's follow-up button opens the follow-up form with each of its sections once. */
    @Test
    public void theCustomerPagesFollowUpFormShowsEachSectionOnce() throws Exception {
        final CustomerInfoActivityV2 customer = Robolectric.buildActivity(CustomerInfoActivityV2.class,
                new Intent().putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, "c-1")).setup().get();
        // the button opens the form once the customer's detail has come (the page shows the name)
        SdkTesting.await(() -> SdkTesting.shown(customer, 1920).contains("张三|"));
        customer.findViewById(R.id.customer_info_follow).performClick();
        Intent next = shadowOf(customer).getNextStartedActivity();
        assertEquals(com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.class.getName(),
                next.getComponent().getClassName());
        View form = Robolectric.buildActivity(com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.class, next)
                .setup().get().findViewById(android.R.id.content);
        assertEquals(1, count(form, ContractRecordView.class));
        assertEquals(1, count(form, FollowCustomerNeedView.class));
        assertEquals(1, count(form, FollowTxtVoiceView.class));
        assertEquals(1, count(form, RecyclerView.class, R.id.customer_follow_record_images));
        assertEquals(1, count(form, EditText.class, R.id.customer_follow_record_text));
    }

    /** A new opportunity's follow-up form opens for a customer whose detail has no matched cars. */
    @Test
    public void aNewOpportunityFormOpensForACustomerWithoutMatchedCars() throws Exception {
        final boolean[] served = {false};
        backend.on("/v4/customers/c-190", request -> {
            served[0] = true;
            return "{\"success\":true,\"code\":\"0\",\"message\":\"\",\"msg\":\"\",\"data\":"
                    + "{\"customerView\":{\"id\":\"c-190\",\"level\":\"H\",\"levelName\":\"H\",\"belongSales\":\"u-1\",\"shopCode\":\"S-1\"},"
                    + "\"customerAuditStatus\":\"\",\"intentionCarViews\":[]}}";
        });
        Intent intent = new Intent()
                .putExtra(com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.KEY_CUSTOMER_ID, "c-190")
                .putExtra(com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.KEY_ENTER_TYPE,
                        com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.ENTER_TYPE_NEW_BIZ_OPP_BUY_CAR);
        final Activity page = Robolectric.buildActivity(
                com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity.class, intent).setup().get();
        // the buy/sell selector is hidden once the customer's detail is applied
        SdkTesting.await(() -> served[0] && page.findViewById(R.id.addcustomer_follow_type_ctnr).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.customer_need_view).getVisibility());
        assertFalse(page.isFinishing());
    }

    /** A buy demand passed on to the follow-up form (parcelled) keeps the brands and series wanted. */
    @Test
    public void aBuyDemandPassedOnKeepsItsBrandsAndSeries() {
        CustomerToFollowBean bean = new CustomerToFollowBean();
        bean.setBuyDemand(SingleInstanceUtils.getGsonInstance().fromJson("{\"customerId\":\"c-1\",\"brandSeries\":"
                + "[{\"brand\":\"B1\",\"brandName\":\"大众\",\"series\":\"S1\",\"seriesName\":\"帕萨特\"}]}", BuyCarDemand.class));
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CustomerToFollowBean passed = CustomerToFollowBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNotNull(passed.getBuyDemand().getBrandSeries());
        assertEquals(1, passed.getBuyDemand().getBrandSeries().size());
        assertEquals("B1", passed.getBuyDemand().getBrandSeries().get(0).getBrand());
        assertEquals("帕萨特", passed.getBuyDemand().getBrandSeries().get(0).getSeriesName());
    }

    private static int count(View view, Class<?> type, int... id) {
        int found = type.isInstance(view) && (id.length == 0 || view.getId() == id[0]) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), type, id);
        }
        return found;
    }
}
