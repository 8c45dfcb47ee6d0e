/*
 * Supplies the token that ProxyClient sends on each connection attempt.
 */
package com.lanvitor.android.sdk.proxy;

public interface TokenGetter {
    String getToken();
}
