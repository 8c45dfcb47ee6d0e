/*
 * Shows a swipeable gallery of image URLs passed in the launching intent, with a page counter and,
 * when a car entity is also passed, a bottom bar for calling, collecting and sharing that car.
 * onCreate reads the extras, then initView binds views and tints, then addListener wires clicks,
 * taps and page changes; addListener must come after the adapter is built because it registers on
 * it. Click handlers flip the entity's collection flag at once, and the network callbacks in
 * collectCar and cancelCollect confirm or roll it back. A confirmed call stamps callTimeMillis,
 * which onResume reads to send an SMS and maybe check for a comment.
 */
package com.lanvitor.cardetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.shareutil.OnShareClickListener;
import com.lanvitor.android.sdk.shareutil.ShareCarParams;
import com.lanvitor.android.sdk.shareutil.ShareUtil;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.adapter.RollViewPagerAdapter;
import com.lanvitor.cardetail.entity.PhotoNeedEntity;
import com.lanvitor.cardetail.model.IsCommentModel;
import com.lanvitor.cardetail.net.ServiceAccessor;
import com.lanvitor.cardetail.rx.RxJavaHelper;
import com.lanvitor.cardetail.rx.RxSbuscriber;
import com.lanvitor.cardetail.utils.NetworkToastUtils;
import com.lanvitor.cardetail.utils.SharedPreferencesUtils;
import com.lanvitor.cardetail.utils.UserLoger;
import com.lanvitor.cardetail.utils.Utils;
import com.lanvitor.cardetail.view.CallFeedbackPopWindow;
import com.lanvitor.cardetail.view.GalleryViewPager;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.ext.bean.StdResponse;

import rx.functions.Action1;

public class PhotoViewActivity extends Activity implements View.OnClickListener {

    /**
     * Intent key for an int car source that defaults to 0; onCreate hides the share button when it
     * is 2.
     */
    public static final String CAR_SOURCE = "CARSOUCE";
    private final String TAG = PhotoViewActivity.class.getSimpleName();
    private View rootView;
    private CallFeedbackPopWindow feedbackPopWindow;

    /**
     * Intent keys for the String array of image URLs and the int page to open first.
     */
    public static final String KEY_URLS = "URLS";
    public static final String KEY_CURRENT_INDEX = "CURRENT_INDEX";

    /**
     * Intent key for the parcelable PhotoNeedEntity; without it the bottom bar is hidden and taps
     * no longer toggle the bars.
     */
    public static final String KEY_NEEDMODEL = "needModel";
    private String[] urls;
    private ViewPager viewPager;
    private RollViewPagerAdapter adapter;
    private TextView pageNoText;
    private boolean isCheNiu;
    private Context context;
    private RelativeLayout titleBar;
    private LinearLayout bottomBar;
    private ImageView backButton;
    /**
     * Starts true to match the layout, where both bars are shown; each tap on a page flips it
     * together with their visibility.
     */
    private boolean barsVisible = true;
    private LinearLayout collectionLayout;
    private LinearLayout callLayout;
    private LinearLayout shareLayout;
    private PhotoNeedEntity needModel;
    /**
     * One map shared by every logging call; each site clears it before filling it, so no keys from
     * an earlier event leak into the next.
     */
    private Map<String, String> logParams = new HashMap<>();
    /**
     * -1 means no call is pending; the call dialog sets it when the user confirms, and onResume
     * sets it back to -1 once it has acted on it.
     */
    private long callTimeMillis = -1;
    private int carSource = 0;

    /**
     * normalFilter paints icons white; collectFilter paints them in themeColor and marks the
     * collected state and the back button.
     */
    private ColorFilter normalFilter;
    private ColorFilter collectFilter;
    private ImageView collectIcon;
    /**
     * Holds a color resource id, not a color; the static block below replaces the default once,
     * when the class is first loaded.
     */
    private static int themeColor = R.color.baselib_orange_1;

    private SimpleAlertDialog callDialog;

    static {
        // A static initializer runs once per class load, so this choice stays fixed for every
        // instance in the process.
        themeColor = Utils.isUseByCheNiu() ? R.color.base_red_1 : R.color.baselib_orange_1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_clib);
        context = this;
        isCheNiu = Utils.isUseByCheNiu();
        // initView has to run before the lines below, which read bottomBar and collectionLayout.
        initView();
        urls = getIntent().getStringArrayExtra(KEY_URLS);
        needModel = getIntent().getParcelableExtra(KEY_NEEDMODEL);

        if (needModel == null) {
            bottomBar.setVisibility(View.GONE);
        } else {
            // Only the layout's selected state is set from the entity here; the icon keeps the
            // white filter set in initView.
            collectionLayout.setSelected(needModel.isHasCollection());
        }

        carSource = getIntent().getIntExtra(CAR_SOURCE, 0);

        int currentIndex = getIntent().getIntExtra(KEY_CURRENT_INDEX, -1);
        // Arrays.asList gives a fixed-size list backed by the URL array itself.
        adapter = new RollViewPagerAdapter(this, Arrays.asList(urls));
        viewPager.setAdapter(adapter);
        // The counter is 1-based; for 5 URLs and currentIndex 2 it reads "3/5". An index of 0, the
        // -1 default or one out of range leaves "1/5".
        pageNoText.setText("1/" + urls.length);
        if (currentIndex > 0 && currentIndex < urls.length) {
            pageNoText.setText((currentIndex + 1) + "/" + urls.length);
        }
        // The support ViewPager clamps the item into range, so the -1 default opens the first
        // page.
        viewPager.setCurrentItem(currentIndex);

        // car source 2 hides sharing
        if (carSource == 2) {
            shareLayout.setVisibility(View.GONE);
        }
        // Listeners are attached last, once the adapter and all views exist.
        addListener();
    }

    /**
     * Builds a new dialog on every call. Its positive button routes to the interest-car action
     * with an empty parameter map. onClick shows it only on the first collect.
     */
    public SimpleAlertDialog getCollectAlertDialog() {
        final SimpleAlertDialog alertDialog = new SimpleAlertDialog.Builder(context)
                .setMessage(R.string.photoview_collect_tip)
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去看看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();//我的收藏
                        HashMap<String, Object> mapData = new HashMap<>();
                        Router.start(context, RouteIntent.createWithParams("sourceSdkProcess", "action_interest_car", mapData));
                    }
                })
                .create();
        return alertDialog;
    }

    /**
     * Uses context, so onCreate must set that field before calling this.
     */
    public void initView() {
        viewPager = (GalleryViewPager) findViewById(R.id.gallery_view_pager_clib);
        pageNoText = (TextView) findViewById(R.id.tv_page_no_clib);
        titleBar = (RelativeLayout) findViewById(R.id.rl_title);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
        backButton = (ImageView) findViewById(R.id.photo_back);
        callLayout = (LinearLayout) findViewById(R.id.ll_call);
        collectionLayout = (LinearLayout) findViewById(R.id.ll_collection);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        rootView = findViewById(R.id.rootview);

        ImageView call = (ImageView) findViewById(R.id.iv_call);
        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        ImageView share = (ImageView) findViewById(R.id.iv_share);
        //set init color filter
        normalFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white)
                , PorterDuff.Mode.SRC_IN);

        // SRC_IN keeps each icon's alpha shape and fills it with solid white.
        call.setColorFilter(normalFilter);
        share.setColorFilter(normalFilter);
        collectIcon.setColorFilter(normalFilter);

        // The back button takes the theme tint at once; the collect icon only gets it once the car
        // is collected.
        collectFilter = new PorterDuffColorFilter(
                ContextCompat.getColor(context, themeColor),
                PorterDuff.Mode.SRC_IN);
        backButton.setColorFilter(collectFilter);
    }

    public void addListener() {
        // All four buttons reach this activity's onClick through delegates made by
        // Zeus.newEventDelegate.
        backButton.setOnClickListener(Zeus.newEventDelegate(this));
        callLayout.setOnClickListener(Zeus.newEventDelegate(this));
        shareLayout.setOnClickListener(Zeus.newEventDelegate(this));
        collectionLayout.setOnClickListener(Zeus.newEventDelegate(this));

        adapter.setOnTapListener(new RollViewPagerAdapter.OnTapListener() {
            @Override
            public void onTap(View view, float x, float y) {
                // With no entity the bottom bar stays hidden, so taps must not toggle it back on.
                if (needModel == null) return;
                if (barsVisible) {
                    titleBar.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                }
                barsVisible = !barsVisible;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the 0-based position into the 1-based counter: position 0 of 4 URLs shows
                // "1/4".
                pageNoText.setText((position + 1) + "/" + urls.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The call and collect branches read needModel; their buttons sit in the bottom bar, which
        // onCreate hides when there is no entity.
        if (v.getId() == R.id.photo_back) {
            callBackData();
        } else if (v.getId() == R.id.ll_call) {
            callPhone(needModel.getPhone());
        } else if (v.getId() == R.id.ll_collection) {
            // Un-collect path: the flag, selection and white tint change before the request
            // returns, and cancelCollect's error callback puts them back.
            if (needModel.isHasCollection()) {
                cancelCollect(needModel.getCarId());
                needModel.setHasCollection(false);
                collectionLayout.setSelected(false);
                collectIcon.setColorFilter(normalFilter);

            } else {
                collectIcon.setColorFilter(collectFilter);
                if (!Utils.isUseByCheNiu()) {
                    // show the collect tip only on the first collect
                    Boolean isFirstIn = (Boolean) SharedPreferencesUtils.getCacheParam(context, "KEY_FIRST_IN", true);
                    if (isFirstIn) {
                        getCollectAlertDialog().show();
                        SharedPreferencesUtils.setCacheParam(context, "KEY_FIRST_IN", false);
                    }
                }
                needModel.setHasCollection(true);
                // This selects the collect layout right away; the success callback selects it again
                // and the error callback clears it.
                collectionLayout.setSelected(true);
                // collectCar's success and error callbacks only act when the state is "STORE_UP".
                collectCar("STORE_UP");
            }
        } else if (v.getId() == R.id.ll_share) {
            share();
        }
    }

    private void sendSmsCode() {
        // Asks the server to send an SMS for this car and phone. Both callbacks are empty, so the
        // result and any error are dropped. Results arrive on the main thread.
        ServiceAccessor.getRequestHttpService().sendSms(needModel.getCarId(), needModel.getPhone())
                .compose(RxJavaHelper.<StdResponse<Void>>observerOnMainThread())
                .subscribe(new Action1<StdResponse<Void>>() {
                    @Override
                    public void call(StdResponse<Void> voidStdResponse) {
                        onSendSmsResponse(voidStdResponse);
                    }

                    protected void onSendSmsResponse(StdResponse<Void> response) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSendSmsError(throwable);
                    }

                    protected void onSendSmsError(Throwable throwable) {

                    }
                });
    }

    private void showFeedbackPopup() {
        // The appraise listener captures these values from the call that first creates the popup,
        // because the popup is built only once and then reused.
        final String carId = needModel.getCarId();
        final String phone = needModel.getPhone();
        final String salerId = needModel.getSalerId();

        if (feedbackPopWindow == null) {
            feedbackPopWindow = new CallFeedbackPopWindow(rootView, needModel.getCarId());
            feedbackPopWindow.setContentLayout(R.layout.clib_popupwindw_content_feedback);
            feedbackPopWindow.setOnClickAppraiseListener(new CallFeedbackPopWindow.OnClickAppraiseListener() {
                @Override
                public void onAppraise(PopupWindow popupWindow) {
                    popupWindow.dismiss();
                    Map<String, Object> pageInfo = new HashMap<String, Object>();
                    pageInfo.put("commentType", 4);
                    pageInfo.put("salerId", salerId);
                    pageInfo.put("salerPhone", phone);
                    pageInfo.put("carId", carId);
                    Router.start(getApplicationContext(),RouteIntent.createWithParams("makeEvaluation", "open", pageInfo));
                    // The shared log map is cleared and refilled for the "go" event, so none of
                    // the show event's keys are left in it.
                    logParams.clear();
                    logParams.put("carId", carId);
                    logParams.put("salerPhone", phone);
                    logParams.put("salerId", salerId);
                    logParams.put("typeId", "CHENIU_CHEYUAN_PINGJIAZHANSHI_GO");
                    UserLoger.Logger(context, logParams, "CHENIU_CHEYUAN_PINGJIAZHANSHI_GO");
                }
            });
        }

        // Runs on every call, logging a show event that also records the crawl source before the
        // popup appears.
        logParams.clear();
        logParams.put("carId", carId);
        logParams.put("salerId", salerId);
        logParams.put("salerPhone", phone);
        logParams.put("CrawlSource", String.valueOf(needModel.getCrawl_source()));
        logParams.put("typeId", "CHENIU_CHEYUAN_PINGJIAZHANSHI");
        UserLoger.Logger(context, logParams, "CHENIU_CHEYUAN_PINGJIAZHANSHI");
        feedbackPopWindow.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Computed before the null check. While no call is pending, callTimeMillis is -1 and the
        // difference is large, so the callTimeMillis > 0 test below is what stops it.
        long timeDiff = System.currentTimeMillis() - callTimeMillis;
        //if favorite model is null,then return
        if (needModel == null) {
            return;
        }
        // With the call confirmed at T: returning at T+3s does nothing and keeps the stamp for a
        // later resume. At T+8s only the SMS is sent. At T+20s the SMS is sent and the comment
        // check runs. Resetting afterwards makes each call act at most once.
        if (callTimeMillis > 0 && timeDiff >= 5000) {
            sendSmsCode();
            if (timeDiff >= 15000) {
                checkCommented();
            }
            callTimeMillis = -1;
        }
    }

    private void checkCommented() {
        // Without a saler id there is no one to ask about, so no request is made and no popup
        // shown.
        if (TextUtils.isEmpty(needModel.getSalerId())) {
            return;
        }
        ServiceAccessor.getAppraiseService().isCommented(needModel.getCarId(), needModel.getSalerId(), needModel.getPhone())
                .compose(RxJavaHelper.observerOnMainThread())
                .subscribe(new Action1<StdResponse<IsCommentModel>>() {
                    @Override
                    public void call(StdResponse<IsCommentModel> isCommentModelStdResponse) {
                        onCommentedResponse(isCommentModelStdResponse);
                    }

                    protected void onCommentedResponse(StdResponse<IsCommentModel> response) {
                        // The feedback popup opens only when the response carries data whose
                        // success field is false. Errors are ignored.
                        if (response.getData() != null && !response.getData().success) {
                            showFeedbackPopup();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onCommentedError(throwable);
                    }

                    protected void onCommentedError(Throwable throwable) {

                    }
                });
    }

    private void callPhone(@NonNull final String phone) {
        // An empty or null number shows a toast and stops before any dialog is built.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("车主未留电话，拨号失败");
            return;
        }

        // The dialog is created once and cached with the phone captured on that first call. Later
        // calls reuse the same message and dial target.
        if (callDialog == null) {
            callDialog = new SimpleAlertDialog.Builder(context)
                    .setMessage(phone)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callDialog.dismiss();
                            // ACTION_CALL dials directly rather than opening the dialer, and it
                            // needs the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(intent);

                            //record user call the phone
                            callTimeMillis = System.currentTimeMillis();

                            logParams.clear();
                            logParams.put("carId", needModel.getCarId());
                            logParams.put("typeId", "CHENIU_CHEYUAN_CARDETAIL_CALL");

                            UserLoger.Logger(context, logParams, "CHENIU_CHEYUAN_CARDETAIL_CALL");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callDialog.dismiss();
                        }
                    })
                    .create();
        }

        callDialog.show();
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(String carId) {
        // onClick has already switched the UI to not collected. The success callback keeps that
        // and shows a centered toast, and the error callback restores the collected state.
        ServiceAccessor.getAppraiseService().cancelStoreCar(carId).compose(RxJavaHelper.observerOnMainThread())
                .subscribe(new RxSbuscriber<StdResponse<Void>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        NetworkToastUtils.showMessage(throwable, "收藏失败");
                        // On failure the collected state is restored, since the cancel did not go
                        // through.
                        needModel.setHasCollection(true);
                        collectionLayout.setSelected(true);
                        collectIcon.setColorFilter(collectFilter);
                    }

                    @Override
                    public void onSuccess(StdResponse<Void> voidStdResponse) {
                        onCancelResponse(voidStdResponse);
                    }

                    protected void onCancelResponse(StdResponse<Void> response) {
                        collectionLayout.setSelected(false);
                        ToastUtil.create("已取消收藏").gravity(Gravity.CENTER, 20).show();
                    }
                });
    }

    /**
     * 收藏车接口
     *
     * @param attentionState
     */
    private void collectCar(final String attentionState) {
        // Sends the values as strings. The trade price is added only when the wholesale price is
        // not -1, so -1 means the request leaves that field out.
        Map mapData = new HashMap();
        mapData.put("carId", needModel.getCarId());
        mapData.put("attentionState", attentionState);
        mapData.put("retailPrice", needModel.getRetailPrice() + "");
        if (needModel.getWholePrice().doubleValue() != -1) {
            mapData.put("tradePrice", needModel.getWholePrice() + "");
        }

        ServiceAccessor.getAppraiseService().collection(mapData).compose(RxJavaHelper.observerOnMainThread())
                .subscribe(new RxSbuscriber<StdResponse<Void>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Only a failed "STORE_UP" is rolled back to not collected, undoing what
                        // onClick set beforehand.
                        if (TextUtils.equals(attentionState, "STORE_UP")) {
                            needModel.setHasCollection(false);
                            collectionLayout.setSelected(false);
                            collectIcon.setColorFilter(normalFilter);
                        }
                    }

                    @Override
                    public void onSuccess(StdResponse<Void> voidStdResponse) {
                        onCollectResponse(voidStdResponse);
                    }

                    protected void onCollectResponse(StdResponse<Void> response) {
                        // Selects the layout again and shows the collected toast with the
                        // selected-collect icon.
                        if (TextUtils.equals(attentionState, "STORE_UP")) {
                            collectionLayout.setSelected(true);
                            ToastUtil.show("已收藏", R.drawable.collect_select);
                        }
                    }
                });
    }

    public void share() {
        // Logs the share event first, on both branches.
        logParams.clear();
        logParams.put("typeId", "CHENIU_CHEYUAN_CARDETAIL_SHAREALL");
        logParams.put("shareUrl", needModel.getShareUrl());
        UserLoger.Logger(context, logParams, "CHENIU_CHEYUAN_CARDETAIL_SHAREALL");
        // Both branches share the same title, content, image, URL and scene options. Only this
        // branch adds the CheNiu share option and a click listener.
        if (isCheNiu) {
            ShareCarParams params = new ShareCarParams.Builder()
                    .setTitle("")
                    .setHasCheNiuShare(true)
                    .setContent(needModel.getShareContent())
                    .setHasMeiTuDuoTu(true, needModel.getCarId())
                    .setHasScene(true, needModel.getModelName())
                    .setImgUrl(needModel.getFirstImg())
                    .setUrl(needModel.getShareUrl())
                    .build();
            ShareUtil.shareCar(rootView, params, new OnShareClickListener() {
                @Override
                public void onShareClicked(int typeId) {
                    // For typeId 6 a map of the car's id, model, formatted price, first image,
                    // emissions and location is passed to ShareUtil.shareToCheNiu.
                    if (typeId == 6) {
                        Map<String, Object> mapData = new HashMap<>();
                        mapData.put("ID", needModel.getCarId());
                        mapData.put("model", needModel.getModelName());
                        mapData.put("price", Utils.formatPrice(needModel.getRetailPrice()));
                        mapData.put("pictures", needModel.getFirstImg());
                        mapData.put("emission", needModel.getEmissions());
                        mapData.put("area", needModel.getLoaction());
                        ShareUtil.shareToCheNiu(context, "shareCar", mapData);
                    }
                }
            });
        } else {
            // Same parameters without the CheNiu option, and shared with no click listener.
            ShareCarParams params = new ShareCarParams.Builder()
                    .setTitle("")
                    .setContent(needModel.getShareContent())
                    .setHasMeiTuDuoTu(true, needModel.getCarId())
                    .setHasScene(true, needModel.getModelName())
                    .setImgUrl(needModel.getFirstImg())
                    .setUrl(needModel.getShareUrl())
                    .build();
            ShareUtil.shareCar(rootView, params);
        }
    }

    @Override
    public void onBackPressed() {
        // callBackData sets the result and finishes before super.onBackPressed, so the caller
        // receives the collect state.
        callBackData();
        super.onBackPressed();
    }

    public void callBackData() {
        // A result carrying isCollect is set only when an entity exists; the activity finishes
        // either way, so the back button and the system back key both end here.
        if (needModel != null) {
            Intent intent = new Intent();
            intent.putExtra("isCollect", needModel.isHasCollection());
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
