/*
 * Reads and changes screen brightness in two ways. The first changes only this window's
 * brightness, as a 0 to 1 fraction of a 0 to 255 value. The second reads or writes the system
 * brightness settings and the automatic mode, where writes can throw SecurityException without the
 * settings-write permission.
 */
package com.vhall.vhalllive;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

public class LightnessControl {
	public static boolean isAutoBrightness(Activity activity) {
		boolean automicBrightness = false;
		ContentResolver aContentResolver = activity.getContentResolver();
		// Any failure reading the mode is reported as manual (false).
		try {
			automicBrightness = Settings.System.getInt(aContentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
		} catch (Exception e) {
		}
		return automicBrightness;
	}
	
	public static void setLightness(Activity activity, int brightness) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Maps 0 to 255 onto 0 to 1, for example 128 gives about 0.502; this affects only this
		// window.
		lp.screenBrightness = brightness/255.0f;
		activity.getWindow().setAttributes(lp);
	}
	
	public static int getLightness(Activity activity) {
		int defVal = 0;
		try {
			// Returns 0 when the setting is not found.
			defVal = android.provider.Settings.System.getInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
		}
		return defVal;
	}

	public static void stopAutoBrightness(Activity activity) {
		Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	public static void startAutoBrightness(Activity activity) {
		Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}

	public static void saveBrightness(Activity activity, int brightness) {
		Uri uri = Settings.System.getUriFor(android.provider.Settings.System.SCREEN_BRIGHTNESS);
	    Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
	    // Notifies observers of the brightness URI so listeners see the new system value.
	    activity.getContentResolver().notifyChange(uri, null);
	}

	public static void setLightnessMax(Activity activity) {
		// Turns off automatic mode first if possible; a SecurityException is ignored and the
		// window is still set to full brightness.
		if(isAutoBrightness(activity)) {
			try {
				stopAutoBrightness(activity);
			} catch (SecurityException e) {
			}
		}
		setLightness(activity, 255);
	}
}
