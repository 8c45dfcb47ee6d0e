package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Find car: a store's cars on sale listed from the stock search, and one car's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class FindCarListAndDetailTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CarListEndpoints.register();
        // the detail's valuation banner
        FindcarEndpoints.install(backend);
        CarListEndpoints.cars(backend).clear();
        CarListEndpoints.addCar(backend, "c-1", "宝马3系 2018款", "LBV0001", "S-1", "一店", "zaishou", "18.50万");
        CarListEndpoints.addCar(backend, "c-2", "奥迪A4L 2019款", "LFV0002", "S-1", "一店", "zaishou", "22.00万")
                .addProperty("transferTaxInfo", "含过户费");
        CarListEndpoints.addCar(backend, "c-3", "大众帕萨特", "LSV0003", "S-1", "一店", "yishou", "12.00万");
        CarListEndpoints.addCar(backend, "c-4", "丰田凯美瑞", "LTV0004", "S-2", "二店", "zaishou", "15.00万");
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    @Test
    public void aStoresCarsOnSaleAreListedWithTheirCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarSourceTypeActivity.class)
                .putExtra("list_type", "zaishou")
                .putExtra("store_id", "S-1");
        CarSourceTypeActivity activity = Robolectric.buildActivity(CarSourceTypeActivity.class, intent).setup().get();
        final TextView count = activity.findViewById(R.id.find_car_num);
        SdkTesting.await(() -> "共2辆".equals(count.getText().toString()));
        RecyclerView list = activity.findViewById(R.id.find_car_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("宝马3系 2018款", ((TextView) list.getChildAt(0).findViewById(R.id.car_brand)).getText().toString());
        assertEquals("奥迪A4L 2019款", ((TextView) list.getChildAt(1).findViewById(R.id.car_brand)).getText().toString());
    }

    @Test
    public void aCarsDetailShowsItsNameVinAndStore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("car_id", "c-2");
        CarDetailActivity activity = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        final TextView brand = activity.findViewById(R.id.car_detail_car_brand);
        SdkTesting.await(() -> "奥迪A4L 2019款".equals(brand.getText().toString()));
        assertEquals("VIN：LFV0002  |  一店",
                ((TextView) activity.findViewById(R.id.car_detail_vin_and_store)).getText().toString());
    }

    @Test
    public void aCarNoLongerInStockShowsTheReloadView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("car_id", "c-gone");
        CarDetailActivity activity = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        final View empty = activity.findViewById(R.id.empty_layout);
        final String reload = activity.getString(R.string.baselib_error_view_load_error_click_to_refresh);
        final String offline = activity.getString(R.string.baselib_error_view_network_error_click_to_refresh);
        SdkTesting.await(() -> all(empty).contains(reload) || all(empty).contains(offline));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.car_detail_car_brand)).getText().toString());
    }

    private static String all(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(all(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
