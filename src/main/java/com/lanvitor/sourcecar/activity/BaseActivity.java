/*
 * Empty Activity subclass that adds nothing to the platform Activity.
 */
package com.lanvitor.sourcecar.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
