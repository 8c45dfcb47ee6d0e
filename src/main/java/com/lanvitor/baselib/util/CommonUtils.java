/*
 * Groups static Android helpers: click debouncing, range-filter checks and labels, text-field
 * watchers, version and device-id lookups, animated activity transitions and bringing the app to
 * the front. The debounce check keeps the last accepted click's view id and time in static fields
 * that every caller shares. preventClick writes a deadline into a view tag, and isFastDoubleClick
 * reads it. The filter helpers are keyed by the strings year, price and mileage: valideParameter
 * checks typed bounds, connectUserInputString turns them into an Option code and label, and
 * saveData stores a model as JSON.
 */
package com.lanvitor.baselib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;

import java.util.Calendar;
import java.util.List;

public class CommonUtils {
    private static String logTag = CommonUtils.class.getSimpleName();
    public static final String KEY_COMMUNAL_FRIENDS = "key_communal_friends";
    public static Activity mainActivity;
    /**
     * Time in milliseconds and view id of the last click that isFastDoubleClick accepted; they are
     * shared across all views and threads without synchronization.
     */
    private static long lastClickTime;
    private static int lastClickViewId;

    /**
     * Returns true when the click should be ignored. A deadline that preventClick stored under tag
     * key -20000 blocks every click until it passes. Otherwise a click on the same view id within
     * 500 ms, or on any view within 300 ms, is blocked. Example: view A is accepted at t=1000; a
     * tap on A at 1400 is rejected (400 < 500), while a tap on B at 1400 passes (400 ≥ 300).
     */
    public static boolean isFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        if (view.getTag(-20000) != null && view.getTag(-20000) instanceof Long
                && ((Long) view.getTag(-20000)) > time) {
            Log.d(logTag, "Click prevented before " + view.getTag(-20000));
            return true;
        }
        long timeD = time - lastClickTime;
        if (lastClickViewId == view.getId() && timeD < 500) {
            Log.d(logTag, "isFastDoubleClick:same view");
            return true;
        } else if (timeD < 300) {
            Log.d(logTag, "isFastDoubleClick:not same view");
            return true;
        }
        // Time and id are recorded only when a click is accepted, so a burst of rejected taps is
        // measured from the last accepted one and does not extend the window.
        lastClickViewId = view.getId();
        lastClickTime = time;
        return false;
    }

    /**
     * 保存选中的条件
     *
     * @param context             上下文
     * @param singleFilterModel   数据对象
     * @param singleFilterKeyFlag 数据类型key
     */
    public static void saveData(Context context, SingleFilterModel singleFilterModel, String singleFilterKeyFlag) {
        // A null model writes nothing.
        if (singleFilterModel != null) {
            SharedPreferencesUtils.setCarSourceFilter(context, new Gson().toJson(singleFilterModel), singleFilterKeyFlag);
        }
    }

    /**
     * Maps the filter key to its Chinese display name: year gives vehicle age, price gives price
     * and mileage gives mileage. Any other key gives null, and a null key throws
     * NullPointerException.
     */
    public static String getTypeString(String singleFilterKeyFlag) {
        String mString = null;
        if (singleFilterKeyFlag.equals("year")) {
            mString = "车龄";
        } else if (singleFilterKeyFlag.equals("price")) {
            mString = "价格";
        } else if (singleFilterKeyFlag.equals("mileage")) {
            mString = "里程";
        }

        return mString;
    }

    /**
     * Returns the warning that the lower bound is above the upper bound for the key, or null for
     * an unknown key; valideParameter then shows no toast.
     */
    public static String getEndExceedStartTipsString(String singleFilterKeyFlag) {
        String mString = null;
        if (singleFilterKeyFlag.equals("year")) {
            mString = "车龄下限不能高于车龄上限";
        } else if (singleFilterKeyFlag.equals("price")) {
            mString = "价格下限不能高于价格上限";
        } else if (singleFilterKeyFlag.equals("mileage")) {
            mString = "公里数下限不能高于公里数上限";
        }

        return mString;
    }

    /**
     * Empty input counts as 0; two equal bounds are rejected unless the upper one is empty, so two
     * empty fields pass as no limit. Non-numeric text throws NumberFormatException.
     */
    public static boolean valideParameter(Context context, String start, String end, String typeString) {
        int startValue;
        if (!TextUtils.isEmpty(start)) {
            startValue = Integer.parseInt(start);
        } else {
            startValue = 0;
        }

        int endValue;
        if (!TextUtils.isEmpty(end)) {
            endValue = Integer.parseInt(end);
        } else {
            endValue = 0;
        }

        // Example: an empty start with end 0 is rejected here, because the empty start is read as
        // 0 and 0 == 0.
        if (startValue == endValue && !TextUtils.isEmpty(end)) {
            Toast.makeText(context, "上限不能等于下限", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Both checks need a non-empty end, so start 5 with an empty end passes as an open range;
        // start 10 with end 3 fails here.
        if (endValue < startValue && !TextUtils.isEmpty(end)) {
            // The toast appears only for a known key, but the bounds are rejected either way.
            String mString = getEndExceedStartTipsString(typeString);
            if (mString != null) {
                Toast.makeText(context, mString, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Current calendar year from the device clock; connectUserInputString uses it to turn ages in
     * years into model-year ranges.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Builds an Option whose code is a "low,high" pair, where an empty side means open, and whose
     * name is a display label. Start is parsed as an integer in every branch that has one and
     * throws NumberFormatException if it is not numeric; end is parsed only for year. A null type
     * throws NullPointerException. An unknown type with any input returns null.
     */
    public static Option connectUserInputString(String start, String end, String type) {
        Option option = null;
        if (!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end)) {
            if (type.equals("mileage")) {
                if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    // Only an upper bound: end 10 gives code ",10" and the label "10万公里以内".
                    option.setCode("," + end);
                    option.setName(end + "万公里以内");
                } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    option = new Option();
                    int startIntValue = Integer.parseInt(start);
                    // A zero lower bound with no upper bound means no limit, so the code is empty
                    // rather than "0,".
                    if (startIntValue == 0) {
                        option.setCode("");
                        option.setName("不限" + getTypeString(type));
                    } else {
                        option.setCode(start + ",");
                        option.setName(start + "万公里以上");
                    }
                } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    int startIntValue = Integer.parseInt(start);
                    // A zero lower bound is dropped from the code: 0 and 8 give ",8", while the
                    // label still reads "0-8万公里".
                    if (startIntValue == 0) {
                        option.setCode("," + end);
                        option.setName("0-" + end + "万公里");
                    } else {
                        option.setCode(start + "," + end);
                        option.setName(start + "-" + end + "万公里");
                    }
                }
            } else if (type.equals("year")) {
                if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    // Cars at most end years old run from model year Y-end+1 to the current year
                    // Y, so end 3 gives "Y-2,Y".
                    option.setCode((getYear() - Integer.parseInt(end) + 1) + "," + getYear());
                    option.setName(end + "年以内");
                } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    option = new Option();
                    // Older than start years means model year Y-start or earlier, so start 5 gives
                    // ",Y-5".
                    int endvalue = getYear() - Integer.parseInt(start);
                    int startIntValue = Integer.parseInt(start);
                    if (startIntValue == 0) {
                        option.setCode("");
                        option.setName("不限" + getTypeString(type));
                    } else {
                        option.setCode("," + endvalue);
                        option.setName(start + "年以上");
                    }
                } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    int startIntValue = Integer.parseInt(start);
                    if (startIntValue == 0) {
                        // With a zero lower bound the span is the same as in the end-only case,
                        // Y+1-end to Y.
                        option.setCode((getYear() + 1 - Integer.parseInt(end)) + "," + getYear());
                        option.setName("0-" + end + "年");
                    } else {
                        option.setName(start + "-" + end + "年");
                        // The upper age sets the earliest year and the lower age the latest: start
                        // 2 and end 5 give "Y-4,Y-2".
                        option.setCode((getYear() - Integer.parseInt(end) + 1) + "," + (getYear() - Integer.parseInt(start)));
                    }
                }
            } else if (type.equals("price")) {
                if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    // Price works like mileage: end 30 gives ",30" and "30万以内".
                    option.setCode("," + end);
                    option.setName(end + "万以内");
                } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    option = new Option();
                    int startIntValue = Integer.parseInt(start);
                    if (startIntValue == 0) {
                        option.setName("不限" + getTypeString(type));
                        option.setCode("");
                    } else {
                        option.setCode(start + ",");
                        option.setName(start + "万以上");
                    }
                } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    option = new Option();
                    int startIntValue = Integer.parseInt(start);
                    if (startIntValue == 0) {
                        option.setCode("," + end);
                        // unit(type) gives "万" here, the same text that the other price labels
                        // write inline.
                        option.setName("0-" + end + unit(type));
                    } else {
                        option.setName(start + "-" + end + "万");
                        option.setCode(start + "," + end);
                    }
                }
            }
        } else {
            // With no input at all, the code is empty, meaning unlimited, whatever the type.
            option = new Option();
            option.setCode("");
            option.setName("不限" + getTypeString(type));
        }
        if (option != null) {
            return option;
        }

        return null;
    }

    /**
     * Gives the unit suffix for labels; year and unknown keys give an empty string.
     */
    public static String unit(String type) {
        if (type.equals("mileage")) {
            return "万公里";
        } else if (type.equals("price")) {
            return "万";
        }
        return "";
    }

    /**
     * 防抖动 prevent 延时时间
     */
    public static void preventClick(View target, long prevent) {
        // Stores an absolute deadline, now plus prevent ms, under the tag key that
        // isFastDoubleClick checks; prevent 1000 blocks every click on target for the next second.
        target.setTag(-20000, System.currentTimeMillis() + prevent);
    }

    /**
     * Shows clearButton while editText has text and hides it otherwise, and empties the field when
     * the button is tapped. INVISIBLE keeps the button's layout space, so the field does not shift
     * as the button toggles.
     */
    public static void connectEditTextAndClearButton(final EditText editText, final View clearButton) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Clearing through setText fires afterTextChanged, which hides the button again; the click
        // listener is wrapped by newEventDelegate before it is set.
        clearButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        }));

        // Matches the button to any text already present, because the watcher only reacts to later
        // changes.
        if (editText.getText().length() == 0) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取版本名
     */
    public static String getVersionName(Context ctx) {
        // Falls back to the literal "ERROR" when the package lookup throws NameNotFoundException.
        String versionName = "ERROR";
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 获取版本号(内部识别号)
     */
    public static int getVersionCode(Context ctx) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";

        // Tries the telephony device id first, then ANDROID_ID when that is empty. Any throwable,
        // such as a SecurityException for a missing phone-state permission, is logged and leaves
        // the empty string.
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

            deviceId = telephonyManager.getDeviceId();

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        } catch (Throwable tr) {
            Log.d(logTag, "getDeviceId error.", tr);
        }
        return deviceId;
    }

    /**
     * 给EditText添加4位一空格间隔的数字格式化TextWatcher
     *
     * @param editText 目标EditText
     */
    public static void addFourDigitCardFormatWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside this callback re-enters the watcher; the equals check ends that
                // loop once the text is already in the formatted form.
                String old = s.toString();
                String formatted = StringUtils.formatBankCardNo(s.toString());
                if (!old.equals(formatted)) {
                    //有变更
                    int curPos = editText.getSelectionStart();
                    editText.setText(formatted);
                    // When the character just before the cursor is a separator space, the cursor
                    // steps past it if the text grew (typing) and back over it if the text shrank
                    // (deleting).
                    if (curPos > 0 && formatted.length() > curPos && formatted.charAt(curPos - 1) == ' ') {
                        //光标所处位置前是空格则移动一格
                        if (formatted.length() > old.length()) {
                            curPos++;
                        } else {
                            curPos--;
                        }
                    }
                    // Clamped to the new length so that setSelection stays in range after the text
                    // shortens.
                    editText.setSelection(Math.min(formatted.length(), curPos));
                }
            }
        });
    }


    /**
     * 带动画的启动activity
     *
     * @param context 上下文
     * @param intent  目标Activity
     * @param anim    动画resourceId
     */
    public static void startActivityWithAnim(Context context, Intent intent, int anim) {
        // overridePendingTransition applies to the Activity that started the new screen right
        // after startActivity; other contexts start with the default animation.
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(anim, android.R.anim.fade_out);
        }
    }

    /**
     * 带滑动效果的启动activity
     *
     * @param context 上下文
     * @param intent  目标Activity
     */
    public static void startActivityWithAnim(Context context, Intent intent) {
        // Same as the other overload, with the library's slide-in-from-right animation for the new
        // screen.
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, android.R.anim.fade_out);
        }
    }


    /**
     * 带动画的关闭activity
     *
     * @param activity ativity
     * @param anim     动画resourceId
     */
    public static void finishActivityWithAnim(Activity activity, int anim) {
        // Overridden after finish so that this close uses the given exit animation while the
        // screen beneath fades in.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, anim);
    }


    /**
     * 将APP从后台切换到前台，未运行时启动APP
     */
    public static void openApplicationFromBackground(Context context) {
        Log.v(logTag, "openApplicationFromBackground: begin");
        Context ctx = context;
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // getRunningTasks lists the most recent task first; on newer Android versions it returns
        // only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> taskInfos = manager.getRunningTasks(100);
        // If the most recent task's top activity belongs to this app, the app is already in front
        // and nothing is started.
        if (!taskInfos.isEmpty()) {
            ActivityManager.RunningTaskInfo rt = taskInfos.get(0);
            if (rt.topActivity.getPackageName().equals(ctx.getPackageName())) {
                return;
            }
        }

        Log.v(logTag, "openApplicationFromBackground: app not run foreground");
        // Otherwise the first task of this app is brought forward by relaunching its top activity
        // with SINGLE_TOP, which reuses that instance when it is on top of its task.
        for (ActivityManager.RunningTaskInfo rt : taskInfos) {
            if (rt.topActivity.getPackageName().equals(ctx.getPackageName())) {
                Intent intent = new Intent();
                intent.setComponent(rt.topActivity);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // NEW_TASK is needed when startActivity is called from a non-Activity context.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                ctx.startActivity(intent);
                return;
            }
        }

        Log.v(logTag, "openApplicationFromBackground: app not running , will start");
        // No task of this app was found, so the app is started fresh through its launcher intent.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        ctx.startActivity(intent);
    }

    public static void hideKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // Acts only when the input method manager reports that it is active; HIDE_NOT_ALWAYS
        // leaves a keyboard that was shown with SHOW_FORCED.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
