package com.lanvitor.fengche.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.lanvitor.fengche.rnlibrary.FCRNActivity;

/**
 * React Native page whose window pans, not resizes, when the keyboard shows (the "dfc_weibao"
 * and "dfc_putaway" pages).
 */
public class AdjustPanRNActivity extends FCRNActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AdjustPanRNActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }
}
