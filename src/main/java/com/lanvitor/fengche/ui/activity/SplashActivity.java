/*
 * Runs the launch screen as a chain of network calls: it syncs a dictionary list from the server
 * into Realm, refreshes the stored login state, then loads an optional advertisement image with a
 * skip countdown before handing off to the login screen or a web page. Each step is started only
 * from the previous step's callback, so the order is dictionary, then login check, then ad. Most
 * paths end by starting another activity and finishing this one; a dictionary request that fails
 * before any sync has ever succeeded instead shows an error and closes.
 */
package com.lanvitor.fengche.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvitor.android.sdk.fcwidget.flickerview.FCFlickerView;
import com.lanvitor.android.sdk.fcwidget.flickerview.Flicker;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.SplashApi;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.Screen;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the views bound in onCreate and handles to the pending Realm write, the skip countdown and
 * the flicker animation, which the lifecycle callbacks cancel.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R.id.sdv_splash_img)
    SimpleDraweeView mSdvSplash;
    @BindView(R.id.ll_skip_splash)
    LinearLayout mLlSkipSplash;
    @BindView(R.id.tv_skip_splash)
    TextView mTVSkipSplash;
    @BindView(R.id.ftv_skip)
    FCFlickerView mFTVSkipText;
    @BindView(R.id.login_img_fengche)
    ImageView mLogoImageView;
    @BindView(R.id.login_text_fengche)
    TextView mAppTextView;
    @BindView(R.id.label_img_layout)
    RelativeLayout mRlLabelImgLayout;

    private SplashApi splashApi;
    /**
     * Handle to the async dictionary write so onStop can cancel it.
     */
    private RealmAsyncTask dictTransaction;
    /**
     * Created only after the ad image loads, so it is null on every other path.
     */
    private Flicker flicker;
    /**
     * Same lifetime as flicker: null unless the ad image finished loading.
     */
    private CountDownTimer skipCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is attached, so the splash is laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        enableNoTitle();
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The API must exist before fetchDict, because every later step calls through splashApi.
        splashApi = RetrofitFactory.getDefault().create(SplashApi.class);
        fetchDict();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Starting the animation on focus makes it run once the window is actually on screen.
        if (hasFocus) {
            animateLogoAndText();
            super.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Moves the logo up 320 px and the title up 200 px while fading the title to full opacity,
     * both over 400 ms with a decelerating curve.
     */
    private void animateLogoAndText() {
        DecelerateInterpolator intpr = new DecelerateInterpolator();
        ViewCompat.animate(mLogoImageView)
                .translationY(-320.f)
                .setDuration(400)
                .setInterpolator(intpr)
                .start();
        ViewCompat.animate(mAppTextView)
                .translationY(-200.0f)
                .alpha(1.0f)
                .setDuration(400)
                .setInterpolator(intpr)
                .start();
    }

    @Override
    public void onStop() {
        // Stops the async Realm write when the screen leaves view, so it does not keep running
        // after the activity stops.
        if (dictTransaction != null && !dictTransaction.isCancelled()) {
            dictTransaction.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Both objects exist only if the ad image loaded, hence the null checks.
        if (skipCountDownTimer != null) {
            skipCountDownTimer.cancel();
        }
        if (flicker != null) {
            flicker.cancel();
        }
        super.onDestroy();
    }


    private void fetchDict() {
        // Time of the last successful dictionary save, or 0 when no sync has ever succeeded; it is
        // sent so the server can answer relative to it.
        long updateStamp = FengCheAppLike.getPrefData("updateStamp", 0L);
        Call<StandRespI<List<DictModel>>> call =
                splashApi.getDict(updateStamp);
        call.enqueue(new Callback<StandRespI<List<DictModel>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<DictModel>>> call,
                                   Response<StandRespI<List<DictModel>>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                // A server-side error is not fatal: the app goes on to the login check with
                // whatever dictionary it already has.
                if (error != null) {
                    checkLoginStatus();
                } else {
                    final List<DictModel> dictList = response.body().getData();
                    // With nothing to store, the existing rows are kept and the stamp is left
                    // unchanged.
                    if (dictList == null || dictList.isEmpty()) {
                        checkLoginStatus();
                        return;
                    }
                    dictTransaction =
                            getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Replaces the whole table: old rows are deleted, then ids are
                                    // reassigned in list order, so a three-entry list gets ids 0,
                                    // 1 and 2; the AtomicInteger only serves as a counter the
                                    // anonymous class can mutate.
                                    realm.delete(DictModel.class);
                                    AtomicInteger id = new AtomicInteger();
                                    for (DictModel dict : dictList) {
                                        dict.setId(id.getAndIncrement());
                                        realm.copyToRealm(dict);
                                    }
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // The stamp is written only after the transaction commits, so
                                    // a failed write leaves the previous stamp in place.
                                    FengCheAppLike.putPrefData("updateStamp", new Date().getTime());
                                    checkLoginStatus();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    // A failed write skips the login check and the ad and goes
                                    // straight to login.
                                    openLoginActivity(true);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<DictModel>>> call, Throwable t) {
                // A positive stamp means an earlier sync already saved a dictionary, so the app
                // can continue offline; with 0 there is no local data, so it shows the error and
                // closes.
                long updateStamp = FengCheAppLike.getPrefData("updateStamp", 0L);
                if (updateStamp > 0) {
                    openLoginActivity(true);
                } else {
                    ErrorHandler.commonError(SplashActivity.this, ResponseError.networkError());
                    finish();
                }
            }
        });
    }

    private void checkLoginStatus() {
        // Only a stored login is checked with the server; code 9309 clears the account, 9310
        // replaces the stored user with the returned data, and other codes leave it unchanged. The
        // ad step follows even when the response is an error.
        if (FengCheAppLike.isLogin()) {
            Call<StandRespI<User>> call = splashApi.checkLoginStatus();
            call.enqueue(new Callback<StandRespI<User>>() {
                @Override
                public void onResponse(Call<StandRespI<User>> call, Response<StandRespI<User>> response) {
                    final ResponseError error = StandRespI.parseResponse(response);
                    if (error != null) {
                        ErrorHandler.commonError(SplashActivity.this, error);
                    } else {
                        int code = response.body().getCode();
                        if (code == 9309) {
                            FengCheAppLike.clearAccount();
                        } else if (code == 9310) {
                            FengCheAppLike.setLoginInfo(response.body().getData());
                        }
                    }
                    loadSplashAd();
                }

                @Override
                public void onFailure(Call<StandRespI<User>> call, Throwable t) {
                    // On network failure the ad is skipped and the login screen is opened.
                    ErrorHandler.commonError(SplashActivity.this, ResponseError.networkError());
                    openLoginActivity(true);
                }
            });
        } else {
            loadSplashAd();
        }
    }


    private void loadSplashAd() {
        Call<StandRespI<Screen>> call = splashApi.getSplashAd();
        call.enqueue(new Callback<StandRespI<Screen>>() {
            @Override
            public void onResponse(Call<StandRespI<Screen>> call, Response<StandRespI<Screen>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                // The body is read only when parsing found no error.
                final Screen screen = error == null ? response.body().getData() : null;
                // An error or a switched-off ad goes straight to login with the splash exit
                // animation.
                if (error != null || !screen.isScreenSwitch()) {
                    openLoginActivity(false);
                } else {
                    BaseControllerListener listener = new BaseControllerListener() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                            ImageInfo info = (ImageInfo) imageInfo;
                            handleFinalImage(id, info, animatable);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            openLoginActivity(true);
                        }

                        public void handleFinalImage(String id, @Nullable ImageInfo imageInfo,
                                                     @Nullable Animatable animatable) {
                            // The skip button and countdown appear only once the image has
                            // actually loaded. Until then nothing moves past the splash except
                            // tapping the image; if loading fails, the login screen opens.
                            super.onFinalImageSet(id, imageInfo, animatable);
                            // Swaps the label area for the skip button and makes the skip text
                            // flicker on a 1333 ms cycle.
                            mRlLabelImgLayout.setVisibility(View.GONE);
                            mLlSkipSplash.setVisibility(View.VISIBLE);
                            flicker = new Flicker();
                            flicker.setDuration(1333);
                            flicker.start(mFTVSkipText);

                            // Ticks every second from 3200 ms; integer division shows 3, 2, then
                            // 1, and after the remaining 200 ms onFinish opens login.
                            skipCountDownTimer = new CountDownTimer(3200, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mTVSkipSplash.setText(String.valueOf(millisUntilFinished / 1000));
                                }

                                @Override
                                public void onFinish() {
                                    // Stops the flicker before leaving so it does not outlive the
                                    // screen.
                                    if (flicker != null) {
                                        flicker.cancel();
                                    }
                                    openLoginActivity(false);
                                }
                            };
                            skipCountDownTimer.start();

                            mLlSkipSplash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Records the skip tap under the key SPLASH_SKIP_COUNTDOWN via
                                    // addBury, then stops the timer and flicker so onFinish cannot
                                    // open login a second time.
                                    FengCheAppLike.addBury("SPLASH_SKIP_COUNTDOWN");

                                    if (skipCountDownTimer != null) {
                                        skipCountDownTimer.cancel();
                                    }

                                    if (flicker != null) {
                                        flicker.cancel();
                                    }
                                    openLoginActivity(false);
                                }
                            });
                        }
                    };
                    // Fresco loads the large picture URL and reports success or failure to the
                    // listener above.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setControllerListener(listener)
                            .setUri(screen.getPictureUrlLarge())
                            .build();
                    mSdvSplash.setController(controller);

                    mSdvSplash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps do nothing when the ad has no link; otherwise the countdown is
                            // stopped first so its onFinish cannot open login over the web page.
                            if (!TextUtils.isEmpty(screen.getLinkUrl())) {
                                if (skipCountDownTimer != null) {
                                    skipCountDownTimer.cancel();
                                }

                                if (flicker != null) {
                                    flicker.cancel();
                                }

                                FengCheAppLike.addBury("SPLASH_CLICK_DETAIL");

                                // The web page receives back_login set to true, a fixed title and
                                // the ad's link; the splash then finishes.
                                Intent intent = new Intent(SplashActivity.this, SCCWebViewActivity.class);
                                intent.putExtra("back_login", true);
                                intent.putExtra("title", "详情");
                                intent.putExtra("url", screen.getLinkUrl());
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<StandRespI<Screen>> call, Throwable t) {
                // A failed ad request shows the network error and falls back to login with the
                // default fade.
                ErrorHandler.commonError(SplashActivity.this, ResponseError.networkError());
                openLoginActivity(true);
            }
        });
    }

    /**
     * The transition override is applied right after startActivity, and finish removes the splash
     * so Back cannot return to it; true selects a plain fade-out, false the splash-specific exit
     * animation.
     */
    private void openLoginActivity(boolean useDefaultAnim) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        if (useDefaultAnim) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.fade_in, R.anim.anim_splash_out);
        }
        finish();
    }
}
