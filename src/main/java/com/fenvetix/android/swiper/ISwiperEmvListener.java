package com.fenvetix.android.swiper;

import com.newland.mtype.module.common.emv.EmvTransInfo;

/** IC卡(EMV)流程回调 (SwiperController.setSwiperEmvListener) */
public interface ISwiperEmvListener {
    void onRequestSelectApplication(EmvTransInfo emvTransInfo);

    void onRequestTransferConfirm(EmvTransInfo emvTransInfo);

    void onRequestPinEntry(EmvTransInfo emvTransInfo);

    void onRequestOnline(EmvTransInfo emvTransInfo);

    void onEmvFinished(boolean success, EmvTransInfo emvTransInfo);

    void onFallback(EmvTransInfo emvTransInfo);

    void onError(String error);
}
