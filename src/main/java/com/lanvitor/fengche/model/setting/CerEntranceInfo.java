package com.lanvitor.fengche.model.setting;

/**
 * 企业认证入口文案: the answer of AzerothApi.getCompanyCertEnText. No caller reads a field of it
 * yet, so it holds none.
 */
public class CerEntranceInfo {
}
