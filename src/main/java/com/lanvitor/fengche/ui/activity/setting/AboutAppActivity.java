package com.lanvitor.fengche.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;

/**
 * The settings tab's "about" page: the app's name and installed version.
 */
public class AboutAppActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_about_app);
        setTitle("关于");
        TextView version = findViewById(R.id.about_app_version);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version.setText(getString(R.string.app_name) + " " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText(R.string.app_name);
        }
    }
}
