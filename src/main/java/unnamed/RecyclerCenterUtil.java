/*
 * Finds the laid-out child of a RecyclerView that covers the view's horizontal or vertical
 * midpoint, by comparing the on-screen coordinates of child and parent. Each method scans children
 * in index order and takes the first match. The find methods return that child or null. The
 * position methods return its adapter position, or childCount when nothing matches.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerCenterUtil {
    /**
     * Find the child that spans the horizontal center of the given recyclerView.
     */
    public static View findHorizontalCenterChild(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (isHorizontallyCentered(recyclerView, child))
                return child;
        }
        return null;
    }

    /**
     * Returns the adapter position of the first child that spans the horizontal center. With no
     * children it returns 0; when no child spans the center it returns childCount (5 with five
     * children). getChildAdapterPosition can also give RecyclerView.NO_POSITION for a child whose
     * position is not settled.
     */
    public static int getHorizontalCenterPosition(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        if (childCount <= 0) {
            return childCount;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (isHorizontallyCentered(recyclerView, child))
                return recyclerView.getChildAdapterPosition(child);
        }
        return childCount;
    }

    /**
     * Find the child that spans the vertical center of the given recyclerView.
     */
    public static View findVerticalCenterChild(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (isVerticallyCentered(recyclerView, child))
                return child;
        }
        return null;
    }

    /**
     * Vertical counterpart of getHorizontalCenterPosition, with the same fallback values.
     */
    public static int getVerticalCenterPosition(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        if (childCount <= 0) {
            return childCount;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (isVerticallyCentered(recyclerView, child))
                return recyclerView.getChildAdapterPosition(child);
        }
        return childCount;
    }

    private static boolean isHorizontallyCentered(RecyclerView recyclerView, View child) {
        int childCount = recyclerView.getChildCount();
        int recyclerViewPosition[] = new int[2];
        int childPosition[] = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewPosition);
        // Both rectangles are read in screen coordinates, so parent offsets cancel out. Example: a
        // list at screen x 100 and 500 wide gives centerX 350, and a child at x 300 that is 80
        // wide spans 300..380 and matches. Both edges are inclusive, so a child ending at 350 and
        // one starting at 350 both match, and callers take the lower child index.
        int centerX = recyclerViewPosition[0] + (recyclerView.getWidth() / 2);

        if (childCount > 0) {
            child.getLocationOnScreen(childPosition);
            if (childPosition[0] <= centerX && childPosition[0] + child.getWidth() >= centerX)
                return true;
        }
        return false;
    }

    private static boolean isVerticallyCentered(RecyclerView recyclerView, View child) {
        int childCount = recyclerView.getChildCount();
        int recyclerViewPosition[] = new int[2];
        int childPosition[] = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewPosition);
        // The same test on the y axis: a list at screen y 200 and 800 tall gives centerY 600.
        int centerY = recyclerViewPosition[1] + (recyclerView.getHeight() / 2);

        if (childCount > 0) {
            child.getLocationOnScreen(childPosition);
            if (childPosition[1] <= centerY && childPosition[1] + child.getHeight() >= centerY)
                return true;
        }
        return false;
    }

}
