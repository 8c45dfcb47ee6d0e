package com.lanvitor.fengche.third;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.chat.ChatApp;

import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A poster shared to WeChat Moments: the chat app gets the poster's picture; the car and link are kept for the share's tracking. */
@RunWith(RobolectricTestRunner.class)
public class PosterShareTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CoreEndpoints.install(BackendServer.start());
    }

    @Test
    public void aPosterGoesToMomentsWithItsPicture() {
        String link = backend.url() + "/p/7";
        new PosterDoGoMain().onShare("/sdcard/poster/car-7.jpg", "car-7", link);
        shadowOf(getMainLooper()).idle();

        assertEquals("car-7", FengCheAppLike.getCarId());
        assertEquals(link, FengCheAppLike.getShareUrl());
        ChatApp.Share share = ChatApp.received().get(ChatApp.received().size() - 1);
        assertEquals(WechatMoments.NAME, share.platform);
        assertEquals("/sdcard/poster/car-7.jpg", share.params.getImagePath());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
