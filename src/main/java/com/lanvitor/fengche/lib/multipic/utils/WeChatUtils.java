/*
 * Opens one fixed launcher activity of an external app. It first asks the PackageManager whether
 * that exact component resolves, and shows a toast when it does not or when starting it throws.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import java.util.List;

public class WeChatUtils {
	/**
	 * <启动微信页面>
	 */
	public static void openWeChat(Context context) {
		if (isActivityInstalled(context, "com.tencent.mm",
				"com.tencent.mm.ui.LauncherUI")) {
			try {
				Intent intent = new Intent();
				ComponentName cmp = new ComponentName("com.tencent.mm",
						"com.tencent.mm.ui.LauncherUI");
				intent.setAction(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				// NEW_TASK lets the activity start from a Context that is not an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setComponent(cmp);
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(context, "分享失败，请重试！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, "您还没有安装微信！", Toast.LENGTH_SHORT).show();
		}
	}

	private static boolean isActivityInstalled(Context context,
			String packageName, String appName) {
		Intent intent = new Intent();
		ComponentName cn = new ComponentName(packageName, appName);
		// An explicit class name resolves only to that one component, so a non-empty list means
		// that activity exists on the device.
		intent.setClassName(cn.getPackageName(), cn.getClassName());
		List<ResolveInfo> info = context.getPackageManager().queryIntentActivities(
				intent, 0);
		return info.size() > 0;
	}

}
