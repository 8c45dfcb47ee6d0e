/*
 * Drives a new-car list screen: it loads pages of cars for the current search filters, fetches
 * share data for one car or for the whole filtered list, loads a shop domain, and opens the
 * pickers that change the filters. attachView must run before any other method, because it creates
 * the state holder and both share APIs that the rest of the class uses. init asks the view to set
 * itself up and read its intent before the first refresh, so the filters held by the state holder
 * are in place when the first search is built. Search replies update the shared page, totalCount
 * and store fields, which later feed load-more paging and the list share request. Filter changes
 * made in the pickers or the search screen are passed to the state holder's put...AndRefresh
 * methods.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.tangram;

import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.carlib.FCShareSingleCarApi;
import com.lanvitor.fengche.api.findcar.ShareCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.Brand;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.model.specialcar.dto.TGCarDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.newmarketing.newcar.INewCarListView;
import com.lanvitor.fengche.marketing.newmarketing.newcar.NewCarListStateMaintainer;
import com.lanvitor.fengche.marketing.specialcar.widget.LinearConditionWindow;
import com.lanvitor.fengche.marketing.util.RequestPageUtil;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TangramNewCarListPresenter extends BasePresenter<INewCarListView> {


  /**
   * Holds the current NewCarSearch filters. Created in attachView from the attached view, so it is
   * null until then.
   */
  private NewCarListStateMaintainer stateMaintainer;
  /**
   * Both picker windows are built on first use and reused afterwards; each keeps the click
   * listener it was created with.
   */
  private LinearConditionWindow priceWindow;
  private LinearConditionWindow vehicleTypeWindow;
  /**
   * Page number passed to the next loadMore call. refresh resets it to 1, and each successful
   * search replaces it with the value from RequestPageUtil.computeCurPage.
   */
  private int page = 1;
  /**
   * Total from the last reply that had items. A reply without items leaves it unchanged, and that
   * old value is still passed to the view and later sent as the count in the list share request.
   */
  private int totalCount = 0;

  private ShareCarApi shareCarApi;
  /**
   * Filled only while it is empty, from the first item of a non-empty result. It is never cleared,
   * so later refreshes with other filters keep the first store found.
   */
  private String store = "";//门店id，用于后面的分享
  private FCShareSingleCarApi shareSingleCarApi;

  @Override
  public void attachView(INewCarListView mvpView) {
    super.attachView(mvpView);
    stateMaintainer = new NewCarListStateMaintainer(mvpView);
    shareSingleCarApi = RetrofitFactory.getErpInstance().create(FCShareSingleCarApi.class);
    shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
  }

  /**
   * The order matters: the view reads its intent before refresh builds the search from the state
   * holder, and the domain request runs alongside the first search.
   */
  public void init() {
    getView().init();
    getView().bindlistener();
    getView().obtainIntent();
    refresh(true);
    getWeiDianDomain();


  }


  /**
   * A refresh always requests page 1 with a page size of 100, while loadMore requests 10 per call.
   */
  public void refresh(boolean needShowProgress) {
    if (needShowProgress) {
      getView().showLoading();
    }
    page = 1;
    searchTangeche(stateMaintainer, page, 100, false);
  }

  public void loadMore() {
    searchTangeche(stateMaintainer, page, 10, true);
  }

  /**
   * The page parameter hides the field of the same name, so the callback writes the field through
   * TangramNewCarListPresenter.this.page. unsubscribe is called with the same key that add
   * registers under, so every search goes through one keyed slot. The filter values are read from
   * the passed state holder when the request is built, not when the reply arrives.
   */
  public void searchTangeche(NewCarListStateMaintainer stateMaintainer, int page, int pageSize, final boolean isLoadMore) {
    unsubscribe("api/car/carsearchapi/searchTangeche.json");
    NewCarSearch newCarSearch = stateMaintainer.getNewCarSearch();
    add("api/car/carsearchapi/searchTangeche.json", BusinessFactory.getInstance().searchTangeche(newCarSearch.keyWord, newCarSearch.brandCode, newCarSearch.vehicleType,
        newCarSearch.priceRange, page, pageSize, new CustomObserver<Response<StandRespI<TGCarDTO>>>() {
          @Override
          public void onNext(Response<StandRespI<TGCarDTO>> standRespIObjectRespone) {
            super.onNext(standRespIObjectRespone);
            // The reply may arrive after the view is gone; it is dropped before any field changes,
            // so page, totalCount and store keep their old values.
            if (!isViewAttached()) {
              return;
            }
            ResponseError error = StandRespI.parseResponse(standRespIObjectRespone);
            if (null == error) {
              TGCarDTO carDTO = standRespIObjectRespone.body().getData();
              if (null != carDTO && null != carDTO.getItems()) {
                totalCount = carDTO.getTotalNumber();
                if (TextUtils.isEmpty(store) && carDTO.getItems().size() > 0) {
                  store = carDTO.getItems().get(0).store;
                }
                getView().loadData(totalCount, carDTO.getItems(), isLoadMore);
                //计算当前的页数
                int curPage = RequestPageUtil.computeCurPage(isLoadMore, TangramNewCarListPresenter.this.page,
                    carDTO.getItems().size(), 10);
                TangramNewCarListPresenter.this.page = curPage;
              } else {
                // An empty list still goes to loadData, together with the previous totalCount.
                getView().loadData(totalCount, new ArrayList<TGCar>(), isLoadMore);
              }
            } else {
              getView().loadDataFailed(isLoadMore, "");
              ErrorHandler.commonError(FengCheAppLike.getContext(), error);
            }

          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
            if (!isViewAttached()) {
              return;
            }
            // Both branches pass isLoadMore on to the view, so the view can tell a failed refresh
            // from a failed load-more.
            if (isLoadMore) {
              getView().loadDataFailed(true, "");
            } else {
              getView().loadDataFailed(false, "");
            }
          }
        }));
  }


  /**
   * Successful replies reach the view only while it is attached. On a network failure the view
   * gets a failed callback along with the common error handling.
   */
  public void loadSingleCarShareData(String carId, int type, final boolean isCarList) {
    // showLoading runs without an attached-view check, so this method must be called only while a
    // view is attached.
    getView().showLoading();

    shareSingleCarApi.getCarShare(carId, type).enqueue(new Callback<StandRespS<Share>>() {

      @Override
      public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
        ResponseError error = StandRespS.parseResponse(response);
        if (null == error) {
          // A successful parse with null data is reported with a message of its own, and without
          // the common error handling.
          Share share = response.body().getData();
          if (isViewAttached()) {
            if (null != share) {
              getView().loadSingleCarShareData(share, isCarList);
            } else {
              getView().loadSingleCarShareDataFailed("获取分享信息失败");
            }

          }
        } else {
          if (isViewAttached()) {
            getView().loadSingleCarShareDataFailed("");
            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
          }
        }
      }

      @Override
      public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
        if (isViewAttached()) {
          getView().loadSingleCarShareDataFailed("");
          ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
        }
      }
    });
  }

  /**
   * The share request carries the filters as one encoded string from buildQueryParams, the share
   * scene, the current totalCount as text, an empty argument and the brand code. It uses store and
   * totalCount as the last successful search left them.
   */
  public void loadCarListShareData() {
    getView().showLoading();

    // Declared final so the callback can hand the same search object to the view together with the
    // result.
    final NewCarSearch newCarSearch = stateMaintainer.getNewCarSearch();
    String searchParams = buildQueryParams(newCarSearch);
    shareCarApi.generateListCarShare(searchParams,
        newCarSearch.getCarListShareScene(), String.valueOf(totalCount), "",
        newCarSearch.brandCode).enqueue(new Callback<StandRespS<ShareCarList>>() {

      @Override
      public void onResponse(Call<StandRespS<ShareCarList>> call, Response<StandRespS<ShareCarList>> response) {
        ResponseError error = StandRespS.parseResponse(response);
        // When parseResponse reports an error, this callback notifies the view of the failure.
        if (null == error) {
          ShareCarList carList = response.body().getData();
          if (isViewAttached()) {
            if (null != carList) {
              getView().loadCarListShareData(newCarSearch, totalCount, carList);
            } else {
              getView().loadCarListShareDataFailed("获取分享信息失败");
            }


          }
        } else {
          if (isViewAttached()) {
            getView().loadCarListShareDataFailed("");
            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
          }
        }
      }

      @Override
      public void onFailure(Call<StandRespS<ShareCarList>> call, Throwable t) {
        if (isViewAttached()) {
          getView().loadCarListShareDataFailed("");
          ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
        }
      }
    });
  }

  /**
   * Builds key-value pairs from a fixed consignment flag, the remembered store and the four search
   * filters, then joins them with StringsUtil.constructKeyValueParams.
   */
  private String buildQueryParams(NewCarSearch newCarSearch) {
    ApiParams params = new ApiParams();


    params.with("consignment", "1")
        .with("store", store)
        .with("keyWord", newCarSearch.keyWord)
        .with("brandCode", newCarSearch.brandCode)
        .with("priceRange", newCarSearch.priceRange)
        .with("vehicleType", newCarSearch.vehicleType);

    return StringsUtil.constructKeyValueParams(params);
  }

  /**
   * 获取微店域名
   */
  public void getWeiDianDomain() {
    unsubscribe("api/dfc/domainInfoApi/getDomain.json");
    add("api/dfc/domainInfoApi/getDomain.json", BusinessFactory.getInstance().getWeiDianDomain(new CustomObserver<Response<StandRespI<String>>>() {
      @Override
      public void onNext(Response<StandRespI<String>> standRespIObjectRespone) {
        super.onNext(standRespIObjectRespone);
        // Unlike the search callback, the attached-view check wraps the parsing as well, so
        // nothing is read when the view is gone.
        if (isViewAttached()) {
          ResponseError error = StandRespI.parseResponse(standRespIObjectRespone);
          if (null == error) {
            getView().loadWeiDianDomain(standRespIObjectRespone.body().getData());
          } else {
            // A server error gives the view an empty message and leaves the user-facing message to
            // ErrorHandler.commonError, while a transport error passes a fixed message.
            getView().loadWeiDianDomainFailed("");
            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
          }
        }
      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        if (isViewAttached()) {
          getView().loadWeiDianDomainFailed("获取微店域名失败");
        }
      }
    }));

  }


  /**
   * 如果跳转其它页面的跳转调该方法
   */
  public void enterFunction(TangramNewCarListActivity activity, int viewId) {
    // The case labels are view ids. Case 192 also serves as the request code that resolveResult
    // matches.
    switch (viewId) {
      case 208: // brand
        Router.parse("dfc://open/carBrandNative").call(activity, new com.lanvitor.android.router.core.Callback() {
          @Override
          public void onResult(Map<String, Object> map) {
            // The router result is expected to hold the chosen brand as JSON under car_brand_json;
            // only its code is passed on, and the state holder then refreshes the list.
            String brandJson = (String) map.get("car_brand_json");
            Brand carBrand = SingleInstanceUtils.getGsonInstance().fromJson(brandJson, Brand.class);
            stateMaintainer.putBrandCodeAndRefresh(carBrand.code);
          }
        });
        break;

      case 192: // search
        // The result comes back through the activity and reaches resolveResult under request code
        // 192.
        activity.startActivityForResult(new Intent(activity, CarSearchActivity.class), 192);

        break;

      case 214: // vehicle type
        // The current filter value is read on every open and applied with
        // setDefaultSelectItemValue, because the window is reused and may still show an older
        // choice.
        String curVehicleType = stateMaintainer.getNewCarSearch().vehicleType;
        if (null == vehicleTypeWindow) {
          vehicleTypeWindow = new LinearConditionWindow(activity, curVehicleType, ConditionItem.productCarModelData()
              , new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
            @Override
            public void onClick(String newType) {
              stateMaintainer.putVehicleTypeAndRefresh(newType);

            }
          });
        }
        vehicleTypeWindow.setDefaultSelectItemValue(curVehicleType);
        // Both pickers drop down under the activity's header view.
        vehicleTypeWindow.showAsDropDown(activity.getDropDownHeader());
        break;

      case 213: // price range
        String curPriceRange = stateMaintainer.getNewCarSearch().priceRange;
        if (null == priceWindow) {
          priceWindow = new LinearConditionWindow(activity, curPriceRange, ConditionItem.productGuidancePricingData()
              , new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
            @Override
            public void onClick(String newPriceRange) {
              stateMaintainer.putPriceRangeAndRefresh(newPriceRange);
            }
          });
        }
        priceWindow.setDefaultSelectItemValue(curPriceRange);
        priceWindow.showAsDropDown(activity.getDropDownHeader());
        break;


    }

  }

  /**
   * A null Intent ends handling at once, whatever the request code. For request code 192 the query
   * extra becomes the new keyword, and the state holder refreshes the list.
   */
  public void resolveResult(int requestCode, int resultCode, Intent data) {
    if (data == null) {
      return;
    }
    switch (requestCode) {
      case 192:
        String searchWord = data.getStringExtra("query");
        stateMaintainer.putSearchKeyWordAndRefresh(searchWord);
        break;
      default:

    }
  }

  /**
   * Returns the total from the last reply that had items, or 0 before any such reply.
   */
  public int getCarTotalCount() {
    return totalCount;
  }

  public NewCarListStateMaintainer getStateMaintainer() {
    return stateMaintainer;
  }
}
