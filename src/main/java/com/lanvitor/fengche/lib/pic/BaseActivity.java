/*
 * Base activity for the picture screens: it locks portrait orientation on creation and offers
 * helpers that replace the platform action bar's standard title with one of several inflated
 * custom layouts. Each title helper first calls enableCustomTitle to switch the bar into
 * custom-view mode. It then inflates its layout, sets the title text and wires the back view to
 * the shared backClick listener, which finishes the activity. Finally it installs the layout at
 * full size with centered gravity. handleError turns a server message into a short toast according
 * to its code.
 */
package com.lanvitor.fengche.lib.pic;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

@SuppressLint("Registered")
public class BaseActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate on every creation, so each subclass that chains to this method
        // is held in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Empty by default, so a subclass that does not override it ignores the call.
     */
    public void onNetError() {

    }

    /**
     * Shared by every title helper that shows a back view; a click calls finish() on the current
     * activity.
     */
    protected final View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Returns the platform action bar with its title, logo and home icon turned off, or null when
     * the activity has none. Each caller below uses the result straight away, so those helpers
     * need a theme that provides an action bar.
     */
    protected ActionBar enableCustomTitle() {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayUseLogoEnabled(false);
            bar.setDisplayShowHomeEnabled(false);
            // Passing a single flag replaces the whole option mask, so showing the custom view is
            // the only option left on.
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // 使自定义的返回按钮能够绑定事件
            bar.setDisplayShowCustomEnabled(true);
        }
        return bar;
    }

    /**
     * 有返回按钮居中title
     *
     * @param text
     */
    public ActionBar enableCustomCenterTitle(@StringRes int text, boolean showBack, boolean dark) {
        // Resolves the string resource and delegates, so both overloads build the same layout.
        return enableCustomCenterTitle(getString(text), showBack, dark);
    }

    /**
     * 有返回按钮居中title
     *
     * @param title
     */
    public ActionBar enableCustomCenterTitle(String title, boolean showBack, boolean dark) {
        ActionBar bar = enableCustomTitle();
        // attachToRoot is false, so the current custom view only supplies layout parameters and
        // the new view is not added to it here.
        View layout = LayoutInflater.from(this).inflate(R.layout.piclib_actionbar_layout,
                (ViewGroup) bar.getCustomView(), false);
        // When dark is set, the white layout replaces the one just inflated and its back text is
        // recolored. The title and back view below are then taken from whichever layout the flag
        // selected.
        if (dark) {
            layout = LayoutInflater.from(this)
                    .inflate(R.layout.piclib_actionbar_layout_white, (ViewGroup) bar.getCustomView(),
                            false);
            // 把返回按钮文字改成深色
            TextView back = (TextView) layout.findViewById(R.id.piclib_action_bar_back);
            back.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
        }
        TextView titleTxt = (TextView) ViewUtils.findById(layout, R.id.piclib_action_bar_title);
        titleTxt.setText(title);
        View backView = ViewUtils.findById(layout, R.id.piclib_action_bar_back);
        // GONE rather than INVISIBLE, so a hidden back view also gives up its space in the layout.
        if (showBack) {
            backView.setOnClickListener(Zeus.newEventDelegate(backClick));
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.GONE);
        }
        // MATCH_PARENT in both directions with CENTER gravity lets the layout span the whole bar,
        // which keeps the title centered.
        LayoutParams layoutParams = new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        bar.setCustomView(layout, layoutParams);
        return bar;
    }

    /**
     * Follows the same steps with the operation layout. The back view is always wired here, and
     * its visibility is left as the layout defines it.
     */
    public ActionBar enableCustomCenterOprationTitle(@StringRes int text) {
        ActionBar bar = enableCustomTitle();
        View layout = LayoutInflater.from(this)
                .inflate(R.layout.piclib_actionbar_opration_layout, (ViewGroup) bar.getCustomView(),
                        false);
        LayoutParams layoutParams = new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        View backView = ViewUtils.findById(layout, R.id.piclib_action_bar_back);
        backView.setOnClickListener(Zeus.newEventDelegate(backClick));
        TextView titleTxt = (TextView) ViewUtils.findById(layout, R.id.piclib_action_bar_title);
        // The int overload of setText resolves the string resource itself.
        titleTxt.setText(text);
        bar.setCustomView(layout, layoutParams);
        return bar;
    }

    public ActionBar enableMoreCenterTitle(@StringRes int text) {
        return enableMoreCenterTitle(getString(text));
    }

    /**
     * Same sequence as above with the "more" layout; the back view is always wired.
     */
    public ActionBar enableMoreCenterTitle(String title) {
        ActionBar bar = enableCustomTitle();
        View layout = LayoutInflater.from(this).inflate(R.layout.piclib_actionbar_more_layout,
                (ViewGroup) bar.getCustomView(), false);
        LayoutParams layoutParams = new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        View backView = ViewUtils.findById(layout, R.id.piclib_action_bar_back);
        backView.setOnClickListener(Zeus.newEventDelegate(backClick));
        TextView titleTxt = (TextView) ViewUtils.findById(layout, R.id.piclib_action_bar_title);
        titleTxt.setText(title);
        bar.setCustomView(layout, layoutParams);
        return bar;
    }

    /**
     * Same sequence with the tips layout and a string resource for the title.
     */
    public ActionBar enableTipTitle(@StringRes int text) {
        ActionBar bar = enableCustomTitle();
        View layout = LayoutInflater.from(this).inflate(R.layout.piclib_actionbar_tips_layout,
                (ViewGroup) bar.getCustomView(), false);
        LayoutParams layoutParams = new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        View backView = ViewUtils.findById(layout, R.id.piclib_action_bar_back);
        backView.setOnClickListener(Zeus.newEventDelegate(backClick));
        TextView titleTxt = (TextView) ViewUtils.findById(layout, R.id.piclib_action_bar_title);
        titleTxt.setText(text);
        bar.setCustomView(layout, layoutParams);
        return bar;
    }

    /**
     * Resolves a color resource to its packed color int through ContextCompat, which also works on
     * platform levels where Context.getColor is absent.
     */
    public int getColorRes(@ColorRes int redId) {
        return ContextCompat.getColor(this, redId);
    }

    /**
     * Codes 10001 and 9104 always show the message text, even when it is empty. Any other code
     * shows it only when the text is non-empty and the code is not 9101. For example, code 500
     * with text "x" shows "x", while code 9101 with "x" shows nothing.
     */
    public void handleError(Msg msg) {
        //异常登录
        switch (msg.getCode()) {
            case 10001:
            case 9104:
                Toast.makeText(this, msg.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            default:
                if (!TextUtils.isEmpty(msg.getMsg())) {
                    if (msg.getCode() != 9101) {
                        Toast.makeText(this, msg.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
