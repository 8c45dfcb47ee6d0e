/*
 * Holds one tab's fixed description: an index, an image resource id, a label resource id and a
 * Fragment class. TabView.initData reads only the two resource ids to draw a tab.
 */
package com.lanvitor.fengche.lib.detecting.widget.tab;

import android.support.v4.app.Fragment;

public class TabItem {
    private final int mIdx;
    private final int mImgResId;
    private final int mLabelResId;
    private final Class<? extends Fragment> mFragment;

    /**
     * All four values are set once here and kept in final fields, so the item cannot change after
     * it is built.
     */
    public TabItem(int idx, int imgResId, int labelResId, Class<? extends Fragment> fragment) {
        mIdx = idx;
        mImgResId = imgResId;
        mLabelResId = labelResId;
        mFragment = fragment;
    }

    public int getIdx() {
        return mIdx;
    }

    public int getImgResId() {
        return mImgResId;
    }

    public int getLabelResId() {
        return mLabelResId;
    }

    public Class<? extends Fragment> getFragment() {
        return mFragment;
    }
}
