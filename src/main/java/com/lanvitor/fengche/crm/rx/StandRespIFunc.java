/*
 * Used as an Rx mapping step: a successful StandRespI yields its data, and a failed one throws
 * RespErrorException, which Rx delivers to onError.
 */
package com.lanvitor.fengche.crm.rx;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import rx.functions.Func1;

public class StandRespIFunc<T> implements Func1<StandRespI<T>, T> {
    @Override
    public T call(StandRespI<T> tStandRespI) {
        if(!tStandRespI.isSuccess()) {
            throw new RespErrorException(tStandRespI.getCode(), tStandRespI.getMessage());
        }else {
            return tStandRespI.getData();
        }
    }
}
