/*
 * Hosts a tower web page: it builds the start URL from intent extras, registers bridges, URL
 * interception and share tools on the base activity's mTowerFragment, then loads the page.
 * onCreate enables whole-document drawing, lets the base class set up, runs TowerActionManager's
 * per-activity hook, and then addDefaultBridges performs the remaining setup in a fixed order that
 * ends with loadUrl. Native requests from the page are kept as Tower objects through
 * setOpenVCBridgeTower or setPickImageTower. They are answered later, from onActivityResult or
 * from UploadResultHandler once an async upload finishes. EventBus events reach the activity only
 * while it is resumed, and onDestroy releases the disposables, dialogs, share window and queued
 * handler messages.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.eventlibrary.webview.GuideLayerEvent;
import com.lanvitor.fengche.eventlibrary.webview.LoadingHideEvent;
import com.lanvitor.fengche.eventlibrary.webview.LoadingOpenEvent;
import com.lanvitor.fengche.eventlibrary.webview.SelectTimeCallBackEvent;
import com.lanvitor.fengche.eventlibrary.webview.ShowTimeSelectPopEvent;
import com.lanvitor.fengche.eventlibrary.webview.WebViewRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.fcwebviewlibrary.R;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.BridgeManager;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.NewMarketingGuideLayerBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.ui.ShareLongImageBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerOperationWindowAction;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerPosterPluginAction;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerVINScanAction;
import com.lanvitor.fengche.fcwebviewlibrary.manager.TowerActionManager;
import com.lanvitor.fengche.fcwebviewlibrary.manager.timeselect.TowerDatePickerHelper;
import com.lanvitor.fengche.fcwebviewlibrary.upload.UploadResult;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCHybridMapUtil;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCHybridTowerHelper;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.towerwebview.OnShouldOverrideUrlLoadingListener;
import com.lanvitor.towerwebview.TowerWebView;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCCTowerActivity extends BaseSCCTowerActivity implements OperaterCompleteInf {
    /**
     * Intent extra keys read by this activity; all booleans default to false when absent, except
     * where a getter below passes true.
     */
    public static final String EXTRA_IS_POSTER_EDIT_PAGE = "SCCTowerActivity.EXTRA_IS_POSTER_EDIT_PAGE";
    public static final String EXTRA_IS_FROM_CHANGE_ACCOUNT_LOGIN = "SCCTowerActivity_IS_FROM_CHANGE_ACCOUNT_LOGIN";
    public static final String EXTRA_IS_NEEDED_SHARE = "SCCTowerActivity_EXTRA_IS_NEEDED_SHARE";
    public static final String EXTRA_IS_FROM_ALLPERSONSOLD = "SCCWebViewActivity_FROM_ALLPERSONSOLD";
    public static final String PAGE_PRIVACY = "AllPersonSoldCarActivity.Privacy";
    public static final String EXTRA_IS_FROM_UNION_CAR = "EXTRA_IS_FROM_UNION_CAR";
    public static final String EXTRA_IS_FROM_WEIDIAN = "EXTRA_IS_WEIDIAN";
    public static final String TAG = "SCCTowerActivity";

    /**
     * Request codes matched in onActivityResult; a result is acted on only when it comes back with
     * RESULT_OK.
     */
    public static final int KEY_SYNC = 4;
    public static final int REQUEST_CODE_UPKEEP_CAR_LIST = 5;
    /**
     * 选择同步车辆
     */
    public static final int REQUEST_CODE_SYNC_CAR_SELECT = 6;

    /**
     * 车辆图片管理
     */
    public static final int REQUEST_CODE_OPEN_CAR_PIC_MANAGE = 7;

    /**
     * 车辆评估编辑页
     */
    public static final int REQUEST_CODE_OPEN_EDIT_ASSESS = 8;

    /**
     * Boolean extra passed to enableUserAgent in initTitleBarAnim; it defaults to true when
     * absent.
     */
    public static final String KEY_ENABLE_UA = "ua";
    /**
     * Boolean extra checked in executeIntercept; when true, the base interception is replaced by
     * opening login and finishing.
     */
    public static final String KEY_IS_BACK_LOGIN = "back_login";

    /**
     * 是否是从云店链接中过来的
     */
    private boolean isFromUnionCar = false;

    //属于微店webview
    private boolean isFromWeidian = false;

    /**
     * Pending page request answered by onActivityResult for KEY_SYNC or
     * REQUEST_CODE_SYNC_CAR_SELECT, then set to null so it is answered at most once.
     */
    private Tower<Map, Object> openVCBridgeTower;
    /**
     * Pending image-pick request; operateSucess uploads only while it is set, and the upload
     * result is sent to it through setPickImageResult.
     */
    private Tower<PickImageItem, ResultPickImageItem> pickImageTower;
    /**
     * UploadResultHandler that receives upload results posted by hybridTowerHelper.uploadAsync.
     */
    private Handler handler;
    private FCLoadingDialog loadingDialog;
    private SCLoadingDialog scLoadingDialog;
    private TowerDatePickerHelper datePickerHelper;
    private CompositeDisposable disposables;
    private FCHybridTowerHelper hybridTowerHelper;

    private ShareSocialWindowDelegate shareDelegate;

    public SCCTowerActivity() {
    }

    private void initViews() {
        // Dismisses the upload dialog that operateSucess opened; UploadResultHandler calls this on
        // every upload message before it reads the result.
        if (scLoadingDialog != null && scLoadingDialog.isShowing()) {
            scLoadingDialog.dismiss();
        }
    }

    private void setPickImageResult(ResultPickImageItem result) {
        pickImageTower.setResult(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // WebView.enableSlowWholeDocumentDraw only takes effect when called before any WebView is
        // created, so it runs ahead of super.onCreate.
        setupTowerWebView();

        // addDefaultBridges uses mTowerFragment and mFCTowerTitleBar, so it must run after the
        // base onCreate.
        super.onCreate(savedInstanceState);

        //注册每个case独有的需求操作
        TowerActionManager.getINSTANCE().onCreate(this);

        //注册bridge
        addDefaultBridges();

    }

    /**
     * 获取开始页地址
     * @return 开始页地址, 没有时为空串
     */
    @NonNull
    public String getStartupUrl(){
        // Missing "url" extra yields "" rather than null, matching the NonNull contract.
        String url = getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    /**
     * 获取当前loadUrl的页面,若当前页面还未被loadUrl过,则获取到的是开始页地址.
     * @return 当前loadUrl的页面
     */
    @NonNull
    public String getCurrentUrl(){
        // Falls back to the startup URL both when there is no fragment and when the fragment
        // reports no loaded URL.
        String url = mTowerFragment == null ? null : mTowerFragment.getLoadUrl(this);
        if(url == null){
            url = getStartupUrl();
        }
        return url;
    }

    /**
     * Enables whole-document drawing for WebView; failures are reported
     * to the bugtag action.
     */
    private void setupTowerWebView(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            try {
                WebView.enableSlowWholeDocumentDraw();
            }catch (Exception e){
                // The exception is forwarded only if a bugtag action is registered; otherwise it
                // is dropped and startup continues.
                if(TowerActionManager.getINSTANCE().getITowerBugtagAction() != null){
                    TowerActionManager.getINSTANCE().getITowerBugtagAction().sendException(e);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so the activity is never registered twice; registering twice makes EventBus
        // throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause pairs with registering in onResume; events posted while paused
        // are not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addBusinessBridge(List<LogicBridge> logicBridgeList) {
        // Adds the marketing guide layer bridge, bound to this activity's fragment, to the list
        // the base class supplies.
        logicBridgeList.add(new NewMarketingGuideLayerBridgeImpl(mTowerFragment));
    }

    @Override
    protected void onDestroy() {
        // Disposes the upload and share subscriptions first, so none of them deliver into a
        // destroyed activity.
        if(disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
        TowerActionManager.getINSTANCE().onDestroy(this);
        if(shareDelegate != null){
            shareDelegate.dismiss();
        }
        openVCBridgeTower = null;
        loadingDialog.dismiss();
        scLoadingDialog.dismiss();
        // Removes queued upload messages so UploadResultHandler does not touch this activity after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Wraps the returned "success" extra in a one-entry map as the page's answer.
                case KEY_SYNC:
                    if (openVCBridgeTower != null) {
                        Map<String, String> map = new HashMap<>(1);
                        map.put("success", data.getStringExtra("success"));
                        openVCBridgeTower.setResult(map);
                        openVCBridgeTower = null;
                    }
                    break;
                case REQUEST_CODE_UPKEEP_CAR_LIST:
                    // Loads the URL returned by the list page, then reloads the fragment.
                    String url = data.getStringExtra("url");
                    mTowerFragment.loadUrl(url);
                    mTowerFragment.reload();
                    break;
                case REQUEST_CODE_SYNC_CAR_SELECT:
                    if (openVCBridgeTower != null) {
                        SelectEvent selectEvent = data.getParcelableExtra("car_type");
                        // Converts the returned SelectEvent into the map the page expects, via
                        // hybridTowerHelper.
                        openVCBridgeTower.setResult(hybridTowerHelper.getSyncCarSeletorMap(selectEvent));
                        openVCBridgeTower = null;
                    }
                    break;
                case REQUEST_CODE_OPEN_CAR_PIC_MANAGE:
                // Both requests share the same handling: the current page is reloaded to show the
                // edits.
                case REQUEST_CODE_OPEN_EDIT_ASSESS:
                    mTowerFragment.reload();
                    break;
                default:
                    break;
            }
        }
    }

    private static void handleBrowseDeleteIndexes(Tower<BrowseImageItem, ResultBrowseImageItem> browseImageTower, List<Integer> indexes) {
        if (browseImageTower != null && indexes != null) {
            // Sends one result per index, so the page receives one call for each deleted picture,
            // in list order.
            for (Integer deletePosition : indexes) {
                browseImageTower.setResult(new ResultBrowseImageItem(deletePosition));
            }
        }
    }

    private void addDefaultBridges() {
        // Adds the bottom broker button when the intent asks for it, before the page is loaded.
        handleIntentExtras(getIntent());

        // The handler, the helper and the dialogs are created before any bridge or upload can use
        // them.
        handler = new UploadResultHandler(this);

        disposables = new CompositeDisposable();
        hybridTowerHelper = new FCHybridTowerHelper();
        isFromUnionCar = getIntent().getBooleanExtra(EXTRA_IS_FROM_UNION_CAR,false);
        isFromWeidian = getIntent().getBooleanExtra(EXTRA_IS_FROM_WEIDIAN,false);

        loadingDialog = new FCLoadingDialog(this);
        scLoadingDialog = new SCLoadingDialog(this, "上传中...", "tangeche");
        datePickerHelper = new TowerDatePickerHelper(this);

        // Builds the URL that setupShare and loadUrl below both use.
        String url = subscribeBridges();

        initTitleBarAnim();

        // Installs the URL interception listener on the fragment's TowerWebView.
        unsubscribeBridges();

        // Needs hybridTowerHelper and disposables, which were created above.
        initShareBridge();

        releaseTitleBarAnim();

        setupShare(url);

        // Loading happens only after every bridge and listener above is in place.
        mTowerFragment.loadUrl(url);

        // Passes the event name "DFC_WEBVIEW" with the URL and the concrete class name, so
        // subclasses report their own name.
        FCWebViewRouterUtil.bury("DFC_WEBVIEW", new MapBuilder<String, Object>().and("url",url).and("webviewName",getClass().getSimpleName()));
    }

    private String subscribeBridges(){
        String url = getIntent().getStringExtra("url");

        // Also applies the intent's "title" to the title bar.
        String title = initTitle();

        // Only for the title "活动页面" is the logged-in user's login name added as a salesPhone query
        // parameter.
        if(TextUtils.equals(title,"活动页面")){
            User user = (User)UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
            // Picks the separator by whether a query already exists: "a/b" becomes
            // "a/b?salesPhone=N", and "a/b?x=1" becomes "a/b?x=1&salesPhone=N".
            if(url.lastIndexOf("?") == -1){
                url = url.concat("?salesPhone=" + user.getLoginName());
            }else{
                url = url.concat("&salesPhone=" + user.getLoginName());
            }
        }

        return url;
    }

    private void unsubscribeBridges() {
        mTowerFragment.getTowerWebView(this).setOnShouldOverrideUrlLoadingListener(new OnShouldOverrideUrlLoadingListener() {
            @Override
            public boolean intercept(WebView webView, String url) {
                // URLs starting with "dfc" go to the protocol action and return true to mark them
                // handled; null and all other URLs return false.
                if (url != null && url.startsWith("dfc")) {
                    TowerActionManager.getINSTANCE().getTowerProtocolAction().parseProtocol(webView.getContext(), url, null);
                    return true;
                }
                return false;
            }
        });
    }

    private void releaseTitleBarAnim() {
        // Runs only when a poster plugin action is registered for this activity, handing it the
        // fragment, title bar, divider, web view, root view and intent.
        if (TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerPosterPluginAction.class) != null) {
            TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerPosterPluginAction.class).
                    posterPluginCreate(this, mTowerFragment, mFCTowerTitleBar, mFCTowerTitleBar.findViewById(R.id.divider_line), getTowerFragment().getTowerWebView(this), getRootView(), getIntent());
        }
    }

    private void initTitleBarAnim() {
        enableUserAgent(getIntent().getBooleanExtra(KEY_ENABLE_UA, true));
    }

    @Nullable
    private String initTitle() {
        final String title = getIntent().getStringExtra("title");
        // A null or empty title leaves the title bar unchanged, but it is still returned.
        if (!TextUtils.isEmpty(title)) {
            mFCTowerTitleBar.changeTitle(title);
        }
        return title;
    }

    private void initShareBridge() {
        mTowerFragment.subscribeBridge(new ShareLongImageBridgeImpl(this, hybridTowerHelper, mTowerFragment, disposables));
    }

    @Override
    public void executeIntercept(BasicWebViewFragment towerFragment) {
        // Without the back-login extra, the base class's interception runs unchanged.
        if(!getIntent().getBooleanExtra(KEY_IS_BACK_LOGIN,false)) {
            super.executeIntercept(towerFragment);
        } else {
            FCWebViewRouterUtil.toLogin(this);
            // The slide animation is applied before finish so the login screen transition uses it.
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            finish();
        }
    }

    @Override
    public void configBridge(BasicWebViewFragment towerFragment, TowerWebView towerWebView) {
        super.configBridge(towerFragment, towerWebView);
        // Runs after the base configuration so BridgeManager adds its bridges to an already
        // configured fragment.
        BridgeManager.setBridges(this, mTowerFragment);
    }

    public void onMaintenanceVinJockeyCompleted(Tower<Map, Object> tower) {
        // Hands the page's request to the registered VIN scan action, which answers the given
        // tower.
        TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerVINScanAction.class).startVinScan(this, tower);
    }

    private void setupShare(String url) {
        // Sharing is on by default; the window is built only when no "car_type" int extra is
        // present, so in every other case shareDelegate stays null.
        if (!getIntent().getBooleanExtra(EXTRA_IS_NEEDED_SHARE, true))
            return;

        if (getIntent().getIntExtra("car_type", -1) == -1) {
            createShareWindow(url);
        }
    }

    private void createShareWindow(String url) {

        // The share parameters come from the intent's "car_id", "share_title", "share_img" and
        // "share_content" extras plus the page URL; the remaining values are fixed.
        ShareConstructorParam param = new ShareConstructorParam.Builder()
                .setCarId(getIntent().getStringExtra("car_id"))
                .setShareCarNum(String.valueOf(1))
                .setUrl(url)
                .setTitle(getIntent().getStringExtra("share_title"))
                .setImgUrl(getIntent().getStringExtra("share_img"))
                .setContent(getIntent().getStringExtra("share_content"))
                .setShareType(0)
                .setAddChannel(true)
                .setScene("C").hasPreview(false).build();

        shareDelegate = ShareSocialWindowDelegate.getShareSocialInstance(this, mTowerFragment.getView(), param, new ShareClickListenerImp(new ShareResultCallBackImp()));
        // An operation window is also created over the fragment view, if that action is
        // registered.
        if (TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerOperationWindowAction.class) != null) {
            TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerOperationWindowAction.class).onCreateDefault(this, mTowerFragment.getView());
        }
    }

    /**
     * EventBus calls each onEventMainThread method on the main thread, and only while the activity
     * is registered between onResume and onPause.
     */
    public void onEventMainThread(LoadingHideEvent loadingHideEvent) {
        loadingDialog.dismiss();
    }

    public void onEventMainThread(LoadingOpenEvent event) {
        loadingDialog.show();
    }

    public void onEventMainThread(WebViewRefreshEvent webViewRefreshEvent) {
        // Loads the URL carried by the event, then reloads the fragment.
        mTowerFragment.loadUrl(webViewRefreshEvent.getUrl());
        mTowerFragment.reload();
    }

    public void onEventMainThread(ShowTimeSelectPopEvent showTimeSelectPopEvent) {
        datePickerHelper.showReportDatePicker(showTimeSelectPopEvent.startTime, showTimeSelectPopEvent.endTime, mTowerFragment);
    }

    public void onEventMainThread(SelectTimeCallBackEvent<Tower<Map, Object>> selectTimeCallBackEvent) {
        datePickerHelper.showDatePicker(selectTimeCallBackEvent.getStartTime(), selectTimeCallBackEvent.getEndTime(), selectTimeCallBackEvent.getTower(), mTowerFragment);
    }

    public void onEventMainThread(NativeCheckLoginEvent checkLoginEvent) {
        // A missing event, or one without valid token info, produces a toast and nothing else.
        if (checkLoginEvent == null || !checkLoginEvent.hasValidTokenInfo()) {
            FCWebViewRouterUtil.toast("验证失败,请重试");
            return;
        }
        // Only a change-account login returns the event to the caller with RESULT_OK and closes;
        // otherwise the event is ignored.
        if (getIntent().getBooleanExtra(EXTRA_IS_FROM_CHANGE_ACCOUNT_LOGIN, false)) {
            final Intent intent = new Intent();
            intent.putExtra("login_check_event_info", checkLoginEvent);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void onEventMainThread(GuideLayerEvent guideLayerEvent) {
        if (guideLayerEvent == null)
            return;
        // An empty imageUrl shows nothing; otherwise the image is shown centered over the root
        // view in a ConditionWindow.
        if (!TextUtils.isEmpty(guideLayerEvent.imageUrl)) {
            final String imageUrl = guideLayerEvent.imageUrl;
            final SimpleDraweeView mPhotoDraweeView = (SimpleDraweeView) LayoutInflater.from(this).inflate(R.layout.fcwebview_view_new_marketing_guide_image, null);
            mPhotoDraweeView.setImageURI(Uri.parse(imageUrl));
            final ConditionWindow conditionWindow = new ConditionWindow(mPhotoDraweeView);
            conditionWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void operateSucess(List<String> list) {
        // Uploads start only while a pick request is pending; the result arrives later on handler.
        if (pickImageTower != null) {
            scLoadingDialog.show();
            hybridTowerHelper.uploadAsync(list, handler);
        }
    }

    @Override
    public void editSucces(List<String> list) {

    }

    @Override
    public void showShareLayout(Map<String, Object> map) {
        // Each missing key defaults to "", which feeds the all-empty test below.
        String title = FCHybridMapUtil.optString(map, "title", "");
        String content = FCHybridMapUtil.optString(map, "content", "");
        String url = FCHybridMapUtil.optString(map, "url", "");
        String img = FCHybridMapUtil.optString(map, "image", "");
        //上报从微店过来的分享
        if(isFromWeidian) {
            FCWebViewRouterUtil.bury("dfc_weidian_youshangjiao",new MapBuilder<String, Object>().and("shareUrl",url));
        }
        // When all four fields are empty, the prebuilt share window from createShareWindow is
        // shown, if one exists; otherwise the map is routed to the "shareHandler" "open" route.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && TextUtils.isEmpty(url) && TextUtils.isEmpty(img)) {
            if (shareDelegate != null) {
                shareDelegate.show();
            }
        } else {
            Router.start(this, RouteIntent.createWithParams("shareHandler", "open", map));
        }

    }

    @Override
    public void showOperationLayout() {
        if (TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerOperationWindowAction.class) !=null) {
            TowerActionManager.getINSTANCE().getTowerActionImp(this, ITowerOperationWindowAction.class).showOperationWindow();
        }
    }

    public void setPickImageTower(Tower<PickImageItem, ResultPickImageItem> pickImageTower) {
        this.pickImageTower = pickImageTower;
    }

    /** Browses the page's pictures and answers the deleted ones; also the BrowsePicBridge route of the pages outside this activity. */
    public static void actionBrowserPicTower(Context context, Tower<BrowseImageItem, ResultBrowseImageItem> browseImageTower) {
        FCWebViewRouterUtil.browsePicFromWebView(context, browseImageTower.getData().getIndex(), browseImageTower.getData().isDeleteEnable(), new ArrayList<>(browseImageTower.getData().getPics()), resultData -> {
            List<Integer> removeIndexes = (List<Integer>) resultData.get("CarPhotoActivity_RESULT_DELETE_INDEXS");
            // Indexes are sent from highest to lowest, so a receiver removing each one as it
            // arrives keeps the remaining indexes valid; for example, deletions {1, 3} arrive as
            // 3, then 1.
            Collections.sort(removeIndexes, Collections.reverseOrder());
            handleBrowseDeleteIndexes(browseImageTower, removeIndexes);
        });
    }

    public void setOpenVCBridgeTower(Tower<Map, Object> openVCBridgeTower) {
        this.openVCBridgeTower = openVCBridgeTower;
    }

    private void handleIntentExtras(Intent intent) {
        if (intent != null) {
            // The broker button is added only when EXTRA_IS_FROM_ALLPERSONSOLD is true.
            boolean fromAllPersonSold = intent.getBooleanExtra(EXTRA_IS_FROM_ALLPERSONSOLD, false);
            if (fromAllPersonSold) {
                addBrokerButton(intent);
            }
        }
    }

    private void addBrokerButton(final Intent intent) {
        addBottomButton("立即开启", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PAGE_PRIVACY is read from the captured intent at click time, defaulting to
                // false.
                FCWebViewRouterUtil.openBroker(SCCTowerActivity.this, intent.getBooleanExtra(PAGE_PRIVACY, false));
            }
        });
    }

    private void addBottomButton(String text, View.OnClickListener listener) {
        FrameLayout lay_bottom_container = (FrameLayout) findViewById(R.id.lay_bottom_container);
        View bottom_view = getLayoutInflater().inflate(R.layout.fcwebview_view_bottom_web_show, null);
        TextView tvBottomClick = (TextView) bottom_view.findViewById(R.id.tv_bottom_click);
        tvBottomClick.setText(text);
        // The click listener is wrapped by Zeus.newEventDelegate before it is attached.
        tvBottomClick.setOnClickListener(Zeus.newEventDelegate(listener));
        // Each call appends another view to the bottom container; nothing is removed first.
        lay_bottom_container.addView(bottom_view);
    }


    /**
     * 防止Handler内存泄露的静态类
     */
    static class UploadResultHandler extends Handler {
        /**
         * Queued messages hold only this weak reference, so an activity that has been collected is
         * skipped.
         */
        private final WeakReference<SCCTowerActivity> activityRef;

        private UploadResultHandler(SCCTowerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 256 are handled; any other message is ignored.
            if (msg.what == 256) {
                if (activityRef.get() == null) {
                    return;
                }
                final SCCTowerActivity activity = activityRef.get();
                // The upload dialog is dismissed even when the message carries no result.
                activity.initViews();
                final UploadResult result = msg.getData().getParcelable("key_key_upload_result");
                if (result == null) {
                    return;
                }
                handleUploadResult(activity, result);
            }
        }

        private void handleUploadResult(SCCTowerActivity activity, UploadResult result) {
            final ArrayList<String> images = result.getRemoteUrls();
            // The page receives the remote URLs and their count whether or not some uploads
            // failed.
            activity.setPickImageResult(new ResultPickImageItem(images.size(), images));
            if (result.getFailedCount() == 0) {
                FCToast.toast(activity, "上传成功", 0, 1);
            } else {
                // With a single image in total that failed, a plain failure toast is shown; for
                // mixed results, such as 3 succeeded and 2 failed, the toast shows both counts.
                if (result.getSuccessCount() + result.getFailedCount() == 1) {
                    FCToast.toast(activity, "上传失败", 0, 0);
                } else {
                    FCWebViewRouterUtil.toast("上传成功" + result.getSuccessCount() + "张，失败" + result.getFailedCount() + "张");
                }
            }
        }
    }
}
