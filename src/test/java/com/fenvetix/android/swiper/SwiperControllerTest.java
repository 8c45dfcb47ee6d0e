package com.fenvetix.android.swiper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.android.swiper.exception.DeviceBusyException;
import com.fenvetix.android.swiper.exception.DeviceUnidentifiedException;
import com.fenvetix.android.swiper.exception.SwiperControllerUninitializedException;
import com.fenvetix.android.swiper.exception.SwiperTypeNotYetVerifiedException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Card reading through SwiperController with the QV30E reader stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SwiperControllerTest {

    private SwiperController controller;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        QV30E_Adapter.plug("KSN0001");
        controller = SwiperController.getInstance(RuntimeEnvironment.getApplication());
        controller.setSwiperStateListener(new Recorder());
        controller.initialization(SwiperType.QV30E_BLUETOOTH);
    }

    @After
    public void tearDown() {
        controller.destory();
        QV30E_Adapter.unplug();
    }

    @Test
    public void swipedCardIsDecodedAfterValidation() throws Exception {
        assertTrue(controller.validateSwiperType());
        assertEquals("KSN0001", controller.getKsnByValidateResult());

        controller.startSwiper("100.00");
        assertEquals(SwiperControllerState.STATE_WAITING_FOR_DEVICE, controller.getSwiperState());
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card("6222021234567890123", "2812", "ZHANG SAN", "201", false));

        assertEquals("decoded 622202*********0123 2812 100.00", events.get(events.size() - 1));
        assertEquals(SwiperControllerState.STATE_IDLE, controller.getSwiperState());
    }

    @Test
    public void chipCardGoesOnlineAndFinishesWithTheHostAnswer() throws Exception {
        final List<String> emv = new ArrayList<>();
        controller.setSwiperEmvListener(new EmvRecorder(emv));
        controller.validateSwiperType();
        controller.startSwiper("50.00", new ModuleType[]{ModuleType.COMMON_ICCARDREADER});
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card("6217001234567890", "2605", null, "220", true));
        assertEquals("online 621700******7890 50.00", emv.get(0));

        SecondIssuanceRequest answer = new SecondIssuanceRequest();
        answer.setAuthorisationResponseCode("00");
        controller.doSecondIssuance(answer);
        assertEquals("finished true", emv.get(1));
    }

    @Test
    public void startNeedsInitializationAndAVerifiedType() throws Exception {
        try {
            controller.startSwiper();
            fail();
        } catch (SwiperTypeNotYetVerifiedException expected) {
        }
        controller.deleteSwiper();
        try {
            controller.startSwiper();
            fail();
        } catch (SwiperControllerUninitializedException expected) {
        }
    }

    @Test
    public void readerWithoutKsnIsUnidentified() throws Exception {
        QV30E_Adapter.plug("");
        assertFalse(controller.validateSwiperType());
        try {
            controller.startSwiper("1.00");
            fail();
        } catch (DeviceUnidentifiedException expected) {
        }
    }

    @Test
    public void secondStartWhileReadingIsBusy() throws Exception {
        controller.validateSwiperType();
        controller.startSwiper("1.00");
        try {
            controller.startSwiper("1.00");
            fail();
        } catch (DeviceBusyException expected) {
        }
        controller.stopSwiper();
        assertEquals("interrupted", events.get(events.size() - 1));
    }

    @Test
    public void unplugResetsTheVerifiedType() throws Exception {
        controller.validateSwiperType();
        assertTrue(controller.isSwiperTypeMatched());
        controller.startSwiper("1.00");
        QV30E_Adapter.unplug();
        assertTrue(events.contains("unplugged"));
        assertFalse(controller.isSwiperTypeMatched());
    }

    @Test
    public void badTrackIsADecodeError() throws Exception {
        controller.validateSwiperType();
        controller.startSwiper("1.00");
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card("1234", "2812", null, "201", false));
        assertEquals("error DECODE_SWIPE_FAIL", events.get(events.size() - 1));
    }

    private class Recorder implements ISwiperStateListener {
        @Override public void onDevicePlugged(SwiperController c) { events.add("plugged"); }
        @Override public void onDeviceUnplugged(SwiperController c) { events.add("unplugged"); }
        @Override public void onPhysicalDeviceInserted(SwiperController c, SwiperBusType b) { }
        @Override public void onPhysicalDeviceRemoved(SwiperController c, SwiperBusType b) { }
        @Override public void onNoDeviceDetected(SwiperController c) { events.add("no device"); }
        @Override public void onWaitingForCardSwipe(SwiperController c) { events.add("waiting"); }
        @Override public void onCardSwipeDetected(SwiperController c) { }
        @Override public void onDecodingStart(SwiperController c) { }
        @Override public void onDecodeError(SwiperController c, SwiperDecodeResult r) { events.add("error " + r); }
        @Override public void onError(SwiperController c, int code, String msg) { events.add("error " + code); }
        @Override public void onInterrupted(SwiperController c) { events.add("interrupted"); }
        @Override public void onTimeout(SwiperController c) { events.add("timeout"); }
        @Override public void onDecodeCompleted(SwiperController c, String formatID, String maskedPAN, String expiryDate,
                                                int t1, int t2, int t3, String holder, String serviceCode,
                                                String encTracks, String transInfo) {
            events.add("decoded " + maskedPAN + " " + expiryDate + " " + transInfo);
        }
    }

    private static class EmvRecorder implements ISwiperEmvListener {
        private final List<String> emv;

        EmvRecorder(List<String> emv) {
            this.emv = emv;
        }

        @Override public void onRequestSelectApplication(EmvTransInfo i) { }
        @Override public void onRequestTransferConfirm(EmvTransInfo i) { }
        @Override public void onRequestPinEntry(EmvTransInfo i) { }
        @Override public void onRequestOnline(EmvTransInfo i) { emv.add("online " + i.getCardNo() + " " + i.getAmountAuthorisedNumeric()); }
        @Override public void onEmvFinished(boolean success, EmvTransInfo i) { emv.add("finished " + success); }
        @Override public void onFallback(EmvTransInfo i) { }
        @Override public void onError(String error) { emv.add("error " + error); }
    }
}
