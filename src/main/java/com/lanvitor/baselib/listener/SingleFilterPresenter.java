/*
 * Supplies the option list, produced by parseData, for a single filter.
 */
package com.lanvitor.baselib.listener;

import com.lanvitor.baselib.filter.singlefilter.entity.Option;

import java.util.List;

public interface SingleFilterPresenter {
    List<Option> parseData();
}
