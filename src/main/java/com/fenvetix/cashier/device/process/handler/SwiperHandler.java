package com.fenvetix.cashier.device.process.handler;

import com.fenvetix.android.swiper.ISwiperEmvListener;
import com.fenvetix.android.swiper.ISwiperKeyboardListener;
import com.fenvetix.android.swiper.ISwiperStateListener;
import com.fenvetix.android.swiper.SwiperBusType;
import com.fenvetix.android.swiper.SwiperController;
import com.fenvetix.android.swiper.SwiperDecodeResult;
import com.fenvetix.cashier.device.process.SwiperManager;
import com.fenvetix.cashier.f.c.PosDevice;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.newland.mtype.module.common.emv.EmvTransInfo;

/**
 * Turns the swiper controller's callbacks into the manager's steps: a swiped or inserted card
 * fills the card data and asks for the PIN; the PIN ends the read (online payment next); the
 * card's end of an IC transaction asks for the certificate upload.
 */
public class SwiperHandler implements ISwiperStateListener, ISwiperKeyboardListener, ISwiperEmvListener {
    protected final SwiperManager manager;
    private SwiperController controller;

    public SwiperHandler(SwiperManager manager) {
        this.manager = manager;
    }

    /** Listens to this controller. */
    public void attach(SwiperController controller) {
        this.controller = controller;
        controller.setSwiperStateListener(this);
        controller.setSwiperKeyboardListener(this);
        controller.setSwiperEmvListener(this);
    }

    public void detach() {
        if (controller != null && !controller.isDestroyed()) {
            controller.setSwiperStateListener(null);
            controller.setSwiperKeyboardListener(null);
            controller.setSwiperEmvListener(null);
        }
        controller = null;
    }

    private CardData card() {
        return manager.getDeviceManager().getCardData();
    }

    private void listener(final ListenerCall call) {
        final PosDevice.DeviceListener l = manager.getListener();
        if (l != null) {
            manager.run(new Runnable() {
                @Override
                public void run() {
                    call.on(l);
                }
            });
        }
    }

    private interface ListenerCall {
        void on(PosDevice.DeviceListener l);
    }

    // ---- reader state ----

    @Override
    public void onDevicePlugged(SwiperController c) {
        manager.notifyConnectionState(PosDevice.ConnectionState.CONNECTED);
        manager.notifyEvent(ProcessEvent.DEVICE_PLUGGED, null);
    }

    @Override
    public void onDeviceUnplugged(SwiperController c) {
        manager.notifyConnectionState(PosDevice.ConnectionState.DISCONNECTED);
        manager.notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
    }

    @Override
    public void onPhysicalDeviceInserted(SwiperController c, SwiperBusType busType) {
    }

    @Override
    public void onPhysicalDeviceRemoved(SwiperController c, SwiperBusType busType) {
    }

    @Override
    public void onNoDeviceDetected(SwiperController c) {
        manager.notifyEvent(ProcessEvent.DEVICE_UNPLUGGED, null);
    }

    @Override
    public void onWaitingForCardSwipe(SwiperController c) {
        manager.notifyEvent(ProcessEvent.WAITING_FOR_CARD_SWIPE, null);
    }

    @Override
    public void onCardSwipeDetected(SwiperController c) {
    }

    @Override
    public void onDecodingStart(SwiperController c) {
    }

    @Override
    public void onDecodeError(SwiperController c, SwiperDecodeResult decodeResult) {
        manager.notifyEvent(ProcessEvent.RND_ERROR, card());
    }

    @Override
    public void onError(SwiperController c, int errorCode, String errorMessage) {
        manager.notifyEvent(ProcessEvent.RND_ERROR, card());
    }

    @Override
    public void onInterrupted(SwiperController c) {
    }

    @Override
    public void onTimeout(SwiperController c) {
        manager.notifyEvent(ProcessEvent.SWIPE_TIMEOUT, card());
    }

    /** A magnetic-stripe card was read: its data are kept and the PIN is asked for. */
    @Override
    public void onDecodeCompleted(SwiperController c, String formatID, String maskedPAN, String expiryDate,
                                  int track1Length, int track2Length, int track3Length, String cardHolderName,
                                  String serviceCode, String encTracks, String transInfo) {
        CardData card = card();
        card.setCardType(CardData.CardType.MSC);
        card.setCardNo(maskedPAN);
        card.setExpireDate(expiryDate);
        card.setEncTrack2(encTracks);
        card.setKsn(c.getKsnByValidateResult());
        manager.notifyEvent(ProcessEvent.SWIPE_END, card);
        if (!manager.isRevocation()) {
            manager.startPinInput();  // a revocation asks for the PIN only when the trade needs it
        }
    }

    // ---- PIN ----

    @Override
    public void onWaitingForPinEnter(SwiperController c) {
    }

    /** The PIN was entered: the read is complete. */
    @Override
    public void onPinInputCompleted(SwiperController c, String psamId, String pinBlock, int pinLength) {
        final CardData card = card();
        card.setPinBlock(pinBlock);
        card.setRandomNumber(psamId);
        manager.notifyEvent(ProcessEvent.PIN_INPUT_COMPLETE, card);
        listener(new ListenerCall() {
            @Override
            public void on(PosDevice.DeviceListener l) {
                if (card.getCardType() == CardData.CardType.ICCard) {
                    l.onRequestUploadIC55(card);
                } else {
                    l.onMscProcessEnd(card);
                }
            }
        });
    }

    @Override
    public void onResetScreenCompleted(SwiperController c) {
    }

    // ---- IC cards ----

    @Override
    public void onRequestSelectApplication(EmvTransInfo emvTransInfo) {
    }

    @Override
    public void onRequestTransferConfirm(EmvTransInfo emvTransInfo) {
    }

    @Override
    public void onRequestPinEntry(EmvTransInfo emvTransInfo) {
        manager.startPinInput();
    }

    /** An IC card was read and wants to go online: its data are kept and the PIN is asked for. */
    @Override
    public void onRequestOnline(EmvTransInfo emvTransInfo) {
        CardData card = card();
        card.setCardType(CardData.CardType.ICCard);
        card.setCardNo(emvTransInfo.getCardNo());
        card.setExpireDate(emvTransInfo.getCardExpirationDate());
        if (controller != null) {
            card.setKsn(controller.getKsnByValidateResult());
        }
        manager.notifyEvent(ProcessEvent.SWIPE_END, card);
        manager.startPinInput();
    }

    /** The card finished the transaction. */
    @Override
    public void onEmvFinished(boolean success, EmvTransInfo emvTransInfo) {
        final CardData card = card();
        manager.notifyEvent(ProcessEvent.EMV_FINISH, card);
        listener(new ListenerCall() {
            @Override
            public void on(PosDevice.DeviceListener l) {
                l.requestUploadTc(card);
            }
        });
    }

    @Override
    public void onFallback(EmvTransInfo emvTransInfo) {
        manager.notifyEvent(ProcessEvent.RND_ERROR, card());
    }

    @Override
    public void onError(String error) {
        manager.notifyEvent(ProcessEvent.RND_ERROR, card());
    }
}
