/*
 * Declares the one operation a repository must offer: cancelling its pending work.
 */
package com.lanvitor.fengche.lib.basemvp;

public interface MvpRepository {

    void cancelWork();
}
