/*
 * Shows a maintenance record page and fetches the record's details to drive the title bar's share
 * and more buttons. onCreate loads the url extra into the web fragment and, at the same time,
 * requests the record named by the recordId extra. A successful response stores recordDetail and
 * builds the operation window. On the first load, a binding notice then appears when the record is
 * auto-related, and the share intent is built. Until those steps finish, both title-bar buttons do
 * nothing. The dialog buttons fetch the record again, and the view-car button then opens the car
 * detail page.
 */
package com.lanvitor.fengche.maintenancewebv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.api.maintenancea.MaintenanceService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;
import com.lanvitor.fengche.model.cardetail.CarIdParams;
import com.lanvitor.fengche.model.maintenance.MaintenanceRecordDetail;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;
import com.lanvitor.towerwebview.TowerWebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintenanceWebview extends BaseSCCTowerActivity {

    /**
     * Intent extra keys read in initViews.
     */
    public static final String URL = "url";
    public static final String RECORD_ID = "recordId";

    /**
     * Built by initOperator after each successful fetch; the more button does nothing while this
     * is null.
     */
    private CarOperationWindow operationWindow;
    private String url;
    /**
     * Set by addDefaultBridges after the first successful fetch and null until then, so earlier
     * share clicks are ignored.
     */
    private RouteIntent shareIntent;
    private String recordId;
    /**
     * Assigned only from a successful response, before initOperator and any onLoaded callback read
     * it.
     */
    private MaintenanceRecordDetail recordDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses mTowerFragment, so it has to follow super.onCreate.
        initViews();

    }

    @Override
    public void configBridge(final BasicWebViewFragment towerFragment, TowerWebView towerWebView) {
        // Super subscribes its bridges first; the two right-hand title items then get icons and
        // click handlers.
        super.configBridge(towerFragment, towerWebView);
        mFCTowerTitleBar.showItem(mFCTowerTitleBar.getRightSubItem(),
                R.drawable.saas_basic_webview_titlebar_share_icon);
        mFCTowerTitleBar.getRightSubItem().setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (shareIntent != null) {
                Router.start(this, shareIntent);
            }
        }));
        mFCTowerTitleBar.showItem(mFCTowerTitleBar.getRightItem(),
                R.drawable.saas_basic_webview_titlebar_more_icon);
        mFCTowerTitleBar.getRightItem().setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (operationWindow != null)
                operationWindow.show();
        }));
    }

    private void initViews() {
        url = getIntent().getStringExtra(URL);
        // The page starts loading without waiting for the record request.
        mTowerFragment.loadUrl(url);
        recordId = getIntent().getStringExtra(RECORD_ID);

        // First-load callback: the binding notice, if any, appears before the share intent is
        // built. On failure nothing is built, and both buttons stay inert.
        fetchRecord(new RecordLoadCallback() {
            @Override
            public void onLoaded() {
                if (recordDetail.isAutoRelate()) {
                    setupTowerWebView();
                }

                addDefaultBridges();
            }

            @Override
            public void onFailed() {

            }
        });

    }

    private void fetchRecord(RecordLoadCallback callback) {
        MaintenanceService service = RetrofitFactory.getMirrorInstance().create(MaintenanceService.class);

        // The request is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so the UI work below needs no posting.
        service.queryRecordDetail(recordId).enqueue(new Callback<StandRespS<MaintenanceRecordDetail>>() {
            @Override
            public void onResponse(Call<StandRespS<MaintenanceRecordDetail>> call, Response<StandRespS<MaintenanceRecordDetail>> response) {
                // An error response or a body without data is reported through onFailed.
                StandRespS<MaintenanceRecordDetail> body = response.body();
                MaintenanceRecordDetail data = body == null ? null : body.getData();
                if (!response.isSuccessful() || data == null) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }
                // Stored before initOperator, which reads the car id from it.
                MaintenanceWebview.this.recordDetail = data;
                initOperator();
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<MaintenanceRecordDetail>> call, Throwable t) {
                // Shows the network error message before reporting failure.
                FengCheAppLike.toast(t.getMessage());
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    private void setupTowerWebView() {
        // Both buttons dismiss the dialog and fetch the record again, which also rebuilds the
        // operation window.
        FCDialog dialog = new FCDialog(this);
        dialog.withTitle("绑定提示")
                .withContent("已和同vin码相同的车辆自动绑定")
                .withLeftButton("查看车辆", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                        // The re-fetch refreshes recordDetail, so the car id used below comes from
                        // the latest record; this inner callback never shows the notice again.
                        fetchRecord(new RecordLoadCallback() {
                            @Override
                            public void onLoaded() {
                                dialog.dismiss();
                                CarIdParams carIdParams = new CarIdParams();
                                carIdParams.setCarId(recordDetail.getCarId());
                                carIdParams.setRoute("/Index");
                                // Opens car detail through the router, appending the car id as the
                                // carId query parameter; an empty car id gives an empty parameter.
                                Router.start(MaintenanceWebview.this, "dfc://open/dfcCarDetail?carId=" + recordDetail.getCarId());
                            }

                            @Override
                            public void onFailed() {
                                dialog.dismiss();
                            }
                        });

                    }
                }).withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                dialog.dismiss();
                // With a null callback, recordDetail and the operation window are refreshed, but
                // no dialog, navigation or share rebuild follows.
                fetchRecord(null);
            }
        })
                .show();


    }

    private void addDefaultBridges() {
        Map<String, Object> params = new HashMap<>(4);
        params.put("isTitleHidden", true);
        params.put("title", recordDetail.getBrandName() + "维保记录");
        params.put("channels", Arrays.asList("SCCWechatSession", "SCCQQSession"));
        params.put("url", url);
        params.put("image", "https://assets.example/images/share.png");
        params.put("content", recordDetail.getBrandName() + "维保记录");
        // Stored for the share button, which starts it through Router with these parameters.
        shareIntent = RouteIntent.createWithParams("shareHandler", "open", params);

    }

    /**
     * 初始化操作窗
     */
    public void initOperator() {

        // Rebuilt on every successful fetch. The link state follows the car id: null or empty
        // gives UNLINK_CAR, and any other value gives LINK_CAR.
        operationWindow = new CarOperationWindowBuilder(this, getRootView())
                .hasOpertaion(true)
                .carId(recordDetail.getCarId())
                .recordId(recordId)
                .entryType("2")
                .carLinkState(TextUtils.isEmpty(recordDetail.getCarId()) ? CarOperationWindowBuilder.UNLINK_CAR : CarOperationWindowBuilder.LINK_CAR)
                .build();
    }

    /**
     * onLoaded runs after recordDetail and the operation window are set; onFailed runs after a
     * request error or a response without data.
     */
    interface RecordLoadCallback {
        void onLoaded();

        void onFailed();
    }


}
