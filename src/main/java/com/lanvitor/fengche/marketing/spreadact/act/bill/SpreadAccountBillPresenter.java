/*
 * Loads the bill history page by page from the cashier bill query, ten records a page, keeping the
 * next page number in pageIndex. reloadAccountList and refreshAccountList both reset to page 1 and
 * differ only in whether a loading indicator is shown. A direct call to loadAccountListFromNet
 * fetches the current pageIndex without resetting it. Every outcome dismisses loading and cancels
 * refreshing, so neither indicator is left running.
 */
package com.lanvitor.fengche.marketing.spreadact.act.bill;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountContract;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountRepository;
import com.lanvitor.fengche.model.marketing.AccountAdvertiseModel;
import com.lanvitor.fengche.model.marketing.BillCashierDetailItem;

import java.util.List;

public class SpreadAccountBillPresenter extends MvpBasePresenter<SpreadAccountContract.AccountBillView, SpreadAccountContract.Repository>
    implements SpreadAccountContract.AccountBillPresenter {

  /**
   * The next page to request, starting at 1. It goes up by one after each response handled while
   * the view is attached, even when that page had no items. Only the two reset paths set it back
   * to 1.
   */
  private volatile int pageIndex = 1;

  @Override
  public void loadAccountListFromNet(final boolean showLoading) {
    // pageIndex is read when the request is built, so the page number is fixed before the response
    // arrives.
    addSubscription(getMvpRepository().queryCashierBill(pageIndex, 10).subscribe(new RxApiCallBack<StandRespS<AccountAdvertiseModel>>() {
      @Override
      public void doOnDataAction(StandRespS<AccountAdvertiseModel> result) {
        handleBillPage(result);
      }

      @Override
      public void onStart() {
        // Loading is shown only when the caller asks for it; refreshAccountList passes false.
        if (isViewAttached() && showLoading) {
          getMvpView().showLoading();
        }
      }

      @Override
      public void onUnCatchError(Throwable error) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();
          getMvpView().cancelRefreshing();
          getMvpView().showError();
        }
      }

      @Override
      public void onHttpError(ResponseError error) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();
          getMvpView().cancelRefreshing();
          getMvpView().handleError(error);
        }
      }

      public void handleBillPage(StandRespS<AccountAdvertiseModel> s) {
        if (isViewAttached()) {
          getMvpView().dismissLoading();
          getMvpView().cancelRefreshing();
          // Example: after a reset, the first response (pageIndex 1) replaces the list through
          // setItems and moves pageIndex to 2. The next load then requests page 2 and appends its
          // items with addItems. An empty first page skips setItems, so the items already in the
          // view stay in place.
          if (pageIndex == 1) {
            if (s != null && s.getData() != null && s.getData().hasItems()) {
              List<BillCashierDetailItem> items = s.getData().getItems();
              getMvpView().setItems(items);
            }
          } else {
            if (s != null && s.getData() != null && s.getData().hasItems()) {
              getMvpView().addItems(s.getData().getItems());
            }
          }

          pageIndex++;
        }
      }
    })
    );
  }

  @Override
  public void reloadAccountList() {
    resetPageIndex();
    loadAccountListFromNet(true);
  }

  @Override
  public void refreshAccountList() {
    resetPageIndex();
    loadAccountListFromNet(false);
  }

  private void resetPageIndex() {
    pageIndex = 1;
  }

  @Override
  protected SpreadAccountContract.Repository createRepository() {
    return new SpreadAccountRepository();
  }
}
