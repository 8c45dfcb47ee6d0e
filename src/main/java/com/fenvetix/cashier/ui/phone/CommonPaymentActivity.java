package com.fenvetix.cashier.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.common.GlobalParams;
import com.fenvetix.cashier.bean.ResultData;
import com.fenvetix.cashier.validation.params.ParamValidator;
import com.fenvetix.cashier.swiper.data.DeviceInfoUtil;
import com.fenvetix.cashier.device.process.SwiperManager;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.ui.FenvetixBaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.component.VerticalListView;

import org.json.JSONObject;

/**
 * Card-reader payment screen: shows the confirm list, drives the swiper through its events and
 * sends the intent on to signature or result screens. The swiper handler calls back into this
 * activity as its listener.
 */
public class CommonPaymentActivity extends FenvetixBaseActivity {
    protected TextView secTitle;
    protected TextView prompt;
    protected TextView tips;
    protected ImageView tipsImage;
    protected TextView errorMsg;
    protected ProgressBar progressBar;
    protected LinearLayout errorView;
    protected LinearLayout swipeLayout;
    protected TextView bottomTips;
    public VerticalListView confirmInfo;
    /**
     * Fallback request passed to the validator when the launching intent has no "param" extra.
     */
    private final String encodedParams = "eydjaGFyc2V0JzondXRmLTgnLCdjaGFubmVsQ29kZSc6J1Q0MDAwMDAxJywndmVyc2lvbkNvZGUn "
            + "OicxJywncGFyYW1zJzoncWl4bm9UdmRSazdZaTZ4NTJ0bGV4cVowSzgzR0pKdytzQVh1cFh4OFVs "
            + "T3hQSkZRZ0w2R0p3QTBjQ1kvRTAycHFLNUlXVU5NNzhqVg0KUzVaV1NSa1FZTmE3OVljei8rS0M3 "
            + "eEx1K0JjT2Qxd0lIbzQzZlBkdHhJK2xzSVBrclBpeHp2NVlOZjdyNS9jTHFPU0VDM2J6UFc0QQ0K "
            + "aTJDL24vekVKSTQ3UExEOHZzMXI3THlubVBvNG9GejRWUFNuemhEWjFlcHBwaVJOU3Zrb2x1WGox "
            + "ZFpXWnVWQW9YbVUxaW1WdWJqKw0KS21Ud1RJdm15OTZQblpINC80VGxNMWxaUTdEMHdEYU45ZW9E "
            + "bHJLWXUvclpRVzlUejUycE1PK0R1Mjl1UDJmWjgvZS81SEtpQjZvRA0KTXp2MjBEcWZuQ3ZiWGRn "
            + "SmJ2VVpBVlVVLzFwQ2x5Vko4ZWk3dDZRc3RxcWJvSnlrWmtGNWo2bkk4a1RZSmxzRnNIelNIMzUv "
            + "UXZVdQ0KSGtPOGtubE1mNkw3ZFRzc2VJTlNrRFBHZ21IWTY0UlRJeUViRlYyUXlRS3dkeFI1dk1R "
            + "RVpqZTRValdjMzJzUzZVT09XelloZ0N0MA0KRjNZN240OThydk5FMCtVWWRoY2pnZXUyVTVBWDR5 "
            + "M1VnRk1lNys5WVl2eUF5OTJSN09rQVQyMFAnLCdzaWduJzonUlZoUnBzVGpqN2J1bTlmTklzeW5G "
            + "K21sVTVNS1k5czBPMEVhbVNDV0MzK3ZpaFA1bzAwY3AwQ2JlS01ZVDZJNE9GRjZYYWh6aWh6Yw0K "
            + "UEVHNXBVNlJKOFMwcFZWNm04eGdoUEhVcVpWZmFPaXlYTjBxSUwwd0JjS3pQOUNmNVcyTjZ2a1N1 "
            + "SmhhQTdjVkplZEhUUnZqNitiZA0KYU1TVTRyQzVxVnNaZVZQdTdkZz0nfQ=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(this.getClass().getName(), " onCreateAction" + getIntent().getAction() + getIntent().getPackage() + getIntent().toString());

        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_phone_activity_validate"));
        initUI();
    }

    @Override
    protected void initUI() {
        initNavigation();

        // transInfo must be present in the launching intent; the MerNo log and the title and
        // button setup below dereference it without a null check.
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        confirmInfo = ((VerticalListView) findViewById(getId("confirm_info")));
        Log.e(this.getClass().getName(), "MerNo = " + transInfo.getMerNo());
        updateConfirmInfo();

        prompt = (TextView) findViewById(getId("prompt"));
        prompt.setText("请连接您的刷卡器");
        bottomTips = (TextView) findViewById(getId("bottom_tips"));
        errorMsg = (TextView) findViewById(getId("failed_reason"));
        errorView = (LinearLayout) findViewById(getId("failed_layout"));
        swipeLayout = (LinearLayout) findViewById(getId("image_layout"));
        progressBar = (ProgressBar) findViewById(getId("progress_bar"));
        tipsImage = ((ImageView) findViewById(getId("tips_image")));
        secTitle = ((TextView) findViewById(getId("sec_title")));

        showNavigationBack();

        ((BtnWithTopLine) findViewById(getId("re_swip"))).setBtnText("重新" + transInfo.getRepayName());
        ((BtnWithTopLine) findViewById(getId("goback_app"))).setBtnText("返回");

        // Both buttons are found by id again here; the lookups above only set their labels.
        findViewById(getId("re_swip")).setOnClickListener(reswipeClick);
        findViewById(getId("goback_app")).setOnClickListener(backClick);

        // Creates the swiper handler once; later calls keep the existing handler and listener.
        initSwiper();
        setTitle(transInfo.getTransTitle());
    }
    
    public void updateConfirmInfo(){
        // Cleared first so that a repeated call, such as after validation replaces transInfo, does
        // not append a second copy of the list.
        confirmInfo.removeAllViews();
        confirmInfo.addList(this, transInfo.getConfirmInfo(), true, getResources().getColor(getColor("fenvetix_white")));
    }
    
    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when it
     * toggles.
     */
    protected void setProgressVisibility (boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void updatePrompt(String prom) {
        prompt.setText(prom);
    }

    private void updateTipPic(String drawable) {
        tipsImage.setImageDrawable(getResources().getDrawable(getDrawable
                (drawable)));
    }

    public void initSwiper() {
        // Guard keeps onValidateTransInfoSucceed from creating a second handler when initUI
        // already made one.
        if (swiperManagerHandler == null) {
            swiperManagerHandler = new SwiperManager(this, com.fenvetix.cashier.device.process.handler.SwiperHandler.class);
            swiperManagerHandler.setListener(this);
        }
    }

    private View.OnClickListener reswipeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reSwipe();
        }
    };

    @Override
    protected void reSwipe() {
        startSwiper();
    }

    @Override
    protected void reInputPin() {
        swiperManagerHandler.reInputPin();
    }

    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    @Override
    public void onNotifyFinish(String title) {
        finish();
    }

    @Override
    public void notifyFinish() {
        finish();
    }

    @Override
    public void onPaymentSucceed(TransInfo transInfo) {
        // Called off the UI block here, unlike the failure and timeout paths, which hide the
        // dialog inside runOnUiThread.
        hideProgressDialog();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The launching intent is reused, so its extras, including trans_info, travel to
                // the next screen.
                Intent credit = getIntent();
                credit.putExtra("trans_info", CommonPaymentActivity.this.transInfo);
                // Reads the activity's transInfo field, not the callback argument of the same
                // name.
                if (CommonPaymentActivity.this.transInfo.isSignatureNeeded()) {
                    credit.setClass(CommonPaymentActivity.this, BillSignatureActivity.class);
                } else {
                    credit.setClass(CommonPaymentActivity.this,
                            ConfirmResultActivity.class);
                }
                startActivity(credit);
            }
        });
    }

    @Override
    public void onPaymentFailed(final TransInfo transInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                CommonPaymentActivity.this.transInfo.errMsg = transInfo.errMsg;
                showErrorView();
            }
        });
    }

    /**
     * Timeout goes to the result screen rather than the error view, so the outcome is shown there
     * instead of as a failure.
     */
    @Override
    public void onPaymentTimeout(final TransInfo transInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                Intent credit = getIntent();
                credit.putExtra("trans_info", transInfo);
                credit.setClass(CommonPaymentActivity.this,
                        ConfirmResultActivity.class);
                startActivity(credit);
            }
        });
    }

    /**
     * Error and swipe panels are mutually exclusive; showSwipeView reverses this.
     */
    public void showErrorView() {
        errorMsg.setText(transInfo.errMsg);
        errorView.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
    }

    protected void showSwipeView() {
        errorView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProcessEvent(ProcessEvent event,
                               com.fenvetix.cashier.swiper.device.CardData entity) {
        // Base handling runs before the screen-specific prompt updates.
        super.onProcessEvent(event, entity);
        switch (event) {
            // Also restores the swipe panel if an earlier failure left the error view showing.
            case WAITING_FOR_CARD_SWIPE:
                showSwipeView();
                setProgressVisibility(false);
                updatePrompt("请用刷卡器刷卡/插卡……");
                updateTipPic("fenvetix_swipe_both");
                break;

            case SWIPE_TIMEOUT:
                updatePrompt("刷卡超时");
                break;

            case WAITING_FOR_PIN_INPUT:
                // The card number is taken from the swipe data at this step; entity must not be
                // null for this event.
                transInfo.setPaymentCardNo(entity.getCardNo());
                updateTipPic("fenvetix_input_pin");
                updatePrompt("请用刷卡器输入密码并按确认键……");
                break;

            case PIN_INPUT_COMPLETE:
                updatePrompt("正在交易……");
                break;

            case RND_ERROR:
                updatePrompt("密码输入错误,请重新刷卡交易");
                break;

            case PIN_INPUT_TIMEOUT:
                updatePrompt("密码输入超时");
                break;

            case SIGN_UP_FAILED:
                updatePrompt("设备验证未通过");
                break;

            case SIGN_UP_SUCCESS:
                updatePrompt("设备验证通过");
                break;

            case SEARCHING:
                updatePrompt("正在搜索蓝牙设备");
                break;

            case DEVICE_PLUGGED:
                updatePrompt("检测刷卡器连接……");
                // Plugging in starts device validation; on success onValidateDeviceSucceed starts
                // the swipe.
                validateSwiperDevice(DeviceInfoUtil.getDeviceInfo(me));
                break;

            case DEVICE_UNPLUGGED:
                updatePrompt("断开连接");
                updateTipPic("fenvetix_connect");
                break;

            case VALIDATION_START:
                updatePrompt("正在验证您的设备");
                break;

            default:
                break;
        }
    }

    private void validateTransData() {
        final String param = getIntent().getStringExtra("param");
        runOnBackThread("validate params", new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the background thread, so the progress dialog is shown and hidden
                    // off the UI thread.
                    showProgressDialog("正在验证商户信息");
                    // A null "param" extra falls back to encodedParams; an empty string is passed
                    // through as given.
                    ResultData result = ParamValidator.getInstance().validate(param == null ? encodedParams
                            : param);
                    // Any return code other than "0000" is turned into an exception so it takes
                    // the same failure path as a thrown error.
                    if (!"0000".equals(result.returnCode)) {
                        throw new IllegalStateException(result.message);
                    }
                    final JSONObject transInfo = (JSONObject) result.data;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // no UI update on success
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failure handling is posted to the UI thread because it shows an
                            // error message.
                            onValidateTransInfoFailed(e);
                        }
                    });
                } finally {
                    // Runs after both success and failure, so the dialog is hidden even when
                    // validation throws.
                    hideProgressDialog();
                }

            }
        });
    }

    @Override
    public void onConnectionState(com.fenvetix.cashier.f.c.PosDevice.ConnectionState state) {
        super.onConnectionState(state);
    }

    @Override
    public void onValidateTransInfoSucceed(TransInfo verifiedTransInfo) {
        initSwiper();
        // Replaces transInfo before the global user fields are copied from it, so they come from
        // the verified data.
        this.transInfo = verifiedTransInfo;
        GlobalParams.userInfo.userToken = transInfo.getUserToken();
        GlobalParams.userInfo.userId = transInfo.getUserId();
        GlobalParams.userInfo.phoneNumber = transInfo.getPhoneNumber();
        GlobalParams.minCode = transInfo.getMinCode();
        // Redraws the confirm list from the verified transInfo.
        updateConfirmInfo();
    }

    @Override
    public void onValidateTransInfoFailed(Exception e) {
        showErrorMessage(e);
    }

    @Override
    public void onValidateDeviceSucceed() {
        super.onValidateDeviceSucceed();
        // Swiping starts only after the device has passed validation.
        startSwiper();
    }

    protected void startSwiper() {
        // Requires initSwiper to have run, otherwise swiperManagerHandler is null.
        swiperManagerHandler.startSwipe(transInfo.getTransTypeName(), transInfo.getSwipeAmount());
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onNavigationBackPressed() {
        super.onNavigationBackPressed();
    }

    @Override
    public void onMscProcessEnd(com.fenvetix.cashier.swiper.device.CardData cTransInfo) {
        super.onMscProcessEnd(cTransInfo);
        updatePrompt("正在交易……");
    }

    @Override
    public void onRequestUploadIC55(com.fenvetix.cashier.swiper.device.CardData cTransInfo) {
        super.onRequestUploadIC55(cTransInfo);
        updatePrompt("正在交易……");
    }

    public void showProgressDialog() {
        // Convenience overload that passes a null message.
        showProgressDialog(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
