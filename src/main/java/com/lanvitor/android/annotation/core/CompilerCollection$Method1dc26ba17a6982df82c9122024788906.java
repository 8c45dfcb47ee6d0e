package com.lanvitor.android.annotation.core;

import com.lanvitor.android.core.autoinit.annotation.AutoInitTiming;
import com.lanvitor.android.core.autoinit.annotation.CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitAuto;
import com.lanvitor.android.core.autoinit.annotation.CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitProviderStack;
import com.lanvitor.android.core.autoinit.annotation.InitAuto;
import com.lanvitor.android.core.autoinit.annotation.InitProviderStack;
import com.lanvitor.fengche.CompilerCollection$AdaptableClass1574339461230_1;
import com.lanvitor.fengche.CompilerCollection$AdaptableClass1574339461230_2;
import com.lanvitor.fengche.CompilerCollection$AdaptableClass1574339461230_3;
import com.lanvitor.fengche.CompilerCollection$AdaptableClass1574339461230_4;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MethodIndex;

/**
 * Loading this class registers the "host_config_center" entry, which another registration lists by
 * that name.
 */
public class CompilerCollection$Method1dc26ba17a6982df82c9122024788906 {
  static {
    ArrayList<Object> methodsList = new ArrayList<Object>(1);
    registerHostConfig(methodsList);
    MethodIndex.Builder.register("com.lanvitor.android.core.autoinit.annotation.InitAuto",methodsList);
  }

  private static void registerHostConfig(List<Object> methodsList) {
    // This InitAuto factory takes two String arrays, unlike the socket proxy one. The two
    // generated annotation classes differ, so their argument lists do not match.
    Map<Class,Annotation> _annotationInitAuto = MethodIndex.Builder.annotations(null, InitAuto.class,CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitAuto.newAnnotation("host_config_center", "模拟Host配置中心", AutoInitTiming.APP_ON_CREATE, new String[0],new String[0]));
    Integer priority = MethodIndex.Builder.range(1, 8);
    Map<Class,Annotation> _annotationInitProviderStack = MethodIndex.Builder.annotations(null, InitProviderStack.class,CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitProviderStack.newAnnotation());
    // This is the only parameter, and it is supplied through InitProviderStack rather than by key.
    List parameters = MethodIndex.Builder.parameters(null, CompilerCollection$AdaptableClass1574339461230_1.getClazz(),_annotationInitProviderStack);
    Type returnType = MethodIndex.Builder.typeOf(CompilerCollection$AdaptableClass1574339461230_2.getClazz());
    // "setupVirtualHost" is the method name on class 3.
    methodsList.add(MethodIndex.Builder.method(CompilerCollection$AdaptableClass1574339461230_3.getClazz(),priority, parameters, returnType, "setupVirtualHost", _annotationInitAuto, new CompilerCollection$AdaptableClass1574339461230_4()));
  }
}
