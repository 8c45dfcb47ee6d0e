package com.lanvitor.android.jarvis.webview.core;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * The page that holds one JarvisWebviewFragment; opened by the router ("jarvisWebview" open) and by
 * PushWebVCBridge.
 */
public class JarvisWebviewActivity extends FragmentActivity {

    public static final String EXTRA_URL = "jarvis_url";
    /** The address PushWebVCBridge opens. */
    public static final String EXTRA_PUSH_URL = "Tower_EXTRA_URL";
    public static final String EXTRA_NAV = "jarvis_nav";
    public static final String EXTRA_BUNDLE_NAME = "jarvis_bundle_name";
    public static final String EXTRA_REFRESH_ENABLE = "jarvis_refresh_enable";
    public static final String EXTRA_REFRESH_PROTOCOL = "jarvis_refresh_protocol";
    public static final String EXTRA_AUTO_PLAY = "jarvis_auto_play";
    public static final String EXTRA_ROUTER_ID = "jarvis_router_id";

    private static final String STATE_CONTAINER_ID = "jarvis_container_id";

    private JarvisWebviewFragment mFragment;
    private int mContainerId = View.NO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID);
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = View.generateViewId();
        }
        container.setId(mContainerId);
        setContentView(container);
        if (savedInstanceState != null) {
            mFragment = (JarvisWebviewFragment) getSupportFragmentManager().findFragmentById(mContainerId);
            if (mFragment != null) {
                return;
            }
        }
        mFragment = JarvisWebviewFragment.newInstance(
                getIntent().getStringExtra(EXTRA_URL),
                getIntent().getStringExtra(EXTRA_PUSH_URL),
                (HashMap) getIntent().getSerializableExtra(EXTRA_NAV),
                getIntent().getStringExtra(EXTRA_BUNDLE_NAME),
                getIntent().getBooleanExtra(EXTRA_REFRESH_ENABLE, false),
                getIntent().getStringExtra(EXTRA_REFRESH_PROTOCOL),
                getIntent().getBooleanExtra(EXTRA_AUTO_PLAY, false),
                getIntent().getIntExtra(EXTRA_ROUTER_ID, -1));
        getSupportFragmentManager().beginTransaction().add(container.getId(), mFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, mContainerId);
    }

    @Override
    public void onBackPressed() {
        mFragment.backPressed();
    }
}
