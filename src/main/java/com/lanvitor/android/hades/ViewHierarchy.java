package com.lanvitor.android.hades;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * The chain of views from a view up to its activity's content view: the view first, the content
 * view last; the container is the activity's name.
 */
public class ViewHierarchy {

    private final String container;
    private final List<View> viewStack;

    private ViewHierarchy(String container, List<View> viewStack) {
        this.container = container;
        this.viewStack = viewStack;
    }

    /** Null when the view is not inside the activity's content view. */
    public static ViewHierarchy traverseToActivityRoot(View view, Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        List<View> stack = new ArrayList<>();
        View current = view;
        while (current != null) {
            stack.add(current);
            if (current == root) {
                return new ViewHierarchy(activity.getClass().getSimpleName(), stack);
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public String getContainer() {
        return container;
    }

    public List<View> getViewStack() {
        return viewStack;
    }
}
