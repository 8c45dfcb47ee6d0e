package com.fenvetix.cashier.f.c;

import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.event.ProcessEvent;

/** What the card reader's manager tells the payment screen. */
public class PosDevice {

    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    public interface DeviceListener {
        void onProcessEvent(ProcessEvent event, CardData cardData);

        /** A magnetic-stripe card and its PIN were read: the payment can go online. */
        void onMscProcessEnd(CardData cardData);

        /** An IC card and its PIN were read: the payment can go online with the IC data. */
        void onRequestUploadIC55(CardData cardData);

        /** The IC card finished the transaction: its certificate can be uploaded. */
        void requestUploadTc(CardData cardData);

        void onNotifyFinish(String data);

        void swipeTypeValidated();

        void notifyFinish();

        void onConnectionState(ConnectionState connectionState);
    }
}
