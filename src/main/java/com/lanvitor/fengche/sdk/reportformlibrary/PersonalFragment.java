/*
 * Shows a monthly target completion ('sale' or 'assess' type, chosen by isSaler) in a draggable
 * header above an embedded report web page. Views are bound in onCreateView. onActivityCreated
 * then finds the child web fragment, sets up the drag header, measures its texts and registers the
 * JavaScript bridges, in that order, because the bridges need the web fragment. The first onResume
 * loads the target over the network and the page URL from the host activity's intent. While the
 * fragment is started, it listens on EventBus for the page's requests to show or hide loading and
 * to pick a time range, and it sends the chosen range back to the page as JSON. A one-time
 * pre-draw pass records the header size that DragPanelListener uses to animate the texts and the
 * ring.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nineoldandroids.view.ViewHelper;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.eventlibrary.webview.LoadingHideEvent;
import com.lanvitor.fengche.eventlibrary.webview.LoadingOpenEvent;
import com.lanvitor.fengche.eventlibrary.webview.ShowTimeSelectPopEvent;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GetDataBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GoToDetailDataBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.H5LoadingHideBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadH5BridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenAppCarDetailBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenCarListBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenCustomListBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenLoadingBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenUnMatchedCarBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.SelectTimeBridgeImpl;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report.ColorfulRingProgressView;
import com.lanvitor.fengche.sdk.reportformlibrary.bridge.PageBridgeImpl;
import com.lanvitor.fengche.sdk.reportformlibrary.model.TargetComplian;
import com.lanvitor.fengche.sdk.reportformlibrary.network.NewReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.network.ReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.utils.DatePickerUtils;
import com.lanvitor.fengche.sdk.reportformlibrary.utils.RouteUtil;

import de.greenrobot.event.EventBus;

import github.chenupt.dragtoplayout.AttachUtil;
import github.chenupt.dragtoplayout.DragTopLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class PersonalFragment extends FCBaseFragment implements ViewTreeObserver.OnPreDrawListener, DatePickerDialog.OnDateSelectedListener {

    @BindView(R.id.setTargetLayout)
    RelativeLayout setTargetLayout;
    @BindView(R.id.set_target_txt)
    TextView setTargetTxt;

    @BindView(R.id.des_finished)
    TextView desFinished;
    @BindView(R.id.text_percent)
    TextView textPercent;

    @BindView(R.id.crpv)
    ColorfulRingProgressView crpv;
    @BindView(R.id.text_car_num)
    TextView textCarNum;

    //悬浮的二级页面遮挡区域的高度:二级页面看得到的部分从二级页面的底部算起
    private int collapseOffset;

    @BindView(R.id.topView)
    LinearLayout topView;

    //悬浮控件的宽度与高度
    private float topViewWidth;
    private float topViewHeight;

    /**
     * Shown while the page loads. It is dismissed by LoadingHideEvent or onNetError, and it is
     * distinct from mLoadingDialog, which only onNetError touches.
     */
    private FCLoadingDialog progressDialog;
    /**
     * Vertical distance used as the ring's scale pivot and in textPercent's vertical shift. It is
     * set once, in onPreDraw.
     */
    private float slideRange;

    @BindView(R.id.drag_content_view)
    LinearLayout dragContentView;
    @BindView(R.id.dragLayout)
    DragTopLayout dragLayout;
    @BindView(R.id.m_layout)
    LinearLayout mLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    public FCLoadingDialog mLoadingDialog;
    BasicWebViewFragment webFragment;

    /**
     * Natural sizes of the two header texts, measured once in initViews before layout. onSliding
     * uses them to place and scale the texts.
     */
    private float desFinishedWidth;
    private float desFinishedHeight;
    private float textPercentWidth;
    private float textPercentHeight;

    private FCBaseActivity activity;


    /**
     * When true, selects the 'sale' target type and the selling-goal page; otherwise 'assess' and
     * the assessment-goal page. It only affects calls made after it is set.
     */
    private boolean isSaler;
    private DatePickerUtils datePickerUtils;

    /**
     * Builds two Retrofit clients from the 'report' and 'newReport' entries of the host map. It
     * also creates the date picker helper, giving it this fragment, which implements the picker's
     * listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails if the host is not an FCBaseActivity. This activity is also handed to
        // several bridges and the loading dialog.
        activity = (FCBaseActivity) getActivity();
        reportApi=FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("report"),
                RxJavaCallAdapterFactory.create()).create(ReportApi.class);
        newReportApi=FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("newReport"),
                RxJavaCallAdapterFactory.create()).create(NewReportApi.class);
        datePickerUtils = new DatePickerUtils(this);
        mLoadingDialog = new FCLoadingDialog(activity);

    }

    private ReportApi reportApi;
    private NewReportApi newReportApi;
    private View rootView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife then fills the @BindView fields
        // and returns the unbinder that is released in onDestroyView.
        rootView = inflater.inflate(R.layout.reportform_fragment_report_personal, container, false);
        this.unbinder= ButterKnife.bind(this,rootView);
        return rootView;
    }

    /**
     * progressDialog is created here, so it is null before this point. initViews must run before
     * initWebBridges because initViews assigns webFragment, which the bridges use.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog= new FCLoadingDialog(getActivity());
        initViews();
        initWebBridges();
    }

    public void setIsSaler(boolean isSaler) {
        this.isSaler = isSaler;
    }




    /**
     * Makes onPreDraw capture the header size only once, on the first frame after the listener is
     * added.
     */
    private boolean preDrawDone = false;

    /**
     * When topView is hidden (no target set), its size is not usable, so the screen width and
     * 180dp are used instead. Example: a height of 180dp and a collapseOffset of 30dp give
     * slideRange 180 - 30 - 20 = 130dp. Returning true lets the frame draw.
     */
    @Override
    public boolean onPreDraw() {
        if (!preDrawDone) {
            preDrawDone = true;
            if (topView.isShown()) {
                topViewWidth = topView.getWidth();
                topViewHeight = topView.getHeight();
            } else {
                topViewWidth = DisplayUtils.getScreenWidth(this.getActivity());
                topViewHeight = DisplayUtils.dp2Px(this.getActivity(), 180);
            }
            slideRange = topViewHeight - collapseOffset - DisplayUtils.dp2Px(activity, 20);
        }
        return true;
    }


    /**
     * Animates the header texts and ring for a slide offset between 0 and 1. Each transform
     * reaches its resting value at 1.
     */
    class DragPanelListener implements DragTopLayout.PanelListener {

        private Context context;

        public DragPanelListener(Context context) {
            this.context = context;
        }

        @Override
        public void onSliding(float slideOffset) {
            // Offsets outside 0..1 are ignored, and nothing moves until onPreDraw has recorded a
            // positive header size.
            if(slideOffset<0||slideOffset>1)
                return;

            if(topViewWidth<=0||topViewHeight<=0)
                return;

            // The shift is scaled by (1 - offset): full shift at 0 and none at 1, so desFinished
            // returns to its layout position as the offset reaches 1.
            ViewHelper.setTranslationX(desFinished, (DisplayUtils.dp2Px(context, 80)- topViewWidth/4f-desFinishedWidth/4f-textPercentWidth/4f) * (1.0f - slideOffset));

            // textCarNum stays invisible for the first half of the range. Offset 0.75 gives alpha
            // 0.5, and offset 0.4 gives -0.2, which is clamped to 0.
            float alphaValue = slideOffset*2 - 1;
            if (alphaValue < 0) {
                alphaValue = 0f;
            }
            ViewHelper.setAlpha(textCarNum, alphaValue);
            // The ring's alpha follows the same ramp but is not clamped here; the check at the end
            // forces 0 for offsets up to 0.5. The ring's scale equals the offset, pivoting at its
            // horizontal centre and at slideRange vertically.
            ViewHelper.setAlpha(crpv, (float) (slideOffset - 0.5)*2);
            ViewHelper.setPivotX(crpv, crpv.getWidth() / 2);
            ViewHelper.setPivotY(crpv, (slideRange));
            ViewHelper.setScaleX(crpv, slideOffset);
            ViewHelper.setScaleY(crpv, slideOffset);

            ViewHelper.setTranslationX(textPercent, ((topViewWidth/4f+desFinishedWidth/4f+textPercentWidth/4f) + DisplayUtils.dp2Px(context, -65))  * (1.0f - slideOffset));
            ViewHelper.setTranslationY(textPercent, (slideRange +DisplayUtils.dp2Px(context, 20)-(topViewHeight-textPercentHeight)/2f)  * (1.0f - slideOffset));
            // Scale moves from desFinishedHeight/textPercentHeight at 0 to 1 at 1. With heights 40
            // and 80, offset 0 gives 0.5 and offset 0.5 gives 0.75, so the percent text shrinks to
            // the label's height.
            float scale = 1f*desFinishedHeight/textPercentHeight+(1f-desFinishedHeight/textPercentHeight)*slideOffset;
            ViewHelper.setScaleX(textPercent, scale);
            ViewHelper.setScaleY(textPercent, scale);
            if (slideOffset <= 0.5) {
                ViewHelper.setAlpha(crpv, 0f);
            }

        }

        @Override
        public void onPanelStateChanged(DragTopLayout.PanelState panelState) {
        }

        @Override
        @Deprecated
        public void onRefresh() {

        }

    }

    /**
     * Lets onResume load data only on its first call after the web fragment exists.
     */
    private boolean firstLoad=true;

    /**
     * Requests the current target of type 'sale' or 'assess' for the logged-in account's id and
     * store. The response object is cast to TargetComplian.
     */
    private void loadTarget(){
        (isSaler
                ? newReportApi.getCurTarget("sale",AccountInfoManager.getLoginInfoWithExitAction().getId(),AccountInfoManager.getLoginInfoWithExitAction().getStore())
                : newReportApi.getCurTarget("assess",AccountInfoManager.getLoginInfoWithExitAction().getId(),AccountInfoManager.getLoginInfoWithExitAction().getStore()))
                .enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object object) {
                displayTarget((TargetComplian)object);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // The callback can arrive after the fragment is gone, so the UI work is skipped in
                // that case.
                if(!PersonalFragment.this.isAdded()||PersonalFragment.this.isDetached()||PersonalFragment.this.activity==null){
                    return;
                }
                onNetError();
                RouteUtil.errorHandle(PersonalFragment.this.getContext(),error);
            }

            protected void displayTarget(TargetComplian c) {
                if(!PersonalFragment.this.isAdded()||PersonalFragment.this.isDetached())
                    return;
                // No target: show the set-target prompt and hide the header.
                if (c == null||TextUtils.isEmpty(c.target)) {
                    setTargetLayout.setVisibility(View.VISIBLE);
                    topView.setVisibility(View.GONE);
                } else {
                    setTargetLayout.setVisibility(View.GONE);
                    topView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(c.completion)) {
                        textPercent.setText("0.00%");
                    } else {
                        // completion is parsed as a decimal and rounded half-up to two places, so
                        // '12.345' shows as '12.35%'. A non-numeric string throws
                        // NumberFormatException.
                        textPercent.setText(new BigDecimal(c.completion).setScale(2, RoundingMode.HALF_UP) + "%");
                    }
                    desFinished.setText(c.month+"月目标完成度");
                    // Shows done/target vehicles: buyOrDown 3 and target 10 give '3/10辆'.
                    textCarNum.setText(c.buyOrDown+"/"+c.target+"辆");
                }
            }
        });
    }

    /**
     * Dismisses whichever loading dialogs exist. Either one may still be null, depending on the
     * lifecycle stage.
     */
    public void onNetError() {
        if(mLoadingDialog!=null){
            mLoadingDialog.dismiss();
        }
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    private final String urlKey = "url";
    private void loadWebUrl() {
        // Reads the page URL from the host activity's 'url' extra, not from the fragment's
        // arguments.
        String url = getActivity().getIntent().getStringExtra(urlKey);
        webFragment.loadUrl(url);
    }

    /**
     * webFragment is null until onActivityCreated, so nothing loads before then. The first resume
     * shows progress and loads both the target and the page; later resumes only forward onResume
     * to the web fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(webFragment !=null){
            if(firstLoad){
                firstLoad = false;
                progressDialog.show();
                loadDataFist();
            }
            webFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Can run before onActivityCreated, hence the null check. A loadState of -1 means no
     * LoadingHideEvent has arrived yet, so becoming visible shows the progress dialog again while
     * the page still loads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&loadState==-1&&progressDialog!=null){
            progressDialog.show();
        }
    }

    public void loadDataFist(){
        loadTarget();
        loadWebUrl();
    }


    /**
     * -1 until the page reports that loading has finished through LoadingHideEvent; 0 after that.
     */
    private int loadState=-1;

    /**
     * Reloads only the target, not the web page.
     */
    public void needGetTarget() {
        loadTarget();
    }

    /**
     * Registration spans onStart to onStop, so the onEventMainThread handlers below run only while
     * the fragment is started. EventBus delivers them on the main thread.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initViews() {
        //初始化fragment
        webFragment = (BasicWebViewFragment) getChildFragmentManager().findFragmentById(R.id.tower_fragment);
        // The web fragment must be declared in the layout with the id tower_fragment. Its own
        // progress bar is hidden, and loading is shown through progressDialog instead.
        webFragment.getProgressBar().setVisibility(View.GONE);

        //设置悬浮页面遮挡部分的高度
        collapseOffset = (int) DisplayUtils.dp2Px(getActivity(), 30);
        // The same 30dp value is subtracted in onPreDraw when computing slideRange.
        dragLayout.setCollapseOffset(collapseOffset);
        dragLayout.listener(new DragPanelListener(getActivity()));
        //目标圆
        crpv.setPercent(45);
        dragLayout.setOverDrag(false);
        // 仅当网页滚动到顶部时才允许拖动
        webFragment.getTowerWebView(getActivity()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Re-evaluated on every touch from the web view's scroll position. Returning false
                // leaves the event to the web view.
                dragLayout.setTouchMode(AttachUtil.isWebViewAttach(webFragment.getTowerWebView(getActivity())));
                return false;
            }
        });

        // UNSPECIFIED specs measure the texts at their natural size before layout. The results
        // reflect whatever text the views hold at this moment.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        desFinished.measure(w, h);
        textPercent.measure(w,h);
        desFinishedWidth = desFinished.getMeasuredWidth();
        desFinishedHeight = desFinished.getMeasuredHeight();
        textPercentWidth = textPercent.getMeasuredWidth();
        textPercentHeight = textPercent.getMeasuredHeight();
        // Added last, after the sizes above exist, and removed in onDestroyView.
        topView.getViewTreeObserver().addOnPreDrawListener(PersonalFragment.this);
    }

    private void initWebBridges() {
        // bindUIBridge is given null. PageBridgeImpl then receives emptyLayout and the web view.
        webFragment.bindUIBridge(null);

        webFragment.subscribeBridge(new PageBridgeImpl(emptyLayout, webFragment.getTowerWebView(getActivity())));
        webFragment.getTowerWebView(getActivity()).setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                BasicToast.toast(message);
                result.confirm();
                return true;
            }
        });
        registerBridges();
    }

    /**
     * Subscribes the bridges the page can call. The ones given the activity open screens from it.
     */
    private void registerBridges() {
        webFragment.subscribeBridge(new GetDataBridgeImpl());
        webFragment.subscribeBridge(new LoadH5BridgeImpl(activity));
        //时间选择器
        webFragment.subscribeBridge(new SelectTimeBridgeImpl());
        //转type跳转到精确数据项
        webFragment.subscribeBridge(new GoToDetailDataBridgeImpl(activity));
        //打开客户列表页
        webFragment.subscribeBridge(new OpenCustomListBridgeImpl(this.activity));
        //打开车源列表页
        webFragment.subscribeBridge(new OpenCarListBridgeImpl(this.activity));
        //打开寻车列表页
        webFragment.subscribeBridge(new OpenUnMatchedCarBridgeImpl(this.activity));
        webFragment.subscribeBridge(new H5LoadingHideBridgeImpl());
        webFragment.subscribeBridge(new OpenLoadingBridgeImpl());
        webFragment.subscribeBridge(new OpenAppCarDetailBridgeImpl(this.activity));
    }

    /**
     * Last JSON produced by getTimeJson.
     */
    private String timeJson = null;

    /**
     * Serializes the current start and end strings with the shared Gson instance. Both are empty
     * strings until a range is picked.
     */
    public String getTimeJson() {
        Map<String, Object> timeMap = new ArrayMap<>(11);
        timeMap.put("startTime", startTime);
        timeMap.put("endTime", endTime);
        timeJson = SingleInstanceUtils.getGsonInstance().toJson(timeMap);
        return timeJson;
    }

    /**
     * Opens the goal-setting page in SCCTowerActivity. It is started from the host activity with
     * request code 4, so the result goes to that activity's onActivityResult, not to this
     * fragment.
     */
    @OnClick(R.id.set_target_txt)
    void setTarget(){
        Intent intent = new Intent(getActivity(),
                SCCTowerActivity.class);
        if(isSaler){
            intent.putExtra("url", FengCheH5PageHost.URLS.REPORT_SET_SELLGOAL_H5);

        }else{
            intent.putExtra("url", FengCheH5PageHost.URLS.REPORT_SET_ASSESSGOAL_H5);

        }
        getActivity().startActivityForResult(intent,4);
    }




    /**
     * The range last chosen in the picker, as year-month-day text. Both are empty until
     * onSelectCompleted runs.
     */
    private String startTime = "";
    private String endTime = "";
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;


    @Override
    public void onCancel() {

    }

    /**
     * Stores the picked range and zero-pads month and day to two digits, so month 3 and day 15
     * give '-03-15'. It then shows progress and posts the JSON to the page as 'getTimeFromNative'.
     * progressDialog is dismissed later by LoadingHideEvent or onNetError.
     */
    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        startTime = this.startYear + "-" + ((this.startMonth < 10) ? "0" + this.startMonth : this.startMonth)
                + "-" + ((this.startDay < 10) ? "0" + this.startDay : this.startDay);
        endTime = this.endYear + "-" + ((this.endMonth < 10) ? "0" + this.endMonth : this.endMonth)
                + "-" + ((this.endDay < 10) ? "0" + this.endDay : this.endDay);
        progressDialog.show();
        webFragment.postBridge("getTimeFromNative", getTimeJson());
    }

    public void onEventMainThread(ShowTimeSelectPopEvent event) {
        // Opens the report date picker with the start and end times carried by the event.
        datePickerUtils.showReportDatePicker(event.startTime, event.endTime);
    }

    /**
     * The page has finished loading: hide the empty view and the progress dialog, and set
     * loadState so setUserVisibleHint stops showing progress again.
     */
    public void onEventMainThread(LoadingHideEvent event) {
        emptyLayout.hide();
        progressDialog.dismiss();
        loadState=0;
    }

    public void onEventMainThread(LoadingOpenEvent event) {
        emptyLayout.hide();
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pre-draw listener is removed before unbinding, because unbind clears topView.
        topView.getViewTreeObserver().removeOnPreDrawListener(this);
        unbinder.unbind();
    }
}
