/*
 * Builds a subscription filter from brand, area, registration age, emission and a typed price
 * range, then submits it to the subscribe service. Each selector row opens a React Native page
 * through IntellijCall. Its result is stored in the shared FilterParamsManager, and a numbered
 * message to MainHandler2 redraws the matching hint text or area grid. On submit, parsePriceInputs
 * must run before validateInputs and fitTogatherParamsInMap, because both read the minPrice and
 * maxPrice fields it sets. On success the page either opens MySubsListActivity or finishes and
 * broadcasts ACTION_ADDSUB_FINISH, depending on the sourceType extra.
 */
package com.lanvitor.sdk.subscribe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.adapter.AreaSelectedRecycleViewAdapter;
import com.lanvitor.sdk.subscribe.interf.RecyclerViewItemClickListener;
import com.lanvitor.sdk.subscribe.logger.UserLoger;
import com.lanvitor.sdk.subscribe.manager.FilterParamsManager;
import com.lanvitor.sdk.subscribe.model.AreaDisplayModel;
import com.lanvitor.sdk.subscribe.model.SubSuccessModel;
import com.lanvitor.sdk.subscribe.net.ServiceAccessor;
import com.lanvitor.sdk.subscribe.utils.CommonUtils;
import com.lanvitor.sdk.subscribe.utils.MessageUtils;
import com.lanvitor.sdk.subscribe.view.GridLayoutoutForScrollView;
import com.lanvitor.baselib.view.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * description: 添加订阅
 */

public class AddAndEditSubsActivity extends Activity implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * The adapter is given areaList itself, so the area grid is refreshed by changing that list
     * and then calling notifyDataSetChanged.
     */
    private AreaSelectedRecycleViewAdapter areaAdapter;
    /**
     * Handles a tap on a selected area chip by removing that area from both the stored filter and
     * the displayed list.
     */
    private RecyclerViewItemClickListener itemClickListener;

    private TopBarView topBar;

    private View brandLayout;
    private View areaLayout;
    private TextView brandHintView;

    private TextView emissionHintView;

    private TextView registrationTimeView;
    private EditText priceMaxEdit;
    private EditText priceMinEdit;

    private Button submitButton;
    private TextView blankView;
    FCLoadingDialog loadingDialog;

    public static final String RN_ROUTE = "route";

    /**
     * 跳转到RN BundleName
     */
    public static final String ROUTE_PARAM_MODULE = "module";

    /**
     * 跳转到RN 传递Props
     */
    public static final String ROUTE_PARAM_PARAMS = "props";

    /**
     * 进入选择器的route
     */
    public static final String BUNDLE_ROUTE_AREA = "/Index";
    /**
     * These routes are passed with a filter key to FilterParamsManager.getDefaultDataString; the
     * single selector serves car age and the multiple selector serves emission.
     */
    public static final String BUNDLE_ROUTE_MULTIPLE_SELECTOR = "/MultipleSelector";
    public static final String BUNDLE_ROUTE_SINGLE_SELECTOR = "/SingleSelector";
    public static final String BUNDLE_ROUTE_BRAND_SERIES = "/CarSeries";

    /**
     * Names the same extra that onCreate reads with the literal "sourceType"; a value of "1" makes
     * a successful submit open the subscription list.
     */
    public static final String SOURCE_TYPE = "sourceType";

    private GridLayoutoutForScrollView gridLayoutManager;
    /**
     * Used with Pattern.matches, so the whole text must be either a digit string without a leading
     * zero or the single character 0; for example "25" and "0" pass while "05" and "2a" fail.
     */
    private final String numberPattern = "^[1-9]\\d*|0$";
    /**
     * Set only by parsePriceInputs; 0 means the field was empty or, for the maximum, was typed as
     * 0.
     */
    private int minPrice;
    private int maxPrice;
    /**
     * rn返回数据的处理类
     */
    private MainHandler2 handler = new MainHandler2();
    /**
     * Holds every current selection under the keys brand_code, car_price, car_age, car_emission
     * and province_code; the selectors write it and submission reads it.
     */
    private FilterParamsManager filterParamsManager;
    /**
     * 区域数据集合，供recyclerview adapter使用
     */

    private List<AreaDisplayModel> areaList = new ArrayList<>();
    private Context context;
    /**
     * 最高价是否未被输入为0
     */
    private boolean maxPriceValid = true;

    /**
     * 源页面类型
     */
    private String sourceType;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_add_and_edit_subs, null);
        setContentView(rootView);
        context = this;
        filterParamsManager = new FilterParamsManager(context);
        loadingDialog = new FCLoadingDialog(this);
        // Holds the same value as the SOURCE_TYPE extra; MySubsListActivity passes "2", which
        // leads to the finish-and-broadcast path after a successful submit.
        sourceType = getIntent().getStringExtra("sourceType");
        loadingDialog.setTitle("加载中...");

        // Views must be bound before the optional prefill below, because it writes into the price
        // fields and posts hint refreshes.
        initViews();
        // Optional JSON of existing selections used to prefill the form; without it the form
        // starts empty.
        String paramsStr = getIntent().getStringExtra("params");
        if (null != paramsStr) {
            try {
                JSONObject jsonObject = new JSONObject(paramsStr);
                HashMap<String, Object> map = (HashMap) CommonUtils.jsonObject2Map(jsonObject);
                // The test runs on the raw JSON text, so the key name appearing anywhere in it
                // enables this branch; message 101 then redraws the brand hint from the stored
                // value.
                if (paramsStr.contains("brand_code")) {
                    filterParamsManager.putData("brand_code", map.get("brand_code"));
                    handler.sendMessage(handler.obtainMessage(101));

                }
                if (paramsStr.contains("car_price")) {
                    // The raw JSONObject is stored here, but submission builds car_price from the
                    // two edit fields instead.
                    filterParamsManager.putData("car_price", jsonObject.get("car_price"));
                    JSONObject carPrice = jsonObject.getJSONObject("car_price");
                    // Drops the first and last character of the printed code and splits the rest
                    // on commas, so [5,20] fills 5 and 20, [,20] gives "" for the minimum and 20
                    // for the maximum, and [5] fills only the minimum.
                    String code = carPrice.get("code").toString().substring(1, carPrice.get("code").toString().length() - 1);
                    String[] codeArr = code.split(",");
                    if (codeArr.length == 1) {
                        priceMinEdit.setText(codeArr[0]);
                    } else if (codeArr.length == 2) {
                        priceMinEdit.setText(codeArr[0]);
                        priceMaxEdit.setText(codeArr[1]);
                    }
                }
                if (paramsStr.contains("car_age")) {
                    filterParamsManager.putData("car_age", map.get("car_age"));
                    // Message 103 redraws the registration time text from the stored car_age.
                    handler.sendMessage(handler.obtainMessage(103));
                }
            } catch (JSONException e) {
                // A parse error skips the remaining prefill steps; anything set before the error
                // stays in the form.
                e.printStackTrace();
            }

        }

    }

    /**
     * Shows the blank view and divider only while at least one area is selected, and hides both
     * when the list is empty.
     */
    private void updateBlankVisibility() {
        if (areaList.size() > 0) {
            blankView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            blankView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    private TextView dividerView;

    private void initViews() {
        submitButton = (Button) findViewById(R.id.btn_submit);
        // The submit button and each selector row send their clicks to onClick through this
        // delegate.
        submitButton.setOnClickListener(Zeus.newEventDelegate(this));

        topBar = (TopBarView) findViewById(R.id.title_bar);

        topBar.setLeftButtonText("");
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });

        areaLayout = findViewById(R.id.tv_area);
        areaLayout.setOnClickListener(Zeus.newEventDelegate(this));

        emissionHintView = (TextView) findViewById(R.id.tv_emission_hint);
        brandHintView = (TextView) findViewById(R.id.tv_brand_hint);
        registrationTimeView = (TextView) findViewById(R.id.tv_registration_time);

        priceMaxEdit = (EditText) findViewById(R.id.et_price_max);
        priceMinEdit = (EditText) findViewById(R.id.et_price_min);

        priceMaxEdit.addTextChangedListener(new PriceTextWatcher(priceMaxEdit, this));
        priceMinEdit.addTextChangedListener(new PriceTextWatcher(priceMinEdit, this));

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        blankView = (TextView) findViewById(R.id.blank);
        dividerView = (TextView) findViewById(R.id.tv_divider_one);

        itemClickListener = new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AreaDisplayModel areaDisplayModel = areaList.get(position);
                // Must run before areaList.remove, because it needs the model to find the matching
                // province or city in the stored filter.
                removeLocation(areaDisplayModel);
                areaList.remove(position);
                updateBlankVisibility();
                areaAdapter.notifyDataSetChanged();
            }
        };
        brandLayout = findViewById(R.id.rl_brand);
        brandLayout.setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.rl_registration_time).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.rl_emission).setOnClickListener(Zeus.newEventDelegate(this));
        areaAdapter = new AreaSelectedRecycleViewAdapter(itemClickListener, areaList);
        gridLayoutManager = new GridLayoutoutForScrollView(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(areaAdapter);
        updateBlankVisibility();

    }

    /**
     * Removes one area from the stored province_code map, which holds a province entry and a
     * cities list. A model with no city code stands for the whole province and clears the
     * selection only when its province code matches. Otherwise every city with the model's city
     * code is removed, and the selection becomes null once no city is left. If province_code is
     * not a map, nothing changes.
     */
    public void removeLocation(AreaDisplayModel areaDisplayModel) {
        Object map = filterParamsManager.getData("province_code");
        if (map instanceof Map) {
            Map areaMap = (Map) map;
            Object citiesObj = areaMap.get("cities");

            // Matches are collected first and removed afterwards, so the list is not changed while
            // it is being iterated.
            List removeObj = new ArrayList();
            if (TextUtils.isEmpty(areaDisplayModel.getCityCode())) {
                Object province = areaMap.get("province");
                if (province != null && TextUtils.equals(String.valueOf(((Map) province).get("code")), areaDisplayModel.getProvinceCode())) {
                    filterParamsManager.putData("province_code", null);
                }
                return;
            }
            if (citiesObj instanceof List) {
                List cities = (List) citiesObj;
                Iterator iterator = cities.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    Map citiesMap = (Map) object;
                    if (TextUtils.equals(String.valueOf(citiesMap.get("code")), areaDisplayModel.getCityCode())) {
                        removeObj.add(object);
                    }
                }
                cities.removeAll(removeObj);
                if (cities.isEmpty()) {
                    filterParamsManager.putData("province_code", null);
                    return;
                }
            }
            // The cities list was changed in place, so the same map is written back to the manager
            // here.
            areaMap.put("cities", citiesObj);
            filterParamsManager.putData("province_code", areaMap);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick flags are dropped, so a double tap cannot start a selector
        // page or a submit twice.
        if (CommonUtils.isFastDoubleClick(v))
            return;
        int id = v.getId();
        if (id == R.id.tv_area) {
            hideKeyboard();
            // Opens the city selector with the current area selection as props; the whole result
            // map becomes the new province_code value, and message 104 rebuilds the area grid.
            IntellijCall.create("reactnative", "open")
                    .put(ROUTE_PARAM_MODULE, "RNCitySelect")
                    .put(ROUTE_PARAM_PARAMS, filterParamsManager.getAreaString())
                    .call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> mapResult) {
                            filterParamsManager.putData("province_code", mapResult);
                            handler.sendMessage(handler.obtainMessage(104));
                        }
                    });
        } else if (id == R.id.rl_brand) {
            hideKeyboard();
            // Only the items list of the brand result is kept; fitTogatherParamsInMap later reads
            // it as brands holding series, which hold models.
            IntellijCall.create("reactnative", "open")
                    .put(ROUTE_PARAM_MODULE, "RNCarBrandSelect")
                    .put(ROUTE_PARAM_PARAMS, filterParamsManager.getBrandDataString())
                    .call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> mapResult) {
                            filterParamsManager.putData("brand_code", mapResult.get("items"));
                            handler.sendMessage(handler.obtainMessage(101));
                        }
                    });
        } else if (id == R.id.rl_registration_time) {
            hideKeyboard();
            // Car age uses the single selector, and its result under car_age is shown through
            // message 103.
            IntellijCall.create("reactnative", "open")
                    .put(ROUTE_PARAM_MODULE, "SCCCarSourceFilter")
                    .put(ROUTE_PARAM_PARAMS, filterParamsManager.getDefaultDataString("car_age", BUNDLE_ROUTE_SINGLE_SELECTOR))
                    .call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> mapResult) {
                            filterParamsManager.putData("car_age", mapResult.get("car_age"));
                            handler.sendMessage(handler.obtainMessage(103));
                        }
                    });
        } else if (id == R.id.rl_emission) {
            // Emission uses the multiple selector; message 100 redraws the emission hint.
            IntellijCall.create("reactnative", "open")
                    .put(ROUTE_PARAM_MODULE, "SCCCarSourceFilter")
                    .put(ROUTE_PARAM_PARAMS, filterParamsManager.getDefaultDataString("car_emission", BUNDLE_ROUTE_MULTIPLE_SELECTOR))
                    .call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> mapResult) {
                            filterParamsManager.putData("car_emission", mapResult.get("car_emission"));
                            handler.sendMessage(handler.obtainMessage(100));
                        }
                    });
        } else if (id == R.id.btn_submit) {
            submitSubscription();
        }
    }

    /**
     * 跳转AddAndEditSubsActivity的意图
     *
     * @param context 源Context
     * @return intent
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AddAndEditSubsActivity.class);
        return intent;
    }

    /**
     * Parses the price fields, validates them, then sends the built parameters; the loading dialog
     * appears only after validation passes and is dismissed in both callbacks.
     */
    private void submitSubscription() {
        parsePriceInputs();
        if (validateInputs()) {
            loadingDialog.show();
            Map<String, String> paramMap = fitTogatherParamsInMap();
            ServiceAccessor.getSubscribeService().addSubs(paramMap).enqueue(new retrofit2.Callback<StdResponse<SubSuccessModel>>() {
                @Override
                public void onResponse(Call<StdResponse<SubSuccessModel>> response, Response<StdResponse<SubSuccessModel>> res) {
                    loadingDialog.dismiss();
                    // A response without a body is reported as a failed subscription, and nothing
                    // else happens.
                    if (res.body() == null) {
                        ToastUtil.show("订阅失败");
                        return;
                    }
                    logAddClick();
                    ToastUtil.show(res.body().getData().getSubscribe_info());
                    // From source type 1 this page is replaced by the subscription list; any other
                    // source just closes this page and notifies listeners through a local
                    // broadcast.
                    if (TextUtils.equals("1", sourceType)) {
                        Intent mIntent = new Intent(context, MySubsListActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {
                        finish();
                        // 订阅完成，发送广播，finish订阅页面
                        LocalBroadcastManager mInstance = LocalBroadcastManager.getInstance(context);
                        Intent mIntent = new Intent("ACTION_ADDSUB_FINISH");
                        mInstance.sendBroadcast(mIntent);
                    }

                }

                @Override
                public void onFailure(Call<StdResponse<SubSuccessModel>> call, Throwable e) {
                    loadingDialog.dismiss();
                    MessageUtils.showErrorMessage(context, e, "订阅失败");
                }
            });
        }
    }

    /**
     * 将车龄或排放拼接到maP中
     *
     * @param paramMap
     * @param obj
     * @param paramKey
     */
    public void fitAgeOrEmissionCode(Map<String, String> paramMap, Object obj, String paramKey) {
        // Accepts a list of maps or a single map and writes their code values under paramKey,
        // joined by commas; for example codes 1 and 3 become "1,3". List items that are not maps
        // are skipped, and nothing is written when no code is found.
        List<String> codeArr = new ArrayList<>();
        if (obj instanceof List) {
            List paramList = (List) obj;
            Iterator it = paramList.iterator();
            while (it.hasNext()) {
                Object carObj = it.next();
                if (carObj instanceof Map) {
                    Map carMap = (Map) carObj;
                    codeArr.add(String.valueOf(carMap.get("code")));

                }
            }
        } else if (obj instanceof Map) {
            Map carMap = (Map) obj;
            codeArr.add(String.valueOf(carMap.get("code")));
        }
        if (codeArr.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String code : codeArr) {
                sb.append(code);
                sb.append(",");
            }
            // Cuts the trailing comma that the loop adds after the last code.
            paramMap.put(paramKey, sb.toString().substring(0, sb.toString().length() - 1));
        }
    }

    /**
     * Flattens the stored selections into request parameters, writing only keys that have a
     * selection. Emission and age become comma lists, brand and series become one code each, and
     * model codes become a JSON array string such as ["m1","m2"]. The price comes from
     * conntectPrice, and areas become a city_code JSON array plus a province_code.
     */
    public Map<String, String> fitTogatherParamsInMap() {
        Map<String, String> paramMap = new HashMap<>();
        Object emissionObj = filterParamsManager.getData("car_emission");
        Object brandObj = filterParamsManager.getData("brand_code");
        Object cityObj = filterParamsManager.getData("province_code");
        Object ageObj = filterParamsManager.getData("car_age");
        if (emissionObj != null) {
            fitAgeOrEmissionCode(paramMap, emissionObj, "car_emission");
        }
        if (ageObj != null) {
            fitAgeOrEmissionCode(paramMap, ageObj, "car_age");
        }
        if (brandObj != null && brandObj instanceof List) {
            List brandList = (List) brandObj;
            JSONArray modelArr = new JSONArray();
            for (Object obj : brandList) {
                if (obj instanceof Map) {
                    Map brandMap = (Map) obj;
                    String brandCode = (String) brandMap.get("code");
                    if (!TextUtils.isEmpty(brandCode)) {
                        // put replaces earlier values, so with several brands or series only the
                        // last non-empty code is sent, while model codes from all of them are
                        // gathered in modelArr.
                        paramMap.put("brand_code", brandCode);
                    }
                    if (brandMap.get("items") instanceof List) {
                        List seriesList = (List) brandMap.get("items");
                        for (Object seriesObj : seriesList) {
                            if (seriesObj instanceof Map) {
                                Map seriesMap = (Map) seriesObj;
                                String sericesCode = (String) seriesMap.get("code");
                                if (!TextUtils.isEmpty(sericesCode)) {
                                    paramMap.put("series_code", sericesCode);
                                }
                                if (seriesMap.get("items") instanceof List) {
                                    List modelList = (List) seriesMap.get("items");
                                    for (Object modelObj : modelList) {
                                        if (modelObj instanceof Map) {
                                            Map modelMap = (Map) modelObj;
                                            String modelCode = (String) modelMap.get("code");
                                            if (!TextUtils.isEmpty(modelCode)) {
                                                modelArr.put(modelCode);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            if (modelArr.length() > 0) {

                paramMap.put("model_code", modelArr.toString());
            }

        }
        conntectPrice(paramMap);
        if (cityObj != null && cityObj instanceof Map) {
            Map cityMap = (Map) cityObj;
            Object citiesObj = cityMap.get("cities");

            if (citiesObj instanceof List) {


                List citiesList = (List) citiesObj;
                JSONArray cityArr = new JSONArray();
                Iterator iterator = citiesList.iterator();
                while (iterator.hasNext()) {
                    Map map = (Map) iterator.next();
                    Object cityCodem = map.get("code");
                    cityArr.put(cityCodem);
                }
                // Written whenever cities is a list, so an empty list sends "[]".
                paramMap.put("city_code", cityArr.toString());
            }
            Object provinceObj = cityMap.get("province");
            if (provinceObj != null) {
                Map provinceMap = (Map) provinceObj;
                String provinceCode = (String) provinceMap.get("code");
                paramMap.put("province_code", provinceCode);
            }
        }

        return paramMap;
    }

    /**
     * A price range is written only when at least one bound is non-zero. For example min 5 and max
     * 20 give "[5,20]", min 0 with max 20 gives "[,20]", and min 5 with max 0 gives "[5]".
     */
    public void conntectPrice(Map<String, String> paramMap) {
        if (!(maxPrice == 0) && !(minPrice == 0)) {
            paramMap.put("car_price", "[" + minPrice + "," + maxPrice + "]");
        } else if (!(maxPrice == 0) && minPrice == 0) {
            paramMap.put("car_price", "[," + maxPrice + "]");
        } else if (maxPrice == 0 && !(minPrice == 0)) {
            paramMap.put("car_price", "[" + minPrice + "]");
        }

    }

    /**
     * 订阅 加入日志
     */
    private void logAddClick() {
        UserLoger.Logger(context, "CHENIU_DINGYUE_CLICKADD");
    }

    /**
     * 检测价格输入，若无输入则赋值为0，有输入则赋值为输入值
     */
    private void parsePriceInputs() {
        // The text watcher keeps only digit strings without leading zeros in the field, so a
        // non-empty field holds a number string.
        if (!TextUtils.isEmpty(priceMinEdit.getText().toString())) {
            minPrice = Integer.valueOf(priceMinEdit.getText().toString());
        } else {
            minPrice = 0;
        }
        if (!TextUtils.isEmpty(priceMaxEdit.getText().toString())) {
            maxPrice = Integer.valueOf(priceMaxEdit.getText().toString());
            // A maximum typed as 0 is flagged so validateInputs can reject it, while an empty
            // maximum also gives 0 but stays allowed.
            if (maxPrice == 0) {
                maxPriceValid = false;
            }
        } else {
            maxPrice = 0;
            maxPriceValid = true;
        }
    }

    /**
     * 检查输入是否合法
     */
    private boolean validateInputs() {
        // The checks run in this order: the zero-maximum message first, then the no-criterion
        // message, then the range message.
        if (maxPrice == 0 && !maxPriceValid) {
            ToastUtil.show("最高价不能为0");
            return false;
        }
        Object emissionObj = filterParamsManager.getData("car_emission");
        Object brandObj = filterParamsManager.getData("brand_code");
        Object cityObj = filterParamsManager.getData("province_code");
        Object carAge = filterParamsManager.getData("car_age");
        // Passes when any selection or any positive price exists; for example, a minimum of 5
        // alone is enough.
        if (brandObj == null && emissionObj == null && carAge == null && cityObj == null && minPrice <= 0 && maxPrice <= 0) {
            ToastUtil.show("请至少选择一个订阅条件");
            return false;
        }
        // An empty maximum counts as no upper bound, so min 20 with no maximum passes and is sent
        // as [20], while min 20 with max 5 is rejected.
        if (!(maxPrice == 0) && maxPrice < minPrice) {
            ToastUtil.show("价格上限不能低于下限");
            return false;
        }
        return true;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        CommonUtils.hideKeybord(this);
    }



    /**
     * 验证输入的价格是否为数字，同时连续输入0时要进行拦截
     */
    final class PriceTextWatcher implements TextWatcher {
        /**
         * The text as it was before each edit, restored when the edit leaves text that fails
         * numberPattern.
         */
        private String lastText = "";
        private EditText editText = null;
        Context context;

        public PriceTextWatcher(EditText et, Context context) {
            editText = et;
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field is allowed so the user can clear it.
            if (TextUtils.isEmpty(s.toString()))
                return;
            if (!(Pattern.matches(numberPattern, s.toString()))) {
                // Restoring the text fires this watcher again, and that pass stops because the
                // previous text already matched or was empty.
                editText.setText(lastText);
                // Places the cursor at the end of the restored text.
                editText.setSelection(editText.getText().length());
            }
        }
    }

    /**
     * 选择结果返回后刷新界面的Handler
     */
    final class MainHandler2 extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message codes are 100 for the emission hint, 101 for the brand hint, 103 for the
            // registration time and 104 for the area grid; each case reads fresh display text from
            // the manager and uses an empty string when there is none.
            switch (msg.what) {
                case 104:
                    areaList.clear();
                    areaList.addAll(filterParamsManager.getDisplayList());
                    updateBlankVisibility();
                    areaAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    String emissionText = filterParamsManager.getShowText("car_emission");
                    if (TextUtils.isEmpty(emissionText)) {
                        emissionText = "";
                    }
                    emissionHintView.setText(emissionText);
                    break;
                case 103:
                    String ageText = filterParamsManager.getShowText("car_age");
                    if (TextUtils.isEmpty(ageText)) {
                        ageText = "";
                    }
                    registrationTimeView.setText(ageText);
                    break;
                case 101:
                    String brandText = filterParamsManager.getBrandText();
                    if (TextUtils.isEmpty(brandText)) {
                        brandText = "";
                    }
                    brandHintView.setText(brandText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh messages so none of them reaches the views after the page is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
