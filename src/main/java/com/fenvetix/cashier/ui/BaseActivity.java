/*
 * Base screen for the cashier flow. On creation each subclass screen hides its title bar, locks
 * portrait, keeps the soft keyboard hidden and registers itself with the shared FenvetixPayment
 * singleton. It gives subclasses a navigation bar built from views looked up by resource name, one
 * reusable loading dialog, and three error dialogs that differ only in what the confirm button
 * does: go back, finish, or report an interruption and exit the SDK. Dialog and toast work is
 * posted through runOnUiThread, so these methods can be called from work started with
 * runOnBackThread.
 */
package com.fenvetix.cashier.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.util.ExceptionMessages;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.ui.component.NavigationBar;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.fenvetix.cashier.ui.custom.CustomDialog;

/**
 * Messages sent to defaultHandler reach handleMessage, which returns false here, so a subclass
 * overrides it to act on them.
 */
public class BaseActivity extends FragmentActivity implements Handler.Callback {
	public NavigationBar navigationBar;

	private Context me = this;
	public Context context = this;
	/**
	 * Handler(Callback) binds to the looper of the thread that constructs the activity, which is
	 * the main thread for activities.
	 */
	public Handler defaultHandler = new Handler(this);
	public FenvetixPayment fenvetixPayment = FenvetixPayment.getInstance();

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content view is set, so it comes before
		// super.onCreate and before subclasses call setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setWindowFeature();
		// Every activity registers itself with the shared FenvetixPayment instance on creation, so
		// exitSDK can reach all open screens.
		FenvetixPayment.getInstance().addActivity(this);
		getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
	}

	/**
	 * 设置窗体特征：强制竖屏
	 */
	public void setWindowFeature() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * The subclass layout must already be set, because initNavigation finds the title-bar views in
	 * it; a missing back view returns null and the setOnClickListener call then throws.
	 */
	protected void initUI() {
		// 添加导航栏
		initNavigation();
	}

	public void initNavigation() {
		// View IDs are resolved by resource name through getId and ResourceUtil instead of
		// compile-time R constants.
		ImageView backView = (ImageView) findViewById(getId("fenvetix_cashier_id_titlebar_back"));
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onNavigationBackPressed();
			}
		});
		TextView titleView = (TextView) findViewById(getId("fenvetix_cashier_id_titlebar_title"));
		TextView actionView = (TextView) findViewById(getId("fenvetix_cashier_id_titlebar_action"));
		navigationBar = new NavigationBar(backView, titleView, actionView);
	}

	/**
	 * navigationBar stays null until initNavigation runs, so this method, hideNavigationBack and
	 * setTitle need initUI to be called first.
	 */
	public void showNavigationBack() {
		navigationBar.setBackVisibility(View.VISIBLE);
	}

	protected void hideNavigationBack() {
		navigationBar.setBackVisibility(View.INVISIBLE);
	}

	/**
	 * This String overload is separate from Activity's setTitle(CharSequence); a String argument
	 * picks it and sets the navigation bar text instead.
	 */
	public void setTitle(String title) {
		navigationBar.setTitle(title);
	}

	/**
	 * The title-bar arrow and the hardware back key (onBackPressed) both end in cancelClick, so
	 * overriding cancelClick changes both.
	 */
	protected void onNavigationBackPressed() {
		cancelClick();
	}

	protected void cancelClick() {
		finish();
	}

	public void showToast(final String message) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT)
						.show();
			}

		});

	}

	// loading dialog
	private Dialog progressDialog;

	/**
	 * 显示progress对话框
	 * 
	 * @param showText
	 *            对话框上显示的文字，为null或空串('')时不显示对话框文字
	 */
	public void showProgressDialog(final String showText) {
		runOnUiThread(new Runnable() {
			public void run() {
				// The dialog is created once and reused; because it cannot be cancelled, only
				// hideProgressDialog or onDestroy close it.
				if (progressDialog == null) {
					progressDialog = new Dialog(me,
							getSyle("fenvetix_progress_dialog"));
					progressDialog.setCancelable(false); // 不能返回键取消
					progressDialog.setCanceledOnTouchOutside(false); // 点击界面，不消除
				}
				// This runnable is already on the UI thread, so runOnUiThread inside
				// hideProgressDialog runs at once and the old dialog is dismissed before new
				// content is set.
				if (progressDialog.isShowing()) {
					hideProgressDialog();
				}
				// A fresh view is inflated on every call and replaces the dialog content, so text
				// from an earlier call does not carry over.
				View viewProgressDialog = LayoutInflater.from(
						BaseActivity.this).inflate(
						getLayout("fenvetix_progress_dialog"), null);
				TextView tvDialogTips = (TextView) viewProgressDialog
						.findViewById(getId("tv_dialog_tips"));

				progressDialog.setContentView(viewProgressDialog);
				// For example, showProgressBar passes null, so the tips view is GONE and only the
				// rest of the layout shows.
				if (showText == null || "".equals(showText)) {
					tvDialogTips.setVisibility(View.GONE);
				} else {
					tvDialogTips.setText(showText);
					tvDialogTips.setVisibility(View.VISIBLE);
				}
				progressDialog.show();
			}
		});
	}

	/**
	 * 隐藏progress对话框
	 */
	public void hideProgressDialog() {
		runOnUiThread(new Runnable() {
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * The exception is turned into text by ExceptionMessages, then shown in the dialog that goes
	 * back on confirm.
	 */
	public void showErrorMessage(final Exception e) {
		showErrorMessage(ExceptionMessages.getMessage(e));
	}

	public void showErrorMsgAndExitSdk(final String ery_msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CustomDialog dialog = new CustomDialog(BaseActivity.this);
				dialog.setTitle("提示");
				dialog.setMessage(ery_msg);
				dialog.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The error is reported with code 0 and the message before exitSDK
								// runs; usrCancel reports code 1 instead.
								fenvetixPayment.onInterrupted(0, ery_msg);
								fenvetixPayment.exitSDK();
								dialog.dismiss();
							}
						});
				dialog.show();
			}
		});
	}

	public void showErrorMessageAndFinish(final String ery_msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CustomDialog dialog = new CustomDialog(BaseActivity.this);
				dialog.setTitle("提示");
				dialog.setMessage(ery_msg);
				dialog.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming finishes only this activity and leaves the other
								// registered screens open.
								dialog.dismiss();
								finish();
							}
						});
				dialog.show();
			}
		});
	}

	public void showErrorMessage(final String ery_msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CustomDialog dialog = new CustomDialog(BaseActivity.this);
				dialog.setTitle("提示");
				dialog.setMessage(ery_msg);
				dialog.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// By default this reaches cancelClick and finishes the screen; a
								// subclass that overrides cancelClick changes what confirm does.
								onBackPressed();
							}
						});
				dialog.show();
			}
		});
	}

	/**
	 * 释放资源
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed and its reference cleared so it is not left tied to the
		// destroyed window.
		if (this.progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 在后台线程执行任务，线程名为空时使用当前类名
	 */
	public final void runOnBackThread(String threadName, Runnable runnable) {
		// For example, null or "" becomes the runtime class name of the subclass, not
		// BaseActivity, because me is this.
		if (threadName == null || "".equals(threadName)) {
			threadName = me.getClass().getName();
		}

		AsyncTaskRunner.execute(threadName, runnable);
	}

	/**
	 * Each resource helper resolves a name through ResourceUtil, using this activity as the
	 * context.
	 */
	public int getSyle(String resName) {
		return ResourceUtil.getStyleId(me, resName);
	}

	protected int getStyleable(String resName) {
		return ResourceUtil.getStyleableId(me, resName);
	}

	public int getId(String resName) {
		return ResourceUtil.getViewId(me, resName);
	}

	public int getLayout(String resName) {
		return ResourceUtil.getLayoutId(me, resName);
	}

	public int getDrawable(String resName) {
		return ResourceUtil.getDrawableId(me, resName);
	}

	protected int getArray(String resName) {
		return ResourceUtil.getArrayId(me, resName);
	}

	public int getColor(String resName) {
		return ResourceUtil.getColorId(me, resName);
	}

	/**
	 * Reports an interruption with code 1 and a fixed user-cancel message, then calls exitSDK.
	 */
	public void usrCancel() {
		fenvetixPayment.onInterrupted(1, "用户取消退出");
		fenvetixPayment.exitSDK();
	}

	/**
	 * 返回拦截处理
	 */
	@Override
	public void onBackPressed() {
		cancelClick();
	}

	/**
	 * The disable and enable helpers also set the pressed state, so a disabled control is drawn as
	 * pressed; the isEnabled checks make repeated calls do nothing.
	 */
	protected void disableButton(Button bt) {
		if (bt != null) {
			if (bt.isEnabled()) {
				bt.setEnabled(false);
				bt.setPressed(true);
			}
		}
	}

	protected void disableView(View v) {
		if (v != null) {
			if (v.isEnabled()) {
				v.setEnabled(false);
				v.setPressed(true);
			}
		}
	}

	protected void enableView(View v) {
		if (v != null) {
			if (!v.isEnabled()) {
				v.setEnabled(true);
				v.setPressed(false);
			}
		}
	}

	protected void enableButton(Button bt) {
		if (bt != null) {
			if (!bt.isEnabled()) {
				bt.setEnabled(true);
				bt.setPressed(false);
			}
		}
	}

	/**
	 * The exception's contents are ignored, and the same fixed network-error text is always
	 * reported.
	 */
	public void exceptionFilter(Exception e) {
		CashierUtils.reportError("网络异常");
	}

	public void showProgressBar() {
		showProgressDialog(null);
	}

	public void hideProgressBar() {
		hideProgressDialog();
	}

	public void showMessageAndExit(String msg) {
		this.showErrorMessageAndFinish(msg);
	}

	public void showMessage(String msg) {
		this.showErrorMessage(msg);
	}

	/**
	 * Only an empty-string token counts as missing; any other value, null included, returns true.
	 */
	public boolean isUserTokenOk() {
		return !"".equals(AppConfig.current.userToken);
	}
}
