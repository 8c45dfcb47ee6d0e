/*
 * Callback receiving the clicked view and its position.
 */
package com.lanvitor.fengche.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view , int posistion);

}
