package com.fenvetix.cashier.ui;

import com.fenvetix.cashier.swiper.device.CardData;

/** The collection (收款) steps a payment screen carries out once the card is read. */
public interface ShouKuanProcessInterface {
    void onMscProcessEnd(CardData cardData);

    void requestUploadTc(CardData cardData);
}
