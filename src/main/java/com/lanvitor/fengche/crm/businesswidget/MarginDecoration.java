/*
 * Gives every RecyclerView item the same margin on all four sides, so neighbours are separated by
 * twice it: a margin of 8 gives 16 px between items and 8 px at the edges.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
  private int margin;

  public MarginDecoration(int margin) {
    this.margin = margin;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(margin, margin, margin, margin);
  }
}
