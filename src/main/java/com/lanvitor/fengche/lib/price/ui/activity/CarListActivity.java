/*
 * Shows a paged list of car listings or price quotes, and the "key_enter_car_list_type" extra
 * picks which kind. setupList chooses the adapter and presenter for that kind and requests page 1.
 * Results come back through the ICarList callbacks, which replace the list when pageIndex is 1 and
 * append otherwise. Every reload first updates the shared params bean, then resets pageIndex and
 * requests page 1. A reload can come from pull-to-refresh, a tap on the empty layout, a popup
 * choice posted as a PriceLibSortEvent on EventBus, or a result from ChoiceActivity or
 * SelectModelActivity.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.CarAdapter;
import com.lanvitor.fengche.lib.price.adapter.CarSortAdapter;
import com.lanvitor.fengche.lib.price.adapter.Che168Adapter;
import com.lanvitor.fengche.lib.price.adapter.FourSCarAdapter;
import com.lanvitor.fengche.lib.price.adapter.OwnerCarAdapter;
import com.lanvitor.fengche.lib.price.adapter.PurcharseCarAdapter;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.event.PriceLibSortEvent;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.price.interfaces.ICarList;
import com.lanvitor.fengche.lib.price.interfaces.IModelsBase;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.SellCarListBean;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.presenter.carlist.CarListPresenter;
import com.lanvitor.fengche.lib.price.presenter.carlist.Che168Presenter;
import com.lanvitor.fengche.lib.price.presenter.carlist.FourSCarPresenter;
import com.lanvitor.fengche.lib.price.presenter.carlist.OwnerCarPresenter;
import com.lanvitor.fengche.lib.price.presenter.carlist.SellPresenter;
import com.lanvitor.fengche.lib.price.widget.PriceLibConditionWindow;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CarListActivity extends FCBaseActivity implements View.OnClickListener,ICarList,IModelsBase{
    /**
     * Source flags passed to SellPresenter. KEY_SOURCE_PURCHASE is used for
     * KEY_TYPE_PURCHARSE_PLATE_SELLED, and KEY_SOURCE_RESALE for the two plate-sale types.
     */
    public static final int KEY_SOURCE_RESALE = 0;
    public static final int KEY_SOURCE_PURCHASE = 1;
    //进入车源列表类型
    public static final String KEY_TYPE_MY_STORE = "key_type_my_store";//我的车源车源
    public static final String KEY_TYPE_MY_STORE_CHE_NIU = "key_type_my_store_che_niu";//我的车源车牛
    public static final String KEY_TYPE_PLATE_SELLING = "key_type_plate_selling";//平台在售车辆
    public static final String KEY_TYPE_PLATE_SELLED = "key_type_plate_selled";//平台已售车辆
    public static final String KEY_TYPE_PURCHARSE_PLATE_SELLED = "key_type_purcharse_plate_selled";//平台已售车辆
    public static final String KEY_TYPE_4S = "key_type_4s";//取4s价
    public static final String KEY_TYPE_OWNER = "key_type_owner";//取车主价
    public static final String KEY_TYPE_CHE_168 = "key_type_che_168";//取车168

    /**
     * onCreate replaces this default with the "key_enter_car_list_type" extra, and setupList
     * switches on the result.
     */
    private String listType = KEY_TYPE_PLATE_SELLING;//进入车源列表类型-默认为平台在售车辆的车源列表
    /**
     * Page size for the KEY_TYPE_CHE_168 list. A response with exactly this many items keeps
     * load-more on; any fewer turns it off.
     */
    public static final int KEY_CHE_168_PAGE_SIZE = 20;
    private CarListPresenter presenter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private EmptyLayout emptyLayout;
    private ChoiceParamsBean params;
    private CarAdapter adapter;
    private PriceLibConditionWindow sortWindow;//排序
    private PriceLibConditionWindow plateWindow;//车源渠道
    private PriceLibConditionWindow statusWindow;//“我的车源和车牛”车源状态
    private CarSortAdapter sortAdapter;
    private CarSortAdapter plateSortAdapter;
    private CarSortAdapter statusSortAdapter;
    /**
     * selectedColor marks a filter label while its popup is open, and each popup's dismiss
     * listener restores normalColor.
     */
    private int normalColor;
    private int selectedColor;
    /**
     * Last page requested. It is 0 after resetPage, and every load call pre-increments it. So the
     * first request of any reload asks for page 1, and the callbacks compare it with 1 to choose
     * between replacing and appending.
     */
    private int pageIndex;//页码

    //顶部筛选布局
    private LinearLayout headerParent;
    private RelativeLayout plateLayout;//车源渠道布局
    private RelativeLayout statusLayout;//车源状态布局
    private RelativeLayout sortLayout;//排序布局
    private RelativeLayout choiceLayout;//筛选布局
    private LinearLayout brandLayout;//布局（当前车型+品牌车系车型）
    private TextView plateText;//当前车源渠道
    private TextView statusText;//当前车源状态
    private TextView sortText;//当前排序
    private TextView brandText;//当前车型
    private ImageView plateArrowDown;
    private ImageView plateArrowUp;
    private ImageView statusArrowDown;
    private ImageView statusArrowUp;
    private ImageView sortArrowDown;
    private ImageView sortArrowUp;
    private FCLoadingDialog loadingDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.lib_price_activity_plate_car);

        enableNormalTitle();
        // Caps the title view at 180dp, converted to pixels for the current screen.
        mTitle.setMaxWidth(DisplayUtils.dpToPxInt(this, 180.0F));
        params =
                (ChoiceParamsBean) getIntent()
                        .getParcelableExtra("key_choice_params_bean");
        selectedColor = ContextCompat.getColor(this, R.color.base_fc_c1);
        normalColor = ContextCompat.getColor(this, R.color.base_fc_c2);
        listType = getIntent().getStringExtra("key_enter_car_list_type");
        loadingDialog = new FCLoadingDialog(this);
        // Without the params bean nothing can be loaded, so the activity closes before any view is
        // set up.
        if (params == null) {
            finish();
            return;
        }

        // The order matters here. initViews finds the views that bindFilterClicks and the window
        // builders use, and initPlateWindow may overwrite plateText. The first page request is
        // already sent from setupList, inside initViews, before any popup is built.
        initViews();
        bindFilterClicks();
        initSortWindow();
        initPlateWindow();
        initStatusWindow();
    }


    private void initViews() {
        emptyLayout = (EmptyLayout) findViewById(R.id.lib_price_empty_layout);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.lib_price_swipe);
        recyclerView = (RecyclerView) findViewById(R.id.lib_price_rv_plate_car);

        //顶部筛选布局
        headerParent = (LinearLayout) findViewById(R.id.lib_price_car_header_parent);
        plateLayout = (RelativeLayout) findViewById(R.id.lib_price_rl_plate_car_plate);
        plateText = (TextView)findViewById(R.id.lib_price_tv_plate_car_plate);
        plateArrowDown = (ImageView)findViewById(R.id.lib_price_iv_plate_car_plate_arrow_down);
        plateArrowUp = (ImageView)findViewById(R.id.lib_price_iv_plate_car_plate_arrow_up);
        statusLayout = (RelativeLayout) findViewById(R.id.lib_price_rl_plate_car_status);
        statusText = (TextView)findViewById(R.id.lib_price_tv_plate_car_status);
        statusArrowDown = (ImageView)findViewById(R.id.lib_price_iv_plate_car_status_arrow_down);
        statusArrowUp = (ImageView)findViewById(R.id.lib_price_iv_plate_car_status_arrow_up);
        sortLayout = (RelativeLayout)findViewById(R.id.lib_price_rl_plate_car_sort);
        sortText = (TextView)findViewById(R.id.lib_price_tv_plate_car_sort);
        sortArrowDown = (ImageView)findViewById(R.id.lib_price_iv_plate_car_sort_arrow_down);
        sortArrowUp = (ImageView)findViewById(R.id.lib_price_iv_plate_car_sort_arrow_up);
        choiceLayout = (RelativeLayout)findViewById(R.id.lib_price_rl_plate_car_choice);
        brandLayout = (LinearLayout)findViewById(R.id.lib_price_ll_header_car_brand);
        brandText= (TextView)findViewById(R.id.lib_price_tv_header_car_brand);

        // setupList needs the header views found above, because it hides filters and sets the
        // title for the list type.
        setupList();
    }

    private void setupList() {
        LinearLayoutManager lm = new LinearLayoutManager(this);


        // Each branch sets the title, hides the filters that do not apply, creates the adapter and
        // presenter for its type and requests page 1, moving pageIndex from 0 to 1. Only the three
        // sale types call setEnterType. The three quote types instead show brandLayout with the
        // current new-model name and hide the channel filter.
        switch (listType) {
            case KEY_TYPE_PURCHARSE_PLATE_SELLED:
                mTitle.setText("最近成交");
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new PurcharseCarAdapter(this);
                adapter.setEnterType(listType);
                presenter = new SellPresenter(this, KEY_SOURCE_PURCHASE);
                presenter.loadCarList(params, ++pageIndex);
                break;
            case KEY_TYPE_PLATE_SELLED:
                mTitle.setText("平台最近出售车辆");
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new CarAdapter(this);
                adapter.setEnterType(listType);
                presenter = new SellPresenter(this, KEY_SOURCE_RESALE);
                presenter.loadCarList(params, ++pageIndex);
                break;
            case KEY_TYPE_PLATE_SELLING:
                mTitle.setText("平台在售车辆");
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new CarAdapter(this);
                adapter.setEnterType(listType);
                presenter = new SellPresenter(this, KEY_SOURCE_RESALE);
                presenter.loadCarList(params, ++pageIndex);
                break;
            case KEY_TYPE_4S://取4s城市价
                brandLayout.setVisibility(View.VISIBLE);
                brandText.setText("车型： " + params.getNewModelName());
                mTitle.setText("汽车之家报价");
                //隐藏车源渠道筛选框
                plateLayout.setVisibility(View.GONE);
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new FourSCarAdapter(this);
                presenter = new FourSCarPresenter(this);
                presenter.loadCarList(params, ++pageIndex);
                break;
            case KEY_TYPE_OWNER:
                brandText.setText("车型： " + params.getNewModelName());
                brandLayout.setVisibility(View.VISIBLE);
                mTitle.setText("汽车之家车主报价");
                //隐藏车源渠道筛选框
                plateLayout.setVisibility(View.GONE);
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new OwnerCarAdapter(this);
                presenter = new OwnerCarPresenter(this);
                presenter.loadCarList(params, ++pageIndex);
                break;
            case KEY_TYPE_CHE_168:
                brandText.setText("车型： " + params.getNewModelName());
                brandLayout.setVisibility(View.VISIBLE);
                mTitle.setText("车行168报价");
                //隐藏车源渠道筛选框
                plateLayout.setVisibility(View.GONE);
                //隐藏车源状态筛选框
                statusLayout.setVisibility(View.GONE);
                adapter = new Che168Adapter(this);
                presenter = new Che168Presenter(this);
                presenter.loadCarList(params, ++pageIndex);
                break;
        }

        // Tapping the empty or error layout retries from page 1 without the loading dialog, and
        // the swipe refresh below does the same.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                resetPage();
                presenter.loadCarList(params, ++pageIndex);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                resetPage();
                presenter.loadCarList(params, ++pageIndex);
            }
        });

        // Loads the next page when the list scrolls toward its end, but only while the adapter's
        // load-more flag is on. hideLoadingProg and onChe168Success set that flag from the size of
        // the last page received.
        recyclerView.addOnScrollListener(
                new EndlessRecyclerOnScrollListener(lm, new EndlessRecyclerOnScrollListener.LoadMore() {
                    @Override
                    public void onLoadMore() {
                        if (adapter.ismEnableProg()) {
                            presenter.loadCarList(params, ++pageIndex);
                        }
                    }


                }));

        // This is the state until a success callback calls hide(): the loading view shows and the
        // swipe container stays GONE.
        emptyLayout.showLoading();
        swipeRefresh.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);

    }

    private void bindFilterClicks() {
        plateLayout.setOnClickListener(Zeus.newEventDelegate(this));
        statusLayout.setOnClickListener(Zeus.newEventDelegate(this));
        sortLayout.setOnClickListener(Zeus.newEventDelegate(this));
        choiceLayout.setOnClickListener(Zeus.newEventDelegate(this));
        brandLayout.setOnClickListener(Zeus.newEventDelegate(this));
    }


    /**
     * Sets pageIndex to 0 so that the next pre-incremented load asks for page 1.
     */
    private void resetPage() {
        pageIndex = 0;
    }
    /**
     * Dispatches by view id. Each of the three filter areas highlights its label, flips its arrow
     * and opens its popup under headerParent with the current code checked. The price filter
     * starts ChoiceActivity as request 0 and the model area starts SelectModelActivity as request
     * 5; onActivityResult handles their results.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lib_price_rl_plate_car_plate) {//渠道筛选
            // If the window is missing, the label and arrows stay as they are.
            if (plateWindow == null) {
                return;
            }
            plateText.setTextColor(selectedColor);
            plateArrowUp.setVisibility(View.VISIBLE);
            plateArrowDown.setVisibility(View.GONE);
            // An empty mPlateCode marks the adapter default without writing it back to params.
            if (TextUtils.isEmpty(params.mPlateCode)) {
                plateSortAdapter.setCurCode(plateSortAdapter.getDefaultSort());
            } else {
                plateSortAdapter.setCurCode(params.mPlateCode);
            }
            plateWindow.showAsDropDown(headerParent);
        } else if (id == R.id.lib_price_rl_plate_car_status) {//车源状态筛选
            if (statusWindow == null) {
                return;
            }
            statusText.setTextColor(selectedColor);
            statusArrowUp.setVisibility(View.VISIBLE);
            statusArrowDown.setVisibility(View.GONE);
            // Unlike the channel filter, status and sort write the adapter default back into
            // params. The next loadCarList then sends that default even if the user closes the
            // popup without choosing.
            if (TextUtils.isEmpty(params.mStatusCode)) {
                params.mStatusCode = statusSortAdapter.getDefaultSort();
            }
            statusSortAdapter.setCurCode(params.mStatusCode);
            statusWindow.showAsDropDown(headerParent);
        } else if (id == R.id.lib_price_rl_plate_car_sort) {//排序筛选
            if (sortWindow == null) {
                return;
            }
            sortText.setTextColor(selectedColor);
            sortArrowUp.setVisibility(View.VISIBLE);
            sortArrowDown.setVisibility(View.GONE);
            if (TextUtils.isEmpty(params.mSortCode)) {
                params.mSortCode = sortAdapter.getDefaultSort();
            }
            sortAdapter.setCurCode(params.mSortCode);
            sortWindow.showAsDropDown(headerParent);
        } else if (id == R.id.lib_price_rl_plate_car_choice) {//价格筛选
            Intent intent = new Intent(this, ChoiceActivity.class);
            intent.putExtra("key_choice_type", listType);
            // The whole params bean goes to ChoiceActivity. On RESULT_OK a new bean comes back and
            // replaces this one.
            intent.putExtra("key_choice_params_bean", params);
            startActivityForResult(intent, 0);
        } else if (id == R.id.lib_price_ll_header_car_brand) {//选择品牌车系车型
            Intent intent2 = new Intent(this, SelectModelActivity.class);
            // Passes the new-model and new-series codes, the same ones the 4S, owner and 168 lists
            // show in brandText.
            intent2.putExtra(PriceLibConstant.CAR_MODEL_CODE,params.getNewModelCode());
            intent2.putExtra(PriceLibConstant.CAR_SERIES_CODE,params.getNewSeriesCode());
            startActivityForResult(intent2, 5);
        }
    }


    /**
     * Builds the channel popup. For KEY_TYPE_PURCHARSE_PLATE_SELLED it lists
     * params.mPurcharsePlates and sets plateText to the name of the entry whose code equals
     * mPurCharsePlateCode; if none matches, the label stays as it is. Every other type lists
     * params.mPlates.
     */
    private void initPlateWindow() {
        plateWindow = new PriceLibConditionWindow(this,R.layout.lib_price_popview_custom_choose);
        RecyclerView rv = (RecyclerView) plateWindow.getContentView().findViewById(R.id.lib_price_rv_custom_choose);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        plateSortAdapter = new CarSortAdapter(this);
        //判断进入类型，设置窗口列表内容
        if(TextUtils.equals(KEY_TYPE_PURCHARSE_PLATE_SELLED,listType)){
            //取出与外部一致的PlateCode，并初始化
            plateSortAdapter.setPlateListType(params.mPurcharsePlates);
            for (Plate purcharsePlate : params.mPurcharsePlates) {
                if(TextUtils.equals(purcharsePlate.getCode(),params.mPurCharsePlateCode)){
                    plateText.setText(purcharsePlate.getName());
                    break;
                }
            }
        }else {
            plateSortAdapter.setPlateListType(params.mPlates);
        }

        rv.setAdapter(plateSortAdapter);


        // Any dismissal, including the one onEvent triggers after a choice, restores the label
        // color and the down arrow.
        plateWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                plateText.setTextColor(normalColor);
                plateArrowDown.setVisibility(View.VISIBLE);
                plateArrowUp.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Builds the sort popup, whose options depend on listType through setSortListType. onEvent
     * treats an event of type 0 as a choice from this list.
     */
    private void initSortWindow() {
        sortWindow = new PriceLibConditionWindow(this,R.layout.lib_price_popview_custom_choose);
        RecyclerView rv = (RecyclerView) sortWindow.getContentView().findViewById(R.id.lib_price_rv_custom_choose);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new CarSortAdapter(this);
        sortAdapter.setSortListType(listType);
        rv.setAdapter(sortAdapter);
        sortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                sortText.setTextColor(normalColor);
                sortArrowDown.setVisibility(View.VISIBLE);
                sortArrowUp.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Builds the status popup with the store-status options. onEvent treats an event of type 2 as
     * a choice from it.
     */
    private void initStatusWindow(){
        statusWindow = new PriceLibConditionWindow(this,R.layout.lib_price_popview_custom_choose);
        RecyclerView rv = (RecyclerView) statusWindow.getContentView().findViewById(R.id.lib_price_rv_custom_choose);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        statusSortAdapter = new CarSortAdapter(this);
        statusSortAdapter.setMyStoreStatusType();
        rv.setAdapter(statusSortAdapter);
        statusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                statusText.setTextColor(normalColor);
                statusArrowDown.setVisibility(View.VISIBLE);
                statusArrowUp.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The subscription lasts only from onStart to onStop, so events posted while the activity is
     * stopped are not delivered here.
     */
    @Override public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    //用户点击窗口列表中的sort关闭窗口，传递值给顶部箭头
    public void onEvent(PriceLibSortEvent sortEvent) {
        // Type 0 is sort, 1 is channel and 2 is status. Each dismisses its popup and stores the
        // chosen code in params. Any type, including one not listed, then reloads from page 1
        // behind the loading dialog, which hideDialog later dismisses.
        switch (sortEvent.getType()) {
            case 0://排序
                sortWindow.dismiss();
                params.mSortCode = sortEvent.getCode();


                break;
            case 1://用户点击窗口列表中的plate关闭窗口，传递值给顶部箭头
                plateWindow.dismiss();
                params.mPlateCode = sortEvent.getCode();

                // Only the purchase list shows the chosen channel's name; other types keep their
                // current label text.
                if(TextUtils.equals(KEY_TYPE_PURCHARSE_PLATE_SELLED,listType)){
                    plateText.setText(sortEvent.getName());
                }
                break;
            case 2://车源状态
                statusWindow.dismiss();
                params.mStatusCode = sortEvent.getCode();
                break;
        }
        //加载车源列表
        loadingDialog.show();
        resetPage();
        presenter.loadCarList(params, ++pageIndex);
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled ChoiceActivity or model picker leaves params
        // and the list unchanged.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 0://筛选
                    // Replaces the params reference. The popups keep their adapters and read codes
                    // from the new bean the next time they open.
                    params = data.getParcelableExtra("key_choice_params_bean");
                    //刷新
                    loadingDialog.show();
                    resetPage();
                    presenter.loadCarList(params, ++pageIndex);
                    break;
                // Clears all six brand, series and model fields, then fills only the levels the
                // SelectEvent carries. For example, a choice with a brand and series but no model
                // sends an empty model code and name.
                case 2://修改车型
                    //刷新当前页
                    SelectEvent selectEvent =  data.getExtras().getParcelable("car_type");
                    Brand carBrand = selectEvent.getBrand();
                    Brand seriesBrand = selectEvent.getSeries();
                    Brand modelBrand = selectEvent.getModel();
                    params.mBrandName = "";
                    params.mBrandCode = "";
                    params.mSeriesCode = "";
                    params.mSeriesName = "";
                    params.mModelCode = "";
                    params.mModelName = "";
                    if(carBrand!=null){
                        params.mBrandCode = selectEvent.getBrand().getCode();
                        params.mBrandName = selectEvent.getBrand().getName();
                    }
                    if(seriesBrand!=null){
                        params.mSeriesCode = selectEvent.getSeries().getCode();
                        params.mSeriesName = selectEvent.getSeries().getName();
                    }
                    if(modelBrand!=null){
                        params.mModelCode = selectEvent.getModel().getCode();
                        params.mModelName = selectEvent.getModel().getName();
                    }

                    loadingDialog.show();
                    resetPage();
                    presenter.loadCarList(params, ++pageIndex);
                    break;
                // Result of SelectModelActivity (request 5). It updates the new-model and
                // new-series codes and the brandText label, and keeps every other field of params.
                case 5://刷新当前页
                    ModelPrice price =  data.getParcelableExtra("modelPrice");
                    params.mNewModelCode = price.getModelCode();
                    params.mNewSeriesCode = price.getSeriesCode();
                    brandText.setText("车型： " + price.getModelName());
                    loadingDialog.show();
                    resetPage();
                    presenter.loadCarList(params, ++pageIndex);
                    break;

            }
        }
    }

    /**
     * A pageIndex of 1 means this answers a fresh load, so the list is replaced; higher pages are
     * appended.
     */
    @Override public void onSellSuccess(SellCarListBean items) {
        hide();
        if (pageIndex == 1) {
            adapter.setSellItems(items.getList());
        } else {
            adapter.addSellItems(items.getList());
        }
    }

    @Override public void on4SSuccess(List<FourSCarPrice> fourSCarPriceList) {
        hide();
        // Only the first item's sellStatus is checked. A value other than 0 shows the out-of-range
        // prompt instead of the list. An empty list is passed to the adapter as is.
        if (fourSCarPriceList.isEmpty() || fourSCarPriceList.get(0).getSellStatus() == 0) {
            if (pageIndex == 1) {
                adapter.setFourSItems(fourSCarPriceList);
            } else {
                adapter.addFoursItems(fourSCarPriceList);
            }
        } else {
            showCarEmpty(getResources().getString(R.string.pricelib_4s_owner_no_range_prompt));
        }
    }

    @Override public void onOwnerSuccess(List<OwnerCarPrice> Items) {
        hide();
        // Applies the 4S rule to owner quotes: only the first item's sellStatus decides between
        // showing the list and showing the no-range prompt.
        if (Items.isEmpty() || Items.get(0).getSellStatus() == 0) {
            if (pageIndex == 1) {
                adapter.setOwnerCarItems(Items);
            } else {
                adapter.addOwnerCarsItems(Items);
            }
        } else {
            showCarEmpty(getResources().getString(R.string.pricelib_4s_owner_no_range_prompt));
        }
    }

    /**
     * A null result or an empty first page shows the car-empty view, while later pages are
     * appended even when empty. Load-more stays on only after a full page: 20 items keep it on,
     * while 13 turn it off, so scrolling stops requesting pages.
     */
    @Override public void onChe168Success(Che168VO che168VO) {
        hide();
        if (che168VO != null) {
            if (pageIndex == 1) {
                if (che168VO.getItems().size() == 0) {
                    emptyLayout.showCarEmpty();
                } else {
                    adapter.setEnableProg(che168VO.getItems().size() == KEY_CHE_168_PAGE_SIZE);
                    adapter.setChe168Items(che168VO.getItems());
                }
            } else {
                adapter.setEnableProg(che168VO.getItems().size() == KEY_CHE_168_PAGE_SIZE);
                adapter.addChe168Items(che168VO.getItems());
            }
        } else {
            emptyLayout.showCarEmpty();
        }
    }

    /**
     * Model-match results are ignored on this screen.
     */
    @Override public void onSuccess(List<ModelMatch> matches) {
        //什么都不用做
    }
    /**
     * Each success callback calls this first, to swap the loading or empty view for the swipe
     * container that setupList hid.
     */
    public void hide() {
        emptyLayout.hide();
        swipeRefresh.setVisibility(View.VISIBLE);
    }

    @Override public void showCarEmpty(String text) {
        emptyLayout.showCarEmpty(text);
    }

    @Override
    public void showError() {
        emptyLayout.showError();
    }

    /**
     * Stops the pull-to-refresh spinner; the refresh listener in setupList never stops it itself.
     */
    @Override public void hideSwip() {
        swipeRefresh.setRefreshing(false);
    }


    /**
     * For example, a page of 10 items lets the scroll listener request the next page, while 7
     * items, or 0, stop it.
     */
    @Override public void hideLoadingProg(int pageSize) {
        // a full page holds 10 items; only then more can be loaded
        adapter.setEnableProg(pageSize == 10);
    }

    /**
     * This failure callback does nothing; the error view comes from showError.
     */
    @Override public void onFailed() {
        //什么都不用做
    }

    /**
     * Closes the loading dialog that popup choices and activity results open before reloading.
     */
    @Override
    public void hideDialog() {
        loadingDialog.dismiss();    }
}
