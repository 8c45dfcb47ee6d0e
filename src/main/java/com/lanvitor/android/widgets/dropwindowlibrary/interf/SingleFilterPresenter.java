/*
 * Contract for a class that builds the list of Option entries for a single filter.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.interf;

import com.lanvitor.baselib.filter.singlefilter.entity.Option;

import java.util.List;

public interface SingleFilterPresenter {

    List<Option> parseData();
}
