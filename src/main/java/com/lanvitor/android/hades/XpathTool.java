/*
 * Builds a slash-separated path string that locates a view inside its Activity's view tree, and
 * uses a page config's path to pick which tracking values go into a data pool. getXpath gets the
 * view stack from ViewHierarchy, and buildXpath walks it from the root down to the view, naming
 * each child by describeView plus its index in its parent. Children of a list-type parent get no
 * index and can instead carry the text of the item they sit in, which collectListItems and
 * collectTitles find by walking up to the list and then down through the item. collectTrackValues
 * either copies that list-item data or copies configured keys from Hades.trackParams, depending on
 * the shape of the configured path.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.hades.entity.PageConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;

public final class XpathTool {
    /**
     * Maps fully qualified class names to short tags. ImageView and ImageButton share IMG, and
     * ListView and RecyclerView share LIST, the tag that buildXpath and collectListItems test for.
     */
    private static Map<String, String> classAbbreviations = new HashMap<>();

    static {
        classAbbreviations.put("android.widget.LinearLayout", "LL");
        classAbbreviations.put("android.widget.FrameLayout", "FL");
        classAbbreviations.put("android.widget.RelativeLayout", "RL");

        classAbbreviations.put("android.widget.Button", "BTN");
        classAbbreviations.put("android.widget.TextView", "TXT");
        classAbbreviations.put("android.widget.ImageView", "IMG");
        classAbbreviations.put("android.widget.ImageButton", "IMG");

        classAbbreviations.put("android.widget.ListView", "LIST");
        classAbbreviations.put("android.support.v7.widget.RecyclerView", "LIST");

        classAbbreviations.put("com.facebook.react.views.view.ReactViewGroup", "RCT_VG");
        classAbbreviations.put("com.facebook.react.views.image.ReactImageView", "RCT_IMG");
        classAbbreviations.put("com.facebook.react.views.text.ReactTextView", "RCT_TXT");
        classAbbreviations.put("com.facebook.react.views.viewpager.ReactViewPager", "RCT_VP");
    }


    /**
     * Returns "" when the context has no Activity or no hierarchy can be built. Otherwise it
     * returns the form with a '$' title on list steps.
     */
    public static String getXpath(@NonNull View view) {
        Activity activity = ActivityUtils.getActivity(view.getContext());
        if (activity == null) {
            return "";
        }
        ViewHierarchy viewHierarchy = ViewHierarchy.traverseToActivityRoot(view, activity);
        if (viewHierarchy == null) {
            return "";
        }
        return buildXpath(viewHierarchy, false);
    }

    /**
     * The loop treats stack element i+1 as the parent of element i, so the stack runs from the
     * target view at 0 up to the root. For example, for [TextView, LinearLayout, FrameLayout] with
     * container "Main", it yields "#Main/LL@<index>/TXT@<index>".
     */
    private static String buildXpath(@NonNull ViewHierarchy viewHierarchy, boolean unique) {
        StringBuilder builder = new StringBuilder("#" + viewHierarchy.getContainer());
        List<?> viewStack = viewHierarchy.getViewStack();
        for (int i = viewStack.size() - 2; i >= 0; i--) {
            ViewGroup parent = (ViewGroup) viewStack.get(i + 1);
            View child = (View) viewStack.get(i);

            // 特殊处理列表
            if ("LIST".equals(describeView(parent.getClass(), -1))) {
                String name = describeView(child.getClass(), -1);
                builder.append('/').append(name);
                if (!unique) {
                    Map<String, String> idx = collectListItems((View) viewStack.get(0));
                    builder.append("$").append(idx.get("title"));
                }
                continue;
            }

            String name = describeView(child.getClass(), parent.indexOfChild(child));
            builder.append('/').append(name);
        }
        return builder.toString();
    }

    /**
     * Returns how many list-item entries were added, or 0 when the path is empty or the configured
     * keys were copied.
     */
    static int collectTrackValues(Map<String, String> dataPool, View view, PageConfig.Config config) {
        String xpath = config.getXpath();
        if (TextUtils.isEmpty(xpath)) {
            return 0;
        }

        // A path with a list step but no '$' title tag matches what buildXpath gives with unique
        // set to true. In that case the item's own index and title are collected instead of the
        // configured keys.
        if (xpath.contains("/LIST") && !xpath.contains("$")) {
            Map<String, String> list = collectListItems(view);
            dataPool.putAll(list);
            return list.size();
        }

        // Each key is stored even when trackParams has no value for it, so the pool then holds
        // that key with whatever get returned.
        for (String key : config.getDataPool()) {
            dataPool.put(key, Hades.trackParams.get(key));
        }
        return 0;
    }

    /**
     * Walks up from the view, keeping child as the direct child of parent, until parent is a
     * LIST-tagged group. The map it returns holds "index" and, if any TextView is found, "title".
     */
    private static Map<String, String> collectListItems(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        View child = view;
        while (!"LIST".equals(describeView(parent.getClass(), -1))) {
            if (parent.getParent() instanceof ViewGroup) {
                child = parent;
                parent = (ViewGroup) parent.getParent();
            } else {
                // no list ancestor found: the topmost group becomes the item itself
                child = parent;
                break;
            }
        }
        Map<String, String> container = new HashMap<>();
        // With no list ancestor, parent and child are the same group, so indexOfChild gives -1 and
        // "index" becomes "-1".
        container.put("index", "" + parent.indexOfChild(child));
        collectTitles(container, parent, child);
        return container;
    }

    /**
     * Depth-first over the item's subtree. Each TextView, Button included since it extends
     * TextView, overwrites "title", so the last one in traversal order wins. The return value
     * counts the TextViews seen.
     */
    private static int collectTitles(Map<String, String> container, ViewGroup parent, View child) {
        int titles = 0;
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0, I = group.getChildCount(); i < I; i++) {
                View grand = group.getChildAt(i);
                titles += collectTitles(container, group, grand);
            }
        } else if (child instanceof TextView) {
            container.put("title", ((TextView) child).getText().toString());
            titles++;
        }
        return titles;
    }

    /**
     * Naming is tried in order: an exact abbreviation, stripping "android.widget.", prefixing
     * "RCT_" for other React views, then climbing from a support-v7 widget to its superclass. For
     * example, (EditText, 3) gives "EditText@3", and AppCompatTextView climbs to TextView and
     * gives "TXT". Classes in any other package keep their full name.
     */
    static String describeView(Class<?> viewClass, int index) {
        String className = viewClass.getName();
        String shortName = classAbbreviations.get(className);
        if (shortName != null) {
            className = shortName.trim();
        } else if (className.startsWith("android.widget.")) {
            className = className.substring("android.widget.".length());
        } else if (className.startsWith("com.facebook.react.views.")) {
            className = "RCT_" + className.substring("com.facebook.react.views.".length());
        } else if (className.startsWith("android.support.v7.widget.")) {
            // 父类仍是 View 时，按父类类型描述
            if (View.class.isAssignableFrom(viewClass.getSuperclass())) {
                // The recursion stops once a superclass leaves the support package or hits the
                // abbreviation map.
                return describeView(viewClass.getSuperclass(), index);
            } else {
                className = className.substring("android.support.v7.widget.".length());
            }
        }

        return index < 0 ? className : className + "@" + index;
    }
}
