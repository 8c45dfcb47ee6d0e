package com.lanvitor.towerwebview;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;

/**
 * The web view of the Tower pages: the Jarvis web view (same settings, page callbacks, Jockey client
 * and address handling), which is the later form of this one.
 */
public class TowerWebView extends JarvisWebview {

    public TowerWebView(Context context) {
        super(context);
    }

    public TowerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
