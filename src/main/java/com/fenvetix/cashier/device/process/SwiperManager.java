package com.fenvetix.cashier.device.process;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvetix.android.swiper.SwiperController;
import com.fenvetix.cashier.device.process.handler.SwiperHandler;
import com.fenvetix.cashier.f.c.PosDevice;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.util.CashierUtils;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

/**
 * Runs one card read for a payment screen: connects the reader, starts the swipe, asks for the
 * PIN, finishes IC transactions; reports each step to the screen (on the main thread). The
 * handler class given turns the reader's callbacks into these steps.
 */
public class SwiperManager {
    private final Context context;
    private final SwiperHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private PosDevice.DeviceListener listener;
    private volatile ProcessEvent processState;
    private boolean signedUp;
    private boolean transacting;
    private boolean onlineTransacting;
    private boolean revocation;
    private boolean autoSwipe = true;
    private String amount = "";

    public SwiperManager(Context context, Class<? extends SwiperHandler> handlerClass) {
        this.context = context;
        try {
            handler = handlerClass.getConstructor(SwiperManager.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("no usable swiper handler " + handlerClass, e);
        }
    }

    public void setListener(PosDevice.DeviceListener listener) {
        this.listener = listener;
    }

    public PosDevice.DeviceListener getListener() {
        return listener;
    }

    public DeviceManager getDeviceManager() {
        return DeviceManager.create(context);
    }

    SwiperController controller() {
        return getDeviceManager().getController();
    }

    public ProcessEvent getProcessState() {
        return processState;
    }

    /** Reports a step to the screen on the main thread. */
    public void notifyEvent(final ProcessEvent event, final CardData cardData) {
        processState = event;
        final PosDevice.DeviceListener l = listener;
        if (l == null) {
            return;
        }
        run(new Runnable() {
            @Override
            public void run() {
                l.onProcessEvent(event, cardData);
            }
        });
    }

    public void run(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    public void notifyConnectionState(final PosDevice.ConnectionState state) {
        final PosDevice.DeviceListener l = listener;
        if (l != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    l.onConnectionState(state);
                }
            });
        }
    }

    /** Attaches the reader; the screen hears DEVICE_PLUGGED when it is there. */
    public void connect() {
        DeviceManager dm = getDeviceManager();
        notifyConnectionState(PosDevice.ConnectionState.CONNECTING);
        SwiperController before = dm.getController();
        boolean fresh = before == null || before.isDestroyed() || !before.isInitialized();
        if (!dm.initSwiper(dm.getSwiperType())) {
            notifyConnectionState(PosDevice.ConnectionState.DISCONNECTED);
            notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
            return;
        }
        handler.attach(dm.getController());
        if (fresh) {
            return;  // a new controller reports the reader's presence itself (onDevicePlugged)
        }
        if (dm.getController().isDevicePresent()) {
            notifyConnectionState(PosDevice.ConnectionState.CONNECTED);
            notifyEvent(ProcessEvent.DEVICE_PLUGGED, null);
        } else {
            notifyConnectionState(PosDevice.ConnectionState.DISCONNECTED);
            notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
        }
    }

    /** The screen is in front again: the reader reports to it. */
    public void resume() {
        SwiperController c = controller();
        if (c != null) {
            handler.attach(c);
        }
    }

    /** The screen went to the back: a read in progress is stopped (not while paying online). */
    public void reset() {
        if (!transacting && !onlineTransacting) {
            stopSwipe();
        }
    }

    /** The screen is gone: the reader no longer reports to it. */
    public void release() {
        handler.detach();
        listener = null;
    }

    public void setSignedUp(boolean signedUp) {
        this.signedUp = signedUp;
    }

    public boolean isSignedUp() {
        return signedUp;
    }

    public void setTransacting(boolean transacting) {
        this.transacting = transacting;
    }

    public void setOnlineTransacting(boolean onlineTransacting) {
        this.onlineTransacting = onlineTransacting;
    }

    public void setRevocation(boolean revocation) {
        this.revocation = revocation;
    }

    public boolean isRevocation() {
        return revocation;
    }

    /** Whether a failed read starts the next one by itself. */
    public void setAutoSwipe(boolean autoSwipe) {
        this.autoSwipe = autoSwipe;
    }

    public boolean isAutoSwipe() {
        return autoSwipe;
    }

    public String getAmount() {
        return amount;
    }

    // ---- reading ----

    public void startSwipe() {
        startSwipe(amount);
    }

    public void startSwipe(String amount) {
        SwiperController c = controller();
        if (c == null) {
            notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
            return;
        }
        try {
            if (c.isSwiperTypeMatched() && c.getSwiperState() != com.fenvetix.android.swiper.SwiperControllerState.STATE_IDLE) {
                return;  // a read is already running: the card it waits for serves this request too
            }
        } catch (Exception e) {
            CashierUtils.logException(e);
        }
        this.amount = amount == null ? "" : amount;
        transacting = false;
        getDeviceManager().newCardData();
        handler.attach(c);
        try {
            c.startSwiper(this.amount);
        } catch (Exception e) {
            CashierUtils.logException(e);
            notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
        }
    }

    /** Starts a read for a trade shown under this name. */
    public void startSwipe(String transName, String amount) {
        startSwipe(amount);
    }

    public void startSwiperWithAmount(String amount) {
        startSwipe(amount);
    }

    /** A balance query reads the card without an amount. */
    public void startSwiperForBalance() {
        startSwipe("");
    }

    public void stopSwipe() {
        SwiperController c = controller();
        if (c != null) {
            try {
                c.stopSwiper();
            } catch (Exception e) {
                CashierUtils.logException(e);
            }
        }
    }

    /** Asks for the PIN on the reader. */
    public void startPinInput() {
        SwiperController c = controller();
        if (c == null) {
            return;
        }
        try {
            c.startInputPIN();
            notifyEvent(ProcessEvent.WAITING_FOR_PIN_INPUT, getDeviceManager().getCardData());
        } catch (Exception e) {
            CashierUtils.logException(e);
            notifyEvent(ProcessEvent.RND_ERROR, getDeviceManager().getCardData());
        }
    }

    public void reInputPin() {
        startPinInput();
    }

    // ---- IC cards ----

    /** Gives the card the host's answer: approved ("00") or declined. */
    public void secondIssuance(boolean success, String icc55, String authCode) {
        SwiperController c = controller();
        if (c == null) {
            return;
        }
        SecondIssuanceRequest request = new SecondIssuanceRequest();
        request.setAuthorisationResponseCode(success ? "00" : "05");
        c.doSecondIssuance(request);
    }

    public void completeIcTransaction(boolean success) {
        secondIssuance(success, "", "");
    }

    /** Ends the card's EMV process without an answer (the outcome is unknown). */
    public void finishEmvProcess(boolean unknown) {
        SwiperController c = controller();
        if (c != null) {
            c.cancelEmv(unknown);
        }
        onlineTransacting = false;
    }
}
