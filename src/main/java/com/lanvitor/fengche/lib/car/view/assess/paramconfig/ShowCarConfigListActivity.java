/*
 * Shows the stored configuration of one car, identified by the car id passed in the intent, as a
 * list with sticky headers, and opens an editor for it. onCreate reads the extras, binds the views
 * and starts an asynchronous request; its callback either fills the RecyclerView or switches the
 * empty layout to its error state. When the server marks the configuration editable, an "编辑" title
 * action appears. submit() launches DynamicConfigActivty for request code 1. A successful result
 * closes this screen, first calling back through Router when a request code was supplied by the
 * caller.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.ConfigItemAdapter;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarIDConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigInfoModel;
import com.lanvitor.fengche.lib.car.view.DynamicConfigActivty;
import com.lanvitor.fengche.lib.car.view.base.StickyItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowCarConfigListActivity extends FCBaseActivity {

    public static final String EXTRA_CONFIG_CAR_ID = "EXTRA_CONFIG_CAR_ID";
    /**
     * Key of the int extra read with a -1 fallback; any other value makes a successful edit report
     * back through Router.invokeCallback with that code.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";

    private String carId;
    private int rnRequestCode; // -1 代表native模式，默认-1
    private Dialog loadingDialog;
    private EmptyLayout emptyLayout;
    private RecyclerView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();

        Intent intent = getIntent();
        // Extras are read first because loadConfigDetail sends carId in the request.
        readIntentExtras(intent);
        setContentView(R.layout.carlib_activity_assess_config_show);
        // Must run before loadConfigDetail: showLoading and both network callbacks use
        // loadingDialog and emptyLayout, which are created here.
        initViews();
        //加载详细配置
        loadConfigDetail();
    }

    private void readIntentExtras(Intent intent) {
        if (intent != null) {
            carId = intent.getStringExtra(EXTRA_CONFIG_CAR_ID);
            rnRequestCode = intent.getIntExtra(RN_REQUEST_CODE, -1);
        }
    }

    private void showEditAction() {
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText("编辑");
    }

    private void loadConfigDetail() {
        showLoading();
        // The request is enqueued, so the callbacks run later; the loading dialog stays up until
        // one of them dismisses it.
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class)
                .getCarModelConfigDetailInfoDto(carId)
                .enqueue(new Callback<StandRespS<CarLibCarIDConfigParam>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CarLibCarIDConfigParam>> call, Response<StandRespS<CarLibCarIDConfigParam>> response) {
                        // Only a null result from parseResponse counts as success and renders the
                        // body's data; any non-null result shows the error layout instead.
                        if (StandRespS.parseResponse(response) == null) {
                            showConfigList(response.body().getData());
                        } else {
                            emptyLayout.showError();
                        }
                        // Dismissed after the list or the error has been set up, so the dialog
                        // closes in both branches.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CarLibCarIDConfigParam>> call, Throwable t) {
                        hideLoading();
                        emptyLayout.showError();
                    }
                });


    }

    private void showConfigList(CarLibCarIDConfigParam param) {
        // The edit action only becomes visible when the returned configuration is editable, so a
        // read-only car never reaches submit's editor through it.
        if (param.isEditable()) {
            showEditAction();
        }
        List<ConfigInfoModel> items = param.constructDataAsRequire();
        contentView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration and the adapter get the same items list, so sticky headers line up with
        // the rows they cover.
        StickyItemDecoration decoration = new StickyItemDecoration(this, items);
        contentView.addItemDecoration(decoration);
        ConfigItemAdapter adapter = new ConfigItemAdapter(this, items);
        contentView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void initViews() {
        loadingDialog = LoadingDialogCompat.dialog(this);
        emptyLayout = (EmptyLayout) findViewById(R.id.carlib_empty_layout);
        contentView = (RecyclerView) findViewById(R.id.rl_content_view);

    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }


    @Override
    protected void submit() {
        super.submit();
        Intent intent = new Intent(this, DynamicConfigActivty.class);
        intent.putExtra(DynamicConfigActivty.CARID, carId);

        // Request code 1 is the value onActivityResult checks before acting on the editor's
        // result.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //RN调用时如果配置成功
        if (resultCode == RESULT_OK && requestCode == 1) {
            // -1 means the screen was opened natively, so there is no Router callback; the
            // callback map is sent empty.
            if (rnRequestCode != -1) {
                Map<String, Object> dto = new HashMap<>();
                Router.invokeCallback(rnRequestCode, dto);
            }
            // After a successful edit the screen closes instead of reloading; a cancelled edit
            // leaves the earlier list in place.
            finish();
        }
    }
}
