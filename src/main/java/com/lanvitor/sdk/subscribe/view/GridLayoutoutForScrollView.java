/*
 * Lets a grid RecyclerView report a size that wraps all of its items. onMeasure has measureItem
 * fetch, measure and recycle each item's view, writing its width and height plus margins into the
 * shared childSize array. Along the scroll axis it then sums one item per row (vertical) or per
 * column (horizontal), and across that axis it takes the first item's size; an EXACTLY spec keeps
 * the offered size instead.
 */
package com.lanvitor.sdk.subscribe.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutoutForScrollView extends GridLayoutManager {
	/**
	 * Scratch width and height pair, overwritten by each measureItem call and read right after it.
	 */
	private int[] childSize = new int[2];

	public GridLayoutoutForScrollView(Context context, int spanCount) {
		super(context, spanCount);
	}

	public GridLayoutoutForScrollView(Context context, int spanCount, int orientation, boolean reverseLayout) {
		super(context, spanCount, orientation, reverseLayout);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		int itemCount = getItemCount();
		final int spanCount = getSpanCount();
		int height = 0;
		int width = 0;
		for (int i = 0; i < itemCount; i++) {
			measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
			if (getOrientation() == VERTICAL) {
				//每行第一个item时叠加高度
				if (i % spanCount == 0) {
					height += childSize[1];
				}
				//只记录第一次的宽度的值就好
				if (i == 0) {
					width = childSize[0];
				}
			} else {
				//每列第一个item时叠加宽度
				if (i % spanCount == 0) {
					width += childSize[0];
				}
				//只记录第一次的高度的值就好
				if (i == 0) {
					height = childSize[1];
				}
			}

		}

		// Each axis uses the spec size only under EXACTLY; AT_MOST and UNSPECIFIED take the summed
		// content size.
		setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
				heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
	}

	/**
	 * 测量每一个item
	 *
	 * @param recycler   回收池
	 * @param position   当前位置
	 * @param widthSpec  父控件的宽度限制条件
	 * @param heightSpec 父控建的高度限制条件
	 * @param itemSize   大小范围
	 */
	private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
			int[] itemSize) {
		// Positions past the item count, or a fetch or measure that throws, leave itemSize holding
		// its earlier values.
		if (position < getItemCount()) {
			try {
				View view = recycler.getViewForPosition(position);
				if (view != null) {
					RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
					final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
							getPaddingLeft() + getPaddingRight(), p.width);
					final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
							getPaddingTop() + getPaddingBottom(), p.height);
					view.measure(childWidthSpec, childHeightSpec);
					itemSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
					itemSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
					// The measured view goes back to the recycler so the real layout pass can
					// reuse it.
					recycler.recycleView(view);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
