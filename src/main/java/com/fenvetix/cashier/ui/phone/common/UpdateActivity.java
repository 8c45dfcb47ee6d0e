/*
 * Shows an app-update dialog described by launch intent extras and drives the download and install
 * of the new package. The update button calls startDownload, which opens a 0–100 progress dialog,
 * registers AppStatusChangedReceiver and starts DownloadService with the URL. The receiver moves
 * the progress bar, closes dialogs on finish, failure or cancellation, and stores the downloaded
 * path in filepath. In forced mode (mustup) the dialog stays open, and a later tap on the update
 * button installs the saved file; otherwise a finished download simply closes the activity.
 */
package com.fenvetix.cashier.ui.phone.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenvetix.cashier.common.service.DownloadService;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.phone.entrance.MainEntranceActivity;

import java.io.File;
import java.lang.reflect.Field;

@SuppressWarnings("deprecation")
public class UpdateActivity extends Activity {

    /**
     * Intent extra keys read in onCreate; the caller must put the title, description, download URL
     * and forced-update flag under these names.
     */
    private static final String UPDATE_DESCTITLE = "descTitle";

    private static final String UPDATE_CLIENTDESC = "clientDesc";

    private static final String UPDATE_CLIENTURL = "clientUrl";

    private static final String UPDATE_MUSTUP = "mustup";

    /**
     * Forced-update flag. When true, the dialog has no negative button and cannot be cancelled,
     * and a finished download keeps the activity open so the user can install.
     */
    private boolean mustup = false;

    private AppStatusChangedReceiver appStatusChangedReceiver;

    private ProgressDialog progressDialog;

    /**
     * Stays empty until ACTION_DOWNLOAD_FINISHED delivers the downloaded file's path; the
     * forced-update button checks it to choose between downloading and installing.
     */
    private String filepath = "";

    private Context context = this;

    public CustomDialog createUnpdateAppDialog(String updateDescTitle, String clientdDesc,
                                               final String updateClientUrl, final boolean mustup) {
        DialogInterface.OnClickListener exitClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mustup) {
                    FenvetixPayment.getInstance().exitSDK();
                } else {
                    dialog.cancel();
                    finish();
                }
            }
        };

        DialogInterface.OnClickListener downLoadOnclickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A forced dialog must survive the click, because the same button is pressed again
                // to install once filepath is set.
                if (mustup) {
                    // 阻止点击按钮后对话框自动关闭
                    try {
                        // Reflectively clears the mShowing field declared in the dialog's
                        // superclass; any failure is only logged, and the download or install
                        // still proceeds.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch (Exception e) {
                        CashierUtils.logException(e);
                    }
                    if (filepath.equals("")) {
                        startDownload();
                    } else {
                        instanllApk(new File(filepath), UpdateActivity.this);
                    }
                } else {
                    startDownload();
                }

            }
        };

        CustomDialog dialog = new CustomDialog(context);
        dialog.setPositiveButton("更新", downLoadOnclickListener);
        String negativeBtnText = UpdateActivity.this.mustup ? "关闭应用" : "取消";
        // Only an optional update gets a negative button and a back-key handler; both cancel the
        // dialog and finish the activity.
        if (!mustup) {
            dialog.setNegativeButton(negativeBtnText, exitClickListener);
            dialog.setKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog1.cancel();
                        finish();
                    }
                    return false;
                }
            });
        }
        dialog.setTitle(updateDescTitle);
        dialog.setMessage(clientdDesc);
        dialog.setCanceledOnTouchOutside(true);
        // A forced update is made non-cancellable, so back and outside touches cannot dismiss it.
        if (mustup) {
            dialog.setCanable(false);
        }
        return dialog;
    }

    private DialogInterface.OnClickListener connectExcptionOnClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // For a forced update, reports result code 1988 with a "close" extra to whatever
            // started this activity before finishing; otherwise it only finishes.
            if (mustup) {
                Intent intent = new Intent(UpdateActivity.this, MainEntranceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("close", true);
                UpdateActivity.this.setResult(1988, intent);
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String descTitle = intent.getStringExtra(UPDATE_DESCTITLE);
        String clientDesc = intent.getStringExtra(UPDATE_CLIENTDESC);
        clientUrl = intent.getStringExtra(UPDATE_CLIENTURL);
        // A missing flag defaults to an optional update.
        mustup = intent.getBooleanExtra(UPDATE_MUSTUP, false);

        dialog = createUnpdateAppDialog(descTitle, clientDesc, clientUrl, mustup);
        // This runs after createUnpdateAppDialog, so it overrides the outside-touch cancelling
        // that the method enables.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    private String clientUrl;

    private CustomDialog dialog;

    private void startDownload() {
        createDownloadDialog();
        // The receiver registers itself in its constructor, before the service starts, so no early
        // broadcast is missed.
        appStatusChangedReceiver = new AppStatusChangedReceiver(this);
        startDownloadService();
    }

    private void startDownloadService() {
        Intent intent = new Intent(UpdateActivity.this, DownloadService.class);
        intent.putExtra("downloadUrl", clientUrl);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only after a download was started, so it is unregistered only in
        // that case.
        if (appStatusChangedReceiver != null) {
            appStatusChangedReceiver.unregisterReceiver();
        }

        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (dialog != null) {
            dialog.cancel();

        }
    }

    private void createDownloadDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("下载");
        progressDialog.setMessage("开始下载");
        progressDialog.setProgress(0);
        // The range matches the percentages carried by progress broadcasts, e.g. "42" fills 42 of
        // 100.
        progressDialog.setMax(100);
        // The user cannot dismiss the progress dialog; only a finish, cancel or failure broadcast
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public class AppStatusChangedReceiver extends BroadcastReceiver {

        private Context context = null;

        public AppStatusChangedReceiver(Context context) {
            this.context = context;
            registerReceiver();
        }

        public void registerReceiver() {
            if (context != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(AppConfig.ACTION_DOWNLOAD_BEGIN);
                filter.addAction(AppConfig.ACTION_DOWNLOAD_PROGRESS);
                filter.addAction(AppConfig.ACTION_DOWNLOAD_FINISHED);
                filter.addAction(AppConfig.ACTION_DOWNLOAD_FAILED);
                filter.addAction(AppConfig.ACTION_DOWNLOAD_CANCELLED);

                // On Android 13 and later a receiver must declare its export state;
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(this, filter);
                }
            }
        }

        public void unregisterReceiver() {
            if (context != null) {
                context.unregisterReceiver(this);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (AppConfig.ACTION_DOWNLOAD_FINISHED.equals(action)) {
                Bundle bundle = intent.getExtras();
                // The service must put the saved file path under "filepath"; the forced-update
                // button later installs from it.
                filepath = bundle.getString("filepath");
                progressDialog.cancel();
                // An optional update ends here, while a forced one leaves its dialog up for the
                // install tap.
                if (!mustup) {
                    finish();
                }
            } else if (AppConfig.ACTION_DOWNLOAD_BEGIN.equals(action)) {
            } else if (AppConfig.ACTION_DOWNLOAD_CANCELLED.equals(action)) {
                progressDialog.cancel();
            } else if (AppConfig.ACTION_DOWNLOAD_FAILED.equals(action)) {
                progressDialog.cancel();
                // Both dialogs are closed before the failure notice appears; its button runs
                // connectExcptionOnClickListener.
                dialog.cancel();

                DialogCreator.createOneConfirmButtonDialog(
                        UpdateActivity.this, "确认", "下载更新文件失败", connectExcptionOnClickListener).show();
            } else if (AppConfig.ACTION_DOWNLOAD_PROGRESS.equals(action) && intent != null) {
                // 设置进度条现实进度
                String percentStr = intent.getExtras().getString("download_precent");
                // Both a null value and the literal text "null" are ignored; any other value must
                // parse as a base-10 integer.
                if (percentStr != null && !percentStr.equals("null")) {
                    int p = Integer.parseInt(percentStr);
                    progressDialog.setProgress(p);
                }
            }
        }
    }

    /**
     * 安装 apk
     *
     * @param apk     apk文件
     * @param context 上下文
     */
    private void instanllApk(File apk, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
