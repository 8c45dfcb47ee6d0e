package com.lanvitor.fengche.carunion.entitys;

/**
 * 从搜索页面跳转到全国车源
 */
public class UnionSearchToCountrySearchEvent {

}
