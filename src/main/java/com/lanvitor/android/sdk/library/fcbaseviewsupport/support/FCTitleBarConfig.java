package com.lanvitor.android.sdk.library.fcbaseviewsupport.support;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The host's say over the look of the library pages' title bars: each enable*Title of
 * FCBaseViewSupportActivity hands its views to the TitleBarStyler the host set; with none set the
 * bars stay as the base activity made them.
 */
public class FCTitleBarConfig {

    private static final FCTitleBarConfig INSTANCE = new FCTitleBarConfig();

    private TitleBarStyler styler;

    public static FCTitleBarConfig getInstance() {
        return INSTANCE;
    }

    public void setTitleBarStyler(TitleBarStyler styler) {
        this.styler = styler;
    }

    public void configNormalTitleBar(Toolbar toolbar, View back, TextView title, TextView submit) {
        if (styler != null) {
            styler.styleNormal(toolbar, back, title, submit);
        }
    }

    public void configSearchBackTitleBar(Toolbar toolbar, TextView titleText, View searchView, Button searchTitle, TextView subTitle) {
        if (styler != null) {
            styler.styleSearchBack(toolbar, titleText, searchView, searchTitle, subTitle);
        }
    }

    public void configSearchEditTitleBar(Toolbar toolbar, View searchView, EditText editText, TextView searchButton) {
        if (styler != null) {
            styler.styleSearchEdit(toolbar, searchView, editText, searchButton);
        }
    }

    public interface TitleBarStyler {
        void styleNormal(Toolbar toolbar, View back, TextView title, TextView submit);

        void styleSearchBack(Toolbar toolbar, TextView titleText, View searchView, Button searchTitle, TextView subTitle);

        void styleSearchEdit(Toolbar toolbar, View searchView, EditText editText, TextView searchButton);
    }
}
