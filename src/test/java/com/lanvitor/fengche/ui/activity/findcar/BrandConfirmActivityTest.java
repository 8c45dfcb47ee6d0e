package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.CarLibScanInfoVO;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** VIN entry's "is this your car": the models the VIN decodes to; the picked one goes back to the car library. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class BrandConfirmActivityTest {

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = CarListEndpoints.register();
        CarListEndpoints.addModel(backend, "B1", "宝马", "S1", "3系", "M1", "2018款 320Li 时尚型");
        CarListEndpoints.addModel(backend, "B1", "宝马", "S1", "3系", "M2", "2018款 320Li M运动型");
    }

    @Test
    public void thePickedModelGoesBackToTheCarLibrary() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandConfirmActivity.class)
                .putExtra("vin_code", "LBV123")
                .putExtra("car_models", "M1,M2")
                .putExtra(BaseLibConstant.ENTER_TYPE, 1);
        BrandConfirmActivity activity = Robolectric.buildActivity(BrandConfirmActivity.class, intent).setup().get();
        final RecyclerView brands = activity.findViewById(R.id.activity_brand_confirm_brand_rv);
        SdkTesting.await(() -> brands.getAdapter().getItemCount() == 2);
        brands.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        brands.layout(0, 0, 1080, 1920);

        brands.getChildAt(1).findViewById(R.id.item_hs_brand_select_brand_tv).performClick();
        SdkTesting.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CarLibScanInfoVO picked = (CarLibScanInfoVO) shadowOf(activity).getResultIntent().getSerializableExtra("scanInfoVO");
        assertEquals("M2", picked.getModelCode());
        assertEquals("3系", picked.getSeriesName());
    }
}
