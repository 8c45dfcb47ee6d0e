package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The record form's 手续信息 (CarHandingFeeView) at a phone's size: each row labelled, its 有/无 told apart and read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class HandleFeeLabelsTest {

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Test
    public void theProcedureRowsAreLabelledAndATapOnAChoiceCounts() throws Exception {
        CoreEndpoints.addAccount(backend, "13800000072", "secret72", Collections.<String, Object>singletonMap("store", "S-72"));
        CoreEndpoints.tokens(backend).put("t-72", "13800000072");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-72\",\"loginName\":\"13800000072\","
                + "\"store\":\"S-72\",\"token\":\"t-72\",\"resources\":[\"ACCREDIT-CAR-BASIC\"]}", User.class));
        // the record form binds the upload service as on a device
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new Intent()));

        ProtocolJumpUtil.startRecordCar(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        Activity record = CarScreensBackendTest.started();
        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        View row = record.findViewById(R.id.record_car_ll_procedure_info);
        View scroll = record.findViewById(R.id.record_car_sv_root_view);
        scroll.scrollBy(0, top(row) - top(scroll));
        assertEquals(ProcedureInfoActivity.class.getName(), SdkTesting.tap(record, row));
        Activity fees = CarScreensBackendTest.started();

        String shown = SdkTesting.shown(fees, 1920);
        assertTrue(shown, shown.contains("商业险|有|无|交强险|有|无|车辆说明书|有|无|行驶证|有|无|新车发票|有|无|新车保养手册|有|无|"
                + "新车质保|有|无|购置税|已缴|未缴|登记证|有|无|原号牌|有|无|原车主身份证|有|无|车船税|有|无|"));
        assertFalse(shown, shown.contains("交强险到期日期"));
        CheckBox has = fees.findViewById(R.id.procedure_info_bt_car_compulsory_insurance_has);
        CheckBox no = fees.findViewById(R.id.procedure_info_bt_car_compulsory_insurance_no);
        // one choice of the pair: 有 after 无 takes 无's place, and the expiry date's row opens
        SdkTesting.tap(fees, no);
        SdkTesting.tap(fees, has);
        assertTrue(has.isChecked() && !no.isChecked());
        assertTrue(top(has) + has.getHeight() <= 1920);
        shown = SdkTesting.shown(fees, 1920);
        assertTrue(shown, shown.contains("交强险到期日期|"));
        SdkTesting.tap(fees, fees.findViewById(R.id.procedure_info_rg_purchase_tax_payed));

        // 保存: the record form counts the two choices of the thirteen rows now shown
        SdkTesting.tap(fees, fees.findViewById(R.id.base_toolbar_submit));
        assertTrue(fees.isFinishing());
        shadowOf(record).receiveResult(fees.getIntent(), shadowOf(fees).getResultCode(), shadowOf(fees).getResultIntent());
        assertEquals("2/13", ((TextView) record.findViewById(R.id.record_car_tv_procedure_info)).getText().toString());
    }
}
