package com.lanvitor.fengche.util.basemvp;

public interface MvpRepository {

    /**
     * Cancels outstanding requests, usually when the presenter detaches.
     */
    void cancelWork();
}
