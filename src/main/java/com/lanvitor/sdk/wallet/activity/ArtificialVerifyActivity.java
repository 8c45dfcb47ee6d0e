/*
 * Lets the user supply a photo of an ID card for manual verification and submits it with a name
 * and an ID number. The photo comes from the camera (request 6), written to a temp file, or from
 * the gallery (request 5). Either path goes to ClipPictureActivity (request 7), and the cropped
 * path it returns is uploaded through CommonRestClient. The URL from the upload is stored and
 * displayed. On next, submitVerify combines the name and ID number from the SupportBank intent
 * extra with that URL and calls AuthenticateRestClient.applyAuthenticate. On success, a dialog
 * routes the user to a screen chosen by the entrance preference.
 */
package com.lanvitor.sdk.wallet.activity;

import com.lanvitor.android.sdk.wallet.activity.WalletActivity;
import com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity;
import com.lanvitor.android.sdk.wallet.activity.PayActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.AuthenticateRestClient;
import com.lanvitor.sdk.wallet.api.CommonRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ArtificialVerifyActivity extends Activity implements View.OnClickListener {
    /**
     * Bottom sheet offering take photo, pick photo and cancel; it is built once in initPickDialog
     * and reused.
     */
    private Dialog pickDialog;
    private RelativeLayout uploadLayout;
    private ImageView defaultIdCardView;
    private ImageView idCardView;
    private ImageView cancelButton;
    private TextView nextButton;
    private LoadingDialog loadingDialog;
    /**
     * Set only when an upload succeeds; submitVerify checks it with StringUtils.isHttp before
     * sending.
     */
    private String idCardImageUrl;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Camera output target, created in takePhoto and read back in onActivityResult for request 6.
     */
    private File tempFile;
    /**
     * From the KEY_SUPPORT_BANK intent extra; when null, submitVerify sends no name or ID number.
     */
    private SupportBank supportBank;
    ConfirmDialog confirmDialog;
    private String entrance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path before anything else, so a recreated activity can still
        // find the photo when the result for request 6 arrives.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        setContentView(R.layout.activity_artfical_verify);
        PayUtils.saveCurrentActivity("KEY_ACTIVITY_ARTIFICIAL_VERIFY", this);
        // While loading, for an empty URI and on failure, the default ID card drawable shows.
        // RGB_565 halves bitmap memory against ARGB_8888, images are cached in memory and on disc,
        // and corners are rounded with radius 15 and margin 6.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_id_card)
                .showImageForEmptyUri(R.drawable.ic_default_id_card)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(R.drawable.ic_default_id_card)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(15, 6))
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            // Saves only the absolute path; onCreate rebuilds the File from it.
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    private void initViews() {
        supportBank = (SupportBank) getIntent().getSerializableExtra("KEY_SUPPORT_BANK");
        entrance = (String) SharedPreferencesUtils.getParam(ArtificialVerifyActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        uploadLayout = (RelativeLayout) findViewById(R.id.rl_upload_id_card);
        defaultIdCardView = (ImageView) findViewById(R.id.iv_default_id_card);
        idCardView = (ImageView) findViewById(R.id.iv_id_card);
        cancelButton = (ImageView) findViewById(R.id.iv_cancel);
        nextButton = (TextView) findViewById(R.id.tv_next);
        uploadLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        initPickDialog();
    }

    private void initPickDialog() {
        pickDialog = new Dialog(this, R.style.dialog);
        pickDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The three buttons route back to this activity's onClick, where the ids take_photo_ll,
        // pick_photo_ll and cancel_ll are handled.
        View layout = inflater.inflate(R.layout.dialog_idcard_loadup_two, null);
        LinearLayout takePhotoBtn = (LinearLayout) layout.findViewById(R.id.take_photo_ll);
        LinearLayout pickPhotoBtn = (LinearLayout) layout.findViewById(R.id.pick_photo_ll);
        LinearLayout cancelBtn = (LinearLayout) layout.findViewById(R.id.cancel_ll);
        takePhotoBtn.setOnClickListener(this);
        pickPhotoBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        pickDialog.setContentView(layout);
        Window dialogWindow = pickDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Bottom gravity with match-parent width makes the dialog a full-width sheet along the
        // screen's bottom edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any click that CommonUtils.isFastDoubleClick reports as a quick repeat is dropped for
        // every id handled below.
        if (!CommonUtils.isFastDoubleClick(v)) {
            if (id == R.id.rl_upload_id_card) {
                pickDialog.show();
            } else if (id == R.id.tv_next) {
                submitVerify(supportBank);
            } else if (id == R.id.take_photo_ll) {
                // The sheet is dismissed before launching the camera or gallery, so it is not left
                // showing when the user returns.
                pickDialog.dismiss();
                takePhoto();
            } else if (id == R.id.pick_photo_ll) {
                pickDialog.dismiss();
                pickPhoto();
            } else if (id == R.id.cancel_ll) {
                pickDialog.dismiss();
            } else if (id == R.id.iv_cancel) {
                finish();
            }
        }
    }

    public void sendApply(Map<String, Object> params) {
        // The loading dialog is dismissed in both callbacks; only success shows the result dialog.
        loadingDialog.show();
        AuthenticateRestClient.getInstance().applyAuthenticate(params, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.submit_failed);
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                showApplyResult(getResources().getString(R.string.artificial_real_info_apply));
            }
        });
    }

    private void pickPhoto() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*"); // 选择图片
        // Request code 5 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(intent, 5);
    }

    private void takePhoto() {
        if (FileUtils.getInstance().isSDCanWrite()) {
            try {
                // The file is created before launch, and EXTRA_OUTPUT asks the camera to write the
                // full image there. That is why the request 6 branch reads tempFile rather than
                // the returned intent.
                tempFile = FileUtils.getInstance().createTempFile("IMG_", ".jpg");
                Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri = Uri.fromFile(tempFile);
                photoIntent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(photoIntent, 6);
            } catch (IOException e) {
                // On an IOException the camera is not launched; the user only sees a toast.
                Log.e("ArtificialVerifyActivit", "process file failed.", e);
                Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            // When storage can't be written, the dialog's button finishes the whole activity, not
            // just the dialog.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("外部存储不可用").setRightButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result uses tempFile's path, because the image was written to the file chosen
        // in takePhoto.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // photo has taken
            Intent intent = new Intent(this, ClipPictureActivity.class);
            intent.putExtra("path", tempFile.getAbsolutePath());
            startActivityForResult(intent, 7);
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            if (data != null) {
                Intent intent = new Intent(this, ClipPictureActivity.class);
                Uri uri = data.getData();
                String path;
                // A URI with an authority is resolved through the media DATA column to a file
                // path; one without an authority is used as a plain path.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (null == cursor) {
                        ToastUtils.show("图片没找到");
                        return;
                    }
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // An empty cursor or a missing DATA column ends the flow with a toast; the
                    // cursor is closed on both exits.
                    if (!cursor.moveToFirst() || dataIndex < 0) {
                        cursor.close();
                        ToastUtils.show("图片没找到");
                        return;
                    }
                    path = cursor.getString(dataIndex);
                    cursor.close();
                    Log.d("ArtificialVerifyActivit", "path=" + path);
                    intent.putExtra("path", path);
                } else {
                    path = uri.getPath();
                    Log.d("ArtificialVerifyActivit", "path=" + path);
                    intent.putExtra("path", uri.getPath());
                }

                startActivityForResult(intent, 7);
            }
        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("path");
                Log.d("ArtificialVerifyActivit", "croped path=" + path);
                // Made non-cancelable so the user cannot dismiss the dialog while the upload runs;
                // each callback dismisses it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                CommonRestClient.getInstance().uploadFile(this, path, true, new CommonRestClient.UploadFileCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        idCardImageUrl = url;
                        showIdCardImage(idCardImageUrl);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onProcess(long current, long total) {
                        // The product is computed in long before dividing: current 512 of total
                        // 2048 gives 51200 / 2048 = 25, shown as "正在上传照片 25%".
                        loadingDialog.setMessage("正在上传照片 " + (int) (100 * current / total) + "%");
                    }

                    @Override
                    public void onFailure() {
                        loadingDialog.dismiss();
                        ToastUtils.show("照片上传失败");
                    }
                });
            }
        }
    }

    private void showIdCardImage(String url) {
        // Hides the placeholder and shows the image view that ImageLoader fills with the uploaded
        // URL.
        defaultIdCardView.setVisibility(View.GONE);
        idCardView.setVisibility(View.VISIBLE);
        imageLoader.displayImage(url, idCardView, displayOptions);
    }

    private void submitVerify(SupportBank supportBank) {
        Map<String, Object> params = new HashMap<>();
        if (supportBank != null) {
            params.put("name", supportBank.getRealName());
            params.put("id_number", supportBank.getIdCardNum());
        }
        // Sends only when StringUtils.isHttp accepts the stored URL; otherwise a toast asks the
        // user to upload again, and nothing is sent.
        if (StringUtils.isHttp(idCardImageUrl)) {
            params.put("idcard", idCardImageUrl);
            sendApply(params);
        } else {
            ToastUtils.show("照片上传失败，请重新上传");
        }
    }

    /**
     * 显示申请结果
     */
    private void showApplyResult(String msg) {

        confirmDialog.setMessage(msg);
        confirmDialog.setLeftButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();

                // Entrance decides the next screen: WALLET_PAY opens PayActivity,
                // WALLET_LL_RECHARGE opens NewChargeMethodActivity, SET_PAY_PASSWORD opens
                // AccountSecurityActivity, and any other value opens WalletActivity.
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above the target if it is already
                // in the task.
                if (entrance.equals("WALLET_PAY")) {
                    Intent intent = new Intent(ArtificialVerifyActivity.this, PayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (entrance.equals("WALLET_LL_RECHARGE")) {
                    Intent intent = new Intent(ArtificialVerifyActivity.this, NewChargeMethodActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (entrance.equals("CONFIRM_PAY")) {
                    // CONFIRM_PAY starts no screen and only asks PaymentInfo to close its saved
                    // activity.
                    PaymentInfo.getInstance().closeSavedActivity();
                } else if (entrance.equals("SET_PAY_PASSWORD")) {
                    Intent intent1 = new Intent(ArtificialVerifyActivity.this, AccountSecurityActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(ArtificialVerifyActivity.this, WalletActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        confirmDialog.show();

    }
}
