/*
 * Builds the market-price detail screen for one car: it reads a ChoiceParamsBean and an entry type
 * from the launching Intent, shows or hides sections by entry type, and asks
 * MakePriceDetailPresenter for the data those sections need. The presenter answers through the
 * IMakePriceDetail and IModels callbacks below, which fill views directly or pass results on to
 * the info and car-source fragments. choiceParams is state shared by every request and every
 * launched screen. A changed search condition returned from ChoiceActivity rewrites it, clears
 * loadedFlags and dealerBuyPrice, and reruns requestData. EventBus events, received only between
 * onStart and onStop, trigger refreshes or navigation, and the buy price from the platforms-price
 * response decides whether the same-price tab asks for data.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.adapter.ValuateReportAdapter;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.event.PriceLibChangeCondEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibModelMatchedEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibRefreshConditionEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibResetPromtEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibSamePriceCarEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibSeriesCarEvent;
import com.lanvitor.fengche.lib.price.interfaces.IMakePriceDetail;
import com.lanvitor.fengche.lib.price.interfaces.IModels;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.NewCarPriceVO;
import com.lanvitor.fengche.lib.price.model.WeiBaoModel;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.lib.price.model.detail.CustomerRequirementDetail;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
import com.lanvitor.fengche.lib.price.model.detail.MyStoreCarRange;
import com.lanvitor.fengche.lib.price.model.detail.NewModelVO;
import com.lanvitor.fengche.lib.price.model.detail.PeerPrice;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.PlatformsPriceData;
import com.lanvitor.fengche.lib.price.model.detail.SamePriceCarParams;
import com.lanvitor.fengche.lib.price.model.detail.SeriesCarParams;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;
import com.lanvitor.fengche.lib.price.presenter.MakePriceDetailPresenter;
import com.lanvitor.fengche.lib.price.ui.fragment.InfoParentFragment;
import com.lanvitor.fengche.lib.price.ui.fragment.SamePriceCarsFragment;
import com.lanvitor.fengche.lib.price.ui.fragment.SeriesCarsFragment;
import com.lanvitor.fengche.lib.price.util.PriceLibSharePref;
import com.lanvitor.fengche.lib.price.widget.PriceLibTabLayout;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Is the presenter's view, the car-source tab listener and the single click handler for every
 * tappable row; each result callback updates only the widgets or fragment for its own section.
 */
public class MakePriceDetailActivity extends FCBaseActivity implements View.OnClickListener, IMakePriceDetail, IModels, PriceLibTabLayout.OnSelectedListener {
    private TextView carDetailPrompt;
    private TextView brandText;
    private View brandInterval;
    private TextView configText;
    private LinearLayout conditionInfo;
    private TextView searchConditionText;
    private LinearLayout valuateLayout;
    private RecyclerView valuateReportList;
    private FrameLayout infoParentContainer;

    private ValuateReportAdapter valuateAdapter;
    private InfoParentFragment infoParentFragment;
    private SamePriceCarsFragment samePriceCarsFragment;
    private SeriesCarsFragment seriesCarsFragment;
    /**
     * Read once in bindViews before setupByEnterType, so that setupCarSourceTabs can choose
     * between two tabs (series and same price) or the series list alone.
     */
    private boolean hasAllyPermission;
    private FCLoadingDialog loadingDialog;

    private LinearLayout myStoreParent;
    private RelativeLayout myStoreCarInfo;
    private TextView myStoreCarNum;
    private TextView myStoreCarNumInfo;
    private TextView myStoreCarPrice;
    private RelativeLayout myStoreCustomerInfo;
    private TextView myStoreCustomerNum;
    private TextView myStoreCustomerNumInfo;
    private TextView myStoreScore;
    private RelativeLayout peerPriceInfo;
    private TextView peerPriceNum;
    private TextView peerPriceText;
    private RelativeLayout newCarLayout;
    private TextView newCarText;
    private RelativeLayout price168Info;
    private TextView price168Num;
    private TextView price168Text;
    private RelativeLayout fourSPriceInfo;
    private TextView fourSPriceNum;
    private TextView fourSPriceText;
    private RelativeLayout ownerPriceInfo;
    private TextView ownerPriceNum;
    private TextView ownerPriceText;
    private TextView saveRecordText;
    /**
     * Sole copy of the search condition: it is passed to every presenter call and every launched
     * screen, rewritten by onActivityResult and onSuccessMatchOnSale, and its mSortCode is
     * overwritten before each list screen opens.
     */
    private ChoiceParamsBean choiceParams;
    private MakePriceDetailPresenter presenter;
    // marks which car-source lists have already been loaded
    private Map<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * Recomputed by updateSearchCondition from the city and province fields of choiceParams.
     */
    private String locationName = "";
    /**
     * This field, provinceCode and locationLabel stay empty until a peer-price response arrives;
     * openPeerPrice forwards them as extras.
     */
    private String cityCode = "";
    private String provinceCode = "";
    private String locationLabel = "";
    /**
     * Accepted values of the "key_enter_price_detail_type" extra. The FC types keep the store
     * sections; the CN types hide myStoreParent and retitle the screen.
     */
    public static final String KEY_ENTER_TYPE_MAKE_PRICE_FC = "make_price";
    public static final String KEY_ENTER_TYPE_CAR_DETAIL_FC = "fengche_car_detail";
    public static final String KEY_ENTER_TYPE_NEW_CAR_DETAIL_FC = "fengche_new_car_detail";
    public static final String KEY_ENTER_TYPE_CAR_DETAIL_CN = "cheniu_car_detail";
    public static final String KEY_ENTER_TYPE_MAKE_PRICE_CN = "cheniu_make_price";
    public static final String KEY_ENTER_TYPE_NEW_CAR_DETAIL_CN = "cheniu_new_car_detail";
    public static final String KEY_ENTER_TYPE_MANAGER_CN = "cheniu_manager";
    /**
     * Normalised in setupByEnterType to KEY_ENTER_TYPE_MAKE_PRICE_FC when the extra is missing or
     * empty, so both switch statements always see a concrete type.
     */
    private String enterType = "";
    private SharedPreferences sharedPreferences;
    private boolean needShowTips;
    private TextView weiBaoText;

    private SamePriceCarParams samePriceCarParams;
    /**
     * Null until onSuccessWeiBao runs, and handed unchanged to PriceLibAppProxy.goWeiBao when the
     * row is tapped.
     */
    private String weiBaoState;
    /**
     * Name of the private SharedPreferences file that holds the one-time guide-tip flag.
     */
    public static final String PRICE_LIB_FILE_NAME = "price_lib_file";
    private RelativeLayout weiBaoInfo;
    /**
     * Empty means no dealer buy price is known. onSuccessPlatformsPrice fills it, while a failed
     * platforms request or a changed condition empties it. When it is empty, the same-price tab
     * shows an empty list instead of sending a request.
     */
    private String dealerBuyPrice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before enableNormalTitle and before any findViewById in
        // bindViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_price_detail);
        enableNormalTitle();
        // Without SDK init the screen toasts and finishes, and the early return keeps bindViews
        // from creating the presenter or sending requests.
        if (!PriceLibAppProxy.isInit()) {
            FCToast.toast(this, "You should init sdk first!!!", 1, 0);
            finish();
            return;
        }
        // Runs before bindViews, so the guide tip is anchored to the title button even if
        // bindViews later finishes the activity for missing params.
        setupTitleSubmit();

        bindViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribes only while the activity is started. Events posted after onStop are not
        // delivered and are not replayed later.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop so no event handler runs while the activity is stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The plain onEvent name makes EventBus call this on the posting thread. Because it changes
     * views, the event has to be posted from the main thread.
     */
    public void onEvent(PriceLibRefreshConditionEvent event) {
        updateSearchCondition();
    }

    public void onEventMainThread(PriceLibResetPromtEvent event) {
        // The prompt shows only when mModelCodes contains ';', meaning several models were chosen.
        // For example "a;b" makes it visible, while "a" or an empty value hides it.
        carDetailPrompt.setVisibility(TextUtils.isEmpty(choiceParams.mModelCodes) || !choiceParams.mModelCodes.contains(";") ? View.GONE : View.VISIBLE);
    }

    public void onEvent(PriceLibChangeCondEvent event) {
        // Same path as tapping the search-condition text: it opens ChoiceActivity with request
        // code 0.
        openChoice();
    }

    public void onEvent(PriceLibSamePriceCarEvent event) {
        // samePriceCarParams is built only in onSuccessSamePriceCars; it is serialised to JSON
        // with the shared Gson instance and URL-encoded into the params query value.
        try {
            Router.start(this, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(samePriceCarParams), "UTF-8"));
        } catch (Exception e) {
            // URLEncoder.encode declares a checked encoding exception; any failure here is printed
            // and the list screen is not opened.
            e.printStackTrace();
        }
    }

    /**
     * Builds a filter holding one brand that contains one series, both taken from choiceParams,
     * and opens the car-source list with it.
     */
    public void onEvent(PriceLibSeriesCarEvent event) {
        SeriesCarParams seriesCarParams = new SeriesCarParams();
        List<SeriesCarParams.Brand> mBrandEntityList = new ArrayList<SeriesCarParams.Brand>();
        SeriesCarParams.Brand brand = new SeriesCarParams.Brand();
        brand.setCode(choiceParams.mBrandCode);
        brand.setName(choiceParams.mBrandName);

        List<SeriesCarParams.Brand.Series> list = new ArrayList<SeriesCarParams.Brand.Series>();
        SeriesCarParams.Brand.Series cse = new SeriesCarParams.Brand.Series();
        cse.setName(choiceParams.mSeriesName);
        cse.setCode(choiceParams.mSeriesCode);
        list.add(cse);

        brand.setItems(list);
        mBrandEntityList.add(brand);
        // brand_code holds the brand list, and each brand carries its series list in items, so the
        // JSON nests brand over series.
        seriesCarParams.setBrand_code(mBrandEntityList);

        try {
            Router.start(this, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(seriesCarParams), "UTF-8"));
            // Logs the same encoded string that was put into the route, so the sent parameters can
            // be checked.
            Log.i("SeriesCarParams",URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(seriesCarParams), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(PriceLibModelMatchedEvent event) {
        // A model match can change which models the peer price and store list cover, so both are
        // fetched again for the current entry type.
        refreshPeerPrice();
    }

    private void setupTitleSubmit() {
        // The title submit button is reused as a guide icon: zero padding plus a left drawable
        // leave only the icon, and submit() handles the tap.
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setPadding(0, 0, 0, 0);
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_price_guide_icon, 0, 0, 0);
        showGuideTips();
    }

    /**
     * Shows the guide tip at most until it has been hidden once. The flag turns false only in
     * onTooltipHidden, so if the tip never gets hidden it appears again on the next visit.
     */
    private void showGuideTips() {
        sharedPreferences = getSharedPreferences(PRICE_LIB_FILE_NAME, MODE_PRIVATE);
        // Defaults to true, so a fresh install with no stored value shows the tip.
        needShowTips = PriceLibSharePref.getPrefData(sharedPreferences, "need_shw_tips", true);
        if (needShowTips) {
            SCTip.with(MakePriceDetailActivity.this, new SCTip.Builder()
                    .withTarget(mTitleSubmit, SCTip.Gravity.BOTTOM)
                    .withTitleText("新增使用手册！", ContextCompat.getColor(this, R.color.base_fc_c3))
                    .withIcon(R.drawable.lib_price_tips_icon)
                    .withContentText("有问题可以随时戳我", ContextCompat.getColor(this, R.color.base_fc_c4))
                    .withVerticalShift(8)
                    .withCallback(new SCTip.Callback() {
                        @Override
                        public void onTooltipHidden(SCTip.TipView tipView) {
                            // Saving false here is what stops the tip from appearing on later
                            // visits.
                            PriceLibSharePref.putPrefData(sharedPreferences, "need_shw_tips", false);
                        }

                        @Override
                        public void onTooltipClose(boolean fromUserInteraction, boolean fromTimeout) {

                        }

                        @Override
                        public void onTooltipFailed(SCTip.TipView tipView) {

                        }

                        @Override
                        public void onTooltipShown(SCTip.TipView tipView) {

                        }
                    })).show();
        }
    }

    private void bindViews() {
        // Read before setupByEnterType runs, since the car-source setup depends on it.
        hasAllyPermission = PriceLibAppProxy.hasPermission("UNION-CHECK-ALLYINFO");
        // One dialog shared by both car-source loads; each of their success and failure callbacks
        // dismisses it.
        loadingDialog = new FCLoadingDialog(this);

        carDetailPrompt = (TextView) findViewById(R.id.lib_price_tv_car_detail_prompt);
        brandText = (TextView) findViewById(R.id.lib_price_tv_make_price_detail_brand);
        brandInterval = findViewById(R.id.lib_price_interval_brand);
        configText = (TextView) findViewById(R.id.lib_price_tv_make_price_detail_config);
        conditionInfo = (LinearLayout) findViewById(R.id.lib_price_ll_condition_info);
        searchConditionText = (TextView) findViewById(R.id.lib_price_tv_make_price_detail_search_condition);
        valuateLayout = (LinearLayout) findViewById(R.id.lib_price_detail_ll_valuate);
        valuateReportList = (RecyclerView) findViewById(R.id.lib_price_detail_rl_valuate_report);
        infoParentContainer = (FrameLayout) findViewById(R.id.lib_price_detail_fl_info_parent_container);
        myStoreParent = (LinearLayout) findViewById(R.id.lib_price_ll_my_store_parent);
        myStoreCarInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_my_store_car_info);
        myStoreCarNum = (TextView) findViewById(R.id.lib_price_tv_my_store_car_num);
        myStoreCarNumInfo = (TextView) findViewById(R.id.lib_price_tv_my_store_car_num_info);
        myStoreCarPrice = (TextView) findViewById(R.id.lib_price_tv_my_store_car_price);
        myStoreCustomerInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_my_store_customer_info);
        myStoreCustomerNum = (TextView) findViewById(R.id.lib_price_tv_my_store_customer_num);
        myStoreCustomerNumInfo = (TextView) findViewById(R.id.lib_price_tv_my_store_customer_num_info);
        myStoreScore = (TextView) findViewById(R.id.lib_price_tv_my_store_score);
        peerPriceInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_peer_price_info);
        peerPriceNum = (TextView) findViewById(R.id.lib_price_tv_peer_price_num);
        peerPriceText = (TextView) findViewById(R.id.lib_price_tv_peer_price);
        newCarLayout = (RelativeLayout) findViewById(R.id.lib_price_rl_new_car);
        newCarText = (TextView) findViewById(R.id.lib_price_tv_new_car);
        price168Info = (RelativeLayout) findViewById(R.id.lib_price_rl_168_price_info);
        price168Num = (TextView) findViewById(R.id.lib_price_tv_168_price_num);
        price168Text = (TextView) findViewById(R.id.lib_price_tv_168_price);
        fourSPriceInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_4s_price_info);
        fourSPriceNum = (TextView) findViewById(R.id.lib_price_tv_4s_price_num);
        fourSPriceText = (TextView) findViewById(R.id.lib_price_tv_4s_price);
        ownerPriceInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_owner_price_info);
        ownerPriceNum = (TextView) findViewById(R.id.lib_price_tv_owner_price_num);
        ownerPriceText = (TextView) findViewById(R.id.lib_price_tv_owner_price);
        weiBaoInfo = (RelativeLayout) findViewById(R.id.lib_price_rl_wei_bao_info);
        weiBaoText = (TextView) findViewById(R.id.lib_price_tv_wei_bao);
        saveRecordText = (TextView) findViewById(R.id.lib_price_tv_save_assss);



        // These car-source fields are declared further down the class, but they have to be looked
        // up here before setupCarSourceTabs uses them.
        carSourceLayout = (LinearLayout) findViewById(R.id.lib_price_detail_ll_car_source);
        carSourceTabs = (PriceLibTabLayout) findViewById(R.id.lib_price_detail_tb_car_source);
        allCarSourceLayout = (LinearLayout) findViewById(R.id.lib_price_detail_ll_all_car_source);
        carSourceContainer = (FrameLayout) findViewById(R.id.lib_price_detail_fl_car_source_container);
        enterType = getIntent().getStringExtra("key_enter_price_detail_type");
        choiceParams = getIntent().getParcelableExtra("key_choice_params_bean");
        // A missing params bean ends the screen, and the return skips the presenter and every
        // request that would dereference choiceParams.
        if (null == choiceParams) {
            FCToast.toast(this, "You should give params !!!", 1, 0);
            finish();
            return;
        }
        // The channel picks the save button label; saveRecord makes the same check to pick the
        // screen it opens.
        if (TextUtils.equals(ChannelFactory.getInstance(this).getChannel(),"CHANNEL_DFC_ENTERPRISE")){
            saveRecordText.setText("保存为评估记录");
        }else
            saveRecordText.setText("录入车辆");
        brandText.setText(choiceParams.mModelName);
        // Created only after every view is bound, so presenter callbacks always find their
        // widgets.
        presenter = new MakePriceDetailPresenter(this);
        bindClickListeners();
        // Must come before requestData: the valuation adapter and the info fragment have to exist
        // before their results can arrive.
        setupByEnterType();
        requestData();
        // Runs for every entry type. Both of its callbacks set the new-car row text and then
        // request the new-car prices.
        presenter.matchOnSale(choiceParams);


    }

    private void setupByEnterType() {

        // Kept hidden until updateSearchCondition runs after the first plate-records result or a
        // changed condition.
        conditionInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(enterType)) {
            enterType = KEY_ENTER_TYPE_MAKE_PRICE_FC;
        }
        // A non-empty unknown type matches no case: condition info stays hidden, only the price
        // placeholders are set, and requestData sends nothing.
        switch (enterType) {
            //车辆评估 登记车辆->显示全部+选择车源+查价记录
            case KEY_ENTER_TYPE_MAKE_PRICE_FC:
                setupValuateAdapter();
                setupInfoFragment();
                carSourceLayout.setVisibility(View.VISIBLE);
                setupCarSourceTabs();
                weiBaoInfo.setVisibility(View.VISIBLE);
                saveRecordText.setVisibility(View.VISIBLE);
                break;
            //查车详情->显示全部+选择车源
            case KEY_ENTER_TYPE_CAR_DETAIL_FC:
                setupValuateAdapter();
                setupInfoFragment();
                carSourceLayout.setVisibility(View.VISIBLE);
                setupCarSourceTabs();
                break;
            //新车详情->选择车源
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_FC:
                brandInterval.setVisibility(View.GONE);
                conditionInfo.setVisibility(View.GONE);
                carSourceLayout.setVisibility(View.VISIBLE);
                peerPriceInfo.setVisibility(View.GONE);
                setupCarSourceTabs();
                break;
            //市场行情 查车详情->显示全部+选择车源
            case KEY_ENTER_TYPE_CAR_DETAIL_CN:
            case KEY_ENTER_TYPE_MAKE_PRICE_CN:
            case KEY_ENTER_TYPE_MANAGER_CN:
                mTitle.setText("市场行情");
                setupValuateAdapter();
                setupInfoFragment();
                carSourceLayout.setVisibility(View.VISIBLE);
                myStoreParent.setVisibility(View.GONE);
                setupCarSourceTabs();
                break;
            //市场行情 新车详情->选择车源
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_CN:
                mTitle.setText("市场行情");
                brandInterval.setVisibility(View.GONE);
                conditionInfo.setVisibility(View.GONE);
                myStoreParent.setVisibility(View.GONE);
                carSourceLayout.setVisibility(View.VISIBLE);
                peerPriceInfo.setVisibility(View.GONE);
                setupCarSourceTabs();
                break;
        }
        // Writes zero-count placeholders into the three new-car price rows so they have text
        // before any price response.
        clearNewPrice();


    }

    private void requestData() {
        // The valuation report is requested only for the types that ran setupValuateAdapter.
        // Platforms price is requested for every type, so dealerBuyPrice can be filled. The CN
        // types skip the store and customer requests because their store section is hidden.
        switch (enterType) {
            case KEY_ENTER_TYPE_MAKE_PRICE_FC:
                presenter.getValuateReportData(choiceParams);
                presenter.getPlatformsPrice(choiceParams);
                presenter.getMyStoreCarList(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);
                presenter.getCustomerInfo(choiceParams);
                presenter.getSeriesCarsList(choiceParams);
                // The maintenance request is sent only for the FC make-price type, the only type
                // that shows weiBaoInfo.
                presenter.getMaintenanceInfo(choiceParams);

                break;
            case KEY_ENTER_TYPE_CAR_DETAIL_FC:
                presenter.getValuateReportData(choiceParams);
                presenter.getPlatformsPrice(choiceParams);
                presenter.getMyStoreCarList(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);
                presenter.getCustomerInfo(choiceParams);
                presenter.getSeriesCarsList(choiceParams);
                break;
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_FC:
                presenter.getPlatformsPrice(choiceParams);
                presenter.getMyStoreCarList(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);
                presenter.getCustomerInfo(choiceParams);
                presenter.getSeriesCarsList(choiceParams);
                break;
            case KEY_ENTER_TYPE_CAR_DETAIL_CN:
            case KEY_ENTER_TYPE_MAKE_PRICE_CN:
            case KEY_ENTER_TYPE_MANAGER_CN:
                presenter.getValuateReportData(choiceParams);
                presenter.getPlatformsPrice(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);
                presenter.getSeriesCarsList(choiceParams);
                break;
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_CN:
                presenter.getPlatformsPrice(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);
                presenter.getSeriesCarsList(choiceParams);
                break;
        }
    }

    private void refreshPeerPrice() {
        // The FC types refresh the store car list and the peer price; the CN types refresh only
        // the peer price, since they hide the store section.
        switch (enterType) {
            case KEY_ENTER_TYPE_MAKE_PRICE_FC:
            case KEY_ENTER_TYPE_CAR_DETAIL_FC:
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_FC:
                presenter.getMyStoreCarList(choiceParams);
                presenter.getPeerPriceInfo(choiceParams);

                break;
            case KEY_ENTER_TYPE_CAR_DETAIL_CN:
            case KEY_ENTER_TYPE_MAKE_PRICE_CN:
            case KEY_ENTER_TYPE_MANAGER_CN:
            case KEY_ENTER_TYPE_NEW_CAR_DETAIL_CN:
                presenter.getPeerPriceInfo(choiceParams);
                break;
        }
    }

    private void setupValuateAdapter() {
        // Starts empty; onSuccessValuateReport hands it the visible reports.
        valuateAdapter = new ValuateReportAdapter(this, new ArrayList<ValuateReportData>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        valuateReportList.setLayoutManager(layoutManager);
        valuateReportList.setAdapter(valuateAdapter);
        // Nested scrolling is turned off so the list scrolls together with the screen around it
        // rather than by itself.
        valuateReportList.setNestedScrollingEnabled(false);
    }

    private void setupCarSourceTabs() {
        carSourceTabs.setListener(this);
        // With the ally permission, both fragments are created and the tab bar is shown. Without
        // it, only the series fragment exists and samePriceCarsFragment stays null, which is fine
        // because the hidden tab bar can't select tab two. Either way the series list is shown
        // first.
        if (hasAllyPermission) {
            allCarSourceLayout.setVisibility(View.GONE);
            carSourceTabs.setVisibility(View.VISIBLE);
            carSourceTabs.setType(PriceLibTabLayout.TabType.CarSource);
            samePriceCarsFragment = new SamePriceCarsFragment();
            seriesCarsFragment = new SeriesCarsFragment();
            showCarSourceFragment(seriesCarsFragment);
        } else {
            allCarSourceLayout.setVisibility(View.VISIBLE);
            carSourceTabs.setVisibility(View.GONE);
            seriesCarsFragment = new SeriesCarsFragment();
            showCarSourceFragment(seriesCarsFragment);
        }
    }

    private void setupInfoFragment() {
        // Gets choiceParams before it is attached, so the fragment has the condition from the
        // start.
        infoParentFragment = new InfoParentFragment();
        infoParentFragment.setParamsBean(choiceParams);
        addInfoFragment(infoParentFragment);
    }

    private void bindClickListeners() {
        // Every tappable view gets a delegate built by Zeus.newEventDelegate around this activity,
        // so all taps end up in onClick and are dispatched by view id.
        searchConditionText.setOnClickListener(Zeus.newEventDelegate(this));
        configText.setOnClickListener(Zeus.newEventDelegate(this));

        myStoreCarInfo.setOnClickListener(Zeus.newEventDelegate(this));
        myStoreCustomerInfo.setOnClickListener(Zeus.newEventDelegate(this));

        peerPriceInfo.setOnClickListener(Zeus.newEventDelegate(this));
        newCarLayout.setOnClickListener(Zeus.newEventDelegate(this));

        price168Info.setOnClickListener(Zeus.newEventDelegate(this));
        fourSPriceInfo.setOnClickListener(Zeus.newEventDelegate(this));
        ownerPriceInfo.setOnClickListener(Zeus.newEventDelegate(this));

        saveRecordText.setOnClickListener(Zeus.newEventDelegate(this));
        weiBaoInfo.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void updateSearchCondition() {
        conditionInfo.setVisibility(View.VISIBLE);
        // Prefers the city name when a city code is set, then the province name when a province
        // code is set, and otherwise uses "全国". For example, an empty city code with province code
        // "p" gives mProvinceName.
        locationName = TextUtils.isEmpty(choiceParams.mCityCode) ? TextUtils.isEmpty(choiceParams.mProvinceCode) ? "全国" : choiceParams.mProvinceName : choiceParams.mCityName;
        brandText.setText(choiceParams.mModelName);
        // The text is assembled in a fixed order: a several-models note when mModelCodes contains
        // ';', the registration period from start to end, the mileage in 万公里 only when mMile is
        // non-empty, the location, and finally the colour name or "颜色不限" when no colour code is
        // set.
        searchConditionText.setText("搜索条件：" + (TextUtils.isEmpty(choiceParams.mModelCodes) || !choiceParams.mModelCodes.contains(";") ? "" : "多个车型；") + "上牌时段 " + choiceParams.getBackSlashTimeYM(choiceParams.mStrRegisterStart) + "至" + choiceParams.getBackSlashTimeYM(choiceParams.mStrRegisterEnd) + "；" + (TextUtils.isEmpty(choiceParams.mMile) ? "" : (choiceParams.mMile + "万公里；")) + locationName + "；" + (TextUtils.isEmpty(choiceParams.mColorCode) ? "颜色不限" : choiceParams.mColorName));
    }

    private void addInfoFragment(InfoParentFragment infoFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace: setupInfoFragment runs once per screen, so the container holds
        // a single info fragment.
        transaction.add(R.id.lib_price_detail_fl_info_parent_container, infoFragment);
        // commitAllowingStateLoss won't throw if state was already saved, but in that case the
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each switch replaces the container content. Switches after the first are added to the back
     * stack, so Back first steps through earlier tabs.
     */
    private void showCarSourceFragment(Fragment carSourceFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.lib_price_detail_fl_car_source_container, carSourceFragment);
        if (null != getSupportFragmentManager().findFragmentById(R.id.lib_price_detail_fl_car_source_container))
            transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    private LinearLayout carSourceLayout;

    private PriceLibTabLayout carSourceTabs;
    private LinearLayout allCarSourceLayout;
    private FrameLayout carSourceContainer;

    @Override
    public void selected(PriceLibTabLayout.TabIndex tabIndex, PriceLibTabLayout.TabType type) {

        if (type.ordinal() == PriceLibTabLayout.TabType.CarSource.ordinal()) {
            if (tabIndex.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
                showCarSourceFragment(seriesCarsFragment);
            } else if (tabIndex.ordinal() == PriceLibTabLayout.TabIndex.Two.ordinal()) {
                showCarSourceFragment(samePriceCarsFragment);
                // Once a successful load has set the flag, later picks of tab two just switch
                // fragments and send no request.
                if (null == loadedFlags.get("same_price_source")) {
                    loadingDialog.show();
                    // A known buy price sends the real request. Without one, an empty
                    // SourceCarData is posted after 200 ms. That path never sets the flag, so each
                    // later pick of tab two tries again.
                    if (!TextUtils.isEmpty(dealerBuyPrice))
                        presenter.getSamePriceCarsList(choiceParams, dealerBuyPrice);
                    else {
                        // Handler() binds to the looper of the calling thread, here the main
                        // thread that delivers tab selection, so the Runnable can touch the
                        // fragment and the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                samePriceCarsFragment.setData(new SourceCarData());
                                loadingDialog.dismiss();
                            }
                        }, 200);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccessValuateReport(List<ValuateReportData> valuateReports) {
        // Only reports with isVisible() are shown. For example, three reports with one visible put
        // one row in the adapter. A null list, an empty list, or a list with nothing visible hides
        // the whole section.
        if (null != valuateReports && valuateReports.size() > 0) {
            List<ValuateReportData> visibleValuate = new ArrayList<>();
            for (ValuateReportData data : valuateReports) {
                if (data.isVisible()) visibleValuate.add(data);
            }

            if (!visibleValuate.isEmpty()) {
                valuateAdapter.onRefreshSuccess(visibleValuate);
                valuateLayout.setVisibility(View.VISIBLE);
            } else
                valuateLayout.setVisibility(View.GONE);
        } else
            valuateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailedValuateReport() {
        valuateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessPlatesRecords(List<Plate> plateRecords) {
        // The condition text is first shown here, after plate records return, whether or not they
        // loaded.
        updateSearchCondition();
        infoParentFragment.onSuccessPlatesRecords(plateRecords);
    }

    @Override
    public void onFailPlatesRecords(boolean isDataNull) {
        updateSearchCondition();
        infoParentFragment.onFailPlatesRecords(isDataNull);
    }

    @Override
    public void onSuccessStaticInfos(StatisticInfoBean statisticInfos) {
        // Statistics go to the fragment's first-load handler; this activity does nothing else with
        // them.
        infoParentFragment.toHandleFirstLoad(statisticInfos);
    }

    @Override
    public void onFailStaticInfos() {
        infoParentFragment.onFailStaticInfos();
    }

    @Override
    public void onSuccess(List<ModelMatch> modelMatches) {
        // IModels results are forwarded to the info fragment, which holds the model-match display.
        infoParentFragment.onModleSuccess(modelMatches);
    }

    @Override
    public void onFailed() {
        infoParentFragment.onModelFailed();
    }

    @Override
    public void onSuccessMyStore(MyStoreCarRange carRange) {
        // A zero total shows the no-range prompt and clears the price label. Otherwise the total
        // is put into the title, so a total of 5 gives "本店同款车辆(5)".
        if (carRange.getTotal() == 0) {
            myStoreCarNum.setText("本店同款车辆(0)");
            myStoreCarNumInfo.setText(getResources().getString(R.string.pricelib_mystore_no_range_prompt));
            myStoreCarPrice.setText("");
        } else {
            myStoreCarNum.setText(String.format("本店同款车辆(%s)", carRange.getTotal()));
            myStoreCarPrice.setText(carRange.getLabel());
            myStoreCarNumInfo.setText(carRange.getBottomLable());
        }
    }

    @Override
    public void onFailMyStore() {

    }

    @Override
    public void onSuccessPeerPrice(PeerPrice peerPrice) {
        if (null != peerPrice) {
            peerPriceNum.setText(String.format("本地同行报价(%s)", peerPrice.getNum()));
            peerPriceText.setText(peerPrice.getLabel());
            // Codes are stored as "" when empty, so openPeerPrice never passes a null code. The
            // label prefers the city label and falls back to the province label when the city
            // label is empty.
            this.cityCode = TextUtils.isEmpty(peerPrice.getCityCode()) ? "" : peerPrice.getCityCode();
            this.provinceCode = TextUtils.isEmpty(peerPrice.getProvinceCode()) ? "" : peerPrice.getProvinceCode();
            this.locationLabel = TextUtils.isEmpty(peerPrice.getCityLabel()) ? peerPrice.getProvinceLabel() : peerPrice.getCityLabel();
        }
    }

    @Override
    public void onFailedPeerPrice() {

    }

    @Override
    public void onSuccessCustomerInfo(CustomerRequirementDetail crDetail) {
        if (null != crDetail) {
            CustomerRequirementDetail.CRSCOREBean bean = crDetail.getCR_SCORE();
            if (null != bean) {
                // Minimum and maximum fraction digits are both 1, so the score always has exactly
                // one decimal, for example 4 becomes "4.0".
                NumberFormat numberInstance = NumberFormat.getNumberInstance();
                numberInstance.setMaximumFractionDigits(1);
                numberInstance.setMinimumFractionDigits(1);
                // The total is the sum of H, A and B. For example, H=1, A=2 and B=0 give 3, shown
                // as "本店客户需求(3)" with the text "H级1人, A级2人, B级0人". A total of 0 shows the no-match
                // text and a blank score instead. A null bean leaves the row unchanged.
                int crSum = bean.getH() + bean.getA() + bean.getB();
                if (crSum != 0) {
                    myStoreScore.setText(numberInstance.format(bean.getScore()) + "分");
                    StringBuffer numInfoBuffer = new StringBuffer();
                    numInfoBuffer.append("H级").append(bean.getH()).append("人").append(", ").append("A级").append(bean.getA()).append("人").append(", ").append("B级").append(bean.getB()).append("人");
                    myStoreCustomerNumInfo.setText(numInfoBuffer.toString());
                    myStoreCustomerNum.setText(String.format("本店客户需求(%s)", crSum));
                } else {
                    myStoreCustomerNumInfo.setText("暂无匹配客户");
                    myStoreScore.setText("");
                    myStoreCustomerNum.setText("本店客户需求(0)");
                }
            }
        }
    }

    @Override
    public void onFailedCustomerInfo() {

    }


    @Override
    public void onSuccessMatchOnSale(NewModelVO newModelVO) {
        // Copies the matched new-model codes and name only when a match came back. Either way the
        // current new-model name is shown and the new-car prices are requested.
        if (null != newModelVO) {
            choiceParams.mNewBradCode = newModelVO.getBrandCode();
            choiceParams.mNewSeriesCode = newModelVO.getSeriesCode();
            choiceParams.mNewModelCode = newModelVO.getModelCode();
            choiceParams.mNewModelName = newModelVO.getModelName();
        }
        newCarText.setText(choiceParams.getNewModelName());
        presenter.getNewCarPrice(choiceParams);
    }

    @Override
    public void onFailedMatchOnSale() {
        // With no match, the new-car row keeps the codes already in choiceParams, and the price
        // request uses them.
        newCarText.setText(choiceParams.getNewModelName());
        presenter.getNewCarPrice(choiceParams);
    }

    @Override
    public void onSuccessNewPrice(List<NewCarPriceVO> priceVOs) {
        // Requires exactly three entries in a fixed order: index 0 fills the price168 row, index 1
        // the fourSPrice row and index 2 the ownerPrice row. Null or any other size resets all
        // three rows to placeholders.
        if (null != priceVOs && priceVOs.size() == 3) {
            price168Num.setText(priceVOs.get(0).getPriceNum());
            price168Text.setText(priceVOs.get(0).getPrice());
            fourSPriceNum.setText(priceVOs.get(1).getPriceNum());
            fourSPriceText.setText(priceVOs.get(1).getPrice());
            ownerPriceNum.setText(priceVOs.get(2).getPriceNum());
            ownerPriceText.setText(priceVOs.get(2).getPrice());
        } else {
            clearNewPrice();
        }
    }

    @Override
    public void onFailedNewPrice() {
        clearNewPrice();
    }

    /**
     * Each row gets a label with a count of zero and empty price text. It serves as both the
     * initial state and the failure state.
     */
    private void clearNewPrice() {
        fourSPriceNum.setText("汽车之家报价(0)");
        fourSPriceText.setText("");
        ownerPriceNum.setText("汽车之家车主报价(0)");
        ownerPriceText.setText("");
        price168Num.setText("车行168报价(0)");
        price168Text.setText("");
    }

    @Override
    public void onSuccessSamePriceCars(SourceCarData sameCarSource) {
        // The dismiss is for the dialog that selected() opened for tab two.
        loadingDialog.dismiss();
        loadedFlags.put("same_price_source", true);
        // The car tag of this response is kept, so a later PriceLibSamePriceCarEvent opens the
        // full list filtered by the same price range.
        samePriceCarParams = new SamePriceCarParams();
        SamePriceCarParams.CarPriceVO carPriceVO = new SamePriceCarParams.CarPriceVO();
        carPriceVO.setCode(sameCarSource.getCarTag().getCode());
        carPriceVO.setValue(sameCarSource.getCarTag().getValue());
        samePriceCarParams.setCar_price(carPriceVO);
        samePriceCarsFragment.setData(sameCarSource);
    }

    @Override
    public void onFailedSamePriceCars() {
        // The flag is not set on failure, so picking tab two again retries the request.
        loadingDialog.dismiss();
        samePriceCarsFragment.setError();
    }

    @Override
    public void onSuccessSeriesCars(SourceCarData carList) {
        // The same dialog may be showing for the same-price load, so it is dismissed here as well.
        loadingDialog.dismiss();
        loadedFlags.put("series_source", true);
        // Results that arrive while the series fragment isn't attached are dropped, although the
        // flag is still set.
        if (null != seriesCarsFragment && seriesCarsFragment.isAdded()) {
            seriesCarsFragment.setData(carList);
        }
    }

    @Override
    public void onFailedSeriesCars() {
        loadingDialog.dismiss();
        if (null != seriesCarsFragment && seriesCarsFragment.isAdded()) {
            seriesCarsFragment.setError();
        }
    }

    @Override
    public void onSuccessWeiBao(WeiBaoModel weiBaoModel) {
        // A null model leaves weiBaoState and the row text unchanged.
        if (null != weiBaoModel) {
            weiBaoState = weiBaoModel.getState();
            weiBaoText.setText(weiBaoModel.getLabel());
        }
    }

    @Override
    public void onSuccessPlatformsPrice(PlatformsPriceData prices) {
        // A null response leaves dealerBuyPrice unchanged; it is empty at that point when this
        // follows a condition change.
        if (null != prices) {
            // The buy price from getLanvitor is preferred. The getChe300 value is used only when no
            // buy price is held after that step.
            if (!TextUtils.isEmpty(prices.getLanvitor().getResidualRate().getDealerBuyPrice())) {
                dealerBuyPrice = prices.getLanvitor().getResidualRate().getDealerBuyPrice();
            }
            if (TextUtils.isEmpty(dealerBuyPrice)) {
                if (!TextUtils.isEmpty(prices.getChe300().getResidualRate().getDealerBuyPrice()))
                    dealerBuyPrice = prices.getChe300().getResidualRate().getDealerBuyPrice();
            }
        }
    }

    @Override
    public void onFailedPlatformsPrice() {
        // Emptying the buy price makes tab two show an empty list rather than sending a request.
        dealerBuyPrice = "";
    }

    @Override
    public void onFailedWeiBao() {
        weiBaoText.setText("");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK != resultCode)
            return;
        switch (requestCode) {
            case 0:
                // Request code 0 comes from openChoice. Only the seven condition fields are
                // compared. Names are copied along with their codes but are not compared, and when
                // nothing differs nothing reloads.
                ChoiceParamsBean paramsBean = data.getParcelableExtra("key_choice_params_bean");
                if (!TextUtils.equals(paramsBean.mStrRegisterStart, choiceParams.mStrRegisterStart)
                        || !TextUtils.equals(paramsBean.mStrRegisterEnd, choiceParams.mStrRegisterEnd)
                        || !TextUtils.equals(paramsBean.mCityCode, choiceParams.mCityCode)
                        || !TextUtils.equals(paramsBean.mProvinceCode, choiceParams.mProvinceCode)
                        || !TextUtils.equals(paramsBean.mColorCode, choiceParams.mColorCode)
                        || !TextUtils.equals(paramsBean.mModelCodes, choiceParams.mModelCodes)
                        || !TextUtils.equals(paramsBean.mMile, choiceParams.mMile)
                        ) {
                    choiceParams.mStrRegisterStart = paramsBean.mStrRegisterStart;
                    choiceParams.mStrRegisterEnd = paramsBean.mStrRegisterEnd;
                    choiceParams.mCityCode = paramsBean.mCityCode;
                    choiceParams.mCityName = paramsBean.mCityName;
                    choiceParams.mProvinceCode = paramsBean.mProvinceCode;
                    choiceParams.mProvinceName = paramsBean.mProvinceName;
                    choiceParams.mColorCode = paramsBean.mColorCode;
                    choiceParams.mColorName = paramsBean.mColorName;
                    choiceParams.mModelCodes = paramsBean.mModelCodes;
                    choiceParams.mMile = paramsBean.mMile;
                    updateSearchCondition();
                    // The prompt is hidden outright, even when the new mModelCodes holds several
                    // models; only a PriceLibResetPromtEvent shows it again.
                    carDetailPrompt.setVisibility(View.GONE);
                    // The new-car detail types never create infoParentFragment, so it must not be
                    // told about the return.
                    if (null != infoParentFragment)
                        infoParentFragment.backFromChoice();
                    // Both resets have to come before requestData: the cleared flag makes tab two
                    // load again, and the emptied buy price gets refilled by the new
                    // platforms-price response.
                    loadedFlags.clear();
                    dealerBuyPrice = "";
                    requestData();
                    // New-car prices are fetched again for the new condition, but matchOnSale is
                    // not rerun, so the selected new model stays.
                    presenter.getNewCarPrice(choiceParams);

                }
                break;
            case 5:
                // Request code 5 comes from openSelectModel. The picked model replaces the
                // new-model code, series code and name, the brand code stays, and the prices are
                // fetched again.
                ModelPrice modelPrice = (ModelPrice) data.getSerializableExtra("modelPrice");
                choiceParams.mNewModelCode = modelPrice.getModelCode();
                choiceParams.mNewSeriesCode = modelPrice.getSeriesCode();
                choiceParams.mNewModelName = modelPrice.getModelName();
                newCarText.setText(modelPrice.getModelName());
                presenter.getNewCarPrice(choiceParams);

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, then the view id picks the screen to open.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.lib_price_tv_make_price_detail_search_condition) {
            openChoice();

        } else if (i == R.id.lib_price_tv_make_price_detail_config) {
            openConfig();

        } else if (i == R.id.lib_price_rl_my_store_car_info) {
            openMyStore();

        } else if (i == R.id.lib_price_rl_my_store_customer_info) {
            openCustomer();

        } else if (i == R.id.lib_price_rl_peer_price_info) {
            openPeerPrice();

        } else if (i == R.id.lib_price_rl_4s_price_info) {
            openCarList4s();

        } else if (i == R.id.lib_price_rl_owner_price_info) {
            openCarListOwner();

        } else if (i == R.id.lib_price_tv_save_assss) {
            saveRecord();

        } else if (i == R.id.lib_price_rl_wei_bao_info) {
            openWeiBao(weiBaoState);

        } else if (i == R.id.lib_price_rl_168_price_info) {
            openCarList168();

        } else if (i == R.id.lib_price_rl_new_car) {
            openSelectModel();

        }
    }

    private void openChoice() {
        // Records an event key through PriceLibAppProxy.addBurry before opening the condition
        // editor.
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_EDIT");
        Intent intent = new Intent(this, ChoiceActivity.class);
        intent.putExtra("key_choice_type", "key_to_search");
        intent.putExtra("key_choice_params_bean", choiceParams);
        // Request code 0 links this launch to the condition branch of onActivityResult.
        startActivityForResult(intent, 0);
    }

    private void openConfig() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_CONFIGURATION");
        Intent intent = new Intent(this, CarConfigActivity.class);
        intent.putExtra("key_choice_params_bean", choiceParams);
        startActivity(intent);
    }

    private void openMyStore() {
        Intent intent = new Intent(this, MyStoreCarListActivity.class);
        // mSortCode is written into the shared choiceParams, so the sort stays until another
        // launcher overwrites it.
        choiceParams.mSortCode = "dateCreate_desc";
        intent.putExtra("key_choice_params_bean", choiceParams);
        startActivity(intent);
    }

    private void openCustomer() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_DEMAND");
        PriceLibAppProxy.goCustomerRequest(this, choiceParams.mSeriesCode);
    }

    private void openPeerPrice() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_PEER");
        Intent intent = new Intent(this, PeerPriceActivity.class);
        intent.putExtra("key_choice_params_bean", choiceParams);
        // Location values come from the last peer-price response; they are empty strings if none
        // has succeeded yet.
        intent.putExtra("key_location_name", locationLabel);
        intent.putExtra("key_location_city", cityCode);
        intent.putExtra("key_location_province", provinceCode);
        startActivity(intent);
    }

    private void openSelectModel() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_TYPE");
        Intent intent = new Intent(this, SelectModelActivity.class);
        intent.putExtra(PriceLibConstant.CAR_MODEL_CODE, choiceParams.getNewModelCode());
        intent.putExtra(PriceLibConstant.CAR_SERIES_CODE, choiceParams.getNewSeriesCode());
        // Request code 5 links this launch to the model branch of onActivityResult.
        startActivityForResult(intent, 5);
    }

    private void openCarList168() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_CHEHANG168");
        Intent intent = new Intent(this, CarListActivity.class);
        // The list type extra picks the price source. Together with the sort code, which here is
        // sale price ascending like the fourSPrice launcher, it decides what CarListActivity
        // shows.
        intent.putExtra("key_enter_car_list_type", "key_type_che_168");
        choiceParams.mSortCode = "salePrice_asc";
        intent.putExtra("key_choice_params_bean", choiceParams);
        startActivity(intent);
    }

    private void openCarList4s() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_AUTOHOME");
        Intent intent = new Intent(this, CarListActivity.class);
        intent.putExtra("key_enter_car_list_type", "key_type_4s");
        choiceParams.mSortCode = "salePrice_asc";
        intent.putExtra("key_choice_params_bean", choiceParams);
        startActivity(intent);
    }

    private void openCarListOwner() {
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_AUTOHOME1");
        Intent intent = new Intent(this, CarListActivity.class);
        intent.putExtra("key_enter_car_list_type", "key_type_owner");
        // The owner-price list sorts by naked price ascending instead of sale price.
        choiceParams.mSortCode = "nakedPrice_asc";
        intent.putExtra("key_choice_params_bean", choiceParams);
        startActivity(intent);
    }


    private void openWeiBao(String isWeiBao) {
        // isWeiBao is null if the maintenance request never succeeded.
        PriceLibAppProxy.goWeiBao(this, isWeiBao, choiceParams.mCarId, choiceParams.mVinCode);
    }

    private void saveRecord() {
        // Uses the same channel check as the button label in bindViews, so the label and the
        // target screen always agree.
        if (TextUtils.equals(ChannelFactory.getInstance(this).getChannel(),"CHANNEL_DFC_ENTERPRISE")){
            PriceLibAppProxy.goCreateAssess(this,choiceParams);
        }else
        PriceLibAppProxy.goRecordCar(this, choiceParams);
    }

    @Override
    protected void submit() {
        // The title submit button shows the guide icon, so tapping it opens the usage-manual page
        // through PriceLibAppProxy.goProtocol.
        super.submit();
        PriceLibAppProxy.goProtocol(this, "dfc://open/webv?url=https://school.lanvitor.com/mobile/article/idJq3iCTRSj");
    }
}
