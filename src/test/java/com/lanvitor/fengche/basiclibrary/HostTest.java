package com.lanvitor.fengche.basiclibrary;

import android.app.Application;

import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostTest {

    @Test
    public void everyServiceHostIsTheBackendSetting() {
        String backend = BackendServer.start().url();
        Host.init();

        Map<String, String> hosts = HostEnvContext.getInstance().getHostMap();
        assertSame(SCConfig.with().getHostMap(), hosts);
        for (Map.Entry<String, String> host : hosts.entrySet()) {
            assertEquals(host.getKey(), backend, host.getValue());
        }
        assertEquals(backend, Host.INSTANCE.getLoginHost());
        assertEquals(backend, HostUtils.getInstance().getHost().getForgetHost());
        assertEquals(backend, hosts.get("mirror-of-sin"));
    }
}
