/*
 * Callback for a tapped area row, or for a list picked from the common-area row.
 */
package com.lanvitor.areaselectlibray;

import com.lanvitor.areaselectlibray.biz.OutComeModel;

import java.util.List;

public interface OnAreaSelectListener<T> {
    void onSelected(String name, String code, int pos, T object);

    void onSelectedCommArea(List<OutComeModel> list);
}
