/*
 * Replaces the process's ActivityThread instrumentation with a wrapper that logs each Activity
 * creation and then delegates to the instrumentation it replaced. hookSystemInstrumentation
 * reaches ActivityThread through reflection, reads its current mInstrumentation, wraps it and
 * writes the wrapper back. Only the two newActivity overrides forward to the wrapped object; every
 * other call uses Instrumentation's own implementation.
 */
package com.lanvitor.fengche.clipboard.util;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FCInstrumentation extends Instrumentation {
    private static final String TAG = "FCInstrumentation";
    /**
     * The instrumentation that was installed before the hook; both newActivity calls are handed to
     * it.
     */
    private Instrumentation base;

    /**
     * Any reflection failure propagates to the caller and leaves the field as it was. Calling this
     * again wraps the existing wrapper, which adds another logging layer.
     */
    public static void hookSystemInstrumentation() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException,
            IllegalAccessException, NoSuchFieldException {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Method m = threadClass.getDeclaredMethod("currentActivityThread");
        m.setAccessible(true);
        Object currentActivityThread = m.invoke(null);//获取ActivityThread对象

        Field mInstrumentationField = threadClass.getDeclaredField("mInstrumentation");   //获取ActivityThread里面的Instrumentation字段
        mInstrumentationField.setAccessible(true);
        mInstrumentationField.set(currentActivityThread,
                FCInstrumentation.getInstance((Instrumentation) mInstrumentationField.get(currentActivityThread)));
        Log.w(TAG, ">>>>>>> hookSystemInstrumentation Success!!!");
    }


    /**
     * Returns a new wrapper on every call; nothing is cached.
     */
    public static FCInstrumentation getInstance(Instrumentation instrument) {
        return new FCInstrumentation(instrument);
    }


    private FCInstrumentation(Instrumentation instrumentation) {
        base = instrumentation;
    }

    /**
     * 创建Activity的时候会调用这个方法
     */
    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Logs the class name and intent at error level for each creation, then lets the wrapped
        // instrumentation build the Activity.
        Log.e(TAG, ">>>>>involked newActivity" + className + " \t intent :" + intent);
        return base.newActivity(cl, className, intent);
    }

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
        // Passes every argument through unchanged, so only the single-argument-style overload
        // above logs anything.
        return base.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }
}
