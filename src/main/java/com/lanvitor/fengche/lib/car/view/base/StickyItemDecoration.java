/*
 * Decoration for a RecyclerView that reserves a strip above each group-header row and paints a
 * group title over the list. getItemOffsets opens a gap of stickyHeight above every row whose
 * model has groupId >= 0. onDrawOver then asks getStickyHeaderView for a title view for each
 * visible child, lays it out in that gap (or pinned to the top for the first visible row), renders
 * it to a bitmap and draws it. configList must be index-aligned with adapter positions, because
 * every lookup uses the adapter position directly as a list index.
 */
package com.lanvitor.fengche.lib.car.view.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigInfoModel;

import java.util.List;
import java.util.WeakHashMap;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {


    private int stickyHeight = 0;
    /**
     * Title views keyed by adapter position and reused across draw passes; the weak map may drop
     * an entry, in which case getStickyHeaderView inflates the view again.
     */
    private WeakHashMap<Integer, View> viewCache = new WeakHashMap<>();
    private LayoutInflater inflater;
    /**
     * Held by reference rather than copied, so later changes the caller makes to this list are
     * seen on the next layout and draw.
     */
    private List<ConfigInfoModel> configList;

    public StickyItemDecoration(Context context, List<ConfigInfoModel> configInfoModels) {
        initialize(context, configInfoModels);
    }

    private void initialize(Context context, List<ConfigInfoModel> configInfoModels) {

        Resources resources = context.getResources();
        // One fixed height serves as the gap above headers, as the exact measured height of the
        // title view and as the pinned strip at the top.
        stickyHeight = resources.getDimensionPixelSize(R.dimen.carlib_sticky_config_height);
        inflater = LayoutInflater.from(context);
        configList = configInfoModels;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (isGroupHeader(position)) {
            outRect.top = stickyHeight;
        }
    }


    /**
     * A row counts as a group header when its groupId is zero or more; a negative groupId marks a
     * plain row.
     */
    private boolean isGroupHeader(int position) {
        return configList.get(position).groupId >= 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);


        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Stays -1 for a non-linear layout manager, so no row ever matches the first visible
        // position and neither the borrowed title nor the clipped drawing is used.
        int firstVisiblePosition = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        }

        int itemCount = layoutManager.getItemCount();
        int childCount = layoutManager.getChildCount();

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The title is measured to exactly the padded content width and exactly stickyHeight high.
        int widthSpec = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int parentPadding = parent.getPaddingTop();

        for (int itemView = 0; itemView < childCount; itemView++) {
            View child = parent.getChildAt(itemView);

            int position = parent.getChildAdapterPosition(child);

            View headerView = getStickyHeaderView(inflater, firstVisiblePosition, position, parent);
            if (headerView == null) {
                continue;
            }

            // The drawing cache is enabled only for this pass and disabled again after drawing,
            // which lets the view drop its cached bitmap.
            headerView.setDrawingCacheEnabled(true);

            headerView.measure(
                    View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(stickyHeight, View.MeasureSpec.EXACTLY));

            // The title bottom is the child's top, but never above stickyHeight. Example with
            // stickyHeight 40 and paddingTop 0: a header child whose top is 120 gives 80..120,
            // filling the gap reserved above it. A first visible child scrolled to top -30 gives
            // 0..40, keeping the title pinned at the top.
            int viewMaxY = Math.max(child.getTop(), stickyHeight) + parentPadding;
            int viewMinY = viewMaxY - stickyHeight;

            headerView.layout(left, viewMinY, right, viewMaxY);

            headerView.buildDrawingCache();
            Bitmap bitmap = headerView.getDrawingCache();
            boolean isGroupContinued = isGroupContinued(firstVisiblePosition, position);

            // When the row after the first visible one is a header, only a clipped part of the
            // bitmap is drawn, so the outgoing title shrinks as the next group rises; otherwise
            // the full bitmap is drawn at its laid-out position.
            if (isGroupContinued) {
                c.drawBitmap(bitmap, getClippedRect(child, bitmap), getStickyRect(viewMinY, child, bitmap), null);
            } else {
                c.drawBitmap(bitmap, left, viewMinY, null);
            }
            headerView.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Takes the bottom slice of the bitmap whose height is the child's bottom, capped at the
     * bitmap height. Example: bitmap height 40, child bottom 25 gives source rows 15..40.
     */
    private Rect getClippedRect(View child, Bitmap bitmap) {

        int childBottomY = child.getBottom();
        int stickyMinY = child.getLeft();
        int stickRightX = child.getRight();
        int bitmapHeigh = bitmap.getHeight();

        return new Rect(stickyMinY, bitmapHeigh - Math.min(childBottomY, bitmapHeigh), stickRightX, bitmapHeigh);
    }

    private boolean isGroupContinued(int firstVisiblePosition, int position) {
        // The lookahead at position + 1 is skipped when the first visible row is the last item. Only a
        // groupId strictly above 0 counts here, unlike the >= 0 test in isGroupHeader.
        return firstVisiblePosition == position && position + 1 < configList.size()
                && (configList.get(position + 1).groupId > 0);
    }

    /**
     * The destination runs from viewMinY down to the child's bottom, capped at stickyHeight.
     * Example continuing the one above: viewMinY 0, child bottom 25 gives 0..25, so the lower 25
     * rows of the title fill the shrinking strip.
     */
    private Rect getStickyRect(int viewMinY, View child, Bitmap bitmap) {

        int childMinY = child.getTop();
        int childBottomY = child.getBottom();
        int stickyMinY = child.getLeft();
        int stickRightX = child.getRight();
        return new Rect(stickyMinY, viewMinY, stickRightX, Math.min(childBottomY, stickyHeight));
    }

    /**
     * 创建吸顶item的View
     */
    private View getStickyHeaderView(LayoutInflater inflater, int firstVisibleItemPosition, int itemPosition,
                                     RecyclerView parent) {
        // Stays null for a plain row that is not the first visible one, and onDrawOver then skips
        // that row.
        View headerView = null;

        ConfigInfoModel configModel = configList.get(itemPosition);

        if (configModel.groupId >= 0) {

            headerView = viewCache.get(itemPosition);
            if (headerView == null) {
                headerView = inflater.inflate(R.layout.carlib_item_sticky_item_view, parent, false);
                viewCache.put(itemPosition, headerView);
            }

            headerView.setTag(null);
            TextView sticky = (TextView) headerView.findViewById(R.id.tv_sticky_config_content);
            sticky.setText(String.valueOf(configModel.groupTitle));
        }

        // A non-header row at the top borrows the title of the nearest group header above it,
        // inflating it again if the cache dropped it.
        if (headerView == null && firstVisibleItemPosition == itemPosition) {

            int groupMaxIndex = firstVisibleItemPosition;
            // Walks backwards from the first visible row until a header is found or index 0 is
            // passed. The recursive call passes the header index as both positions, so it resolves
            // through the header branch. If no header exists above, null is returned and nothing
            // is drawn for that row.
            for (; headerView == null && groupMaxIndex >= 0; groupMaxIndex--) {
                if (isGroupHeader(groupMaxIndex)) {
                    headerView = getStickyHeaderView(inflater, groupMaxIndex, groupMaxIndex, parent);
                }
            }
        }

        return headerView;
    }
}
