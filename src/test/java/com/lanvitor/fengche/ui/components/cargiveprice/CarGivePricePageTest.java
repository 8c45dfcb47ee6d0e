package com.lanvitor.fengche.ui.components.cargiveprice;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The dealer's price page: the car's price from the backend fills the form; a saved price is kept; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarGivePricePageTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CarListEndpoints.addCar(backend, "c-1", "本田雅阁", "LHG0001", "S-1", "一店", "zaishou", "12.5万");
        CarListEndpoints.addCar(backend, "c-2", "丰田卡罗拉", "LTV0002", "S-1", "一店", "zaishou", "");
    }

    private static CarGivePriceComponentActivity open(String carId) {
        CarSimpleParams params = new CarSimpleParams();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarGivePriceComponentActivity.class)
                .putExtra("car_id", carId)
                .putExtra("make_price_car_params", params);
        return Robolectric.buildActivity(CarGivePriceComponentActivity.class, intent).setup().get();
    }

    private static EditText priceField(View root) {
        return (EditText) root.findViewById(R.id.value);
    }

    @Test
    public void theSavedPriceIsKeptOnTheCar() throws Exception {
        final CarGivePriceComponentActivity activity = open("c-1");
        final EditText price = priceField(activity.getWindow().getDecorView());
        SdkTesting.await(() -> "12.5".equals(price.getText().toString()));

        price.setText("13.8");
        activity.findViewById(R.id.base_toolbar_submit).performClick();

        SdkTesting.await(activity::isFinishing);
        assertEquals("13.80", CarListEndpoints.prices(backend, "c-1").get("salePrice").getAsString());
    }

    @Test
    public void anEmptyPriceIsNotSent() throws Exception {
        final CarGivePriceComponentActivity activity = open("c-2");
        activity.findViewById(R.id.base_toolbar_submit).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("", CarListEndpoints.prices(backend, "c-2").get("salePrice").getAsString());
    }
}
