/*
 * Shows a configuration comparison for the car models passed in the intent and lets the user pick
 * one model. onCreate wires the views, reads the extras and then requests the configuration for
 * carModels. On success, bindData feeds the rows to a sticky-header RecyclerView adapter, and
 * fillHeaders builds one clickable column header per model inside a horizontal scroll view that
 * also follows touches on the list. A text toggle switches the list between all rows and rows not
 * flagged alike. submit either routes onward or hands the chosen header back, then records a
 * tracking event keyed by the entry type.
 */
package com.lanvitor.fengche.lib.hscroll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.HscrollSdk;
import com.lanvitor.fengche.lib.hscroll.R;
import com.lanvitor.fengche.lib.hscroll.adapter.HsModelConfigAdapter;
import com.lanvitor.fengche.lib.hscroll.api.VinScanApi;
import com.lanvitor.fengche.lib.hscroll.model.HsModelConfigBean;
import com.lanvitor.fengche.lib.hscroll.router.HsScrollRouterSend;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车型配置页面Act
 */
public class HsModelConfigActivity extends FCBaseActivity {

    /**
     * 进场入口
     * <br/>0：扫描识别页面进入（默认）；
     * <br/>1：评估页面进入；
     * <br/>2：估价页面进入；
     * <br/>3：建档页面进入
     */
    public static String ENTER_TYPE="enterType";
    /**
     * enterType falls back to 0 (ENTER_TYPE_DEFEAT) when the extra is missing. That value is the
     * one that makes submit navigate instead of returning a result.
     */
    public static final int ENTER_TYPE_DEFEAT = 0;
    public static final int ENTER_TYPE_ASSESS = 1;
    public static final int ENTER_TYPE_PRICE = 2;
    public static final int ENTER_TYPE_RECORD = 3;

    private HsScrollView horizontalScrollView;
    private RecyclerView configRecyclerView;
    private EmptyLayout emptyLayout;
    private LinearLayout contentLayout;
    private TextView operateText;
    /**
     * This starts false, but initData sets it to true before any data arrives, so the first bind
     * shows the filtered list.
     */
    public boolean isHideSameItems = false;
    private HsModelConfigAdapter adapter;
    private VinScanApi vinScanApi;
    /**
     * bindData replaces this list with the response items, or with an empty list when the response
     * has none.
     */
    private List<HsModelConfigBean.ItemsBean> allItems = new ArrayList<>();
    /**
     * filterAlikeItems appends to this list rather than replacing it.
     */
    private List<HsModelConfigBean.ItemsBean> uniqueItems = new ArrayList<>();
    private String vinCode;
    private String carModels;
    private int enterType;
    private HsModelConfigBean.HeadersBean selectedHeader;
    private int routerId;

    /**
     * The order matters: views must be found before initData uses them, and the adapter must exist
     * before loadConfig's callback binds data into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hslib_activity_model_config);
        enableNormalTitle();
        initViews();
        initData();
        initListeners();
        loadConfig();
    }

    private void initViews() {
        mTitle.setText("识别结果");
        horizontalScrollView = (HsScrollView) findViewById(R.id.hslib_horizontal_touchable_sv);
        configRecyclerView = (RecyclerView) findViewById(R.id.hslib_config_value_rv);
        emptyLayout = (EmptyLayout) findViewById(R.id.hslib_empty_layout);
        contentLayout = (LinearLayout) findViewById(R.id.hslib_content_touchable_ll);
        operateText = (TextView) findViewById(R.id.hslib_show_operate_tv);
    }

    private void initData() {
        emptyLayout.showLoading();
        vinCode = getIntent().getStringExtra("vin_code");
        carModels = getIntent().getStringExtra("car_models");
        enterType=getIntent().getIntExtra(ENTER_TYPE,0);
        // routerId is -1 when the activity was not opened with a router id. It is only used in the
        // non-default branch of submit.
        routerId=getIntent().getIntExtra("__RouterId__",-1);
        operateText.setText(R.string.hslib_show_all_item);
        isHideSameItems = true;
        vinScanApi = RetrofitFactory.getErpInstance().create(VinScanApi.class);
        adapter = new HsModelConfigAdapter(this);
        // The sticky header decoration caches headers, so the observer below invalidates them on
        // each full data change. Otherwise old section headers would stay drawn after resetItems.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        configRecyclerView.addItemDecoration(decoration);
        configRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        configRecyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
    }


    private void initListeners() {
        configRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Touches on the list are passed to the horizontal scroll view so that a sideways
                // drag over the rows also scrolls the columns. Returning false lets the
                // RecyclerView still handle the event itself.
                horizontalScrollView.onTouchEvent(ev);
                return false;
            }
        });

        operateText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label names the other mode. With isHideSameItems true the list holds
                // uniqueItems and the button offers to show all items, and the reverse when it is
                // false.
                isHideSameItems = !isHideSameItems;
                if (isHideSameItems) {
                    operateText.setText(R.string.hslib_show_all_item);
                    adapter.resetItems(uniqueItems);
                } else {
                    operateText.setText(R.string.hslib_hide_same_item);
                    adapter.resetItems(allItems);
                }
            }
        }));
    }

    /**
     * 网络请求数据获取
     */
    private void loadConfig() {
        vinScanApi.getConfigByModels(carModels).enqueue(new retrofit2.Callback<StandRespS<HsModelConfigBean>>() {
            @Override
            public void onResponse(Call<StandRespS<HsModelConfigBean>> call, Response<StandRespS<HsModelConfigBean>> response) {
                // Any non-null result from parseResponse, or a body without data, shows the error
                // view. Because of the short-circuit, getData is only checked when parseResponse
                // returns null.
                if (StandRespS.parseResponse(response) != null || response.body().getData() == null) {
                    //show error view
                    emptyLayout.showError();
                } else {
                    emptyLayout.hide();
                    bindData(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<HsModelConfigBean>> call, Throwable t) {
                // A transport failure shows the same error view as a bad response, and nothing
                // retries.
                emptyLayout.showError();
            }
        });
    }

    private void bindData(HsModelConfigBean data) {
        // Null items become an empty list, so the filter and the adapter never see null.
        allItems = data.getItems() != null ? data.getItems() : new ArrayList<HsModelConfigBean.ItemsBean>();
        filterAlikeItems(allItems);
        // The current toggle state decides which list is shown, so a later bind keeps the mode the
        // user chose.
        if (isHideSameItems) {
            adapter.resetItems(uniqueItems);
        } else {
            adapter.resetItems(allItems);
        }

        // setSize gets the number of item rows, and only when the response had items.
        if (data.getItems() != null) {
            horizontalScrollView.setSize(data.getItems().size());
        }
        adapter.setHscrollView(horizontalScrollView);
        fillHeaders(data);
    }

    /**
     * The method works on a copy, so the list it is given is not changed. For items [A(alike), B,
     * C(alike)] only B is added to uniqueItems.
     */
    private void filterAlikeItems(List<HsModelConfigBean.ItemsBean> items) {
        List<HsModelConfigBean.ItemsBean> result = new ArrayList<>();
        result.addAll(items);
        Iterator<HsModelConfigBean.ItemsBean> iterable = result.iterator();
        while (iterable.hasNext()) {
            HsModelConfigBean.ItemsBean item = iterable.next();
            if (item.isAlike()) {
                iterable.remove();
            }
        }
        uniqueItems.addAll(result);
    }

    private void fillHeaders(HsModelConfigBean data) {
        // Without headers the column row is left as it was and no model can be selected.
        if (data.getHeader() == null) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Old headers are removed first, so child index i always matches headers.get(i). The click
        // handler below depends on that one-to-one order.
        contentLayout.removeAllViews();
        // 虚拟表头数据，用以展示
        final List<HsModelConfigBean.HeadersBean> headers = data.getHeader();
        for (int i = 0; i < headers.size(); i++) {
            final HsModelConfigBean.HeadersBean models = headers.get(i);
            final RelativeLayout contentItemView = (RelativeLayout) inflater.inflate(R.layout.hslib_item_horizontal_table_header, null);
            final TextView headerItem = (TextView) contentItemView.findViewById(R.id.hslib_item_horizontal_table_header_tv);
            headerItem.setText(models.getModelName());
            headerItem.setTag(R.id.tag_headerBean, models);
            // The position tag is what the shared click handler reads to tell which column was
            // clicked.
            headerItem.setTag(R.id.tag_position, i);
            contentLayout.addView(contentItemView);
            headerItem.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_position);
                    //按道理，必须只能选中一项；或者一项也不能选中。
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        // Each child is read by index: child 0 of the inflated header item must be
                        // the TextView and child 1 the mark ImageView, so reordering that layout
                        // would break these casts.
                        final HsModelConfigBean.HeadersBean headersBean = headers.get(i);
                        final RelativeLayout contentItemView = (RelativeLayout) contentLayout.getChildAt(i);
                        final TextView headerItem = (TextView) contentItemView.getChildAt(0);
                        final ImageView markImageView = (ImageView) contentItemView.getChildAt(1);

                        // The clicked header toggles and all others are cleared, so at most one
                        // stays selected. Example: with header 2 selected, clicking 1 selects 1
                        // and clears 2, while clicking 2 again clears it and restores the plain
                        // title. selectedHeader is set to the clicked header in both cases.
                        if (i == position) {//遍历处被点击过的item，改变它的选中状态
                            selectedHeader = headersBean;
                            if (!headersBean.isSelected()) {
                                showConfirmTitle();
                                showSelected(markImageView, headerItem);
                            } else {
                                resetTitle2();
                                hideSelected(markImageView, headerItem);
                            }
                            headersBean.setIsSelected(!headersBean.isSelected());
                        } else {
                            headersBean.setIsSelected(false);
                            hideSelected(markImageView, headerItem);
                        }
                    }
                }
            }));
        }
    }

    /**
     * Restores the title bar without the confirm text once no header is selected.
     */
    private void resetTitle2() {
        enableNormalTitle();
        mTitle.setText("识别结果");
    }

    /**
     * Shows the title bar variant carrying the confirm text, then sets the title text again.
     */
    private void showConfirmTitle() {
        enableNormalTitle("确认选择");
        mTitle.setText("识别结果");
    }

    private void showSelected(ImageView selectedFlagView, TextView headerItemView) {
        selectedFlagView.setVisibility(View.VISIBLE);
        headerItemView.setSelected(true);
    }

    private void hideSelected(ImageView selectedFlagView, TextView headerItemView) {
        selectedFlagView.setVisibility(View.GONE);
        headerItemView.setSelected(false);
    }



    /**
     * This reads selectedHeader directly, so a header must have been clicked beforehand. Entry
     * type 0 routes to the next page with the model fields plus carModels and vinCode. Any other
     * type returns the header both as an activity result and through the router callback, then
     * finishes.
     */
    @Override
    protected void submit() {
        if(enterType==ENTER_TYPE_DEFEAT) {
            HsScrollRouterSend.goOtherPage(this, HsScrollRouterSend.setJumpParams(
                    selectedHeader.getBrandCode(),
                    selectedHeader.getBrandName(),
                    selectedHeader.getSeriesCode(),
                    selectedHeader.getSeriesName(),
                    selectedHeader.getModelCode(),
                    selectedHeader.getModelName(),
                    carModels,
                    vinCode), enterType);
        }else {
            Intent intent = new Intent();
            intent.putExtra("headers_bean", selectedHeader);
            setResult(RESULT_OK, intent);
            Map<String, Object> params = HsScrollRouterSend.setJumpParamsForDFCScanResult(selectedHeader.getBrandCode(),
                    selectedHeader.getBrandName(),
                    selectedHeader.getSeriesCode(),
                    selectedHeader.getSeriesName(),
                    selectedHeader.getModelCode(),
                    selectedHeader.getModelName()
            );
            Router.invokeCallback(routerId,params);
            finish();
        }
        // This still runs after finish in the else branch, because finish does not stop the
        // method.
        trackEnterType();

    }

    //    选车确定/保存后打点
    private void trackEnterType() {
        // Tracking is skipped entirely when the SDK has no init interface set.
        if (HscrollSdk.sHscrollInitInterface==null)return;
        switch (enterType) {
            // The default branch covers ENTER_TYPE_DEFEAT and any unknown value. Its position
            // first in the switch does not affect matching.
            default:
                HscrollSdk.sHscrollInitInterface.addBury("ERP_APP_SCAN_COMFIRMING_MORECAR");
                break;
            case ENTER_TYPE_ASSESS:
                HscrollSdk.sHscrollInitInterface.addBury("ERP_APP_PG_COMFIRMING_MORECAR");
                break;
            case ENTER_TYPE_PRICE:
                HscrollSdk.sHscrollInitInterface.addBury("ERP_APP_GJ_COMFIRMING_MORECAR");
                break;
            case ENTER_TYPE_RECORD:
                HscrollSdk.sHscrollInitInterface.addBury("ERP_APP_FC_COMFIRMING_MORECAR");
                break;
        }
    }

}
