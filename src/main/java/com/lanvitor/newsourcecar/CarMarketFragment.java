/*
 * A fragment that shows a filtered, paged list of car sources and lets the user change filters,
 * sort order, city, brand and keyword through React Native screens opened with IntellijCall. Every
 * filter result is stored in a FilterParamManager, then a numbered message is sent to the handler,
 * which updates the matching label and starts a list refresh. The refresh runs onRefresh, which
 * loads page 0 with the manager's query parameters, while onLoadMore appends later pages. Each
 * successful load rebuilds a header of subscription tags whose collapse state lives in the flow
 * layout's tag. Analytics for each load run in order on one background executor.
 */
package com.lanvitor.newsourcecar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.newsourcecar.Scrollable_layout.ScrollableLayout;
import com.lanvitor.newsourcecar.entity.AuthModel;
import com.lanvitor.newsourcecar.entity.CarListModel;
import com.lanvitor.newsourcecar.entity.CarModel;
import com.lanvitor.newsourcecar.entity.ParamListModel;
import com.lanvitor.newsourcecar.entity.ParamModel;
import com.lanvitor.newsourcecar.entity.SubSuccessModel;
import com.lanvitor.newsourcecar.net.ServiceAccessor;
import com.lanvitor.newsourcecar.net.StdResponseCallback;
import com.lanvitor.newsourcecar.utils.JsonUtils;
import com.lanvitor.sourcecar.utils.NetworkToastUtils;
import com.lanvitor.sourcecar.utils.UserLoger;
import com.lanvitor.newsourcecar.view.Option;
import com.lanvitor.newsourcecar.view.SimpleTextSelectDropdownWindow;
import com.lanvitor.sdk.subscribe.flowlayout.FlowLayout;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 新车源市场页面
 */

public class CarMarketFragment extends BaseListViewFragment implements View.OnClickListener, NiuXListView.INiuXListViewListener {

    /**
     * Broadcast locally the first time the root view is inflated, so a receiver elsewhere can show
     * a guide for the car source screen.
     */
    public static final String ACTION_SHOW_GUIDE_CAR_SOURCE = "action_show_guide_car_source";

    /**
     * Last page response received; its nextIndex supplies the page number for the next load-more
     * request, and it is replaced on every successful load.
     */
    private CarListModel<CarModel> carListModel = new CarListModel<>();
    /**
     * Backing list handed to the adapter; a refresh clears it and each successful page is appended
     * to it.
     */
    private final List<CarModel> carModels = new ArrayList<>();

    private FilterParamManager filterParamManager;
    private SimpleTextSelectDropdownWindow sortDropdownWindow;
    private Drawable sortIcon;
    ExecutorService executor; //用于数据统计的工作线程
    /**
     * The list request in flight, kept so a newer request or onDetach can cancel it before a stale
     * response arrives.
     */
    private Call listCall;

    //header view
    private View subListHeaderView;
    private FlowLayout tagFlowLayout;
    private TextView addSubButton;
    private TextView spreadText;
    private RelativeLayout addSubLayout;
    private FCLoadingDialog loadingDialog;
    private RelativeLayout spreadLayout;
    private ImageView spreadArrowImage;

    //提示车源数量tip
    private TextView countTipText;
    /**
     * Created once and reused; it starts the fade-out animation if that animation has been built
     * by then.
     */
    private Runnable hideCountRunnable;
    /**
     * Built lazily at the end of the first fade-in and reused afterwards; it fades the tip out
     * over 300 ms and hides it.
     */
    private ObjectAnimator fadeOutAnimator;


    /**
     * Set by requestPersonAuth; it stays null until that request succeeds, and the filter screen
     * treats null as a non-employee.
     */
    private AuthModel authModel;

    //view
    private View rootView;
    private Context context;
    private ScrollableLayout scrollableLayout;

    //顶部筛选文本
    private TextView brandText;
    private TextView useAgeText;
    private TextView sequenceText;
    private TextView sourceText;
    private TextView priceText;
    private TextView searchKeyWordText;
    private RelativeLayout searchLayout;

    //填充过传入筛选条件标记
    private boolean fromExternalFilter = false;

    //城市选择器
    private LinearLayout areaLayout;
    //城市名称
    private TextView areaText;
    //小箭头
    private ImageView areaDropdownIcon;

    private TextView filterCarText;
    private TextView filterCountText;

    //顶部返回按钮
    private View backButton;
    private View filterLayout;
    private NiuXListView listView;
    private CarSourceListAdapter adapter;
    /**
     * Either "enterprise" or "merchant", worked out from the channel in applyScrollListener and
     * added to every list request.
     */
    private String appType ;
    /**
     * Message codes pick which filter label to rebuild from the manager: 99 rebuilds all labels
     * and the city, 100 source, 101 brand, 102 price, 103 age, 104 city, 105 keyword. Each of
     * those codes then calls refreshList; any other code changes nothing and skips the refresh.
     */
    protected final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean needRefresh = true;
            switch (msg.what) {
                case 99:
                    setFilterText(filterParamManager.getParamValue("car_source"), sourceText, "车源");
                    setFilterText(filterParamManager.getParamValue("car_price"), priceText, "价格");
                    setFilterText(filterParamManager.getParamValue("car_age"), useAgeText, "车龄");
                    setSearchText(filterParamManager.getKeyword());
                    setFilterText(filterParamManager.getBrandNames(), brandText, "品牌");
                    String cityName = filterParamManager.getCityName();
                    // An empty city name means no city filter, so the label falls back to "全国"
                    // (nationwide).
                    areaText.setText(TextUtils.isEmpty(cityName) ? "全国" : cityName);
                    break;
                case 100:
                    setFilterText(filterParamManager.getParamValue("car_source"), sourceText, "车源");
                    break;
                case 101:
                    setFilterText(filterParamManager.getBrandNames(), brandText, "品牌");
                    break;
                case 102:
                    setFilterText(filterParamManager.getParamValue("car_price"), priceText, "价格");
                    break;
                case 103:
                    setFilterText(filterParamManager.getParamValue("car_age"), useAgeText, "车龄");
                    break;
                case 104:
                    String newCityName = filterParamManager.getCityName();
                    areaText.setText(TextUtils.isEmpty(newCityName) ? "全国" : newCityName);
                    break;
                case 105:
                    setSearchText(filterParamManager.getKeyword());
                    break;
                default:
                    needRefresh = false;
                    break;
            }

            if (needRefresh) {
                refreshList();
            }
        }
    };

    /**
     * Keeps the context and creates the filter manager only once, so a re-attach keeps the filters
     * already chosen.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (filterParamManager == null) {
            filterParamManager = new FilterParamManager(context);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A show_address argument of -1002 marks a screen opened with filters from outside:
            // the passed filter_params map is applied before any view exists, and
            // applyScrollListener later shows the back button and hides the city picker.
            if (bundle.getInt("show_address", 0) == -1002) {
                fromExternalFilter = true;
                Serializable serializable = bundle.getSerializable("filter_params");
                // The instanceof check skips a missing or non-map value instead of failing on the
                // cast.
                if (serializable instanceof Map) {
                    filterParamManager.applyParams((Map<String, Object>) serializable);
                }
            }
        }
    }

    /**
     * The inflated root view is cached across view re-creations; on reuse it is detached from its
     * old parent and returned early, so the executor and all view setup run only on the first
     * inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_car_market_lib, container, false);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_SHOW_GUIDE_CAR_SOURCE));
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }


        //创建单个线程工作
        executor = Executors.newSingleThreadExecutor();

        //初始化视图
        applyScrollListener();

        return rootView;
    }

    /**
     * Despite its name, this binds every view and listener, builds the tag header and the sort
     * window, and ends by posting message 99, which fills all labels and starts the first list
     * refresh.
     */
    private void applyScrollListener() {
        scrollableLayout = rootView.findViewById(R.id.scrollable);
        listView = rootView.findViewById(android.R.id.list);
        setListView(listView);
        setRefreshTsKey("CAR_SOURCE_LIST_REFRESH_TIME");

        String channel = ChannelFactory.getInstance(context).getChannel();
        // An empty channel or the enterprise channel gives "enterprise"; any other channel gives
        // "merchant".
        appType = (TextUtils.isEmpty(channel) || TextUtils.equals("CHANNEL_DFC_ENTERPRISE", channel)) ? "enterprise" : "merchant";


        countTipText = rootView.findViewById(R.id.tv_count_tip);
        backButton = rootView.findViewById(R.id.btn_back);
        // Each click listener is wrapped by Zeus.newEventDelegate and ends up in this fragment's
        // onClick.
        backButton.setOnClickListener(Zeus.newEventDelegate(this));
        areaLayout = rootView.findViewById(R.id.ll_area);
        areaLayout.setOnClickListener(Zeus.newEventDelegate(this));
        if (fromExternalFilter) {
            backButton.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.GONE);
        }
        areaText = rootView.findViewById(R.id.tv_area);
        areaDropdownIcon = rootView.findViewById(R.id.iv_area_dropdown);
        filterCarText = rootView.findViewById(R.id.iv_filter_car);
        filterCountText = rootView.findViewById(R.id.tv_filter_count);
        rootView.findViewById(R.id.rl_filter_car).setOnClickListener(Zeus.newEventDelegate(this));
        filterLayout = rootView.findViewById(R.id.ll_filter);
        brandText = rootView.findViewById(R.id.tv_brand);
        useAgeText = rootView.findViewById(R.id.tv_use_age);
        sourceText = rootView.findViewById(R.id.tv_source);
        sequenceText = rootView.findViewById(R.id.tv_sequence);
        priceText = rootView.findViewById(R.id.tv_price);

        rootView.findViewById(R.id.rl_source).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.rl_brand).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.rl_use_age).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.rl_addition).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.rl_price).setOnClickListener(Zeus.newEventDelegate(this));
        searchLayout = rootView.findViewById(R.id.rl_search);
        searchLayout.setOnClickListener(Zeus.newEventDelegate(this));
        searchKeyWordText = rootView.findViewById(R.id.tv_search_key_word);
        setSearchText(filterParamManager.getKeyword());

        listView.setEmptyView(R.drawable.ic_empty_car_favor, "上天入海也没找到你要的车辆", "请检查输入是否正确或简化输入的关键词", 2, null, null);

        adapter = new CarSourceListAdapter(rootView.getContext(), carModels);


        // The header is inflated without a parent and only added to the list by parseSubParams
        // when a load returns results and tags.
        subListHeaderView = LayoutInflater.from(context).inflate(R.layout.source_sublist_item, null);
        tagFlowLayout = subListHeaderView.findViewById(R.id.flowlayout);
        // Tag 1 means the tag list is collapsed to two lines and tag 0 means it is expanded; the
        // rl_spread click and parseSubParams read and write this value.
        tagFlowLayout.setTag(1);
        addSubButton = subListHeaderView.findViewById(R.id.tv_addsub);
        spreadText = subListHeaderView.findViewById(R.id.tv_spread);
        addSubLayout = subListHeaderView.findViewById(R.id.rl_addsub);
        spreadLayout = subListHeaderView.findViewById(R.id.rl_spread);
        spreadLayout.setOnClickListener(Zeus.newEventDelegate(this));
        addSubButton.setOnClickListener(Zeus.newEventDelegate(this));
        spreadArrowImage = subListHeaderView.findViewById(R.id.arrow);

        listView.setAdapter(adapter);

        listView.setNiuXListViewListener(this);
        scrollableLayout.getHelper().setCurrentScrollableContainer(listView);
        scrollableLayout.getHelper().setScrollableLayout(scrollableLayout);
        // The dropdown starts with no options; requestParams fills it during onRefresh. Choosing
        // an option stores it as the car order, shows its name on the sort label and refreshes the
        // list.
        setOnScrollListener(null);

        sortDropdownWindow = new SimpleTextSelectDropdownWindow(context, new ArrayList<>(), new SimpleTextSelectDropdownWindow.OnItemSelectListener() {
            @Override
            public void onSelect(Option option) {
                String name = filterParamManager.setCarOrder((ParamModel) option);
                setFilterText(name, sequenceText, "排序");
                refreshList();
            }
        }, null);
        sortDropdownWindow.setOutsideTouchable(false);

        sortIcon = ContextCompat.getDrawable(context, R.drawable.ic_car_source_sort_desc_unchecked);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here once;
        // the same drawable object is shared by every filter label that shows it.
        sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());

        initIconColor();

        handler.sendMessage(handler.obtainMessage(99));
    }

    /**
     * Loads the sort options from the server; a null body, a body without an order list, or a
     * request error all fall back to ParamListModel.getOrderDefault().
     */
    private void requestParams() {
        ServiceAccessor.getCarSourceService().getParams()
                .enqueue(new StdResponseCallback<ParamListModel>() {
                    @Override
                    public void onSuccess(ParamListModel data) {
                        if (data != null && data.isOrderNonNull()) {
                            sortDropdownWindow.setData(data.getOrder());
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sortDropdownWindow.setData(ParamListModel.getOrderDefault());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch except rl_addition dismisses the sort dropdown first, so it never stays
        // open on top of another screen.
        if (id == R.id.rl_search) {
            if (sortDropdownWindow.isShowing()) {
                sortDropdownWindow.dismiss();
            }

            Map<String, String> params = new HashMap<>();
            params.put("route", "/Search/SearchViewController");
            params.put("keyword", filterParamManager.getKeyword());

            IntellijCall.create("reactnative", "open")
                    .put("module", "SCCCarSourceFilter")
                    .put("props", new Gson().toJson(params))
                    .call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> data) {
                            Object keyword = data.get("keyword");
                            // A missing or non-string keyword in the result clears the keyword;
                            // message 105 then updates the search text and refreshes the list.
                            filterParamManager.setKeyword(keyword instanceof String ? (String) keyword : "");
                            handler.sendMessage(handler.obtainMessage(105));

                            Activity activity = getActivity();
                            // When hosted in CarMarketFilterActivity, CLEAR_TOP with SINGLE_TOP
                            // brings the existing instance back to the front and closes any
                            // activities opened above it.
                            if (activity instanceof CarMarketFilterActivity) {
                                Intent intent = new Intent(getActivity(), CarMarketFilterActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    });

        } else if (id == R.id.rl_addition) {
            // The addition button toggles the sort dropdown: it closes the window when it is open
            // and opens it under the filter bar otherwise.
            if (sortDropdownWindow.isShowing()) {
                sortDropdownWindow.dismiss();
            } else {
                showPopupBelow(sortDropdownWindow, filterLayout);
            }
        } else {
            if (sortDropdownWindow.isShowing()) {
                sortDropdownWindow.dismiss();
            }

            if (id == R.id.rl_filter_car) {
                // Employee status comes from the cheshang flag of the last auth response and is
                // false until that response arrives.
                boolean isEmployee = false;
                if (authModel != null) {
                    isEmployee = authModel.cheshang;
                }
                IntellijCall.create("reactnative", "open")
                        .put("module", "SCCCarSourceFilter")
                        .put("props", filterParamManager.toFilterRouteJson(isEmployee))
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                filterParamManager.parseParams(data);
                                // The filter screen can change several filters at once, so message
                                // 99 rebuilds every label before the refresh.
                                handler.sendMessage(handler.obtainMessage(99));
                            }
                        });
            } else if (id == R.id.ll_area) {

                IntellijCall.create("reactnative", "open")
                        .put("module", "RNCitySelect")
                        .put("props", filterParamManager.toIndexRouteJson())
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                // The whole result map is stored as province_code; the manager's
                                // getCityName reads the city name back for the label.
                                filterParamManager.setParam("province_code", data);
                                handler.sendMessage(handler.obtainMessage(104));
                            }
                        });

            } else if (id == R.id.rl_brand) {

                IntellijCall.create("reactnative", "open")
                        .put("module", "RNCarBrandSelect")
                        .put("props", filterParamManager.toCarSeriesRouteJson())
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                // Only the items entry of the brand screen's result is stored as
                                // brand_code.
                                filterParamManager.setParam("brand_code", data.get("items"));
                                handler.sendMessage(handler.obtainMessage(101));
                            }
                        });

            } else if (id == R.id.rl_use_age) {
                IntellijCall.create("reactnative", "open")
                        .put("module", "SCCCarSourceFilter")
                        .put("props", filterParamManager.toRouteJson("car_age", "/SingleSelector"))
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                filterParamManager.setParam("car_age", data.get("car_age"));
                                handler.sendMessage(handler.obtainMessage(103));
                            }
                        });

            } else if (id == R.id.rl_source) {
                IntellijCall.create("reactnative", "open")
                        .put("module", "SCCCarSourceFilter")
                        .put("props", filterParamManager.toRouteJson("car_source", "/MultipleSelector"))
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                filterParamManager.setParam("car_source", data.get("car_source"));
                                handler.sendMessage(handler.obtainMessage(100));
                            }
                        });

            } else if (id == R.id.rl_price) {
                IntellijCall.create("reactnative", "open")
                        .put("module", "SCCCarSourceFilter")
                        .put("props", filterParamManager.toRouteJson("car_price", "/SingleSelector"))
                        .call(context, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> data) {
                                filterParamManager.setParam("car_price", data.get("car_price"));
                                handler.sendMessage(handler.obtainMessage(102));
                            }
                        });

            } else if (id == R.id.btn_back) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else if (v.getId() == R.id.tv_addsub) {
                // The loading dialog is created once and reused for every later subscribe tap.
                if (loadingDialog == null) {
                    loadingDialog = new FCLoadingDialog(context);
                    loadingDialog.setTitle("正在订阅...");
                }
                loadingDialog.show();
                UserLoger.Logger(context, "CHENIU_CHEYUAN_DINGYUE");
                Map<String, String> subParams = filterParamManager.getAddSubParams();
                ServiceAccessor.getCarSourceService().addSubs(subParams).enqueue(new retrofit2.Callback<StdResponse<SubSuccessModel>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SubSuccessModel>> call, Response<StdResponse<SubSuccessModel>> response) {
                        loadingDialog.dismiss();
                        // The server's subscribe_info message is shown only when the body, its
                        // data and that text are all present; otherwise the dialog just closes.
                        if (response.body() != null && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getSubscribe_info())) {
                            ToastUtil.show(response.body().getData().getSubscribe_info());
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SubSuccessModel>> call, Throwable t) {
                        // On a network failure, NetworkToastUtils shows a message for the error
                        // with "订阅失败" (subscription failed) as the default text.
                        NetworkToastUtils.showMessage(t, "订阅失败");
                        loadingDialog.dismiss();
                    }
                });
            } else if (v.getId() == R.id.rl_spread) {
                // The tags are rebuilt from the manager, then the state is flipped: collapsed (tag
                // 1) becomes expanded to at most 8 lines with "收起" (collapse) and the arrow at 270
                // degrees, and expanded (tag 0) goes back to 2 lines with "展开" (expand) and the
                // arrow at 90 degrees.
                int status = (int) tagFlowLayout.getTag();
                List<String> tags = filterParamManager.getTags();
                tagFlowLayout.hasAddMore = false;
                tagFlowLayout.removeAllViews();
                addFlowLayoutChiild(tags);
                if (status == 0) {
                    tagFlowLayout.setMaxLineNumber(2);
                    tagFlowLayout.setTag(1);
                    spreadText.setText("展开");
                    spreadArrowImage.setRotation(90);
                } else {
                    tagFlowLayout.setTag(0);
                    tagFlowLayout.setMaxLineNumber(8);
                    spreadText.setText("收起");
                    spreadArrowImage.setRotation(270);
                }

                // Arms the layout-finish callback set in parseSubParams to run two more times
                // after this re-layout, so the height of the subscribe button and the visibility
                // of the spread control follow the new line count.
                pendingLayoutCount.set(2);
                tagFlowLayout.postInvalidate();
                adapter.notifyDataSetChanged();
            }
        }
    }

    //在下方弹窗
    private void showPopupBelow(PopupWindow popupWindow, View anchor) {
        // From Android N on, the popup is placed by screen coordinates at the anchor's bottom edge
        // instead of showAsDropDown. For example, an anchor at screen y 300 that is 120 px tall
        // gives yOff 420.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int yOff = location[1] + anchor.getHeight();
            // Above N only, the popup height is set to the display height left under the anchor;
            // with a 1920 px display and yOff 420 it becomes 1500 px.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                popupWindow.setHeight(wm.getDefaultDisplay().getHeight() - yOff);
            }
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, yOff);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Empty text shows the default label with the sort arrow drawn on the right; any chosen value
     * replaces the label and removes the arrow.
     */
    private void setFilterText(String text, TextView textView, String def) {
        textView.setText(!TextUtils.isEmpty(text) ? text : def);
        Drawable drawable = TextUtils.isEmpty(text) ? sortIcon : null;
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void setSearchText(String keyword) {
        searchKeyWordText.setText(keyword);
        // An empty keyword centres the search row's content; a keyword keeps only vertical
        // centring.
        searchLayout.setGravity(TextUtils.isEmpty(keyword) ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
    }

    /**
     * For the cheniu host the layout's colours are kept; any other host gets orange city and
     * filter text, an orange tint on the city arrow, and a disabled count badge.
     */
    public void initIconColor() {
        //非cheniu宿主时使用橙色
        if ("cheniu".equals(Sdk.getHostInfo().getAppName())) {
            return;
        }
        areaText.setTextColor(ContextCompat.getColor(context, R.color.stylelib_orange_1));
        filterCarText.setTextColor(ContextCompat.getColor(context, R.color.stylelib_orange_1));
        filterCountText.setTextColor(ContextCompat.getColor(context, R.color.stylelib_orange_1));
        filterCountText.setEnabled(false);
        Drawable drawable = areaDropdownIcon.getDrawable();
        if (null != drawable) {
            // SRC_ATOP keeps the arrow's shape and paints the orange over its opaque pixels.
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.stylelib_orange_1), PorterDuff.Mode.SRC_ATOP);
            areaDropdownIcon.setImageDrawable(drawable);
        }
    }

    /**
     * Load-more is turned off until a full page arrives. A refresh also re-reads the auth state,
     * and asks for sort options again only while the dropdown holds at most one option.
     */
    public void onRefresh() {
        listView.setPullLoadEnable(false);
        loadCarSources(true, filterParamManager.getQueryParams());
        requestPersonAuth();
        if (sortDropdownWindow.getDataListSize() <= 1) {
            requestParams();
        }
    }

    public void onLoadMore() {
        loadCarSources(false, filterParamManager.getQueryParams());
    }

    //分页加载实体
    private void loadCarSources(boolean refresh, final Map<String, Object> params) {
        // Cancelling the previous request keeps its late response from mixing into the list that
        // is being loaded now.
        if (listCall != null) {
            listCall.cancel();
        }

        // A refresh always asks for page 0; load-more asks for the nextIndex of the last response,
        // or 0 if none is kept. Every page asks for 20 items.
        if (refresh) {
            params.put("pn", 0);
        } else {
            int page = carListModel != null ? carListModel.nextIndex : 0;
            params.put("pn", page);
        }
        params.put("size", 20);

        //数据统计中的参数
        final Map<String, String> logParams = new HashMap<>();
        // The copy is taken before appType is added, so the analytics event records only the
        // filter, page and size values.
        final Map<String, Object> loadParams = new HashMap<>(params);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, Object> entry : loadParams.entrySet()) {
                    // Each value is turned into a string on the worker thread, then the load event
                    // is logged.
                    logParams.put(entry.getKey(), entry.getValue().toString());
                }
                UserLoger.Logger(context, logParams, "CHENIU_CHEYUAN_JIAZAI");
            }
        });

        params.put("appType",appType);
        listCall = ServiceAccessor.getCarSourceService().getCarSourceList(params);
        listCall.enqueue(new StdResponseCallback<CarListModel<CarModel>>() {
            @Override
            public void onSuccess(CarListModel<CarModel> data) {
                if (data != null) {
                    // A refresh clears the old items and shows the total-count tip before the new
                    // page is appended.
                    carListModel = data;
                    if (refresh) {
                        carModels.clear();
                        showResultCount(carListModel.totalNumber);
                        setRefreshTime();
                    }
                    carModels.addAll(carListModel.items);
                    // A page of 20 items means more pages may exist, so pull-to-load is turned on;
                    // a short page, such as 13 items, turns it off.
                    if (carListModel.items.size() >= 20) {
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }

                    // The tag header is rebuilt with the total count, so it is removed when a
                    // search finds nothing.
                    parseSubParams(carListModel.totalNumber);
                    //数据统计
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            // The same logParams map from the load event is reused, with the total
                            // count added, for the result event; the single-thread executor runs
                            // this task after the load task.
                            logParams.put("result_count", String.valueOf(carListModel.totalNumber));//结果数目
                            UserLoger.Logger(context, logParams, "CHENIU_SEARCH_RESULT");
                        }
                    });
                } else {
                    // A null body is treated as a failure, so the user sees the same toast as for
                    // a request error.
                    onError(new NullPointerException());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.show("获取车辆失败");
            }

            @Override
            public void onComplete() {
                // Whichever pull gesture started this load is stopped: the refresh header for a
                // refresh and the load-more footer otherwise.
                if (refresh) {
                    listView.stopRefresh();
                } else {
                    listView.stopLoadMore();
                }
            }

            @Override
            public void onTerminate() {
                // The empty view and the adapter are updated here, after success and failure
                // alike.
                updateEmptyView();
            }

        });
    }

    /**
     * Tracks whether the tag header is currently in the list, so addHeaderView is not called twice
     * for the same view.
     */
    public boolean isAddHeader = false;

    /**
     * Rebuilds the subscription tag header from the manager's current tags, always starting in the
     * collapsed state. The header is shown only when the count is above 0 and at least one tag
     * exists; otherwise it is removed from the list.
     */
    public void parseSubParams(int count) {
        filterParamManager.getAddSubParams();
        List<String> tags = filterParamManager.getTags();
        tagFlowLayout.setTag(1);
        tagFlowLayout.removeAllViews();
        if (count > 0 && tags.size() > 0) {
            addFlowLayoutChiild(tags);
            tagFlowLayout.setMaxLineNumber(2);
            spreadText.setText("展开");
            if (!isAddHeader) {
                listView.addHeaderView(subListHeaderView);
                isAddHeader = true;
            }
            tagFlowLayout.hasAddMore = false;
            // With the count at 2, the first layout-finish call drops it to 1 and posts a re-run;
            // that re-run drops it to 0 and posts one more, which finds 0 and stops. The spread
            // control's visibility is set after each of the two posted runs.
            pendingLayoutCount.set(2);
            tagFlowLayout.setSpecifyLinesFinish(new FlowLayout.SpecifyLinesFinish() {
                @Override
                public void finish(final FlowLayout flowLayout, final int finishLineNumber) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addSubLayout.getLayoutParams();
                    int flowHeight = flowLayout.getHeight();
                    // A flow height under 100 px is treated as 76 px, so the subscribe button's
                    // area gets 69 px; a height of 150 px gives 143 px.
                    if (flowHeight < 100) {
                        flowHeight = 76;
                    }
                    layoutParams.height = flowHeight - 7;
                    addSubLayout.setLayoutParams(layoutParams);
                    if (pendingLayoutCount.get() >= 1) {
                        final int tmpPendingLayoutCount = pendingLayoutCount.get() - 1;
                        pendingLayoutCount.set(tmpPendingLayoutCount);
                        final FlowLayout.SpecifyLinesFinish o = this;
                        listView.post(new Runnable() {
                            @Override
                            public void run() {
                                o.finish(flowLayout, finishLineNumber);
                                // The spread control is shown when the flow layout holds a
                                // different number of children than there are tags, or when more
                                // than two lines were laid out; otherwise it is made invisible so
                                // it still takes up its space.
                                if (flowLayout.getChildCount() != tags.size() || finishLineNumber > 2) {
                                    spreadLayout.setVisibility(View.VISIBLE);
                                } else {
                                    spreadLayout.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            listView.removeHeaderView(subListHeaderView);
            isAddHeader = false;
        }
    }

    /**
     * Each tag is inflated against the flow layout so the item gets that parent's layout params,
     * then added by hand; the item's root view must be a TextView.
     */
    public void addFlowLayoutChiild(List<String> tags) {
        for (String tag : tags) {
            View view = LayoutInflater.from(context).inflate(R.layout.tag_item, tagFlowLayout, false);
            TextView tv = (TextView) view;
            tv.setText(tag);
            tagFlowLayout.addView(view);
        }
    }

    /**
     * The tip shows "共有N条车源信息" (N car sources in total). It fades in over 1000 ms, and 1500 ms
     * after the start the posted runnable fades it out over 300 ms and then hides it.
     */
    private void showResultCount(int count) {
        countTipText.setText("共有" + count + "条车源信息");

        if (hideCountRunnable == null) {
            hideCountRunnable = new Runnable() {
                @Override
                public void run() {
                    if (fadeOutAnimator != null) {
                        fadeOutAnimator.start();
                    }
                }
            };
        }

        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(countTipText, "alpha", 0, 1f).setDuration(1000);
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                countTipText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fade-out animator is built only once, when the first fade-in ends, and is
                // reused for every later tip.
                if (fadeOutAnimator == null) {
                    fadeOutAnimator = new ObjectAnimator();
                    fadeOutAnimator = ObjectAnimator.ofFloat(countTipText, "alpha", 1f, 0).setDuration(300);
                    fadeOutAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            countTipText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeInAnimator.start();

        handler.postDelayed(hideCountRunnable, 1500);
    }

    /**
     * After each load finishes, the empty view is shown only when no items are in the list, and
     * the adapter is told to redraw either way.
     */
    private void updateEmptyView() {
        if (carModels.size() == 0) {
            listView.showEmptyView();
        } else {
            listView.hideEmptyView();
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshList() {
        // The badge shows how many filters are selected, such as "3"; with none selected it is
        // hidden. startRefresh then makes the list call this fragment's onRefresh listener.
        int selectedCount = filterParamManager.getSelectedCount();
        if (selectedCount > 0) {
            filterCountText.setVisibility(View.VISIBLE);
            filterCountText.setText(selectedCount + "");
        } else {
            filterCountText.setVisibility(View.GONE);
        }

        listView.startRefresh();
        showRefreshTime();
    }

    /**
     * Only onSuccess is overridden here, so a failed request leaves authModel as it was.
     */
    private void requestPersonAuth() {
        ServiceAccessor.getCarSourceService().getPersonAuthenticate()
                .enqueue(new StdResponseCallback<AuthModel>() {
                    @Override
                    public void onSuccess(AuthModel data) {
                        authModel = data;
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The pending list request is cancelled. shutdown lets analytics tasks already submitted
        // finish but accepts no new ones.
        if (listCall != null) {
            listCall.cancel();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sort popup is closed when the fragment stops, so it does not stay attached to a
        // window that is no longer shown.
        if (sortDropdownWindow.isShowing()) {
            sortDropdownWindow.dismiss();
        }
    }

    //1000ms后自动刷新
    public void setFilerParams(Map<String, Object> params) {
        // Message 99 is sent after a 1000 ms delay; it then rebuilds every filter label and
        // refreshes the list with the applied parameters.
        filterParamManager.applyParams(params);
        handler.sendMessageDelayed(handler.obtainMessage(99), 1000);
    }

    /**
     * json string
     *
     * @param filterParam json string
     */
    public void setFilerParams(String filterParam) {
        // The JSON text is parsed by JsonUtils.string2Json, and the result goes through the same
        // apply-then-delayed-refresh path.
        setFilerParams(JsonUtils.string2Json(filterParam));
    }

    //标签布局完成回调还需重新执行的次数
    AtomicInteger pendingLayoutCount = new AtomicInteger(0);
}
