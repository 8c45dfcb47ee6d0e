/*
 * Groups static helpers for the source-car screens, covering manifest metadata, joining region
 * codes, paging and click throttling, text fields and the keyboard, device IDs, activity
 * animations and fragment switching. isFastDoubleClick and preventClick work together through a
 * view tag and static last-click fields. Both switchContent variants use getVisibleFragment to
 * find the fragment to hide.
 */
package com.lanvitor.sourcecar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.List;

/**
 * 工具类
 */
public class CommonUtils {
    private static String logTag = "CommonUtils";
    /**
     * The cached key stays blank until a lookup finds one, so a missing key is looked up again on
     * every call.
     */
    private static String cheniuAppKey;

    /**
     * 获取manifest中配置的CHENIU_APPKEY
     */
    public static String getCheNiuAppKey(Context context) {
        if (StringUtils.isBlank(cheniuAppKey)) {
            try {
                Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
                // metaData is null when the manifest declares no meta-data at all, and getString
                // returns null when the key is absent.
                cheniuAppKey = metaData == null ? null : metaData.getString("CHENIU_APPKEY");
                Log.d(logTag, "CHENIU_APPKEY=" + cheniuAppKey);
            } catch (PackageManager.NameNotFoundException e) {
                // On a lookup failure the method returns whatever blank value is cached.
                Log.e(logTag, "getCheNiuAppKey failed.", e);
            }
        }
        return cheniuAppKey;
    }

    /**
     * 判断用户是否cheniu平台的用户
     *
     * @return Boolean
     */
    public static boolean isUserInCheNiu() {
        String user = Sdk.getHostInfo().getAppName();
        // Matches only the exact, case-sensitive name cheniu.
        return user != null && TextUtils.equals(user, "cheniu");
    }

    /**
     * 把选中的省市编码用分隔符拼接成字符串
     */
    public static String conntectString(String connectString, List<OutComeModel> selectOutCome) {
        StringBuilder stringBuilder = new StringBuilder();

        // Each entry adds its city code, or its province code when the city code is empty,
        // followed by the separator.
        for (OutComeModel outComeModel : selectOutCome) {
            if (TextUtils.isEmpty(outComeModel.getCityCode())) {
                stringBuilder.append(outComeModel.getProvinceCode());
            } else {
                stringBuilder.append(outComeModel.getCityCode());
            }
            stringBuilder.append(connectString);
        }

        if (stringBuilder.length() == 0) {
            return "";
        }
        // Only the final character is dropped. With separator "," and entries coded 110100 and
        // 120000, the builder holds "110100,120000," and the result is "110100,120000".
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * 是否展示加载更多
     */
    public static boolean isHasMore(List<? extends Object> beanList) {
        boolean hasMoreShow = false;
        // True only for a non-empty list whose size is a multiple of 20: 40 items gives true,
        // while 35 or 0 items give false.
        if (beanList != null && beanList.size() > 0 && beanList.size() % 20 == 0) {
            hasMoreShow = true;
        }
        return hasMoreShow;
    }

    /**
     * 快速点击
     */
    private static long lastClickTime;
    /**
     * Time and view ID of the last click that was let through. Blocked clicks do not update them,
     * so a burst of clicks is measured from its first accepted click.
     */
    private static int lastClickViewId;

    public static boolean isFastDoubleClick(View v) {
        long time = System.currentTimeMillis();
        // Tag key -20000 holds the wall-clock time until which preventClick blocks this view.
        if (v.getTag(-20000) != null && v.getTag(-20000) instanceof Long) {
            long disableTime = (Long) v.getTag(-20000);
            if (disableTime > time) {
                Log.d(logTag, "Click prevented before " + v.getTag(-20000));
                return true;
            }
        }
        long timeD = time - lastClickTime;
        // The same view needs 500 ms between clicks and another view needs 300 ms. After view A at
        // 0 ms, A again at 400 ms is blocked, but B at 350 ms passes and becomes the new last
        // click.
        if (lastClickViewId == v.getId() && timeD < 500) {
            Log.d(logTag, "isFastDoubleClick:same view");
            return true;
        } else if (timeD < 300) {
            Log.d(logTag, "isFastDoubleClick:not same view");
            return true;
        }
        lastClickViewId = v.getId();
        lastClickTime = time;
        return false;
    }

    /**
     * 按钮点击事件防抖
     */
    public static void preventClick(View v, long durationMs) {
        // Stores the unblock time under the same tag key that isFastDoubleClick reads; calling
        // again replaces the earlier time.
        v.setTag(-20000, System.currentTimeMillis() + durationMs);
    }

    /**
     * 将一个EditText和一个"清空"图标关联起来
     */
    public static void connectEditTextAndClearButton(final EditText editText, final View clearButton) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the button's layout space, so the field does not shift when the
                // button appears.
                if (editable.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        clearButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides the button.
                editText.setText("");
            }
        }));

        // The watcher only reacts to later edits, so the starting visibility is set here from the
        // current text.
        if (editText.getText().length() == 0) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 七牛图片自适应屏幕宽高
     */
    public static String getQiniuParamFitScreen(Context context) {
        // Both the w and h values use the screen width, and the string ends with "&".
        return "?imageView/2/w/" + DensityUtils.getScreenWidth(context) + "/h/" + DensityUtils.getScreenWidth(context) + "&";
    }

    /**
     * 获取手机设备号或Android id
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // If this call throws, for example a SecurityException without the phone-state
            // permission, the catch returns "" without trying ANDROID_ID. ANDROID_ID is used only
            // when the call returns null or empty.
            deviceId = telephonyManager.getDeviceId();
            //当手机设备号不可用时，使用安卓id
            deviceId = TextUtils.isEmpty(deviceId) ? Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID) : deviceId;
        } catch (Throwable e) {
            Log.d(logTag, "getDeviceId error.", e);
        }
        return deviceId;
    }

    /**
     * 带动画的启动Activity
     *
     * @param openAnim 进入动画Id
     */
    public static void startActivityWithAnim(Context context, Intent intent, int openAnim) {
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so any other context starts with the
        // default animation; the outgoing screen fades out.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(openAnim, android.R.anim.fade_out);
        }
    }

    /**
     * 带动画的销毁Activity
     */
    public static void finishActivityWithAnim(Activity activity, int closeAnim) {
        activity.finish();
        // Called right after finish() so the closing transition applies; the screen underneath
        // fades in.
        activity.overridePendingTransition(android.R.anim.fade_in, closeAnim);
    }

    /**
     * 隐藏键盘
     */
    public static void onHideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 切换显示的Fragment: 没有可见的Fragment时直接添加fragment; fragment为空时返回;
     * 否则隐藏当前可见的Fragment, 显示已添加的fragment或添加它.
     *
     * @param fragment        待显示的fragment
     * @param fragmentManager FragmentManager
     * @param containId      Content Id
     */
    public static void switchContent(Fragment fragment, FragmentManager fragmentManager, int containId) {
        // Pending transactions run before the visible fragment is looked up, so it reflects
        // them. A null fragment with no visible fragment still reaches add().
        fragmentManager.executePendingTransactions();
        Fragment currentFragment = getVisibleFragment(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == null) {
            // commit() is asynchronous, but the next switch runs executePendingTransactions first,
            // so it sees this fragment.
            transaction.add(containId, fragment).commit();
        } else if (fragment == null) {
            return;
        } else if (fragment.isAdded()) {
            // A fragment that is already added is only shown, so its existing state and view are
            // kept.
            transaction.hide(currentFragment).show(fragment).commit();
        } else {
            transaction.hide(currentFragment);
            transaction.add(containId, fragment).commit();
        }
    }

    /**
     * 同switchContent, 添加fragment时带有TAG信息.
     *
     * @param fragment        待显示的fragment
     * @param fragmentManager FragmentManager
     * @param containId       Content Id
     */
    public static void switchContentWithTag(Fragment fragment, FragmentManager fragmentManager, int containId, String tag) {
        // Follows the same steps as switchContent; the tag is attached only when the fragment is
        // newly added.
        fragmentManager.executePendingTransactions();
        Fragment currentFragment = getVisibleFragment(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == null) {
            transaction.add(containId, fragment, tag).commit();
        } else if (fragment == null) {
            return;
        } else if (fragment.isAdded()) {
            transaction.hide(currentFragment).show(fragment).commit();
        } else {
            transaction.hide(currentFragment);
            transaction.add(containId, fragment, tag).commit();
        }
    }

    /**
     * 获取FragmentManager中第一个处于显示状态的Fragment
     *
     * @param fragmentManager FragmentManager
     * @return 当前显示的Fragment
     */
    public static Fragment getVisibleFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Returns the first visible fragment in the manager's list order and skips null
                // entries. It returns null when no fragment is visible or the list is null.
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeybord(Activity activity) {
        InputMethodManager inputManger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike onHideSoftInput, this also requires the input method to be active and does not
        // check the window token.
        if (inputManger.isActive() && activity.getCurrentFocus() != null) {
            inputManger.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sale type 1 prefers the first price and falls back to the second, while any other type uses
     * only the second. Empty or null prices give "", so type 2 with ("10", null) returns "".
     */
    public static String formatWholePrice(String sdssWholePrice, String belowWholePrice, int carSaleType) {
        if (carSaleType != 1) {
            if (TextUtils.isEmpty(belowWholePrice))
                return "";
            else
                return belowWholePrice;
        } else {
            if (!TextUtils.isEmpty(sdssWholePrice))
                return sdssWholePrice;
            else if (TextUtils.isEmpty(belowWholePrice))
                return "";
            else
                return belowWholePrice;
        }
    }
}
