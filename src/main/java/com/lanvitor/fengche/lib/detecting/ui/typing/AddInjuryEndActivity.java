package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.app.Activity;

public class AddInjuryEndActivity extends Activity {
    public void continueAddInjury(String p0, boolean p1) {
    }
}
