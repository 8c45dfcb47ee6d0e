/*
 * Shows the signed-in salesperson's profile and lets the user edit it, change the avatar, switch
 * account, change password or log out. The Saler from the launching intent fills the text views,
 * and UserInfoEvent posts on EventBus later refresh them, including posts this screen makes
 * itself. An avatar change runs in order: popup choice, permission request, camera or gallery,
 * system crop to a fixed file, then a multipart upload whose returned URL replaces the picture.
 * photoFile and cropUri carry state between those steps, and photoFile's path is saved in the
 * instance state so a camera result can still find it after recreation.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import com.lanvitor.fengche.ui.activity.setting.ChangeAccountsActivity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.UserInfoEvent;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.LoginApi;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.SettingApi;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo.UserInfoEditActivity;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.utils.BasicToast;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Needs KEY_SALER_INFO in the launch extras; without a Saler it shows a toast and finishes at
 * once.
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the Parcelable Saler shown here.
     */
    public static final String KEY_SALER_INFO = "saler_info";
    /**
     * Bundle key for photoFile's absolute path, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_PHOTO_FILE = "photo_file";

    @BindView(R2.id.sdv_avatar)
    SimpleDraweeView mAvatar;
    @BindView(R2.id.user_info_name)
    TextView mName;
    @BindView(R2.id.user_info_phone)
    TextView mPhone;
    @BindView(R2.id.user_info_gender)
    TextView mGender;
    @BindView(R2.id.user_info_wechat)
    TextView mWeChat;
    @BindView(R2.id.user_info_qq)
    TextView mQQ;
    @BindView(R2.id.user_info_shop)
    TextView mShop;
    @BindView(R2.id.user_info_department)
    TextView mDepartment;
    @BindView(R2.id.user_info_duty)
    TextView mPosition;
    @BindView(R2.id.user_info_jurisdiction)
    TextView mJurisdiction;

    private SettingApi settingApi;
    private LoginApi loginApi;
    /**
     * Camera output file, set just before the camera starts and read in onActivityResult; deleted
     * at the start of uploadAvatar.
     */
    private File photoFile;
    private FCLoadingDialog loadingDialog;
    /**
     * Current profile, first from the intent, then replaced by each UserInfoEvent and updated with
     * the new avatar URL after an upload.
     */
    private Saler saler;
    /**
     * Crop output location set by cropImage and read by uploadAvatar, so a crop must run before an
     * upload.
     */
    private Uri cropUri;
    private PopupWindow popupWindow;
    /**
     * Created lazily on the first camera or gallery tap and reused for later requests.
     */
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path before anything else, so a camera result delivered after
        // recreation still finds the photo.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString(KEY_PHOTO_FILE);
            if (photoPath != null) photoFile = new File(photoPath);
        }

        enableNormalTitle();
        setContentView(R.layout.setting_activity_setting_user_info);
        ButterKnife.bind(this);

        // Registered before the Saler check, so onDestroy's unregister also pairs up when the
        // screen finishes at once.
        EventBus.getDefault().register(this);

        // getExtras() is dereferenced directly, so the intent must carry an extras bundle even if
        // the Saler is missing.
        saler = getIntent().getExtras().getParcelable(KEY_SALER_INFO);
        if (saler == null) {
            BasicToast.toast("数据异常");
            finish();
        } else {
            mName.setText(saler.getUsername());
            // Joins roles with a full-width semicolon and no trailing separator: roles [A, B, C]
            // give "A；B；C", one role gives "A". A null or empty role collection leaves the view
            // untouched.
            Iterator<String> roles = saler.getRole() == null ? null : saler.getRole().iterator();
            if (roles != null && roles.hasNext()) {
                StringBuilder jurisdiction = new StringBuilder();
                do {
                    jurisdiction.append(roles.next());
                    if (roles.hasNext()) {
                        jurisdiction.append("；");
                    } else {
                        break;
                    }
                } while (true);
                mJurisdiction.setText(jurisdiction.toString());
            }

            mPhone.setText(saler.getPhone());
            mGender.setText(saler.getSex());
            mQQ.setText(textOrUnfilled(saler.getQq()));
            mWeChat.setText(textOrUnfilled(saler.getWeixin()));
            mShop.setText(saler.getShop());
            mAvatar.setImageURI(saler.getPotraitUrl());
            mDepartment.setText(textOrUnset(saler.getDepartment()));
            mPosition.setText(textOrUnset(saler.getPosition()));

            // The dialog and settingApi exist only on the valid-Saler path, which is the only path
            // on which the screen stays open.
            loadingDialog = new FCLoadingDialog(this);
            settingApi = RetrofitFactory.getDefault().create(SettingApi.class);
        }
        loginApi = RetrofitFactory.getDefault().create(LoginApi.class);
    }

    /**
     * Placeholder for empty or null contact fields (QQ, WeChat); department and position use
     * textOrUnset's different placeholder.
     */
    private String textOrUnfilled(String str) {
        return TextUtils.isEmpty(str) ? "未填写" : str;
    }


    private String textOrUnset(String str) {
        return TextUtils.isEmpty(str) ? "未设置" : str;
    }

    @OnClick(R2.id.ll_gender)
    public void onGenderClick() {
        // Each editable row passes its own index (0 here, 1 for WeChat, 2 for QQ) with the current
        // saler; the edited profile comes back through onEvent.
        UserInfoEditActivity.startUserActivity(this, 0, saler);
    }

    @OnClick(R2.id.ll_wechat)
    public void onWeChatClick() {
        UserInfoEditActivity.startUserActivity(this, 1, saler);
    }

    @OnClick(R2.id.ll_qq)
    public void onQQClick() {
        UserInfoEditActivity.startUserActivity(this, 2, saler);
    }

    @OnClick(R2.id.rl_avatar)
    public void onAvatarClick() {
        // Inflated with no parent, so the popup's own MATCH_PARENT size decides the layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.setting_popview_setting_img_choose, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The semi-transparent backdrop plus outside-touchable and focusable settings let a tap
        // outside or the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation((View) findViewById(R.id.sv_content), Gravity.NO_GRAVITY, 0, 0);

        contentView.findViewById(R.id.popview_camera).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (null == rxPermissions) {
                    rxPermissions = new RxPermissions(UserInfoActivity.this);
                }
                // Camera and both storage permissions must all be granted; a refusal does nothing
                // further.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // A fresh file in external storage root is assigned to photoFile before
                        // launch, so onActivityResult reads the photo from there rather than from
                        // the result intent.
                        photoFile = new File(Environment.getExternalStorageDirectory(), FileUtils.getPhotoFileName());
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(photoFile));
                        startActivityForResult(cameraIntent, PHOTO_REQUEST_CAMERA);
                    }
                });
            }
        }));
        contentView.findViewById(R.id.popview_gallery).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // This catch only covers exceptions thrown while requesting permission;
                // startActivityForResult runs later inside the subscriber, so a missing gallery
                // app is reported there.
                try {
                    if (null == rxPermissions) {
                        rxPermissions = new RxPermissions(UserInfoActivity.this);
                    }
                    // Only storage permissions are needed for the gallery; the picked image's Uri
                    // comes back in the result data.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            try {
                                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                            } catch (ActivityNotFoundException e) {
                                BasicToast.toast("未安装系统照片库，无法更改头像");
                            }
                        }
                    });
                } catch (ActivityNotFoundException e) {
                    BasicToast.toast("未安装系统照片库，无法更改头像");
                }
            }
        }));
        contentView.findViewById(R.id.popview_cancel).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
    }
    

    /**
     * 获取文件的 Uri，7.0 及以上通过 FileProvider 获取
     */
    private Uri uriForFile(File file) {
        Uri imageUri;
        // On N and later a plain file Uri given to another app is rejected, so a content Uri is
        // built; the authority must match a FileProvider declared for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }


    @OnClick(R2.id.ll_change_account)
    public void onChangeAccount() {
        RouteUtil.addBury("MENU_SETTING_CHANGE_ACCOUNT");

        Intent intent = new Intent(this, ChangeAccountsActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.ll_change_password)
    public void onChangePassword() {
        RouteUtil.addBury("PERSONAL-INFORMATION-CHANGE-PASSWORD");

        Intent intent = new Intent(this, ChangePWActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.btn_logout)
    public void logout() {
        // The login name and push registration id are sent so the server can end this session and
        // its push binding.
        String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
        String jPushId = JPushInterface.getRegistrationID(AppInstance.INSTANCE);
        // The loading dialog stays up until one of the two callbacks runs.
        loadingDialog.show();
        loginApi.logout(loginName, jPushId).enqueue(new Callback<StandRespS<User>>() {
            @Override
            public void onResponse(Call<StandRespS<User>> call, Response<StandRespS<User>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                // A logout error leaves the user on this screen and shows the error;
                // the screen closes and the account is cleared only on success.
                if (error == null) {
                    finish();
                    // exitAccount runs after finish(), while this activity is still a usable
                    // context for it.
                    AccountInfoManager.exitAccount(UserInfoActivity.this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    RouteUtil.commonError(UserInfoActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<User>> call, Throwable t) {
                loadingDialog.dismiss();
                RouteUtil.commonError(UserInfoActivity.this, ResponseError.networkError());
            }
        });

        // Recorded when the request is queued, not when it finishes, so it is logged even if
        // logout fails.
        RouteUtil.addBury("LOGIN_OUT");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; the file itself is written by the camera app.
        if (photoFile != null) outState.putString(KEY_PHOTO_FILE, photoFile.getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onCreate so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on each posted UserInfoEvent; only gender, WeChat and QQ are redrawn,
     * since those are the fields the edit rows change.
     */
    public void onEvent(UserInfoEvent event) {
        if (event != null) {
            saler = event.getmSaler();
            mGender.setText(saler.getSex());
            mWeChat.setText(textOrUnfilled(saler.getWeixin()));
            mQQ.setText(textOrUnfilled(saler.getQq()));
        }
    }


    //=========================================相册/相机选择照片==============================================
    private static final int PHOTO_REQUEST_GALLERY = 1;// 从相册中选择
    /**
     * Request codes 0, 1 and 2 are distinct and route results in onActivityResult; the edit
     * screen's indices are separate values.
     */
    private static final int PHOTO_REQUEST_CAMERA = 0;// 从相机获取
    private static final int PHOTO_REQUEST_CUT = 2;//剪切

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results of any request are ignored, leaving the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_GALLERY:// 从相册中选择
                    if (data != null) {
                        Uri uri = data.getData();
                        cropImage(uri);
                    }
                    break;
                case PHOTO_REQUEST_CAMERA:// 从相机获取
                    // The camera writes to the EXTRA_OUTPUT file, so the photo is found through
                    // photoFile, not the result intent.
                    if (photoFile != null && photoFile.exists()) {
                        Uri uri = uriForFile(photoFile);
                        cropImage(uri);
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    if (data != null) {
                        // The upload reads the cropped image from cropUri; data only has to be
                        // non-null.
                        uploadAvatar();
                    }
                    break;
            }
        }
    }

    /**
     * 剪切图片
     */
    private void cropImage(Uri uri) {
        // A gallery result without a Uri stops here, and nothing is shown.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // Width and height ratio 1 request a square crop, and outputX/outputY ask for 300 by 300
        // pixels.
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        String path = Environment.getExternalStorageDirectory().getPath();
        // Each crop overwrites the same avatar.png in external storage, so only the latest crop is
        // kept.
        cropUri = Uri.parse("file:///" + path + "/avatar.png");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        try {
            // When no app handles the crop action the failure string is shown and no upload
            // starts.
            startActivityForResult(intent, PHOTO_REQUEST_CUT);
        } catch (ActivityNotFoundException e) {
            BasicToast.toast(getString(R.string.setting_update_potrait_fail));
        }
    }

    /**
     * Decodes the cropped image, re-encodes it as PNG bytes and uploads it; the inner try covers
     * building and queuing the request, the outer one opening and decoding the file.
     */
    private void uploadAvatar() {
        //上传前，先删除创建文件
        if (photoFile != null && photoFile.exists()) {
            // The camera original is no longer needed once the crop exists at cropUri.
            photoFile.delete();
        }

        try {
            // The input stream is closed once it has been decoded.
            InputStream inputStream = getContentResolver().openInputStream(cropUri);
            Bitmap cropBitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
            // An undecodable or empty crop file yields null, so nothing is uploaded and no dialog
            // is shown.
            if (cropBitmap == null) {
                BasicToast.toast("未选择图片");
                return;
            }
            loadingDialog.show();

            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so quality 100 has no effect; the whole image goes into the
                // byte array.
                cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] potraitBytes = outputStream.toByteArray();
                outputStream.flush();

                // The form field is "potrait" with filename "potrait.png", matching the PNG bytes
                // above.
                MultipartBody.Part part = MultipartBody.Part.createFormData("potrait", "potrait.png", RequestBody.create(MediaType.parse("image/png"), potraitBytes));
                settingApi.uploadPotrait(AccountInfoManager.getLoginInfoWithExitAction().getLoginName(), part).enqueue(new Callback<StandRespS<String>>() {
                    @Override
                    public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                        loadingDialog.dismiss();
                        ResponseError error = StandRespS.parseResponse(response);
                        // The dialog is dismissed first, but a closing screen gets no toast, view
                        // update or event.
                        if (isFinishing()) {
                            return;
                        }

                        if (error == null) {
                            // An empty URL on a success response counts as a failed update.
                            String url = response.body().getData();
                            if (TextUtils.isEmpty(url)) {
                                BasicToast.toast(getString(R.string.setting_update_potrait_fail));
                            } else {
                                if (mAvatar != null) {
                                    mAvatar.setImageURI(Uri.parse(url));
                                }

                                BasicToast.toast(getString(R.string.setting_update_potrait_success));
                                // Posting the updated saler lets other subscribers, and this
                                // screen's own onEvent, see the new avatar URL.
                                saler.setPotraitUrl(url);
                                EventBus.getDefault().post(new UserInfoEvent(saler));
                            }
                        } else {
                            RouteUtil.commonError(UserInfoActivity.this, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                        loadingDialog.dismiss();
                        RouteUtil.commonError(UserInfoActivity.this, ResponseError.networkError());
                    }
                });
            } catch (Exception e) {
                // Only failures before the call is queued land here, so the dialog shown above is
                // closed here instead of in a callback.
                loadingDialog.dismiss();
                RouteUtil.commonError(this, ResponseError.unknownError());
            } finally {
                // This runs as soon as the call is queued; the loading dialog is closed by the
                // callbacks or the catch above.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // Reached when opening or decoding the crop file fails, before any loading dialog is
            // shown.
            e.printStackTrace();
            BasicToast.toast(getString(R.string.setting_update_potrait_fail));
        }
    }


    /**
     * Overrides the BaseActivity hook with an empty body; this screen reports network failures in
     * its Retrofit callbacks.
     */
    @Override
    public void onNetError() {
    }
}
