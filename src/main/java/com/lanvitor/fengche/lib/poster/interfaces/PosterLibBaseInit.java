/*
 * Exposes a base callbacks object, a base URL string and a token string.
 */
package com.lanvitor.fengche.lib.poster.interfaces;

public interface PosterLibBaseInit {

    IPosterGoMainBase getGoMain();

    String getBaseUrl();

    String getToken();


}
