/*
 * Lets the user choose which platforms the car named by the "car_id" intent extra should be listed
 * on, then submits that choice. onCreate attaches CarOnStorePlatFormsAdapter to the RecyclerView
 * and calls loadPlatforms, which fetches the platform list through CarLibErpApi.queryPlatformInfos
 * and fills the adapter. Tapping the empty layout repeats the same load. Car-type picks come back
 * through onActivityResult and are pushed into the adapter. The confirm button runs
 * collectSelectedPlatforms, which checks every selected item and only then calls
 * submitSelectedPlatforms to post them as JSON; on success the activity returns RESULT_OK and
 * finishes.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarOnStorePlatFormsAdapter;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarPlatForm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarOnStoreActivity extends BaseActivity {

    /**
     * Created in onCreate; both loadPlatforms and submitSelectedPlatforms call through it, so
     * neither can run before onCreate has assigned it.
     */
    private CarLibErpApi mCarLibErpApi;
    /**
     * These names start as "" and are overwritten only by non-null parts of a later result, so a
     * result that leaves out a part keeps the name from an earlier result.
     */
    private String       mBrandName   = "";
    private String       mSeriesName  = "";
    private String       mModelName   = "";
    /**
     * Shown only by submitSelectedPlatforms and dismissed by its callbacks; the load failure path
     * also dismisses it, guarded by a null check.
     */
    private FCLoadingDialog mFCLoadingDialog;
    private CarOnStorePlatFormsAdapter mCarOnStorePlatFormsAdapter;

    @BindView(R.id.empty_layout)
    EmptyLayout        mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView       recyclerView;
    @BindView(R.id.btn_sure)
    TextView           btnSure;
    @BindView(R.id.content)
    LinearLayout       mContent;
    /**
     * Read from the "car_id" extra and passed unchanged to both API calls; it is null when the
     * extra is absent.
     */
    private String              mCarId;
    /**
     * Cleared at the start of every confirm tap and serialized with Gson as the submit payload.
     */
    private List<CarPlatForm> mSelectCarPlatForms = new ArrayList<>();//选中的平台数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.enableNormalTitle();
        setContentView(R.layout.activity_car_on_store);
        ButterKnife.bind(this);
        // The loading state stays up until a successful load hides the empty layout, or an error
        // switches it to showError.
        mEmptyLayout.showLoading();
        mFCLoadingDialog = new FCLoadingDialog(this);
        mCarOnStorePlatFormsAdapter = new CarOnStorePlatFormsAdapter(this);
        mCarId = getIntent().getStringExtra("car_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mCarOnStorePlatFormsAdapter);
        mCarLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);

        // Retrying from the empty layout calls loadPlatforms again with the same car id.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPlatforms();
            }
        });

        loadPlatforms();
    }

    private void loadPlatforms() {
        // enqueue runs the request asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread by default, so the views can be touched directly.
        mCarLibErpApi.queryPlatformInfos(mCarId).enqueue(new Callback<StandRespS<List<CarPlatForm>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<CarPlatForm>>> call,
                                   Response<StandRespS<List<CarPlatForm>>> response) {

                // parseResponse returns null for a usable response; any non-null value is passed
                // to ErrorHandler.commonError.
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    ArrayList<CarOnStorePlatFormsAdapter.PlatformItem> list = new ArrayList<>(20);
                    // Each CarPlatForm is wrapped in a PlatformItem, which carries the selection
                    // flag read later by collectSelectedPlatforms; the 20 passed to the list is
                    // only its starting capacity.
                    for (CarPlatForm plat : response.body().getData()) {
                        list.add(new CarOnStorePlatFormsAdapter.PlatformItem(plat));
                    }
                    mCarOnStorePlatFormsAdapter.addAllItems(list);
                    // The content and confirm button are made visible only here, after the list
                    // has been filled.
                    mEmptyLayout.hide();
                    mContent.setVisibility(View.VISIBLE);
                    btnSure.setVisibility(View.VISIBLE);

                } else {
                    // A server-side error switches the empty layout to showError, as onFailure
                    // does.
                    if (mEmptyLayout != null) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(CarOnStoreActivity.this, responseError);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<List<CarPlatForm>>> call, Throwable t) {
                if (mFCLoadingDialog != null) {
                    mFCLoadingDialog.dismiss();
                }
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                // Transport failures are reported through the shared network error, not through
                // the Throwable.
                ErrorHandler.commonError(CarOnStoreActivity.this, ResponseError.networkError());

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled; data is then expected to carry a
        // Parcelable SelectEvent under "car_type".
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
            Brand brand = selectEvent.getBrand();
            Brand series = selectEvent.getSeries();
            Brand model = selectEvent.getModel();
            if (brand != null) {
                mBrandName = brand.getName();
            }
            if (series != null) {
                mSeriesName = series.getName();
            }
            if (model != null) {
                mModelName = model.getName();
            }
            // The label joins whatever names are currently held, not only those from this result.
            String carTypeDescription = buildCarTypeName(mBrandName, mSeriesName, mModelName);
            // The adapter gets the joined label for display and, on the next line, the Brand
            // objects themselves, including any null parts.
            mCarOnStorePlatFormsAdapter.refreshSelectItem(carTypeDescription);
            mCarOnStorePlatFormsAdapter.setCarInfo(selectEvent.getBrand(), selectEvent.getSeries(), selectEvent.getModel()); //设置选择的车型信息到平台item

        }


    }

    /**
     * Joins the names without a separator and stops at the first empty part, for example "A", "B",
     * "" gives "AB" and "A", "", "C" gives "A". An empty brand gives null even when series and
     * model are set.
     */
    private String buildCarTypeName(String brand, String series, String model) {
        if (TextUtils.isEmpty(brand)) return null;
        if (TextUtils.isEmpty(series)) return brand;
        if (TextUtils.isEmpty(model)) {
            return brand + series;
        } else {
            return brand + series + model;

        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_sure)
    void onStore() {
        collectSelectedPlatforms();
    }

    /**
     * Only selected items are checked. An item whose getMapping is false must have brand, series
     * and model codes, and the first one without them shows a toast with its platform name and
     * returns before any request is sent. Items whose getMapping is true pass without codes.
     * Because the list is cleared first, items gathered by an aborted attempt never reach the next
     * submit.
     */
    private void collectSelectedPlatforms() {
        mSelectCarPlatForms.clear();
        for (CarOnStorePlatFormsAdapter.PlatformItem platformItem : mCarOnStorePlatFormsAdapter.getPlatFormItems()) {
            if (platformItem.mIsSelected) {
                if (!platformItem.mCarPlateForm.getMapping()
                        && (TextUtils.isEmpty(platformItem.mCarPlateForm.getBrandCode())
                        || TextUtils.isEmpty(platformItem.mCarPlateForm.getSeriesCode())
                        || TextUtils.isEmpty(platformItem.mCarPlateForm.getModelCode()))) {
                    FengCheAppLike.toast(platformItem.mCarPlateForm.getPlatformName() + "平台未选择正确车型！");
                    return;
                }
                mSelectCarPlatForms.add(platformItem.mCarPlateForm);
            }
        }
        // Reached even when nothing is selected, in which case Gson sends an empty JSON array.
        submitSelectedPlatforms();
    }

    private void submitSelectedPlatforms() {

        // Shown before the request is queued; both callbacks dismiss it.
        mFCLoadingDialog.show();

        // The operation value 1 is sent as is, together with the car id and the JSON list built by
        // collectSelectedPlatforms.
        mCarLibErpApi.operate(mCarId, 1, SingleInstanceUtils.getGsonInstance().toJson(mSelectCarPlatForms)).enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {

                // Dismissed before parsing, so the dialog closes on both success and server error.
                mFCLoadingDialog.dismiss();

                ResponseError responseError = StandRespS.parseResponse(response);

                if (responseError == null) {
                    FengCheAppLike.toast("上架成功");
                    // RESULT_OK tells the caller that the listing went through before this
                    // activity closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ErrorHandler.commonError(CarOnStoreActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                if (mFCLoadingDialog != null) {
                    mFCLoadingDialog.dismiss();
                }
                ErrorHandler.commonError(CarOnStoreActivity.this, ResponseError.networkError());

            }
        });

    }

}
