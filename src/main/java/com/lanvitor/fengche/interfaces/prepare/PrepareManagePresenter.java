/*
 * Drives a paged list of cars in preparation on an Android screen. One shared search parameter
 * bean is filled in by three popup filter windows (status, sort, evaluator), a brand picker and
 * default values, and the list reloads after each change. The host context must implement
 * IPrepareView, which supplies the list, the empty layout, the swipe layout and the popup anchor,
 * and is told when each window opens or closes. Every load ends in searchCarReorganizeInfo, which
 * sends the criteria as URL-encoded JSON, asks for the next page of ten, and either replaces or
 * appends adapter rows. The evaluator choices are fetched separately and fill the appraisal
 * window's adapter, with a "不限" entry placed first.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.AppraisalAdapter;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.adapter.order.MultipleSelectedGridAdapter;
import com.lanvitor.fengche.adapter.prepare.PrepareAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.SelectAppraisalEvent;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.model.workbench.prepare.CarSearchParamBean;
import com.lanvitor.fengche.model.workbench.prepare.PrepareCarVO;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PrepareManagePresenter {

    /**
     * Tag passed to CarSortAdapter.setListType when the sort window is built and again each time
     * it is shown.
     */
    public static final String CAR_PREPARE = "prepare_manage" ;

    private ConditionWindow statusWindow ;
    private ConditionWindow sortWindow ;
    private ConditionWindow appraisalWindow ;

    private Context context ;
    private SwipeRefreshLayout swipeRefreshLayout ;
    private CarSortAdapter sortAdapter ;
    private PrepareAdapter prepareAdapter ;
    /**
     * Criteria shared by all the filter setters and serialized on every filtered load; free-text
     * search builds its own bean and ignores this one.
     */
    private CarSearchParamBean searchParam ;
    private EmptyLayout emptyLayout ;
    private RecyclerView recyclerView ;
    private View view ;
    private IPrepareView prepareView ;
    private GridAdapter repairStatusAdapter ;
     private MultipleSelectedGridAdapter prepareStatusAdapter ;
    private MultipleSelectedGridAdapter carStatusAdapter ;
    private AppraisalAdapter appraisalAdapter ;
    /**
     * Number of the last page requested. searchCarReorganizeInfo pre-increments it, so after
     * resetParams sets it to 0 the next request asks for page 1.
     */
    private int page ;

    private PrepareApi prepareApi ;
    private AppCarApi appCarApi ;
    /**
     * Kept across loads; while it is non-empty, refreshData sends it instead of the filters.
     */
    private String searchQuery ;
    /**
     * Pending choices from the status window's grids. They reach searchParam only when the confirm
     * button is pressed.
     */
    private String maintenanceStatus ;
    private String status ;
    private String reorganizeStatus ;

    private final Drawable dimBackground = new ColorDrawable(0x55000000);

    /**
     * Held by appraisalAdapter as its data list. loadAssessUsers changes it in place and then
     * notifies, so the field must not be reassigned.
     */
    List<Evalutor.AssessBean> evaluators = new ArrayList<>() ;


    public PrepareManagePresenter(Context context) {
        this.context = context;
        // Throws ClassCastException if the context does not implement IPrepareView.
        prepareView = (IPrepareView) context;
        prepareApi = RetrofitFactory.getErpInstance().create(PrepareApi.class);
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        // initList must run first because it creates searchParam, which initSortWindow writes the
        // default sort into.
        init();
    }

    private void init() {
        initList();
        initStatusWindow();
        initSortWindow();
        initAppraisalWindow();
    }

    private void initList() {
        searchParam = new CarSearchParamBean() ;
        view = prepareView.getView();
        recyclerView = prepareView.getRv();
        emptyLayout = prepareView.getEmptyView();
        swipeRefreshLayout = prepareView.getSwipeView();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        prepareAdapter = new PrepareAdapter(context) ;
        recyclerView.setAdapter(prepareAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        // Returning true while a refresh is running consumes the touch, so the list cannot be
        // scrolled or tapped mid-refresh.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipeRefreshLayout.isRefreshing();
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // The progress flag goes false after a short page, so reaching the end then stops
                // asking for more pages.
                if(prepareAdapter.ismEnableProg()) {
                    // No reset here, so the load continues from the current page number.
                    refreshData();
                }
            }
        }));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again at page 1 but keeps searchQuery and the filters.
                resetParams();
                refreshData();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetParams();
                refreshData();
                // Retrying also refetches evaluators, since a failure of that request is silently
                // ignored.
                loadAssessUsers();
            }
        });
        // The list is hidden behind a loading state; nothing in initList requests rows, so a
        // caller must trigger the first load.
        emptyLayout.showLoading();
        recyclerView.setVisibility(View.GONE);
        loadAssessUsers() ;
    }



    private void initSortWindow() {
        sortWindow = new ConditionWindow(context,R.layout.fcwidget_popview_customer_choose);
        View popContent = sortWindow.getContentView();
        RecyclerView recyclerView = (RecyclerView) ButterKnife.findById(popContent,R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        sortAdapter = new CarSortAdapter(context) ;
        sortAdapter.setListType(CAR_PREPARE) ;
        // Seeds the default sort so the first load is sorted even if the user never opens this
        // window.
        searchParam.setSortParameter(sortAdapter.getDefaultSort());
        recyclerView.setAdapter(sortAdapter);

        sortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Lets the host view clear the highlight on its sort tab.
                prepareView.cancelSelectSortUI();
            }
        });
    }

    private void initStatusWindow() {

        statusWindow = new ConditionWindow(context,R.layout.popview_prepare_status);
        View statusView = statusWindow.getContentView();
        CommonGridView prepareGridView = (CommonGridView) ButterKnife.findById(statusView,R.id.gv_prepare_prepare);
        CommonGridView repairGridView = (CommonGridView)  ButterKnife.findById(statusView,R.id.gv_prepare_repair);
        CommonGridView carGridView = (CommonGridView)  ButterKnife.findById(statusView,R.id.gv_prepare_car);

        ButterKnife.findById(statusView,R.id.car_prepare_yes).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusWindow.dismiss();
                // The three pending values are copied together here, so changing grid selections
                // without confirming leaves the query untouched.
                searchParam.setReorganizeStatus(reorganizeStatus);
                searchParam.setMaintenanceStatus(maintenanceStatus);
                searchParam.setStatus(status);
                resetParams();
                loadPrepareDatas() ;
            }
        }));

        repairStatusAdapter = new GridAdapter(context,GridAdapter.ChoiceType.prepare_repair_status_type);
        prepareStatusAdapter = new MultipleSelectedGridAdapter(context,MultipleSelectedGridAdapter.ChoiceType.prepare_prepare_status_type) ;
        carStatusAdapter = new MultipleSelectedGridAdapter(context,MultipleSelectedGridAdapter.ChoiceType.prepare_car_status_type) ;


        prepareGridView.setAdapter(prepareStatusAdapter);
        repairGridView.setAdapter(repairStatusAdapter);
        carGridView.setAdapter(carStatusAdapter);
        statusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                prepareView.cancelSelectStatusUI();
            }
        });
    }

    private void initAppraisalWindow() {
        appraisalWindow = new ConditionWindow(context,R.layout.fcwidget_popview_customer_choose);
        View popView = appraisalWindow.getContentView() ;
        popView.setOnTouchListener(null);
        // Setting a background drawable together with setOutsideTouchable lets a tap outside the
        // popup dismiss it, over a dimmed backdrop.
        appraisalWindow.setBackgroundDrawable(dimBackground);
        appraisalWindow.setOutsideTouchable(true);
        appraisalWindow.setAnimationStyle(R.style.PopupAnimation);

        RecyclerView recyclerView = (RecyclerView)ButterKnife.findById(popView,R.id.recycler_view_custom_choose) ;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        appraisalAdapter = new AppraisalAdapter(context,evaluators);
        recyclerView.setAdapter(appraisalAdapter);
        appraisalWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                prepareView.cancelSelectAppraisalUI();
            }
        });
    }

    /**
     * Only stores the text; the next refreshData decides whether it is used.
     */
    public void setSearchQuery(String query) {
        // 保留查找条件，查找后不清除
        searchQuery = query ;
    }



    /**
     * Page 0 plus the re-enabled progress flag makes the next load request page 1 and replace the
     * rows rather than append them.
     */
    public void resetParams() {
        page = 0 ;
        prepareAdapter.setEnableProg(true);
    }


    public void setSortCode(String code) {

        // 发请求至后台并更新
        sortWindow.dismiss();
        // The window is dismissed before the new sort code is applied and the list reloads from
        // page 1.
        searchParam.setSortParameter(code);

        resetParams();
        loadPrepareDatas() ;
    }

    public void setAppraisalCode(SelectAppraisalEvent event) {
        appraisalWindow.dismiss();
        // Picking the leading "不限" entry passes that entry's id, set in loadAssessUsers.
        searchParam.setEvalEvaluatorId(event.mCode);
        resetParams();
        loadPrepareDatas() ;
    }

    public void setStatusSelect(CarStatusAndSelectEvent event) {
        // Only the repair-status grid is handled; events of any other type are ignored. The value
        // stays pending until confirm.
        switch (event.mType) {
            case prepare_repair_status_type:
                maintenanceStatus = event.mCode ;
                break;
            default:
        }
    }

    public void setMultipleSelect(MultipleSelectEvent event) {
        // Matched by ordinal against the adapter's ChoiceType. The codes are only stored as
        // pending and are not applied until confirm.
        if(event.mType.ordinal() == MultipleSelectedGridAdapter.ChoiceType.prepare_car_status_type.ordinal()) {
            status = event.mCode ;
        } else if(event.mType.ordinal() == MultipleSelectedGridAdapter.ChoiceType.prepare_prepare_status_type.ordinal()) {
            reorganizeStatus = event.mCode ;
        }

    }


    /**
     * Applied right away, unlike the status grids, and the list reloads from page 1.
     */
    public void setBrandInfo(String brand, String series, String model) {
        searchParam.setBrand(brand);
        searchParam.setSeries(series);
        searchParam.setModel(model);
        resetParams();
        loadPrepareDatas() ;
    }

    /**
     * 设置筛选初始状态
     *
     * @param status
     * @param reorganizeStatus
     * @param overDue
     * @param evalEvaluatorId
     */
    public void setDefaultChoiceStatus(String status, String reorganizeStatus, String overDue, String evalEvaluatorId) {
        // The two grid adapters are synced so their selection shows these values. The pending
        // fields above are not set, so a later confirm in the status window writes whatever the
        // grids last reported over these defaults.
        searchParam.setStatus(status);
        searchParam.setReorganizeStatus(reorganizeStatus);
        searchParam.setOverDue(overDue);
        searchParam.setEvalEvaluatorId(evalEvaluatorId);
        carStatusAdapter.setCurCodeStr(searchParam.getStatus());
        prepareStatusAdapter.setCurCodeStr(searchParam.getReorganizeStatus());
        resetParams();
        loadPrepareDatas() ;
    }

    public CarSearchParamBean getCarSearchParamBean() {
        return searchParam ;
    }

    public void showStatus() {
        // The window is always built in the constructor, so the check only matters if that
        // construction failed.
        if(statusWindow != null) {
            prepareView.selecteStatusUI();
            statusWindow.showAsDropDown(view);
        }
    }

    public void showSort() {
        if (sortWindow == null) {
            return;
        }
        prepareView.selecteSortUI();
        // The list type is set again on each open before the window is shown.
        sortAdapter.setListType(CAR_PREPARE) ;
        sortWindow.showAsDropDown(view);
    }

    private void refreshData() {
        // A non-empty query overrides every filter. The page counter is shared with the filtered
        // load, so it continues from the current page.
        if(!TextUtils.isEmpty(searchQuery)) {
            searchPreparDatas(searchQuery);
        } else {
            // 加载车辆整备页面
            loadPrepareDatas() ;
        }
    }

    public void loadPrepareDatas() {
        // The raw JSON is assigned first so that, if encoding throws, the unencoded string is
        // still sent.
        String search = SingleInstanceUtils.getGsonInstance().toJson(searchParam);
        try {
            search = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(searchParam), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchCarReorganizeInfo(search);
    }

    public void searchPreparDatas(String q) {
        // A fresh bean holding only the search number, so sort, brand and status filters are not
        // sent with a text search.
        CarSearchParamBean paramBean = new CarSearchParamBean() ;
        paramBean.setSolrNum(q);
        String search = SingleInstanceUtils.getGsonInstance().toJson(paramBean);
        try {
            search = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(paramBean), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchCarReorganizeInfo(search) ;
    }

    public void searchCarReorganizeInfo(String search) {

        // The page is incremented before the call, so it stays advanced even if the request fails,
        // and a later load-more asks for the following page.
        prepareApi.searchCarReorganizeInfo(search, ++page, 10).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object object) {
                handleCarVO((PrepareCarVO) object);
            }

            protected void handleCarVO(PrepareCarVO carVO) {
                swipeRefreshLayout.setRefreshing(false);

                if (carVO != null) {
                    // An empty or missing first page shows the empty state instead of an empty
                    // list.
                    if(page == 1 && (carVO.getItems() == null || carVO.getItems().isEmpty())) {
                        emptyLayout.showCarEmpty();
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    // Missing items on a later page stop paging but keep the rows already shown.
                    if(carVO.getItems() == null) {
                        prepareAdapter.setEnableProg(false);
                        return;
                    }

                    emptyLayout.hide();
                    recyclerView.setVisibility(View.VISIBLE);
                    // A full page of 10 means more may follow; for example, 7 items turns paging
                    // off. With 20 results in total, page 3 returns an empty list, which turns
                    // paging off and appends nothing.
                    prepareAdapter.setEnableProg(carVO.getItems().size() == 10 ? true : false);

                    // Page 1 replaces the adapter contents; every later page appends to them.
                    if(page == 1) {
                        prepareAdapter.setItems(carVO.getItems());
                    } else {
                        prepareAdapter.addItems(carVO.getItems());
                    }
                } else {
                    // A null body is treated like an empty result.
                    emptyLayout.showCarEmpty();
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                // Stops the spinner and shows the error state; a click on the empty layout retries
                // from page 1.
                swipeRefreshLayout.setRefreshing(false);
                emptyLayout.showError();
                ErrorHandler.commonError(context, responseError);
            }
        });
    }


    private void loadAssessUsers() {
        // Evaluators are queried for the store of the current login.
        appCarApi.queryAssessUsers(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object object) {
                handleEvaluators((Evalutor) object) ;
            }

            protected void handleEvaluators(Evalutor assess) {
                if(assess != null) {
                    // Cleared before rebuilding, so repeated loads or retries do not duplicate
                    // entries.
                    evaluators.clear();
                    List<Evalutor.AssessBean> temp = new ArrayList<Evalutor.AssessBean>() ;
                    Evalutor.AssessBean limitlessAssessBean = new Evalutor.AssessBean() ;
                    // Placed first so the choice of no evaluator filter is always at the top of
                    // the list.
                    limitlessAssessBean.setNickname("不限");
                    limitlessAssessBean.setId("");
                    temp.add(limitlessAssessBean);
                    temp.addAll(assess.getAssess()) ;
                    evaluators.addAll(temp);
                    appraisalAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {

            }
        });
    }
}
