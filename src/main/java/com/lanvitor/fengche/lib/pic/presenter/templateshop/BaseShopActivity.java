/*
 * Base for shop screens, installing a custom action bar with a back button, a title and an
 * optional text action on the right. The two shorter overloads both end in the string version,
 * which inflates the layout, wires the back click through Zeus and returns the action bar.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

@SuppressLint("Registered")
public abstract class BaseShopActivity extends BaseActivity {

    protected ActionBar enableShopTitle(String title) {
        return enableShopTitle(title, null);
    }

    /**
     * Both ids are resolved with getString, so each must be a valid string resource.
     */
    protected ActionBar enableShopTitle(int toolbarIdRes, int nextIdRes) {
        return enableShopTitle(getString(toolbarIdRes), getString(nextIdRes));
    }

    protected ActionBar enableShopTitle(String title, String nextName) {
        ActionBar actionBar = enableCustomTitle();
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup customActionBar = (ViewGroup) actionBar.getCustomView();
        // The layout is inflated against the current custom view for its layout params without
        // being attached, then replaces that view through setCustomView.
        View actionLayout = inflater.inflate(R.layout.piclib_actionbar_picstore_layout, customActionBar, false);
        ViewUtils.findById(actionLayout, R.id.piclib_action_bar_back).setOnClickListener(Zeus.newEventDelegate(backClick));
        ((TextView) ViewUtils.findById(actionLayout, R.id.piclib_action_bar_title)).setText(title);
        TextView actionNext = ViewUtils.findById(actionLayout, R.id.action_bar_next);
        // A null or empty nextName hides the label with INVISIBLE, which keeps its space so the
        // title does not shift.
        if (TextUtils.isEmpty(nextName)) {
            actionNext.setVisibility(View.INVISIBLE);
        } else {
            actionNext.setText(nextName);
            actionNext.setVisibility(View.VISIBLE);
        }
        actionBar.setCustomView(actionLayout, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return actionBar;
    }
}
