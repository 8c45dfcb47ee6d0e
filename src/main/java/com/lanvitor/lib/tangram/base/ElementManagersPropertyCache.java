/*
 * Builds and caches, for each element manager class, a map from property name to a setter object.
 * The setters come from the class's public methods annotated with ElementProp. registerProps scans
 * a class once and stores the result in a static cache. findProps only reads that cache, so a
 * class must be registered first or it gets an empty map. Each PropSetter takes its own key out of
 * a property map and coerces the value toward the setter's second parameter type. It then calls
 * the annotated method reflectively, passing the view first and the value second.
 */
package com.lanvitor.lib.tangram.base;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lanvitor.lib.tangram.annotation.ElementProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementManagersPropertyCache {

  /**
   * Keyed by the runtime class, so a subclass gets its own entry and its own scan. The scan also
   * picks up annotated public methods it inherits.
   */
  private static final Map<Class, Map<String, PropSetter>> CLASS_PROPS_CACHE = new HashMap<>();
  /**
   * Handed to every caller whose manager class was never registered. The same instance is shared
   * by all such lookups.
   */
  private static final Map<String, PropSetter> EMPTY_PROPS_MAP = new HashMap<>();
  private static final Gson gson = new Gson();

  /**
   * Because the new map is cached before the scan, later calls for the same class return at once.
   * This holds even if an earlier scan threw partway, which leaves the cache with only the setters
   * found before the throw.
   */
  public static void registerProps(Object elementManager) {
    Class elementManagerClass = elementManager.getClass();
    Map<String, PropSetter> props = CLASS_PROPS_CACHE.get(elementManagerClass);
    if (props == null) {
      // never checked before
      props = new HashMap<>();
      CLASS_PROPS_CACHE.put(elementManagerClass, props);
      // getMethods returns public methods, including inherited ones, so annotated methods declared
      // on superclasses are registered too.
      Method[] methods = elementManagerClass.getMethods();
      for (Method method : methods) {
        ElementProp annotation = method.getAnnotation(ElementProp.class);
        if (annotation != null && (method.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC) {
          // check it and throw
          if (method.getParameterTypes().length != 2) {
            throw new RuntimeException("Wrong number of args for group prop setter: " +
              elementManagerClass.getName() + "#" + method.getName());
          }
          if (!View.class.isAssignableFrom(method.getParameterTypes()[0])) {
            throw new RuntimeException("First param should be a view subclass to be updated: " +
              elementManagerClass.getName() + "#" + method.getName());
          }
          // The key is the annotation name, not the method name. Two methods with the same name
          // attribute leave only whichever getMethods listed last.
          props.put(annotation.name(), createPropSetter(annotation, method, method.getParameterTypes()[1]));
        }
      }
    }
  }

  /**
   * Never scans. An unregistered class yields the shared empty map, so callers simply find no
   * setters.
   */
  public static Map<String, PropSetter> findProps(Object elementManager) {
    Class<?> elementManagerClass = elementManager.getClass();
    Map<String, PropSetter> props = CLASS_PROPS_CACHE.get(elementManagerClass);
    if (props == null) {
      props = EMPTY_PROPS_MAP;
    }
    return props;
  }

  /**
   * Chooses a coercion class from the setter's second parameter type. Boxed Boolean and Integer
   * reuse the primitive setters. Any other type, such as long or boxed Double, throws at
   * registration. For example, a (TextView, Integer) setter gets an IntPropSetter.
   */
  private static PropSetter createPropSetter(ElementProp annotation, Method method, Class<?> propTypeClass) {
    if (propTypeClass == boolean.class) {
      return new BooleanPropSetter(annotation, method);
    } else if (propTypeClass == int.class) {
      return new IntPropSetter(annotation, method);
    } else if (propTypeClass == float.class) {
      return new FloatPropSetter(annotation, method);
    } else if (propTypeClass == double.class) {
      return new DoublePropSetter(annotation, method);
    } else if (propTypeClass == String.class) {
      return new StringPropSetter(annotation, method);
    } else if (propTypeClass == Boolean.class) {
      return new BooleanPropSetter(annotation, method);
    } else if (propTypeClass == Integer.class){
      return new IntPropSetter(annotation, method);
    } else if (propTypeClass == List.class) {
      return new ListPropSetter(annotation, method);
    } else if (propTypeClass == Map.class) {
      return new MapPropSetter(annotation, method);
    } else {
      throw new RuntimeException("Unrecognized type: " + propTypeClass +
        " for method: " + method.getDeclaringClass().getName() + "#" + method.getName());
    }
  }

  public static abstract class PropSetter {

    protected final String mPropName;
    protected final Method mSetter;


    private PropSetter(ElementProp annotation, Method setter) {
      mPropName = annotation.name();
      mSetter = setter;
    }

    /**
     * One argument array shared by every PropSetter instance. It is refilled on each call and
     * cleared after a successful invoke, so it does not keep the view or the value. If invoke
     * throws, the clear is skipped and the references stay until the next call.
     */
    private static final Object[] VIEW_MGR_ARGS = new Object[2];

    /**
     * Reflection unboxes the extracted value and may widen it to the parameter type, for example
     * an Integer for a float parameter. Access and target exceptions are printed and swallowed. An
     * IllegalArgumentException, such as a null value for a primitive parameter, is not caught and
     * reaches the caller.
     */
    public void updateElementProp(ElementManager manager, View view, Map<String, Object> props) {
      try {
        VIEW_MGR_ARGS[0] = view;
        VIEW_MGR_ARGS[1] = extractProperty(props);
        mSetter.invoke(manager, VIEW_MGR_ARGS);
        Arrays.fill(VIEW_MGR_ARGS, null);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    }

    /**
     * Returns the value to pass as the setter's second argument, or null when nothing fits.
     */
    @Nullable
    protected abstract Object extractProperty(Map<String, Object> data);

  }

  /**
   * Passes the raw map value through with no type check, so a missing key yields null.
   */
  static class BooleanPropSetter extends PropSetter {

    private BooleanPropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      return props.get(mPropName);
    }

  }

  static class IntPropSetter extends PropSetter {

    private IntPropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      // Rounds a Double to the nearest int, for example 2.6 becomes 3 and 2.4 becomes 2. A missing
      // key or any other type yields -1.
      Object value = props.get(mPropName);
      if (value instanceof Integer) {
        return value;
      } else if (value instanceof Double) {
        return (int) Math.round((Double)value);
      } else {
        return -1;
      }
    }

  }


  static class FloatPropSetter extends PropSetter {
    public FloatPropSetter(ElementProp annotation, Method mSetter) {
      super(annotation, mSetter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      Object value = props.get(mPropName);
      // Integer is passed through as is, and invoke widens it to float. A Double is narrowed, so
      // 1.5 becomes 1.5f. A missing key yields the Integer -1, which becomes -1.0f.
      if (value instanceof Float || value instanceof Integer) {
        return value;
      } else if (value instanceof Double) {
        return (float) ((double)(Double) value);
      } else {
        return -1;
      }
    }
  }

  static class DoublePropSetter extends PropSetter {

    private DoublePropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      // Float and Integer are converted through Number.doubleValue. A missing or non-numeric value
      // yields the Integer -1, which invoke widens to -1.0.
      Object value = props.get(mPropName);
      if (value instanceof Double) {
        return value;
      } else if (value instanceof Float || value instanceof Integer) {
        return ((Number) value).doubleValue();
      } else {
        return -1;
      }
    }

  }

  static class StringPropSetter extends PropSetter {

    private StringPropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      Object value = props.get(mPropName);
      // Any non-String value, including a number, becomes null rather than being converted to
      // text.
      if (value instanceof String) {
        return value;
      } else {
        return null;
      }
    }

  }

  static class ListPropSetter extends PropSetter {

    private ListPropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      Object result = props.get(mPropName);
      // Accepts any List implementation. Element types are not checked.
      if (result instanceof List) {
        return result;
      } else {
        return null;
      }
    }

  }

  static class MapPropSetter extends PropSetter {

    private MapPropSetter(ElementProp annotation, Method setter) {
      super(annotation, setter);
    }

    @Nullable
    @Override
    protected Object extractProperty(Map<String, Object> props) {
      Object result = props.get(mPropName);
      // Accepts any Map implementation. Key and value types are not checked.
      if (result instanceof Map) {
        return result;
      } else {
        return null;
      }
    }

  }



}
