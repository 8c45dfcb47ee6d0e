package com.lanvitor.fengche.lib.pic.presenter.selectcar;

import android.view.View;

/**
 * Callback for a tapped grid item, given its view and adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
