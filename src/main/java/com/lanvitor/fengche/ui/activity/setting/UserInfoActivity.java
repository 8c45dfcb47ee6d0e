/*
 * Shows a salesperson profile received through the launching intent, opens edit screens for
 * gender, WeChat and QQ, and replaces the avatar. The avatar path runs from onAvatarClick's popup
 * to a camera or gallery request (codes 0 and 1), then onActivityResult, then startCrop (code 2),
 * then uploadCroppedAvatar, whose enqueued callback updates the view and posts a UserInfoEvent.
 * The camera target file is kept in photoFile and saved with the instance state, so it survives
 * the activity being recreated while the camera runs. Edits made elsewhere arrive as UserInfoEvent
 * through EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.lanvitor.fengche.ui.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.SettingApi;
import com.lanvitor.fengche.event.setting.UserInfoEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.setting.userinfo.UserInfoEditActivity;
import com.lanvitor.fengche.sdk.io.FileUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {
    /**
     * Extra key under which callers must put the Saler parcelable; onCreate finishes the activity
     * when it is missing.
     */
    public final static String KEY_SALER_INFO = "saler_info";
    /**
     * Bundle key for the absolute path of photoFile, written in onSaveInstanceState and read back
     * in onCreate.
     */
    private final static String KEY_PHOTO_FILE = "photo_file";
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.user_info_name)
    TextView mName;
    @BindView(R.id.user_info_phone)
    TextView mPhone;
    @BindView(R.id.user_info_gender)
    TextView mGender;
    @BindView(R.id.user_info_wechat)
    TextView mWeChat;
    @BindView(R.id.user_info_qq)
    TextView mQQ;
    @BindView(R.id.user_info_shop)
    TextView mShop;
    @BindView(R.id.user_info_department)
    TextView mDepartment;
    @BindView(R.id.user_info_duty)
    TextView mPosition;
    @BindView(R.id.user_info_jurisdiction)
    TextView mJurisdiction;
    private PopupWindow popupWindow;
    private Saler saler;
    /**
     * File the camera writes into. It is set when the camera option is chosen, checked on request
     * code 0, and deleted once a crop result arrives.
     */
    private File photoFile;
    private SettingApi settingApi;
    /**
     * Shown while the avatar upload is in flight and dismissed by the callbacks or the catch
     * block.
     */
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first so that a camera result delivered to a recreated activity still finds its
        // file; otherwise request 0 would see a null photoFile and skip cropping.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString(KEY_PHOTO_FILE);
            if (photoPath != null) photoFile = new File(photoPath);
        }
        enableNormalTitle();
        setContentView(R.layout.activity_setting_user_info);
        ButterKnife.bind(this);
        // Registration also happens when the activity finishes at once below; onDestroy
        // unregisters in both cases.
        EventBus.getDefault().register(this);

        saler = getIntent().getExtras().getParcelable(KEY_SALER_INFO);
        // Without a saler, loadingDialog and settingApi are never created, so nothing below may
        // run in that case.
        if (saler == null) {
            FengCheAppLike.toast("数据异常");
            finish();
        } else {
            mName.setText(saler.getUsername());
            // Roles are joined with a full-width semicolon, so roles A, B and C give "A；B；C". The
            // text is set only when the last item is reached, so an empty role set leaves the
            // jurisdiction view with its layout text.
            Iterator<String> iterator = saler.getRole().iterator();
            if (iterator.hasNext()) {
                StringBuilder str = new StringBuilder();
                while (true) {
                    String item = iterator.next();
                    str.append(item);
                    if (iterator.hasNext()) {
                        str.append("；");
                    } else {
                        mJurisdiction.setText(str.toString());
                        break;
                    }
                }
            }
            mPhone.setText(saler.getPhone());
            mGender.setText(saler.getSex());
            mQQ.setText(unfilledIfEmpty(saler.getQq()));
            mWeChat.setText(unfilledIfEmpty(saler.getWeixin()));
            mShop.setText(saler.getShop());
            mAvatar.setImageURI(saler.getPotraitUrl());
            mDepartment.setText(unsetIfEmpty(saler.getDepartment()));
            mPosition.setText(unsetIfEmpty(saler.getPosition()));
            loadingDialog = new FCLoadingDialog(this);
            settingApi = RetrofitFactory.getDefault().create(SettingApi.class);
        }
    }

    /**
     * Returns the not-filled placeholder for null or empty input; used for the optional contact
     * fields here and in onEvent.
     */
    private String unfilledIfEmpty(String string) {
        return TextUtils.isEmpty(string) ? "未填写":string;
    }

    /**
     * Same as unfilledIfEmpty but with the not-set placeholder, used for department and position.
     */
    private String unsetIfEmpty(String string) {
        return TextUtils.isEmpty(string) ? "未设置":string;
    }

    @Override
    public void onNetError() {

    }

    @OnClick(R.id.ll_gender)
    public void onGenderClick() {
        // The int selects the edit mode passed to UserInfoEditActivity: 0 here, 1 from the WeChat
        // row and 2 from the QQ row.
        UserInfoEditActivity.startUserActivity(this, 0, saler);
    }

    @OnClick(R.id.ll_wechat)
    public void onWeChatClick() {
        UserInfoEditActivity.startUserActivity(this, 1, saler);
    }

    @OnClick(R.id.ll_qq)
    public void onQQClick() {
        UserInfoEditActivity.startUserActivity(this, 2, saler);
    }

    @OnClick(R.id.rl_avatar)
    public void onAvatarClick() {
        // A new popup is built on every click, and each of its buttons dismisses it before acting.
        View view = LayoutInflater.from(this).inflate(R.layout.popview_setting_img_choose, null);
        //申明popupwindow
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // 设置popupWindow外面可点击
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置popupWindow的动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //这个视图是activity中的某个按钮或者布局，用于让popupwindow屏幕定位，设为popupwindow对象的anchor
        View anchorView = findViewById(R.id.sv_content);
        // 第一个参数表示popupwindow的对象的anchor，第二个为gravity；后面两个表示x轴和y轴的偏移
        popupWindow.showAtLocation(anchorView, 0, 0, 0);
        //拍照
        ButterKnife.findById(view, R.id.popview_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file lives in the external storage root under a name from FileUtils. It is
                // stored in the field so that onActivityResult and onSaveInstanceState can reach
                // it.
                photoFile = new File(Environment.getExternalStorageDirectory(), FileUtils.getPhotoFileName());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                // Request code 0 marks a camera result in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
        //从相册选择
        ButterKnife.findById(view, R.id.popview_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // ACTION_PICK throws ActivityNotFoundException when no app can handle it; the user
                // then gets a toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 marks a gallery result.
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    FengCheAppLike.toast("未安装系统照片库，无法更改头像");
                }
            }
        });
        ButterKnife.findById(view, R.id.popview_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A path is saved only after a camera capture has been started.
        if (photoFile != null) outState.putString(KEY_PHOTO_FILE, photoFile.getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent (UserInfoEvent event) {
        if (event != null) {
            saler = event.getmSaler();
            mGender.setText(saler.getSex());
            mWeChat.setText(unfilledIfEmpty(saler.getWeixin()));
            mQQ.setText(unfilledIfEmpty(saler.getQq()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and photoFile is left in place for a later
        // attempt.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            //直接相机拍照
            case 0:
                // The camera writes to EXTRA_OUTPUT, so the result intent is not read; the file
                // must exist before cropping.
                if (photoFile != null && photoFile.exists()) {
                    Uri photoUri = Uri.fromFile(photoFile);
                    startCrop(photoUri);
                }
                break;
            //相册选择照片
            case 1:
                // The gallery returns the chosen image URI in the result intent.
                if (data != null) {
                    Uri uri = data.getData();
                    startCrop(uri);
                }
                break;
            //相机或相册返回，并已裁剪
            case 2:
                // The crop result carries the bitmap in its extras because startCrop asks for
                // return-data.
                if (data != null) {
                    uploadCroppedAvatar(data);
                }
                break;
        }
    }

    /* 启动系统裁剪，裁剪结果以data返回 */
    private void startCrop(Uri imgUri) {
        // A null URI, for example a gallery result with no data, is skipped without any message.
        if (imgUri != null) {
            // Asks the system crop activity for a 1:1 crop scaled to 300 by 300 pixels, returned
            // as a bitmap under "data" with request code 2.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(imgUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("return-data", true);
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, 2);
        }
    }

    private void uploadCroppedAvatar (Intent data) {
        Bundle extras = data.getExtras();
        // The camera file is no longer needed once the cropped bitmap is in the extras, so it is
        // deleted before the bitmap is checked.
        if (photoFile != null && photoFile.exists()){
            //noinspection ResultOfMethodCallIgnored
            photoFile.delete();
        }
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // A crop result without a bitmap shows a toast and uploads nothing.
            if (photo == null) {
                FengCheAppLike.toast("未选择图片");
                return;
            }
            loadingDialog.show();
            ByteArrayOutputStream stream = null;
            try {
                stream = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                photo.compress(Bitmap.CompressFormat.PNG,100, stream);
                byte[] imageBytes = stream.toByteArray();
                stream.flush();
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageBytes);
                // Sent as the multipart part "potrait" with file name potrait.png and type
                // image/png, under the login name of the current user.
                MultipartBody.Part img = MultipartBody.Part.createFormData("potrait", "potrait.png", requestFile);
                // The upload is enqueued, so this call returns before the response arrives. The
                // callbacks therefore dismiss loadingDialog when the upload completes.
                settingApi.uploadPotrait(FengCheAppLike.getLoginInfo().getLoginName(), img).enqueue(new Callback<StandRespI<String>>() {
                    @Override
                    public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                        // parseResponse yields null on success and an error object otherwise.
                        ResponseError error = StandRespI.parseResponse(response);
                        // The dialog and views are touched only while the activity is not
                        // finishing.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                            if (error == null) {//succeeded
                                String url = response.body().getData();
                                // A successful response with an empty URL is still reported as a
                                // failed update.
                                if (TextUtils.isEmpty(url)) {
                                    FengCheAppLike.toast(getString(R.string.setting_update_potrait_fail));
                                } else {
                                    if (mAvatar != null) mAvatar.setImageURI(Uri.parse(url));
                                    FengCheAppLike.toast(getString(R.string.setting_update_potrait_success));
                                    // The saler is updated before posting, so subscribers,
                                    // including onEvent here, receive the new portrait URL.
                                    saler.setPotraitUrl(url);
                                    EventBus.getDefault().post(new UserInfoEvent(saler));
                                }
                            } else {//error
                                ErrorHandler.commonError(UserInfoActivity.this, error);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                        // Like onResponse, the dialog is left alone once the activity is finishing.
                        if (!isFinishing()) loadingDialog.dismiss();
                        ErrorHandler.commonError(UserInfoActivity.this, ResponseError.networkError());
                    }
                });
            } catch (Exception e) {
                // Catches failures thrown while encoding or enqueuing, before any callback could
                // dismiss the dialog.
                loadingDialog.dismiss();
                ErrorHandler.commonError(this, ResponseError.unknownError());
            } finally {
                // Closed in finally whether enqueuing succeeded or threw; a failure while closing
                // is ignored.
                if(stream != null) {
                    try{
                        stream.close();
                    } catch(Exception ignored){
                    }
                }
            }
        }
    }
}
