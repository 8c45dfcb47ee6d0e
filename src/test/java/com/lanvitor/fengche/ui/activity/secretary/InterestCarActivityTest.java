package com.lanvitor.fengche.ui.activity.secretary;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.JumpEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The secretary's "cars customers were interested in" list: the day's cars of the shop, as cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterestCarActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = JumpEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
    }

    private static Map<String, Object> car(String id, String name, String salePrice, String wholesalePrice, String mark) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", id);
        car.put("name", name);
        car.put("carPic", "http://127.0.0.1/files/" + id + ".jpg");
        car.put("salePrice", salePrice);
        car.put("wholesalePrice", wholesalePrice);
        car.put("wholesaleMark", mark);
        car.put("cityName", "杭州");
        car.put("plateTime", "2015");
        car.put("mile", "3万公里");
        return car;
    }

    @Test
    public void theDaysInterestingCarsOfTheShopAreListed() throws Exception {
        List<Map<String, Object>> cars = new ArrayList<>();
        cars.add(car("c1", "大众 帕萨特 2015款", "12.5万", "", ""));
        cars.add(car("c2", "丰田 卡罗拉 2016款", "9.8万", "9.2万", "批发"));
        JumpEndpoints.interestCars(backend).put("shop-1/2026-12-12", cars);
        JumpEndpoints.interestCars(backend).put("shop-2/2026-12-12", new ArrayList<>(cars.subList(0, 1)));

        InterestCarActivity page = Robolectric.buildActivity(InterestCarActivity.class,
                InterestCarActivity.newIntence(RuntimeEnvironment.getApplication(), "shop-1", "2026-12-12")).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_interest_car);
        long end = System.currentTimeMillis() + 30000;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView second = (TextView) list.getChildAt(1).findViewById(R.id.tv_price);
        assertEquals("9.2万", second.getText().toString());
        TextView loc = (TextView) list.getChildAt(0).findViewById(R.id.tv_loc);
        assertEquals("杭州 | 2015 | 3万公里", loc.getText().toString());
    }
}
