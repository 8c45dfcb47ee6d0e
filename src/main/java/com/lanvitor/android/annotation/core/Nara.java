package com.lanvitor.android.annotation.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClassIndex;
import unnamed.ComparatorRegistry;
import unnamed.FieldIndex;
import unnamed.MethodIndex;

/**
 * Entry point for querying the generated class, method and field indexes.
 */
public final class Nara {
  static {
    // Loading the init class triggers every generated registration before any query. A failure is
    // printed only, which leaves the indexes empty or partial.
    try {
      long startTime = System.currentTimeMillis();
      Class.forName("com.lanvitor.android.annotation.core.CompilerCollection$AnnotationClassInit");
      long endTime = System.currentTimeMillis();
      // Logs how long the registration took, in milliseconds.
      Log.i("appcore","init annotated class with time("+ (endTime - startTime) + "ms)");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void addComparatorFactory(ComparatorFactory factory) {
    ComparatorRegistry.get().add(factory);
  }

  public static List<String> classGroups() {
    return ClassIndex.get().groups();
  }

  public static List<String> methodGroups() {
    return MethodIndex.get().groups();
  }

  public static List<String> fieldGroups() {
    return FieldIndex.get().groups();
  }

  public static ClassFinder findClass(Class group) {
    return new ClassFinder(group);
  }

  public static MethodFinder findMethod(Class group) {
    return new MethodFinder(group);
  }

  public static FieldFinder findField(Class group) {
    return new FieldFinder(group);
  }

  /**
   * Shared state for the finders. It holds one group, an annotation set that is replaced on each
   * call, and filters that accumulate.
   */
  abstract static class BaseFinder<T> {
    Class group;

    Class[] annotations = new Class[0];

    List<AnnotationFilter<T>> filters = new ArrayList<>();

    BaseFinder(Class group) {
      // A group is required for every query.
      if (group == null) {
        throw new IllegalArgumentException("ClassFinder group can't be null");
      }
      this.group = group;
    }

    /**
     * A null array is ignored, and the earlier annotations are kept. Each call replaces the set
     * rather than adding to it.
     */
    protected BaseFinder withAnnotations(Class... annos) {
      if (annos != null) {
        this.annotations = annos;
      }
      return this;
    }

    protected BaseFinder filter(AnnotationFilter<T> filter) {
      if (filter == null) {
        throw new IllegalArgumentException("filter can't be null");
      }
      // Filters add up across calls, and all of them are passed to the index.
      filters.add(filter);
      return this;
    }
  }

  public static final class ClassFinder extends BaseFinder<ClassDesc> {
    Class[] superTypes = new Class[0];

    ClassFinder(Class group) {
      super(group);
    }

    /**
     * 指定查询类的父类范围
     *
     * @param clazz 父类
     * @return ClassFinder
     */
    public ClassFinder withExtends(Class... clazz) {
      // Unlike withAnnotations, this stores null as given.
      this.superTypes = clazz;
      return this;
    }

    /**
     * The overrides only narrow the return type so that calls can chain.
     */
    @Override
    public ClassFinder withAnnotations(Class... annos) {
      super.withAnnotations(annos);
      return this;
    }

    @Override
    public ClassFinder filter(AnnotationFilter<ClassDesc> filter) {
      super.filter(filter);
      return this;
    }

    /**
     * 查询过滤后的类列表
     *
     * @return 类列表
     */
    public List<ClassDesc> list() {
      // Each call to list queries the index again with the current settings.
      return ClassIndex.get().find(this.group, this.superTypes, annotations, filters);
    }
  }

  public static final class MethodFinder extends BaseFinder<MethodDesc> {

    MethodFinder(Class group) {
      super(group);
    }

    @Override
    public MethodFinder withAnnotations(Class... annos) {
      super.withAnnotations(annos);
      return this;
    }

    @Override
    public MethodFinder filter(AnnotationFilter<MethodDesc> filter) {
      super.filter(filter);
      return this;
    }

    /**
     * 查询过滤后的Method列表
     *
     * @return Method列表
     */
    public List<MethodDesc> list() {
      return MethodIndex.get().find(this.group, annotations, filters);
    }
  }

  public static final class FieldFinder extends BaseFinder<FieldDesc> {

    FieldFinder(Class group) {
      super(group);
    }

    @Override
    public FieldFinder withAnnotations(Class... annos) {
      super.withAnnotations(annos);
      return this;
    }

    @Override
    public FieldFinder filter(AnnotationFilter<FieldDesc> filter) {
      super.filter(filter);
      return this;
    }

    /**
     * 查询 group下符合条件的字段列表
     *
     * @return 字段列表
     */
    public List<FieldDesc> list() {
      return FieldIndex.get().find(this.group, annotations, filters);
    }
  }
}
