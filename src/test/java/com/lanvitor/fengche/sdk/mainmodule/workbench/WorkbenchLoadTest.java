package com.lanvitor.fengche.sdk.mainmodule.workbench;

import android.app.Activity;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.mainmodule.network.model.WorkbenchModel;
import com.lanvitor.fengche.sdk.mainmodule.network.request.RequestCallback;
import com.lanvitor.fengche.sdk.mainmodule.network.request.WorkbenchRequest;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The workbench tab loads its workbench and tool icons from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkbenchLoadTest {

    private static Map<String, Object> icon(String id, String text) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("id", id);
        icon.put("text", text);
        icon.put("protocol", "fengche://" + id);
        return icon;
    }

    @Test
    public void theWorkbenchShowsTheServersIcons() throws Exception {
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.workbench(backend).put("workbench", Arrays.asList(icon("record", "录车"), icon("order", "订单")));
        SdkEndpoints.workbench(backend).put("tool", Arrays.asList(icon("calc", "计算器")));
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final WorkbenchModel[] loaded = new WorkbenchModel[1];
        new WorkbenchRequest(activity).loadWorkbench(new RequestCallback<WorkbenchModel>() {
            @Override public void onSuccess(WorkbenchModel model) {
                loaded[0] = model;
            }

            @Override public void onFailure() {
            }
        });
        for (int i = 0; i < 100 && loaded[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(loaded[0]);
        assertEquals(2, loaded[0].getWorkbench().size());
        assertEquals("订单", loaded[0].getWorkbench().get(1).getText());
        assertEquals("fengche://calc", loaded[0].getTool().get(0).getProtocol());
    }
}
