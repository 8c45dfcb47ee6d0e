package com.lanvitor.fengche.lib.car.view.assess;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 选择城市和门店: a city's shops are listed when the city is picked. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarLibCityAndShopsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        server.on("/rest/account/getCityAndShops", req -> "{\"success\":true,\"code\":\"0\",\"message\":\"\",\"data\":["
                + "{\"city\":\"浙江 杭州\",\"cityCode\":\"330100\",\"shops\":["
                + "{\"store\":\"S-1\",\"storeName\":\"一店\"},{\"store\":\"S-2\",\"storeName\":\"二店\"}]}]}");
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer");
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 1600);
    }

    @Test
    public void aCityShownAgainListsItsShopsOnceWithOneNoLimitEntry() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarLibCityAndShopsActivity.class)
                .putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_COMMON);
        CarLibCityAndShopsActivity screen = Robolectric.buildActivity(CarLibCityAndShopsActivity.class, intent).setup().get();
        RecyclerView cities = (RecyclerView) screen.findViewById(R.id.rv_city_list);
        // the extra "不限门店" row and the one city
        await(() -> cities.getAdapter().getItemCount() == 2);
        layout(cities);
        // the list is refreshed, so the city row is bound again
        cities.getAdapter().notifyDataSetChanged();
        layout(cities);
        shadowOf(Looper.getMainLooper()).idle();

        cities.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView shops = (RecyclerView) screen.findViewById(R.id.rv_shop_list);
        assertEquals(3, shops.getAdapter().getItemCount());
    }
}
