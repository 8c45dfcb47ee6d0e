/*
 * Callback for a tap on a list item, given its view and position.
 */
package com.lanvitor.sdk.subscribe.interf;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(View itemView,int position);
}
