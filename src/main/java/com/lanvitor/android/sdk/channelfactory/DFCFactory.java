/*
 * The same lookup-and-build registry as DFBFactory, kept as a separate singleton with its own map.
 * register stores a class under the names of the directly declared interfaces that are assignable
 * to ChannelInterface, and get turns an interface name back into a new instance.
 */
package com.lanvitor.android.sdk.channelfactory;

import java.util.HashMap;
import java.util.Map;

class DFCFactory extends Factory {
    /**
     * The field is public, so other code can read or change the registrations directly. Keys are
     * interface names as given by Class.getName.
     */
    public Map<String, Class<?>> map = new HashMap<>();//用来保存注册进来的实现类

    private static DFCFactory instance = null;

    public static DFCFactory getInstance() {
        if (instance == null) {
            instance = new DFCFactory();
        }
        return instance;
    }

    private DFCFactory() {
    }

    @Override
    public void register(Class<? extends ChannelInterface> clazz) {

        // Only interfaces declared directly on clazz are examined, not ones inherited through a
        // superclass. A subclass that declares none therefore stores nothing.
        Class<?>[] interfaces = clazz.getInterfaces();
        if (interfaces == null || interfaces.length <= 0) {
            return;
        }

        for (Class<?> anInterFace : interfaces) {
            if (ChannelInterface.class.isAssignableFrom(anInterFace)) {
                //有一些注册的类的接口是 ChannelInterface 的子接口
                //并不是直接实现 ChannelInterface 的接口
                map.put(anInterFace.getName(), clazz);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Class<T> calzz) {
        try {
            Class<?> c = map.get(calzz.getName());
            if (c != null) {
                // Each call builds a new object through the no-argument constructor. Unknown names
                // and failed construction both return null.
                return (T) c.newInstance();
            }
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
