package com.lanvitor.fengche.crm.demand;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.LabelMultiSelectAdapter;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's buy and sell car demands: added, changed, and the intention cars chosen with a buy demand. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarDemandsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.buyDemands(backend).clear();
        CustomersEndpoints.sellDemands(backend).clear();
        CustomersEndpoints.intentionCars(backend).clear();
        IntentionCarHolder.getInstance().clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
    }

    private static ModifyBuyCarDemandActivity buy(String demandJson) {
        Intent intent = new Intent()
                .putExtra(ModifyBuyCarDemandActivity.KEY_CUSTOMER_ID, "c-1")
                .putExtra(ModifyBuyCarDemandActivity.KEY_SHOP_CODE, "S-1");
        if (demandJson != null) {
            intent.putExtra(ModifyBuyCarDemandActivity.KEY_BUY_DEMAND, demandJson);
        }
        return Robolectric.buildActivity(ModifyBuyCarDemandActivity.class, intent).setup().get();
    }

    private static void budget(Activity page, String from, String to) {
        ((EditText) page.findViewById(R.id.et_lower_price)).setText(from);
        ((EditText) page.findViewById(R.id.et_upper_price)).setText(to);
    }

    private static Number number(Map<String, Object> map, String key) {
        return (Number) map.get(key);
    }

    @Test
    public void aBuyDemandIsKeptWithTheIntentionCarsChosen() throws Exception {
        Car car = new Car();
        car.setId("car-9");
        car.setName("大众");
        car.setPrice("12.5万");
        IntentionCarHolder.getInstance().add(car);

        ModifyBuyCarDemandActivity page = buy(null);
        budget(page, "10", "15");
        page.submit();
        SdkTesting.await(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<String, Object> demand = CustomersEndpoints.buyDemands(backend).values().iterator().next();
        assertEquals("c-1", demand.get("customerId"));
        assertEquals(100000, number(demand, "budgetFrom").intValue());
        assertEquals(150000, number(demand, "budgetTo").intValue());
        Map<String, Object> intention = CustomersEndpoints.intentionCars(backend).values().iterator().next();
        assertEquals("car-9", intention.get("carId"));
        assertEquals("c-1", intention.get("customerId"));
        assertTrue(IntentionCarHolder.getInstance().getIntentionList().isEmpty());
    }

    @Test
    public void aBudgetTypedTheWrongWayRoundIsTurned() throws Exception {
        ModifyBuyCarDemandActivity page = buy(null);
        budget(page, "20", "5");
        page.submit();
        SdkTesting.await(page::isFinishing);
        Map<String, Object> demand = CustomersEndpoints.buyDemands(backend).values().iterator().next();
        assertEquals(50000, number(demand, "budgetFrom").intValue());
        assertEquals(200000, number(demand, "budgetTo").intValue());
    }

    @Test
    public void nothingEnteredClosesWithoutSaving() {
        ModifyBuyCarDemandActivity page = buy(null);
        page.submit();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertTrue(CustomersEndpoints.buyDemands(backend).isEmpty());
    }

    @Test
    public void aBuyDemandPassedInIsChanged() throws Exception {
        ModifyBuyCarDemandActivity first = buy(null);
        budget(first, "10", "15");
        first.submit();
        SdkTesting.await(first::isFinishing);
        String id = CustomersEndpoints.buyDemands(backend).keySet().iterator().next();

        ModifyBuyCarDemandActivity page = buy("{\"id\":\"" + id + "\",\"customerId\":\"c-1\",\"budgetFrom\":100000,\"budgetTo\":150000}");
        assertEquals("10.0", ((EditText) page.findViewById(R.id.et_lower_price)).getText().toString());
        budget(page, "8", "9");
        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals(1, CustomersEndpoints.buyDemands(backend).size());
        assertEquals(90000, number(CustomersEndpoints.buyDemands(backend).get(id), "budgetTo").intValue());
    }

    @Test
    public void aBudgetWithCentsIsStoredAsTyped() throws Exception {
        ModifyBuyCarDemandActivity page = buy(null);
        budget(page, "8.04", "12");
        page.submit();
        SdkTesting.await(page::isFinishing);
        Map<String, Object> demand = CustomersEndpoints.buyDemands(backend).values().iterator().next();
        assertEquals(80400, number(demand, "budgetFrom").intValue());
        assertEquals(120000, number(demand, "budgetTo").intValue());
    }

    @Test
    public void intentionCarsThatFailToSaveKeepTheScreenOpen() throws Exception {
        Car car = new Car();
        car.setId("car-9");
        car.setName("大众");
        car.setPrice("12.5万");
        IntentionCarHolder.getInstance().add(car);
        Intent intent = new Intent()
                .putExtra(ModifyBuyCarDemandActivity.KEY_CUSTOMER_ID, "c-404")
                .putExtra(ModifyBuyCarDemandActivity.KEY_SHOP_CODE, "S-1");
        ModifyBuyCarDemandActivity page = Robolectric.buildActivity(ModifyBuyCarDemandActivity.class, intent).setup().get();
        page.submit();
        SdkTesting.await(() -> page.isFinishing() || "客户不存在".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals(1, IntentionCarHolder.getInstance().getIntentionList().size());
        assertTrue(CustomersEndpoints.intentionCars(backend).isEmpty());
    }

    private static ModifySellDemandActivity sell(String demandJson) {
        Intent intent = new Intent().putExtra(ModifySellDemandActivity.KEY_SHOP_CODE, "S-1");
        if (demandJson != null) {
            intent.putExtra(ModifySellDemandActivity.KEY_SELL_DEMAND, demandJson);
        } else {
            intent.putExtra(ModifySellDemandActivity.KEY_CUSTOMER_ID, "c-1");
        }
        return Robolectric.buildActivity(ModifySellDemandActivity.class, intent).setup().get();
    }

    @Test
    public void aSellDemandIsAddedChangedAndDeleted() throws Exception {
        ModifySellDemandActivity page = sell(null);
        ((EditText) page.findViewById(R.id.sell_car_demand_edit_car_num)).setText("浙A12345");
        ((EditText) page.findViewById(R.id.sell_car_demand_edit_car_mind_price)).setText("8.5");
        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<String, Object> demand = CustomersEndpoints.sellDemands(backend).values().iterator().next();
        assertEquals("c-1", demand.get("customerId"));
        assertEquals("浙A12345", demand.get("plateNumber"));
        String id = (String) demand.get("id");

        ModifySellDemandActivity edit = sell("{\"id\":\"" + id + "\",\"customerId\":\"c-1\",\"plateNumber\":\"浙A12345\",\"mentalPrice\":8.5}");
        ((EditText) edit.findViewById(R.id.sell_car_demand_edit_car_mind_price)).setText("9");
        edit.submit();
        SdkTesting.await(edit::isFinishing);
        assertEquals(9.0, number(CustomersEndpoints.sellDemands(backend).get(id), "mentalPrice").doubleValue(), 0.001);
        assertEquals("c-1", CustomersEndpoints.sellDemands(backend).get(id).get("customerId"));

        ModifySellDemandActivity delete = sell("{\"id\":\"" + id + "\",\"customerId\":\"c-1\"}");
        delete.findViewById(R.id.sell_demand_delete).performClick();
        SdkTesting.await(delete::isFinishing);
        assertTrue(CustomersEndpoints.sellDemands(backend).isEmpty());
    }

    @Test
    public void aSellDemandForAnUnknownCustomerIsRefused() throws Exception {
        Intent intent = new Intent().putExtra(ModifySellDemandActivity.KEY_CUSTOMER_ID, "c-404");
        ModifySellDemandActivity page = Robolectric.buildActivity(ModifySellDemandActivity.class, intent).setup().get();
        page.submit();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!page.isFinishing());
        assertTrue(CustomersEndpoints.sellDemands(backend).isEmpty());
    }

    @Test
    public void labelsSetToNothingThenAddedStartUnchosen() {
        ModifyBuyCarDemandActivity page = buy(null);
        LabelMultiSelectAdapter labels = new LabelMultiSelectAdapter(page, 5);
        labels.setArrayData(Arrays.asList(new CarSortItem("不限", ""), new CarSortItem("国五", "g5")));
        labels.setArrayData(null);
        labels.addData(new CarSortItem("国六", "g6"));

        assertEquals(1, labels.getItemCount());
        assertTrue(labels.getSelectedData().isEmpty());
    }

    @Test
    public void demandLabelsSetToNothingThenAddedStartUnchosen() {
        ModifyBuyCarDemandActivity page = buy(null);
        com.lanvitor.fengche.crm.page.cardemand.LabelMultiSelectAdapter labels =
                new com.lanvitor.fengche.crm.page.cardemand.LabelMultiSelectAdapter(page, 5);
        labels.setArrayData(Arrays.asList(new CarSortItem("不限", ""), new CarSortItem("国五", "g5")));
        labels.setArrayData(null);
        labels.addData(new CarSortItem("国六", "g6"));

        assertEquals(1, labels.getItemCount());
        assertTrue(labels.getSelectedData().isEmpty());
    }
}
