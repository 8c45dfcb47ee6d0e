/*
 * Shows a search-filter form for price listings and returns the edited filter to the caller.
 * onCreate reads a ChoiceParamsBean from the launching intent, builds the views, shows or hides
 * filter rows by the requested choice type, then writes the bean's current values into the rows.
 * Picks come back three ways: month dialogs post PriceLibTimeRefreshEvent on EventBus, which is
 * received only between onStart and onStop; the list window calls selectWindowComfirm; store, city
 * and color screens return through onActivityResult. Each pick updates both the row text and the
 * shared bean, and the confirm button sends that bean back with RESULT_OK.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.base.view.ColorStatusActivity;
import com.lanvitor.fengche.lib.base.view.StoreSelectActivity;
import com.lanvitor.fengche.lib.price.adapter.ModelsAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibTimeRefreshEvent;
import com.lanvitor.fengche.lib.price.interfaces.IModels;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.SelectItem;
import com.lanvitor.fengche.lib.price.presenter.ChoicePresenter;
import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;
import com.lanvitor.fengche.lib.price.widget.PriceLibCalendarDialog;
import com.lanvitor.fengche.lib.price.widget.PriceLibSelectWindow;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择界面
 */
public class ChoiceActivity extends FCBaseActivity
        implements View.OnClickListener, IModels, PriceLibSelectWindow.SelecWindowComfirmListner {

    /**
     * Intent extra whose value, one of the KEY_TYPE_* constants below, picks which filter rows
     * applyChoiceType shows; an absent or unknown value selects the default list mode, which also
     * loads model matches.
     */
    private static final String KEY_CHOICE_TYPE = "key_choice_type";
    public static final String KEY_TYPE_PLATE_SELLING = "key_type_plate_selling";    //牌照在售
    public static final String KEY_TYPE_PLATE_SELLED = "key_type_plate_selled"; // 牌照已售／预定
    public static final String KEY_TYPE_PURCHARSE_PLATE_SELLED = "key_type_purcharse_plate_selled"; // 集采已售
    public static final String KEY_TYPE_MY_STORE = "key_type_my_store";//仓库
    public static final String KEY_TYPE_MY_STORE_CHE_NIU = "key_type_my_store_che_niu";//车牛仓库
    public static final String KEY_TYPE_4S = "key_type_4s";//4s店
    public static final String KEY_TYPE_CHE_168 = "key_type_che_168";//车168
    public static final String KEY_TYPE_OWNER = "key_type_owner";//车主
    /**
     * Resolved choice type; applyChoiceType replaces a missing extra with an empty string, so this
     * is never null after onCreate.
     */
    private String choiceType = "";

    private View choiceView;
    private LinearLayout parentLayout;
    private LinearLayout storeLayout;
    private TextView storeNameText;
    private LinearLayout plateStartLayout;
    private TextView plateStartText;
    private LinearLayout plateEndLayout;
    private TextView plateEndText;
    private LinearLayout dealedStartLayout;
    private TextView dealedStartText;
    private LinearLayout dealedEndLayout;
    private TextView dealedEndText;
    private RelativeLayout mileLayout;
    private EditText mileEdit;
    private LinearLayout colorSoldLayout;
    private TextView colorSoldText;
    private LinearLayout cityLayout;
    private TextView cityText;
    private LinearLayout colorLayout;
    private TextView colorText;
    private LinearLayout statusLayout;
    private TextView statusText;
    private LinearLayout sellTimeLayout;
    private TextView sellTimeText;
    private LinearLayout fapiaoLayout;
    private TextView fapiaoText;

    private TextView brandText;//追加车型
    private TextView modelLabel;//车型选择
    private RecyclerView modelsRecycler;
    private ChoicePresenter presenter;
    private FCLoadingDialog loadingDialog;
    private ModelsAdapter modelsAdapter;
    private LinearLayout displayLayout;
    private TextView yesButton;

    /**
     * Each dialog field is replaced with a new instance every time its row is tapped; the picked
     * month arrives through onEvent, not through these references.
     */
    private PriceLibCalendarDialog plateStartDialog;
    private PriceLibCalendarDialog plateEndDialog;
    private PriceLibCalendarDialog dealedStartDialog;
    private PriceLibCalendarDialog dealedEndDialog;

    private ChoiceParamsBean choiceParams;
    private PriceLibSelectWindow selectWindow;

    /**
     * Select-window rows built by the load* methods from the name and code arrays below; a list
     * stays empty unless applyChoiceType calls its loader.
     */
    private List<SelectItem> statusItems = new ArrayList<>();
    private List<SelectItem> sellTimeItems = new ArrayList<>();//出售时间

    /**
     * Each name array pairs index by index with the code array after it, so both must keep the
     * same length: the loaders loop over the names and read the code at the same index.
     */
    private String[] statusNames = {"不限", "在售", "已预订", "已售", "退库"};
    private String[] statusCodes = {"dingjia", "zaishou", "yiyuding", "yishou", "tuiku"};
    private String[] sellTimeNames = {"不限", "最近30天", "最近20天", "最近10天"};
    private String[] sellTimeCodes = {"", "30", "20", "10"};
    private List<SelectItem> fapiaoItems = new ArrayList<>();
    private String[] fapiaoNames = {"不限", "有", "无"};
    /**
     * The first entry of each list is the "不限" choice; here its code is null, so choosing it
     * clears mFaPiaoCode in the bean.
     */
    private String[] fapiaoCodes = {null, "true", "false"};

    /**
     * Row view id to the code currently held in the bean, written by onClick just before the
     * select window opens so the window can mark the current choice.
     */
    private Map<Integer, String> selectedCodes = new HashMap<>();
    /**
     * Models that getModelCodesStr reads when the form is confirmed; filled by onSuccess or
     * onFailed and also handed to the adapter when the add-models row is tapped.
     */
    private List<ModelMatch> modelMatches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_choice);
        enableNormalTitle();

        // The caller must put the bean under this key: initViews, applyChoiceType and fillParams
        // all read its fields with no null check.
        choiceParams = getIntent().getParcelableExtra("key_choice_params_bean");

        // The order matters: views must exist before listeners and visibility are set, and
        // fillParams runs last so it sets the row texts, including the mileage text, after
        // applyChoiceType.
        initViews();
        bindClickListeners();
        applyChoiceType();
        fillParams();
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        presenter = new ChoicePresenter(this);
        parentLayout = (LinearLayout) findViewById(R.id.lib_price_parent);
        brandText = (TextView) findViewById(R.id.lib_price_tv_choice_brand);
        choiceView = findViewById(R.id.lib_price_v_choice);
        storeLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_store);
        storeNameText = (TextView) findViewById(R.id.lib_price_tv_choice_store_name);
        plateStartLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_plate_time_start);
        plateStartText = (TextView) findViewById(R.id.lib_price_tv_choice_plate_time_start);
        plateEndLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_plate_time_end);
        plateEndText = (TextView) findViewById(R.id.lib_price_tv_choice_plate_time_end);
        dealedStartLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_dealed_time_start);
        dealedStartText = (TextView) findViewById(R.id.lib_price_tv_choice_dealed_time_start);
        dealedEndLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_dealed_time_end);
        dealedEndText = (TextView) findViewById(R.id.lib_price_tv_choice_dealed_time_end);

        mileLayout = (RelativeLayout) findViewById(R.id.lib_price_ll_choice_mile);
        mileEdit = (EditText) findViewById(R.id.lib_price_et_choice_mile);
        // Mileage accepts numeric decimal input only, and MaxNumDecimalInputFilter is given 99, 2
        // and the mileage error prompt as its limits and message.
        mileEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mileEdit.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 99d,
                2, getResources().getString(R.string.pricelib_mile_error_prompt))});

        colorSoldLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_color_saled);
        colorSoldText = (TextView) findViewById(R.id.lib_price_tv_choice_color_name_saled);
        cityLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_city);
        cityText = (TextView) findViewById(R.id.lib_price_tv_choice_city_name);
        colorLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_color);
        colorText = (TextView) findViewById(R.id.lib_price_tv_choice_color_name);
        statusLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_status);
        statusText = (TextView) findViewById(R.id.lib_price_tv_choice_status_name);
        sellTimeLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_sell_time);
        sellTimeText = (TextView) findViewById(R.id.lib_price_tv_choice_sell_time);
        fapiaoLayout = (LinearLayout) findViewById(R.id.lib_price_rl_choice_fapiao);
        fapiaoText = (TextView) findViewById(R.id.lib_price_tv_choice_fapiao);

        modelLabel = (TextView) findViewById(R.id.lib_price_tv_model_label);
        modelsRecycler = (RecyclerView) findViewById(R.id.lib_price_rv_choice);
        modelsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the model list, so the list does not run its own
        // nested scroll.
        modelsRecycler.setNestedScrollingEnabled(false);
        // The adapter receives the bean's single mModelCode when it is constructed, before any
        // match results arrive.
        modelsAdapter = new ModelsAdapter(this, choiceParams.mModelCode);
        modelsRecycler.setAdapter(modelsAdapter);

        displayLayout = (LinearLayout) findViewById(R.id.lib_price_ll_display);
        yesButton = (TextView) findViewById(R.id.lib_price_choice_yes);
    }

    private void bindClickListeners() {
        // Every row gets a listener built by Zeus.newEventDelegate around this activity; onClick
        // then tells the rows apart by view id.
        storeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        plateStartLayout.setOnClickListener(Zeus.newEventDelegate(this));
        plateEndLayout.setOnClickListener(Zeus.newEventDelegate(this));
        dealedStartLayout.setOnClickListener(Zeus.newEventDelegate(this));
        dealedEndLayout.setOnClickListener(Zeus.newEventDelegate(this));
        cityLayout.setOnClickListener(Zeus.newEventDelegate(this));
        colorLayout.setOnClickListener(Zeus.newEventDelegate(this));
        colorSoldLayout.setOnClickListener(Zeus.newEventDelegate(this));
        statusLayout.setOnClickListener(Zeus.newEventDelegate(this));
        sellTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        fapiaoLayout.setOnClickListener(Zeus.newEventDelegate(this));
        displayLayout.setOnClickListener(Zeus.newEventDelegate(this));
        yesButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * 根据 choiceType 来动态显示不同的控件
     */
    private void applyChoiceType() {
        // A null extra is turned into an empty string because a Java switch on a null String
        // throws NullPointerException.
        choiceType = getIntent().getStringExtra(KEY_CHOICE_TYPE);
        if (choiceType == null) {
            choiceType = "";
        }
        // Each case hides the rows that do not apply to that source and fills only the select
        // lists it needs; rows the code does not touch keep the visibility set in the layout.
        switch (choiceType) {
            case KEY_TYPE_PLATE_SELLING://牌照在售
                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                break;
            case KEY_TYPE_PLATE_SELLED://牌照已售／预定
                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                loadSellTimeItems();
                break;
            // Purchase-sold mode swaps the normal color row for the sold-color row and shows the
            // deal-date rows; both color rows open the same color picker in onClick.
            case KEY_TYPE_PURCHARSE_PLATE_SELLED:// 集采已售
                colorSoldLayout.setVisibility(View.VISIBLE);
                colorLayout.setVisibility(View.GONE);

                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);

                dealedStartLayout.setVisibility(View.VISIBLE);
                dealedEndLayout.setVisibility(View.VISIBLE);
                break;
            case KEY_TYPE_MY_STORE://仓库
                cityLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                loadStatusItems();
                break;
            case KEY_TYPE_MY_STORE_CHE_NIU:
                storeLayout.setVisibility(View.GONE);
                cityLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                loadStatusItems();
                break;
            case KEY_TYPE_4S:
                plateStartLayout.setVisibility(View.GONE);
                plateEndLayout.setVisibility(View.GONE);
                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                break;
            case KEY_TYPE_CHE_168:
                plateStartLayout.setVisibility(View.GONE);
                plateEndLayout.setVisibility(View.GONE);
                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                break;
            // Owner mode keeps the invoice row and fills its three choices; the city row stays
            // visible.
            case KEY_TYPE_OWNER:
                plateStartLayout.setVisibility(View.GONE);
                plateEndLayout.setVisibility(View.GONE);
                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);

                loadFapiaoItems();
                break;
            //list页面进入
            default:
                mTitle.setText("搜索条件");
                brandText.setVisibility(View.VISIBLE);
                choiceView.setVisibility(View.VISIBLE);
                brandText.setText(choiceParams.mModelName);

                storeLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                sellTimeLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                mileLayout.setVisibility(View.VISIBLE);
                mileEdit.setText(choiceParams.mMile);
                modelLabel.setVisibility(View.VISIBLE);
                modelsRecycler.setVisibility(View.VISIBLE);

                presenter.getMatchModel(choiceParams);
                break;
        }
    }

    //表单填充
    private void fillParams() {
        // Stored months use the year-dash-two-digit-month form that onEvent writes;
        // getBackSlashTimeYM converts each one for display.
        storeNameText.setText(choiceParams.mStoreName);
        plateStartText.setText(choiceParams.getBackSlashTimeYM(choiceParams.mStrRegisterStart));
        plateEndText.setText(choiceParams.getBackSlashTimeYM(choiceParams.mStrRegisterEnd));
        dealedStartText.setText(choiceParams.getBackSlashTimeYM(choiceParams.mSolenTimeBegin));
        dealedEndText.setText(choiceParams.getBackSlashTimeYM(choiceParams.mSolenTimeEnd));
        mileEdit.setText(TextUtils.isEmpty(choiceParams.mMile) ? "" : choiceParams.mMile);
        // The city row falls back in two steps: city name if a city code is set, otherwise
        // province name if a province code is set, otherwise "全国". For example, a province code
        // with an empty city code shows mProvinceName.
        cityText.setText(TextUtils.isEmpty(choiceParams.mCityCode) ? (TextUtils.isEmpty(choiceParams.mProvinceCode)
                ? "全国" : choiceParams.mProvinceName) : choiceParams.mCityName);
        // Both color rows show the same mColorName, so whichever one is visible shows the current
        // color; an empty name shows "不限".
        colorText.setText(TextUtils.isEmpty(choiceParams.mColorName) ? "不限" : choiceParams.mColorName);
        colorSoldText.setText(TextUtils.isEmpty(choiceParams.mColorName) ? "不限" : choiceParams.mColorName);
        statusText.setText(TextUtils.isEmpty(choiceParams.mStatusName) ? "不限" : choiceParams.mStatusName);
        sellTimeText.setText(TextUtils.isEmpty(choiceParams.mSelledTimeName) ? "不限" : choiceParams.mSelledTimeName);
        fapiaoText.setText(TextUtils.isEmpty(choiceParams.mFaPiaoName) ? "不限" : choiceParams.mFaPiaoName);
    }

    private void loadStatusItems() {
        statusItems.clear();
        for (int i = 0; i < statusNames.length; i++) {
            statusItems.add(new SelectItem(statusNames[i], statusCodes[i]));
        }
    }

    private void loadSellTimeItems() {
        sellTimeItems.clear();
        for (int i = 0; i < sellTimeNames.length; i++) {
            sellTimeItems.add(new SelectItem(sellTimeNames[i], sellTimeCodes[i]));
        }
    }

    private void loadFapiaoItems() {
        fapiaoItems.clear();
        for (int i = 0; i < fapiaoNames.length; i++) {
            fapiaoItems.add(new SelectItem(fapiaoNames[i], fapiaoCodes[i]));
        }
    }

    /**
     * The window is created once and reused; every call resets its title, key id, items and
     * preselected code, so a later open cannot show the previous list. The key id comes back in
     * selectWindowComfirm to route the result.
     */
    private void showSelectWindow(int keyId, List<SelectItem> items, String title) {
        if (selectWindow == null) {
            selectWindow = new PriceLibSelectWindow(this);
            selectWindow.setComfirmListener(this);
        }
        selectWindow.setTitle(title);
        selectWindow.setSelectKeyId(keyId);
        // setCanCancel(false) is applied on every open, not only when the window is first built.
        selectWindow.setCanCancel(false);
        selectWindow.setData(items);
        selectWindow.setSelectedCode(selectedCodes.get(keyId));
        selectWindow.notifyDataSetChanged();

        //窗口 token 失效时忽略，防止崩溃
        try {
            selectWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
        }
    }

    @Override//生命周期监听 事件总线有用到
    public void onStart() {
        // Registering in onStart and unregistering in onStop means month events only reach this
        // activity while it is started; an event posted while it is stopped is not delivered here.
        EventBus.getDefault().register(this);//注册
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus calls this method by its onEvent name and event parameter type. One handler serves
     * all four month dialogs, and event.mType selects which row and which bean field receive the
     * value.
     */
    public void onEvent(PriceLibTimeRefreshEvent event) {//监听时间滚轮
        // The month is shifted by one and padded to two digits: mMonth 2 gives month 3 and the
        // string "<year>-03", while mMonth 10 gives "<year>-11".
        int month = event.mMonth + 1;
        String timeStr = event.mYear + "-" + (month < 10 ? "0" + month : month);
        // TimeType start and end write the plate-date fields, and solen_start and solen_end write
        // the deal-date fields; any other type changes nothing.
        if (event.mType.ordinal() == PriceLibCalendarDialog.TimeType.start.ordinal()) {
            plateStartText.setText(choiceParams.getBackSlashTimeYM(timeStr));
            choiceParams.mStrRegisterStart = timeStr;
        } else if (event.mType.ordinal() == PriceLibCalendarDialog.TimeType.end.ordinal()) {
            plateEndText.setText(choiceParams.getBackSlashTimeYM(timeStr));
            choiceParams.mStrRegisterEnd = timeStr;
        } else if (event.mType.ordinal() == PriceLibCalendarDialog.TimeType.solen_start.ordinal()) {
            dealedStartText.setText(choiceParams.getBackSlashTimeYM(timeStr));
            choiceParams.mSolenTimeBegin = timeStr;
        } else if (event.mType.ordinal() == PriceLibCalendarDialog.TimeType.solen_end.ordinal()) {
            dealedEndText.setText(choiceParams.getBackSlashTimeYM(timeStr));
            choiceParams.mSolenTimeEnd = timeStr;
        }
    }

    @Override//滚轮确认
    public void selectWindowComfirm(int keyId, String mStatusCode, String mStatusName) {
        if (keyId == R.id.lib_price_rl_choice_status) {
            statusText.setText(mStatusName);
            choiceParams.mStatusCode = mStatusCode;
            choiceParams.mStatusName = mStatusName;
        } else if (keyId == R.id.lib_price_rl_choice_sell_time) {
            sellTimeText.setText(mStatusName);
            choiceParams.mSelledTimeCode = mStatusCode;
            choiceParams.mSelledTimeName = mStatusName;
        } else if (keyId == R.id.lib_price_rl_choice_fapiao) {
            fapiaoText.setText(mStatusName);
            choiceParams.mFaPiaoCode = mStatusCode;
            choiceParams.mFaPiaoName = mStatusName;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; after that the view id picks the action.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lib_price_rl_choice_store) {//选择门店
            Intent intent = new Intent(this, StoreSelectActivity.class);
            intent.putExtra(BaseLibConstant.CITY_SHOP_ENTERTYPE, StoreSelectActivity.ENTER_SPECIAL);
            // Request codes 4 for store, 1 for city and 3 for color must match the cases in
            // onActivityResult.
            startActivityForResult(intent, 4);
        } else if (id == R.id.lib_price_rl_choice_plate_time_start) {//上牌时间弹出滚轮
            // A new month dialog is built on each tap. It receives the other end of the range,
            // flagged true here and false in the end-date branches, and after it is shown its
            // limits are set from twenty years ago to now and its shown month from the current
            // start value.
            plateStartDialog = new PriceLibCalendarDialog(this, PriceLibCalendarDialog.TimeType.start);
            plateStartDialog.setHadSelectedTime(choiceParams.mStrRegisterEnd, true);
            plateStartDialog.toShow();
            Calendar cur = Calendar.getInstance();
            Calendar min = Calendar.getInstance();
            min.add(Calendar.YEAR, -20);
            plateStartDialog.setMaxTime(cur.getTimeInMillis());
            plateStartDialog.setMinTime(min.getTimeInMillis());
            plateStartDialog.setShowTime(choiceParams.mStrRegisterStart);
        } else if (id == R.id.lib_price_rl_choice_plate_time_end) {
            plateEndDialog = new PriceLibCalendarDialog(this, PriceLibCalendarDialog.TimeType.end);
            plateEndDialog.setHadSelectedTime(choiceParams.mStrRegisterStart, false);
            plateEndDialog.toShow();
            Calendar cur = Calendar.getInstance();
            Calendar min = Calendar.getInstance();
            min.add(Calendar.YEAR, -20);
            // The current time is read through new Date here, which gives the same instant as the
            // Calendar used in the other three branches.
            plateEndDialog.setMaxTime(new Date().getTime());
            plateEndDialog.setMinTime(min.getTimeInMillis());
            plateEndDialog.setShowTime(choiceParams.mStrRegisterEnd);
        } else if (id == R.id.lib_price_rl_choice_dealed_time_start) {
            dealedStartDialog = new PriceLibCalendarDialog(this, PriceLibCalendarDialog.TimeType.solen_start);
            dealedStartDialog.setHadSelectedTime(choiceParams.mSolenTimeEnd, true);
            dealedStartDialog.toShow();
            Calendar cur = Calendar.getInstance();
            Calendar min = Calendar.getInstance();
            min.add(Calendar.YEAR, -20);
            dealedStartDialog.setMaxTime(cur.getTimeInMillis());
            dealedStartDialog.setMinTime(min.getTimeInMillis());
            dealedStartDialog.setShowTime(choiceParams.mSolenTimeBegin);
        } else if (id == R.id.lib_price_rl_choice_dealed_time_end) {
            dealedEndDialog = new PriceLibCalendarDialog(this, PriceLibCalendarDialog.TimeType.solen_end);
            dealedEndDialog.setHadSelectedTime(choiceParams.mSolenTimeBegin, false);
            dealedEndDialog.toShow();
            Calendar cur = Calendar.getInstance();
            Calendar min = Calendar.getInstance();
            min.add(Calendar.YEAR, -20);
            dealedEndDialog.setMaxTime(cur.getTimeInMillis());
            dealedEndDialog.setMinTime(min.getTimeInMillis());
            dealedEndDialog.setShowTime(choiceParams.mSolenTimeEnd);
        } else if (id == R.id.lib_price_rl_choice_city) {//地区选择
            Intent intent = new Intent(this, CarOrCustomerLoacationActivity.class);
            intent.putExtra(BaseLibConstant.CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE, 2);
            startActivityForResult(intent, 1);
        } else if (id == R.id.lib_price_rl_choice_color || id == R.id.lib_price_rl_choice_color_saled) {//车身颜色
            Intent intent = new Intent(this, ColorStatusActivity.class);
            intent.putExtra("activity_enter_type", "ENTER_TYPE_PRICE_COLOR");
            intent.putExtra("dict_code", choiceParams.mColorCode);
            startActivityForResult(intent, 3);
        } else if (id == R.id.lib_price_rl_choice_status) {//车辆状态
            // The current code is saved under this row id before opening so showSelectWindow can
            // preselect it; the same pattern is used for sell time and invoice.
            selectedCodes.put(id, choiceParams.mStatusCode);
            showSelectWindow(id, statusItems, "车辆状态");
        } else if (id == R.id.lib_price_rl_choice_sell_time) {//出售时段
            selectedCodes.put(id, choiceParams.mSelledTimeCode);
            showSelectWindow(id, sellTimeItems, "出售时段");
        } else if (id == R.id.lib_price_rl_choice_fapiao) {//有无发票
            selectedCodes.put(id, choiceParams.mFaPiaoCode);
            showSelectWindow(id, fapiaoItems, "有无发票");
        } else if (id == R.id.lib_price_choice_yes) {
            Intent intent = new Intent();
            // isShown is true only when the list and all its ancestors are visible, which in
            // practice means default list mode; otherwise mModelCodes keeps the value it came in
            // with.
            if (modelsRecycler.isShown()) {//车型选择
                choiceParams.mModelCodes = getModelCodesStr();
            }
            // The mileage always replaces mMile, after being passed through
            // PriceLibStringUtils.getLegalStr.
            choiceParams.mMile = PriceLibStringUtils.getLegalStr(mileEdit.getText().toString());//里程
            // The same bean that arrived, with every edit made on this screen, goes back under the
            // key it arrived under.
            intent.putExtra("key_choice_params_bean", choiceParams);//带进去的数据 cp出去
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.lib_price_ll_display) {//追加车型
            // The add-models row hides itself and hands the full modelMatches list to the adapter;
            // onSuccess shows this row only when some matches were not already checked.
            displayLayout.setVisibility(View.GONE);
            modelsAdapter.addItems(modelMatches);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. For RESULT_OK, data is read without a null
        // check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //城市
                    String provinceCode = data.getStringExtra("province_code");
                    String provinceName = data.getStringExtra("province_name");
                    String cityCode = data.getStringExtra("city_code");
                    String cityName = data.getStringExtra("city_name");
                    choiceParams.mCityName = cityName;
                    choiceParams.mCityCode = cityCode;
                    choiceParams.mProvinceCode = provinceCode;
                    choiceParams.mProvinceName = provinceName;
                    // Unlike fillParams, an empty city code here shows the province name with no
                    // "全国" fallback.
                    cityText.setText(TextUtils.isEmpty(choiceParams.mCityCode)
                            ? choiceParams.mProvinceName : choiceParams.mCityName);
                    break;
                case 3:
                    //颜色
                    choiceParams.mColorCode = data.getStringExtra("dict_code");
                    choiceParams.mColorName = data.getStringExtra("dict_name");
                    colorText.setText(choiceParams.mColorName);
                    colorSoldText.setText(choiceParams.mColorName);
                    break;
                case 4:
                    // The store screen returns the shop name and its id, which become mStoreName
                    // and mStoreCode.
                    String mCurrentShopName = data.getStringExtra("store_name");//门店
                    storeNameText.setText(mCurrentShopName);
                    choiceParams.mStoreCode = data.getStringExtra("store_id");
                    choiceParams.mStoreName = mCurrentShopName;
                    break;
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // IModels callback that dismisses the loading dialog created in initViews.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoadingDialog() {
        // IModels callback that shows the loading dialog created in initViews.
        loadingDialog.show();
    }

    @Override
    public void onSuccess(List<ModelMatch> matches) {
        // The list is cleared first so a repeated lookup replaces the earlier results instead of
        // adding to them.
        modelMatches.clear();
        int matchSize = matches.size();

        //根据已选择车型的code来标识匹配出来的车型被选中
        List<ModelMatch> selectedModelMatches = new ArrayList<>();//勾选的车型
        for (ModelMatch match : matches) {//遍历匹配到的车型
            if (choiceParams.getSelectedModelCodes().contains(match.getCode())) {//如果已选车型的code里有
                match.setSelected(true);//选中
            }
            if (match.isCheck()) {
                selectedModelMatches.add(match);//勾选的放进列表
            }
        }

        if (selectedModelMatches.size() == matchSize) {
            displayLayout.setVisibility(View.GONE);
            modelMatches.addAll(selectedModelMatches);
        } else {
            displayLayout.setVisibility(View.VISIBLE);
            modelMatches.addAll(matches);
        }

        // At first the adapter holds only the checked matches; the rest are added when the
        // add-models row is tapped.
        modelsAdapter.addItems(selectedModelMatches);//已选车型的适配器绑定
    }

    @Override
    public void onFailed() {
        modelMatches.clear();
        displayLayout.setVisibility(View.GONE);
        ModelMatch match = new ModelMatch();
        match.setSelected(true);
        match.setCode(choiceParams.mModelCode);
        match.setName(choiceParams.mModelName);
        modelMatches.add(match);
        modelsAdapter.addItems(modelMatches);
    }

    /**
     * Joins the codes of the matches marked selected in modelMatches, separated by ";". For
     * example, selected codes A and B give "A;B", and no selected match gives an empty string. It
     * reads isSelected, not the isCheck flag used in onSuccess.
     */
    public String getModelCodesStr() {
        StringBuilder modelStrBuilder = new StringBuilder();
        for (ModelMatch match : modelMatches) {
            if (match.isSelected()) {
                modelStrBuilder.append(match.getCode());
                modelStrBuilder.append(";");
            }
        }
        if (modelStrBuilder.length() > 0) {
            // Drops the trailing ";" left by the loop; the length check keeps an empty builder
            // from being cut to a negative length.
            modelStrBuilder.setLength(modelStrBuilder.length() - 1);
        }
        return modelStrBuilder.toString();
    }
}
