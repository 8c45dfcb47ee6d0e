/*
 * Host-side contract taking an event code and a map of string parameters.
 */
package com.lanvitor.fengche.lib.article.interfaces;

import java.util.Map;

/**
 * 描述: 规划额终端公共接口
 */
public interface IDoGoMainBase {
    void bury(String eventCode,Map<String, String> paramMap);
}
