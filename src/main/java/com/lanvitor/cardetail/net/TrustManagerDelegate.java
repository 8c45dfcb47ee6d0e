package com.lanvitor.cardetail.net;

/**
 * The car detail client's HTTPS trust: the base library's (joined, one copy).
 */
public class TrustManagerDelegate extends com.lanvitor.baselib.network.TrustManagerDelegate {

    @Override
    public TrustManagerDelegate trustWhatSystemTrust() {
        super.trustWhatSystemTrust();
        return this;
    }
}
