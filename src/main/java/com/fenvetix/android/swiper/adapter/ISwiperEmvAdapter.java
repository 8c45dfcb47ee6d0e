package com.fenvetix.android.swiper.adapter;

import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.AIDConfig;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

/** A reader that also reads IC cards (EMV). */
public interface ISwiperEmvAdapter extends ISwiperAdapter {
    void setConnectParams(String[] params);

    void startSwiper(String amount);

    void startSwiper(String amount, ModuleType[] moduleTypes);

    void resetScreen();

    void addAID(AIDConfig aidConfig);

    void deleteAID(byte[] aid);

    void clearAllAID();

    void addCAPublicKey(byte[] rid, CAPublicKey caPublicKey);

    void deleteCAPublicKey(byte[] rid, int index);

    void clearAllCAPublicKey(byte[] rid);

    void doSecondIssuance(SecondIssuanceRequest request);

    void cancelPininput();

    void cancelCardRead();

    void cancelEmv(boolean isCtrl);
}
