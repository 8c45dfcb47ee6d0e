package com.lanvitor.fengche.ui.activity.report;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.rnlibrary.FCRNActivity;

/**
 * React Native page of the reports ("dfc_report").
 */
public class ReportRNActivity extends FCRNActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ReportRNActivity.class);
    }
}
