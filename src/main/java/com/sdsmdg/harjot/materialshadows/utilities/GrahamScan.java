package com.sdsmdg.harjot.materialshadows.utilities;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.Stack;

/**
 * Computes the hull once, in the constructor; hull() only reads the result. An empty input array
 * fails on pointsCopy[0].
 */
public class GrahamScan {
    private Deque<Point2D> hullStack;

    /**
     * Uses Graham Scan to find the convex hull.
     *
     * @param points to compute the convex hull on.
     */
    public GrahamScan(Point2D[] points) {
        hullStack = new ArrayDeque<Point2D>();
        int numOfPoints = points.length;
        Point2D[] pointsCopy = new Point2D[numOfPoints];
        // The sorts run on a copy, so the caller's array keeps its order.
        System.arraycopy(points, 0, pointsCopy, 0, numOfPoints);

        // The natural order puts the pivot at index 0. The second sort orders the remaining points
        // by polar angle around that pivot.
        Arrays.sort(pointsCopy);
        Arrays.sort(pointsCopy, 1, pointsCopy.length, pointsCopy[0].POLAR_ORDER);

        hullStack.push(pointsCopy[0]);
        // Find first point distinct from the first point
        int i;
        // Skips duplicates of the pivot, so that i is the first point that can form an edge with
        // it.
        for (i = 1; i < numOfPoints; i++) {
            if (!pointsCopy[0].equals(pointsCopy[i])) {
                break;
            }
        }
        // return if all the points are the same
        if (i == numOfPoints) {
            // All points equal the pivot, so the hull holds only that one point.
            return;
        }
        // Find first point that is not collinear
        // with the first two points
        int j = i + 1;
        while (j < numOfPoints) {
            if (0 != Point2D.ccw(pointsCopy[0], pointsCopy[i], pointsCopy[j])) {
                break;
            }
            j++;
        }
        // j - 1 is the last point in the run collinear with the pivot and pointsCopy[i]. Only that
        // one is kept as the second hull point.
        hullStack.push(pointsCopy[j - 1]);

        // Graham scan
        for (int k = j; k < numOfPoints; k++) {
            Point2D top = hullStack.pop();
            // Pops while the turn is not strictly counter-clockwise. Using <= drops collinear
            // points, so the hull keeps only corners.
            while (Point2D.ccw(hullStack.peek(), top, pointsCopy[k]) <= 0) {
                top = hullStack.pop();
            }
            hullStack.push(top);
            hullStack.push(pointsCopy[k]);
        }
        // Runs only when assertions are enabled.
        assert isConvex();
    }

    /**
     * Get the points defining the convex hull.
     *
     * @return points of the hull
     */
    public Iterable<Point2D> hull() {
        // Returns a fresh Stack, so callers cannot change hullStack.
        Stack<Point2D> hull = new Stack<Point2D>();
        for (Iterator<Point2D> it = hullStack.descendingIterator(); it.hasNext(); ) {
            hull.push(it.next());
        }
        return hull;
    }

    // check that the hull is strictly convex
    private boolean isConvex() {
        int numOfPoints = hullStack.size();
        // Two points or fewer cannot form a turn, so they count as convex.
        if (numOfPoints <= 2) {
            return true;
        }

        Point2D[] points = new Point2D[numOfPoints];
        int k = 0;
        for (Point2D point : hull()) {
            points[k++] = point;
        }
        for (int i = 0; i < numOfPoints; i++) {
            // Checks every consecutive triple, wrapping around the end. Each triple must turn
            // strictly counter-clockwise.
            if (Point2D.ccw(points[i], points[(i + 1) % numOfPoints],
                    points[(i + 2) % numOfPoints]) <= 0) {
                return false;
            }
        }
        return true;
    }
}
