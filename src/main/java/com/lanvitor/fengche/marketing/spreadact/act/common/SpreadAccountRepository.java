package com.lanvitor.fengche.marketing.spreadact.act.common;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.AccountAdvertiseModel;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;

import java.util.List;

import rx.Observable;

/**
 * The spread account's calls on the advertising server, run on the IO scheduler.
 */
public class SpreadAccountRepository extends MvpBaseRepository implements SpreadAccountContract.Repository {

    private final SpreadApi api;

    public SpreadAccountRepository() {
        api = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);
    }

    @Override
    public Observable<StandRespS<WalletBalanceModel>> queryWalletBalance() {
        return api.queryWalletBalance().compose(RxOptionUtil.<StandRespS<WalletBalanceModel>>applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<AccountAdvertiseModel>> queryCashierBill(int page, int pageSize) {
        return api.queryCashierBill(page, pageSize).compose(RxOptionUtil.<StandRespS<AccountAdvertiseModel>>applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<List<AdvertisingAccountMenu>>> queryMenuList() {
        return api.querySpreadAccountMenu().compose(RxOptionUtil.<StandRespS<List<AdvertisingAccountMenu>>>applySchedulersIO());
    }
}
