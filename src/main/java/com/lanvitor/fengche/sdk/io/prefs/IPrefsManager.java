package com.lanvitor.fengche.sdk.io.prefs;

import android.content.Context;

/**
 * <p>About 对`FCPrefs`进行管理的类，它可以完成`FCPrefs`的添加，获取等操作</p>
 */
public interface IPrefsManager {

    /**
     * 对应用的`FCPrefs`进行初始化，为已添加的每个PrefsFactory创建对应的Prefs
     *
     * @param context app 的ApplicationContext
     */
    void initial(Context context);


    /**
     * 先获取等待Prefs创建完毕，然后确定使用，必须在{@link IPrefsManager#initial(Context)} 之后执行
     *
     * @param name 该Prefs对应的关键字，主要用于索引
     * @return FCPrefs
     */
    Prefs nameOfPrefs(String name);

    /**
     * 增加一个Prefs的具体实现方式
     *
     * @param factory prefs工厂
     * @return IPrefsManager
     */
    IPrefsManager addPrefsFactory(IPrefsFactory factory);


}
