/*
 * Hosts the scanner screen, swapping one container between a QR scan fragment and a VIN scan
 * fragment from the bottom buttons, and lets the user pick a gallery image to decode. Decoded text
 * from the live QR fragment or a picked image goes to ScanGuySDK.parseCode, and failures show the
 * shared error prompt. The SDK's scan operator decides the start mode and whether the VIN button
 * shows. Each mode switch resets the title bar, and opening the gallery first passes a camera
 * permission check through EasyPermissions.
 */
package com.lanvitor.android.sdk.scanguy.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.SGUtils;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends FCBaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {


    /**
     * Tags both the camera permission request and the settings dialog opened after a permanent
     * denial.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Tags the gallery pick so onActivityResult can match its result.
     */
    public static final int REQUEST_IMAGE = 112;

    /**
     * Created lazily by the getters below and reused on every switch, so the callback set in
     * onCreate stays attached to the QR fragment.
     */
    private ScanFragment mScanFragment;
    private VinScanFragment mVinScanFragment;

    private LinearLayout mVinBtn;
    private LinearLayout mQrBtn;
    private ImageView mVinImage;
    private ImageView mQRImage;
    private TextView mVinTv;
    private TextView mQrTv;

    /**
     * Given to the QR fragment; the decoded text goes to the SDK for routing and the bitmap is not
     * used.
     */
    SGUtils.AnalyzeCallback analyzeCallback = new SGUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            ScanGuySDK.getInstance(ScanActivity.this).parseCode(result);
        }

        @Override
        public void onAnalyzeFailed() {
            SGUtils.showError(ScanActivity.this);
        }
    };

    /**
     * Each tap on the submit view flips this flag; both title setup methods set it back to false.
     */
    private boolean isLight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableVinTitle();
        setContentView(R.layout.lib_scanguy_act_scan);

        assignViews();
        // After recreation the system may restore a fragment into the container; removing it first
        // keeps the add in addDefaultFragment from stacking a second one on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.lib_scanguy_container);
        if (restored != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commit();
        }
        // Set whether or not QR is the default mode, because this same instance is shown later
        // when the user switches to QR.
        getScanFragment().setAnalyzeCallback(analyzeCallback);
        addDefaultFragment();

    }

    private void assignViews() {
        mVinBtn = (LinearLayout) findViewById(R.id.lib_scanguy_btn_vin);
        mQrBtn = (LinearLayout) findViewById(R.id.lib_scanguy_btn_qr);
        mVinImage = (ImageView) findViewById(R.id.lib_scanguy_vin_image);
        mQRImage = (ImageView) findViewById(R.id.lib_scanguy_qr_image);
        mVinTv = (TextView) findViewById(R.id.lib_scanguy_vin_tv);
        mQrTv = (TextView) findViewById(R.id.lib_scanguy_qr_tv);

        // All four views get a delegate built from this activity, and onClick below branches on
        // the tapped view's id.
        mVinBtn.setOnClickListener(Zeus.newEventDelegate(this));
        mQrBtn.setOnClickListener(Zeus.newEventDelegate(this));
        mTitleOption.setOnClickListener(Zeus.newEventDelegate(this));
        mTitleSubmit.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result to call back onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When permission is granted after a request, the gallery does not open on its own and the
     * user has to tap again.
     */
    public void cameraTask(int id) {
        // With camera permission already held, the id goes straight to onBottomClick; otherwise
        // only the request is made.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            onBottomClick(id);
        } else {
            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing; only a permanent one, where the system no longer shows the
        // prompt, opens the app settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("提示信息")
                    .setRationale("请去设置中打开相册访问权限")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消")
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    private void onBottomClick(int id) {
        // Only the toolbar options id launches the picker and any other id is ignored; the chosen
        // image comes back in onActivityResult under REQUEST_IMAGE.
        if (id == R.id.base_toolbar_options) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.lib_scanguy_btn_vin) {
            enableVinTitle();

            selectVinScan();
            // replace rather than add, so only one scan fragment sits in the container at a time.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lib_scanguy_container, getVinScanFragment())
                    .commit();
            // The event is recorded only when a VIN operator has been set on the SDK.
            if (ScanGuySDK.getInstance(this).getIVinscanOperator() != null) {
                ScanGuySDK.getInstance(this).getIVinscanOperator().addBury("ERP_APP_SCAN_VIN");
            }
        } else if (v.getId() == R.id.lib_scanguy_btn_qr) {
            enableQRTitle();

            selectQRScan();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lib_scanguy_container, getScanFragment())
                    .commit();
        } else if (v.getId() == R.id.base_toolbar_submit) {
            // Light
            isLight = !isLight;
            // For example, on the first tap after a mode switch, false becomes true, so the light
            // is enabled and the open icon shown; the next tap reverses both.
            if (isLight) {
                SGUtils.isLightEnable(true);
                mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_scanguy_light_open, 0, 0, 0);
            } else {
                SGUtils.isLightEnable(false);
                mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_scanguy_light_closed, 0, 0, 0);
            }
        } else if (v.getId() == R.id.base_toolbar_options) {
            cameraTask(v.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings dialog returns under REQUEST_CAMERA_PERM and is not handled here; a pick
        // that returns no data is skipped.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri uri = data.getData();
            try {
                // The URI is resolved to a file path before decoding. Failures to resolve or read
                // are logged and reported to the user.
                SGUtils.analyzeBitmap(SGUtils.getImageAbsolutePath(this, uri), new SGUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        // Unlike the live QR callback, a picked image shows a toast before the
                        // text is handed to the SDK.
                        FCToast.toast(ScanActivity.this, "已扫描 正在处理", 0, 1);
                        ScanGuySDK.getInstance(ScanActivity.this).parseCode(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        SGUtils.showError(ScanActivity.this);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                SGUtils.showError(this);
            }
        }
    }

    private ScanFragment getScanFragment() {
        // Built on first use only, so every caller shares one instance.
        if (mScanFragment == null) {
            mScanFragment = new ScanFragment();
        }

        return mScanFragment;
    }

    private VinScanFragment getVinScanFragment() {
        if (mVinScanFragment == null) {
            mVinScanFragment = new VinScanFragment();
        }

        return mVinScanFragment;
    }

    private void addDefaultFragment() {

        // The operator's preference picks the start mode. The VIN button is hidden only in QR mode
        // when the SDK says not to show VIN scan, and it stays visible whenever VIN is the
        // default.
        if (ScanGuySDK.getInstance(this).getIScanOperator().isDefaultQrScan()) {
            enableQRTitle();
            selectQRScan();

            if (!ScanGuySDK.getInstance(this).isShowVinScan()) {
                mVinBtn.setVisibility(View.GONE);
            }

            // add is enough here because onCreate has already cleared the container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lib_scanguy_container, getScanFragment())
                    .commit();
        } else {
            enableVinTitle();
            selectVinScan();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lib_scanguy_container, getVinScanFragment())
                    .commit();
        }

    }


    /**
     * Both title setups reset the light flag and icon, so every mode switch shows the light as
     * off; only QR mode shows the gallery option.
     */
    private void enableQRTitle() {
        enableNormalTitle();
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.title_activity_scan);
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleOption.setVisibility(View.VISIBLE);
        isLight = false;
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_scanguy_light_closed, 0, 0, 0);
        mTitleOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_scanguy_galley, 0, 0, 0);
    }

    private void enableVinTitle() {
        enableNormalTitle();
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.title_activity_scan);
        mTitleSubmit.setVisibility(View.VISIBLE);
        // INVISIBLE hides the gallery option while keeping its space in the title bar.
        mTitleOption.setVisibility(View.INVISIBLE);
        isLight = false;
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lib_scanguy_light_closed, 0, 0, 0);
    }

    private void selectVinScan() {
        // The active mode gets color c1 and its selected icon; the other mode gets c11 and its
        // plain icon.
        mQrTv.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c11));
        mVinTv.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
        mQRImage.setImageResource(R.drawable.lib_scanguy_qr);
        mVinImage.setImageResource(R.drawable.lib_scanguy_vin_selected);
    }

    private void selectQRScan() {
        mQrTv.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
        mVinTv.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c11));
        mQRImage.setImageResource(R.drawable.lib_scanguy_qr_selected);
        mVinImage.setImageResource(R.drawable.lib_scanguy_vin);
    }

}
