package com.lanvitor.android.zeus;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event delegation: {@link #newEventDelegate} wraps a listener so that each event first reaches
 * the interface listeners added here for the same interface (for example a click tracker); one of
 * them may hold the event up by throwing {@link HoldUpException}. Other errors of these listeners
 * go to the uncaught exception listener and never stop the event.
 */
public final class Zeus {

    private static final List<Object> interfaceListeners = new CopyOnWriteArrayList<>();
    private static volatile Thread.UncaughtExceptionHandler uncaughtExceptionListener;

    private Zeus() {
    }

    /** A listener of the same interfaces as the given one that runs the added interface listeners first. */
    @SuppressWarnings("unchecked")
    public static <T> T newEventDelegate(final T listener) {
        if (listener == null) {
            return null;
        }
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            collect(c, interfaces);
        }
        if (interfaces.isEmpty()) {
            return listener;
        }
        ClassLoader loader = listener.getClass().getClassLoader();
        if (loader == null) {
            loader = Zeus.class.getClassLoader();
        }
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0] || listener.equals(args[0]);
                    }
                    return method.invoke(listener, args);
                }
                if (holdUp(method, args)) {
                    return defaultValue(method.getReturnType());
                }
                try {
                    return method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
        try {
            return (T) Proxy.newProxyInstance(loader, interfaces.toArray(new Class<?>[0]), handler);
        } catch (IllegalArgumentException e) {
            // non-public interfaces of several packages can't share a proxy: keep the public ones
            Set<Class<?>> visible = new LinkedHashSet<>();
            for (Class<?> i : interfaces) {
                if (java.lang.reflect.Modifier.isPublic(i.getModifiers())) {
                    visible.add(i);
                }
            }
            try {
                return (T) Proxy.newProxyInstance(loader, visible.toArray(new Class<?>[0]), handler);
            } catch (IllegalArgumentException again) {
                return listener;
            }
        }
    }

    private static void collect(Class<?> c, Set<Class<?>> into) {
        for (Class<?> i : c.getInterfaces()) {
            if (into.add(i)) {
                collect(i, into);
            }
        }
    }

    /** Runs the interface listeners that implement the method's interface; true if one holds the event up. */
    private static boolean holdUp(Method method, Object[] args) {
        Class<?> type = method.getDeclaringClass();
        for (Object listener : interfaceListeners) {
            if (!type.isInstance(listener)) {
                continue;
            }
            try {
                method.invoke(listener, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof HoldUpException) {
                    return true;
                }
                report(e.getCause());
            } catch (Exception e) {
                report(e);
            }
        }
        return false;
    }

    private static void report(Throwable e) {
        Thread.UncaughtExceptionHandler handler = uncaughtExceptionListener;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), e);
        } else {
            e.printStackTrace();
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        return 0;
    }

    /** Adds an interface listener that runs before those added earlier. */
    public static void addInterfaceListenerAtFirst(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can't be null");
        }
        interfaceListeners.remove(listener);
        interfaceListeners.add(0, listener);
    }

    public static void addInterfaceListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can't be null");
        }
        if (!interfaceListeners.contains(listener)) {
            interfaceListeners.add(listener);
        }
    }

    public static void removeInterfaceListener(Object listener) {
        interfaceListeners.remove(listener);
    }

    /** Receives the errors of interface listeners. */
    public static void setUncaughtExceptionListener(Thread.UncaughtExceptionHandler listener) {
        uncaughtExceptionListener = listener;
    }

    static List<Object> interfaceListeners() {
        return new ArrayList<>(interfaceListeners);
    }
}
