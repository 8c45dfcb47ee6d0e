package com.lanvitor.fengche.third;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A poster shared to WeChat Moments: the car and link are kept for the share's tracking; without WeChat the share fails. */
@RunWith(RobolectricTestRunner.class)
public class PosterShareTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CoreEndpoints.install(BackendServer.start());
    }

    @Test
    public void aPosterGoesToMomentsAndFailsWithoutWeChat() {
        String link = backend.url() + "/p/7";
        new PosterDoGoMain().onShare("/sdcard/poster/car-7.jpg", "car-7", link);
        shadowOf(getMainLooper()).idle();

        assertEquals("car-7", FengCheAppLike.getCarId());
        assertEquals(link, FengCheAppLike.getShareUrl());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
