package com.lanvitor.fengche.rnlibrary.activity;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.rnlibrary.FCRNActivity;

/**
 * React Native page of the car source filter ("SCCCarSourceFilter").
 */
public class CarSourceRnActivity extends FCRNActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, CarSourceRnActivity.class);
    }
}
