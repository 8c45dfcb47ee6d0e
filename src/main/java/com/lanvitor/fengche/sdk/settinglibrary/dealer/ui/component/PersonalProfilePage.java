/*
 * Shows the logged-in user's profile on a page hosted by an Activity and sends taps on its rows to
 * edit screens, a web page, logout or an avatar change. The constructor hides the content behind a
 * loading dialog and calls initData. When the load succeeds, the fields are filled, the row
 * listeners are attached and the content is revealed. The avatar change runs in steps: camera or
 * gallery, then crop, then the bitmap is saved to the cache directory, uploaded, and sent to
 * updateUserHead. Every request is started on the hosting Activity, so its results only arrive
 * here if that Activity forwards onActivityResult. imgTmpFile and cropSourceUri carry state from
 * one step to the next.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.CarCreditActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ImageModel;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PersonalData;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.PurchaseInfoActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.UserImageActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.UserJobHistoryActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.MyInfoInputActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.PersonalProfileRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.RequestCallback;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.UpdateUserInfoRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.ComponentContainer;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.LoginApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.utils.BasicToast;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人信息页面
 */

public class PersonalProfilePage extends ComponentContainer implements View.OnClickListener{


    /**
     * Shown by placeholderIfEmpty for any empty value, and in the work-history row when the list
     * is null or empty.
     */
    private final String placeholderText = "未填写";

    /**
     * The row views get click listeners only after a successful load, in bindClickListeners;
     * iv_back is the exception and is wired in the constructor.
     */
    @BindView(R2.id.rl_identity)
    RelativeLayout mRl_identity;
    @BindView(R2.id.re_dealerIcon)
    RelativeLayout mRe_dealerIcon;
    @BindView(R2.id.re_dealname)
    RelativeLayout mRe_dealname;
    @BindView(R2.id.rl_purchase_info)
    RelativeLayout mRl_purchase_info;
    @BindView(R2.id.rl_history_info)
    RelativeLayout mRl_history_info;
    @BindView(R2.id.rl_image_info)
    RelativeLayout mRl_image_info;
    @BindView(R2.id.rl_change_loginpass)
    RelativeLayout mRl_change_loginpass;
    @BindView(R2.id.rl_inspect_info)
    RelativeLayout mRl_inspect_info;
    @BindView(R2.id.bt_logout)
    TextView mBt_logout;

    @BindView(R2.id.iv_dealerIcon)
    SimpleDraweeView mIv_dealerIcon;
    @BindView(R2.id.tv_username)
    TextView mTv_username;
    @BindView(R2.id.tv_phone)
    TextView mTv_phone;
    @BindView(R2.id.tv_purchase_info)
    TextView mTv_purchase_info;
    @BindView(R2.id.tv_history_info)
    TextView mTv_history_info;
    @BindView(R2.id.sv_content)
    ScrollView mSv_content;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    /**
     * Set only by a successful load; onClick reads isRealNameAuthenticated from it, so the rows
     * must not take taps before it is set.
     */
    private PersonalData personalData;
    /**
     * The camera output file created in onTakePhoto; onActivityResult reads it for request code 0,
     * and handleCropResult deletes it.
     */
    private File imgTmpFile;
    private final FCLoadingDialog loadingDialog;
    /**
     * Captured once at construction; the identity row passes its real name and ID number on to
     * CarCreditActivity.
     */
    User user;
    private final LoginApi loginApi;
    private final UpdateUserInfoRequest updateUserInfoRequest;
    private PersonalProfileRequest personalProfileRequest;

    public File getImgTmpFile() {
        return imgTmpFile;
    }

    public PersonalProfilePage(Activity context) {
        super(context);
        user = AccountInfoManager.getLoginUser();
        // Binding must come first, because every line below reads a bound view field.
        bindButterKnife(this);
        iv_back.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        loadingDialog = new FCLoadingDialog(mContext);
        loginApi = RetrofitFactory.getDefault().create(LoginApi.class);
        updateUserInfoRequest = new UpdateUserInfoRequest(context);
        personalProfileRequest = new PersonalProfileRequest(mContext);
        // showLoading has to come before initData; if it ran after a completed load, it would hide
        // content that showContent had already revealed.
        showLoading();
        initData();
    }

    /**
     * Does nothing when mContext is null; otherwise dismisses the dialog and makes the scroll view
     * visible.
     */
    private void showContent() {
        if (mContext == null) {
            return;
        }

        loadingDialog.dismiss();
        mSv_content.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        loadingDialog.show();
        mSv_content.setVisibility(View.INVISIBLE);

    }

    @Override
    protected int layoutId() {
        return R.layout.setting_pp_pager_main;
    }

    /**
     * On failure the loading dialog is dismissed and an error is shown; the content stays hidden.
     */
    public void initData() {

        // On success the data is applied; on failure only the dialog is dismissed, so the content
        // stays hidden and the rows get no listeners.
        personalProfileRequest.loadUserInfo(new RequestCallback<PersonalData>() {
            @Override
            public void onSuccess(PersonalData personalData) {
                applyPersonalData(personalData);
            }

            @Override
            public void onFailure() {
                loadingDialog.dismiss();
                RouteUtil.commonError(mContext, ResponseError.networkError());
            }


            // Stores the data first and, if mContext is an Activity, fills the fields, binds the
            // listeners and shows the content.
            void applyPersonalData(PersonalData data) {

                PersonalProfilePage.this.personalData = data;

                // When the context is not an Activity, the content is revealed with unfilled
                // fields and no row listeners.
                if (mContext == null || !(mContext instanceof Activity)) {
                    showContent();
                    return;
                }

                // 如果真实姓名已经认证通过，使用真实姓名替换昵称
                if (!PersonalProfilePage.this.personalData.isRealNameAuthenticated() || TextUtils.isEmpty(data.getRealname())) {
                    // Example: authenticated but with an empty real name falls back to the
                    // nickname, and an empty nickname falls back to placeholderText.
                    mTv_username.setText(placeholderIfEmpty(data.getNickname()));
                } else {
                    mTv_username.setText(placeholderIfEmpty(data.getRealname()));
                }

                // With an empty avatar the view keeps whatever image it already has.
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    mIv_dealerIcon.setImageURI(Uri.parse(data.getAvatar()));
                }

                mTv_phone.setText(placeholderIfEmpty(data.getPhone()));
                mTv_purchase_info.setText(placeholderIfEmpty(data.getPurchase()));
                // A non-empty list sets empty text, because the entries are not listed here: three
                // jobs give "", while zero jobs or a null list give placeholderText.
                if (PersonalProfilePage.this.personalData.getWorkingExperence() != null) {
                    mTv_history_info.setText(PersonalProfilePage.this.personalData.getWorkingExperence().size() == 0 ? placeholderText : "");
                } else {
                    mTv_history_info.setText(placeholderText);
                }

                // Binding here means a failed load leaves every row except back inert, so onClick
                // never sees a null personalData for these rows.
                bindClickListeners();

                showContent();
            }

        });


    }

    /**
     * Each delegate wraps this page, so every tap ends up in onClick, where it is dispatched by
     * view id.
     */
    private void bindClickListeners() {
        mBt_logout.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_identity.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRe_dealerIcon.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRe_dealname.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_purchase_info.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_history_info.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_image_info.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_inspect_info.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
        mRl_change_loginpass.setOnClickListener(Zeus.newEventDelegate(PersonalProfilePage.this));
    }

    private String placeholderIfEmpty(String input) {
        // Example: null or "" gives placeholderText; any other text is returned unchanged.
        return TextUtils.isEmpty(input) ? placeholderText : input;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_identity) {
            Intent intent;
            // Only the mode number differs, 102 when authenticated and 101 otherwise; both pass
            // the login user's real name and ID number.
            if (personalData.isRealNameAuthenticated()) {
                intent = CarCreditActivity.createGotoPageIntent(mContext, 102, user.getRealName(), user.getIdCardNum());
            } else {
                intent = CarCreditActivity.createGotoPageIntent(mContext, 101, user.getRealName(), user.getIdCardNum());
            }
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.rl_purchase_info) {
            Intent intent = new Intent(mContext, PurchaseInfoActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.rl_history_info) {
            Intent intent = new Intent(mContext, UserJobHistoryActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.rl_image_info) {
            Intent intent = new Intent(mContext, UserImageActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.iv_back) {
            ((Activity) mContext).finish();
        } else if (v.getId() == R.id.re_dealerIcon) {
            // 头像选择
            NavigationUtils.showAddCarPicDialog(mContext, new NavigationUtils.DialogActionListener() {
                @Override
                public void onTakePhoto() {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        imgTmpFile = new File(Environment.getExternalStorageDirectory(), FileUtils.getPhotoFileName());

                        Uri uri;
                        // From API 24 the file is shared through a FileProvider URI (authority is
                        // the package name plus ".fileprovider") with read permission granted;
                        // older versions use a plain file URI.
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imgTmpFile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(imgTmpFile);
                        }

                        // The literal request code 0 must match case 0 in onActivityResult.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    } catch (Exception e) {
                        // Any failure, including a missing camera app, only shows a toast.
                        e.printStackTrace();
                        BasicToast.toast("无法启动相机");
                    }
                }

                @Override
                public void onChoosePhoto() {
                    try {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        ((Activity) mContext).startActivityForResult(intent, PHOTO_REQUEST_CODE);
                    } catch (ActivityNotFoundException e) {
                        // Shown only when no activity can handle the pick intent.
                        BasicToast.toast("未安装系统照片库，无法更改头像");
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v.getId() == R.id.re_dealname) {
            // 更改姓名
            Intent intent = MyInfoInputActivity.newInstance(mContext, MyInfoInputPage.REQ_CODE_INPUT_NAME, mTv_username.getText().toString(), "姓名");
            ((Activity) mContext).startActivityForResult(intent, MyInfoInputPage.REQ_CODE_USER_NAME);
        } else if (v.getId() == R.id.rl_inspect_info) {
            // %1$s takes the user's iid and %2$s the stored huanxinId preference; the host for the
            // H5Page key is put in front of the path.
            String targetUIDTemplate = "/projects/cheniu/personal-info/index.html?selfUserId=%1$s&hisHuanxinId=%2$s&self=true&isMerchant=1";
            String targetUIDTemplate2 = HostEnvContext.getInstance().getHostMap().get("H5Page") + targetUIDTemplate;
            String url = String.format(targetUIDTemplate2, AccountInfoManager.getLoginInfoWithExitAction().getIid(), SharedPreferencesUtils.getParam(mContext, "huanxinId", ""));
            RouteUtil.openWeb(mContext, url);
            Log.e("hfw", "onClick: " + AccountInfoManager.getLoginInfoWithExitAction().getIid() + ";" + SharedPreferencesUtils.getParam(mContext, "huanxinId", ""));
        } else if (v.getId() == R.id.rl_change_loginpass) {
            // The event is recorded before the password screen opens.
            RouteUtil.addBury( "PERSONAL-INFORMATION-CHANGE-PASSWORD");
            Intent intent = new Intent(mContext, ChangePWActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.bt_logout) {
            // Logout sends the login name and the push registration ID; the dialog stays up until
            // a response or a failure arrives.
            String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
            String RID = JPushInterface.getRegistrationID(SettingRegister.getContext());
            loadingDialog.show();
            loginApi.logout(loginName, RID)
                    .enqueue(new Callback<StandRespS<User>>() {
                        @Override
                        public void onResponse(Call<StandRespS<User>> call, Response<StandRespS<User>> response) {
                            loadingDialog.dismiss();

                            // The page is finished and the account exited only when parseResponse
                            // returns null; any other result just dismisses the dialog.
                            if (StandRespS.parseResponse(response) == null) {
                                ((Activity) mContext).finish();
                                AccountInfoManager.exitAccount(mContext);
                                ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        }

                        @Override
                        public void onFailure(Call<StandRespS<User>> call, Throwable t) {
                            loadingDialog.dismiss();
                            RouteUtil.commonError(mContext, ResponseError.networkError());
                        }
                    });
            // Recorded as soon as the request is queued, before its outcome is known and whatever
            // that outcome is.
            RouteUtil.addBury("LOGIN_OUT");
        }
    }

    /**
     * onChoosePhoto starts with this code; it must stay distinct from the literal code 0 used in
     * onTakePhoto, and in step with the cases in onActivityResult.
     */
    private static final int PHOTO_REQUEST_CODE = 1;// 相册
    /**
     * Must differ from 0, PHOTO_REQUEST_CODE and the MyInfoInputPage codes, because all of them
     * share the switch in onActivityResult.
     */
    private static final int CROP_REQUEST_CODE = 2;//裁剪

    /**
     * The MediaStore copy handed to the cropper; it is deleted when any crop result arrives,
     * including a cancel.
     */
    private Uri cropSourceUri;

    /**
     * Clears the field after deleting, so a second call does nothing.
     */
    private void deleteCropSource() {
        if (cropSourceUri != null) {
            mContext.getContentResolver().delete(cropSourceUri, null, null);
            cropSourceUri = null;
        }
    }

    /**
     * A null URI is ignored. The image is copied into MediaStore first, and that copy is cropped
     * square at 300x300, with the bitmap returned in the result extras under "data".
     */
    private void cropImage(Uri uri) {
        if (null == uri) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri imageUri = getImageUrlWithAuthority(mContext, uri);
        if (imageUri == null) {
            BasicToast.toast("图片读取失败");
            return;
        }
        // Stored before the crop starts so that onActivityResult can delete it even if the crop is
        // cancelled.
        cropSourceUri = imageUri;
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        ((Activity) mContext).startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Deletes the camera file before checking the extras, so it is removed even when no bitmap
     * comes back.
     */
    private void handleCropResult(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (imgTmpFile != null && imgTmpFile.exists()) {
            //如果从拍照中裁剪,需要删除拍照产生的临时文件
            imgTmpFile.delete();
        }
        // With no extras the method returns quietly, before any toast or dialog.
        if (bundle == null) {
            return;
        }

        final Bitmap photo = bundle.getParcelable("data");
        if (photo == null) {
            BasicToast.toast("未选择图片");
            return;
        }
        // If saving fails the dialog is never dismissed; otherwise it is dismissed when the upload
        // steps finish or fail.
        loadingDialog.show();
        // On success the file is uploaded; the path from the upload response is then sent to
        // updateUserHead.
        File bitmapFile = saveBitmapToFile(photo);
        if (bitmapFile == null) {
            return;
        }

        ServiceAccessor.getUploadService().singleUpload(bitmapFile)
                .enqueue(new Callback<ImageModel>() {
                    @Override
                    public void onResponse(Call<ImageModel> call, final Response<ImageModel> response) {
                        // A null response body is treated the same as a failed upload.
                        if (response.body() != null) {
                            final String path = response.body().getPath();
                            // 更新头像
                            updateUserInfoRequest.updateUserHead(path, new RequestCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    onHeadUploaded(data);
                                }

                                void onHeadUploaded(String data) {
                                    loadingDialog.dismiss();
                                    // Shows the uploaded path, not the value returned by
                                    // updateUserHead.
                                    mIv_dealerIcon.setImageURI(Uri.parse(path));
                                }
                                @Override
                                public void onFailure() {
                                    loadingDialog.dismiss();
                                    BasicToast.toast("图片上传失败");
                                }
                            });
                        } else {
                            loadingDialog.dismiss();
                            BasicToast.toast("图片上传失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageModel> call, Throwable t) {
                        loadingDialog.dismiss();
                        BasicToast.toast("图片上传失败");

                    }
                });
    }

    private File saveBitmapToFile(Bitmap bm) {
        // Uses a millisecond timestamp in the name, so saves made at different moments get
        // different files.
        String name = mContext.getCacheDir().getAbsolutePath() + System.currentTimeMillis() + ".jpg";
        File file = new File(name);
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Writes JPEG at quality 100; the file is returned only when writing and closing
            // succeed, and null otherwise.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Must be forwarded from the hosting Activity, because every request is started on that
     * Activity. Apart from removing the crop source image, any result other than RESULT_OK is
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Runs before the result-code check, so a cancelled crop also removes its source image.
        if (requestCode == CROP_REQUEST_CODE) {
            deleteCropSource();
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The camera result carries no data; the photo is read back from imgTmpFile through a
            // file URI.
            case 0:
                if (imgTmpFile != null && imgTmpFile.exists()) {
                    //从拍照中获取图片
                    Uri photoUri = Uri.fromFile(imgTmpFile);
                    cropImage(photoUri);
                }
                break;
            case PHOTO_REQUEST_CODE:
                // The picked image's content URI goes straight into cropImage.
                if (intent != null) {
                    cropImage(intent.getData());
                }
                break;
            case CROP_REQUEST_CODE:
                if (intent != null) {
                    handleCropResult(intent);
                }
                break;
            // The user-name request is the one started for the name input; the phone request sets
            // the phone text, but nothing on this page starts that request.
            case MyInfoInputPage.REQ_CODE_USER_NAME:
                if (intent != null) {
                    // Reads the "INPUT" extra; if it is missing, the field shows no text.
                    String input = intent.getStringExtra("INPUT");
                    mTv_username.setText(input);
                }
                break;
            case MyInfoInputPage.REQ_CODE_INPUT_PHONE:
                if (intent != null) {
                    String input = intent.getStringExtra("INPUT");
                    mTv_phone.setText(input);
                }
                break;
        }
    }

    /**
     * Only URIs with an authority are handled. The image is decoded and rewritten to MediaStore,
     * and the new URI is returned; otherwise the result is null.
     */
    public static Uri getImageUrlWithAuthority(Context context, Uri uri) {
        InputStream is = null;
        if (uri.getAuthority() != null) {
            try {
                is = context.getContentResolver().openInputStream(uri);
                // A stream that cannot be decoded gives a null bitmap; the NullPointerException
                // that follows is caught, and null is returned.
                Bitmap bmp = BitmapFactory.decodeStream(is);
                return writeToTempImageAndGetPathUri(context, bmp);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        // The stream is closed in every case, including after an exception.
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserts the bitmap as a new MediaStore image titled "Title"; if insertImage yields null,
        // Uri.parse throws a NullPointerException that the caller catches.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
