/*
 * Routes app protocol URLs and web links to screens. asynProcess checks the URL: paths under the
 * app's own scheme go to the open or webview handlers, http and https links open WebViewActivity,
 * and anything else fails. process wraps asynProcess, returning the result synchronously and
 * showing Page404Activity on failure. getIntentByPrototol maps open paths to intents and uses the
 * static protocolHandled flag to tell handleOpenProtocol that a path was acted on without an
 * intent.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.wallet.utils.ToastUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;

import com.lanvitor.android.sdk.wallet.utils.PayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.ApplyCertificationActivity;
import com.lanvitor.sdk.wallet.activity.CollectActivity;
import com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity;
import com.lanvitor.sdk.wallet.activity.OpenPosActivity;
import com.lanvitor.sdk.wallet.activity.Page404Activity;
import com.lanvitor.android.sdk.wallet.activity.WalletActivity;
import com.lanvitor.android.sdk.wallet.activity.WebViewActivity;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CheniuProtocolProcessor {

	/**
	 * Reset at the start of each getIntentByPrototol call and read by handleOpenProtocol right
	 * after it, so it only has meaning between those two steps.
	 */
	private static boolean	protocolHandled;

	public static final	String	URI_UNDEFINED = "undefined";

	public static final String OPEN_REALNAME_AUTH	= "open/realname";			// 实名认证
	public static final	String	OPEN_MYWALLET	= "open/my_wallet";		// app内部打开我的钱包
	public static final	String	GRAB	= "open/main/sub";
	public static final	String	OPEN_RECIVABLES	= "open/openRecivables";

	public static final	String	WEBVIEW_BACK_TO_WALLET = "webview/wallet/back";//充值成功返回
	public static final	String	WEBVIEW_BACK_TO_PAY_SUCESS = "webview/payment/ok";//支付成功回调
	public static final String OPEN_WALLET = "open/wallet";

	/**
	 * Read once when the class loads; protocol URLs match when their scheme equals this value,
	 * ignoring case.
	 */
	private static	String scheme = Sdk.getHostInfo().getScheme();

	public static String getScheme() {
		return scheme;
	}

	public interface	ProcessListener {
		void	onComplete(boolean	result);
	}

	public static	boolean process(Context context, String url) {
		return process(context, url, true);
	}

	public static	boolean process(Context context, String url, boolean checkLogin) {
		// An array so the anonymous listener can write to it; this works because asynProcess calls
		// onComplete on every path before it returns.
		final boolean[] ret = new boolean[] { true };

		asynProcess(context, url, checkLogin, new ProcessListener() {
			@Override
			public void onComplete(boolean result) {
				ret[0] = result;
			}
		});

		// A false result also opens Page404Activity with the URL as "key_protocol"; NEW_TASK is
		// added for non-Activity contexts because Android requires it to start an activity from
		// one.
		if (!ret[0]) {
			// 直接跳转，需要提示一下
			Intent intent = new Intent(context, Page404Activity.class);
			intent.putExtra("key_protocol", url);
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

			context.startActivity(intent);
		}

		return ret[0];
	}

	/**
	 * Returns true for the three known webview paths even when nothing is started, as with the
	 * pay-success path on a non-Activity context.
	 */
	private static boolean	handleWebviewProtocol(Context	context, CheniuRequest request) {
		boolean	processed = true;
		// Closing assumes an Activity context; any other context throws ClassCastException.
		if ("webview/close".equals(request.getPath())) {
			((Activity)context).finish();
		}
		else if (WEBVIEW_BACK_TO_WALLET.equals(request.getPath())) {
			Intent intent = new Intent("com.lanvitor.intent.action.WALLET");
			// The request travels as "mOpenRequest", and CLEAR_TOP brings an existing wallet
			// screen to the top by closing the screens above it.
			intent.putExtra("mOpenRequest", request);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(context, intent);
		} else if (WEBVIEW_BACK_TO_PAY_SUCESS.equals(request.getPath())) {
			if (context instanceof Activity){
				PayUtils.requestPaymentQuery((Activity) context);
			}
		} else {
			processed = false;
		}
		return processed;
	}

	public static void asynProcess(final Context context, final String url, boolean checkLogin, final ProcessListener listener) {
		Log.d("CheniuProtocolProcessor", "process " + url);
		// A blank URL fails at once and calls openApplicationFromBackground.
		if (StringUtils.isBlank(url)) {
			listener.onComplete(false);
			com.lanvitor.baselib.util.CommonUtils.openApplicationFromBackground(context);
			return;
		}

		CheniuRequest request = new CheniuRequest(url, checkLogin);
		Log.v("CheniuProtocolProcessor", "--" + request.getPath());
		if (URI_UNDEFINED.equals(request.getPath())) {
			listener.onComplete(false);
			return;
		}

		if (scheme.equalsIgnoreCase(request.getScheme())) {
			String p = request.getPath();
			// The "open/" and "open." prefixes go to the same handler.
			if (p.startsWith("open/")) {
				listener.onComplete(handleOpenProtocol(context, request, checkLogin));
			}
			else if (p.startsWith("open.")) {
				listener.onComplete(handleOpenProtocol(context, request, checkLogin));
			}
			else if (p.startsWith("webview/")) {
				listener.onComplete(handleWebviewProtocol(context, request));
			}
			else {
				Log.w("CheniuProtocolProcessor", "process failed. Unknown cheniu protocol");
				listener.onComplete(false);
				com.lanvitor.baselib.util.CommonUtils.openApplicationFromBackground(context);
			}
		} else if (url.startsWith("http://") ||
				url.startsWith("https://")) {
			// 网页链接直接转给webview
			Intent intent = new Intent(context, WebViewActivity.class);
			try {
				// The whole URL is percent-decoded before it is passed on, so an escape like %2F
				// reaches the web view as "/".
				intent.putExtra("url", URLDecoder.decode(url, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				// should never happen
				throw	new	RuntimeException("should never happen", e);
			}

			startActivity(context, intent);
			// Reports success once the start is attempted, even if startActivity returns early for
			// a logged-out user.
			listener.onComplete(true);

		} else {
			Log.w("CheniuProtocolProcessor", "process failed. Unknown protocol");
			listener.onComplete(false);
			com.lanvitor.baselib.util.CommonUtils.openApplicationFromBackground(context);
		}
	}

	/**
	 * Returns true when an intent was started or the path was handled without one; otherwise it
	 * calls openApplicationFromBackground and returns false.
	 */
	private static boolean handleOpenProtocol(Context context, CheniuRequest request, boolean checkLogin) {
		Intent intent = getIntentByPrototol(context, request, checkLogin);
		if(null != intent)
		{
			// An intent flagged START_FOR_RESULT needs an Activity context and uses REQ_CODE,
			// default -1; from any other context the protocol fails.
			if (intent.getBooleanExtra("START_FOR_RESULT", false)) {
				int reqCode = intent.getIntExtra("REQ_CODE", -1);
				if (!(context instanceof Activity)) {
					return false;
				} else {
					((Activity)context).startActivityForResult(intent, reqCode);
				}
			} else {
				startActivity(context, intent);
			}
			return true;
		}
		else if(protocolHandled)
		{
			return true;
		}
		else
		{//该协议未处理
			Log.e("CheniuProtocolProcessor", "fail to process protocol");
			com.lanvitor.baselib.util.CommonUtils.openApplicationFromBackground(context);
			return false;
		}
	}

	/**
	 * Checks run in order and the first match wins; "open/cert" matches any path starting with it,
	 * and an unmatched path returns null with protocolHandled false.
	 */
	public static	Intent getIntentByPrototol(Context context, CheniuRequest request, boolean checkLogin) {
		Intent	intent = null;
		String path = request.getPath();
		protocolHandled = false;
		Log.d("CheniuProtocolProcessor", path);
		if ("open/wallet".equals(path)) {
			intent = new Intent("com.lanvitor.intent.action.WALLET");
			intent.putExtra("mOpenRequest", request);
		} else if (GRAB.equals(path)) {
			intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("needGetGrab", true);
		} else if ("open/wallet/recharge".equals(path)) {
			intent = new Intent(context, NewChargeMethodActivity.class);
		} else if ("open/wallet/rc/ll".equals(path)) {
			// This path only records the entrance and starts the auth check; no intent is
			// returned, and the protocol counts as handled.
			SharedPreferencesUtils.setParam(context, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_LL_RECHARGE");
			PayUtils.checkAuth(context, "r");
			protocolHandled = true;
		}else if ("open/wallet/collection".equals(path)) {
			intent = new Intent(context, CollectActivity.class);
		} else if ("open/enable/pos".equals(path)) {
			intent = new Intent("com.lanvitor.intent.action.WALLET");
			intent.putExtra("PRE_ACTION", "ENABLE_POS");
			// The "openPos" event is posted while the intent is being built, before it is started
			// and even if the start later fails.
			EventBus.getDefault().post("openPos");
		} else if (path.startsWith("open/cert")) {
			intent = new Intent(context, ApplyCertificationActivity.class);
		} else if (path.equals(OPEN_MYWALLET)) {
			intent = new Intent(context, WalletActivity.class);
		}else if (path.equals(OPEN_REALNAME_AUTH)) {
			intent = new Intent(context, ApplyCertificationActivity.class);
		}else if (path.equals(OPEN_RECIVABLES)){
			intent = new Intent(context, OpenPosActivity.class);
		}
		return intent;
	}


	/**
	 * For a non-Activity context it adds NEW_TASK and requires a logged-in account; without one it
	 * shows a toast and starts nothing. Activity contexts skip the login check. Any exception from
	 * the start is logged and shown as a process-failed toast.
	 */
	protected static void startActivity(Context context, Intent intent) {
		if (intent != null
				&& !(context instanceof Activity)) {
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
			if (!Sdk.getLazyPattern().getAccountInfo().isLoggedIn()) {
				ToastUtils.show("您还未登录，请先登录");
				return;
			}
		}
		try {
			Log.d("CheniuProtocolProcessor", "startActivity");
			CommonUtils.startActivityWithAnim(context, intent);
		} catch (Exception e) {
			Log.e("CheniuProtocolProcessor", "startActivity error.", e);
			ToastUtils.show(R.string.process_failed, 4);
		}
	}
}
