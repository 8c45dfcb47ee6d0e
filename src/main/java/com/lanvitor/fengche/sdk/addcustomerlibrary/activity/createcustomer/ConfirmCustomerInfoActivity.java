/*
 * Turns a picked screenshot into customer data: the image path from the intent is previewed,
 * uploaded under a name built from its MD5, and the uploaded URL is sent to a recognition
 * endpoint. A recognized result fills the editable fields, while failures bring up an error panel.
 * The confirm button's text doubles as the screen's mode: when it reads 确认无误 a click sends the
 * edited fields plus saved recognition values, otherwise it opens a photo picker whose result
 * restarts the upload. A confirmed customer is returned to the caller, unless the server answers
 * with code 914, which opens a dialog instead.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.CustomerAppApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerWechatInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck.InputCheckHelperFactory;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * <p>
 * 客户详情预览,添加微信联系人
 */

public class ConfirmCustomerInfoActivity extends FCBaseActivity implements OperaterCompleteInf {

    public final static String URL_LOOK_COURSE = "https://school.vendor.example/mobile/article/CpdJviCTRSq";
    /**
     * Key under which the confirmed CustomerWechatInfo is put into the result intent.
     */
    public final static String EXTRA_CUSTOMER = "customerWechatInfo";

    /**
     * Built in onCreate from the CRM Retrofit instance and used for both recognition and
     * confirmation.
     */
    private CustomerAppApi api;
    @BindView(R.id.customer_info_iv)
    ImageView mCustomerInfoIv;
    @BindView(R.id.customer_info_image_sv)
    ScrollView mCustomerInfoImageSv;
    @BindView(R.id.customer_info_empty_layout_tip1)
    TextView mEmptyLayoutTip1;
    @BindView(R.id.customer_info_empty_layout_tip2)
    TextView mEmptyLayoutTip2;
    @BindView(R.id.customer_info_empty_layout_tip3)
    TextView mEmptyLayoutTip3;
    @BindView(R.id.customer_info_empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.et_wechat)
    EditText mWechatEt;
    @BindView(R.id.et_remark)
    EditText mRemarkEt;
    @BindView(R.id.et_nickname)
    EditText mNicknameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_label)
    EditText mLabelEt;
    @BindView(R.id.et_desc)
    EditText mDescEt;
    @BindView(R.id.customer_info_confirm_tv)
    TextView mConfirmTv;

    /**
     * Toolbar height plus status bar height, measured on the first layout and reused to scroll the
     * preview after a new photo is picked.
     */
    private int scrollOffset;

    /**
     * One loading dialog shared by upload, recognition and confirmation; each callback path that
     * follows a show dismisses it.
     */
    private Dialog loadingDialog;
    private String imageUrl;
    /**
     * Created on the first code 914 result and reused afterwards.
     */
    private FCDialog dialog;

    /**
     * URL returned by the upload; sent again in the confirm request.
     */
    private String uploadedUrl;
    /**
     * wechatAvatarUrl, sex and code come from the recognition result in showWechatInfo, while the
     * fields from wechatId to description are read from the inputs by collectInputs just before
     * confirming.
     */
    private String wechatAvatarUrl;
    private int sex;
    private OkHttpClient httpClient;
    private String wechatId;
    private String remarkName;
    private String nickName;
    private String phone;
    private String label;
    private String description;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addcustomer_activity_confirm_customer_info);

        ButterKnife.bind(this);

        readIntentUrl();
        initViews();
        showPreview();

        // Built after showPreview but before uploadImage, whose success path calls fetchWechatInfo
        // through it.
        api = AddCustomerHelper.getCrmRetrofit().create(CustomerAppApi.class);

        uploadImage(imageUrl);
    }

    private void readIntentUrl() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("url");
    }

    private void initViews() {
        enableNormalTitle();

        loadingDialog = LoadingDialogCompat.dialog(this);

        int[] size = DeviceUtils.getScreenSize(ConfirmCustomerInfoActivity.this);
        // Index 1 sets the minimum height and index 0 the minimum width of the preview.
        mCustomerInfoIv.setMinimumHeight(size[1]);
        mCustomerInfoIv.setMinimumWidth(size[0]);

        setupScrollOffset();

        InputCheckHelperFactory.bindWeChat(mWechatEt, this);
    }

    private void showPreview() {
        // Without a url extra the preview stays empty; uploadImage returns early for the same
        // case, so nothing is requested.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        mCustomerInfoIv.setImageURI(Uri.parse(imageUrl));
    }

    /**
     * Returns silently for an empty path or a missing file, so neither the loading dialog nor the
     * error panel appears in that case.
     */
    private void uploadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        final File file = new File(imageUrl);
        if (!file.exists()) {
            return;
        }

        // Created once and reused for later uploads after a re-pick.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }

        loadingDialog.show();

        // Naming by the file's MD5 gives the same image the same uploaded name each time; the hash
        // is lowercased and .jpg is appended.
        String md5 = StringUtils.md5sum(file);
        String name = md5.toLowerCase() + ".jpg";
        UploadUtils mUploadUtils = new UploadUtils(httpClient, name, imageUrl);
        mUploadUtils.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String imgUrl) {
                // The loading dialog stays up here; the callbacks in fetchWechatInfo dismiss it.
                uploadedUrl = imgUrl;

                fetchWechatInfo(uploadedUrl);
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload closes the dialog and shows the error screen.
                loadingDialog.dismiss();
                // The error panel changes views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showServiceError();
                    }
                });
            }

            @Override
            public void onProgress(int currentSize) {

            }
        });
    }

    private void fetchWechatInfo(String imgUrl) {

        // Every outcome dismisses the loading dialog; a null body is handled like a failure.
        api.getCustomerWechatInfo(imgUrl).enqueue(new StandCallback<CustomerWechatInfo>() {
            @Override
            protected void onSuccess(CustomerWechatInfo info) {

                loadingDialog.dismiss();

                if (info != null) {
                    showWechatInfo(info);
                } else {
                    showServiceError();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                showServiceError();
            }
        });

    }

    /**
     * Sends the values gathered by collectInputs together with uploadedUrl and the saved
     * recognition values, so confirm() calls collectInputs first.
     */
    private void confirmWechatInfo() {
        loadingDialog.show();
        api.confirmCusomerWechatInfo(uploadedUrl, wechatAvatarUrl, sex, wechatId, remarkName, nickName, phone, label, description, code).enqueue(new StandCallback<CustomerWechatInfo>() {
            @Override
            protected void onSuccess(CustomerWechatInfo info) {
                loadingDialog.dismiss();

                if (info != null) {
                    finishWithResult(info);
                } else {
                    showServiceError();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                showServiceError();
            }
        });
    }

    private void showWechatInfo(CustomerWechatInfo info) {
        // Code 200 fills the form, 6040 shows the recognition-failed panel and 500 the service
        // error panel; any other code changes nothing on screen, with the loading dialog already
        // dismissed.
        if (info.getCode() == 200) {
            hideEmptyLayout();

            // Stored as text, so 200 becomes "200", and sent back in the confirm request.
            code = String.valueOf(info.getCode());
            wechatAvatarUrl = info.getWeixinUrlAvatar();
            sex = info.getSex();

            // This label switches confirm() into submit mode.
            mConfirmTv.setText("确认无误");

            setTextOrHint(mWechatEt, info.getWechatId());
            setTextOrHint(mRemarkEt, info.getRemarkName());
            setTextOrHint(mNicknameEt, info.getNickName());
            setTextOrHint(mPhoneEt, info.getPhone());
            setTextOrHint(mLabelEt, info.getLabel());
            setTextOrHint(mDescEt, info.getDescription());

        } else if (info.getCode() == 6040) {
            showRecognizeFailed();
        } else if (info.getCode() == 500) {
            showServiceError();
        }


    }

    private void setTextOrHint(EditText editText, String text) {
        if (TextUtils.isEmpty(text)) {
            // For an empty value the old text is cleared and the hint is shown.
            // collectInputs reads text, not hints, so "无" is never sent.
            editText.setText("");
            editText.setHint("无");
        } else {
            editText.setText(text);
        }
    }


    /**
     * Re-sets the label so the button stays in submit mode if the dialog is dismissed. Code 914
     * opens the dialog with the server's message and customer id instead of returning; any other
     * code returns the info with RESULT_OK.
     */
    private void finishWithResult(CustomerWechatInfo info) {
        mConfirmTv.setText("确认无误");
        if(info.getCode() == 914) {

            showDuplicateDialog(info.getMsg(), info.getId());

        } else {

            Intent intent = new Intent();
            intent.putExtra(EXTRA_CUSTOMER, info);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    /**
     * Does nothing once the activity is finishing. The dialog is reused, with its title and
     * buttons set again each time; 返回 closes this activity, while 查看客户 opens the customer by id
     * through Router and leaves this screen open.
     */
    private void showDuplicateDialog(String msg, final String customerId) {
        if (isFinishing()) return;

        if (dialog == null) {
            dialog = new FCDialog(this);
        }
        dialog.withContentGravity(Gravity.CENTER);
        dialog.withTitle(msg);
        dialog.withLeftButton("返回", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                finish();
            }
        });
        dialog.withRightButton("查看客户", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                Router.start(ConfirmCustomerInfoActivity.this, "dfc://open/customer?customerId=" + customerId);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Runs once after the first layout, when the toolbar height is known; removing the listener
     * stops later layouts from scrolling the preview back.
     */
    private void setupScrollOffset() {
        mCustomerInfoImageSv.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollOffset = mToolbar.getHeight() + DeviceUtils.getStatusBarHeight(ConfirmCustomerInfoActivity.this);
                        mCustomerInfoImageSv.scrollTo(0, scrollOffset);

                        mCustomerInfoImageSv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Must run before confirmWechatInfo; it takes whatever text the user left after editing the
     * recognized values.
     */
    private void collectInputs() {
        wechatId = mWechatEt.getText().toString();
        remarkName = mRemarkEt.getText().toString();
        nickName = mNicknameEt.getText().toString();
        phone = mPhoneEt.getText().toString();
        label = mLabelEt.getText().toString();
        description = mDescEt.getText().toString();
    }

    /**
     * Both error panels set the label to 重新上传, so the next confirm click opens the photo picker
     * instead of submitting.
     */
    private void showRecognizeFailed() {
        showEmptyLayout();

        mEmptyLayoutTip1.setText("识别失败，请重新上传");
        mEmptyLayoutTip2.setText("请确认所传图片为微信客户的详情资料页");
        // Only this panel shows the third tip, whose click opens the course page through
        // lookCourse.
        mEmptyLayoutTip3.setVisibility(View.VISIBLE);

        mConfirmTv.setText("重新上传");
    }

    private void showServiceError() {
        showEmptyLayout();

        mEmptyLayoutTip1.setText("服务异常，请稍后再试");
        mEmptyLayoutTip2.setText("工作人员正在焦急处理中");
        mEmptyLayoutTip3.setVisibility(View.GONE);

        mConfirmTv.setText("重新上传");
    }

    private void showEmptyLayout() {
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyLayout() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void operateSucess(List<String> list) {
        // Only the first picked path is used.
        imageUrl = list.get(0);
        mCustomerInfoIv.setImageURI(Uri.parse(imageUrl));
        // Re-applies the offset measured in setupScrollOffset for the new image.
        mCustomerInfoImageSv.scrollTo(0, scrollOffset);

        uploadImage(imageUrl);
    }

    @Override
    public void editSucces(List<String> list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    @OnClick(R.id.customer_info_confirm_tv)
    void confirm() {
        // The label reads 确认无误 only after showWechatInfo or finishWithResult set it, so the click
        // submits; any other label re-picks a photo, which comes back through operateSucess.
        if (TextUtils.equals(mConfirmTv.getText().toString(), "确认无误")) {
            collectInputs();
            confirmWechatInfo();

            RouteUtil.onBuryEvent("CRM_APP_CUST_WECHAT_CONFIRM");
        } else {
            NavigationUtils.pickPhoto(this, 0, 1, this);

            RouteUtil.onBuryEvent("CRM_APP_CUST_WECHAT_RETRY");
        }

    }

    @OnClick({R.id.customer_info_empty_layout_tip3})
    void lookCourse() {
        RouteUtil.toWebView(this, URL_LOOK_COURSE);
    }

}
