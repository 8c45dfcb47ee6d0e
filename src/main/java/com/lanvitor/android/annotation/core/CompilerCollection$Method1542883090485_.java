package com.lanvitor.android.annotation.core;

import com.lanvitor.android.core.autoinit.annotation.AutoInitTiming;
import com.lanvitor.android.core.autoinit.annotation.CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitAuto;
import com.lanvitor.android.core.autoinit.annotation.CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitContext;
import com.lanvitor.android.core.autoinit.annotation.CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam;
import com.lanvitor.android.core.autoinit.annotation.InitAuto;
import com.lanvitor.android.core.autoinit.annotation.InitContext;
import com.lanvitor.android.core.autoinit.annotation.InitParam;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_1;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_2;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_3;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_4;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_5;
import com.lanvitor.android.sdk.proxy.CompilerCollection$AdaptableClass1542883090485_6;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MethodIndex;

/**
 * Loading this class registers a single method descriptor in the InitAuto group. The registration
 * happens through the static block.
 */
public class CompilerCollection$Method1542883090485_ {
  static {
    ArrayList<Object> methodsList = new ArrayList<Object>(1);
    registerSocketProxy(methodsList);
    // The group key must match the InitAuto annotation type name, or lookups by that type will not
    // find this entry.
    MethodIndex.Builder.register("com.lanvitor.android.core.autoinit.annotation.InitAuto",methodsList);
  }

  private static void registerSocketProxy(List<Object> methodsList) {
    // The annotation names this entry "socket_proxy" and lists "host_config_center", which is the
    // name the other registration uses. The Chinese text is its description. The entry runs at app
    // onCreate.
    Map<Class,Annotation> _annotationInitAuto = MethodIndex.Builder.annotations(null, InitAuto.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitAuto.newAnnotation("socket_proxy", new String[]{"host_config_center"},"通过WebSocket实现反向代理", AutoInitTiming.APP_ON_CREATE, new String[0]));
    Integer priority = MethodIndex.Builder.range(1, 8);
    Map<Class,Annotation> _annotationDeviceId = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("app_info.device_id"));
    // Each parameters call takes the list from the call before. The call order therefore sets the
    // parameter order: device id, socket proxy, socket proxy track, token callback, app name,
    // version name, then the context.
    List parameters = MethodIndex.Builder.parameters(null, CompilerCollection$AdaptableClass1542883090485_1.getClazz(),_annotationDeviceId);
    Map<Class,Annotation> _annotationSocketProxy = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("host_center.socketproxy"));
    // Socket proxy, socket proxy track, device id, app name and version name all share adaptable
    // class 1 as their type. Only the InitParam key tells them apart.
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_1.getClazz(),_annotationSocketProxy);
    Map<Class,Annotation> _annotationSocketProxyTrack = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("host_center.socketproxytrack"));
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_1.getClazz(),_annotationSocketProxyTrack);
    Map<Class,Annotation> _annotationTokenCallback = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("host_config_center.token_callback"));
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_2.getClazz(),_annotationTokenCallback);
    Map<Class,Annotation> _annotationAppName = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("app_info.app_name"));
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_1.getClazz(),_annotationAppName);
    Map<Class,Annotation> _annotationVersionName = MethodIndex.Builder.annotations(null, InitParam.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam.newAnnotation("app_info.version_name"));
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_1.getClazz(),_annotationVersionName);
    Map<Class,Annotation> _annotationInitContext = MethodIndex.Builder.annotations(null, InitContext.class,CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitContext.newAnnotation());
    // The context parameter is marked by InitContext rather than by an InitParam key.
    parameters = MethodIndex.Builder.parameters(parameters, CompilerCollection$AdaptableClass1542883090485_3.getClazz(),_annotationInitContext);
    Type returnType = MethodIndex.Builder.typeOf(CompilerCollection$AdaptableClass1542883090485_4.getClazz());
    // "setup" is the method name looked up on class 5. Instance 6 is passed with the descriptor.
    methodsList.add(MethodIndex.Builder.method(CompilerCollection$AdaptableClass1542883090485_5.getClazz(),priority, parameters, returnType, "setup", _annotationInitAuto, new CompilerCollection$AdaptableClass1542883090485_6()));
  }
}
