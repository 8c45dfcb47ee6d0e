/*
 * Drives the car valuation screen, where a form row and the user's past valuations appear in one
 * list through MakePriceAdapter. All user choices collect in one ChoiceParamsBean, paramsBean.
 * Intent extras, store data from the presenter, picker results in onActivityResult, EventBus
 * events and a VIN scan broadcast each write into it. Most of these then call notifyItemChanged(0)
 * to redraw the form row. A new model code usually triggers presenter.getModelYear, whose answer
 * comes back through setModelYear. A VIN scan runs submit, then the scan activity, the broadcast
 * callback, presenter.getModleByVin and finally onSuccessQueryVin.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadCastCallback;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.adapter.MakePriceAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibBrandConfirmEvent;
import com.lanvitor.fengche.lib.price.event.RefreshEvaluateRecordEvent;
import com.lanvitor.fengche.lib.price.interfaces.IGoFengChe;
import com.lanvitor.fengche.lib.price.interfaces.IMakePrice;
import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelData;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelVO;
import com.lanvitor.fengche.lib.price.model.PriceLibScanInfoVO;
import com.lanvitor.fengche.lib.price.model.Store;
import com.lanvitor.fengche.lib.price.presenter.MakePricePresenter;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MakePriceActivity extends FCBaseActivity implements IMakePrice {
    public static final String KEY_ENTER_TYPE = "fengche";
    /**
     * Of the three entry types, only this one is tested in the shown code: it makes initView fetch
     * the model year for a model code that came in the intent.
     */
    public static final String KEY_ENTER_TYPE_VIN = "fengche_vin";
    public static final String KEY_ENTER_TYPE_CHE_NIU = "cheniu";
    private EmptyLayout emptyLayout;
    private RecyclerView priceRecyclerView;
    private MakePricePresenter presenter;
    private MakePriceAdapter adapter;
    private VinBroadcastReceiver vinReceiver;
    /**
     * Set true on each registerReceiver and back to false on each unregister, so onDestroy only
     * unregisters a receiver that is still registered.
     */
    private boolean vinReceiverRegistered = false;
    /**
     * Passed to the adapter in initView; the handlers below change its fields in place and then
     * refresh adapter row 0 or request the model year.
     */
    private ChoiceParamsBean paramsBean;//选中的car type bean
    private String enterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_make_price);
        // finish() only schedules the close, so return here to skip initView() and the price
        // request below, which read PriceLibAppProxy.sPLInit.
        if (!PriceLibAppProxy.isInit()) {
            FCToast.toast(this, "You should init sdk first!!!", Toast.LENGTH_LONG, 0);
            finish();
            return;
        }
        // initView creates the presenter, so it must run before the getEvaluatePrices call on the
        // next line.
        initView();
        presenter.getEvaluatePrices(PriceLibAppProxy.sPLInit.getUserId());
        //注册event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        enableNormalTitle();

        //添加扫车型的按钮
        if (ScanGuySDK.getInstance(this).isShowVinScan()) {
            mTitleSubmit.setVisibility(View.VISIBLE);
            mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_scan_icon, 0, 0, 0);
        }

        Intent intent = getIntent();
        enterType = intent.getStringExtra("key_enter_price_type");
        presenter = new MakePricePresenter(this);
        emptyLayout = ((EmptyLayout) findViewById(R.id.lib_price_empty_layout));
        priceRecyclerView = ((RecyclerView) findViewById(R.id.lib_price_rv_make_price));
        adapter = new MakePriceAdapter(this);
        paramsBean = getIntent().getParcelableExtra("key_choice_params_bean");
        if (paramsBean == null) {
            paramsBean = new ChoiceParamsBean();
        }
        // Store code and name from the SDK init always overwrite any values carried in the
        // intent's bean.
        paramsBean.mStoreCode = PriceLibAppProxy.sPLInit.getStoreCode();
        paramsBean.mStoreName = PriceLibAppProxy.sPLInit.getStoreName();

        adapter.setParamsBean(paramsBean);
        adapter.setType(enterType);
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        priceRecyclerView.setAdapter(adapter);
        emptyLayout.showLoading();
        // Only a VIN entry that already has a model code asks for the model year here; the answer
        // arrives through setModelYear.
        if (TextUtils.equals(enterType, KEY_ENTER_TYPE_VIN) && !TextUtils.isEmpty(paramsBean.mModelCode)) {
            presenter.getModelYear(paramsBean.mModelCode);
        }
    }

    @Override
    public void setModelYear(String modelYear) {
        adapter.setModelYear(modelYear);
    }

    @Override
    public void onSuccessEvaluatePrice(List<CarEvaluatePrice> carEvaluatePrices) {
        // Both outcomes hide the loading view. A null or empty list shows the no-content state.
        // Otherwise at most ten records are handed to the adapter: for 15 records, subList(0, 10)
        // passes items 0 to 9.
        emptyLayout.hide();
        if (carEvaluatePrices == null || carEvaluatePrices.isEmpty()) {
            adapter.setIsHasContent(false);
        } else {
            adapter.setIsHasContent(true);
            if (carEvaluatePrices.size() <= 10) {
                adapter.addItems(carEvaluatePrices);
            } else {
                adapter.addItems(carEvaluatePrices.subList(0, 10));
            }
        }
    }

    @Override
    public void onFaiEvaluatePrice() {
        emptyLayout.hide();
        adapter.setIsHasContent(false);
    }

    /**
     * The area string is split on spaces. For "Guangdong Shenzhen", split[0] gives the province
     * and split[1] the city. When area is empty or has no space, the province and city fields keep
     * their old values. Store name, code and the two region codes are always overwritten.
     */
    @Override
    public void onSuccessStore(Store store) {
        Store.ShopBean shop = store.getShop();
        String area = shop.getArea();
        if (!TextUtils.isEmpty(area) && area.contains(" ")) {
            String[] split = area.split(" ");
            paramsBean.mCityName = split[1];
            paramsBean.mProvinceName = split[0];
        }
        paramsBean.mStoreName = shop.getNickname();
        paramsBean.mStoreCode = shop.getCode();
        paramsBean.mCityCode = shop.getCityCode();
        paramsBean.mProvinceCode = shop.getProvinceCode();
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onSuccessQueryVin(PriceLibCarModelData priceLibCarModelData) {
        // The number of matches decides the path. Zero matches shows a toast asking the user to
        // pick the model by hand. One match fills brand, series and model and requests the model
        // year. Two or more matches are handed to the host app.
        List<PriceLibCarModelVO> carModels = priceLibCarModelData.getList();
        if (carModels.size() == 0) {
            FCToast.toast(MakePriceActivity.this, "vin匹配失败请手动选择车型", Toast.LENGTH_SHORT, 0);
        } else if (carModels.size() == 1) {
            PriceLibCarModelVO priceLibCarModelVO = carModels.get(0);
            paramsBean.mModelName = priceLibCarModelVO.getModelName();
            paramsBean.mBrandCode = priceLibCarModelVO.getBrand();
            paramsBean.mSeriesCode = priceLibCarModelVO.getSeries();
            paramsBean.mModelCode = priceLibCarModelVO.getModel();
            presenter.getModelYear(priceLibCarModelVO.getModel());
        } else {//2个以上的车型
            // Joins the model codes with ";" and no trailing separator; for models A, B, C the
            // result is "A;B;C".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < carModels.size(); i++) {
                if (i != carModels.size() - 1) {
                    sb.append(carModels.get(i).getModel() + ";");
                } else {
                    sb.append(carModels.get(i).getModel());
                }
            }
            ((IGoFengChe) PriceLibAppProxy.sPLInit.getGoMain()).getMoreModelsByVin(this, paramsBean.mVinCode, sb.toString());
        }
    }

    @Override
    public void onFailQueryVin() {

    }

    //刷新估价记录
    public void onEvent(RefreshEvaluateRecordEvent event) {
        presenter.getEvaluatePrices(PriceLibAppProxy.sPLInit.getUserId());

    }

    //接受vin车型更多信息表头确定牌照信息
    public void onEvent(PriceLibBrandConfirmEvent event) {
        // Only brand, series, model and plate time are copied; region, color, store and VIN fields
        // stay as they were.
        ChoiceParamsBean choiceParamsBean = event.getChoiceParamsBean();
        paramsBean.mBrandCode = choiceParamsBean.mBrandCode;
        paramsBean.mBrandName = choiceParamsBean.mBrandName;
        paramsBean.mSeriesCode = choiceParamsBean.mSeriesCode;
        paramsBean.mSeriesName = choiceParamsBean.mSeriesName;
        paramsBean.mModelCode = choiceParamsBean.mModelCode;
        paramsBean.mModelName = choiceParamsBean.mModelName;
        paramsBean.mPlateTime = choiceParamsBean.mPlateTime;
        adapter.notifyItemChanged(0);
        presenter.getModelYear(paramsBean.mModelCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request codes: 1 returns province and city, 2
        // a car type picker event, 3 a color dictionary entry, and 48 scan info.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    String provinceCode = data.getStringExtra("province_code");
                    String provinceName = data.getStringExtra("province_name");
                    String cityCode = data.getStringExtra("city_code");
                    String cityName = data.getStringExtra("city_name");
                    paramsBean.mCityName = cityName;
                    paramsBean.mCityCode = cityCode;
                    paramsBean.mProvinceCode = provinceCode;
                    paramsBean.mProvinceName = provinceName;
                    adapter.notifyItemChanged(0);
                    break;
                }
                case 2:
                    // The picked brand, series and model arrive as a parcelable SelectEvent under
                    // "car_type".
                    SelectEvent event = (SelectEvent) data.getExtras().getParcelable("car_type");
                    paramsBean.mBrandCode = event.getBrand().getCode();
                    paramsBean.mBrandName = event.getBrand().getName();
                    paramsBean.mSeriesCode = event.getSeries().getCode();
                    paramsBean.mSeriesName = event.getSeries().getName();
                    paramsBean.mModelCode = event.getModel().getCode();
                    paramsBean.mModelName = event.getModel().getName();

                    adapter.notifyItemChanged(0);
                    presenter.getModelYear(event.getModel().getCode());
                    Log.e("brandCode", event.getModel().getCode());
                    break;
                case 3:
                    paramsBean.mColorCode = data.getStringExtra("dict_code");
                    paramsBean.mColorName = data.getStringExtra("dict_name");

                    adapter.notifyItemChanged(0);
                    break;
                case 48:
                    PriceLibScanInfoVO scanInfoVO = (PriceLibScanInfoVO) data.getExtras()
                            .getParcelable("scanInfoVO");
                    // The scan result carries the same brand/series/model triple as case 2, and is
                    // followed by the same model-year request.
                    paramsBean.mBrandCode = scanInfoVO.getBrandCode();
                    paramsBean.mBrandName = scanInfoVO.getBrandName();
                    paramsBean.mSeriesCode = scanInfoVO.getSeriesCode();
                    paramsBean.mSeriesName = scanInfoVO.getSeriesName();
                    paramsBean.mModelCode = scanInfoVO.getModelCode();
                    paramsBean.mModelName = scanInfoVO.getModelName();
                    adapter.notifyItemChanged(0);
                    presenter.getModelYear(paramsBean.mModelCode);
                    break;
            }
        }

    }

    @Override
    protected void submit() {
        PriceLibAppProxy.sPLInit.getGoMain().addBury("ERP_APP_VIN-PRICING");
        // The scanner is started before the receiver is registered; the VIN comes back later as a
        // broadcast with action "intent.action.make.price".
        startVinScan();
        registerVinReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vinReceiver != null && vinReceiverRegistered) {
            unregisterReceiver(vinReceiver);
            vinReceiver = null;
            vinReceiverRegistered = false;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void startVinScan() {
        Intent intent = new Intent(this, VinScanActivity.class);
        intent.putExtra("vinEnterType", "makePrice");
        startActivity(intent);
    }

    private void registerVinReceiver() {
        IntentFilter filter = new IntentFilter("intent.action.make.price");
        // An existing receiver instance is reused; a new one is created only when none is held.
        if (vinReceiver == null && !vinReceiverRegistered) {
            vinReceiver = new VinBroadcastReceiver();
        }
        registerReceiver(vinReceiver, filter);
        vinReceiverRegistered = true;
        // The callback makes the receiver one-shot: it unregisters itself after the first
        // broadcast, so each scan needs another submit().
        vinReceiver.setCallback(new VinBroadCastCallback() {
            @Override
            public void showVinCode(Intent data) {
                String vinCode = data.getStringExtra("vinCode");
                if (!TextUtils.isEmpty(vinCode)) {
                    // isVinScan marks the bean as filled from a scan and is set only when a
                    // non-empty VIN arrived.
                    paramsBean.isVinScan = true;
                    paramsBean.mVinCode = vinCode;
                }

                unregisterReceiver(vinReceiver);
                vinReceiver = null;
                vinReceiverRegistered = false;
                presenter.getModleByVin(vinCode);

            }

        });
    }
}
