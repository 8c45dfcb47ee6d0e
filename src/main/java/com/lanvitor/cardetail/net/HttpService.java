/*
 * Declares one GET whose response body is returned as a raw String.
 */
package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;

import retrofit2.http.GET;

import rx.Observable;

@Keep
public interface HttpService {

    @GET("app/img_suffix")
    Observable<String> getImgSuffix();
}
