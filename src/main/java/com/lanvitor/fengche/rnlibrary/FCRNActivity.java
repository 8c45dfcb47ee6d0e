package com.lanvitor.fengche.rnlibrary;

import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;

/**
 * The app's React Native page: shows the component, props and callback id that RNManager was set
 * to before it was started (see RNOpenRouter).
 */
public class FCRNActivity extends SCRNActivity {
}
