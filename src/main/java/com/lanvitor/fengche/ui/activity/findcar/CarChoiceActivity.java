/*
 * Runs a filter screen for car lists. It loads a CarSearch from an in-memory cache entry chosen by
 * list type, lets the user change price, mileage, body, emission, gearbox, level, wholesale,
 * colour, plate-year, store, appraiser, shelf and flip-state filters, and saves the edited
 * CarSearch back under the same key on confirm. Every change writes into the shared carSearch
 * field and calls searchCarCount, which asks the ERP search API or the union API for the matching
 * total and shows it on the confirm button. Grid selections reach the two onEvent handlers through
 * EventBus, which is registered only between onStart and onStop. Pickers, the year popup, the
 * store selector and the date picker report back through listeners. Intent extras, listType and
 * permissions read in onCreate decide which rows are shown.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.adapter.order.MultipleSelectedGridAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.flipcar.FlipCarApi;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.crm.businesswidget.CustomerAssessPicker;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.findcar.RNShopData;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ArbitraryRoundCornerColorView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerWindow;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.util.DatePickerUtils;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class CarChoiceActivity extends BaseActivity implements DatePickerDialog.OnDateSelectedListener {

    //intent key
    public static final String EXTRA_TYPE_CHOICE_FROM = "CarChoiceActivity.EXTRA_TYPE_CHOICE_FROM";
    /**
     * When true, initFromIntent hides the wholesale-market block whatever the list type is.
     */
    public static final String EXTRA_TYPE_HIDE_FILTER_WHOLE = "CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE";

    //选择归属门店请求码
    public static final int REQ_CODE_PICK_BELONG_STORE = 0xee;

    /**
     * Intent key. A true value skips initAssessPicker and hides the appraisal row and its divider,
     * so assessPicker stays null.
     */
    public static final String NO_APPRAISAL = "has_appraisal";

    //页面内元素
    @BindView(R.id.emission_grid)
    CommonGridView emissionGrid;
    @BindView(R.id.price_grid)
    CommonGridView priceGrid;
    @BindView(R.id.model_grid)
    CommonGridView modelGrid;
    @BindView(R.id.gearbox_grid)
    CommonGridView gearboxGrid;
    @BindView(R.id.mile_grid)
    CommonGridView mileGrid;
    @BindView(R.id.color_layout)
    FlowLayout colorLayout;
    @BindView(R.id.register_text)
    TextView registerText;
    @BindView(R.id.color_text)
    TextView colorText;
    @BindView(R.id.register_layout)
    RelativeLayout registerLayout;
    @BindView(R.id.price_big_layout)
    LinearLayout priceBigLayout;
    @BindView(R.id.price_big)
    EditText priceBig;
    @BindView(R.id.price_litter)
    EditText priceLitter;
    @BindView(R.id.price_litter_layout)
    LinearLayout priceLitterLayout;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.appraisal_layout)
    RelativeLayout mAppraisalLayout;
    @BindView(R.id.appraisal_line)
    View mAppraisalLine;
    @BindView(R.id.appraisal_text)
    TextView appraisalText;
    @BindView(R.id.is_onstore_layout)
    RelativeLayout isOnstoreLayout;
    @BindView(R.id.flip_new_car_layout)
    RelativeLayout flipNewCarLayout;
    @BindView(R.id.flip_new_car_text)
    TextView mFlipNewCarText;
    @BindView(R.id.flip_new_car_line)
    View flipNewCarLine;
    @BindView(R.id.flip_car_layout)
    RelativeLayout flipCarLayout;
    @BindView(R.id.flip_car_text)
    TextView mFlipCarText;
    @BindView(R.id.flip_car_line)
    View flipCarLine;
    @BindView(R.id.is_onstore_text)
    TextView isOnstoreText;
    @BindView(R.id.is_onstore_line)
    View mIsOnStorelLine;
    @BindView(R.id.rl_shopname)
    RelativeLayout rlShopName;
    @BindView(R.id.shopname_text)
    TextView shopNameText;
    @BindView(R.id.tv_purchase_create_start_time)
    TextView mTvPurchaseCreateStartTime;
    @BindView(R.id.tv_purchase_create_end_time)
    TextView mTvPurchaseCreateEndTime;
    @BindView(R.id.ll_purchase_create_time)
    LinearLayout mLlPurchaseCreateTime;
    @BindView(R.id.ll_purchase_create_time_root)
    LinearLayout mLlPurchaseCreateTimeRoot;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.level_grid)
    CommonGridView levelGrid;
    @BindView(R.id.filter_whole)
    LinearLayout filter_whole;
    @BindView(R.id.wholemarekt_grid)
    CommonGridView whole_grid;
    /**
     * Built once in initRegisterPopup. toSelectResiterTime shows it, and its own two buttons or a
     * touch outside it dismiss it.
     */
    private PopupWindow registerPopup;
    /**
     * 评估师选择相关
     */
    private CustomerAssessPicker assessPicker;

    /**
     * Bound to the ERP Retrofit instance and used by requestCarCount.
     */
    private AppCarApi appCarApi;

    /**
     * Bound to the order Retrofit instance and only used by getIsConsignmentShop to decide whether
     * the flip rows appear.
     */
    private FlipCarApi flipCarApi;

    //色条控制
    @BindColor(R.color.base_fc_c1)
    int orange;
    /**
     * Black is restored as the text colour of the 不限 colour item when a swatch replaces it. Orange
     * marks the current colour choice, and grey is the resting border of the white swatch.
     */
    @BindColor(R.color.base_fc_c3)
    int black;
    @BindColor(R.color.base_fc_c6)
    int grey;

    /**
     * One adapter per filter grid. The price adapter is also set to the -1 code whenever the typed
     * price range is the active choice.
     */
    private GridAdapter priceAdapter;
    private GridAdapter mileAdapter;
    private GridAdapter gearboxAdapter;
    private GridAdapter emissionAdapter;
    private GridAdapter levelAdapter;
    private MultipleSelectedGridAdapter bodyModelAdapter;
    private GridAdapter wholesaleAdapter;   //批发市场支持

    /**
     * Position of the colour item just clicked. The click handlers set it before setSelectedColor
     * copies it into selectedColorIndex.
     */
    private int colorIndex;
    /**
     * Position of the highlighted colour item, where 0 is the 不限 text item. It is always kept in
     * step with selectedColorView.
     */
    private int selectedColorIndex;
    /**
     * Position of the swatch whose rgb is exactly "#ffffff", or -1 when there is none. That swatch
     * stays selected with a grey border while it is not chosen, so code that deselects it must
     * restore that look instead.
     */
    private int whiteColorIndex = -1;
    /**
     * A TextView while the index is 0 and an ArbitraryRoundCornerColorView otherwise. The casts in
     * the click handlers and in resetCodes rely on this.
     */
    private View selectedColorView;

    /**
     * Compared against "zaishou", "yiyuding", "assess" and "follow". It also serves as the cache
     * key, with an empty value mapped to "quanguo".
     */
    private String listType = ""; //列表类型

    /**
     * Created on the first tap of the evaluation-date row.
     */
    private DatePickerUtils datePickerUtils;

    /**
     * Created only for the zaishou and yiyuding lists.
     */
    private PickerWindow isUpshelfPicker;
    /**
     * Parallel to upshelfCodes: the option at index i sends the code at the same index. Index 0
     * sends an empty code, which clears the filter.
     */
    private String[] upshelfOptions = new String[]{"不限", "已上架", "未上架"};
    private String[] upshelfCodes = new String[]{"", "1", "0"};
    /**
     * Current shelf code. It is kept in step with carSearch.isUpshelf and used to preselect the
     * picker row.
     */
    private String upshelfCode = "";

    /**
     * Both flip pickers are created only for the zaishou list.
     */
    private PickerWindow flipCarPicker;
    private PickerWindow flipNewCarPicker;
    /**
     * Shared by both flip pickers and parallel to flipCodes, with the same rule that index 0 sends
     * an empty code.
     */
    private String[] flipOptions = new String[]{"不限", "已设置", "待设置"};
    private String[] flipCodes = new String[]{"", "1", "0"};
    /**
     * Current flip codes, kept in step with carSearch.tanGeCheNewState and
     * carSearch.tanGeCheState.
     */
    private String flipNewCarState = "";
    private String flipCarState = "";

    /**
     * Both pickers index into arrays from buildYearOptions, so picker value i stands for the year
     * 2000 + i.
     */
    private NumberPicker startYearPicker;
    private NumberPicker endYearPicker;
    private String[] startYears;
    private String[] endYears;

    /**
     * Arguments for the store selector. They are built from carSearch on first use and then
     * replaced by each selector result, so the selector reopens on the last choice.
     */
    private Map<String, Object> routeParams;

    /**
     * Initial store for the selector, built once from the login user by ensureShopData.
     */
    private RNShopData shopData;

    /**
     * Set from EXTRA_TYPE_CHOICE_FROM. It switches the cache key and the count API to the union
     * ones and turns off trackingEnabled.
     */
    private boolean fromChoice = false;
    /**
     * Label of the store row. initFromIntent, resetCodes and onActivityResult set it.
     */
    private String shopName = "";

    /**
     * Filter state shared by every handler. It is loaded from and saved to the memory cache as
     * JSON under getCacheKey().
     */
    private CarSearch carSearch;

    /**
     * True only when carSearch.status is not "follow" and the screen was not opened with
     * EXTRA_TYPE_CHOICE_FROM. It gates the addBury calls in the colour, body-type and grid
     * handlers.
     */
    private boolean trackingEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_car_choice);
        // Views must be bound before the adapters are attached and before any init step touches
        // them.
        ButterKnife.bind(this);

        // Each ChoiceType given here is one of the values the onEvent handlers compare by ordinal
        // to route a selection to its carSearch field.
        priceAdapter = new GridAdapter(this, GridAdapter.ChoiceType.price);
        mileAdapter = new GridAdapter(this, GridAdapter.ChoiceType.mile);
        gearboxAdapter = new GridAdapter(this, GridAdapter.ChoiceType.gearBox);
        emissionAdapter = new GridAdapter(this, GridAdapter.ChoiceType.emission);
        bodyModelAdapter = new MultipleSelectedGridAdapter(this, MultipleSelectedGridAdapter.ChoiceType.body_model);
        levelAdapter = new GridAdapter(this, GridAdapter.ChoiceType.level);
        wholesaleAdapter = new GridAdapter(this, GridAdapter.ChoiceType.wholesale_status);

        priceGrid.setAdapter(priceAdapter);
        modelGrid.setAdapter(bodyModelAdapter);
        emissionGrid.setAdapter(emissionAdapter);
        mileGrid.setAdapter(mileAdapter);
        gearboxGrid.setAdapter(gearboxAdapter);
        levelGrid.setAdapter(levelAdapter);
        whole_grid.setAdapter(wholesaleAdapter);


        // 初始化接口并读取参数
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        flipCarApi = RetrofitFactory.getOrderInstance().create(FlipCarApi.class);
        // Must run first. It sets fromChoice and listType, which getCacheKey needs, and loads
        // carSearch, which every later step reads. The year popup must then be built before
        // loadDictData, because restoreFilters sets the year pickers.
        initFromIntent(getIntent());
        // 上牌年份选择
        initRegisterPopup();
        // 加载字典
        loadDictData();
        // 评估师选择
        if (!getIntent().getBooleanExtra(NO_APPRAISAL, false)) {
            // Skipped when NO_APPRAISAL is true, which leaves assessPicker null.
            initAssessPicker();
        } else {
            mAppraisalLayout.setVisibility(View.GONE);
            mAppraisalLine.setVisibility(View.GONE);
        }
        // 是否上架选择
        if (TextUtils.equals(listType, "zaishou") || TextUtils.equals(listType, "yiyuding")) {
            // The shelf filter appears only on the zaishou and yiyuding lists. There upshelfCode
            // is seeded from the cache before the label and picker are set up.
            isOnstoreLayout.setVisibility(View.VISIBLE);
            mIsOnStorelLine.setVisibility(View.VISIBLE);
            // carSearch.isUpshelf can be null when the cached JSON lacks it. refreshIsUpshelfText
            // then matches no code and leaves the label as it is.
            upshelfCode = carSearch.isUpshelf;
            refreshIsUpshelfText();
            initIsUpshelfPicker();
        } else {
            isOnstoreLayout.setVisibility(View.GONE);
            mIsOnStorelLine.setVisibility(View.GONE);
        }
        if (TextUtils.equals(listType, "zaishou")) {
            // Once getIsConsignmentShop answers, it shows or hides the flip rows. Until then they
            // keep their layout visibility.
            getIsConsignmentShop();
            flipNewCarState = carSearch.tanGeCheNewState;
            flipCarState = carSearch.tanGeCheState;
            refreshFlipNewCarText();
            refreshFlipCarText();
            initFlipNewCarPicker();
            initFlipCarPicker();
        } else {
            // Other lists hide both flip rows and never create the flip pickers, so the rows
            // cannot be tapped.
            flipNewCarLayout.setVisibility(View.GONE);
            flipNewCarLine.setVisibility(View.GONE);
            flipCarLayout.setVisibility(View.GONE);
            flipCarLine.setVisibility(View.GONE);
        }

        // 级别选择
        if (TextUtils.equals(listType, "assess")) {
            //展示
            llLevel.setVisibility(View.VISIBLE);
            mLlPurchaseCreateTimeRoot.setVisibility(View.VISIBLE);
            // Both dates are restored only when a begin date was saved. Otherwise the placeholder
            // texts stay.
            if (!TextUtils.isEmpty(carSearch.evalCreateTimeBegin)) {
                mTvPurchaseCreateStartTime.setText(carSearch.evalCreateTimeBegin);
                mTvPurchaseCreateEndTime.setText(carSearch.evalCreateTimeEnd);
            }
        } else {
            llLevel.setVisibility(View.GONE);
            mLlPurchaseCreateTimeRoot.setVisibility(View.GONE);
        }
    }

    private void initFromIntent(Intent intent) {
        // fromChoice is read before getCacheKey is called below, because it decides between the
        // union key and the list-type key.
        fromChoice = intent.getBooleanExtra(EXTRA_TYPE_CHOICE_FROM, false);
        boolean isHideWhole = intent.getBooleanExtra(EXTRA_TYPE_HIDE_FILTER_WHOLE, false);
        listType = intent.getStringExtra("list_type");
        //从缓存恢复筛选条件
        carSearch = SingleInstanceUtils.getGsonInstance().fromJson(
                CacheDataUtil.getMemoryData(getCacheKey(), "{}"), CarSearch.class);
        //评估、跟进列表不显示批发市场条件
        if(!TextUtils.isEmpty(listType) && (TextUtils.equals(listType,"assess")||TextUtils.equals(listType, "follow")) || isHideWhole) {
            // Hidden for the assess and follow lists or when the caller asks. && binds tighter
            // than ||, so a true isHideWhole hides the block on its own.
            filter_whole.setVisibility(View.GONE);
        }else {
            filter_whole.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.equals(carSearch.status, "follow") && !fromChoice) {
            trackingEnabled = true;
        } else {
            trackingEnabled = false;
        }
        //appraiser
        if (FengCheAppLike.hasPermission("APPRAISE-VIEW-APPRAISER-GROUP")
                && TextUtils.equals(listType, "assess")) {
            // Appraiser-group users on the assess list see the saved store name, or the login
            // store name when none was saved. carSearch.store is not touched on this path.
            rlShopName.setVisibility(View.VISIBLE);
            shopName = TextUtils.isEmpty(carSearch.storeName)?
                    AccountInfoManager.getLoginInfoWithExitAction().getStoreName():carSearch.storeName;
            shopNameText.setText(shopName);
        } else if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {//选门店
            rlShopName.setVisibility(View.VISIBLE);
            shopName = TextUtils.isEmpty(carSearch.storeName)?
                    "不限门店" : carSearch.storeName;
            shopNameText.setText(shopName);
            // A store counts as saved only when both its code and its name are present. Otherwise
            // the login store code is written into carSearch.store, so the first count request
            // already filters by the user's own store.
            if (!TextUtils.isEmpty(carSearch.store) &&
                    !TextUtils.isEmpty(carSearch.storeName)) {
                shopName = carSearch.storeName;
                shopNameText.setText(shopName);
            } else {
                shopName = AccountInfoManager.getLoginInfoWithExitAction().getStoreName();
                carSearch.store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
                shopNameText.setText(shopName);
            }
        } else {
            // Without either permission the store row is hidden and carSearch.store keeps its
            // cached value. resetCodes also leaves it alone because the row is not visible.
            rlShopName.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String getCacheKey() {
        // A union choice uses the fixed key "UnionCarSourceActivity.SEARCH_CAR_TYPE". Other lists
        // key on listType, for example "zaishou", and an empty type falls back to "quanguo".
        if (fromChoice) {
            return "UnionCarSourceActivity.SEARCH_CAR_TYPE";
        } else {
            String key = listType;
            if (TextUtils.isEmpty(key)) {
                key = "quanguo";
            }
            return key;
        }
    }

    /**
     * 评估师相关初始化
     */
    private void initAssessPicker() {
        // The list handed to the picker starts with two fixed entries. The first has an empty
        // login name, which clears the filter, and the second has "no_attac" for cars with no
        // appraiser.
        List<ShopStaff> assessors = new ArrayList<>();
        ShopStaff left = new ShopStaff();
        left.setNickName("不限");
        left.setLoginName("");

        ShopStaff right = new ShopStaff();
        right.setNickName("无评估归属");
        right.setLoginName("no_attac");

        assessors.add(left);
        assessors.add(right);

        assessPicker = new CustomerAssessPicker(CarChoiceActivity.this, assessors);
        assessPicker.setOnItemPickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String label, int num) {

                assessPicker.dismiss();
                // Only choices other than the first record the addBury key, and this happens even
                // when trackingEnabled is false.
                if (num != 0) FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_APPRAISER");

                // The assess list filters by appraiser id and other lists by login name. Both are
                // looked up in the picker by the tapped position.
                if (TextUtils.equals(listType, "assess")) {
                    carSearch.assess = assessPicker.getAssessId(num);
                } else {
                    carSearch.assess = assessPicker.getLoginName(num);
                }

                // The label is kept as assessName so that restoreFilters can show it next time
                // without opening the picker.
                carSearch.assessName = label;
                appraisalText.setText(label);
                searchCarCount(); // 评估归属筛选会影响库存数
            }
        });

        // Scoped with the login store's code rather than carSearch.store.
        assessPicker.setShopCode(AccountInfoManager.getLoginInfoWithExitAction().getStore());
        assessPicker.setListType(listType);
    }

    /**
     * “是否上架”选择器初始化
     */
    private void initIsUpshelfPicker() {
        isUpshelfPicker = new PickerWindow(this);
        isUpshelfPicker.setTitle("是否上架");
        // 三种状态：不限，已上架，未上架
        isUpshelfPicker.setData(upshelfOptions);
        isUpshelfPicker.setListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String text, int cursor) {
                // cursor indexes upshelfCodes. For example, cursor 1 ("已上架") stores "1" in both
                // upshelfCode and carSearch.isUpshelf, while cursor 0 stores "" and records no
                // addBury key.
                if (cursor != 0) {
                    FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_RETAIL-SHELVES");
                }
                isOnstoreText.setText(text);
                upshelfCode = upshelfCodes[cursor];
                carSearch.isUpshelf = upshelfCode;
                searchCarCount(); // 上架和未上架的车辆数目会有变：库存数
                isUpshelfPicker.dismiss();
            }
        });
    }

    /**
     * Maps the current code back to its label. When nothing matches, as with a null code, the loop
     * ends without changing the text.
     */
    private void refreshIsUpshelfText() {
        for (int i = 0; i < upshelfCodes.length; i++) {
            if (TextUtils.equals(upshelfCode, upshelfCodes[i])) {
                isOnstoreText.setText(upshelfOptions[i]);
                break;
            }
        }
    }

    /**
     * 探个车和探个车新车的picker
     */
    private void initFlipCarPicker() {
        // Each choice writes flipCodes[num] into flipCarState and carSearch.tanGeCheState, then
        // refreshes the count. Unlike the shelf picker, it records no addBury key.
        flipCarPicker = new PickerWindow(this);
        flipCarPicker.setTitle(getResources().getString(R.string.car_choice_flip_car));
        flipCarPicker.setData(flipOptions);
        flipCarPicker.setListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String label, int num) {
                mFlipCarText.setText(label);
                flipCarState = flipCodes[num];
                carSearch.tanGeCheState = flipCarState;
                searchCarCount();
                flipCarPicker.dismiss();
            }
        });
    }

    /**
     * Same flow as initFlipCarPicker, but it writes flipNewCarState and
     * carSearch.tanGeCheNewState.
     */
    private void initFlipNewCarPicker() {
        flipNewCarPicker = new PickerWindow(this);
        flipNewCarPicker.setTitle(getResources().getString(R.string.car_choice_flip_new_car));
        flipNewCarPicker.setData(flipOptions);
        flipNewCarPicker.setListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String label, int num) {
                mFlipNewCarText.setText(label);
                flipNewCarState = flipCodes[num];
                carSearch.tanGeCheNewState = flipNewCarState;
                searchCarCount();
                flipNewCarPicker.dismiss();
            }
        });
    }

    /**
     * Same reverse lookup as refreshIsUpshelfText, for the new-car flip label. A code that matches
     * nothing leaves the text unchanged.
     */
    private void refreshFlipNewCarText() {
        for (int i = 0; i < flipCodes.length; i++) {
            if (TextUtils.equals(flipNewCarState, flipCodes[i])) {
                mFlipNewCarText.setText(flipOptions[i]);
                break;
            }
        }
    }

    /**
     * Same reverse lookup for the flip label.
     */
    private void refreshFlipCarText() {
        for (int i = 0; i < flipCodes.length; i++) {
            if (TextUtils.equals(flipCarState, flipCodes[i])) {
                mFlipCarText.setText(flipOptions[i]);
                break;
            }
        }
    }

    /**
     * 根据已保存的筛选条件恢复界面状态
     */
    private void restoreFilters() {
        // Runs only after loadDictData has filled the adapters, so each saved code has items it
        // can match. It pushes carSearch back into the grids, the price boxes, the labels and the
        // year pickers.
        if (!TextUtils.isEmpty(carSearch.level)) {
            levelAdapter.setCurCode(carSearch.level);
        }
        if (!TextUtils.isEmpty(carSearch.priceInterval)) {
            String priceIntervalString = carSearch.priceInterval;
            // A saved range takes one of three forms: "5-up" fills only the lower box, "20-down"
            // fills only the upper box, and "5-20" fills both.
            String[] priceLevels = priceIntervalString.split("-");

            if (TextUtils.equals("up", priceLevels[1])) {
                priceLitter.setText(priceLevels[0]);
                priceBig.setText("");
            } else if (TextUtils.equals("down", priceLevels[1])) {
                priceBig.setText(priceLevels[0]);
                priceLitter.setText("");
            } else {
                // A plain range is parsed as doubles and truncated for display, so "3.0-8.0" shows
                // 3 and 8. If parsing fails, the raw parts are shown as they are.
                try {
                    double little = Double.parseDouble(priceLevels[0]);
                    double big = Double.parseDouble(priceLevels[1]);
                    priceLitter.setText(String.valueOf((int) little));
                    priceBig.setText(String.valueOf((int) big));
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                    priceLitter.setText(priceLevels[0]);
                    priceBig.setText(priceLevels[1]);
                }

            }
            if (priceAdapter != null) {
                // -1 is the code used whenever the typed range is the active price choice; the 不限
                // item uses "" instead.
                priceAdapter.setCurCode("-1");
            }
            // This also drops the count from the confirm label. The count request made at the end
            // of loadDictData can write it back when it answers.
            setPriceSelected(true);
        } else {//价格没有选择
            if (priceAdapter != null) {
                priceAdapter.setCurCode("");
                setPriceSelected(false);
            }
        }

        if (!TextUtils.isEmpty(carSearch.assess)) {
            appraisalText.setText(carSearch.assessName);
        }

        // split keeps a leading empty part and drops a trailing one. So "2010-2015" shows
        // 2010年-2015年, "-2015" shows 不限-2015年, and "2010-" shows 2010年-不限.
        if (!TextUtils.isEmpty(carSearch.plateDateInterval)) {
            String plateDateIntervalString = carSearch.plateDateInterval;
            String[] plateDateLevels = plateDateIntervalString.split("-");

            if (plateDateLevels.length > 0) {
                String start = TextUtils.isEmpty(plateDateLevels[0]) ? "不限" : plateDateLevels[0] + "年";
                String end = "不限";
                if (plateDateLevels.length > 1) {
                    end = plateDateLevels[1] + "年";
                }
                registerText.setText(start + "-" + end);
            }
        }



        if (!TextUtils.isEmpty(carSearch.mileInterval)) {
            mileAdapter.setCurCode(carSearch.mileInterval);
        }

        if (!TextUtils.isEmpty(carSearch.bodyModels)) {
            bodyModelAdapter.setCurCodeStr(carSearch.bodyModels);
        }

        if (!TextUtils.isEmpty(carSearch.emissionStandard)) {
            emissionAdapter.setCurCode(carSearch.emissionStandard);
        }

        if (!TextUtils.isEmpty(carSearch.gearBox)) {
            gearboxAdapter.setCurCode(carSearch.gearBox);
        }

        if (!TextUtils.isEmpty(carSearch.wholesaleStatus)) {
            wholesaleAdapter.setCurCode(carSearch.wholesaleStatus);
        }

        // The pickers already exist because initRegisterPopup runs before loadDictData. Each year
        // is found by its label, so "2010年" lands on index 10.
        if (!TextUtils.isEmpty(carSearch.plateDateInterval)) {
            String plateDateIntervalString = carSearch.plateDateInterval;
            String[] plateDateLevels = plateDateIntervalString.split("-");
            if (plateDateLevels.length > 0) {
                int selected = indexOfOption(plateDateLevels[0] + "年", startYears);
                startYearPicker.setValue(selected);

                if (plateDateLevels.length > 1) {
                    int selectedEnd = indexOfOption(plateDateLevels[1] + "年", endYears);
                    endYearPicker.setValue(selectedEnd);
                }
            }
        }


    }

    /**
     * Linear search by label. When nothing matches it returns 10, the index setupYearPicker starts
     * on, which is 2010 in the lists from buildYearOptions.
     */
    private int indexOfOption(String what, String[] options) {
        for (int i = 0; i < options.length; i++) {
            if (TextUtils.equals(what, options[i])) {
                return i;
            }
        }
        return 10;
    }

    /**
     * 加载字典数据
     */
    private void loadDictData() {
        // 价格范围
        List<DictModel> priceDict = getDict(DictType.JIA_WEI);
        // Every list starts with a 不限 item whose code is empty. Position 0 therefore clears its
        // filter, and an empty carSearch field means no filter.
        List<CarSortItem> priceItems = new ArrayList<>(priceDict.size());
        priceItems.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : priceDict) {
            priceItems.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        priceAdapter.addAllSortItems(priceItems);
        // The price grid starts on 不限. restoreFilters below may replace this with a saved code or
        // with -1.
        priceAdapter.setCurCode("");

        // 里程范围
        List<DictModel> mileDict = getDict(DictType.MILEAGE);
        List<CarSortItem> mileItems = new ArrayList<>(mileDict.size());
        mileItems.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : mileDict) {
            mileItems.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        mileAdapter.addAllSortItems(mileItems);

        // 车身结构
        List<DictModel> modelDict = getDict(DictType.BODY_MODEL);
        List<CarSortItem> modelItems = new ArrayList<>(modelDict.size());
        modelItems.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : modelDict) {
            modelItems.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        bodyModelAdapter.addAllSortItems(modelItems);

        // 排放标准
        List<DictModel> emissionDict = getDict(DictType.EMISSION_STANDARD_NEW);
        List<CarSortItem> emissionItems = new ArrayList<>(emissionDict.size());
        emissionItems.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : emissionDict) {
            emissionItems.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        emissionAdapter.addAllSortItems(emissionItems);

        // 车身颜色
        List<DictModel> colorDict = getDict(DictType.CAR_COLOR);
        // Colours also carry an rgb string from field01 for buildColorViews. They go into the
        // FlowLayout, not into a grid adapter.
        List<CarSortItem> colorItems = new ArrayList<>(colorDict.size() + 1);
        CarSortItem noLimitItem = new CarSortItem("不限", "");
        colorItems.add(noLimitItem);
        for (DictModel dictModel : colorDict) {
            CarSortItem item = new CarSortItem(dictModel.getName(), dictModel.getCode());
            item.setRgb(dictModel.getField01());
            colorItems.add(item);
        }
        buildColorViews(colorItems);

        // Restoring must follow item loading, and the first count must follow the restore so that
        // the confirm label reflects the saved filters.
        restoreFilters();
        searchCarCount();
    }

    /**
     * 查询符合条件的车辆数目
     */
    private void searchCarCount() {
        // Called after every filter change. fromChoice picks the union search, otherwise the ERP
        // search is used, and either answer ends in updateConfirmText.
        if (fromChoice) {
            requestUnionCarCount();
        } else {
            requestCarCount();
        }
    }

    private void updateConfirmText(int count) {
        // For example, a total of 12 gives "确定(12)".
        String showText = "确定(" + count + ")";
        yes.setText(showText);
    }

    private void requestCarCount() {
        // Sends the whole carSearch field set. This includes fields this screen never edits, such
        // as key, sort and province, which come from the cached JSON.
        appCarApi.searchCarV2(carSearch.quanguoSearch, carSearch.key, carSearch.store, carSearch.status
                , carSearch.brand, carSearch.series, carSearch.model
                , carSearch.province, carSearch.city, carSearch.sort, carSearch.userCarStatus
                , carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval
                , carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor, carSearch.sellType
                , carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox, carSearch.assess
                , carSearch.assessResult, carSearch.purchaseType, carSearch.purchaseAuditStatus, carSearch.isUpshelf
                , carSearch.isCertif, carSearch.isWarrantyPurchase, carSearch.tanGeCheState, carSearch.tanGeCheNewState
                , carSearch.isNewCar,carSearch.tab, carSearch.level,carSearch.wholesaleStatus,carSearch.transferTaskStatus
                ,carSearch.evalCreateTimeBegin,carSearch.evalCreateTimeEnd,carSearch.purchaseTimeBegin
                ,carSearch.purchaseTimeEnd,1 , 1
        ).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                showCount((CarAndCount) data);
            }

            protected void showCount(CarAndCount data) {
                // A null body leaves the previous label in place.
                if (data != null)
                    updateConfirmText(data.getTotalNumber());
            }

            @Override
            protected void onFailed(ResponseError error) {
                ErrorHandler.commonError(CarChoiceActivity.this, error);
            }
        });
    }

    private void requestUnionCarCount() {
        // The union search takes a smaller set and uses shopCode rather than store. The store,
        // appraiser, shelf, flip and level filters therefore do not affect this count.
        RetrofitFactory
                .getUnionInstance()
                .create(UnionApiService.class)
                .searchUnionCar(carSearch.key, carSearch.shopCode, carSearch.brand, carSearch.series
                        , carSearch.model, carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval
                        , carSearch.bodyModels, carSearch.emissionStandard, carSearch.gearBox, carSearch.carColor
                        , carSearch.sort, 1, 1)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        showTotal((UnionCarSourceEntity) data);
                    }

                    protected void showTotal(UnionCarSourceEntity data) {
                        updateConfirmText(data.getTotalNumber());
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        ErrorHandler.commonError(CarChoiceActivity.this, error);
                    }
                });
    }

    private String[] buildYearOptions() {
        // One label per year from 2000 to the current year inclusive. Index i is the year 2000 +
        // i, and the list has (current year − 1999) entries.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> result = new ArrayList<>();
        for (int thisYear = 2000; thisYear <= year; thisYear++) {
            result.add(thisYear + "年");
        }

        return result.toArray(new String[0]);
    }

    private void initRegisterPopup() {
        // Built separately but with the same labels, so an index means the same year in both
        // pickers.
        startYears = buildYearOptions();
        endYears = buildYearOptions();

        View contentView = LayoutInflater.from(this).inflate(R.layout.popview_car_register_year, null);
        startYearPicker = (NumberPicker) contentView.findViewById(R.id.start_year);
        endYearPicker = (NumberPicker) contentView.findViewById(R.id.end_year);
        // This local yes is the popup's confirm button, and for the rest of the method it shadows
        // the activity's yes field.
        TextView yes = (TextView) contentView.findViewById(R.id.yes);
        TextView plate = (TextView) contentView.findViewById(R.id.plate);

        setupYearPicker(startYearPicker, startYears);
        setupYearPicker(endYearPicker, endYears);

        // 设置start大于end的时候自动改变end，end小于start的时候自动改变start
        startYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Moving start past end pulls end along: start index 12 with end index 10 moves
                // end to 12. The end listener below does the same in the other direction.
                int endVal = endYearPicker.getValue();
                if (newVal > endVal) {
                    endYearPicker.setValue(newVal);
                }
            }
        });
        endYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int startVal = startYearPicker.getValue();
                if (newVal < startVal) {
                    startYearPicker.setValue(newVal);
                }
            }
        });

        yes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are parsed back into numbers, and start > end is checked again here
                // on top of the listeners.
                int start = Integer.parseInt(getYearText(startYearPicker));
                int end = Integer.parseInt(getYearText(endYearPicker));
                if (start > end) {
                    FengCheAppLike.toast("起始时间不能大于结束时间");
                    return;
                }
                registerText.setText(startYearPicker.getDisplayedValues()[startYearPicker.getValue()] + "－" +
                        endYearPicker.getDisplayedValues()[endYearPicker.getValue()]);
                // Stores a value such as "2010-2015", the form restoreFilters parses.
                // plateTimeName gets the same two trailing spaces as the other *Name fields.
                carSearch.plateDateInterval = getYearText(startYearPicker) + "-" + getYearText(endYearPicker);
                carSearch.plateTimeName = carSearch.plateDateInterval + "  ";
                registerPopup.dismiss();
                searchCarCount();
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_ON-TIME");
            }
        }));
        plate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPopup.dismiss();
            }
        }));

        // The popup is focusable so its pickers receive input. With outside touch enabled, a
        // background drawable lets a tap outside dismiss it.
        registerPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        registerPopup.setTouchable(true);
        registerPopup.setOutsideTouchable(true);
        registerPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Turns a displayed label back into digits, for example "2010年" into "2010".
     */
    private String getYearText(NumberPicker np) {
        return np.getDisplayedValues()[np.getValue()].replace("年", "");
    }

    private void setupYearPicker(NumberPicker np, String[] items) {
        np.setDisplayedValues(items);
        np.setMinValue(0);
        np.setMaxValue(items.length - 1);
        // Starts on index 10, the year 2010 in the lists from buildYearOptions. restoreFilters
        // overrides this when a plate range was saved.
        np.setValue(10);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//禁止选择器内的输入框获取焦点
    }

    @OnClick(R.id.is_onstore_layout)
    @SuppressWarnings("unused")
    void toSelectStoreInfo() {
        // The shelf row is visible only on the zaishou and yiyuding lists, which is the only case
        // where isUpshelfPicker exists. The current code preselects its label.
        isUpshelfPicker.showAtLocation(registerLayout, Gravity.CENTER, 0, 0);
        for (int i = 0; i < upshelfCodes.length; i++) {
            if (TextUtils.equals(upshelfCode, upshelfCodes[i])) {
                isUpshelfPicker.setSelected(upshelfOptions[i]);
                break;
            }
        }
        isUpshelfPicker.notifyDataSetChanged();

    }

    @OnClick(R.id.flip_car_layout)
    @SuppressWarnings("unused")
    void toSelectFlipCarInfo() {
        // This row can only be tapped on the zaishou list, where the flip pickers are created. The
        // current flip code preselects its label.
        flipCarPicker.showAtLocation(registerLayout, Gravity.CENTER, 0, 0);
        for (int i = 0; i < flipCodes.length; i++) {
            if (TextUtils.equals(flipCarState, flipCodes[i])) {
                flipCarPicker.setSelected(flipOptions[i]);
                break;
            }
        }
        flipCarPicker.notifyDataSetChanged();
    }

    @OnClick(R.id.flip_new_car_layout)
    @SuppressWarnings("unused")
    void toSelectFlipNewCarInfo() {
        flipNewCarPicker.showAtLocation(registerLayout, Gravity.CENTER, 0, 0);
        for (int i = 0; i < flipCodes.length; i++) {
            if (TextUtils.equals(flipNewCarState, flipCodes[i])) {
                flipNewCarPicker.setSelected(flipOptions[i]);
                break;
            }
        }
        flipNewCarPicker.notifyDataSetChanged();
    }

    @OnClick(R.id.appraisal_layout)
    @SuppressWarnings("unused")
    void toSelectAppraisal() {
        // Null when NO_APPRAISAL was set. The current assess code is passed along with the anchor
        // view.
        if (assessPicker != null) {
            assessPicker.showCarAppraiser(registerLayout, carSearch.assess);
        }
    }

    @OnClick(R.id.register_layout)
    @SuppressWarnings("unused")
    void toSelectResiterTime() {
        // The keyboard from the price boxes is hidden first, before the bottom-anchored popup
        // opens.
        hideKeyboard();
        if (registerPopup != null)
            registerPopup.showAtLocation(registerLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.reset)
    @SuppressWarnings("unused")
    void resetCodes() {
        hideKeyboard();
        // The store goes back to the login store only while the store row is shown. Otherwise
        // carSearch.store keeps its value.
        if (rlShopName.getVisibility() == View.VISIBLE) {
            shopName = AccountInfoManager.getLoginInfoWithExitAction().getStoreName();
            carSearch.store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
            shopNameText.setText(shopName);
        }
        priceBig.setText("");
        priceLitter.setText("");

        // Codes and their *Name labels are cleared together. carName and assessName return to 不限
        // rather than to empty.
        carSearch.priceInterval = "";
        carSearch.plateDateInterval = "";
        carSearch.mileInterval = "";
        carSearch.bodyModels = "";
        carSearch.emissionStandard = "";
        carSearch.carColor = "";
        carSearch.brand = "";
        carSearch.series = "";
        carSearch.model = "";
        carSearch.level = "";

        carSearch.plateTimeName = "";
        carSearch.brandName = "";
        carSearch.colorName = "";
        carSearch.emissionName = "";
        carSearch.mileName = "";
        carSearch.modelName = "";
        carSearch.priceName = "";
        carSearch.carName = "不限";

        carSearch.gearBoxName = "";
        carSearch.gearBox = "";

        carSearch.assess = "";
        carSearch.assessName = "不限";
        carSearch.assessResult = "";
        carSearch.isUpshelf = "";
        carSearch.tanGeCheState = "";
        carSearch.tanGeCheNewState = "";
        // The picker state fields must be cleared along with carSearch, because the pickers
        // preselect from them when opened.
        upshelfCode = "";
        flipCarState = "";
        flipNewCarState = "";
        carSearch.levelName = "";
        carSearch.wholesaleStatus = "";
        carSearch.evalCreateTimeEnd = "";
        carSearch.evalCreateTimeBegin = "";
        isOnstoreText.setText("不限");
        appraisalText.setText("不限");
        registerText.setText("不限");
        mFlipCarText.setText("不限");
        mFlipNewCarText.setText("不限");

        // Each grid returns to its 不限 item, and the price boxes lose their selected look.
        priceAdapter.setCurCode("");
        mileAdapter.setCurCode("");
        gearboxAdapter.setCurCode("");
        bodyModelAdapter.setCurCodeStr("");
        emissionAdapter.setCurCode("");
        levelAdapter.setCurCode("");
        wholesaleAdapter.setCurCode("");
        // The date labels return to their placeholder texts, which createTimeSelect would then
        // pass to the date picker.
        mTvPurchaseCreateEndTime.setText("终止时间");
        mTvPurchaseCreateStartTime.setText("请设置起始");
        setPriceSelected(false);

        //更改全局颜色
        //color choice view
        if (selectedColorIndex == whiteColorIndex) {//如果选择了白色 设置选择旁边的灰色
            // A white selection goes back to its resting look, a grey border while staying
            // selected, instead of being deselected. Any other swatch is deselected, and index 0
            // needs nothing because it is selected again below.
            ArbitraryRoundCornerColorView mView = (ArbitraryRoundCornerColorView) selectedColorView;
            mView.setBorderColor(grey);//设置边框为灰色
            selectedColorView.setSelected(true);

        } else if (selectedColorIndex != 0) {
            selectedColorView.setSelected(false);
        }

        // The first child of colorLayout is the 不限 item added by buildColorViews, and its first
        // child is the text view selected here.
        LinearLayout firstLayout = (LinearLayout) colorLayout.getChildAt(0);
        View layoutChildAt = firstLayout.getChildAt(0);
        layoutChildAt.setSelected(true);

        selectedColorIndex = 0;
        selectedColorView = ((LinearLayout) colorLayout.getChildAt(0)).getChildAt(0);
        colorText.setText("不限");
        searchCarCount();
    }

    @OnClick(R.id.yes)
    @SuppressWarnings("unused")
    void yes() {
        Intent intent = new Intent();
        // The typed price boxes reach carSearch only here, so this must run before serialising.
        updatePriceInterval();
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // Written under the same key initFromIntent read from. The result intent carries no
        // extras, so this cache entry is the only way the chosen filters are passed on.
        CacheDataUtil.putMemoryData(getCacheKey(), gson.toJson(carSearch));
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @OnClick(R.id.ll_purchase_create_time)
    @SuppressWarnings("unused")
    void createTimeSelect() {
        if (datePickerUtils == null) {
            datePickerUtils = new DatePickerUtils(this);
        }
        // The current labels are passed as they are, even while they hold placeholder texts. This
        // activity implements the date listener, and onSelectCompleted stores the chosen range.
        datePickerUtils.showAccessDatePicker(mTvPurchaseCreateStartTime.getText().toString(), mTvPurchaseCreateEndTime.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Request 0 is a car type choice. buildCarTypeName writes the brand, series
                    // and model codes into carSearch and returns the label stored as carName.
                    SelectEvent selectEvent = data.getExtras().getParcelable("car_type");

                    Brand brandSelected = selectEvent.getBrand();
                    Brand brandSecondSelected = selectEvent.getSeries();
                    Brand carSubtype = selectEvent.getModel();
                    carSearch.carName = buildCarTypeName(brandSelected, brandSecondSelected, carSubtype);
                    searchCarCount();
                    break;

                case REQ_CODE_PICK_BELONG_STORE: {
                    carSearch.store = data.getStringExtra("STORE_ID");
                    carSearch.city = data.getStringExtra("CITY_CODE");
                    carSearch.cityName = data.getStringExtra("CITY_NAME");
                    // With no store, the label falls back to the city: no city gives 不限门店, and a
                    // city gives cityName + 不限门店. The label is also saved as storeName.
                    if (TextUtils.isEmpty(carSearch.store)) {
                        if (TextUtils.isEmpty(carSearch.city)) {
                            shopName = "不限门店";
                        } else {
                            shopName = carSearch.cityName + "不限门店";
                        }
                    } else {
                        shopName = data.getStringExtra("STORE_NAME");
                    }
                    carSearch.storeName = shopName;
                    shopNameText.setText(shopName);
                    searchCarCount();
                }
                break;
            }
        }
    }


    private String buildCarTypeName(Brand brandSelected,
                                    Brand brandSecondSelected,
                                    Brand carSubtype) {
        // The deepest level with a non-empty code wins, and deeper levels are cleared. A brand and
        // series with no model gives model "" and the series name as label; no brand clears all
        // three and returns 不限. brandName always gets two trailing spaces when set.
        if (brandSelected != null && !TextUtils.isEmpty(brandSelected.getCode())) {
            if (brandSecondSelected != null && !TextUtils.isEmpty(brandSecondSelected.getCode())) {
                if (carSubtype != null && !TextUtils.isEmpty(carSubtype.getCode())) {
                    carSearch.brand = brandSelected.getCode();
                    carSearch.series = brandSecondSelected.getCode();
                    carSearch.model = carSubtype.getCode();
                    carSearch.brandName = carSubtype.getName() + "  ";
                    return carSubtype.getName();
                } else {
                    carSearch.brand = brandSelected.getCode();
                    carSearch.series = brandSecondSelected.getCode();
                    carSearch.model = "";
                    carSearch.brandName = brandSecondSelected.getName() + "  ";
                    return brandSecondSelected.getName();
                }
            } else {
                carSearch.brand = brandSelected.getCode();
                carSearch.series = "";
                carSearch.model = "";
                carSearch.brandName = brandSelected.getName() + "  ";
                return brandSelected.getName();
            }
        } else {
            carSearch.brand = "";
            carSearch.series = "";
            carSearch.model = "";
            carSearch.brandName = "";
            return "不限";
        }
    }

    private void buildColorViews(final List<CarSortItem> sortItems) {
        if (sortItems == null) {
            return;
        }

        for (int i = 0; i < sortItems.size(); i++) {

            // Position 0 is the 不限 text item from item_choice_grid. Every later position is a
            // colour swatch from item_car_choice_color.
            if (i == 0) {
                View colorTextView = LayoutInflater.from(this).inflate(R.layout.item_choice_grid, null);
                TextView colorTitle = ((TextView) colorTextView.findViewById(R.id.item_text));
                colorTitle.setText(sortItems.get(i).getName());
                // A fixed 74 x 32 dp size with 5 dp margins on every side, converted to pixels.
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams((int) DisplayUtils.dp2Px(this, 74),
                        (int) DisplayUtils.dp2Px(this, 32));
                layoutparams.setMargins((int) DisplayUtils.dp2Px(this, 5), (int) DisplayUtils.dp2Px(this, 5), (int)
                        DisplayUtils.dp2Px(this, 5), (int) DisplayUtils.dp2Px(this, 5));
                colorTitle.setLayoutParams(layoutparams);
                // Selected by default only when no colour is saved. It then owns selectedColorView
                // and index 0.
                if (TextUtils.isEmpty(carSearch.carColor)) {
                    //默认选中
                    colorTitle.setSelected(true);
                    colorTitle.setTextColor(orange);
                    selectedColorView = colorTitle;
                    selectedColorIndex = i;
                    carSearch.colorName = "";
                }
                final int position = i;
                colorTitle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        colorIndex = position;
                        carSearch.carColor = sortItems.get(colorIndex).getCode();

                        // The old view is cleared and this one highlighted only when a previous
                        // selection exists. A white swatch returns to its grey-bordered selected
                        // look instead of being cleared.
                        if (selectedColorView != null) {
                            selectedColorView.setSelected(false);

                            if (selectedColorIndex == whiteColorIndex) {
                                ArbitraryRoundCornerColorView mView = (ArbitraryRoundCornerColorView) selectedColorView;
                                mView.setBorderColor(grey);
                                selectedColorView.setSelected(true);
                            }
                            v.setSelected(true);
                            ((TextView) v).setTextColor(orange);
                            setSelectedColor(sortItems, v);
                            // Choosing 不限 empties both carColor and colorName.
                            carSearch.colorName = "";
                        }
                        searchCarCount();
                    }
                }));
                colorLayout.addView(colorTextView);
            } else {
                View colorView = LayoutInflater.from(this).inflate(R.layout.item_car_choice_color, null);
                final ArbitraryRoundCornerColorView mView = (ArbitraryRoundCornerColorView) colorView.findViewById(R.id.color_img);
                // A 3 dp corner radius on all four corners.
                float redious = DisplayUtils.dp2Px(this, 3);
                mView.setCornerRadius(new float[]{redious, redious, redious, redious});
                String hexColor = sortItems.get(i).getRgb();

                try {
                    // A missing rgb, or the literal text "null", draws the swatch black. The white
                    // test is an exact match on lowercase "#ffffff".
                    if (!TextUtils.isEmpty(hexColor) && !TextUtils.equals("null", hexColor)) {
                        if(TextUtils.equals("#ffffff",hexColor)){
                            mView.setColor(Color.parseColor(hexColor));
                            mView.setBorderColor(grey);
                            // White is drawn selected with a grey border even when not chosen.
                            // whiteColorIndex remembers it so the click and reset code can restore
                            // that look.
                            mView.setSelected(true);
                            whiteColorIndex = i;
                        }else {
                            mView.setSelected(false);
                            mView.setColor(Color.parseColor(hexColor));
                        }
                    } else {
                        mView.setColor(Color.parseColor("#000000"));
                    }

                    // The swatch whose code matches the saved colour gets an orange border and
                    // becomes the current selection.
                    if (TextUtils.equals(carSearch.carColor, sortItems.get(i).getCode())) {
                        mView.setBorderColor(orange);
                        mView.setSelected(true);
                        selectedColorIndex = i;
                        selectedColorView = mView;
                    }
                } catch (Exception e) {
                    // Color.parseColor throws IllegalArgumentException on an rgb it cannot parse.
                    // The message is logged and the swatch keeps whatever was set before the
                    // throw.
                    FengCheAppUtil.putCrashLog(e.getMessage());
                }

                final int position = i;
                mView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // colorIndex must be set before setSelectedColor runs, because that method
                        // copies it.
                        colorIndex = position;
                        carSearch.carColor = sortItems.get(colorIndex).getCode();
                        if (selectedColorView != null) {
                            selectedColorView.setSelected(false);
                            if (selectedColorIndex == whiteColorIndex) {
                                ArbitraryRoundCornerColorView mView = (ArbitraryRoundCornerColorView) selectedColorView;
                                mView.setBorderColor(grey);
                                selectedColorView.setSelected(true);
                            }
                            // 之前选中的是不限
                            if (selectedColorIndex == 0) {
                                // Leaving the 不限 item also sets its text colour back to black,
                                // undoing the orange set when it was chosen.
                                selectedColorView.setSelected(false);
                                ((TextView) selectedColorView).setTextColor(black);
                            }
                        }
                        // The chosen swatch, white included, gets the orange border.
                        v.setSelected(true);
                        ((ArbitraryRoundCornerColorView) v).setBorderColor(orange);
                        setSelectedColor(sortItems, v);
                        // Unlike the 不限 item, a swatch stores its name in colorName.
                        carSearch.colorName = sortItems.get(colorIndex).getName();
                        searchCarCount();

                        if (position != 0 && trackingEnabled) {
                            FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_COLOUR");
                        }
                    }
                }));
                colorLayout.addView(colorView);
            }
        }
    }

    /**
     * Records v and colorIndex as the current selection and shows the item's name in the colour
     * label.
     */
    private void setSelectedColor(List<CarSortItem> sortItems, View v) {
        selectedColorView = v;
        selectedColorIndex = colorIndex;
        colorText.setText(sortItems.get(colorIndex).getName());
    }

    @Override
    protected void onStart() {
        // onStop undoes both steps, so events reach the onEvent handlers only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
        if (assessPicker != null) {
            assessPicker.attachWindow();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        if (assessPicker != null) {
            assessPicker.detachFromWindow();
        }
        super.onStop();
    }


    @SuppressWarnings("unused")
    public void onEvent(MultipleSelectEvent event) {
        // Only body-model events are handled, matched by enum ordinal. mCode is copied into
        // carSearch.bodyModels as given, and an empty code clears both it and modelName.
        if (event.mType.ordinal() == MultipleSelectedGridAdapter.ChoiceType.body_model.ordinal()) {
            if (trackingEnabled && !TextUtils.isEmpty(event.mCode)) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_BODY-TYPE");
            }
            carSearch.bodyModels = event.mCode;
            if (!TextUtils.isEmpty(event.mCode))
                carSearch.modelName = event.mName + "  ";
            else
                carSearch.modelName = "";
            searchCarCount();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(CarStatusAndSelectEvent event) {
        // Tapping a grid item closes any keyboard opened by the price boxes.
        hideKeyboard();
        // Tracking covers non-empty codes from the wholesale, price, mileage, gearbox and emission
        // grids. Wholesale codes are also reported separately below.
        if (trackingEnabled && !TextUtils.isEmpty(event.mCode)) {
            if (event.mType.ordinal() == GridAdapter.ChoiceType.wholesale_status.ordinal()) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_WHOLESALE-MARKET");
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.price.ordinal()) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_PRICE");
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.mile.ordinal()) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_MILEAGE");
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.gearBox.ordinal()) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_TRANSMISSION");
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.emission.ordinal()) {
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_EMISSION");
            }
        }

        // A price item replaces any typed range. Its code is split as in restoreFilters to fill
        // the boxes, so "10-20" shows 10 and 20, and the boxes lose their selected look.
        if (event.mType.ordinal() == GridAdapter.ChoiceType.price.ordinal()) {
            carSearch.priceInterval = event.mCode;
            if (TextUtils.isEmpty(event.mCode)) {
                priceBig.setText("");
                priceLitter.setText("");
                carSearch.priceName = "";
            } else {
                String[] price = event.mCode.split("-");
                if (TextUtils.equals("up", price[1])) {
                    priceLitter.setText(price[0]);
                    priceBig.setText("");
                } else if (TextUtils.equals("down", price[1])) {
                    priceBig.setText(price[0]);
                    priceLitter.setText("");
                } else {
                    priceLitter.setText(price[0]);
                    priceBig.setText(price[1]);
                }
                carSearch.priceName = event.mName + "  ";
            }
            // The box texts stay set, so on confirm updatePriceInterval rebuilds the same interval
            // from them: "5-up" gives back "5-up", though priceName is rewritten then.
            setPriceSelected(false);

            searchCarCount();
        } else {
            // Other grid types set their field and a name with two trailing spaces, or empty the
            // name when 不限 (empty code) is chosen. Wholesale status stores only its code.
            if (event.mType.ordinal() == GridAdapter.ChoiceType.mile.ordinal()) {
                carSearch.mileInterval = event.mCode;
                if (!TextUtils.isEmpty(event.mCode))
                    carSearch.mileName = event.mName + "  ";
                else
                    carSearch.mileName = "";
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.emission.ordinal()) {
                carSearch.emissionStandard = event.mCode;
                if (!TextUtils.isEmpty(event.mCode))
                    carSearch.emissionName = event.mName + "  ";
                else
                    carSearch.emissionName = "";
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.gearBox.ordinal()) {
                carSearch.gearBox = event.mCode;
                if (!TextUtils.isEmpty(event.mCode))
                    carSearch.gearBoxName = event.mName + "  ";
                else
                    carSearch.gearBoxName = "";
            } else if (event.mType.ordinal() == GridAdapter.ChoiceType.level.ordinal()) {
                carSearch.level = event.mCode;
                if (!TextUtils.isEmpty(event.mCode))
                    carSearch.levelName = event.mName + "  ";
                else
                    carSearch.levelName = "";
            }else if(event.mType.ordinal() == GridAdapter.ChoiceType.wholesale_status.ordinal()){
                carSearch.wholesaleStatus = event.mCode;

                // Reported whether or not trackingEnabled is set.
                addBuryForWholeSale(event.mCode);
            }
            searchCarCount();
        }
    }

    /**
     * Maps four wholesale codes to their own addBury keys. Any other code, including the empty 不限
     * code, records nothing.
     */
    public void addBuryForWholeSale(String code) {
        //埋点
        if(TextUtils.equals(code,"noApply")){
            FengCheAppUtil.addBury("CHENIU_ERP_SCREEN_WEITIJIAOSHENHE");
        }else if(TextUtils.equals(code,"fail")){
            FengCheAppUtil.addBury("CHENIU_ERP_SCREEN_WEITONGGUO");
        }else if(TextUtils.equals(code,"upshelf")){
            FengCheAppUtil.addBury("CHENIU_ERP_SCREEN_YISHANGJIA");
        }else if(TextUtils.equals(code,"other")){
            FengCheAppUtil.addBury("CHENIU_ERP_SCREEN_XIAJIA");
        }
    }


    /**
     * 设置价格输入栏的选中状态
     */
    private void setPriceSelected(boolean isSelected) {
        // Both box layouts always share one selection state.
        priceBigLayout.setSelected(isSelected);
        priceLitterLayout.setSelected(isSelected);
        //如果价格没有选择，不更新
        if (isSelected) {
            // A typed range is not applied to carSearch until confirm, so the shown count no
            // longer fits and is dropped. Deselecting leaves the label to the next count response.
            yes.setText("确定");
        }
    }

    /**
     * 点击大价格栏
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.price_big_layout)
    void bigPriceLayoutClick() {
        // Tapping either box makes the typed range the price choice: the boxes are selected and
        // the grid is set to the -1 code.
        setPriceSelected(true);
        if (priceAdapter != null) {
            priceAdapter.setCurCode("-1");
        }
    }

    @OnClick(R.id.rl_shopname)
    void ChooseShop() {
        // Bound to the store row; chooseShop does the work.
        chooseShop();
    }

    /**
     * 点击小价格栏
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.price_litter_layout)
    void litterPriceLayoutClick() {
        setPriceSelected(true);
        if (priceAdapter != null) {
            priceAdapter.setCurCode("-1");
        }
    }

    @SuppressWarnings("unused")
    @OnTouch(R.id.price_big)
    boolean bigPriceTouch() {
        setPriceSelected(true);
        if (priceAdapter != null) {
            priceAdapter.setCurCode("-1");
        }
        showKeyboard(priceBig);
        // Returning false lets the EditText handle the touch as well, so it still gains focus and
        // places the cursor.
        return false;
    }

    @SuppressWarnings("unused")
    @OnTouch(R.id.price_litter)
    boolean littlePriceTouch() {
        setPriceSelected(true);
        if (priceAdapter != null) {
            priceAdapter.setCurCode("-1");
        }
        showKeyboard(priceLitter);
        return false;
    }

    private void showKeyboard(View edittext) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        //显示键盘
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(priceBig.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(priceLitter.getWindowToken(), 0);
    }

    /**
     * 更新价格区间
     */
    private void updatePriceInterval() {
        // Only the lower box filled: "5" gives "5-up" and the name "5万以上 ". With both boxes empty,
        // nothing changes and the grid's code, or an empty one, stays.
        if (TextUtils.isEmpty(priceBig.getText().toString()) && !TextUtils.isEmpty(priceLitter.getText().toString())) {
            carSearch.priceInterval = priceLitter.getText().toString() + "-up";
            carSearch.priceName = priceLitter.getText().toString() + "万以上 ";

        } else if (TextUtils.isEmpty(priceLitter.getText().toString()) && !TextUtils.isEmpty(priceBig.getText().toString())) {
            // Only the upper box filled: "20" gives "20-down".
            carSearch.priceInterval = priceBig.getText().toString() + "-down";
            carSearch.priceName = priceBig.getText().toString() + "万以下 ";

        } else if (!TextUtils.isEmpty(priceLitter.getText().toString()) && !TextUtils.isEmpty(priceBig.getText().toString())) {
            try {
                int little = Integer.parseInt(priceLitter.getText().toString());
                int big = Integer.parseInt(priceBig.getText().toString());
                // Both boxes filled are put in order, so lower 20 and upper 10 give "10-20".
                // Non-integer text such as "3.5" makes parseInt throw, and the raw "3.5-8" form is
                // kept.
                carSearch.priceInterval = Math.min(little, big) + "-" + Math.max(little, big);
            } catch (Exception e) {
                carSearch.priceInterval = priceLitter.getText().toString() + "-" + priceBig.getText().toString();
            }
            carSearch.priceName = carSearch.priceInterval + "万 ";

        }
    }

    /**
     * 获取是否是寄售门店
     */
    public void getIsConsignmentShop() {
        // Asks about the store id saved in preferences under "store_id", falling back to the login
        // store. Only the zaishou list calls this.
        String shopId = CacheDataUtil.getPrefData("store_id", AccountInfoManager
                .getLoginInfoWithExitAction().getStore());
        flipCarApi.getIsConsignmentShop(shopId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                applyLeasingState((LeasingReplaceState) data);
            }

            protected void applyLeasingState(LeasingReplaceState leasingReplaceState) {
                // newCarTool must equal 1 to show the new-car flip row, while any non-zero
                // secLease shows the flip row. A null body hides both rows, as does a failed call.
                if (leasingReplaceState != null && leasingReplaceState.getNewCarTool() == 1) {
                    flipNewCarLayout.setVisibility(View.VISIBLE);
                    flipNewCarLine.setVisibility(View.VISIBLE);
                } else {
                    flipNewCarLayout.setVisibility(View.GONE);
                    flipNewCarLine.setVisibility(View.GONE);
                }
                if (leasingReplaceState != null && leasingReplaceState.getSecLease() != 0) {
                    flipCarLayout.setVisibility(View.VISIBLE);
                    flipCarLine.setVisibility(View.VISIBLE);
                } else {
                    flipCarLayout.setVisibility(View.GONE);
                    flipCarLine.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                flipNewCarLayout.setVisibility(View.GONE);
                flipNewCarLine.setVisibility(View.GONE);
                flipCarLayout.setVisibility(View.GONE);
                flipCarLine.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSelectCompleted(int startYear, int startMonthOfYear, int startDayOfMonth, int endYear, int endMonthOfYear, int endDayOfMonth) {
        // Month and day are zero-padded, so year Y, month 3, day 7 becomes "Y-03-07". That text is
        // both shown and sent as evalCreateTimeBegin or evalCreateTimeEnd.
        String start = startYear + "-" + (startMonthOfYear < 10 ? "0" + startMonthOfYear : startMonthOfYear)
                + "-" + (startDayOfMonth < 10 ? "0" + startDayOfMonth : startDayOfMonth);
        String end = endYear + "-" + (endMonthOfYear < 10 ? "0" + endMonthOfYear : endMonthOfYear)
                + "-" + (endDayOfMonth < 10 ? "0" + endDayOfMonth : endDayOfMonth);
        mTvPurchaseCreateStartTime.setText(start);
        mTvPurchaseCreateEndTime.setText(end);
        carSearch.evalCreateTimeEnd = end;
        carSearch.evalCreateTimeBegin = start;
        searchCarCount();
    }

    /**
     * Cancelling keeps the previous dates and count.
     */
    @Override
    public void onCancel() {

    }

    /**
     * 选择门店
     */

    private void chooseShop() {
        // Both helpers build their data only on first use. Later calls reuse the stored shopData
        // and the last routeParams.
        ensureShopData();
        ensureRouteParams();
        ProtocolJumpUtil.toRNShopSelect(this, routeParams, shopData, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // A result without "data" changes nothing. Otherwise the map's cityName, cityCode,
                // code and name replace the store filter.
                if (null != result.get("data")) {
                    ArrayMap shopData = (ArrayMap) result.get("data");
                    // A city-level pick, with cityName present and an empty code, is labelled city
                    // + name + 门店; a store pick shows its name.
                    if (null != shopData.get("cityName") && TextUtils.isEmpty((CharSequence) shopData.get("code"))) {
                        shopNameText.setText((String) shopData.get("cityName") + (String) shopData.get("name") + "门店");
                    } else {
                        shopNameText.setText((CharSequence) shopData.get("name"));
                    }
                    carSearch.city = (String) shopData.get("cityCode");
                    carSearch.cityName = (String) shopData.get("cityName");
                    carSearch.store = (String) shopData.get("code");
                    carSearch.storeName = (String) shopData.get("name");
                    // Keeping the whole result means the next selector opens with this choice.
                    routeParams = result;

                    searchCarCount();
                }
            }
        });
    }

    /**
     * 数据初始化
     */
    private void ensureShopData() {
        if (shopData == null) {
            shopData = new RNShopData();
            // Built once from the login user; later store choices do not update it.
            shopData.setCode(AccountInfoManager.getLoginUser().getStore());
            shopData.setName(AccountInfoManager.getLoginUser().getStoreName());
            // The location is split on spaces and its second token taken as the city name, so "A
            // B" gives "B". A location without a space leaves cityName unset.
            if (!TextUtils.isEmpty(AccountInfoManager.getLoginUser().getLocation()) && AccountInfoManager.getLoginUser().getLocation().contains(" ")) {
                String[] city = AccountInfoManager.getLoginUser().getLocation().split(" ");
                if (city.length > 1) {
                    shopData.setCityName(city[1]);
                }
            }
            shopData.setCityCode(AccountInfoManager.getLoginUser().getCityCode());
        }
    }

    /**
     * 数据初始化
     */
    private void ensureRouteParams() {
        if (routeParams == null) {
            routeParams = buildRouteParams();
        }
    }

    /**
     * Also assigns the routeParams field, not just returns it. The current carSearch store and
     * city go under "data", the same key chooseShop reads from the selector's result.
     */
    private Map<String, Object> buildRouteParams() {
        Map<String, Object> data = new HashMap<>();
        routeParams = new HashMap<>();
        data.put("name", carSearch.storeName);
        data.put("code", carSearch.store);
        data.put("cityName", carSearch.cityName);
        data.put("cityCode", carSearch.city);
        routeParams.put("data", data);
        return routeParams;
    }
}
