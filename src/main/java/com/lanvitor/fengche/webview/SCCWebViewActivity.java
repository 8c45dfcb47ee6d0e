/*
 * Hosts a web page in the base web-view activity and bridges its JavaScript, through
 * OnBusinessListener callbacks and Jockey events, to native screens: photo capture and upload,
 * wallet payment, VIN scanning, car share windows and a report date-range popup. onCreate
 * configures the web view, installs the listeners and handlers, loads the "url" extra and then
 * sets up the share window. Page callbacks that must be answered later are parked in listenerRefs
 * under a fixed key, and are answered from onActivityResult, a broadcast receiver or
 * operateSucess. EventBus events arrive only between onResume and onPause; they drive the loading
 * dialog, reloads, closing and the date popup.
 */
package com.lanvitor.fengche.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyHandler.OnCompletedListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadCastCallback;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.event.WebViewRefreshEvent;
import com.lanvitor.fengche.event.findcar.OpenProxyResultEvent;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;
import com.lanvitor.fengche.event.report.CloseEvent;
import com.lanvitor.fengche.event.report.LoadingHideEvent;
import com.lanvitor.fengche.event.report.LoadingOpenEvent;
import com.lanvitor.fengche.event.report.SetTargetEvent;
import com.lanvitor.fengche.event.report.ShowTimeSelectPopEvent;
import com.lanvitor.fengche.handler.CarDetailHandler;
import com.lanvitor.fengche.handler.ChangeShareBtHandler;
import com.lanvitor.fengche.handler.ChangeTitleHander;
import com.lanvitor.fengche.handler.CloseTargetHandler;
import com.lanvitor.fengche.handler.CustomGoBackBridge;
import com.lanvitor.fengche.handler.DetailCarListHandler;
import com.lanvitor.fengche.handler.DetailDataHandler;
import com.lanvitor.fengche.handler.DetailUserListHandler;
import com.lanvitor.fengche.handler.H5Handler;
import com.lanvitor.fengche.handler.H5LoadingHideHandler;
import com.lanvitor.fengche.handler.H5LoadingOpenHandler;
import com.lanvitor.fengche.handler.LoadCarPhotoHandler;
import com.lanvitor.fengche.handler.LoadCarRecordHandler;
import com.lanvitor.fengche.handler.LoadMatchedUserHandler;
import com.lanvitor.fengche.handler.MaintenanceVinScanHandler;
import com.lanvitor.fengche.handler.OpenCarPicManageHandler;
import com.lanvitor.fengche.handler.SelectTimeHandler;
import com.lanvitor.fengche.handler.SessionHandler;
import com.lanvitor.fengche.handler.SetTargetHandler;
import com.lanvitor.fengche.handler.UnMatchedCarListHandler;
import com.lanvitor.fengche.handler.UnMatchedUserListHandler;
import com.lanvitor.fengche.handler.UpkeepShareHandler;
import com.lanvitor.fengche.handler.UserInfoHandler;
import com.lanvitor.fengche.handler.newcarsell.OpenProxyResultHandler;
import com.lanvitor.fengche.handler.newcarsell.OpenShareHandler;
import com.lanvitor.fengche.handler.quality.OpenNewWebViewHandler;
import com.lanvitor.fengche.handler.school.PayHandler;
import com.lanvitor.fengche.interfaces.ControlWebView;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.lib.pic.presenter.selectcar.SelectCarPhotoToShareActivity;
import com.lanvitor.fengche.lib.poster.util.PosterJockeyUtils;
import com.lanvitor.fengche.model.findcar.Share;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.findcar.CarPhotoActivity;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.CalendarDialog;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;
import com.lanvitor.sccwebviewlib.HandleMeituCallback;
import com.lanvitor.sccwebviewlib.OnBusinessListener;
import com.lanvitor.sccwebviewlib.OnFunctionListener;
import com.lanvitor.sccwebviewlib.SCCWEBV_WebViewActivity;
import com.lanvitor.sccwebviewlib.model.ShareCarModel;
import com.lanvitor.sccwebviewlib.model.ShareLinkModel;
import com.lanvitor.sccwebviewlib.model.ShareMeituModel;
import com.lanvitor.sccwebviewlib.model.ShareNinePicModel;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * webView封装
 */

public class SCCWebViewActivity extends SCCWEBV_WebViewActivity implements ControlWebView, OperaterCompleteInf {

    /**
     * Intent extra keys read in onCreate and onClickBackNative. The boolean extras default to
     * false when absent, except KEY_ENABLE_UA, which defaults to true.
     */
    public static final String EXTRA_IS_FROM_UNION_CAR = "EXTRA_IS_FROM_UNION_CAR";
    public static final String KEY_ENABLE_UA = "ua";
    public static final String EXTRA_IS_FROM_WEIDIAN = "EXTRA_IS_WEIDIAN"; // 是否来自微店
    public static final String KEY_IS_BACK_LOGIN = "back_login"; // 点击返回是否跳转登录页

    /**
     * Request codes checked in onActivityResult. KEY_SYNC and REQUEST_CODE_SYNC_CAR_SELECT both
     * answer the listener stored under "onOpenVCBridge". Request code 5 is matched there as a bare
     * literal.
     */
    public static final int KEY_SYNC = 4;
    public static final int REQUEST_CODE_SYNC_CAR_SELECT = 6; // 车型选择
    public static final int REQUEST_CODE_OPEN_CAR_PIC_MANAGE = 7; // 车图管理
    /**
     * When true, setupCarOperationWindow skips the network fetch for a specific car, so
     * carOperationWindow stays unset for car pages.
     */
    private boolean isFromUnionCar = false;

    /**
     * Shared HTTP client from RetrofitFactory, handed to UploadUtils for every image upload made
     * by setWebViewTag2.
     */
    private OkHttpClient client;

    /**
     * Set only when a payment URL is handled. onDestroy treats non-null as the sign that
     * payResultReceiver may still need unregistering.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * At most one payment receiver is registered at a time: a new payment unregisters the previous
     * one before registering its own.
     */
    private BroadcastReceiver payResultReceiver;
    private FCLoadingDialog loadingDialog;
    /**
     * Fallback share window shown by onCallShare when the page supplies no share data. It may be
     * built late, inside an asynchronous network callback.
     */
    private CarOperationWindow carOperationWindow;
    private boolean isFromWeidian = false;

    /* vin码识别广播接收器 */
    private VinBroadcastReceiver vinBroadcastReceiver;
    /**
     * Page callbacks keyed by "onOpenVCBridge", "onCapturePicBridge" or "vinScan". A new callback
     * under the same key replaces the old one. Because they are held weakly, get() can return null
     * once the listener has been collected, so readers check both the entry and the referent.
     */
    private Map<String, WeakReference<OnCompletedListener>> listenerRefs;
    /**
     * Tracks whether vinBroadcastReceiver is registered right now, so that the receiver's own
     * callback and onDestroy never unregister it twice.
     */
    private boolean vinReceiverRegistered = false; //vinBroadcastReceiver是否注册

    /**
     * 上传图片线程池
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);
    //以下是报表相关块
    private String startTime = "", endTime = "";
    /**
     * Both calendar dialogs are created lazily on the first tap of the matching popup field and
     * then reused, so they keep their state between openings.
     */
    private CalendarDialog startTimeDialog;
    /**
     * Built once in initJockey. startTimeView and endTimeView are its two date fields and show
     * either the chosen date or a prompt.
     */
    private PopupWindow timeSelectPopup;
    private TextView startTimeView;
    private TextView endTimeView;
    private CalendarDialog endTimeDialog;
    /**
     * Holds the last JSON payload built by goBackInWebView and sent to the page.
     */
    private String queryJson;

    public static Map<String, String> splitQuery(String url) {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        try {
            String query = new URI(url).getQuery();
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return query_pairs;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // User-agent handling is on unless the caller passes false under KEY_ENABLE_UA.
        FengCheAppLike.configureWebView(getWebView(),getIntent().getBooleanExtra(KEY_ENABLE_UA,true));
        // The title extra is used twice: as the bar title when non-empty, and below to decide
        // whether salesPhone is appended to the URL.
        String title=getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            setTitle(title);
        }

        isFromUnionCar = getIntent().getBooleanExtra(EXTRA_IS_FROM_UNION_CAR, false);
        isFromWeidian = getIntent().getBooleanExtra(EXTRA_IS_FROM_WEIDIAN, false);
        // Created before any bridge callback can run, since several callbacks store their
        // listeners here.
        listenerRefs = new HashMap<>(5);
        // One loading dialog is shared by the loading events, the time popup's confirm button and
        // photo uploads, so any of them can hide a dialog another one opened.
        loadingDialog = new FCLoadingDialog(this);

        client = RetrofitFactory.getClient();
        // Builds the report date-range popup and its click handlers; the Jockey handlers
        // themselves are registered further down, through registerJockeyHandlers(jockey).
        initJockey();
        // Handles bridge calls coming from the page. The methods left empty do nothing on this
        // side for those calls.
        setOnBusinessListener(new OnBusinessListener() {
            @Override
            public void beginTrack(String message, String param, String url) {
                // Page tracking goes to MobStat. endTrack passes param before message, in the
                // reverse order from beginTrack.
                MobStat.onPageStart(url, message, param);
            }

            @Override
            public void endTrack(String message, String param) {
                MobStat.onPageEnd(param, message);
            }

            @Override
            public void onCutImageBridge(String content, int index, int status, OnCompletedListener listener) {
            }

            @Override
            public void onBrowsePicBridge(String[] urls, int pos, OnCompletedListener listener) {
                // Opens the photo viewer at the tapped position, with the complete list of URLs so
                // the user can swipe between them.
                Intent intent = new Intent(SCCWebViewActivity.this, CarPhotoActivity.class);
                intent.putExtra("car_pic_index", pos);
                intent.putStringArrayListExtra("car_pic_data", new ArrayList<String>(Arrays.asList(urls)));
                startActivity(intent);
            }

            @Override
            public void onGetResourceBridge(String destination, String name, OnCompletedListener listener) {
            }

            @Override
            public void onOpenVCBridge(String url, Map<Object, Object> params, OnCompletedListener listener) {
                // The listener is stored before jumping, so that onActivityResult can answer it
                // later under KEY_SYNC or REQUEST_CODE_SYNC_CAR_SELECT. The same URL then goes
                // both to the protocol jump helper and to the payment check, which acts only on
                // dfc URLs whose last path segment is "payment".
                listenerRefs.put("onOpenVCBridge", new WeakReference<>(listener));
                ProtocolJumpUtil.parseProtocolLogicalUtil(SCCWebViewActivity.this, url);
                onSCCWebPaymentAction(url, listener);
            }

            @Override
            public void onAlertBridge(String title, String message, String rightBtn, String leftBtn, final OnCompletedListener listener) {
                // With an empty title the message is shown as the only text; otherwise it becomes
                // the content under the title. An empty right-button label hides the continue
                // button entirely.
                CommonPromptWindow window = new CommonPromptWindow(SCCWebViewActivity.this);
                if (TextUtils.isEmpty(title)) {
                    window.setNoTitle(message);
                } else {
                    window.setTitle(title);
                    window.setContent(message);
                }
                window.setContinueText(rightBtn);
                window.setCancelText(leftBtn);
                if (TextUtils.isEmpty(rightBtn)) {
                    window.hideContinue();
                }
                window.setOnResultListener(new CommonPromptWindow.OnResult() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                });
                window.showCenter(getParentView());
            }

            @Override
            public void onCapturePicBridge(int maxCount, final int index, String previousRoute, String source, final OnCompletedListener listener) {
                // Stored so that operateSucess can answer the page once images are chosen. "album"
                // opens the picker with the limit and index set on the ConfigManager singleton;
                // "camera" passes the limit as an extra and turns off the car guide; any other
                // source shows a dialog that offers both. In each branch this activity is the
                // completion callback.
                listenerRefs.put("onCapturePicBridge", new WeakReference<>(listener));
                switch (source) {
                    case "album": {
                        ConfigManager.getInstence().setOperaterCompleteInf(SCCWebViewActivity.this);
                        ConfigManager.getInstence().setMaxPhotoNum(maxCount);
                        ConfigManager.getInstence().setPicIndex(index);
                        Intent intent = new Intent(SCCWebViewActivity.this, ImagePickerActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "camera": {
                        ConfigManager.getInstence().setOperaterCompleteInf(SCCWebViewActivity.this);
                        ConfigManager.getInstence().setPicIndex(index);
                        ConfigManager.getInstence().setShowCarGuide(false);
                        Intent intent = new Intent(SCCWebViewActivity.this, CameraActivity.class);
                        intent.putExtra("takephoto_max_num", maxCount);
                        startActivity(intent);
                        break;
                    }
                    default:
                        NavigationUtils.showAddCarPicDialog(SCCWebViewActivity.this, index, maxCount, SCCWebViewActivity.this);
                        break;
                }
            }

            @Override
            public void onGPSBridge(OnCompletedListener listener) {
            }

            @Override
            public void onUserBridge(OnCompletedListener listener) {
                // Answers the page at once with the login fields, the host's H5 setting and a
                // fixed version string. Every key in SessionHandler.sKeySourceList is then added
                // with the value "1"; the list is built on demand when it is null or empty.
                Map<Object, Object> map = new HashMap<>(150);
                User user = FengCheAppLike.getLoginInfo();
                map.put("userPhone", user.getLoginName());
                map.put("userId", user.getId());
                map.put("userName", user.getNickName());
                map.put("userToken", user.getToken());
                map.put("storeId", user.getStore());
                map.put("setting", HostUtils.getInstance().getHost().getH5Setting());
                map.put("version", "5.8.0");

                if (SessionHandler.sKeySourceList == null || SessionHandler.sKeySourceList.size() == 0) {
                    SessionHandler.constructSourceList();
                }
                for (String key : SessionHandler.sKeySourceList) {
                    map.put(key, "1");
                }
                listener.onCompleted(map);
            }

            @Override
            public void onCarSelectorBridge(int maxCount, boolean requireOptions, OnCompletedListener listener) {
            }

            @Override
            public void onSharePic(int index, String shareTitle, String pictureUrl, OnCompletedListener listener) {

            }

            @Override
            public void onShareText(int index, String shareContent, OnCompletedListener listener) {

            }

            @Override
            public void onShareLink(int index, ShareLinkModel shareLinkModel, OnCompletedListener listener) {

            }

            @Override
            public void onShareMeitu(int index, ShareMeituModel meituModel, OnCompletedListener listener) {

            }

            @Override
            public void onShareNinePic(int index, ShareNinePicModel ninePicModel, OnCompletedListener listener) {

            }

        });

        //注册h5回调
        Jockey jockey = getJockey();
        registerJockeyHandlers(jockey);

        // 设置字体颜色
        final int textColor = ContextCompat.getColor(this, R.color.base_fc_c1);
        setOnFunctionListener(new OnFunctionListener() {
            @Override
            public void onCallMore() {
            }

            @Override
            public void loadImage(ImageView imageView, String url) {
            }

            @Override
            public void setTitleStyle(TextView tvTitle) {

            }

            @Override
            public void setBackStyle(ImageView ivBack, TextView tvBack) {
                ivBack.setImageResource(R.drawable.baselib_title_back_orange_icon);
                tvBack.setTextColor(textColor);
                tvBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_fc_s3));
            }

            @Override
            public void setCloseStyle(ImageView ivClose, TextView tvClose) {
                tvClose.setTextColor(getResources().getColor(R.color.styled_color));
            }

            @Override
            public void setRight1Style(ImageView ivRight1, TextView tvRight1) {
                tvRight1.setTextColor(textColor);
                tvRight1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_fc_s3));
                ivRight1.setImageResource(R.drawable.baselib_title_more_orange_icon);
            }

            @Override
            public void setRight2Style(ImageView ivRight2, TextView tvRight2) {
                tvRight2.setTextColor(textColor);
                tvRight2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_fc_s3));
            }

            @Override
            public void setTitleBarStyle(View mainRoot) {

            }

            @Override
            public void onCallShare(String title, String desc, String link, String imageUrl, boolean hasBeauty) {
                // Shares opened from a Weidian page record a bury event carrying the link. If any
                // of title, desc, link or imageUrl is non-empty, a fresh window is built from
                // them, with desc falling back to title as the content. Otherwise the prebuilt
                // carOperationWindow is shown, and if that is still null the tap does nothing.
                if (isFromWeidian) {
                    FengCheAppLike.addBury("dfc_weidian_youshangjiao", link);
                }
                //点击分享按钮
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(desc) || !TextUtils.isEmpty(link) || !TextUtils.isEmpty(imageUrl)) {
                    CarOperationWindowBuilder builder = new CarOperationWindow.
                            Builder(SCCWebViewActivity.this, getParentView()).
                            title(title).url(link).hasMeitu(hasBeauty).imageUrl(imageUrl).
                            content(!TextUtils.isEmpty(desc) ? desc : title);
                    // Pages that flag beauty images get two extra actions. Both first ask the page
                    // for its car data and then open a picture screen with a
                    // SelectCarPhotoToShareModel copied from that data.
                    if (hasBeauty) {
                        builder.iBeauty(new CarOperationWindow.IBeauty() {

                            // Copies the page's car fields into the picture model field by field;
                            // the page's shop icon becomes the model's store icon.
                            protected void fillShareModel(ShareCarModel car, SelectCarPhotoToShareModel model) {
                                model.setBrand(car.getBrand());
                                model.setBrandName(car.getBrandName());
                                model.setModel(car.getModel());
                                model.setModelName(car.getModelName());
                                model.setSeries(car.getSeries());
                                model.setSeriesName(car.getSeriesName());
                                model.setPrice(car.getPrice());
                                model.setMileage(car.getMileage());
                                model.setLicenseRegistDate(car.getLicenseRegistDate());
                                model.setStoreIcon(car.getShopIcon());
                                model.setAvatar(car.getAvatar());
                                model.setCarImgs(car.getCarImgs());
                                model.setCarSourceImg(car.getCarSourceImg());
                                model.setClipboardContent(car.getClipboardContent());
                            }

                            @Override
                            public void clickMeitu() {
                                //美图
                                getShareCarModel("meitu", new HandleMeituCallback() {
                                    @Override
                                    public void onHandle(ShareCarModel model) {
                                        SelectCarPhotoToShareModel selectCarModel = new SelectCarPhotoToShareModel();
                                        fillShareModel(model, selectCarModel);
                                        Intent intent = new Intent(SCCWebViewActivity.this, SelectCarPhotoToShareActivity.class);
                                        intent.putExtra("car_model", selectCarModel);
                                        startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void clickDuotu() {
                                //多图
                                getShareCarModel("duotu", new HandleMeituCallback() {
                                    @Override
                                    public void onHandle(ShareCarModel model) {
                                        SelectCarPhotoToShareModel selectCarModel = new SelectCarPhotoToShareModel();
                                        fillShareModel(model, selectCarModel);
                                        Intent intent = new Intent(SCCWebViewActivity.this, NinePhotoActivity.class);
                                        intent.putExtra("car_model", selectCarModel);
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    }
                    builder.build().show();
                } else if (carOperationWindow != null) {
                    carOperationWindow.show();
                }

            }
        });
        String url = getIntent().getStringExtra("url");
        // When the title equals this fixed string, the login name is appended as salesPhone. A URL
        // without '?' gets "?salesPhone=" plus the login name; one that already has a query gets
        // "&salesPhone=" instead.
        if(TextUtils.equals(title, "\u6d3b\u52a8\u9875\u9762")) {
            //活动页面拼接销售手机号参数
            if (url.lastIndexOf("?") == -1) {
                url = url.concat("?salesPhone=" + FengCheAppLike.getLoginInfo().getLoginName());
            } else {
                url = url.concat("&salesPhone=" + FengCheAppLike.getLoginInfo().getLoginName());
            }
        }
        // An empty URL finishes the activity, but onCreate still runs to its end, so
        // setupCarOperationWindow below is still called.
        if(TextUtils.isEmpty(url))
            finish();
        else {
            getWebView().loadUrl(url);
        }
        // Given the final URL, including any salesPhone suffix, as the share link for the generic
        // window.
        setupCarOperationWindow(url);
    }

    public void onSCCWebPaymentAction(final String url, final OnCompletedListener listener){
        if(!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            if(TextUtils.equals(uri.getScheme(),"dfc")&& TextUtils.equals(uri.getLastPathSegment(),"payment")){
                //1,拿到参数
                String orderCode=uri.getQueryParameter("orderCode");
                uri.getQueryParameter("channels");
                String amount=uri.getQueryParameter("amount");
                String payerId=uri.getQueryParameter("payerId");
                String payerType=uri.getQueryParameter("payerType");
                //2，无订单号走充值，否则走支付
                if(TextUtils.isEmpty(orderCode)){
                    PayUtils.moveToRechargeActivity(this,"maintenance",amount);
                }else {
                    PayUtils.moveToPayActivity(this,orderCode,amount,payerId,payerType,true,null);
                }
                //3,注册监听广播，接收收单支付结果
                localBroadcastManager = LocalBroadcastManager.getInstance(this);
                if (payResultReceiver != null) {
                    localBroadcastManager.unregisterReceiver(payResultReceiver);
                }
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("sdk.wallet.pay.result");
                payResultReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        switch (intent.getAction()) {
                            case "sdk.wallet.pay.result":
                                //收到支付结果后
                                //取消注册的本地广播接收器
                                localBroadcastManager.unregisterReceiver(payResultReceiver);
                                PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                                Map<Object, Object> params=new HashMap<>(1);
                                switch (paymentInfo.getPayResult()){
                                    case PaymentInfo.PAY_RESULT_SUCCESS:
                                        // Only a successful payment records the charge bury event.
                                        FengCheAppLike.addBury("TOOL_WBCX_CHARGE");
                                        params.put("result",0); //支付结果成功
                                        listener.onCompleted(params);
                                        break;
                                    case PaymentInfo.PAY_RESULT_FAILED:
                                        params.put("result",1); //支付结果失败
                                        listener.onCompleted(params);
                                        break;
                                    case PaymentInfo.PAY_RESULT_CANCELED:
                                        params.put("result",2); //支付结果取消
                                        listener.onCompleted(params);
                                        break;
                                }
                                break;
                        }
                    }
                };
                localBroadcastManager.registerReceiver(payResultReceiver,intentFilter);
            }
        }
    }

    /**
     * 注册vin码识别广播
     */
    private void initViews() {
        // Creates the VIN receiver only when none exists and none is registered, then registers it
        // for the maintenance query action. When a broadcast arrives, a non-empty "vinCode" is
        // sent to the listener stored under "vinScan"; the receiver then unregisters itself and
        // clears the flag, so every scan needs a fresh registration.
        IntentFilter intentFilter = new IntentFilter("intent.action.maintenance.query");
        if (vinBroadcastReceiver == null && !vinReceiverRegistered) {
            vinBroadcastReceiver = new VinBroadcastReceiver();
        }
        this.registerReceiver(vinBroadcastReceiver, intentFilter);
        vinReceiverRegistered = true;

        vinBroadcastReceiver.setCallback(new VinBroadCastCallback() {
            @Override
            public void showVinCode(Intent intent) {
                String vinCode = intent.getStringExtra("vinCode");
                OnCompletedListener listener = listenerRefs.get("vinScan").get();
                if (!TextUtils.isEmpty(vinCode)) {
                    Map<Object, Object> params = new HashMap<>(1);
                    params.put("vinCode", vinCode);
                    listener.onCompleted(params);
                }
                unregisterReceiver(vinBroadcastReceiver);
                vinReceiverRegistered = false;
            }
        });
    }

    private void showErrorPage() {
        // 客户端检车页扫码
        Intent toVinScan = new Intent(this, VinScanActivity.class);
        toVinScan.putExtra("vinEnterType", "maintenanceQuery");

        startActivity(toVinScan);
    }

    /**
     * 读取当前布尔位标，确定是否关闭本地广播接收器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pay receiver exists only if a payment URL was handled, and the VIN receiver is
        // removed only while still registered. The reference is nulled so it cannot be reused
        // after destruction.
        if(localBroadcastManager != null){
            localBroadcastManager.unregisterReceiver(payResultReceiver);
        }
        if (vinBroadcastReceiver != null && vinReceiverRegistered) {
            this.unregisterReceiver(vinBroadcastReceiver);
            vinBroadcastReceiver = null;
            vinReceiverRegistered = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed child screens leave the page's
        // stored listeners unanswered.
        if (resultCode == RESULT_OK) {
            OnCompletedListener listener;
            switch (requestCode) {
                case KEY_SYNC:
                    // Two checks are needed: the key may never have been stored, and the weakly
                    // held listener may already have been collected.
                    WeakReference<OnCompletedListener> onOpenVCWeakRef = listenerRefs.get("onOpenVCBridge");
                    if (onOpenVCWeakRef != null) {
                        listener = onOpenVCWeakRef.get();
                        if (listener != null) {
                            Map<Object, Object> params = new HashMap<>(1);
                            params.put("success", data.getStringExtra("success"));
                            listener.onCompleted(params);
                        }
                    }
                    break;
                // Loads the URL returned by the child screen and then reloads the page.
                case 5:
                    //再次刷新h5页面的
                    String url = data.getStringExtra("url");
                    getWebView().loadUrl(url);
                    getWebView().reload();
                    break;
                case REQUEST_CODE_OPEN_CAR_PIC_MANAGE:
                    // The car picture manager may have changed data, so the page is reloaded to
                    // show it.
                    getWebView().reload();
                    break;
                case REQUEST_CODE_SYNC_CAR_SELECT:
                    //车型选择
                    WeakReference<OnCompletedListener> onOpenVCWeakRef1 = listenerRefs.get("onOpenVCBridge");
                    if (onOpenVCWeakRef1 != null) {
                        listener = onOpenVCWeakRef1.get();
                        if (listener != null) {
                            // The selected car type arrives as a parcelable and is turned into the
                            // brand/series/model map that the page expects.
                            SelectEvent evt = data.getParcelableExtra("car_type");
                            listener.onCompleted(buildCarTypeMap(evt));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Always returns the three keys "brand", "series" and "model", each mapping to a name/code
     * map, which stays empty when the event or that part is null. Example: an event with only a
     * brand gives {brand={name, code}, series={}, model={}}.
     */
    private Map<Object, Object> buildCarTypeMap(SelectEvent evt) {
        Map<Object, Object> result = new HashMap<>(3);
        Map<String, String> brand = new HashMap<>(2);
        if (evt != null && evt.getBrand() != null) {
            brand.put("name", evt.getBrand().getName());
            brand.put("code", evt.getBrand().getCode());
        }

        result.put("brand", brand);

        Map<String, String> series = new HashMap<>(2);
        if (evt != null && evt.getSeries() != null) {
            series.put("name", evt.getSeries().getName());
            series.put("code", evt.getSeries().getCode());
        }
        result.put("series", series);

        Map<String, String> model = new HashMap<>(2);
        if (evt != null && evt.getModel() != null) {
            model.put("name", evt.getModel().getName());
            model.put("code", evt.getModel().getCode());
        }
        result.put("model", model);

        return result;
    }

    @NonNull
    private String[] uploadImages(ArrayList<String> images) {
        List<Future<String>> futureList = new ArrayList<>(images.size());
        List<String> resultList = new ArrayList<>(images.size());
        for (final String path : images) {
            Future<String> future = executor.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return upload();
                }

                private String upload() throws IOException {
                    String result = setWebViewTag2(path);
                    return result;
                }
            });
            futureList.add(future);
        }

        for (int i = 0; i < futureList.size(); i++) {
            try {
                String result = futureList.get(i).get();
                if (result != null) {
                    resultList.add(result.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String[] urls = new String[resultList.size()];
        return resultList.toArray(urls);
    }

    private String setWebViewTag2(String imageUri) {
        // 文件名取MD5，防止重名
        String fileName = StringUtils.md5sum(new File(imageUri)).toLowerCase();
        fileName += ".jpg";
        return new UploadUtils(client, fileName, imageUri).syncPutObjectFromLocalFile();
    }

    private void registerJockeyHandlers(Jockey jockey) {
        // Maps each page event name to its native handler. "loadH5" and "openWeiDian" each get
        // their own H5Handler. Several handlers take getParentView() or getWebView(), so this runs
        // after the base class has set up its views in super.onCreate.
        jockey.on("getData", new SessionHandler());

        // 打开活动详情页面H5
        jockey.on("loadH5", new H5Handler(this));
        // 选择车辆图片
        jockey.on("loadCarPhoto", new LoadCarPhotoHandler(this));
        /*
        *关闭h5loading
         */
        jockey.on("h5LoadingHide", new H5LoadingHideHandler());
        /*
        打开h5loading
         */
        jockey.on("openLoading", new H5LoadingOpenHandler());
        // 老板门户 修改标题文字
        jockey.on("changeTitle", new ChangeTitleHander(this));
        // 老板门户 修改右上角分享按钮显示隐藏状态
        jockey.on("changeShareButtonVisible", new ChangeShareBtHandler(this));
        jockey.on("openShare",new OpenShareHandler(this,getParentView()));
        // 获取用户信息
        jockey.on("loadUserInfo", new UserInfoHandler(this));
        //打开H5，详情页面
        jockey.on("openAppCarDetail", new CarDetailHandler(this));
        //打开车辆代理结果页面
        jockey.on("openProxyResult",new OpenProxyResultHandler());
        // 老板门户 打开微点主页
        jockey.on("openWeiDian", new H5Handler(this));

        ////////////////////报表相关////////////////////////////
        //h5调用客户端选择时间,点击确定后将时间回传给h5
        jockey.on("selectTime", new SelectTimeHandler());
        //微报表详情页
        jockey.on("goToDetailData", new DetailDataHandler(this));
        //报表到详情页面页面,跳转顾问已匹配客户列表
        jockey.on("openCustomList", new DetailUserListHandler(this));
        //报表到详情页面页面,跳转顾问未匹配客户列表
        jockey.on("openUnMatchedCustomer", new UnMatchedUserListHandler(this));
        //报表到详情页面页面,跳转车辆检车列表
        jockey.on("openCarList", new DetailCarListHandler(this));
        //报表到详情页面页面,跳转顾问未匹配车辆列表
        jockey.on("openUnMatchedCar", new UnMatchedCarListHandler(this));
        //报表到详情页面页面,跳转顾问打卡里程列表
        jockey.on("loadCarRecord", new LoadCarRecordHandler(this));
        //报表到详情页面页面,跳转顾问查看匹配车辆
        jockey.on("loadMatchedUser", new LoadMatchedUserHandler(this));
        //h5报表目标弹窗取消
        jockey.on("closeSet", new CloseTargetHandler());
        //h5报表目标弹窗确定
        jockey.on("setTarget", new SetTargetHandler());

        ////////////////////报表相关////////////////////////////
        //收银台支付
        jockey.on("openWeiXinPay", new PayHandler(this));

        // 打开车图管理
        jockey.on("openCarPicManage", new OpenCarPicManageHandler(this));

        // 跳转到质检报告的H5
        jockey.on("JumpToQaPageBridge", new OpenNewWebViewHandler(this));
        // 自定义返回
        jockey.on("CustomGoBackBridge",new CustomGoBackBridge(this));

        jockey.on("MaintenanceOperationBridge", new UpkeepShareHandler(this,getParentView()));

        // The poster helpers register their own preview, save and share events on the same Jockey
        // instance.
        PosterJockeyUtils.registerPosterPreviewJockey(this, jockey);
        PosterJockeyUtils.registerPosterSaveJockey(this, jockey, getWebView());
        PosterJockeyUtils.registerPosterShareJockey(this, jockey, getWebView(), getParentView());

        // 客户端扫码 Jockey
        jockey.on("vinScan", new MaintenanceVinScanHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // greenrobot EventBus rejects a second registration of the same subscriber, so
        // registration happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means events posted while this screen is in the background are
        // not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The onEventMainThread methods follow the EventBus naming convention and are delivered on the
     * main thread, which they need in order to touch views and dialogs.
     */
    public void onEventMainThread(LoadingHideEvent event) {
        loadingDialog.dismiss();
    }

    public void onEventMainThread(LoadingOpenEvent event) {
        loadingDialog.show();
    }

    private void setupCarOperationWindow(String link) {
        // A car_type of -1 means a generic page: the window is built straight away from the
        // share_* extras, without operations or preview. Otherwise, unless the page comes from the
        // union car flow, the share data for car_id and car_type is fetched, and the window is
        // built in the callback.
        final int carType = getIntent().getIntExtra("car_type", -1);
        if (carType == -1) {
            carOperationWindow = new CarOperationWindow.Builder(this, getParentView()).
                    imageUrl(getIntent().getStringExtra("share_img")).
                    title(getIntent().getStringExtra("share_title")).
                    content(getIntent().getStringExtra("share_content")).
                    url(link).hasOpertaion(false).hasPreview(false).build();
        } else {
            //配置查车操作悬浮窗
            final String carId = getIntent().getStringExtra("car_id");
            if (!isFromUnionCar) {
                FindCarApi carApi = RetrofitFactory.getErpInstance().create(FindCarApi.class);
                carApi.getCarShare(carId, carType).enqueue(new Callback<StandRespS<Share>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            final Share share = response.body().getData();
                            // The server decides whether the bar's share button shows for this
                            // car.
                            if (share.isShowShare()) {
                                showShare();
                            } else {
                                hideShare();
                            }

                            // The int flags map to booleans only when they equal 1, and the
                            // appraiser can be changed only when the share source is "assess".
                            carOperationWindow = new CarOperationWindow.Builder(SCCWebViewActivity.this, getParentView()).
                                    content(share.getContent()).imageUrl(share.getPicUrl()).
                                    title(share.getName()).url(share.getShareUrl()).
                                    hasOpertaion(share.getIsMyStore() == 1).
                                    tagStatus(share.getTagStatus()).
                                    isShowShelf(share.getIsUpShelf() == 1).
                                    carStatus(share.getCarStatus()).
                                    carId(carId).
                                    storeId(share.getCarStore()).
                                    assessByMe(share.isAssessByMe()).
                                    assesor(share.getAssessor()).
                                    hasChangeAppraiser("assess".equals(share.getSource())).
                                    order(share.getIsOrder() == 1).
                                    cancelOrder(share.getIsCancelOrder() == 1).
                                    sell(share.getIsSell() == 1).
                                    build();
                        } else {
                            ErrorHandler.commonError(SCCWebViewActivity.this, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                        ErrorHandler.commonError(SCCWebViewActivity.this, ResponseError.networkError());
                    }
                });
            }
        }
    }

    public void onEventMainThread(WebViewRefreshEvent event) {
        // Loads the URL given in the event and then reloads the page.
        getWebView().loadUrl(event.getUrl());
        getWebView().reload();
    }

    public void onEventMainThread(CloseEvent event) {
        finish();
    }

    public void onEventMainThread(SetTargetEvent event) {
        // Reports success back to the screen that started this one before closing.
        setResult(RESULT_OK);
        finish();
    }

    public void onEventMainThread(OpenProxyResultEvent event) {
        getWebView().reload(); //刷新车辆代理的结果页面
    }

    @Override
    protected void onClickBackNative() {
        // With back_login set, back opens LoginActivity as single-top with a slide animation and
        // closes this screen; otherwise the base back handling runs.
        if (getIntent().getBooleanExtra(KEY_IS_BACK_LOGIN, false)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            finish();
        } else {
            super.onClickBackNative();
        }
    }

    private void initJockey() {
        // Builds the report date popup. It is focusable, so taps outside it dismiss it. Tapping
        // the start field opens the start-date dialog through registerJockeyHandlers(), and
        // tapping the end field opens the end-date dialog through retryLoad().
        View contentView=LayoutInflater.from(this).inflate(R.layout.popview_report_time_select,null);
        timeSelectPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timeSelectPopup.setBackgroundDrawable(new ColorDrawable(0xfff5f5f5));
        timeSelectPopup.setOutsideTouchable(true);
        timeSelectPopup.setAnimationStyle(R.style.PopupAnimation);

        startTimeView = ButterKnife.findById(contentView, R.id.report_start_time);
        endTimeView = ButterKnife.findById(contentView, R.id.report_end_time);
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerJockeyHandlers();
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });

        ButterKnife.findById(contentView, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeSelectPopup.dismiss();
            }
        });
        ButterKnife.findById(contentView, R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the chosen range to the page as a JSON object of startTime and endTime,
                // built by goBackInWebView. The loading dialog stays up until a LoadingHideEvent
                // dismisses it.
                getJockey().send("getTimeFromNative", getWebView(), goBackInWebView());
                loadingDialog.show();
                timeSelectPopup.dismiss();
            }
        });
    }

    private void registerJockeyHandlers() {
        // Opens the start-date dialog, created on first use. The current end date is handed to it
        // before it is shown, and the current start date is set as its shown time afterwards.
        // onEventMainThread(TimeRefreshEvent) tells the two dialogs apart by their TimeType.
        if(startTimeDialog == null){
            startTimeDialog = new CalendarDialog(this, CalendarDialog.TimeType.report_start);
        }
        startTimeDialog.setHadSelectedTime(endTime, true);
        startTimeDialog.toShow();
        startTimeDialog.setShowTime(startTime);
    }

    private void retryLoad() {
        // Mirrors the start-date case for the end date: the current start date goes in as the
        // other bound, and endTime is the shown time.
        if(endTimeDialog == null){
            endTimeDialog = new CalendarDialog(this, CalendarDialog.TimeType.report_end);
        }
        endTimeDialog.setHadSelectedTime(startTime, false);
        endTimeDialog.toShow();
        endTimeDialog.setShowTime(endTime);
    }

    private void showTimePopup(String startTime, String endTime){
        // Stores both times as the current range; an empty time shows a prompt in place of a date.
        // The popup is anchored at the bottom centre of the parent view.
        if(timeSelectPopup != null){
            this.startTime = startTime;
            this.endTime = endTime;
            startTimeView.setText(TextUtils.isEmpty(startTime)?"请选择开始时间" : startTime);
            endTimeView.setText(TextUtils.isEmpty(endTime)?"请选择结束时间" : endTime);
            timeSelectPopup.showAtLocation(getParentView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void onEventMainThread(TimeRefreshEvent event){
        // mMonth is shifted by one, as with zero-based months, and month and day are zero-padded
        // to two digits; for example mMonth 2 and mDay 7 become "03" and "07".
        int month = event.mMonth+1;
        String time = new StringBuilder().append(event.mYear)
                .append("-").append((month) < 10 ? "0" + (month): (month))
                .append("-").append((event.mDay < 10) ? "0" + event.mDay : event.mDay).toString();
        // Types are compared by ordinal: report_start updates the start field, report_end the end
        // field, and any other type is ignored.
        if(event.mType.ordinal() == CalendarDialog.TimeType.report_start.ordinal()){
            startTimeView.setText(time);
            startTime = time;
        }else if(event.mType.ordinal() == CalendarDialog.TimeType.report_end.ordinal()){
            endTimeView.setText(time);
            endTime = time;
        }
    }

    public void onEventMainThread(ShowTimeSelectPopEvent event) {
        showTimePopup(event.startTime, event.endTime);
    }

    @Override
    public void hideBack() {
        hideBackBtn();
    }

    @Override
    public void showBack() {
        showBackBtn(R.drawable.baselib_title_back_orange_icon);
    }

    @Override
    protected boolean enableSlowWholeDocumentDraw() {
        return false;
    }

    @Override
    public void changeTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showShare() {
        showShareBtn(R.drawable.baselib_title_more_orange_icon);
    }

    @Override
    public void hideShare() {
        hideShareBtn();
    }

    @Override
    public void setWebViewTag(String tag) {

    }

    @Override
    public void operateSucess(List<String> images) {
        // Called by the photo module with local paths once images are picked or taken, because
        // onCapturePicBridge set this activity as its callback. If no capture listener is stored
        // or it was collected, the images are ignored.
        WeakReference<OnCompletedListener> ref = listenerRefs.get("onCapturePicBridge");
        if (ref != null) {
            OnCompletedListener listener = ref.get();
            if (listener != null) {
                loadingDialog.show();
                ArrayList<String> imageList = new ArrayList<>(images);
                // uploadImages waits for every upload, so the dialog closes only after all have
                // finished, and the page receives the uploaded URLs under "urls".
                String[] uploadImages = uploadImages(imageList);
                loadingDialog.dismiss();

                Map<Object, Object> params = new HashMap<>(1);
                params.put("urls", uploadImages);
                listener.onCompleted(params);
            }
        }
    }

    @Override
    public void editSucces(List<String> images) {

    }

    /**
     * Order matters here: the listener is stored and the receiver registered before the scan
     * screen starts, so the code it broadcasts can reach the page.
     */
    public void onMaintenanceVinJockeyCompleted(OnCompletedListener listener){
        listenerRefs.put("vinScan", new WeakReference<>(listener));
        initViews();
        showErrorPage();
    }

    /**
     * Serialises the current start and end times, which may be empty strings, as a two-field JSON
     * object, keeps it in queryJson and returns it for the "getTimeFromNative" event.
     */
    private String goBackInWebView() {
        Map<String, String> map = new ArrayMap<>(2);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        queryJson = SingleInstanceUtils.getGsonInstance().toJson(map);
        return queryJson;
    }
}
