/*
 * Shared UI helpers. They cover a throttle that rejects rapid repeat clicks, activity start and
 * finish with fixed transition animations, and EditText watchers that toggle a clear button or
 * regroup a bank card number. The click throttle keeps a single static last-click time and view
 * id, so every caller, for any view, shares that one state.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.zeus.Zeus;

public class CommonUtils {

    /**
     * View tag key. A Long stored under this key is a time in milliseconds, and clicks on that
     * view are refused until that time passes.
     */
    private final static int KEY_PREVENT_TS = -20000;
    private static String TAG = "CommonUtils";
    private static long lastClickTime;
    private static int lastClickViewId;


    /**
     * 是否为快速连续点击
     */
    public static boolean isFastDoubleClick(View v) {
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - lastClickTime;
        if (v.getTag(KEY_PREVENT_TS) != null && v.getTag(KEY_PREVENT_TS) instanceof Long) {
            if ((long) v.getTag(KEY_PREVENT_TS) > currentTime) {
                Log.d(TAG, "Click prevented before " + (long) v.getTag(KEY_PREVENT_TS));
                return true;
            }
        }

        // 同一个按钮间隔小于 500 毫秒、不同按钮间隔小于 300 毫秒视为快速点击
        if (lastClickViewId == v.getId() && duration < 500L) {
            Log.d(TAG, "isFastDoubleClick:same view");
            return true;
        }
        if (duration < 300L) {
            Log.d(TAG, "isFastDoubleClick:not same view");
            return true;
        }
        lastClickViewId = v.getId();
        lastClickTime = currentTime;

        return false;
    }

    public static void startActivityWithAnim(Context context, Intent intent) {
        context.startActivity(intent);
        // The enter animation is applied only when the context is an Activity; other contexts
        // still start the intent.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, android.R.anim.fade_out);
        }
    }

    public static void finishActivityWithAnim(Activity activity, int outAnim) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, outAnim);
    }

    /**
     * 将输入框和删除按钮连接，
     * 1.在有输入的情况下有删除按钮，无输入时无删除按钮
     * 2.点击删除按钮会清空输入框
     */
    public static void connectEditTextAndClearButton(final EditText ed, final View btn) {
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.INVISIBLE);
                }
            }

        });

        // Clearing sets empty text, which fires the watcher above and so hides the button.
        btn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed.setText("");
            }
        }));

        // Sets the initial visibility, since the watcher only reacts to later changes.
        if (ed.getText().length() == 0) {
            btn.setVisibility(View.INVISIBLE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将EditText 格式化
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
                String before = s.toString();
                String after = StringUtils.formatBankCardNo(s.toString());
                // setText re-enters afterTextChanged. This equality check stops the loop once the
                // text is already formatted.
                if (!before.equals(after)) {
                    int selection = editText.getSelectionStart();
                    editText.setText(after);
                    // If the character before the cursor is a space added by formatting, the
                    // cursor moves past it when the text grew, or back when it shrank. For
                    // example, if formatting turns 12345 with the cursor at 5 into "1234 5", the
                    // cursor moves to 6.
                    if (selection > 0 && after.length() > selection && after.charAt(selection - 1) == ' ') {
                        if (after.length() > before.length()) { // add space
                            selection++;
                        } else { // del space
                            selection--;
                        }
                    }
                    editText.setSelection(Math.min(after.length(), selection));
                }
            }
        });
    }
}
