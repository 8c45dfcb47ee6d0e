package com.lanvitor.android.widgets.business.picker;

import android.app.Activity;
import android.widget.FrameLayout;

import com.lanvitor.android.widgets.business.picker.view.AreaPickerPopWindow;
import com.lanvitor.android.widgets.business.picker.view.SimpleTextPickerPopWindow;

import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PickerPopWindowTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }


    private FrameLayout anchor;
    private final List<String> picked = new ArrayList<>();

    @Before
    public void page() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
    }

    private final AreaPickerPopWindow.OnPickedListener areaListener = new AreaPickerPopWindow.OnPickedListener() {
        @Override
        public void onPicked(String provinceId, String provinceName, String cityId, String cityName) {
            picked.addAll(Arrays.asList(provinceId, provinceName, cityId, cityName));
        }
    };

    @Test
    public void theAreaPickerReportsTheProvinceAndCityTurnedTo() {
        AreaPickerPopWindow window = new AreaPickerPopWindow(anchor, AreaPickerPopWindow.ACCURACY_CITY, areaListener);
        window.show();
        ((WheelView) window.getContentView().findViewById(R.id.wv_province)).setCurrentItem(2);
        ((WheelView) window.getContentView().findViewById(R.id.wv_city)).setCurrentItem(1);

        window.getContentView().findViewById(R.id.tv_submit).performClick();

        assertEquals(Arrays.asList("3", "河北", "302", "唐山"), picked);
        assertFalse(window.isShowing());
    }

    @Test
    public void withoutAnAccuracyTheUnlimitedChoiceComesFirstAndIsReportedAsNoCondition() {
        AreaPickerPopWindow window = new AreaPickerPopWindow(anchor, areaListener);
        WheelView provinces = (WheelView) window.getContentView().findViewById(R.id.wv_province);
        assertEquals("不限", provinces.getViewAdapter().getItem(0, null, provinces) == null ? null
                : ((android.widget.TextView) provinces.getViewAdapter().getItem(0, null, provinces)).getText().toString());
        provinces.setCurrentItem(0);

        window.getContentView().findViewById(R.id.tv_submit).performClick();

        assertEquals(Arrays.asList("0", "", "0", ""), picked);
    }

    @Test
    public void theTextPickerReportsTheIndexAndLabelAndCloses() {
        final List<Object> result = new ArrayList<>();
        SimpleTextPickerPopWindow window = new SimpleTextPickerPopWindow(anchor, new String[]{"个人车商", "公司车商"},
                new SimpleTextPickerPopWindow.OnPickedListener() {
                    @Override
                    public void onPicked(int index, String text) {
                        result.add(index);
                        result.add(text);
                    }
                });
        window.show();
        ((WheelView) window.getContentView().findViewById(R.id.wheelview)).setCurrentItem(1);

        window.getContentView().findViewById(R.id.tv_submit).performClick();

        assertEquals(Arrays.<Object>asList(1, "公司车商"), result);
        assertFalse(window.isShowing());
    }
}
