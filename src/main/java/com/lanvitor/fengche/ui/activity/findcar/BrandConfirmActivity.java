/*
 * Confirms which car model the user owns from the car models and VIN passed in the intent. It
 * fetches the configuration options that differ between those models and lists them with the
 * candidate models, then narrows the candidates as options are picked. Picks arrive as EventBus
 * events while the activity is started. A config pick rewrites the shared selectedConfigs,
 * filteredBrands and carModels state, and a model pick jumps straight to an HScroll page chosen by
 * enterType. The "look more" link routes to a config page with a request code, and
 * onActivityResult turns the returned header into a jump to the matching page.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.brandConfirm.CarBrandsAdapter;
import com.lanvitor.fengche.adapter.findcar.brandConfirm.CarConfigsAdapter;
import com.lanvitor.fengche.api.findcar.BrandConfirmApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.findcar.CarBrandSelectEvent;
import com.lanvitor.fengche.event.findcar.CarConfigSelectEvent;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.model.HsModelConfigBean;
import com.lanvitor.fengche.lib.hscroll.router.HsScrollRouterSend;
import com.lanvitor.fengche.model.findcar.CarConfigs;
import com.lanvitor.fengche.model.findcar.CarConfigsSelected;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【找车-车型确认】是否是你的车。
 * <p>根据传入的 enterType（0、1、2），确认后跳转到对应的 HScroll 页面</p>
 */

public class BrandConfirmActivity extends BaseActivity {

    /**
     * These fields are filled by the generated view binding when ButterKnife.bind runs in
     * onCreate, so none of them can be used before that call.
     */
    @BindView(R.id.activity_brand_confirm_tip_tv)
    TextView mTipTv;
    @BindView(R.id.activity_brand_confirm_config_rv)
    RecyclerView mConfigRv;
    @BindView(R.id.activity_brand_confirm_brand_num_tv)
    TextView mBrandNumTv;
    @BindView(R.id.activity_brand_confirm_look_more_tv)
    TextView mLookMoreTv;
    @BindView(R.id.activity_brand_confirm_brand_rv)
    RecyclerView mBrandRv;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private CarConfigsAdapter configsAdapter;
    private CarBrandsAdapter brandsAdapter;
    //  全部车型
    private List<CarConfigs.CarBaseInfosBean> allBrands;
    //  筛选过后的车辆品牌
    private List<CarConfigs.CarBaseInfosBean> filteredBrands = new ArrayList<>();
    //  已经选择的品牌配置
    private List<CarConfigsSelected> selectedConfigs = new ArrayList<>();

    /**
     * Starts as the intent's model codes and is sent with the config request. After any config
     * pick it is overwritten with the semicolon-joined codes of the filtered models, so later
     * look-more routes and result jumps use the narrowed set.
     */
    private String carModels;
    private String vinCode;
    /**
     * The values 0, 1 and 2 choose the target page, with 0 as the default when the extra is
     * absent. Any other value leaves both the look-more click and model picks without navigation.
     */
    private int enterType;

    /**
     * Created in loadData, so requestCarConfigs must not run before loadData.
     */
    private BrandConfirmApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_confirm);
        ButterKnife.bind(this);
        enableNormalTitle();
        // Extras are read before initViews and loadData because both depend on enterType and
        // carModels.
        readIntentExtras();
        initViews();
        loadData();
    }

    private void readIntentExtras() {
        carModels = getIntent().getStringExtra("car_models");
        vinCode = getIntent().getStringExtra("vin_code");
        enterType = getIntent().getIntExtra(BaseLibConstant.ENTER_TYPE, 0);
    }

    private void initViews() {
        // The config adapter starts with an empty list, and bindCarConfigs refills it once the
        // response arrives.
        List<CarConfigs.DiffConfigsBean> temDiffConfigs = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mConfigRv.setLayoutManager(layoutManager);
        configsAdapter = new CarConfigsAdapter(this, temDiffConfigs);
        mConfigRv.setAdapter(configsAdapter);

        // allBrands begins empty, so the brand adapter and refreshFilteredBrands have a non-null
        // list even when the request fails or returns no models.
        allBrands = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mBrandRv.setLayoutManager(linearLayoutManager);
        brandsAdapter = new CarBrandsAdapter(allBrands);
        mBrandRv.setAdapter(brandsAdapter);
        mLookMoreTv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("ERP_APP_COMFIRMING_MORE");
                // Each type maps to a request code: 0 to 0, 1 to 20 and 2 to 48. The codes 20 and
                // 48 are the ones onActivityResult maps back to pages 1 and 2, while 0 matches no
                // case there.
                switch (enterType) {
                    case 0:
                        routeToConfig(0, vinCode, carModels, 0);
                        break;
                    case 1:
                        routeToConfig(1, vinCode, carModels, 20);
                        break;
                    case 2:
                        routeToConfig(2, vinCode, carModels, 48);
                        break;
                }
            }
        }));
    }

    private void loadData() {
        api = RetrofitFactory.getErpInstance().create(BrandConfirmApi.class);
        requestCarConfigs(carModels);
        // This is logged once the request is queued, not when it completes.
        FengCheAppUtil.addBury("ERP_APP_COMFIRMING");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked header comes back as a parcelable, and without it there is nothing to
            // build jump params from, so the result is ignored.
            HsModelConfigBean.HeadersBean headersBean = data.getParcelableExtra("headers_bean");
            if (headersBean == null) {
                return;
            }
            // Unlike a direct model pick, these params carry the current carModels and vinCode.
            Map<String, Object> map = HsScrollRouterSend.setJumpParams(
                    headersBean.getBrandCode(), headersBean.getBrandName(),
                    headersBean.getSeriesCode(), headersBean.getSeriesName(),
                    headersBean.getModelCode(), headersBean.getModelName(),
                    carModels, vinCode);
            // Example: look-more from enterType 2 sends reqCode 48, so a returned header opens
            // page 2. Code 0, from enterType 0, falls to default and nothing opens.
            switch (requestCode) {
                case 20:
                    HsScrollRouterSend.goOtherPage(this, map, 1);
                    break;
                case 48:
                    HsScrollRouterSend.goOtherPage(this, map, 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, and the click handler passes those
     * fields in. The route is addressed by a process and an action string, with reqCode travelling
     * as a plain param.
     */
    private void routeToConfig(int enterType, String vinCode, String carModels, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("enterType", enterType);
        params.put("vinCode", vinCode);
        params.put("carModels", carModels);
        params.put("reqCode", requestCode);
        Router.start(this, RouteIntent.createWithParams("hscrollReceiverProcess", "hscrollReceiverGoConfig", params));
    }

    /**
     * Both overloads put the same three extras under the keys readIntentExtras reads. This one
     * starts the activity for a result with the caller's request code.
     */
    public static void startBrandConfirmActivity(Activity activity, int requestCode, int enterType, String vinCode,
                                                 String carModels) {
        Intent intent = new Intent(activity, BrandConfirmActivity.class);
        intent.putExtra("vin_code", vinCode);
        intent.putExtra("car_models", carModels);
        intent.putExtra(BaseLibConstant.ENTER_TYPE, enterType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the overload above, but started without expecting a result.
     */
    public static void startBrandConfirmActivity(Activity activity, int enterType, String vinCode,
                                                 String carModels) {
        Intent intent = new Intent(activity, BrandConfirmActivity.class);
        intent.putExtra("vin_code", vinCode);
        intent.putExtra("car_models", carModels);
        intent.putExtra(BaseLibConstant.ENTER_TYPE, enterType);
        activity.startActivity(intent);
    }


    private void requestCarConfigs(String carModels) {
        // The loading state shows until the callback swaps it for content, the empty state or the
        // error state.
        mEmptyLayout.showLoading();
        api.getCarConfigs(carModels)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The callback delivers an untyped object that is cast here to CarConfigs,
                        // and a null body shows the empty state instead of binding anything.
                        CarConfigs carConfigs = (CarConfigs) data;
                        handleConfigs(carConfigs);
                    }

                    protected void handleConfigs(CarConfigs carConfigs) {
                        if (carConfigs != null) {
                            mEmptyLayout.hide();
                            bindCarConfigs(carConfigs);
                        } else {
                            mEmptyLayout.showEmpty();
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // On failure both lists keep what they held, which is empty on the first
                        // load.
                        mEmptyLayout.showError();
                    }
                });
    }

    private void bindCarConfigs(CarConfigs carConfigs) {
        List<CarConfigs.DiffConfigsBean> diffConfigs = carConfigs.getDiffConfigs();
        if (diffConfigs != null && diffConfigs.size() > 0) {
            configsAdapter.onRefreshSuccess(diffConfigs);
            // The footer is added once per non-empty config response.
            addDividerFooter();
            //  将所有的配置的默认第一项添加进来，用来筛选品牌
            for (CarConfigs.DiffConfigsBean diffConfigsBean : diffConfigs) {
                // One selection entry is added per config, in the same order, so the position
                // carried by a CarConfigSelectEvent indexes the matching entry. A config with no
                // first value leaves its entry without default codes.
                CarConfigsSelected carConfigsSelected = new CarConfigsSelected();
                if (diffConfigsBean.getValueEnum() != null && !diffConfigsBean.getValueEnum().isEmpty() && diffConfigsBean.getValueEnum().get(0) != null) {
                    carConfigsSelected.setSelectedBrands(diffConfigsBean.getValueEnum().get(0).getContainModelCodes());
                }
                selectedConfigs.add(carConfigsSelected);
            }
        }

        List<CarConfigs.CarBaseInfosBean> carBaseInfos = carConfigs.getCarBaseInfos();
        if (carBaseInfos != null && carBaseInfos.size() > 0) {
            // The response list becomes the full set the filter works from. An empty or missing
            // list leaves the previous one in place and skips the count text.
            allBrands = carBaseInfos;
            brandsAdapter.onRefreshSuccess(allBrands);
            showBrandCount(mBrandNumTv, carBaseInfos.size());
        }
    }

    private void showBrandCount(TextView brandCountTv, int count) {
        // The look-more link is hidden whenever the count reaches zero, for example when no model
        // satisfies the chosen config combination.
        if (count > 0) {
            mLookMoreTv.setVisibility(View.VISIBLE);
        } else {
            mLookMoreTv.setVisibility(View.GONE);
        }
        brandCountTv.setText("筛选出" + count + "款车型");
    }

    @Override
    protected void onStart() {
        // Registering in onStart and unregistering in onStop means picks posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    //车配置选择
    public void onEvent(CarConfigSelectEvent selectEvent) {
        // The codes for that config position are replaced, then the list is refiltered and
        // carModels rebuilt, in that order, because buildCarModelCodes reads filteredBrands.
        selectedConfigs.get(selectEvent.getPosition()).setSelectedBrands(selectEvent.getContainModelCodes());
        refreshFilteredBrands();
        buildCarModelCodes();
        FengCheAppUtil.addBury("ERP_APP_COMFIRMING_CONFIGURATION");
    }

    //品牌选择
    public void onEvent(CarBrandSelectEvent brandSelectEvent) {
        // carModels and vinCode are passed as null here, unlike the result path.
        Map<String, Object> map = HsScrollRouterSend.setJumpParams(
                brandSelectEvent.getBrandCode(), brandSelectEvent.getBrandName(),
                brandSelectEvent.getSeriesCode(), brandSelectEvent.getSeriesName(),
                brandSelectEvent.getModelCode(), brandSelectEvent.getModelName(), null, null);
        if (enterType == 1) {
            HsScrollRouterSend.goOtherPage(this, map, 1);
        } else if (enterType == 2) {
            HsScrollRouterSend.goOtherPage(this, map, 2);
        } else if (enterType == 0) {
            HsScrollRouterSend.goOtherPage(this, map, 0);
        }
        FengCheAppUtil.addBury("ERP_APP_COMFIRMING_TYPE");
    }

    /**
     * 根据配置筛选出来的车，至少要满足每一种配置中的一个的才行
     */
    private void refreshFilteredBrands() {
        // filteredBrands is reused across passes, so it is cleared before each one.
        filteredBrands.clear();
        for (CarConfigs.CarBaseInfosBean brand : allBrands) {
            int selSize = 0;
            //  统计该车型命中的已选配置数
            for (CarConfigsSelected selectedConfig : selectedConfigs) {
                for (String selected : selectedConfig.getSelectedBrands()) {
                    if (TextUtils.equals(brand.getModelCode(), selected)) {
                        selSize++;
                    }
                }
            }

            // A model is kept only when its hit count equals the number of configs. Example: with
            // three configs whose selections contain model A in the first two only, selSize is 2,
            // so A is dropped. With no configs, 0 equals 0 and every model passes.
            if (selSize == selectedConfigs.size()) {
                filteredBrands.add(brand);
            }
        }
        brandsAdapter.onRefreshSuccess(filteredBrands);
        showBrandCount(mBrandNumTv, filteredBrands.size());
    }

    private void buildCarModelCodes() {
        // Example: filtered models with codes A, null and B give "A;B;", which is trimmed to
        // "A;B", and an empty list yields "".
        StringBuilder carModelCodes = new StringBuilder();
        for (CarConfigs.CarBaseInfosBean brand : filteredBrands) {
            if (brand.getModelCode() != null) {
                carModelCodes.append(brand.getModelCode()).append(";");
            }
        }

        carModels = carModelCodes.toString();
        // The trailing separator is stripped only when something was appended.
        if (carModels.length() > 0) {
            carModels = carModels.substring(0, carModels.length() - 1);
        }
    }

    private void addDividerFooter() {
        // The divider is inflated with a null parent before being handed to the adapter as a
        // footer.
        View divideView = LayoutInflater.from(this).inflate(R.layout.divide_layout, null);
        configsAdapter.addFooterView(divideView);
    }
}
