/*
 * Shows the current user's monthly target completion in a collapsible header above an embedded web
 * page, and lets the user choose a date range that is passed to that page. On the first resume it
 * requests the target from ReportApi with a "sale" or "assess" kind chosen by isSaler, and loads
 * the matching personal page into the child TowerFragment. The page calls back through Jockey
 * handlers and EventBus events, which show or hide a loading dialog and open the time popup.
 * DragListener animates the header from sizes measured in initViews and onPreDraw. setIsSaler must
 * be called before the first onResume, because both requests read the flag there.
 */
package com.lanvitor.fengche.ui.fragment.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jockeyjs.Jockey;
import com.nineoldandroids.view.ViewHelper;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;
import com.lanvitor.fengche.event.report.LoadingHideEvent;
import com.lanvitor.fengche.event.report.LoadingOpenEvent;
import com.lanvitor.fengche.event.report.ShowTimeSelectPopEvent;
import com.lanvitor.fengche.handler.tower.TCarDetailHandler;
import com.lanvitor.fengche.handler.tower.TDetailCarListHandler;
import com.lanvitor.fengche.handler.tower.TDetailDataHandler;
import com.lanvitor.fengche.handler.tower.TDetailUserListHandler;
import com.lanvitor.fengche.handler.tower.TH5LoadingHideHandler;
import com.lanvitor.fengche.handler.tower.TH5LoadingOpenHandler;
import com.lanvitor.fengche.handler.SelectTimeHandler;
import com.lanvitor.fengche.handler.tower.TSessionHandler;
import com.lanvitor.fengche.handler.tower.TShowDialogH5Handler;
import com.lanvitor.fengche.handler.tower.TUnMatchedCarListHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.report.TargetComplian;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.fengche.widget.CalendarDialog;
import com.lanvitor.fengche.widget.report.ColorfulRingProgressView;
import com.lanvitor.fengche.widget.report.DefaultUIComponent;

import de.greenrobot.event.EventBus;

import github.chenupt.dragtoplayout.AttachUtil;
import github.chenupt.dragtoplayout.DragTopLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class PersonalFragment extends BaseFragment implements ViewTreeObserver.OnPreDrawListener{
    @BindView(R.id.crpv)
    ColorfulRingProgressView crpv;
    @BindView(R.id.des_finished)
    TextView desFinished;
    @BindView(R.id.text_car_num)
    TextView textCarNum;

    @BindView(R.id.text_percent)
    TextView textPercent;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.drag_layout)
    DragTopLayout dragLayout;
    @BindView(R.id.drag_content_view)
    LinearLayout dragContentView;
    @BindView(R.id.set_target_txt)
    TextView setTargetTxt;
    @BindView(R.id.set_target_layout)
    RelativeLayout setTargetLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;


    /**
     * Script bridge taken from towerFragment in initWebView; used to register the page's handlers
     * and to send the chosen time range back to it.
     */
    private Jockey jockey;
    /**
     * Child web fragment looked up in initViews; every later web call goes through its WebView.
     */
    TowerFragment towerFragment;
    private PopupWindow timePopup;
    /**
     * Selects the sale or assess variant of the target request, the personal page and the
     * set-target page; false until setIsSaler is called.
     */
    private boolean isSaler;

    /**
     * Header size, filled once by onPreDraw; DragListener does nothing while either value is still
     * zero.
     */
    private float topWidth;
    private float topHeight;
    //top view布局里面的字
    private float desFinishedWidth, desFinishedHeight;
    private float textPercentWidth, textPercentHeight;
    /**
     * Vertical pivot used to scale the ring, derived in onPreDraw.
     */
    private float panelPivotY;
    private int collapseOffset;
    /**
     * Makes onPreDraw measure only on its first call; later draws keep the stored sizes even if
     * the header changes size.
     */
    private boolean preDrawDone = false;

    private BaseActivity baseActivity;
    private TextView startTimeTxt, endTimeTxt;

    private CalendarDialog startCalendarDialog;
    private CalendarDialog endCalendarDialog;

    private String timeJson;
    private ReportApi reportApi;
    private Unbinder unbinder;
    private final Drawable backgroundDrawable = new ColorDrawable(0xfff5f5f5);//底色

    /**
     * Selected range, either zero-padded year-month-day strings from the calendar events or the
     * values the page supplied; empty means not chosen and is shown as a prompt in the popup.
     */
    private String startTime = "", endTime = "";
    private FCLoadingDialog loadingDialog;
    /**
     * Limits the target request and page load to the first onResume; later resumes only restart
     * the WebView.
     */
    private boolean firstLoad = true;
    /**
     * -1 until the page first reports that loading is finished, then 0; while it is -1, becoming
     * visible shows the loading dialog again.
     */
    private int loadingHideState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; any other activity makes this cast throw.
        baseActivity = (BaseActivity) getActivity();
        reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_personal, container, false);
        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new FCLoadingDialog(getActivity());
        // Order matters: initViews finds towerFragment, which initWebView uses to obtain jockey,
        // and the popup's confirm button needs both.
        initViews();
        initWebView();
        initTimePopup();
    }

    public void setIsSaler(boolean isSaler) {
        this.isSaler = isSaler;
    }

    @Override
    public boolean onPreDraw() {
        // Uses the header's real size when it is shown; while it is hidden (for example before a
        // target arrives) it falls back to the screen width and 180dp. Returns true so the draw
        // proceeds.
        if(!preDrawDone) {
            preDrawDone = true;
            if(topView.isShown()) {
                topWidth = topView.getWidth();
                topHeight = topView.getHeight();
            } else {
                topWidth = DisplayUtils.getScreenWidth(getActivity());
                topHeight = DisplayUtils.dp2Px(getActivity(), 180);
            }
            // With a 180dp header and the 30dp collapseOffset, this gives 180 - 30 - 20 = 130dp.
            panelPivotY = topHeight - collapseOffset - DisplayUtils.dp2Px(baseActivity, 20);
        }
        return true;
    }

    /**
     * Sends the login id and store with the kind chosen by isSaler. The callbacks check that the
     * fragment is still added before touching views, because the reply can arrive after it has
     * left.
     */
    private void loadTarget() {
        (isSaler
                ? reportApi.getCurTarget("sale", FengCheAppLike.getLoginInfo().getId(), FengCheAppLike.getLoginInfo().getStore())
                : reportApi.getCurTarget("assess", FengCheAppLike.getLoginInfo().getId(), FengCheAppLike.getLoginInfo().getStore()))
                .enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                // Assumes the success payload is a TargetComplian.
                showTarget((TargetComplian) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure while still attached, reports the network error to the activity,
                // closes the loading dialog and shows the common error message.
                if (PersonalFragment.this.isAdded() && !PersonalFragment.this.isDetached() && baseActivity != null) {
                    baseActivity.onNetError();
                    loadingDialog.dismiss();
                    ErrorHandler.commonError(getContext(), error);
                }
            }

            protected void showTarget(TargetComplian complian) {
                if (PersonalFragment.this.isAdded() && !PersonalFragment.this.isDetached()) {
                    // A non-empty target shows the completion header; otherwise the header is
                    // hidden and the prompt to set a target is shown.
                    if (complian != null && !TextUtils.isEmpty(complian.target)) {
                        setTargetLayout.setVisibility(View.GONE);
                        topView.setVisibility(View.VISIBLE);
                        BigDecimal percent = new BigDecimal(complian.completion);
                        // Rounded half-up to two places, so a completion of 66.666 shows as 66.67%
                        // and one of 50 shows as 50.00%.
                        textPercent.setText(percent.setScale(2, RoundingMode.HALF_UP) + "%");
                        desFinished.setText(complian.month + "月目标完成度");
                        // Shows the completed count over the target with a vehicle unit, for
                        // example 3/10.
                        textCarNum.setText(complian.buyOrDown + "/" + complian.target + "辆");
                    } else {
                        setTargetLayout.setVisibility(View.VISIBLE);
                        topView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void loadPersonalH5() {
        if (isSaler) {
            // The login id is appended directly to the base page address.
            towerFragment.loadUrl(FengCheApi.URLS.SELLER_PERSONAL_H5 + FengCheAppLike.getLoginInfo().getId());
        } else {
            towerFragment.loadUrl(FengCheApi.URLS.EVALUATE_PERSONAL_H5 + FengCheAppLike.getLoginInfo().getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume shows the loading dialog, which stays up until the page signals that
        // loading is done. Every resume restarts the WebView's timers, which onPause stops.
        if (null != towerFragment) {
            if (firstLoad) {
                firstLoad = false;
                loadingDialog.show();
                loadDataFist();
            }
            towerFragment.getWebView(getActivity()).resumeTimers();
            towerFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != towerFragment) {
            // pauseTimers stops JavaScript timers for every WebView in the process, so onResume
            // must call resumeTimers again.
            towerFragment.getWebView(getActivity()).onPause();
            towerFragment.getWebView(getActivity()).pauseTimers();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onActivityCreated creates the dialog, hence the null check;
        // the dialog is shown only while the page has not yet reported finished loading.
        if (isVisibleToUser && loadingHideState == -1 && loadingDialog != null) {
            loadingDialog.show();
        }
    }


    public void loadDataFist() {
        loadTarget();
        loadPersonalH5();
    }

    //避免重新加载H5页面
    public void needGetTarget() {
        loadTarget();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are handled only between onStart and onStop; any posted while stopped reach no
        // handler here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initViews() {
        towerFragment = (TowerFragment) getChildFragmentManager().findFragmentById(R.id.tower_fragment);
        // The same 30dp value is subtracted in onPreDraw when computing the ring pivot.
        collapseOffset = (int) DisplayUtils.dp2Px(getActivity(), 30);
        dragLayout.setCollapseOffset(collapseOffset);
        dragLayout.listener(new DragListener(getActivity()));
        crpv.setPercent(45);
        dragLayout.setOverDrag(false);//控制是否显示拉伸背景
        // On each touch, tells the drag layout whether the page is at its attach position, so
        // header dragging and page scrolling take turns; returning false still delivers the event
        // to the WebView.
        towerFragment.getWebView(getActivity()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dragLayout.setTouchMode(AttachUtil.isWebViewAttach(towerFragment.getWebView(getActivity())));
                return false;
            }
        });
        // UNSPECIFIED specs measure the two texts at their natural size before layout, so the
        // stored sizes reflect the text present at this point, not text set later by showTarget.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        desFinished.measure(w, h);
        textPercent.measure(w, h);
        desFinishedWidth = desFinished.getMeasuredWidth();
        desFinishedHeight = desFinished.getMeasuredHeight();

        textPercentWidth = textPercent.getMeasuredWidth();
        textPercentHeight = textPercent.getMeasuredHeight();
        // Registered here and removed in onDestroyView.
        topView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    private void initWebView() {
        towerFragment.addComponent(new DefaultUIComponent(emptyLayout, towerFragment.getWebView(getActivity())));
        towerFragment.getWebView(getActivity()).setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                FengCheAppLike.toast(message);
                result.confirm();
                return true;
            }
        });
        jockey = towerFragment.getJockey();
        registerJsHandlers();
    }

    private void registerJsHandlers() {
        // Each name is a message the page can send. Handlers given baseActivity can open screens;
        // the loading handlers lead to the LoadingHideEvent and LoadingOpenEvent handled below.
        jockey.on("getData", new TSessionHandler());
        jockey.on("loadH5", new TShowDialogH5Handler(baseActivity));
        jockey.on("selectTime", new SelectTimeHandler());
        jockey.on("goToDetailData", new TDetailDataHandler(baseActivity));
        jockey.on("openCustomList", new TDetailUserListHandler(baseActivity));
        jockey.on("openCarList", new TDetailCarListHandler(baseActivity));
        jockey.on("openUnMatchedCar", new TUnMatchedCarListHandler(baseActivity));
        jockey.on("h5LoadingHide", new TH5LoadingHideHandler());
        jockey.on("openLoading", new TH5LoadingOpenHandler());
        jockey.on("openAppCarDetail", new TCarDetailHandler(baseActivity));
    }

    public String getTimeJson() {
        // Only two keys are stored, giving a JSON object with startTime and endTime; they are
        // empty strings when nothing was chosen.
        Map<String, Object> map = new ArrayMap<String, Object>(11);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        timeJson = SingleInstanceUtils.getGsonInstance().toJson(map);
        return timeJson;
    }

    @OnClick(R.id.set_target_txt)
    void setTarget() {
        Intent intent = new Intent(getActivity(), SCCWebViewActivity.class);
        if (isSaler) {
            intent.putExtra("url", FengCheApi.URLS.REPORT_SET_SELLGOAL_H5);
        } else {
            intent.putExtra("url", FengCheApi.URLS.REPORT_SET_ASSESSGOAL_H5);
        }
        // Started from the activity, so the result with request code 4 goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 4);
    }

    private void initTimePopup() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popview_report_time_select, null);
        // The popup is focusable and dismisses on an outside touch.
        timePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timePopup.setBackgroundDrawable(backgroundDrawable);
        timePopup.setOutsideTouchable(true);
        timePopup.setAnimationStyle(R.style.PopupAnimation);
        startTimeTxt = ButterKnife.findById(popView, R.id.report_start_time);
        endTimeTxt = ButterKnife.findById(popView, R.id.report_end_time);

        startTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartCalendar();
            }
        });
        endTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndCalendar();
            }
        });
        ButterKnife.findById(popView, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopup.dismiss();
            }
        });
        ButterKnife.findById(popView, R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current range to the page and shows the loading dialog, which stays up
                // until the page sends LoadingHideEvent.
                jockey.send("getTimeFromNative", towerFragment.getWebView(getActivity()), getTimeJson());
                loadingDialog.show();
                timePopup.dismiss();
            }
        });
    }

    /**
     * 设置起始时间
     */
    private void showStartCalendar() {
        // Created on first use and reused afterwards; endTime is passed as the already-selected
        // bound for the start picker.
        if (startCalendarDialog == null) {
            startCalendarDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_start);
        }
        startCalendarDialog.setHadSelectedTime(endTime, true);
        startCalendarDialog.toShow();
        startCalendarDialog.setShowTime(startTime);
    }

    private void showEndCalendar() {
        if (endCalendarDialog == null) {
            endCalendarDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_end);
        }
        // The end picker gets startTime as its bound, with false marking it as the end side.
        endCalendarDialog.setHadSelectedTime(startTime, false);
        endCalendarDialog.toShow();
        endCalendarDialog.setShowTime(endTime);
    }

    /**
     * 显示时间选择框
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     */
    private void showTimePopup(String startTime, String endTime) {
        if (null != timePopup) {
            // Stores the page's values so that confirming without changes sends them back
            // unchanged.
            this.startTime = startTime;
            this.endTime = endTime;
            startTimeTxt.setText(TextUtils.isEmpty(startTime) ? "请选择开始时间" : startTime);
            endTimeTxt.setText(TextUtils.isEmpty(endTime) ? "请选择结束时间" : endTime);
            timePopup.showAtLocation(mLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void onEventMainThread(TimeRefreshEvent event) {
        // The event month is zero-based, so one is added; month and day are zero-padded to two
        // digits, so month 2 and day 5 become 03 and 05.
        int month = event.mMonth + 1;
        String time = event.mYear + "-" + ((month < 10) ? ("0" + month) : month) + "-" + ((event.mDay < 10) ? ("0" + event.mDay) : event.mDay);
        // Only report_start and report_end events change the range; other calendar types are
        // ignored.
        if (event.mType.ordinal() == CalendarDialog.TimeType.report_start.ordinal()) {
            startTimeTxt.setText(time);
            startTime = time;
        } else if (event.mType.ordinal() == CalendarDialog.TimeType.report_end.ordinal()) {
            endTimeTxt.setText(time);
            endTime = time;
        }
    }

    public void onEventMainThread(ShowTimeSelectPopEvent event) {
        showTimePopup(event.startTime, event.endTime);
    }

    public void onEventMainThread(LoadingHideEvent event) {
        // Hides the empty state, closes the dialog and records that the page has finished loading
        // at least once.
        emptyLayout.hide();
        loadingDialog.dismiss();
        loadingHideState = 0;
    }

    public void onEventMainThread(LoadingOpenEvent event) {
        emptyLayout.hide();
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pre-draw listener and closes any open dialog before unbind clears the view
        // fields used here.
        topView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unbinder.unbind();
    }

    class DragListener implements DragTopLayout.PanelListener {
        private Context context;

        public DragListener(Context context) {
            this.context = context;
        }

        @Override
        public void onSliding(float ratio) {
            // Ignores ratios outside 0 to 1, and does nothing until onPreDraw has stored a header
            // size.
            if (ratio < 0 || ratio > 1 || topWidth <= 0 || topHeight <= 0) {
                return;
            }
            //圆环与百分比文字的居中偏移
            float circleAddOffset = (topWidth - desFinishedWidth) / 2 - (topWidth / 2 - DisplayUtils.dp2Px(context, 15) - desFinishedWidth);
            // Offset scales with 1 - ratio: zero at ratio 1, full offset at ratio 0.
            ViewHelper.setTranslationX(desFinished, (DisplayUtils.dp2Px(context, 80) - topWidth / 4 - desFinishedWidth / 4 - textPercentWidth / 4) * (1 - ratio));

            // Zero for ratios up to 0.5, then rising linearly to 1; for example, ratio 0.75 gives
            // 0.5.
            float alpha = ratio * 2 - 1 < 0 ? 0 : ratio * 2 - 1;
            ViewHelper.setAlpha(textCarNum, alpha);

            // Goes negative below ratio 0.5; that case is overridden to 0 at the end of this
            // method.
            ViewHelper.setAlpha(crpv, (float) (ratio - 0.5) * 2);
            ViewHelper.setPivotX(crpv, crpv.getWidth() / 2);
            ViewHelper.setPivotY(crpv, panelPivotY);
            // The ring scales with ratio around its horizontal center and panelPivotY.
            ViewHelper.setScaleX(crpv, ratio);
            ViewHelper.setScaleY(crpv, ratio);
            //百分比文字的居中偏移
            float textPercentOffX = (topWidth - textPercentWidth) / 2;
            float textPercentOffY = (topHeight - textPercentHeight) / 2;
            //百分比文字在圆环中心时的中心坐标偏移
            float textPercentTargetX = topWidth / 2 + DisplayUtils.dp2Px(context, 15);
            float textPercentTargetY = panelPivotY + DisplayUtils.dp2Px(context, 20);
            //使百分比文字移向圆环中心
            ViewHelper.setTranslationX(textPercent, (DisplayUtils.dp2Px(context, -65) + topWidth / 4 + desFinishedWidth / 4 + textPercentWidth / 4) * (1 - ratio));
            // Moves the text vertically from its centered position toward the ring center as ratio
            // falls, and reaches zero offset at ratio 1.
            ViewHelper.setTranslationY(textPercent, (textPercentTargetY - textPercentOffY) * (1 - ratio));

            float scale = desFinishedHeight / textPercentHeight;//百分比文字收缩的比例
            // Both axes go linearly from scale at ratio 0 to 1 at ratio 1; with scale 0.5 and
            // ratio 0.5 both are 0.75.
            ViewHelper.setScaleX(textPercent, scale * (1 - ratio) + ratio);
            ViewHelper.setScaleY(textPercent, scale + (1 - scale) * ratio);
            // Keeps the ring hidden in the lower half of the slide.
            if (ratio <= 0.5) {
                ViewHelper.setAlpha(crpv, 0);
            }
        }

        @Deprecated
        @Override
        public void onRefresh() {

        }

        @Override
        public void onPanelStateChanged(DragTopLayout.PanelState state) {
        }

    }
}
