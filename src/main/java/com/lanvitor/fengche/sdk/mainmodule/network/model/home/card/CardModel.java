/*
 * Base card model that exposes a card type. Subclasses either set mCardType or override
 * getmCardType, as CarFollowModel does.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

public class CardModel {
    protected CardLayoutView.CardType mCardType;

    public CardLayoutView.CardType getmCardType() {
        return mCardType;
    }
}
