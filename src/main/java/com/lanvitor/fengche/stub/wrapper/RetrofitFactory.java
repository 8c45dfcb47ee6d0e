/*
 * Forwards to the basic library's factory for the marketing WX Retrofit instance, logging a
 * NoSuchMethodError or printing any other Throwable.
 */
package com.lanvitor.fengche.stub.wrapper;

import android.util.Log;

import retrofit2.Retrofit;

public class RetrofitFactory {

    public static Retrofit getMarketingWXRetrofit() {
        try {
            return com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory.getMarketingWXRetrofit();
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Reached only after a caught failure, so callers must handle a null Retrofit.
        return null;
    }


}
