/*
 * Shows one promotional event's detail page in an embedded web view and lets the user apply for
 * it. The event model comes from the intent, or it is fetched by id when only an id was passed.
 * Once a model is present, its status fields set the apply button, and its detail URL is loaded
 * into the web view. The empty layout covers the page while loading and on errors, and tapping it
 * retries. Applying checks a permission, sends a request and either opens the apply screen or
 * shows the server's message.
 */
package com.lanvitor.fengche.marketing.spreadact.act.events;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.towerwebview.TowerWebView;
import com.lanvitor.towerwebview.callback.IPageCallback;

public class EventsSpreadDetailActivity extends BaseActivity {

    /**
     * Set from the intent or from the fetch response. Every method that reads it checks it for
     * null first, except updateApplyButton, whose callers check it.
     */
    private EventsSpreadModel eventModel;
    /**
     * Read only by fetchDetail. An empty id is only a problem when no model was passed either.
     */
    private String eventId;

    private BasicWebViewFragment webViewFragment;
    private EmptyLayout emptyLayout;
    private Button applyButton;

    private SpreadApi spreadApi;
    private FCDialog messageDialog;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_events_spread_detail);
        // Must run after setContentView, because it looks up the fragment and the views. With no
        // model in the intent, the page loads later from the fetch callback instead of here.
        loadFromIntent(getIntent());
        if (eventModel != null) {
            loadDetailPage();
        }
    }

    private void loadFromIntent(Intent intent) {

        webViewFragment = (BasicWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.tower_fragment);
        // The fragment's own progress bar is hidden because the empty layout shows the loading
        // state instead.
        webViewFragment.getProgressBar().setVisibility(View.GONE);

        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        applyButton = (Button) findViewById(R.id.btn_apply);
        applyButton.setVisibility(View.VISIBLE);

        eventModel = (EventsSpreadModel) intent.getSerializableExtra("ext_event_model");
        eventId = intent.getStringExtra("ext_event_id");
        // With neither a model nor an id, nothing can be loaded. The method returns before any
        // listener is attached, so the visible apply button does nothing and the empty layout
        // offers no retry.
        if (eventModel == null && TextUtils.isEmpty(eventId)) {
            emptyLayout.showEmpty();
            return;
        }

        applyButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyForEvent();
            }
        }));
        // The retry path: with no model yet the detail is fetched again, otherwise only the web
        // page is reloaded.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventModel == null) {
                    fetchDetail();
                } else {
                    loadDetailPage();
                }
            }
        });
        if (eventModel != null) {
            updateApplyButton();
        } else {
            fetchDetail();
        }
    }

    private void fetchDetail() {
        emptyLayout.showLoading();

        // The API instance is created lazily and shared with applyForEvent.
        if (spreadApi == null)
            spreadApi = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);

        spreadApi.queryActivityDetail(eventId)
                .compose(RxOptionUtil.<StandRespS<EventsSpreadModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<EventsSpreadModel>>() {

                    @Override
                    public void onStart() {
                        emptyLayout.showLoading();
                    }

                    @Override
                    public void doOnDataAction(StandRespS<EventsSpreadModel> rs) {
                        onDetailResult(rs);
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        emptyLayout.showError();
                        FCToast.toast(EventsSpreadDetailActivity.this, "未知错误(" + e.getMessage() + ")", Toast.LENGTH_SHORT, 0);
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        emptyLayout.showError();
                        ErrorHandler.commonError(EventsSpreadDetailActivity.this, e);
                    }

                    // A null response shows the empty state. A response whose data is null also
                    // ends up empty, because loadDetailPage handles a null model that way, and the
                    // button is then left unchanged.
                    public void onDetailResult(StandRespS<EventsSpreadModel> resp) {
                        if (resp == null) {
                            emptyLayout.showEmpty();
                        } else {
                            emptyLayout.hide();
                            eventModel = resp.getData();
                            loadDetailPage();
                            if (eventModel != null) {
                                updateApplyButton();
                            }
                        }
                    }
                });
    }

    /**
     * Caller must ensure eventModel is non-null. The button is enabled only for activityStatus 2
     * with checkStatus 4. A checkStatus other than 4 takes precedence for the label:
     * activityStatus 2 with checkStatus 1 gives a disabled button with the first label.
     * checkStatus 4 with activityStatus 3, 4 or 5 gives the third label. Other statuses keep the
     * layout's text.
     */
    private void updateApplyButton() {
        int activityStatus = eventModel.getActivityStatus();
        int checkStatus = eventModel.getCheckStatus();
        if (activityStatus == 2 && checkStatus == 4) {
            //只有已发布且审核通过的活动才能进入报名
            applyButton.setEnabled(true);
        } else {
            applyButton.setEnabled(false);
        }
        if (checkStatus != 4) {
            applyButton.setText("您已报名");
        } else if (activityStatus == 2) {
            applyButton.setText("立即报名");
        } else if (activityStatus == 4 || activityStatus == 3 || activityStatus == 5) {
            applyButton.setText("报名已截止");
        }
    }

    /**
     * The event's detail-image field is used as the page URL. An empty value shows the empty state
     * rather than loading a blank page.
     */
    private void loadDetailPage() {
        if (eventModel == null) {
            emptyLayout.showEmpty();
            return;
        }
        String pageUrl = eventModel.getActivityDetailsImage();
        if (TextUtils.isEmpty(pageUrl)) {
            emptyLayout.showEmpty();
            return;
        }

        emptyLayout.showLoading();
        TowerWebView towerWebView = webViewFragment.getTowerWebView(this);
        // Only onPageFinished acts, hiding the loading cover. On a page error the empty layout
        // therefore stays in its loading state. Each call registers another callback on the same
        // web view.
        towerWebView.addPageCallback(new IPageCallback() {
            @Override
            public void onPageStarted(String url) {

            }

            @Override
            public void onPageFinished(String url) {
                emptyLayout.hide();
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageTitle(String title) {
            }

            @Override
            public void onPageProgress(int progress) {
            }

        });
        towerWebView.loadUrl(pageUrl);
    }

    private void applyForEvent() {
        //权限
        if (!FengCheAppLike.hasPermission("Activities_promote_registration")) {
            showMessageDialog("您没有报名权限，请联系销售经理");
            return;
        }
        // The loading dialog is created before the model check, so it exists for the callbacks
        // below.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        if (eventModel == null) {
            return;
        }
        if (spreadApi == null)
            spreadApi = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);
        spreadApi.doDemandApply(eventModel.getActivityId())
                .compose(RxOptionUtil.<StandRespS<EventsSpreadModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<EventsSpreadModel>>() {

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void doOnDataAction(StandRespS<EventsSpreadModel> rs) {
                        onApplyResult(rs);
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        loadingDialog.dismiss();
                        FCToast.toast(EventsSpreadDetailActivity.this, "未知错误(" + e.getMessage() + ")", Toast.LENGTH_SHORT, 0);
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        loadingDialog.dismiss();
                        ErrorHandler.commonError(EventsSpreadDetailActivity.this, e);
                    }

                    public void onApplyResult(StandRespS<EventsSpreadModel> resp) {
                        // Success, refusal and the null case all fall through to the dismiss at
                        // the end. The error callbacks dismiss the dialog themselves.
                        if (resp == null || resp.getData() == null) {
                            FCToast.toast(EventsSpreadDetailActivity.this, "未知错误(resp is null)", Toast.LENGTH_SHORT, 0);
                        } else {
                            // The data returned by the apply call, not eventModel, is passed on to
                            // the apply screen.
                            if (resp.getData().isAgree()) {
                                Intent intent = new Intent();
                                intent.setClass(EventsSpreadDetailActivity.this, EventsApplyActivity.class);
                                intent.putExtra("ext_event_model", resp.getData());
                                startActivity(intent);
                            } else {
                                showMessageDialog(resp.getData().getMessage());
                            }
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * One dialog is created and reused. Its button listener is attached only on creation, while
     * the content text is replaced on every call.
     */
    private void showMessageDialog(String msg) {
        if (messageDialog == null) {
            messageDialog = new FCDialog(this);
            messageDialog.withCenterButton("我知道了", new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    messageDialog.dismiss();
                }
            });
        }
        messageDialog.withContent(msg);
        messageDialog.withContentGravity(Gravity.CENTER);
        messageDialog.show();
    }
}
