/*
 * Pager adapter base that builds each page once through getView and reuses it while it is
 * detached. It binds the page again through onBind each time the page is instantiated.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class StaticPagerAdapter extends PagerAdapter {
    private ArrayList<View> cachedViews = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Together with POSITION_NONE below, clearing the cache makes the pager rebuild every page
     * through getView after a data change.
     */
    @Override
    public void notifyDataSetChanged() {
        cachedViews.clear();
        super.notifyDataSetChanged();
    }

    public void onBind(View view, int position) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container, position);
        container.addView(view);
        onBind(view, position);
        return view;
    }

    /**
     * A cached view is reused only when its Integer tag equals position and it has no parent,
     * which means destroyItem has removed it. Otherwise a new view is built, tagged over any tag
     * getView set, and cached.
     */
    private View obtainView(ViewGroup container, int position) {
        for (View view : cachedViews) {
            if ((Integer) view.getTag() == position
                    && view.getParent() == null)
                return view;
        }
        View view = getView(container, position);
        view.setTag(position);
        cachedViews.add(view);
        return view;
    }

    public abstract View getView(ViewGroup container, int position);

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
