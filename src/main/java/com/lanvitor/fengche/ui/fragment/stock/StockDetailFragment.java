/*
 * Shows one of three paged lists for a stock advice entry, chosen by the LIST_TYPE argument: cars
 * on sale, sold cars, or customer requirements under a score header. The store code comes from the
 * logged-in account, and the filter type and model come from the host activity's intent.
 * setupListByType turns these into a filter code, builds the matching adapter, loads page 1 and
 * hooks load-more to fetch the pages after it. Each list keeps its own page counter, which
 * advances only when a response carries data. The requirement load reports its outcome through
 * EventBus.
 */
package com.lanvitor.fengche.ui.fragment.stock;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.stock.CurrentAndCycleSaleDetailAdapter;
import com.lanvitor.fengche.adapter.stock.DetailCustomerRequirementAdapter;
import com.lanvitor.fengche.api.stock.CarInfoApi;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.StockCustomerRequestOverEvent;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.stock.CurrentAndCycleSaleDetail;
import com.lanvitor.fengche.model.stock.CustomerRequirementDetail;
import com.lanvitor.fengche.model.stock.StockAdvice;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockDetailFragment extends Fragment {

    /**
     * Argument key holding one of the three LIST_TYPE_ values below.
     */
    public static final String LIST_TYPE = "LIST_TYPE";
    public static final int LIST_TYPE_CURRENT_SALE = 1;
    public static final int LIST_TYPE_CYCLE_SALE = 2;
    public static final int LIST_TYPE_CUSTOMER_REQUIREMENT = 3;

    /**
     * Sent as the car status parameter: the on-sale list uses the first value and the sold list
     * the second.
     */
    public static final String CAR_STATUS_SELLING = "zaishou";
    public static final String CAR_STATUS_SELLED = "selled";

    /**
     * -1 matches no list type, so setupListByType builds no adapter and loads nothing until a
     * valid type has been read.
     */
    private int listType = -1;
    private CarInfoApi carInfoApi;
    private StockAdviceApi stockAdviceApi;
    private String storeCode;
    private String filterCode;
    private String carStatus;
    /**
     * Next page for each list, counted from 1. While a counter is 1, the loading dialog is shown
     * before the request and the next response replaces the list instead of extending it.
     */
    private int currentSalePage = 1;
    private int cycleSalePage = 1;
    private int requirementPage = 1;
    private CurrentAndCycleSaleDetailAdapter currentSaleAdapter;
    private CurrentAndCycleSaleDetailAdapter cycleSaleAdapter;
    private DetailCustomerRequirementAdapter requirementAdapter;
    /**
     * Created in initViews; dismissed in every response callback and in onDestroyView.
     */
    FCLoadingDialog loadingDialog;
    /**
     * Header text views, set only for the customer requirement list and filled from the response
     * score.
     */
    TextView scoreView;
    TextView statisticsView;

    @BindView(R.id.stock_stock_detail)
    RecyclerView mStockDetail;

    private OnStockDetailFragmentListener listener;
    private Unbinder unbinder;
    /**
     * Hold the most recent call of each kind so onDestroyView can cancel it; each new load
     * overwrites the reference.
     */
    private Call<StandRespS<CurrentAndCycleSaleDetail>> saleCall;
    private Call<StandRespS<CustomerRequirementDetail>> requirementCall;

    /**
     * The list type is stored in the arguments so it survives fragment recreation.
     */
    public static StockDetailFragment newInstance(int listType) {
        StockDetailFragment fragment = new StockDetailFragment();
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forwards to the host listener, and does nothing once onDetach has cleared it.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails at attach with a
        // RuntimeException.
        if (context instanceof OnStockDetailFragmentListener) {
            listener = (OnStockDetailFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnStockDetailFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt(LIST_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews needs the recycler view that was bound just above.
        initViews();
        // The list type is read again here because onDestroyView resets it to -1, and the same
        // instance can get a new view without onCreate running again.
        if (getArguments() != null) {
            listType = getArguments().getInt(LIST_TYPE);
        }
        setupListByType();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // A cancelled call reaches onFailure, where the isCanceled check returns before the dialog
        // is touched.
        if (saleCall != null) {
            saleCall.cancel();
        }
        if (requirementCall != null) {
            requirementCall.cancel();
        }
        loadingDialog.dismiss();
        // The counters and type go back to their start values, so a recreated view loads page 1
        // again.
        listType = -1;
        currentSalePage = 1;
        cycleSalePage = 1;
        requirementPage = 1;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void initViews() {
        mStockDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        loadingDialog = new FCLoadingDialog(getActivity());
    }

    private void setupListByType() {
        carInfoApi = RetrofitFactory.getErpInstance().create(CarInfoApi.class);
        stockAdviceApi = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        storeCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Both extras must be present. The switch below throws NullPointerException when
        // FILTER_TYPE is missing, and each known filter type dereferences the model.
        StockAdvice.DataBean model = getActivity().getIntent().getParcelableExtra("STOCK_ADVICE_MODEL");
        final String filterType = getActivity().getIntent().getStringExtra("FILTER_TYPE");
        storeCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Turns the selected model into the filter code sent with every request; an unknown filter
        // type leaves filterCode unset.
        switch (filterType) {
            case "series":
                filterCode = model.getSeriesCode();
                break;
            case "brand":
                filterCode = model.getBrandCode();
                break;
            case "price":
                // Both bounds are truncated to int and joined with a dash: from 10.0 and to 20.0
                // give 10-20, and a to value of 9999 is written as up, giving 10-up.
                filterCode = new StringBuffer().append((int) model.getValueFrom()).append("-")
                        .append(((int) model.getValueTo() == 9999) ? "up"
                                : (int) model.getValueTo()).toString();
                break;
            case "year":
                String label = model.getLabel();//关键字，数据需要从label中反推
                // With current year Y, each label becomes a range counted back from Y: 1-3年 gives
                // (Y-3)-(Y-1), the first label gives (Y-1)-up and the last gives down-(Y-10). A
                // label not in the list leaves filterCode unchanged.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                //labels数据列表，将关键字对比，反推，从而获取 valueForm 和 valueTo
                //labels: ["1年内", "1-3年", "3-5年", "5-8年", "8-10年", "10年以上"]
                if (TextUtils.equals(label, "1年内")) {
                    filterCode = new StringBuffer(5).append(currentYear - 1).append("-").append("up").toString();
                } else if (TextUtils.equals(label, "1-3年")) {
                    filterCode = new StringBuffer().append(currentYear - 3).append("-").append(currentYear - 1).toString();
                } else if (TextUtils.equals(label, "3-5年")) {
                    filterCode = new StringBuffer().append(currentYear - 5).append("-").append(currentYear - 3).toString();
                } else if (TextUtils.equals(label, "5-8年")) {
                    filterCode = new StringBuffer().append(currentYear - 8).append("-").append(currentYear - 5).toString();
                } else if (TextUtils.equals(label, "8-10年")) {
                    filterCode = new StringBuffer().append(currentYear - 10).append("-").append(currentYear - 8).toString();
                } else if (TextUtils.equals(label, "10年以上")) {
                    filterCode = new StringBuffer().append("down").append("-").append(currentYear - 10).toString();
                }
                break;
            default:
                break;
        }
        // Each case starts with an empty adapter, so the first response fills it through
        // onRefreshSuccess.
        switch (listType) {
            case LIST_TYPE_CURRENT_SALE: {
                ArrayList<CurrentAndCycleSaleDetail.ItemsBean> list = new ArrayList<>();
                currentSaleAdapter = new CurrentAndCycleSaleDetailAdapter(list, listType);
                mStockDetail.setAdapter(currentSaleAdapter);

                carStatus = CAR_STATUS_SELLING;
                loadCurrentSale(carInfoApi, false, storeCode, carStatus, filterType, filterCode, currentSalePage, 10);
                // Load-more passes the counter as it stands when the event fires, which is the
                // page after the last one that returned data.
                currentSaleAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadCurrentSale(carInfoApi, false, storeCode, carStatus, filterType, filterCode, currentSalePage, 10);
                    }
                });
            }
            break;
            case LIST_TYPE_CYCLE_SALE: {
                ArrayList<CurrentAndCycleSaleDetail.ItemsBean> data = new ArrayList<>();
                cycleSaleAdapter = new CurrentAndCycleSaleDetailAdapter(data, listType);
                mStockDetail.setAdapter(cycleSaleAdapter);

                carStatus = CAR_STATUS_SELLED;
                loadCycleSale(false, storeCode, carStatus, filterType, filterCode, cycleSalePage, 10);
                cycleSaleAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadCycleSale(false, storeCode, carStatus, filterType, filterCode, cycleSalePage, 10);
                    }
                });
            }
            break;
            case LIST_TYPE_CUSTOMER_REQUIREMENT: {
                ArrayList<CustomerRequirementDetail.CRLISTBean> data = new ArrayList<>();
                requirementAdapter = new DetailCustomerRequirementAdapter(data);

                // The header is inflated without a parent and added before the adapter is set; the
                // requirement response fills its two text views.
                View stockHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_stock_detail_customer_requirement_header, null, false);
                scoreView = (TextView) stockHeadView.findViewById(R.id.stock_customer_detail_score);
                statisticsView = (TextView) stockHeadView.findViewById(R.id.stock_customer_detail_statistics);
                requirementAdapter.addHeaderView(stockHeadView);
                mStockDetail.setAdapter(requirementAdapter);

                loadCustomerRequirement(stockAdviceApi, storeCode, filterType, filterCode, requirementPage, 10);
                requirementAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadCustomerRequirement(stockAdviceApi, storeCode, filterType, filterCode, requirementPage, 10);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * The currentSalePage parameter is the page requested. The field of the same name, read
     * through this or StockDetailFragment.this, decides whether the dialog shows and whether
     * results replace or extend the list. Example: on the first load both are 1, the dialog shows,
     * the reply refreshes the list and the field becomes 2; the next load-more asks for page 2 and
     * appends.
     */
    private void loadCurrentSale(CarInfoApi carInfoApi, boolean isSource, String storeCode, String carStatus, String filterType, String filterCode, int currentSalePage, int perPage) {
        if (this.currentSalePage == 1) {
            loadingDialog.show();
        }
        saleCall = carInfoApi.getCurrentAndCycleSaleDetail(isSource, storeCode, carStatus, filterType, filterCode, currentSalePage, perPage);
        saleCall
                .enqueue(new Callback<StandRespS<CurrentAndCycleSaleDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CurrentAndCycleSaleDetail>> call, Response<StandRespS<CurrentAndCycleSaleDetail>> response) {
                        loadingDialog.dismiss();

                        // No status check here: a missing body is ignored, and a null data payload
                        // leaves the page counter unchanged so the same page is asked for again.
                        if (response.body() == null) {
                            return;
                        }
                        CurrentAndCycleSaleDetail data = response.body().getData();
                        if (data != null) {
                            // The choice between refresh and append uses the field as it is at
                            // response time, not the page that was requested.
                            if (StockDetailFragment.this.currentSalePage == 1) {
                                currentSaleAdapter.onRefreshSuccess(data.getItems());
                            } else {
                                currentSaleAdapter.onLoadMoreSucess(data.getItems());
                            }
                            StockDetailFragment.this.currentSalePage++;
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CurrentAndCycleSaleDetail>> call, Throwable t) {
                        // The only cancel call is in onDestroyView; returning here keeps a
                        // cancelled call from touching the dialog after the view is gone.
                        if (call.isCanceled()) {
                            return;
                        }
                        // A failure only dismisses the dialog; the counter stays where it is, so
                        // the same page is requested again.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as loadCurrentSale, applied to the sold list, using the carInfoApi field and the
     * cycle-sale counter and adapter.
     */
    private void loadCycleSale(boolean isSource, String storeCode, String carStatus, String filterType, String filterCode, int cycleSalePage, int perPage) {
        if (this.cycleSalePage == 1) {
            loadingDialog.show();
        }
        saleCall = carInfoApi.getCurrentAndCycleSaleDetail(isSource, storeCode, carStatus, filterType, filterCode, cycleSalePage, perPage);
        saleCall
                .enqueue(new Callback<StandRespS<CurrentAndCycleSaleDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CurrentAndCycleSaleDetail>> call, Response<StandRespS<CurrentAndCycleSaleDetail>> response) {
                        loadingDialog.dismiss();

                        // As with the on-sale list, a missing body or null data leaves
                        // cycleSalePage unchanged.
                        if (response.body() == null) {
                            return;
                        }
                        CurrentAndCycleSaleDetail data = response.body().getData();
                        if (data != null) {
                            if (StockDetailFragment.this.cycleSalePage == 1) {
                                cycleSaleAdapter.onRefreshSuccess(data.getItems());
                            } else {
                                cycleSaleAdapter.onLoadMoreSucess(data.getItems());
                            }
                            StockDetailFragment.this.cycleSalePage++;
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CurrentAndCycleSaleDetail>> call, Throwable t) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Loads one page of customer requirements and reports the result as a
     * StockCustomerRequestOverEvent code. Code 1 means page 1 has no entries; code 0 means entries
     * exist or a later page returned data; code 2 means an error status or a failure that was not
     * a cancellation.
     */
    private void loadCustomerRequirement(StockAdviceApi stockAdviceApi, String storeCode, String filterType, String filterCode, int page, int perPage) {
        if (this.requirementPage == 1) {
            loadingDialog.show();
        }
        requirementCall = stockAdviceApi.getCustomerRequirementDetail(storeCode, filterType, filterCode, page, perPage);
        requirementCall
                .enqueue(new Callback<StandRespS<CustomerRequirementDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CustomerRequirementDetail>> call, Response<StandRespS<CustomerRequirementDetail>> response) {
                        loadingDialog.dismiss();

                        // A null result from parseResponse is the success branch. Otherwise the
                        // server message, if there is one, is toasted and code 2 is posted.
                        if (StandRespS.parseResponse(response) == null) {
                            CustomerRequirementDetail data = response.body().getData();


                            // On page 1, a null payload and an empty list are both reported as
                            // code 1; a null payload on a later page posts nothing.
                            if(requirementPage == 1 && (data == null || data.getCRLIST() == null
                                    || data.getCRLIST().isEmpty())){
                                EventBus.getDefault().post(new StockCustomerRequestOverEvent(1));
                            }

                            if(data != null){
                                if(requirementPage != 1 || (data.getCRLIST() != null && !data.getCRLIST().isEmpty())){
                                    EventBus.getDefault().post(new StockCustomerRequestOverEvent(0));
                                }

                                CustomerRequirementDetail.CRSCOREBean CR_SCORE = data.getCR_SCORE();
                                if (CR_SCORE != null) {
                                    // The score is formatted in the default locale with exactly
                                    // one decimal, so 4 becomes 4.0 and 4.56 becomes 4.6 where the
                                    // locale uses a dot.
                                    NumberFormat nf = NumberFormat.getNumberInstance();
                                    nf.setMaximumFractionDigits(1);
                                    nf.setMinimumFractionDigits(1);
                                    scoreView.setText(nf.format(CR_SCORE.getScore()));
                                    StringBuffer sb = new StringBuffer();
                                    // Combines the H, A and B counts into one line for the header.
                                    sb.append("H级").append(CR_SCORE.getH())
                                            .append("人, A级").append(CR_SCORE.getA())
                                            .append("人, B级").append(CR_SCORE.getB())
                                            .append("人");
                                    statisticsView.setText(sb.toString());
                                }
                                // An empty first page drops the header, so no score row appears
                                // above an empty list.
                                if (requirementPage == 1) {
                                    requirementAdapter.onRefreshSuccess(data.getCRLIST());

                                    if (data.getCRLIST() == null || data.getCRLIST().size() == 0) {
                                        requirementAdapter.removeAllHeaderView();
                                    }
                                } else {
                                    requirementAdapter.onLoadMoreSucess(data.getCRLIST());
                                }
                                // The counter advances only in this data branch; an error or a
                                // null payload keeps the page, so the next load asks for it again.
                                requirementPage++;
                            }
                        } else {
                            if (response != null && response.body() != null && response.body().getMessage() != null) {
                                Toast.makeText(StockDetailFragment.this.getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            EventBus.getDefault().post(new StockCustomerRequestOverEvent(2));
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CustomerRequirementDetail>> call, Throwable t) {
                        // A cancelled call posts no event, so only failures of calls not cancelled
                        // in onDestroyView are reported.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        EventBus.getDefault().post(new StockCustomerRequestOverEvent(2));
                    }
                });
    }

    /**
     * Implemented by the host activity, as onAttach requires; receives the URIs passed to
     * onButtonPressed.
     */
    public interface OnStockDetailFragmentListener {
        void onFragmentInteraction(Uri uri);
    }

}
