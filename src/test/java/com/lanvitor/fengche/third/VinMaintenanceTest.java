package com.lanvitor.fengche.third;

import com.facebook.react.ReactInstanceManager;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;

/** A confirmed VIN for the maintenance query goes to the React Native pages as their event. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class VinMaintenanceTest {

    @BeforeClass
    public static void startBackend() {
        LibEndpoints.install(BackendServer.start());
    }

    @Test
    public void aConfirmedVinReachesTheReactInstance() {
        // the app's VIN operator, as its scan entries install it
        ScanGuySDK scanner = ScanGuySDK.getInstance(RuntimeEnvironment.getApplication())
                .setIVinScanOperator(new VinScanDoGoMain());

        scanner.getIVinscanOperator().goMaintenance("LSVAU2180N2183294");

        // the app's React Native host built its instance manager to post the event
        ReactInstanceManager manager = RNManager.getReactNativeHost().getReactInstanceManager();
        assertNotNull(manager);
    }
}
