package com.lanvitor.fengche.loginlibrary.dict;

public abstract class OnDictionaryResultExe$$CC{

    public static void onRealmJobCancel(OnDictionaryResultExe resultExe) {
    }

}
