/*
 * Shows a customer's appraised cars in a paged list and lets appraisers start a new appraisal.
 * Setting the customer id loads page 1 through the car search API, and scrolling near the end
 * loads later pages. Each response is dropped if the customer changed while it was in flight.
 * renderCars and showLoadError share currentPage with loadNextPage: a delivered page sets it, and
 * a failure steps it back. Callers set the customer info and base request code before the add
 * button is used, and pass activity results to onActivityResult_2.
 */
package com.lanvitor.fengche.crm.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CarSearchApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerEvaluatedCarsView extends LinearLayout {

  /**
   * Only baseRequestCode itself is passed to Navigator in this view, so it uses one request code.
   */
  public static final int REQUEST_CODE_COUNT = 1;
  @BindView(R.id.evaluated_cars_title)
  TextView title;

  @BindView(R.id.add_evaluate_car_btn)
  TextView addBtn;

  @BindView(R.id.evaluated_car_list)
  RecyclerView carList;

  private CustomerAppraisedCarAdapter carAdapter;

  @BindView(R.id.evaluated_car_empty_layout)
   View emptyLayout;

  private int currentPage;

  //请求的基础code
  private int baseRequestCode = 0 ;

  private CarSearchApi carSearchApi;

  private String customerId;
  private String customerName;
  private String customerPhone;

  public CustomerEvaluatedCarsView(Context context) {
    super(context);
    initView();
  }

  public CustomerEvaluatedCarsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomerEvaluatedCarsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Every constructor runs this. The layout is inflated into this view before ButterKnife.bind,
   * because binding looks up the child views by id and needs them to exist.
   */
  private void initView() {
    inflate(getContext(), R.layout.customer_evaluated_cars,this);
    ButterKnife.bind(this);
    addBtn.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
      @Override
      public void onClick(View view) {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_APPRAISE");
        addEvaluate();
      }
    }));
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
    carList.setLayoutManager(linearLayoutManager);
    carAdapter = new CustomerAppraisedCarAdapter();
    carList.setAdapter(carAdapter);
    carList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
      @Override
      public void onLoadMore() {
       loadNextPage();
      }
    }));
    carSearchApi = RetrofitFactory.getErpInstance().create(CarSearchApi.class);
  }

  /**
   * The counter is raised before the response arrives; a failed load steps it back so the next
   * scroll asks for the same page again.
   */
  private void loadNextPage() {
    currentPage += 1;
    // Pages hold 10 cars, the same size renderCars uses to detect the last page.
    loadAppraisedCars(currentPage,10);
  }


  public void setRecyclerViewHeight(int height){
    carList.getLayoutParams().height = height ;
  }


  public static class GetDataEvent{
    public GetDataEvent() {
    }
  }

  public void addEvaluate() {
    if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
      // The context is cast to Activity, so this view must be created with an Activity context or
      // the cast throws.
      Navigator.toCreateAppraiser((Activity) getContext(),customerName,customerPhone,baseRequestCode);
    }else {
      FengCheAppLike.toast("只有评估师才能创建评估车辆，你可以添加卖车需求");
    }
  }

  public void setBaseRequestCode(int baseRequestCode){
    this.baseRequestCode = baseRequestCode;
  }

  /**
   * Claims a result by its request code alone; resultCode and data are not checked, so a cancelled
   * screen still returns true.
   */
  public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
    if (requestCode == baseRequestCode){
      return true ;
    }
    return false ;
  }

  public void setCustomerInfo(String customerName,String customerPhone){
    this.customerName = customerName ;
    this.customerPhone = customerPhone ;
  }

  //切换客户后从第一页重新拉取车辆列表
  public void setCustomerId(String customerId){
    this.customerId = customerId;
    // Resets paging so a new customer starts at page 1 instead of continuing the previous
    // customer's page count.
    currentPage = 1 ;
    loadAppraisedCars(currentPage,10);
  }

  //拉取评估列表数据，渲染进页面
  private void loadAppraisedCars(final int page,int pagesize) {
     // Captured when the request is sent. Both callbacks compare it with the current customerId
     // and drop the result if setCustomerId switched customers in the meantime, so an earlier
     // customer's cars never land in the new list.
     final String requestCustomerId = customerId;
     carSearchApi.getAppraisedCars(customerId,page,pagesize).enqueue(new Callback<StandRespI<Page<Car>>>() {
      @Override
      public void onResponse(Call<StandRespI<Page<Car>>> call, Response<StandRespI<Page<Car>>> response) {
        if (!TextUtils.equals(requestCustomerId, customerId)){
          return;
        }
        ResponseError error = StandRespI.parseResponse(response);
        if (null == error){
          Page<Car> pageData = response.body().getData();
          if (null == pageData){
            return;
          }
          List<Car> datas = pageData.getItems() ;
          if (null == datas){
            // A missing item list is treated as an empty page, which on page 1 shows the empty
            // layout.
            datas = new ArrayList<Car>();
          }
          renderCars(datas,page);
        }else {
          showLoadError(error,page);
        }
      }

      @Override
      public void onFailure(Call<StandRespI<Page<Car>>> call, Throwable t) {
        if (!TextUtils.equals(requestCustomerId, customerId)){
          return;
        }
        showLoadError(ResponseError.networkError(),page);
      }
    });
  }


  private void renderCars(List<Car> datas,int page){
    if (page == 1){
      if (datas.isEmpty()){
        // The empty list still goes to the adapter so cars left from an earlier customer are
        // cleared.
        carAdapter.setData(datas);
        emptyLayout.setVisibility(VISIBLE);
        carList.setVisibility(GONE);
      }else {
        carList.setVisibility(VISIBLE);
        emptyLayout.setVisibility(GONE);
        carAdapter.setData(datas);
        carAdapter.enableLoadMore();
      }
      // Posted only for page 1, once a customer's first page has been rendered, whether it is
      // empty or not.
      EventBus.getDefault().post( new GetDataEvent());
    }else {
      currentPage = page ;
      carAdapter.addData(datas);
    }
    // A short page means there are no more cars. For example, 7 cars on any page turn load-more
    // off, while exactly 10 leave it on and the next scroll asks for the following page.
    if (datas.size() < 10){
      carAdapter.disableLoadMore();
    }
  }

  private void showLoadError(ResponseError error, int page){
    // Steps back only while the failed page is still the latest one asked for. Example:
    // currentPage is 3 and page 3 fails, so currentPage becomes 2 and the next scroll asks for 3
    // again. A failure on page 1 leaves it at 1.
    if (page > 1 && page == currentPage){
      currentPage = page - 1;
    }
    ErrorHandler.commonError(getContext(),error);
  }

  /**
   * True when the adapter reports at least one item.
   */
  public boolean hasCarListData(){
    return carAdapter.onItemCountGet()>0;
  }
}
