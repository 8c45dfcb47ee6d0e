package com.lanvitor.baselib.logger;

import android.app.Activity;
import android.view.View;

/**
 * Simple impl of keyDefiner, define the key by className + "-" + viewName + "@" + operation,
 * you can write your own define class
 */
public class ClassViewOperationDefiner implements KeyDefineInterface {

    private String key = "";

    public ClassViewOperationDefiner(Class<? extends Activity> cls,
                                     Class<? extends View> view, String operation) {
        // For example, MainActivity with a Button and "click" gives "<activity
        // name>-android.widget.Button@click".
        key = cls.getName() + "-" + view.getName() + "@" + operation;
    }

    public String getKey() {
        return key;
    }
}
