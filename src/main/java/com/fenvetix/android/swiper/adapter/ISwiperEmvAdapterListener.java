package com.fenvetix.android.swiper.adapter;

import com.newland.mtype.module.common.emv.EmvTransInfo;

/** What an IC-card (EMV) capable adapter reports besides the swipe events. */
public interface ISwiperEmvAdapterListener extends ISwiperAdapterListener {
    void onRequestSelectApplication(EmvTransInfo emvTransInfo);

    void onRequestTransferConfirm(EmvTransInfo emvTransInfo);

    void onRequestPinEntry(EmvTransInfo emvTransInfo);

    void onRequestOnline(EmvTransInfo emvTransInfo);

    void onEmvFinished(boolean success, EmvTransInfo emvTransInfo);

    void onFallback(EmvTransInfo emvTransInfo);

    void onError(String error);
}
