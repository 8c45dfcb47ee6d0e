/*
 * Integer ids used as the first ActionItem argument by DFCCarListFilterComponent.
 */
package com.lanvitor.sass.themecart.channelfactory.dfc;

/**
 * 定义车辆筛选Bar的Index
 */
public interface FilterFunctionType {

    int searchFunc = 192;

    int brandFunc = 208;
    int statusFunc = 209;
    int sortFunc = 210;
    int filterFunc = 211;

    int guidancePricingFunc = 213;
    int carModelFunc = 214;
}
