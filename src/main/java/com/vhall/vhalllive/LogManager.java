/*
 * A thin static front over android.util.Log with two overloads per level, one that takes a
 * caller's tag and one that uses a fixed tag.
 */
package com.vhall.vhalllive;

import android.util.Log;

/**
 * Every method logs only while isDebug is true; the one-argument forms use the tag "VhallSDK".
 */
public class LogManager {
	/**
	 * Public and non-final, so any caller can switch all logging off at runtime; the flag is read
	 * on every call.
	 */
	public static boolean isDebug = true;
	public static void i(String msg) {
		if(isDebug)
			Log.i("VhallSDK", msg);
	}
	public static void d(String msg) {
		if(isDebug)
			Log.d("VhallSDK", msg);
	}
	public static void e(String msg) {
		if(isDebug)
			Log.e("VhallSDK", msg);
	}
	public static void v(String msg) {
		if(isDebug)
			Log.v("VhallSDK", msg);
	}
	public static void w(String msg) {
		if(isDebug)
			Log.w("VhallSDK", msg);
	}

	public static void i(String tag, String msg) {
		if(isDebug)
			Log.i(tag, msg);
	}
	public static void d(String tag, String msg) {
		if(isDebug)
			Log.d(tag, msg);
	}
	public static void e(String tag, String msg) {
		if(isDebug)
			Log.e(tag, msg);
	}
	public static void v(String tag, String msg) {
		if(isDebug)
			Log.v(tag, msg);
	}
	public static void w(String tag, String msg) {
		if(isDebug)
			Log.w(tag, msg);
	}
}
