package com.lanvitor.fengche.marketing.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.manager.RNCallbackManager;
import com.lanvitor.fengche.marketing.model.marketing.dto.BindLoginDTO;
import com.lanvitor.fengche.marketing.model.marketing.dto.BindLoginStatusDTO;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 绑定公众号: shows the authorisation QR code and polls the bind status until the shop's WeChat
 * account is bound (RESULT_OK, and the RN "wechatBind" callback when one waits) or refused (the
 * server's message). The "from" extra names the entry (16 fair home, 17 article library, 18
 * WeChat manager login).
 */
public class BindLoginActivity extends BaseActivity {

    public static final String EXTRA_FROM = "BindLogin.from";
    /** The bind status is asked again this long after a "waiting for the user" answer. */
    static final long POLL_INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FairHouseV2Api api;
    private ImageView mIvQRCode;
    private TextView mTvMessage;
    private Subscription subscription;
    private boolean finished;

    public static void startInstance(Context context, int from) {
        Intent intent = new Intent(context, BindLoginActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startInstanceForResult(Activity activity, int from, int requestCode) {
        Intent intent = new Intent(activity, BindLoginActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("绑定公众号");
        setContentView(R.layout.activity_bind_login);
        mIvQRCode = (ImageView) findViewById(R.id.iv_bind_qrcode);
        mTvMessage = (TextView) findViewById(R.id.tv_bind_message);
        api = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        loadQRCode();
    }

    private void loadQRCode() {
        subscription = api.getBindLoginQRCode()
                .compose(new ResponseTransformer<Response<StandRespI<BindLoginDTO>>>())
                .subscribe(new Action1<Response<StandRespI<BindLoginDTO>>>() {
                    @Override
                    public void call(Response<StandRespI<BindLoginDTO>> response) {
                        BindLoginDTO dto = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                        if (dto == null) {
                            mTvMessage.setText("获取授权二维码失败");
                            return;
                        }
                        mTvMessage.setText("请使用公众号管理员微信扫码授权");
                        Glide.with(BindLoginActivity.this).load(dto.qrcodeUrl).into(mIvQRCode);
                        pollStatus();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mTvMessage.setText("获取授权二维码失败");
                    }
                });
    }

    private void pollStatus() {
        if (finished) {
            return;
        }
        subscription = api.getBindLoginStatus()
                .compose(new ResponseTransformer<Response<StandRespI<BindLoginStatusDTO>>>())
                .subscribe(new Action1<Response<StandRespI<BindLoginStatusDTO>>>() {
                    @Override
                    public void call(Response<StandRespI<BindLoginStatusDTO>> response) {
                        BindLoginStatusDTO status = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                        onStatus(status);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onStatus(null);
                    }
                });
    }

    private void onStatus(BindLoginStatusDTO status) {
        if (finished) {
            return;
        }
        if (status == null || BindLoginStatusDTO.BindStatus.WAIT_USER_AUTH.equals(status.status)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollStatus();
                }
            }, POLL_INTERVAL_MS);
        } else if (BindLoginStatusDTO.BindStatus.FAIR_ACCORD_WITH_STANDARD.equals(status.status)) {
            Map<String, Object> result = new HashMap<>();
            result.put("status", status.status);
            RNCallbackManager.getInstance().invokeRNCallback("wechatBind", result);
            // The fair home reads whether the login succeeded under "loginStatus".
            setResult(RESULT_OK, new Intent().putExtra("loginStatus", true));
            finish();
        } else {
            mTvMessage.setText(status.message);
        }
    }

    @Override
    protected void onDestroy() {
        finished = true;
        handler.removeCallbacksAndMessages(null);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
