package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.app.Activity;

public class ChooseInjuryActivity extends Activity {
}
