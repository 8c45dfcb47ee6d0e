package com.lanvitor.fengche.envtype;

import java.util.Map;

/**
 * 服务环境: the host environment name and the host of each service key.
 */
public interface FCIEnvType {

    String getHostEnv();

    Map<String, String> getHostMap();
}
