package com.lanvitor.fengche.widget.picker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.JumpEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Choosing an order's appraiser: the shop's appraisers are offered, keyed by their id, the current one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AppraiserPickerTest {

    private BackendServer backend;

    @BeforeClass
    public static void answerOnTheMainThread() {
        SdkTesting.useDeviceCallbacks();
    }

    @Before
    public void setUp() {
        backend = JumpEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        JumpEndpoints.appraisers(backend).clear();
        addAppraiser("a-1", "张评估");
        addAppraiser("a-2", "李评估");
        addAppraiser("a-3", "王评估");
    }

    private void addAppraiser(String id, String nickname) {
        Map<String, Object> staff = new LinkedHashMap<>();
        staff.put("id", id);
        staff.put("nickname", nickname);
        staff.put("accountId", "acc-" + id);
        JumpEndpoints.appraisers(backend).put(id, staff);
    }

    @Test
    public void theCurrentAppraiserIsPickedAndConfirmedByHisId() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] picked = new String[2];
        FCPickerUtils.pickAppraiser(page, new PickerModel("a-2", ""), new FCOptionPicker.OnOptionPickedListener() {
            @Override
            public void onOptionPicked(String code, String name) {
                picked[0] = code;
                picked[1] = name;
            }
        });

        long end = System.currentTimeMillis() + 15000;
        Dialog picker = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof FCOptionPicker) {
                picker = latest;
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull("no appraiser picker shown", picker);
        picker.findViewById(com.lanvitor.android.sdk.widget.R.id.fcprompt_option_picker_tv_confirm).performClick();
        assertEquals("a-2", picked[0]);
        assertEquals("李评估", picked[1]);
    }

    /** An appraiser list the server answers with an HTTP error closes the loading dialog, and no picker opens. */
    @Test
    public void anAppraiserListAnsweredWithAnHttpErrorOpensNoPicker() throws Exception {
        backend.on("/pc/user/useraction/getMyAssess.json", request -> null);
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            FCPickerUtils.pickAppraiser(page, new PickerModel("a-2", ""), (code, name) -> { });
            final Dialog loading = ShadowDialog.getLatestDialog();
            SdkTesting.await(() -> !loading.isShowing());
            assertFalse(ShadowDialog.getLatestDialog() instanceof FCOptionPicker);
        } finally {
            JumpEndpoints.install(backend);
        }
    }
}
