// Stand-in for React Native's TouchTargetHelper in its later form: the served react-native 0.20.1
// lacks the five-argument findTargetTagAndCoordinatesForTouch, which also hands back the tag of the
// native view under the touch (HadesInitHelper calls it). build/aapt.sh leaves the served class out
// because this one exists, so its two members that the served classes call are kept here.
package com.facebook.react.uimanager;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public class TouchTargetHelper {

    public static int findTargetTagForTouch(float eventX, float eventY, ViewGroup viewGroup) {
        return findTargetTagAndCoordinatesForTouch(eventX, eventY, viewGroup, new float[2], null);
    }

    public static int findTargetTagAndCoordinatesForTouch(float eventX, float eventY, ViewGroup viewGroup,
                                                          float[] viewCoords) {
        return findTargetTagAndCoordinatesForTouch(eventX, eventY, viewGroup, viewCoords, null);
    }

    /**
     * The tag (view id) of the deepest shown view under the point, given in viewGroup's coordinates;
     * viewCoords gets the point in that view's coordinates, nativeViewTag (when given) its tag.
     */
    public static int findTargetTagAndCoordinatesForTouch(float eventX, float eventY, ViewGroup viewGroup,
                                                          float[] viewCoords, @Nullable int[] nativeViewTag) {
        View target = viewGroup;
        float x = eventX;
        float y = eventY;
        boolean found = true;
        while (found && target instanceof ViewGroup) {
            found = false;
            ViewGroup group = (ViewGroup) target;
            // the child drawn last is on top
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    target = child;
                    x = childX;
                    y = childY;
                    found = true;
                    break;
                }
            }
        }
        viewCoords[0] = x;
        viewCoords[1] = y;
        if (nativeViewTag != null) {
            nativeViewTag[0] = target.getId();
        }
        return target.getId();
    }
}
