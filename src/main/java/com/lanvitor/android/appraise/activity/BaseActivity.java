/*
 * Shared abstract base for this module's activities; it extends FragmentActivity and adds nothing.
 */
package com.lanvitor.android.appraise.activity;

import android.support.v4.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity {
}
