/*
 * Copies the given strings into its own list, so the caller's later changes don't reach it.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class ReportFinallyItem {

    public List<String> mList = new ArrayList<>();

    public ReportFinallyItem(List<String> list) {
        mList.addAll(list);
    }
}
