package com.lanvitor.fengche.sdk.io.prefs;

import android.content.Context;

/**
 * <p>About 生成一个Prefs对象的工厂</p>
 */

public interface IPrefsFactory {

    /**
     * 获取Prefs对象
     *
     * @param context app context;
     * @return prefs管理地对象
     */
    Prefs createFCPrefs(Context context);

    /**
     * `FCPrefs`对象的对外提供的标记，这里使用它的主要用途就是为了能够根据某个全局的
     * 唯一标识符(String类型)获取到对应的`FCPrefs`对象
     *
     * @return 标记
     */
    String nameOfPrefs();

    /**
     * `Const.Context`中有个`public static final int MODE_PRIVATE = 0x0000;`
     * 和 `public static final int MODE_WORLD_READABLE = 0x0001;`,由调用者选择
     * 返回其中一个值
     *
     * @return mode;
     */
    int privacyOfPrefs();

}
