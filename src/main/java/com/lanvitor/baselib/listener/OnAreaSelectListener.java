/*
 * Receives an area choice as two names plus positions, or a list of common-area result entities.
 */
package com.lanvitor.baselib.listener;

import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;

import java.util.List;

/**
 * 省市区选择监听器
 */

public interface OnAreaSelectListener<T> {
     void onSelected(String first, String second, int parentPos, T pos);
     void onSelectedCommArea(List<ResultEntity> entities);
}
