/*
 * Shows a web report page inside a child TowerFragment and connects it to native UI.
 * onActivityCreated creates the loading dialog and calls init. init adds refresh, scroll, retry
 * and alert handling to the WebView, loads url, registers Jockey handlers by event name and builds
 * the date-range popup. EventBus events received between onStart and onStop open the date popup,
 * show or hide loading, record the tab type and update the chosen dates. The confirm button sends
 * those dates back to the page as JSON. url should be set through setUrl before init runs, since
 * init loads it.
 */
package com.lanvitor.fengche.ui.fragment.report;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jockeyjs.Jockey;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;
import com.lanvitor.fengche.event.report.ChangeTabEvent;
import com.lanvitor.fengche.event.report.LoadingHideEvent;
import com.lanvitor.fengche.event.report.LoadingOpenEvent;
import com.lanvitor.fengche.event.report.ShowTimeSelectPopEvent;
import com.lanvitor.fengche.handler.tower.TCarDetailHandler;
import com.lanvitor.fengche.handler.tower.TChangeTabHandler;
import com.lanvitor.fengche.handler.tower.TDetailCarListHandler;
import com.lanvitor.fengche.handler.tower.TDetailDataHandler;
import com.lanvitor.fengche.handler.tower.TDetailUserListHandler;
import com.lanvitor.fengche.handler.tower.TH5LoadingHideHandler;
import com.lanvitor.fengche.handler.tower.TH5LoadingOpenHandler;
import com.lanvitor.fengche.handler.SelectTimeHandler;
import com.lanvitor.fengche.handler.tower.TSessionHandler;
import com.lanvitor.fengche.handler.tower.TShowDialogH5Handler;
import com.lanvitor.fengche.handler.tower.TUnMatchedCarListHandler;
import com.lanvitor.fengche.handler.tower.TUnMatchedUserListHandler;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.widget.CalendarDialog;
import com.lanvitor.fengche.widget.report.DefaultUIComponent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class ShopFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Set in onCreate and passed to the Jockey handlers; the hosting activity must be a
     * BaseActivity or the cast fails.
     */
    private BaseActivity activity;
    @BindView(R.id.report_swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private PopupWindow timePopup;
    private FCLoadingDialog loadingDialog;
    private Jockey jockey;
    @BindView(R.id.layout)
    LinearLayout layout;
    private String timeJson;
    private TextView startTimeView;
    private TextView endTimeView;
    private String url;
    private String tabType;
    private final Drawable popupBackground = new ColorDrawable(0xfff5f5f5);
    private TowerFragment towerFragment;
    private CalendarDialog startDialog;
    private CalendarDialog endDialog;
    /**
     * Dates as "yyyy-MM-dd" text, with empty meaning none chosen. Each calendar dialog receives
     * the opposite bound, and getTimeJson sends both to the page.
     */
    private String selectedStartTime = "";
    private String selectedEndTime = "";
    /**
     * Stays -1 until the first LoadingHideEvent sets it to 0. While it is -1, becoming visible
     * shows the loading dialog again, so an unfinished first load still shows progress.
     */
    private int loadingState = -1;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can remove the listener from the view tree observer.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_shops, container, false);
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is created here, so resetUrl called before
        // onActivityCreated would hit a null loadingDialog.
        loadingDialog = new FCLoadingDialog(getActivity());
        mEmptyLayout.hide();
        loadingDialog.show();
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to start and stop, so events posted while stopped do not reach
        // handlers that touch views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Needs init to have run, because towerFragment is assigned there. The page is loaded without
     * tabType, unlike a pull-to-refresh.
     */
    public void resetUrl(String url){
        loadingDialog.show();
        this.url=url;
        towerFragment.getWebView(getActivity()).loadUrl(url);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // loadingDialog can still be null here, because this hint may arrive before
            // onActivityCreated.
            if(loadingState==-1 && loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    public void setUrl(String url){
        this.url=url;
    }

    public void init() {
        // If the layout has no fragment with this id, findFragmentById returns null and the next
        // line throws a NullPointerException.
        towerFragment = (TowerFragment) getChildFragmentManager().findFragmentById(R.id.tower_fragment);
        towerFragment.addComponent(new DefaultUIComponent(mEmptyLayout, towerFragment.getWebView(getActivity()), mRefreshLayout));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingDialog.show();
                // tabType is appended with "&", so url is expected to already carry a query
                // string. For example, url ending "?id=7" with tabType "2" loads
                // "...?id=7&tabType=2".
                if(TextUtils.isEmpty(tabType)) {
                    towerFragment.getWebView(getActivity()).loadUrl(url);
                }else{
                    towerFragment.getWebView(getActivity()).loadUrl(url+"&tabType="+tabType);
                }
            }
        });

        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener can fire after unbind has cleared the field, hence the null check.
                if (mRefreshLayout != null) {
                    // Pull-to-refresh is enabled only while the refresh layout's own scrollY is 0.
                    if (mRefreshLayout.getScrollY() == 0) {
                        mRefreshLayout.setEnabled(true);
                    } else {
                        mRefreshLayout.setEnabled(false);
                    }
                }
            }
        };
        mRefreshLayout.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        jockey = towerFragment.getJockey();

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads whatever page the WebView currently holds, not necessarily url.
                mEmptyLayout.hide();
                towerFragment.getWebView(getActivity()).reload();
            }
        });

        towerFragment.getWebView(getActivity()).setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                FengCheAppLike.toast(message);
                result.confirm();
                return true;
            }
        });

        towerFragment.getWebView(getActivity()).loadUrl(url);
        setJockeyEvents();

        // Built after loading starts, so an event asking for the popup before this point is
        // ignored because timePopup is still null.
        initTimePopup();// 初始化popup
    }

    public void setJockeyEvents() {

        // Each string is the event name the page sends through Jockey, mapped to the handler that
        // serves it.
        jockey.on("getData", new TSessionHandler());
        jockey.on("loadH5", new TShowDialogH5Handler(activity));
        jockey.on("selectTime", new SelectTimeHandler());
        jockey.on("goToDetailData", new TDetailDataHandler(activity));
        jockey.on("openCustomList", new TDetailUserListHandler(activity));
        jockey.on("openUnMatchedCustomer", new TUnMatchedUserListHandler(activity));
        jockey.on("openCarList", new TDetailCarListHandler(activity));
        jockey.on("openUnMatchedCar", new TUnMatchedCarListHandler(activity));
        jockey.on("h5LoadingHide", new TH5LoadingHideHandler());
        jockey.on("openLoading", new TH5LoadingOpenHandler());
        jockey.on("changeTab", new TChangeTabHandler(activity));
        jockey.on("openAppCarDetail", new TCarDetailHandler(activity));
    }

    private void initTimePopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popview_report_time_select, null);
        // focusable is true, so the popup takes input focus while shown.
        timePopup = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        timePopup.setBackgroundDrawable(popupBackground);
        timePopup.setOutsideTouchable(true);
        timePopup.setAnimationStyle(R.style.PopupAnimation);

        startTimeView = ButterKnife.findById(view, R.id.report_start_time);
        endTimeView = ButterKnife.findById(view, R.id.report_end_time);

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartTimeDialog();
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showEndTimeDialog();
            }
        });

        ButterKnife.findById(view, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopup.dismiss();
            }
        });

        ButterKnife.findById(view, R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection to the page and shows loading, which stays until a
                // LoadingHideEvent dismisses it.
                jockey.send("getTimeFromNative", towerFragment.getWebView(getActivity()),getTimeJson());
                loadingDialog.show();
                timePopup.dismiss();
            }
        });
    }

    private void showStartTimeDialog() {
        if (startDialog == null) {
            startDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_start);
        }
        // The start dialog gets the selected end date with flag true, and the end dialog gets the
        // start date with false. setShowTime then presets the dialog to the current choice.
        startDialog.setHadSelectedTime(selectedEndTime, true);
        startDialog.toShow();
        startDialog.setShowTime(selectedStartTime);
    }

    private void showEndTimeDialog() {
        if (endDialog == null) {
            endDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_end);
        }
        endDialog.setHadSelectedTime(selectedStartTime, false);
        endDialog.toShow();
        endDialog.setShowTime(selectedEndTime);
    }

    private void showTimePopup(String startTime, String endTime) {
        // timePopup is null until init has run, so earlier requests do nothing.
        if (timePopup != null) {
            // Values from the page replace the selection even when empty. An empty value shows a
            // placeholder prompt instead of a date.
            selectedStartTime = startTime;
            selectedEndTime = endTime;
            startTimeView.setText(TextUtils.isEmpty(startTime) ? "请选择开始时间" : startTime);
            endTimeView.setText(TextUtils.isEmpty(endTime) ? "请选择结束时间" : endTime);
            timePopup.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void onEventMainThread(TimeRefreshEvent event) {
        // mMonth is zero-based, and month and day are zero-padded. For example, mMonth 2 and mDay
        // 5 give "-03-05" after the year.
        int month = event.mMonth + 1;
        String dateText = event.mYear + "-" + (month < 10 ? "0" + month : month) + "-"
                + (event.mDay < 10 ? "0" + event.mDay : event.mDay);

        // Only the two report date types are matched. A TimeRefreshEvent of any other type leaves
        // the selection unchanged.
        if (event.mType.ordinal() == CalendarDialog.TimeType.report_start.ordinal()) {
            startTimeView.setText(dateText);
            selectedStartTime = dateText;
        } else if (event.mType.ordinal() == CalendarDialog.TimeType.report_end.ordinal()) {
            endTimeView.setText(dateText);
            selectedEndTime = dateText;
        }
    }

    /**
     * Delivered on the posting thread. It only records tabType, which is used on the next
     * pull-to-refresh.
     */
    public void onEvent(ChangeTabEvent event){

        tabType=event.index;
    }

    public void onEventMainThread(ShowTimeSelectPopEvent event) {
        showTimePopup(event.startTime, event.endTime);
    }

    public void onEventMainThread(LoadingHideEvent event) {
        mEmptyLayout.hide();
        loadingDialog.dismiss();
        loadingState=0;
    }

    public void onEventMainThread(LoadingOpenEvent event) {
        loadingDialog.show();
    }

    public String getTimeJson() {
        // Gson writes the map as an object with startTime and endTime keys, such as
        // {"startTime":"","endTime":""} before anything is chosen. The result is also cached in
        // timeJson.
        Map<String, String> jsonMap = new ArrayMap<>(2);
        jsonMap.put("startTime", selectedStartTime);
        jsonMap.put("endTime", selectedEndTime);
        timeJson = SingleInstanceUtils.getGsonInstance().toJson(jsonMap);
        return timeJson;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (towerFragment.getWebView(getActivity()) != null) {
            // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the
            // process, not just this one.
            towerFragment.getWebView(getActivity()).resumeTimers();
            towerFragment.getWebView(getActivity()).onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (towerFragment.getWebView(getActivity()) != null) {
            towerFragment.getWebView(getActivity()).onPause();
            towerFragment.getWebView(getActivity()).pauseTimers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbinder.unbind() nulls mRefreshLayout, so the listener can still be removed
        // from its observer.
        if (scrollChangedListener != null && mRefreshLayout != null) {
            mRefreshLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        if (loadingDialog != null) {
            // Dismissing here stops the dialog's window from outliving the fragment's view.
            loadingDialog.dismiss();
        }
        unbinder.unbind();
    }
}
