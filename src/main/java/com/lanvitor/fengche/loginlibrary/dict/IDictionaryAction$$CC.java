package com.lanvitor.fengche.loginlibrary.dict;

import android.support.annotation.NonNull;

public abstract class IDictionaryAction$$CC {

    public static void startDictionaryJobAction(IDictionaryAction iDictionaryAction) {
        iDictionaryAction.loadServerDictionaryData();
    }

    public static void startDictionaryJobAction(@NonNull IDictionaryAction iDictionaryAction, OnDictionaryResultExe resultExe) {

    }

}
