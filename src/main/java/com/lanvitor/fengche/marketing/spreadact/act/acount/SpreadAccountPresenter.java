/*
 * Drives the advertising account screen by turning a stored preference flag and three repository
 * queries into calls on the view. Each network request is registered through addSubscription, and
 * its callbacks check isViewAttached before touching the view, so a response that arrives after
 * the view detaches is ignored. The bill-count and menu queries follow the same pattern. onStart
 * shows loading, and each later outcome (data, HTTP error or other error) dismisses it first. The
 * data path then switches the view between its has-items and no-items states.
 */
package com.lanvitor.fengche.marketing.spreadact.act.acount;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountContract;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountRepository;
import com.lanvitor.fengche.model.marketing.AccountAdvertiseModel;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;

import java.util.List;

public class SpreadAccountPresenter extends MvpBasePresenter<SpreadAccountContract.View, SpreadAccountContract.Repository> implements SpreadAccountContract.Presenter {

  @Override
  public void checkChargeDialogShow() {
    boolean hasShow = CacheDataUtil.getPrefData("SpreadAccountIntroActivity.FirstChargeDialogState", false);
    if (hasShow) {
      if (isViewAttached()) {
        getMvpView().go2Charge();
      }
    } else {
      getMvpView().showFirstChargeDialog();
      CacheDataUtil.putPrefData("SpreadAccountIntroActivity.FirstChargeDialogState", true);
    }
  }

  @Override
  public void loadAccountBalanceFromNet() {
    addSubscription(getMvpRepository().queryWalletBalance().subscribe(new RxApiCallBack<StandRespS<WalletBalanceModel>>() {
      @Override
      public void doOnDataAction(StandRespS<WalletBalanceModel> result) {
        showBalance(result);
      }

      @Override
      public void onUnCatchError(Throwable error) {
        if (isViewAttached()) {
          getMvpView().showError();
        }
      }

      @Override
      public void onHttpError(ResponseError error) {
        if (isViewAttached()) {
          getMvpView().handleError(error);
        }
      }

      // A null envelope or null data leaves the view unchanged, so nothing is shown rather than a
      // misleading balance.
      public void showBalance(StandRespS<WalletBalanceModel> s) {
        if (isViewAttached() && s != null && s.getData() != null) {
          getMvpView().showBalanceInfo(s.getData());
        }
      }
    }));
  }

  @Override
  public void getBillListCount() {
    // Asks for page 1 with a page size of 1. Only whether at least one bill exists matters here,
    // so one row is enough to choose between hasItemViewState and noItemViewState.
    addSubscription(getMvpRepository().queryCashierBill(1, 1).subscribe(
        new RxApiCallBack<StandRespS<AccountAdvertiseModel>>() {
          @Override
          public void doOnDataAction(StandRespS<AccountAdvertiseModel> t) {
            handleBillCount(t);
          }

          @Override
          public void onStart() {
            if (isViewAttached()) {
              getMvpView().showLoading();
            }
          }

          @Override
          public void onUnCatchError(Throwable e) {
            if (isViewAttached()) {
              getMvpView().dismissLoading();
              getMvpView().showError();
            }
          }

          @Override
          public void onHttpError(ResponseError e) {
            if (isViewAttached()) {
              getMvpView().dismissLoading();
              getMvpView().handleError(e);
            }
          }

          // A null response or null data is treated like an empty list, so once loading is
          // dismissed the view always ends in one of the two item states.
          public void handleBillCount(StandRespS<AccountAdvertiseModel> s) {
            if (isViewAttached()) {
              getMvpView().dismissLoading();
              if (s != null && s.getData() != null) {
                if (s.getData().hasItems()) {
                  getMvpView().hasItemViewState();
                } else
                  getMvpView().noItemViewState();
              } else {
                getMvpView().noItemViewState();
              }
            }
          }
        }
    ));
  }

  @Override
  public void getMenuList() {
    addSubscription(getMvpRepository().queryMenuList().subscribe(new RxApiCallBack<StandRespS<List<AdvertisingAccountMenu>>>() {
      @Override
      public void doOnDataAction(StandRespS<List<AdvertisingAccountMenu>> listStandRespS) {
        handleMenuList(listStandRespS);
      }

      @Override
      public void onStart() {
        if (isViewAttached()) {
          getMvpView().showLoading();
        }
      }

      @Override
      public void onUnCatchError(Throwable e) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();
          getMvpView().showError();
        }
      }

      @Override
      public void onHttpError(ResponseError e) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();
          getMvpView().handleError(e);
        }
      }

      // Unlike the bill count, the menu data is also passed to onMenuList, but only when the list
      // is non-empty. hasItemViewState is called before the list is handed over.
      public void handleMenuList(StandRespS<List<AdvertisingAccountMenu>> s) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();

          if (s != null && s.getData() != null) {
            if (s.getData().isEmpty()) {
              getMvpView().noItemViewState();
            } else {
              getMvpView().hasItemViewState();
              getMvpView().onMenuList(s.getData());
            }
          } else {
            getMvpView().noItemViewState();
          }
        }
      }
    }));
  }

  @Override
  protected SpreadAccountContract.Repository createRepository() {
    return new SpreadAccountRepository();
  }
}
