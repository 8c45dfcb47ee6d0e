/*
 * Opens the transaction record screen for an optional bill type and account code; openPresent only
 * forwards to open.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.android.sdk.wallet.activity.TransRecordActivity;

public class OpenBillList {

    public static void openPresent(@NonNull Context context, @Nullable Integer billType,
        @Nullable String accountCode) {
        open(context, billType, accountCode);
    }

    public static void open(@NonNull Context context, @Nullable Integer billType, @Nullable String accountCode) {
        // Null arguments become 0 and "", so the activity always receives an Integer "billType"
        // extra and a String "accountCode" extra.
        if (billType == null) billType = 0;
        if (accountCode == null) accountCode = "";

        Intent intent = new Intent(context, TransRecordActivity.class);
        intent.putExtra("billType", billType);
        intent.putExtra("accountCode", accountCode);
        context.startActivity(intent);
    }
}
