package com.lanvitor.android.webview.component;

import android.view.View;
import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;

/**
 * The page's title bar and loading state as the app draws them: the Tower bridges call it when the
 * page sets its title and buttons and as the page loads.
 */
public interface UIComponent {

    void onSetTitle(String title);

    void loadImage(ImageView imageView, String url);

    View onShowBack(MenuItem menuItem);

    void onHideBack();

    View onShowClose();

    void onHideClose();

    View onShowRight(MenuItem menuItem);

    void onHideRight();

    View onShowSubRight(MenuItem menuItem);

    void onHideSubRight();

    void onPageStarted(String url);

    void onPageProgress(int progress);

    void onPageFinished(String url);

    void onPageError(String url, int errorCode, String description);
}
