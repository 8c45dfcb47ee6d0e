package com.lanvitor.fengche.marketing.spreadact.act.common;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.marketing.AccountAdvertiseModel;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.BillCashierDetailItem;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;

import java.util.List;

import rx.Observable;

/**
 * The spread (推广) account screen and its bill list: views, presenters and the repository they
 * share.
 */
public class SpreadAccountContract {

    public interface View extends MvpView<Presenter> {
        void showLoading();

        void dismissLoading();

        void showBalanceInfo(WalletBalanceModel balanceInfo);

        void handleError(ResponseError error);

        void showError();

        void noItemViewState();

        void hasItemViewState();

        void showFirstChargeDialog();

        void go2Charge();

        void onMenuList(List<AdvertisingAccountMenu> menuList);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {
        /** Shows the first-charge hint once, later goes straight to charging. */
        void checkChargeDialogShow();

        void loadAccountBalanceFromNet();

        /** Asks for one bill only, to know whether the account has any. */
        void getBillListCount();

        void getMenuList();
    }

    public interface AccountBillView extends MvpView<AccountBillPresenter> {
        void showLoading();

        void dismissLoading();

        void handleError(ResponseError error);

        void showError();

        void cancelRefreshing();

        void showRefreshing();

        void setItems(List<BillCashierDetailItem> list);

        void addItems(List<BillCashierDetailItem> list);
    }

    public interface AccountBillPresenter extends MvpPresenter<AccountBillView, Repository> {
        void loadAccountListFromNet(boolean showLoading);

        void reloadAccountList();

        void refreshAccountList();
    }

    public interface Repository extends MvpRepository {
        Observable<StandRespS<WalletBalanceModel>> queryWalletBalance();

        Observable<StandRespS<AccountAdvertiseModel>> queryCashierBill(int page, int pageSize);

        Observable<StandRespS<List<AdvertisingAccountMenu>>> queryMenuList();
    }
}
