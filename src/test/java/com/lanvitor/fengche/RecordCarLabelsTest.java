package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 56, at a phone's size, signed in: the 车辆 tab's 录车 opens the record form with each row's
 * label, each field's hint and each choice's word, and a tap on 新车 sets the choice the form reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class RecordCarLabelsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Test
    public void theRecordFormShowsItsLabelsAndATapOnNewCarSetsTheCarType() throws Exception {
        CarScreensBackendTest.signIn(backend, "56", "S-56", "APP-TABLE-CREATE_CAR", "ACCREDIT-CAR-BASIC");
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));
        RouteUtil.toRecordCar(Robolectric.buildActivity(Activity.class).setup().get());
        Activity record = CarScreensBackendTest.started();
        assertEquals(RecordCarActivity.class, record.getClass());

        String shown = CarScreensBackendTest.text(record);
        for (String word : new String[]{"品牌车型|", "初次上牌|", "车身颜色|", "车辆所在地|", "参数配置|", "售卖类型|仅零售|",
                "车辆类型|二手车|新车|", "车辆性质|私户|公户|外事车|", "包含过户费|是|否|", "4S店保养记录|有|无|", "厂家认证|是|否|"}) {
            assertTrue(word + " in " + shown, shown.contains(word));
        }
        assertEquals("表显里程(万公里)", ((EditText) record.findViewById(R.id.record_car_et_millage)).getHint().toString());

        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known)); // 知道了 on the first visit's scan hint
        View newCar = record.findViewById(R.id.rb_create_record_car_new_type_2);
        scrollTo(record, newCar);
        SdkTesting.tap(record, newCar);
        assertEquals(R.id.rb_create_record_car_new_type_2,
                ((RadioGroup) record.findViewById(R.id.record_car_radio_group_record_car_type)).getCheckedRadioButtonId());
        shown = CarScreensBackendTest.text(record);
        assertFalse(shown, shown.contains("初次上牌|") || shown.contains("车辆性质|"));
    }

    /** Lays the form out at a phone's size and scrolls it so the view stands on the screen. */
    private static void scrollTo(Activity form, View view) {
        SdkTesting.layOut(form.getWindow().getDecorView(), 1920);
        ScrollView scroll = form.findViewById(R.id.record_car_sv_root_view);
        int top = 0;
        for (View v = view; v != scroll; v = (View) v.getParent()) {
            top += v.getTop();
        }
        scroll.scrollTo(0, top - 800);
    }
}
