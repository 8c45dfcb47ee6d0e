/*
 * MVP contract for the sale order list. The presenter loads orders from the network, holds the
 * current search entity and resets the loading parameters. The view shows the loading, empty and
 * error states, sets or adds list data and toggles load-more. The repository fetches one order
 * page as an Observable of the standard response.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderSearchEntity;

import java.util.List;

import rx.Observable;

public class SalerOderContract {
  public interface Presenter extends MvpPresenter<View, Repository> {
    void loadOrderDataFromNet();

    OrderSearchEntity getSearchEntity();

    void resetLoadDataParams();
  }

  public interface View extends MvpView<Presenter> {
    void showLoading();

    void showError();

    void emptyHide();

    void showEmpty();

    void setListDataToView(List<CarOrderEntity> carOrderEntities);

    void addListDataToView(List<CarOrderEntity> carOrderEntities);

    /**
     * Switches the adapter's loading state on or off according to the flag.
     */
    void enableAdapterLoading(boolean canLoadMore);

    void showLoadingResultItem(String errorInfo);

    void handleError(ResponseError responseError);

    void cancelRefreshing();

    void showResetLoading();
  }

  public interface Repository extends MvpRepository {
    /**
     * Every filter is passed as a String; start and length are the only numeric parameters.
     */
    Observable<StandRespS<OrderNew>> loadOrderListDataFromNet(String customerName, String phone,
        String orderSaleCode, String sellStartTime, String sellEndTime, String orderStatus,
        String saleModel, String storeCode, String salesmanId, String brandId, String seriesId,
        String modelId, String UPFrameColorId, String sellPaymentMethod, String marketCode, int start, int length);
  }
}
