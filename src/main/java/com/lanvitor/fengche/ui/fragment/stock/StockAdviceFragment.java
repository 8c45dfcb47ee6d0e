/*
 * Shows one of three store stock lists: advice, profit analysis or customer demand, picked by the
 * list type that newInstance puts in the arguments. onCreateView creates the Retrofit API and
 * reads the store, inflates the matching layout, and binds the shared views (filter tabs, content
 * list, loading dialog). It then binds the views of that list type and adds its filter tabs;
 * selecting a tab stores the tab's tag in filterType and calls refresh. refresh, the header taps
 * in onClick and the empty-layout retries all end in one of three load methods. Each load shows
 * the loading dialog, enqueues a request and, on reply, fills the adapters or the empty layout
 * according to the reply's type code. api, store and filterType are shared state read by every
 * load, so they and the views must be set before the first request goes out.
 */
package com.lanvitor.fengche.ui.fragment.stock;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.stock.CustomerRequirementAdapter;
import com.lanvitor.fengche.adapter.stock.CustomerRequirementLeftAdapter;
import com.lanvitor.fengche.adapter.stock.ProfitAnalysisAdapter;
import com.lanvitor.fengche.adapter.stock.ProfitAnalysisLeftAdapter;
import com.lanvitor.fengche.adapter.stock.StockAdviceAdapter;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.stock.CustomerRequirement;
import com.lanvitor.fengche.model.stock.ProfitAnalysis;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FCHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adviser推荐Fragment
 */
public class StockAdviceFragment extends Fragment implements View.OnClickListener {

    /**
     * Sort states kept in each sortable header's SORT tag and sent as the sort argument;
     * updateSortState moves a header from DEFAULT to ASC, from ASC to DESC and from DESC back to
     * DEFAULT.
     */
    public static final String SORT_STATUS_UP = "ASC";
    public static final String SORT_STATUS_DOWN = "DESC";
    public static final String SORT_STATUS_DEFAULT = "DEFAULT";
    /**
     * Codes matched against the type field of each reply. The load methods clear the lists for 0
     * and 2, each with its own empty message, and show the data only for 1.
     */
    public static final int DATA_TYPE_INSUFFICIENT = 0;
    public static final int DATA_TYPE_CORRECT = 1;
    public static final int DATA_TYPE_LAG = 2;
    /**
     * Bundle key under which newInstance stores the list type that onCreate reads back.
     */
    public static final String LIST_TYPE = "LIST_TYPE";

    /**
     * The three list types that onCreateView and refresh switch on; any other value, including the
     * initial -1 of listType, inflates nothing, so onCreateView returns null.
     */
    public static final int LIST_TYPE_STOCK_ADVICE = 17;
    public static final int LIST_TYPE_PROFIT_ANALYSIS = 18;
    public static final int LIST_TYPE_CUSTOMER_REQUIREMENT = 19;

    /**
     * View tag keys. View.setTag(int, Object) needs an application resource id as its key, hence
     * the R.id values. SORT holds a header's sort state and SORT_PARAM the column name sent with a
     * sorted request.
     */
    public static final int SORT = R.id.tag_sort;
    public static final int SORT_PARAM = R.id.tag_sort_param;

    /**
     * Filter values stored in each tab's tag and sent as the filter argument; only series and
     * brand enable column sorting in the profit and customer lists.
     */
    public static final String FILTER_TYPE = "FILTER_TYPE";
    public static final String FILTER_TYPE_PRICE = "price";
    public static final String FILTER_TYPE_BRAND = "brand";
    public static final String FILTER_TYPE_SERIES = "series";
    public static final String FILTER_TYPE_YEAR = "year";
    /**
     * Read from the arguments in onCreate; without arguments it stays -1.
     */
    private int listType = -1;


    /**
     * Host activity, checked in onAttach and cleared in onDetach.
     */
    private OnStockFragmentInteractionListener listener;
    TabLayout tabLayout;
    RecyclerView contentRecycler;
    RecyclerView titleRecycler;
    EmptyLayout emptyLayout;
    /**
     * Created in bindCommonViews; every load shows it, and the reply and failure callbacks dismiss
     * it.
     */
    FCLoadingDialog loadingDialog;
    TextView profitLabel;
    TextView customerTotal;
    TextView customerH;
    TextView customerA;
    TextView customerB;
    TextView customerScore;
    TextView customerSale;
    TextView customerLabel;
    TextView profitSaleVolume;
    TextView profitDay;
    TextView profitRate;
    TextView profitRateYear;
    TextView profitCurrentSale;
    /**
     * Tag of the selected tab, first set by the setup method of the list type and then by each tab
     * selection; it is read by every load, by onClick and by the sort-icon methods.
     */
    private String filterType;
    private CustomerRequirementAdapter customerAdapter;
    private CustomerRequirementLeftAdapter customerLeftAdapter;
    private ProfitAnalysisAdapter profitAdapter;
    private ProfitAnalysisLeftAdapter profitLeftAdapter;
    private StockAdviceAdapter adviceAdapter;
    /**
     * Created in onCreateView before any view is bound, because each setup method issues a request
     * at once.
     */
    private StockAdviceApi api;
    /**
     * Store of the logged-in account, sent with every request.
     */
    private String store;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; the
     * list type comes through the arguments instead.
     */
    public StockAdviceFragment() {
    }

    /**
     * Passing the list type through setArguments keeps it across re-creation, because the
     * framework restores a fragment's arguments.
     */
    public static StockAdviceFragment newInstance(int listType) {
        StockAdviceFragment fragment = new StockAdviceFragment();
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching fails at once with a
        // RuntimeException that names the context.
        if (context instanceof OnStockFragmentInteractionListener) {
            listener = (OnStockFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnStockFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments listType keeps -1, and onCreateView then inflates nothing.
        if (getArguments() != null) {
            listType = getArguments().getInt(LIST_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        // Both fields must be set before the switch, since the setup methods below use them to
        // send their first request.
        api = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Each branch keeps the same order: common views first (tabLayout, contentRecycler,
        // loadingDialog), then the views of that list type, then the tabs, whose setup starts the
        // first load. The advice layout has no sortable headers, so it binds only its empty
        // layout.
        switch (listType) {
            case LIST_TYPE_STOCK_ADVICE:
                view = inflater.inflate(R.layout.fragment_stock_advice_advice, container, false);
                bindCommonViews(view);
                bindEmptyLayout(view);
                setupAdviceTabs();
                break;
            case LIST_TYPE_PROFIT_ANALYSIS:
                view = inflater.inflate(R.layout.fragment_stock_advice_profit, container, false);
                bindCommonViews(view);
                bindProfitViews(view);
                setupProfitTabs();
                break;
            case LIST_TYPE_CUSTOMER_REQUIREMENT:
                view = inflater.inflate(R.layout.fragment_stock_advice_customer, container, false);
                bindCommonViews(view);
                bindCustomerViews(view);
                setupCustomerTabs();
                break;
        }
        return view;
    }

    /**
     * Dropping the reference keeps the fragment from holding the detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * 暴露的刷新方法
     *
     * @param tabName
     */
    public void refresh(String tabName) {
        // Runs on each tab selection with the tab's text. It logs an addBury event whose key
        // depends on both the list type and the filter, then reloads. The reload is skipped while
        // api or the list's adapter is still null. That is the case when the first tab is selected
        // during setup, before the adapter exists.
        switch (listType) {
            case LIST_TYPE_STOCK_ADVICE:
                if (filterType != null) {
                    switch (filterType) {
                        case FILTER_TYPE_BRAND:
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_BRAND");
                            break;
                        case FILTER_TYPE_SERIES:
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_SERIES");
                            break;
                        case FILTER_TYPE_PRICE:
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_PRICE");
                            break;
                        case FILTER_TYPE_YEAR:
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_YEAR");
                            break;
                    }
                }
                // The advice request takes no sort parameters; it depends only on the filter and
                // the store.
                if (api != null) {
                    if (adviceAdapter != null) {
                        loadStockAdvice(api, filterType, store);
                    }
                }
                break;
            case LIST_TYPE_PROFIT_ANALYSIS:
                if (filterType != null) {
                    switch (filterType) {
                        case FILTER_TYPE_BRAND:
                            FengCheAppUtil.addBury("ERP_APP_PROFIT_BRAND");
                            break;
                        case FILTER_TYPE_SERIES:
                            FengCheAppUtil.addBury("ERP_APP_PROFIT_SERIES");
                            break;
                        case FILTER_TYPE_PRICE:
                            FengCheAppUtil.addBury("ERP_APP_PROFIT_PRICE");
                            break;
                        case FILTER_TYPE_YEAR:
                            FengCheAppUtil.addBury("ERP_APP_PROFIT_YEAR");
                            break;
                    }
                }
                // A new filter resets every header to DEFAULT (or removes the icons for price and
                // year) and reloads with no sort, so a column sort chosen under an earlier filter
                // is not carried over.
                if (api != null) {
                    if (profitAdapter != null) {
                        updateProfitSortIcons(filterType);
                        loadProfitAnalysis(api, filterType, store, null, null);
                    }
                }
                // The label shows the selected tab's text; a null or empty name leaves the current
                // label.
                if (profitLabel != null && !TextUtils.isEmpty(tabName)) {
                    profitLabel.setText(tabName);
                }
                break;
            case LIST_TYPE_CUSTOMER_REQUIREMENT:
                if (filterType != null) {
                    switch (filterType) {
                        case FILTER_TYPE_BRAND:
                            FengCheAppUtil.addBury("ERP_APP_DEMAND_BRAND");
                            break;
                        case FILTER_TYPE_SERIES:
                            FengCheAppUtil.addBury("ERP_APP_DEMAND_SERIES");
                            break;
                        case FILTER_TYPE_PRICE:
                            FengCheAppUtil.addBury("ERP_APP_DEMAND_PRICE");
                            break;
                        case FILTER_TYPE_YEAR:
                            FengCheAppUtil.addBury("ERP_APP_DEMAND_YEAR");
                            break;
                    }
                }
                // Same reset-then-reload order as the profit branch, using the customer headers.
                if (api != null) {
                    if (customerAdapter != null) {
                        updateCustomerSortIcons(filterType);
                        loadCustomerRequirement(api, filterType, store, null, null);
                    }
                }
                // The customer label follows the selected tab in the same way as the profit label.
                if (customerLabel != null && !TextUtils.isEmpty(tabName)) {
                    customerLabel.setText(tabName);
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        // Price and year have no column sorting. Under them the headers carry no icon, and their
        // tags are assigned only under series or brand, so taps are ignored here.
        if (TextUtils.equals(filterType, FILTER_TYPE_PRICE) || TextUtils.equals(filterType, FILTER_TYPE_YEAR)) {
            return;
        }
        // The tapped header's old state is read before updateSortState resets all headers, so the
        // cycle moves on from that state. For example, a header at DEFAULT becomes ASC with the up
        // icon, while every other header goes back to DEFAULT.
        updateSortState(listType, (TextView) v, (String) v.getTag(SORT));
        String sortParam;
        String sort;
        switch (v.getId()) {
            //客户需求管理
            case R.id.stock_tv_customer_total:
            case R.id.stock_tv_customer_h:
            case R.id.stock_tv_customer_a:
            case R.id.stock_tv_customer_b:
            case R.id.stock_tv_customer_score:
            case R.id.stock_tv_customer_sale:
                // The tag read here already holds the new state. Continuing the example, tapping
                // the total header under series sends sortParam "usercn" with sort "ASC"; a third
                // tap sends the string DEFAULT.
                sortParam = (String) v.getTag(SORT_PARAM);
                sort = (String) v.getTag(SORT);
                loadCustomerRequirement(api, filterType, store, sortParam, sort);
                break;

            //利润分析
            case R.id.stock_tv_profit_sale_volume:
            case R.id.stock_tv_profit_day:
            case R.id.stock_tv_profit_rate:
            case R.id.stock_tv_profit_rate_year:
            case R.id.stock_tv_profit_current_sale:
                // Profit headers work the same way, with the column names set in
                // updateProfitSortIcons.
                sortParam = (String) v.getTag(SORT_PARAM);
                sort = (String) v.getTag(SORT);
                loadProfitAnalysis(api, filterType, store, sortParam, sort);
                break;
            default:

                break;
        }
    }

    /**
     * 绑定Fragment需要 的通用的Views
     *
     * @param view
     */
    private void bindCommonViews(View view) {
        // Both ids must exist in every layout that onCreateView inflates, since all three branches
        // call this method.
        tabLayout = (TabLayout) view.findViewById(R.id.stock_tb_sort);
        contentRecycler = (RecyclerView) view.findViewById(R.id.stock_rv_content);
        loadingDialog = new FCLoadingDialog(getActivity());
        // The tab's tag is stored in filterType before refresh runs, because refresh and the loads
        // read the field and not the tab. Reselecting the current tab does nothing, so it does not
        // reload.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                String tabName;
                if (tab.getText() != null) {
                    tabName = tab.getText().toString();
                } else {
                    tabName = null;
                }
                filterType = (String) tab.getTag();
                refresh(tabName);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 绑定Stock的emptyLayout
     *
     * @param parentView
     */
    private void bindEmptyLayout(View parentView) {
        // The empty layout sits at the top with 100 px of top padding; tapping it retries the
        // advice load with the current filter.
        emptyLayout = (EmptyLayout) parentView.findViewById(R.id.empty_layout);
        emptyLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        emptyLayout.setPadding(0, 100, 0, 0);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadStockAdvice(api, filterType, store);
            }
        });
    }

    /**
     * 初始化智库的Tabs
     */
    private void setupAdviceTabs() {
        // The filter is set before the tabs are added and matches the first tab. Adding the first
        // tab to an empty support TabLayout selects it, which runs onTabSelected and refresh.
        // adviceAdapter is still null at that point, so refresh only logs, and the explicit load
        // at the end of this method does the first fetch.
        filterType = FILTER_TYPE_SERIES;
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u8f66\u7cfb")
                .setTag(FILTER_TYPE_SERIES));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u54c1\u724c")
                .setTag(FILTER_TYPE_BRAND));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u4ef7\u4f4d")
                .setTag(FILTER_TYPE_PRICE));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u5e74\u4efd")
                .setTag(FILTER_TYPE_YEAR));

        // The adapter starts with an empty list; each load replaces its contents through
        // onRefreshSuccess.
        List<StockAdvice.DataBean> list = new ArrayList<>();
        adviceAdapter = new StockAdviceAdapter(getActivity(), list);
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.setAdapter(adviceAdapter);

        //先fetch一次shopData
        fetchShopData(api, store);
        // The first advice load, with the series filter set above.
        loadStockAdvice(api, filterType, store);
    }

    /**
     * 绑定利润分析的特有views
     *
     * @param view
     */
    private void bindProfitViews(View view) {
        // These headers are the sortable columns; their tags are filled by updateProfitSortIcons.
        profitLabel = (TextView) view.findViewById(R.id.stock_tv_profit_label);
        profitSaleVolume = (TextView) view.findViewById(R.id.stock_tv_profit_sale_volume);
        profitDay = (TextView) view.findViewById(R.id.stock_tv_profit_day);
        profitRate = (TextView) view.findViewById(R.id.stock_tv_profit_rate);
        profitRateYear = (TextView) view.findViewById(R.id.stock_tv_profit_rate_year);
        profitCurrentSale = (TextView) view.findViewById(R.id.stock_tv_profit_current_sale);

        //注册排序事件
        profitSaleVolume.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        profitDay.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        profitRate.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        profitRateYear.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        profitCurrentSale.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        // The empty layout is placed as in the advice list; tapping it retries the profit load
        // with the current filter and no sort.
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        emptyLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        emptyLayout.setPadding(0, 100, 0, 0);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadProfitAnalysis(api, filterType, store, null, null);
            }
        });

        // filterType is still null here, because setupProfitTabs runs afterwards, so this call
        // takes the else branch and removes the header icons.
        updateProfitSortIcons(filterType);

        // Left column list with its own adapter; it is given the same data as the content list so
        // that its rows match the content rows.
        titleRecycler = (RecyclerView) view.findViewById(R.id.stock_rv_title);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<ProfitAnalysis.DataBean> leftList = new ArrayList<>();
        profitLeftAdapter = new ProfitAnalysisLeftAdapter(leftList);
        titleRecycler.setAdapter(profitLeftAdapter);
        // Nested scrolling is turned off on both the left list and the content list, so they
        // behave alike inside their parent layout.
        titleRecycler.setNestedScrollingEnabled(false);
        contentRecycler.setNestedScrollingEnabled(false);

        // The header and content horizontal scroll views copy each other's position, which keeps
        // the column headers above their columns.
        final FCHorizontalScrollView scrollHeader = (FCHorizontalScrollView) view.findViewById(R.id.stock_hsv_header);
        final FCHorizontalScrollView scrollContent = (FCHorizontalScrollView) view.findViewById(R.id.stock_hsv_content);

        scrollHeader.setOnScrollChangeListener(new FCHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChage(int scrollX, int scrollY, int oldX, int oldY) {
                scrollContent.scrollTo(scrollX, scrollY);
            }
        });
        scrollContent.setOnScrollChangeListener(new FCHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChage(int scrollX, int scrollY, int oldX, int oldY) {
                scrollHeader.scrollTo(scrollX, scrollY);
            }
        });
    }

    /**
     * 托起利润分析需要的Tabs
     */
    private void setupProfitTabs() {
        // Price is the first tab added. As with the advice tabs, its automatic selection reaches
        // refresh while profitAdapter is null: the label gets the tab text, but no request is sent
        // until the explicit load below.
        filterType = FILTER_TYPE_PRICE;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        contentRecycler.setLayoutManager(layoutManager);

        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u4ef7\u4f4d")
                .setTag(FILTER_TYPE_PRICE));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u5e74\u4efd")
                .setTag(FILTER_TYPE_YEAR));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u54c1\u724c")
                .setTag(FILTER_TYPE_BRAND));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u8f66\u7cfb")
                .setTag(FILTER_TYPE_SERIES));

        // Empty at first; filled together with the left adapter when a reply arrives.
        List<ProfitAnalysis.DataBean> list = new ArrayList<>();
        profitAdapter = new ProfitAnalysisAdapter(list);
        contentRecycler.setAdapter(profitAdapter);
        loadProfitAnalysis(api, filterType, store, null, null);
    }

    /**
     * 绑定客户需求的特有views
     *
     * @param view
     */
    private void bindCustomerViews(View view) {
        // Customer headers and label, handled the same way as the profit ones but with six
        // sortable columns.
        customerLabel = (TextView) view.findViewById(R.id.stock_tv_customer_label);
        customerTotal = (TextView) view.findViewById(R.id.stock_tv_customer_total);
        customerH = (TextView) view.findViewById(R.id.stock_tv_customer_h);
        customerA = (TextView) view.findViewById(R.id.stock_tv_customer_a);
        customerB = (TextView) view.findViewById(R.id.stock_tv_customer_b);
        customerScore = (TextView) view.findViewById(R.id.stock_tv_customer_score);
        customerSale = (TextView) view.findViewById(R.id.stock_tv_customer_sale);

        //注册排序事件
        customerTotal.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        customerH.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        customerA.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        customerB.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        customerScore.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        customerSale.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        // Tapping the empty layout retries the customer load with the current filter and no sort.
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        emptyLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        emptyLayout.setPadding(0, 100, 0, 0);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadCustomerRequirement(api, filterType, store, null, null);
            }
        });

        // filterType is still null here, since setupCustomerTabs runs afterwards, so this call
        // removes the icons.
        updateCustomerSortIcons(filterType);

        // The left list receives the same rows as the content list, so the two stay aligned row by
        // row.
        titleRecycler = (RecyclerView) view.findViewById(R.id.stock_rv_title);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<CustomerRequirement.DataBean> leftList = new ArrayList<>();
        customerLeftAdapter = new CustomerRequirementLeftAdapter(leftList);
        titleRecycler.setAdapter(customerLeftAdapter);
        titleRecycler.setNestedScrollingEnabled(false);
        contentRecycler.setNestedScrollingEnabled(false);

        // The header and content scroll views copy each other's horizontal position.
        final FCHorizontalScrollView scrollHeader = (FCHorizontalScrollView) view.findViewById(R.id.stock_hsv_header);
        final FCHorizontalScrollView scrollContent = (FCHorizontalScrollView) view.findViewById(R.id.stock_hsv_content);

        scrollHeader.setOnScrollChangeListener(new FCHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChage(int scrollX, int scrollY, int oldX, int oldY) {
                scrollContent.scrollTo(scrollX, scrollY);
            }
        });
        scrollContent.setOnScrollChangeListener(new FCHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChage(int scrollX, int scrollY, int oldX, int oldY) {
                scrollHeader.scrollTo(scrollX, scrollY);
            }
        });
    }

    /**
     * 托起客户需求分析需要的Tabs
     */
    private void setupCustomerTabs() {
        // Price again comes first. Its automatic selection during addTab sets the label, while
        // customerAdapter is still null, so only the explicit load below fetches data.
        filterType = FILTER_TYPE_PRICE;
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u4ef7\u4f4d")
                .setTag(FILTER_TYPE_PRICE));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u5e74\u4efd")
                .setTag(FILTER_TYPE_YEAR));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u54c1\u724c")
                .setTag(FILTER_TYPE_BRAND));
        tabLayout.addTab(tabLayout
                .newTab()
                .setText("\u8f66\u7cfb")
                .setTag(FILTER_TYPE_SERIES));

        // Empty until the first reply arrives.
        List<CustomerRequirement.DataBean> list = new ArrayList<>();
        customerAdapter = new CustomerRequirementAdapter(list);
        contentRecycler.setAdapter(customerAdapter);
        loadCustomerRequirement(api, filterType, store, null, null);
    }

    /**
     * 根据请求数据结果更新利润分析的排序按钮样式
     */
    private void updateProfitSortIcons(String filterType) {
        // Under series or brand, tags each header with its column name and DEFAULT and shows the
        // default icon. Any other filter removes all the icons but leaves the tags as they were.
        // Because this runs on every filter change and before each sort tap, at most one column
        // holds a non-default sort at a time.
        if (TextUtils.equals(filterType, FILTER_TYPE_SERIES)
                || TextUtils.equals(filterType, FILTER_TYPE_BRAND)) {
            profitSaleVolume.setTag(SORT_PARAM, "sales");
            profitSaleVolume.setTag(SORT, SORT_STATUS_DEFAULT);
            profitDay.setTag(SORT_PARAM, "turnoverdays");
            profitDay.setTag(SORT, SORT_STATUS_DEFAULT);
            profitRate.setTag(SORT_PARAM, "profit_rate");
            profitRate.setTag(SORT, SORT_STATUS_DEFAULT);
            profitRateYear.setTag(SORT_PARAM, "profit_rate_year");
            profitRateYear.setTag(SORT, SORT_STATUS_DEFAULT);
            profitCurrentSale.setTag(SORT_PARAM, "zaishou_percent");
            profitCurrentSale.setTag(SORT, SORT_STATUS_DEFAULT);
            profitSaleVolume.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            profitDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            profitRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            profitRateYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            profitCurrentSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
        } else {
            profitSaleVolume.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            profitDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            profitRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            profitRateYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            profitCurrentSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
    }

    /**
     * 根据请求数据结果更新客户需求的排序按钮样式
     */
    private void updateCustomerSortIcons(String filterType) {
        // Same rule for the six customer columns; the column names set here are what onClick sends
        // as sortParam.
        if (TextUtils.equals(filterType, FILTER_TYPE_SERIES)
                || TextUtils.equals(filterType, FILTER_TYPE_BRAND)) {
            customerTotal.setTag(SORT_PARAM, "usercn");
            customerTotal.setTag(SORT, SORT_STATUS_DEFAULT);
            customerH.setTag(SORT_PARAM, "usercn_H");
            customerH.setTag(SORT, SORT_STATUS_DEFAULT);
            customerA.setTag(SORT_PARAM, "usercn_A");
            customerA.setTag(SORT, SORT_STATUS_DEFAULT);
            customerB.setTag(SORT_PARAM, "usercn_B");
            customerB.setTag(SORT, SORT_STATUS_DEFAULT);
            customerScore.setTag(SORT_PARAM, "overallrating");
            customerScore.setTag(SORT, SORT_STATUS_DEFAULT);
            customerSale.setTag(SORT_PARAM, "zaishou_count");
            customerSale.setTag(SORT, SORT_STATUS_DEFAULT);

            customerTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            customerH.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            customerA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            customerB.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            customerScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
            customerSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
        } else {
            customerTotal.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            customerH.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            customerA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            customerB.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            customerScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            customerSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * 更新排序的文字状态
     */
    private void updateSortState(int listType, TextView view, String currentStatus) {
        // First resets every header of the current list, then advances the tapped view one step
        // from currentStatus, its state before the reset. The advice list has no sortable headers,
        // so neither reset runs for it.
        if (listType == LIST_TYPE_PROFIT_ANALYSIS) {
            updateProfitSortIcons(filterType);
        } else if (listType == LIST_TYPE_CUSTOMER_REQUIREMENT) {
            updateCustomerSortIcons(filterType);
        }

        // After the reset the tapped view carries DEFAULT, so each case must overwrite both its
        // tag and its icon.
        switch (currentStatus) {
            case SORT_STATUS_UP:
                view.setTag(SORT, SORT_STATUS_DOWN);
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_down, 0);
                break;
            case SORT_STATUS_DOWN:
                view.setTag(SORT, SORT_STATUS_DEFAULT);
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_default, 0);
                break;
            case SORT_STATUS_DEFAULT:
                view.setTag(SORT, SORT_STATUS_UP);
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_select_up, 0);
                break;
        }
    }

    /**
     * 获取智库数据
     *
     * @param api
     * @param filter
     */
    private void loadStockAdvice(StockAdviceApi api, String filter, String store) {
        // The adapter receives the filter as soon as the request starts, before the reply to that
        // filter arrives.
        adviceAdapter.setFilterType(filter);
        loadingDialog.show();
        // enqueue sends the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, which is why they can change views directly.
        api.getStockAdvice(filter, store)
                .enqueue(new Callback<StandRespS<StockAdvice>>() {
                    public void onResponse(Call<StandRespS<StockAdvice>> call, Response<StandRespS<StockAdvice>> response) {

                        // In this load the dialog is dismissed before any check, so every reply
                        // closes it.
                        loadingDialog.dismiss();
                        // An HTTP error status brings no body: the error view shows, as for a
                        // failed request.
                        if (response.body() == null) {
                            emptyLayout.showError();
                            return;
                        }

                        // A reply body without data leaves the list and the empty layout as they
                        // were.
                        StockAdvice stockAdvice = response.body().getData();
                        if (stockAdvice == null) {
                            return;
                        }

                        // Codes 0 and 2 both clear the list by passing null and differ only in the
                        // empty message; any other code leaves everything unchanged.
                        switch (stockAdvice.getType()) {
                            case DATA_TYPE_INSUFFICIENT:
                                adviceAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_advice));
                                break;
                            case DATA_TYPE_LAG:
                                adviceAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_price));
                                break;
                            case DATA_TYPE_CORRECT:
                                emptyLayout.hide();
                                adviceAdapter.onRefreshSuccess(stockAdvice.getData());
                                break;
                        }
                    }

                    // A failed request shows the error view and a toast with the throwable's
                    // message.
                    public void onFailure(Call<StandRespS<StockAdvice>> call, Throwable t) {
                        loadingDialog.dismiss();
                        emptyLayout.showError();
                        FengCheAppLike.toast(t.getMessage());
                    }
                });
    }

    /**
     * 获取利润分析数据
     *
     * @param api
     * @param filter
     */
    private void loadProfitAnalysis(StockAdviceApi api, String filter, String store, String param,
                                    String sort) {
        // param and sort are null for the unsorted loads from refresh, setup and the retry, and
        // set only by onClick. Note the argument order store, filter, param, sort, which differs
        // from getStockAdvice (filter, store).
        loadingDialog.show();
        api.getProfitAnalysis(store, filter, param, sort)
                .enqueue(new Callback<StandRespS<ProfitAnalysis>>() {
                    @Override
                    public void onResponse(Call<StandRespS<ProfitAnalysis>> call,
                                           Response<StandRespS<ProfitAnalysis>> response) {
                        // An empty body shows the error view, as a failed request does.
                        if (response.body() == null) {
                            loadingDialog.dismiss();
                            emptyLayout.showError();
                            return;
                        }
                        ProfitAnalysis profitAnalysis = response.body().getData();
                        if (profitAnalysis == null) {
                            return;
                        }
                        // Here the dialog is dismissed inside each branch, after the adapters have
                        // been updated.
                        switch (profitAnalysis.getType()) {
                            case DATA_TYPE_INSUFFICIENT:
                                profitLeftAdapter.onRefreshSuccess(null);
                                profitAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_profit));
                                loadingDialog.dismiss();
                                break;
                            case DATA_TYPE_LAG:
                                profitLeftAdapter.onRefreshSuccess(null);
                                profitAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_price));
                                loadingDialog.dismiss();
                                break;
                            case DATA_TYPE_CORRECT:
                                emptyLayout.hide();
                                //设置左侧Adapter
                                profitLeftAdapter.onRefreshSuccess(profitAnalysis.getData());
                                // Both adapters get the same list, so row i of the left column
                                // belongs to row i of the content.
                                profitAdapter.onRefreshSuccess(profitAnalysis.getData());
                                loadingDialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<ProfitAnalysis>> call, Throwable t) {
                        // Failure handling matches the advice load: error view plus a toast with
                        // the message.
                        loadingDialog.dismiss();
                        emptyLayout.showError();
                        FengCheAppLike.toast(t.getMessage());
                    }
                });
    }

    /**
     * 获取客户需求数据
     *
     * @param api
     * @param filter
     * @param store
     */
    private void loadCustomerRequirement(StockAdviceApi api, String filter, String store, String param, String sort) {
        // Same pattern as the profit load, with the customer adapters and the customer empty
        // message.
        loadingDialog.show();
        api.getCustomerRequirement(store, filter, param, sort)
                .enqueue(new Callback<StandRespS<CustomerRequirement>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CustomerRequirement>> call,
                                           Response<StandRespS<CustomerRequirement>> response) {

                        // An empty body shows the error view and dismisses the dialog.
                        if (response.body() == null) {
                            loadingDialog.dismiss();
                            emptyLayout.showError();
                            return;
                        }
                        CustomerRequirement customerRequirement = response.body().getData();
                        // A body without data leaves the lists unchanged.
                        if (customerRequirement == null) {
                            return;
                        }
                        switch (customerRequirement.getType()) {
                            case DATA_TYPE_INSUFFICIENT:
                                customerLeftAdapter.onRefreshSuccess(null);
                                customerAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_customer));
                                loadingDialog.dismiss();
                                break;
                            case DATA_TYPE_LAG:
                                customerLeftAdapter.onRefreshSuccess(null);
                                customerAdapter.onRefreshSuccess(null);
                                emptyLayout.showEmpty(getString(R.string.stock_empty_price));
                                loadingDialog.dismiss();
                                break;
                            case DATA_TYPE_CORRECT:
                                emptyLayout.hide();
                                // The list is fetched once and handed to both adapters so that
                                // their rows match.
                                List<CustomerRequirement.DataBean> data = customerRequirement.getData();
                                //设置左侧Adapter
                                customerLeftAdapter.onRefreshSuccess(data);
                                customerAdapter.onRefreshSuccess(data);
                                loadingDialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CustomerRequirement>> call, Throwable t) {
                        // Unlike the other two loads, a failed request here shows only the error
                        // view, with no toast.
                        loadingDialog.dismiss();
                        emptyLayout.showError();
                    }
                });
    }

    /**
     * 获取店铺信息
     *
     * @param api
     * @param storeName
     * @return
     */
    private String fetchShopData(StockAdviceApi api, String storeName) {
        // A one-element array lets the anonymous callback store the reply data, because it can
        // capture only effectively final locals.
        final String[] shopData = new String[1];
        api.initShopData(
                storeName
        ).enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call,
                                   Response<StandRespS<String>> response) {
                // A reply without a body is ignored, and a failure does nothing at all.
                if (response.body() == null) {
                    return;
                }
                String data = response.body().getData();
                shopData[0] = data;
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {

            }
        });
        return shopData[0];
    }


    /**
     * The host activity must implement this interface, as onAttach checks.
     */
    public interface OnStockFragmentInteractionListener {
        void onListFragmentInteraction(String item);
    }
}
