/*
 * Finds and runs a generated companion for an object. For an instance of class X, it loads
 * X_ChannelBinding through X's own class loader and calls that class's public constructor taking
 * an X, so the companion does its work while it is being constructed.
 */
package com.lanvitor.android.sdk.channelfactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ChannelBinding {

    public static void bind(Object injected) {
        Class<?> clazz = injected.getClass();
        String name = clazz.getName();
        // Classes in the android. and java. packages are skipped, and no lookup is tried for them.
        if (name.startsWith("android.") || name.startsWith("java.")) {
            return;
        }
        try {
            Class<?> injector = clazz.getClassLoader()
                    .loadClass(name + "_ChannelBinding");

            // The constructor's parameter type must be the exact runtime class, so a subclass
            // instance needs its own companion. Every reflective failure is printed and swallowed.
            Constructor<?> con = injector.getConstructor(clazz);
            con.newInstance(injected);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
