package com.lanvitor.fengche.rx;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Turns a call's StandResp answer into its data; a failed answer (HTTP or the body's code) goes
 * on as an error carrying its ResponseError, for StandRespSubscriber.
 */
public class StandRespTransformer<T> implements Observable.Transformer<Response<StandResp<T>>, T> {

    @Override
    public Observable<T> call(Observable<Response<StandResp<T>>> observable) {
        return observable.flatMap(new Func1<Response<StandResp<T>>, Observable<T>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Observable<T> call(Response<StandResp<T>> response) {
                ResponseError error = StandRespS.parseResponse((Response) response);
                if (error != null) {
                    return Observable.error(new Failure(error));
                }
                return Observable.just(response.body().getData());
            }
        });
    }

    /** The error of a failed answer. */
    public static class Failure extends RuntimeException {
        public final ResponseError error;

        public Failure(ResponseError error) {
            super(error.msgCompat);
            this.error = error;
        }
    }
}
