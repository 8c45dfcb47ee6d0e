/*
 * Loads the web page whose URL arrives in the launch intent, then fetches the record detail for
 * the intent's record id and uses it to drive the rest of the screen. When a non-empty detail
 * arrives, the response callback shows the bind and refund dialogs, builds the car operation
 * window and prepares the share intent. The title-bar share and more buttons read those fields
 * only when tapped, so taps before the response arrives do nothing. The pending request is kept so
 * that onDestroy can cancel it and the failure callback can stay silent.
 */
package com.lanvitor.fengche.insquerywebv;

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
import com.lanvitor.fengche.api.insquery.InsQueryService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;
import com.lanvitor.fengche.model.InsQuery.RecordDetail;
import com.lanvitor.fengche.model.cardetail.CarIdParams;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;
import com.lanvitor.towerwebview.TowerWebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Web page activity whose title bar gains share and more actions backed by the fetched record
 * detail.
 */
public class InsQueryWebview extends BaseSCCTowerActivity {


    /**
     * Intent extra key holding the page URL; the same URL is reused as the shared link.
     */
    public static final String URL = "url";
    /**
     * Intent extra key holding the record id sent to the detail query and to the operation window.
     */
    public static final String RECORD_ID = "recordId";
    /**
     * Stays null until a detail response arrives, which keeps the more button inert until then.
     */
    private CarOperationWindow carOperationWindow;

    /**
     * Built from the detail response; null means the share button ignores taps.
     */
    private RouteIntent shareIntent;
    private String url;
    private String recordId;
    /**
     * Kept only so the in-flight request can be cancelled when the activity is destroyed.
     */
    private Call<StandRespS<RecordDetail>> detailCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the detail callbacks from building dialogs for a finished activity;
        // Retrofit then reports a cancelled call, which onFailure recognises and skips.
        if (detailCall != null) {
            detailCall.cancel();
        }
        super.onDestroy();
    }

    @Override public void configBridge(final BasicWebViewFragment basicWebViewFragment, final TowerWebView towerWebView) {
        super.configBridge(basicWebViewFragment, towerWebView);

        // The right sub item becomes the share button, and its listener is wrapped by
        // Zeus.newEventDelegate.
        mFCTowerTitleBar.showItem(mFCTowerTitleBar.getRightSubItem(),R.drawable.saas_basic_webview_titlebar_share_icon);
        mFCTowerTitleBar.getRightSubItem().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override public void onClick(View view) {
                // The intent is set by initShareParams, so a tap before the detail has loaded is
                // dropped.
                if (shareIntent != null) {
                    Router.start(InsQueryWebview.this, shareIntent);

                }
            }
        }));


        // The right item becomes the more button, which opens the car operation window.
        mFCTowerTitleBar.showItem(mFCTowerTitleBar.getRightItem(), R.drawable.saas_basic_webview_titlebar_more_icon);

        mFCTowerTitleBar.getRightItem().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override public void onClick(View view) {

                // The window is created in initOperator after the detail loads; until then a tap
                // is ignored.
                if (carOperationWindow != null) {
                    carOperationWindow.show();
                }
            }
        }));

    }

    private void initViews() {
        // The page is loaded straight away, before the detail request is sent, so the page and the
        // request run independently.
        url = getIntent().getStringExtra(URL);

        mTowerFragment.loadUrl(url);

        recordId = getIntent().getStringExtra(RECORD_ID);

        // The detail query uses the mirror Retrofit instance and the record id from the intent,
        // which may be null if the extra is absent.
        Call<StandRespS<RecordDetail>> call = RetrofitFactory.getMirrorInstance()
                                                             .create(InsQueryService.class)
                                                             .queryRecordDetail(recordId);
        detailCall = call;

        call.enqueue( new Callback<StandRespS<RecordDetail>>() {
            @Override public void onResponse(Call<StandRespS<RecordDetail>> call,
                                             Response<StandRespS<RecordDetail>> response) {

                // An error status or an empty body or data is ignored; onFailure only covers
                // transport errors.
                if (!response.isSuccessful() || response.body() == null
                        || response.body().getData() == null) {
                    return;
                }
                final RecordDetail detail = response.body().getData();
                // An auto-bound record first shows the bind dialog, and each of its buttons then
                // chains to the refund dialog, so the refund prompt always comes second.
                if (detail.isAutoBind()) {
                    showAutoBindDialog(detail);
                } else {
                    showRefundDialog(detail);
                }

                // The operation window and the share intent are built only here, so both title-bar
                // buttons depend on a successful, non-empty response.
                initOperator(detail);

                initShareParams(detail);
            }

            @Override public void onFailure(Call<StandRespS<RecordDetail>> call, Throwable t) {
                // A cancel from onDestroy lands here, and in that case no error toast is shown.
                if (call.isCanceled()) {
                    return;
                }
                // Transport errors are shown as a toast of the throwable's message.
                FengCheAppLike.toast(t.getMessage());
            }
        });

    }

    /**
     * Two-button bind notice; each button dismisses it and then shows the refund prompt for the
     * same detail.
     */
    private void showAutoBindDialog(final RecordDetail detail) {
        final FCDialog dialog = new FCDialog(InsQueryWebview.this);
        dialog.withTitle("绑定提示")
              .withContent("已和同vin码相同的车辆自动绑定")
              .withLeftButton("查看车辆", new OnButtonClickListener() {
                  @Override
                  public void onButtonClick() {
                      dialog.dismiss();
                      //跳转车辆详情
                      CarIdParams params = new CarIdParams();
                      params.setCarId(detail.getCarId());
                      params.setRoute("/Index");
                      // Opens the car detail route with the car id appended unencoded to the query
                      // string.
                      Router.start(InsQueryWebview.this, "dfc://open/dfcCarDetail?carId=" + detail.getCarId());

                      // The refund prompt is still shown after starting the car detail route.
                      showRefundDialog(detail);
                  }
              })
              .withRightButton("确定", new OnButtonClickListener() {
                  @Override
                  public void onButtonClick() {
                      dialog.dismiss();
                      showRefundDialog(detail);
                  }
              })
              .show();

    }

    /**
     * Shows nothing when the refund message is null or empty, so a record without a refund text
     * never shows a prompt.
     */
    private void showRefundDialog(RecordDetail detail) {
        if (!TextUtils.isEmpty(detail.getRefundMsg())) {
            final FCDialog dialog = new FCDialog(InsQueryWebview.this);
            dialog.withTitle("退款提示")
                  .withContent(detail.getRefundMsg())
                  .withCenterButton("确定", new OnButtonClickListener() {
                      @Override
                      public void onButtonClick() {
                          dialog.dismiss();
                      }
                  }).show();

        }
    }

    /**
     * Gathers the share handler's parameters: the title and content are the brand name plus a
     * fixed suffix, the link is the loaded page URL, and two session channels are offered.
     */
    private void initShareParams(RecordDetail detail) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("isTitleHidden", true);
        params.put("title", detail.getBrandName() + "出险记录");
        params.put("channels", Arrays.asList("SCCWechatSession","SCCQQSession"));
        params.put("url", url);
        params.put("image", "https://assets.example/assets/sccimg/app/insurancequery/share_icon.png");
        params.put("content", detail.getBrandName() + "出险记录");
        // Stored as a route intent for the "shareHandler" target with action "open", which the
        // share button starts later.
        shareIntent = RouteIntent.createWithParams("shareHandler", "open", params);
    }

    /**
     * Builds the more-menu window for the record; an empty or null car id gives UNLINK_CAR, and
     * any other id such as "123" gives LINK_CAR.
     */
    public void initOperator(RecordDetail detail) {
        carOperationWindow = new CarOperationWindowBuilder(this, getRootView())
                .hasOpertaion(true)
                .carId(detail.getCarId())
                .recordId(recordId)
                .carLinkState(
                        TextUtils.isEmpty(detail.getCarId()) ? CarOperationWindowBuilder.UNLINK_CAR : CarOperationWindowBuilder.LINK_CAR
                )
                .build();
    }

}
