package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FindcarEndpoints;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 库存状态: the statuses come from the dictionary; the one tapped, with its note, is sent for the
 * car and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarUpdateDefinedStatusActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FindcarEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    @After
    public void closeDictionary() {
        FCViewDataActionIMP.getINSTANCE().dataInstanceDestroy();
    }

    @Test
    public void theChosenStatusIsSavedForTheCar() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DictModel.class);
        realm.copyToRealm(status("1", "整备中"));
        realm.copyToRealm(status("2", "已预订"));
        realm.commitTransaction();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarUpdateDefinedStatusActivity.class)
                .putExtra("car_id", "c-9");
        CarUpdateDefinedStatusActivity activity =
                Robolectric.buildActivity(CarUpdateDefinedStatusActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_note).getVisibility());

        row(list, "已预订").findViewById(R.id.ll_carstatus_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_note).getVisibility());

        ((TextView) activity.findViewById(R.id.et_note)).setText("等客户提车");
        activity.findViewById(R.id.submit).performClick();

        final Map<String, Map<String, String>> saved = FindcarEndpoints.definedStatuses(backend);
        SdkTesting.await(() -> saved.containsKey("c-9"));
        assertEquals("2", saved.get("c-9").get("status"));
        assertEquals("等客户提车", saved.get("c-9").get("remark"));
        SdkTesting.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = (TextView) child.findViewById(R.id.tv_carstatus_item);
            if (name.equals(title.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static DictModel status(String code, String name) {
        DictModel model = new DictModel();
        model.setType(DictType.USER_CAR_STATUS.toString());
        model.setCode(code);
        model.setName(name);
        return model;
    }
}
