package com.fenvetix.cashier.swiper.device;

import android.content.Context;

import com.fenvetix.android.swiper.SwiperController;
import com.fenvetix.android.swiper.SwiperType;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.device.data.PaymentDevice;
import com.fenvetix.cashier.util.CashierUtils;

/**
 * The card reader in use: creates the swiper controller for the reader type, connects it to a
 * saved or found device, checks its type (KSN), and keeps the data of the card read last.
 */
public class DeviceManager {
    private static DeviceManager instance;

    private Context context;
    private SwiperController controller;
    private SwiperType swiperType = SwiperType.QV30E_BLUETOOTH;
    private PaymentDevice currentDevice;
    private String ksn = "";
    private CardData cardData = new CardData();

    private DeviceManager(Context context) {
        this.context = context;
    }

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager(AppConfig.appContext);
        }
        return instance;
    }

    /** The manager, working with this context from now on. */
    public static synchronized DeviceManager create(Context context) {
        DeviceManager m = getInstance();
        m.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return m;
    }

    public SwiperController getController() {
        return controller;
    }

    public void setSwiperType(SwiperType swiperType) {
        this.swiperType = swiperType;
    }

    public SwiperType getSwiperType() {
        return swiperType;
    }

    /** Creates the controller for the reader type; false when it cannot be set up. */
    public synchronized boolean initSwiper(SwiperType type) {
        swiperType = type;
        try {
            if (controller == null || controller.isDestroyed()) {
                controller = SwiperController.getInstance(context != null ? context : AppConfig.appContext);
            }
            if (!controller.isInitialized() || controller.getSwiperType() != type) {
                controller.initialization(type);
            }
            return true;
        } catch (Exception e) {
            CashierUtils.logException(e);
            return false;
        }
    }

    /** Points the controller at a reader (its address). */
    public void connectDevice(PaymentDevice device) {
        currentDevice = device;
        if (controller == null && !initSwiper(swiperType)) {
            return;
        }
        controller.setConnectParams(new String[]{device.getAddress()});
    }

    /** Whether the reader answers as the expected type (it gives a KSN). */
    public boolean validateConnection() {
        if (controller == null) {
            return false;
        }
        try {
            boolean ok = controller.validateSwiperType();
            ksn = ok ? controller.getKsnByValidateResult() : "";
            return ok;
        } catch (Exception e) {
            ksn = "";
            return false;
        }
    }

    public boolean identify() {
        if (controller == null && !initSwiper(swiperType)) {
            return false;
        }
        return validateConnection();
    }

    public String getKsn() {
        return ksn;
    }

    public boolean isConnected() {
        return controller != null && controller.isInitialized() && controller.isSwiperTypeMatched();
    }

    public synchronized void disconnect() {
        if (controller != null) {
            controller.deleteSwiper();
        }
        ksn = "";
    }

    public PaymentDevice getCurrentDevice() {
        return currentDevice;
    }

    public void clearDevice() {
        disconnect();
        currentDevice = null;
    }

    /** The data of the card being read. */
    public CardData getCardData() {
        return cardData;
    }

    public CardData getCurrentCardData() {
        return cardData;
    }

    /** Starts a new card read. */
    public CardData newCardData() {
        cardData = new CardData();
        cardData.setKsn(ksn);
        return cardData;
    }

    /** Ends the controller (the cashier is leaving). */
    public synchronized void release() {
        if (controller != null) {
            controller.destory();
            controller = null;
        }
        ksn = "";
    }
}
