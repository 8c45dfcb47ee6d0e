package com.lanvitor.fengche.lib.detecting.ui.preview;

import android.app.Activity;

public class IntroductionActivity extends Activity {
}
