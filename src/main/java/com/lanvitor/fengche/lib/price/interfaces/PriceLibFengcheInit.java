package com.lanvitor.fengche.lib.price.interfaces;

import java.util.Set;

/**
 * 疯车主需要初始化的参数
 */

public interface PriceLibFengcheInit extends PriceLibBaseInit {

    /**
     * 获取用户所有的权限
     */
    Set<String> getPermissions();

}
