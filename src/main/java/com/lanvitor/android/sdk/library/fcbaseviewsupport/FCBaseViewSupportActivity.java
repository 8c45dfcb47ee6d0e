/*
 * Activity base that lets one shared FCTitleBarConfig restyle each title-bar variant: every
 * override runs the base setup first, then passes the toolbar views to the matching configure
 * call.
 */
package com.lanvitor.android.sdk.library.fcbaseviewsupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.fcbaseviewsupport.support.FCTitleBarConfig;
import com.lanvitor.fengche.lib.baseview.FCBaseViewActivtiy;

/**
 * <p/>
 * 通用Activity
 *
 */

public abstract class FCBaseViewSupportActivity extends FCBaseViewActivtiy {

    @Override
    protected void enableNormalTitle(String title) {
        super.enableNormalTitle(title);
        FCTitleBarConfig.getInstance().configNormalTitleBar(mToolbar, mTitleBack, mTitle, mTitleSubmit);
    }

    @Override
    protected void enableNormalTitle(String title, int bg) {
        super.enableNormalTitle(title, bg);
        FCTitleBarConfig.getInstance().configNormalTitleBar(mToolbar, mTitleBack, mTitle, mTitleSubmit);
    }

    @Override
    protected void enableSearchBack() {
        super.enableSearchBack();
        // Views are looked up by id after the base call; a missing id gives null, and a view of
        // another type makes the cast throw ClassCastException.
        TextView mTitleTxt = (TextView) findViewById(R.id.base_toolbar_back_custom);
        View searchView = findViewById(R.id.base_toolbar_search);
        Button mSearchTitle = (Button) findViewById(R.id.base_toolbar_search_title);
        TextView mSubTitle = (TextView) findViewById(R.id.base_toolbar_submit_custom);
        FCTitleBarConfig.getInstance().configSearchBackTitleBar(mToolbar, mTitleTxt, searchView, mSearchTitle, mSubTitle);
    }

    @Override
    protected void enableSearchEdit() {
        super.enableSearchEdit();
        View searchView = findViewById(R.id.base_toolbar_search);
        EditText editText = (EditText) findViewById(R.id.base_toolbar_search_edit);
        // The same id cast to TextView serves as title text in enableSearchBack and as the search
        // button here.
        TextView searchBtn = (TextView) findViewById(R.id.base_toolbar_back_custom);
        FCTitleBarConfig.getInstance().configSearchEditTitleBar(mToolbar, searchView, editText, searchBtn);
    }
}
