// Stand-in for the QV30E card reader (a Newland-based device reached over Bluetooth or USB) behind
// SwiperController's adapter interfaces. There is no device here: a test plugs a reader in
// (plug(ksn)), supplies the card it reads (presentCard) and the PIN typed on its keypad (enterPin),
// and the adapter reports the swipe or IC (EMV) flow to its listener as the device would. Track
// data are given back unencrypted (hex); the PIN block is the clear ISO 9564 format-0 block.
package com.fenvetix.android.swiper.adapter;

import android.content.Context;

import com.fenvetix.android.swiper.SwiperControllerState;
import com.fenvetix.android.swiper.SwiperDecodeResult;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.AIDConfig;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

import java.util.ArrayList;
import java.util.List;

public abstract class QV30E_Adapter implements ISwiperEmvAdapter, ISwiperKeyboardAdapter {

    /** A card as the reader sees it. */
    public static final class Card {
        final String pan;
        final String expiryDate;
        final String holderName;
        final String serviceCode;
        final boolean chip;

        public Card(String pan, String expiryDate, String holderName, String serviceCode, boolean chip) {
            this.pan = pan;
            this.expiryDate = expiryDate;
            this.holderName = holderName;
            this.serviceCode = serviceCode;
            this.chip = chip;
        }
    }

    private static String readerKsn;
    private static Card pendingCard;
    private static QV30E_Adapter waiting;
    private static QV30E_Adapter pinWaiting;

    /** The PIN is typed on the reader's keypad: an adapter asking for it reports the PIN block. */
    public static synchronized void enterPin(String pin) {
        QV30E_Adapter a = pinWaiting;
        pinWaiting = null;
        if (a == null) {
            return;
        }
        a.state = SwiperControllerState.STATE_IDLE;
        if (a.listener != null) {
            a.listener.onPinInputCompleted(readerKsn, pinBlock(pin, a.lastPan), pin.length());
        }
    }

    /** ISO 9564 format 0: the PIN field XOR the 12 rightmost PAN digits before the check digit. */
    static String pinBlock(String pin, String pan) {
        StringBuilder field = new StringBuilder(String.format("0%X", pin.length())).append(pin);
        while (field.length() < 16) {
            field.append('F');
        }
        String digits = pan == null ? "" : pan.replaceAll("\\D", "");
        String twelve = digits.length() > 12 ? digits.substring(digits.length() - 13, digits.length() - 1) : digits;
        StringBuilder panField = new StringBuilder("0000");
        while (panField.length() + twelve.length() < 16) {
            panField.append('0');
        }
        panField.append(twelve);
        StringBuilder block = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int x = Character.digit(field.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16);
            block.append(Character.toUpperCase(Character.forDigit(x, 16)));
        }
        return block.toString();
    }

    /** A reader with this KSN is connected. */
    public static synchronized void plug(String ksn) {
        readerKsn = ksn;
        if (waiting != null && waiting.listener != null && waiting.detect) {
            waiting.listener.onDevicePlugged();
        }
    }

    /** The reader is gone; a running read ends. */
    public static synchronized void unplug() {
        readerKsn = null;
        pendingCard = null;
        QV30E_Adapter a = waiting;
        waiting = null;
        if (a != null) {
            a.state = SwiperControllerState.STATE_IDLE;
            if (a.listener != null && a.detect) {
                a.listener.onDeviceUnplugged();
            }
        }
    }

    /** The card is swiped or inserted: read now by a waiting adapter, else by the next start. */
    public static synchronized void presentCard(Card card) {
        pendingCard = card;
        if (waiting != null) {
            waiting.read();
        }
    }

    private final Context context;
    private ISwiperAdapterListener listener;
    private volatile SwiperControllerState state = SwiperControllerState.STATE_IDLE;
    private boolean detect = true;
    private String amount;
    private boolean chipAllowed;
    private EmvTransInfo emvTransInfo;
    private String lastPan;
    private final java.util.Map<Integer, Object> startParameters = new java.util.HashMap<>();
    private final List<AIDConfig> aids = new ArrayList<>();
    private final List<CAPublicKey> caPublicKeys = new ArrayList<>();

    protected QV30E_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(ISwiperAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public String getSwiperKsn() {
        return readerKsn == null ? "" : readerKsn;
    }

    @Override
    public SwiperControllerState getSwiperState() {
        return state;
    }

    @Override
    public boolean isDevicePresent() {
        return readerKsn != null;
    }

    @Override
    public void setDetectDeviceChange(boolean detect) {
        this.detect = detect;
    }

    @Override
    public boolean detectDeviceChange() {
        return detect;
    }

    @Override
    public void setConnectParams(String[] params) {
    }

    @Override
    public void startSwiper() {
        startSwiper(null, new ModuleType[]{ModuleType.COMMON_SWIPER});
    }

    @Override
    public void startSwiper(String amount) {
        startSwiper(amount, new ModuleType[]{ModuleType.COMMON_SWIPER, ModuleType.COMMON_ICCARDREADER});
    }

    @Override
    public void startSwiper(String amount, ModuleType[] moduleTypes) {
        synchronized (QV30E_Adapter.class) {
            if (!isDevicePresent()) {
                if (listener != null) {
                    listener.onNoDeviceDetected();
                }
                return;
            }
            this.amount = amount;
            chipAllowed = false;
            for (ModuleType t : moduleTypes) {
                chipAllowed |= t == ModuleType.COMMON_ICCARDREADER || t == ModuleType.COMMON_RFCARDREADER;
            }
            state = SwiperControllerState.STATE_WAITING_FOR_DEVICE;
            waiting = this;
            if (listener != null) {
                listener.onWaitingForCardSwipe();
            }
            if (pendingCard != null) {
                read();
            }
        }
    }

    private void read() {
        Card card = pendingCard;
        pendingCard = null;
        waiting = null;
        ISwiperAdapterListener l = listener;
        if (l == null) {
            state = SwiperControllerState.STATE_IDLE;
            return;
        }
        if (card.pan == null || card.pan.length() < 13 || card.pan.length() > 19) {
            state = SwiperControllerState.STATE_IDLE;
            l.onDecodeError(SwiperDecodeResult.DECODE_SWIPE_FAIL);
            return;
        }
        lastPan = card.pan;
        if (card.chip && chipAllowed && l instanceof ISwiperEmvAdapterListener) {
            state = SwiperControllerState.STATE_IDLE;
            emvTransInfo = new EmvTransInfo();
            emvTransInfo.setCardNo(mask(card.pan));
            emvTransInfo.setCardExpirationDate(card.expiryDate);
            emvTransInfo.setAmountAuthorisedNumeric(amount);
            ((ISwiperEmvAdapterListener) l).onRequestOnline(emvTransInfo);
            return;
        }
        state = SwiperControllerState.STATE_DECODING;
        l.onCardSwipeDetected();
        l.onDecodingStart();
        String track2 = card.pan + "=" + card.expiryDate + (card.serviceCode == null ? "" : card.serviceCode);
        state = SwiperControllerState.STATE_IDLE;
        l.onDecodeCompleted("0", mask(card.pan), card.expiryDate, 0, track2.length(), 0, card.holderName,
                card.serviceCode, hex(track2), amount);
    }

    private static String mask(String pan) {
        StringBuilder b = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) {
            b.append('*');
        }
        return b.append(pan.substring(pan.length() - 4)).toString();
    }

    private static String hex(String s) {
        StringBuilder b = new StringBuilder();
        for (byte x : s.getBytes()) {
            b.append(String.format("%02X", x));
        }
        return b.toString();
    }

    @Override
    public void doSecondIssuance(SecondIssuanceRequest request) {
        EmvTransInfo info = emvTransInfo;
        emvTransInfo = null;
        state = SwiperControllerState.STATE_IDLE;
        if (info != null && listener instanceof ISwiperEmvAdapterListener) {
            ((ISwiperEmvAdapterListener) listener).onEmvFinished(
                    request != null && "00".equals(request.getAuthorisationResponseCode()), info);
        }
    }

    @Override
    public void stopSwiper() {
        synchronized (QV30E_Adapter.class) {
            if (waiting == this) {
                waiting = null;
            }
        }
        emvTransInfo = null;
        state = SwiperControllerState.STATE_IDLE;
        if (listener != null) {
            listener.onInterrupted();
        }
    }

    @Override
    public void cancelCardRead() {
        stopSwiper();
    }

    @Override
    public void cancelEmv(boolean isCtrl) {
        stopSwiper();
    }

    @Override
    public void cancelPininput() {
        synchronized (QV30E_Adapter.class) {
            if (pinWaiting == this) {
                pinWaiting = null;
            }
        }
        state = SwiperControllerState.STATE_IDLE;
    }

    /** Asks for the PIN on the keypad; enterPin answers. */
    @Override
    public void startInputPIN() {
        synchronized (QV30E_Adapter.class) {
            pinWaiting = this;
        }
        state = SwiperControllerState.STATE_WAITING_FOR_DEVICE;
        if (listener != null) {
            listener.onWaitingForPinEnter();
        }
    }

    @Override
    public void setStartParameter(int index, Object value) {
        startParameters.put(index, value);
    }

    @Override
    public void resetScreen() {
    }

    @Override
    public void deleteSwiper() {
        synchronized (QV30E_Adapter.class) {
            if (waiting == this) {
                waiting = null;
            }
        }
        state = SwiperControllerState.STATE_IDLE;
        listener = null;
    }

    @Override
    public void addAID(AIDConfig aidConfig) {
        aids.add(aidConfig);
    }

    @Override
    public void deleteAID(byte[] aid) {
        for (int i = aids.size() - 1; i >= 0; i--) {
            if (java.util.Arrays.equals(aids.get(i).getAid(), aid)) {
                aids.remove(i);
            }
        }
    }

    @Override
    public void clearAllAID() {
        aids.clear();
    }

    @Override
    public void addCAPublicKey(byte[] rid, CAPublicKey caPublicKey) {
        caPublicKeys.add(caPublicKey);
    }

    @Override
    public void deleteCAPublicKey(byte[] rid, int index) {
        for (int i = caPublicKeys.size() - 1; i >= 0; i--) {
            if (caPublicKeys.get(i).getIndex() == index) {
                caPublicKeys.remove(i);
            }
        }
    }

    @Override
    public void clearAllCAPublicKey(byte[] rid) {
        caPublicKeys.clear();
    }
}
