/*
 * Callback for peer price quotes: a PeerPriceData result or a failure signal.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.carlist.PeerPriceData;

/**
 * 同行报价
 */

public interface IPeerPrice {

    void onSuccess(PeerPriceData peerPriceData);

    void onFailed();
}
