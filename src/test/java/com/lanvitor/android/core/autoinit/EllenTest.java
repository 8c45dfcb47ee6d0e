package com.lanvitor.android.core.autoinit;

import android.app.Application;

import com.lanvitor.android.sdk.proxy.ProxySDK;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EllenTest {

    @Test
    public void indexedEntriesRunInDependencyOrderWithTheirParameters() {
        String backend = BackendServer.start().url();
        final List<String> ran = new ArrayList<>();
        Ellen.hookAttachBaseContext(new Ellen.ParamBuilder(RuntimeEnvironment.getApplication())
                .addParamsProviders(new YmlParamsProvider("app_info",
                        "device_id: d-1\napp_name: dafengche\nversion_name: '5.2.0'\n"))
                .completedListener(new AutoInitCompletedListener() {
                    @Override
                    protected void onMainThreadCompleted(AutoInitModule module, long cost, int ncpu, AutoInitModule topModule) {
                        ran.add(module.getName());
                    }
                }));
        Ellen.hookOnCreate();

        assertEquals(Arrays.asList("host_config_center", "socket_proxy"), ran);
        assertEquals(backend.replaceFirst("^http", "ws") + "/socketproxy", ProxySDK.getProxyConfig().proxyHost);
        assertEquals("d-1", ProxySDK.getProxyConfig().deviceId);
        assertEquals("5.2.0", ProxySDK.getProxyConfig().appVersion);
        assertNotNull(ProxySDK.getProxyConfig().tokenGetter);
    }
}
