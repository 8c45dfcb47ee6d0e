/*
 * Shows icon badges as swipeable pages of nine-cell, three-column grids, with a row of page dots,
 * inside a single row of the workbench adapter. setData replaces the badges and discards the
 * cached page views. bindViewHolder then splits the badges into groups of nine and builds one page
 * and one dot per group, but only while the page cache is empty. The pager adapter hands out those
 * cached views, and the page listener recolours the dots. Only the most recently created holder is
 * tracked, and setData and flushData refresh its pager.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.adapter.DashboardGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.adapter.WorkbenchAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxBinder extends DataBinder<StyleBoxBinder.ViewHolder> {
    /**
     * The 27 is only an initial capacity; any number of badges can be held.
     */
    private final List<IconTextModelV2.IconBadge> badges = new ArrayList<>(27);
    /**
     * Cached page views that DashboardPageAdapter serves. They are rebuilt only after setData,
     * flushData or newViewHolder empties this list.
     */
    private final List<View> pageViews = new ArrayList<>();

    private WorkbenchAdapter adapter;
    /**
     * One dot per cached page, replaced on each rebuild; the page listener reads this field at
     * call time.
     */
    private ImageView[] pointViews;
    /**
     * The holder from the latest newViewHolder call, used to refresh its pager when data changes.
     */
    private ViewHolder holder;

    public StyleBoxBinder(WorkbenchAdapter workbenchAdapter) {
        super(workbenchAdapter);
        adapter = workbenchAdapter;
    }

    /**
     * Splits the list into sublist views of partitionSize items, with a shorter group at the end
     * for any remainder. For example, 20 items with size 9 give amount 2 and remainder 2: [0,9),
     * [9,18) and [18,20). A null list or a non-positive size gives an empty result.
     */
    private <T> List<List<T>> partition(List<T> list, int partitionSize) {
        List<List<T>> lists = new ArrayList<>(partitionSize);
        if (list != null && partitionSize > 0) {
            int size = list.size();
            if (size <= partitionSize) {
                // A list no longer than one group, including an empty one, is added as itself, so
                // an empty badge list still yields one page.
                lists.add(list);
            } else {
                int amount = size / partitionSize;
                int remainder = size % partitionSize;
                for (int i = 0; i < amount; i++) {
                    int startIndex = i * partitionSize;
                    lists.add(list.subList(startIndex, startIndex + partitionSize));
                }
                if (remainder > 0) {
                    lists.add(list.subList(size - remainder, size));
                }
            }
        }
        return lists;
    }

    /**
     * The cache is cleared and the pager notified before the new badges are added, so the pager
     * shows no pages until the next bindViewHolder rebuilds them. Passing null leaves the binder
     * empty.
     */
    public void setData(List<IconTextModelV2.IconBadge> data) {
        badges.clear();
        pageViews.clear();

        if (holder != null) {
            holder.mViewPager.getAdapter().notifyDataSetChanged();
        }

        if (data != null) {
            badges.addAll(data);
        }
    }

    public boolean isEmpty() {
        return badges.size() == 0;
    }

    /**
     * Drops the cached pages but keeps the badges, so the next bind rebuilds the pages from the
     * same data.
     */
    public void flushData() {
        pageViews.clear();
        if (holder != null) {
            holder.mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // This runs while this.holder still points at any earlier holder, so that holder's pager
        // is emptied before a new one replaces it.
        flushData();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainmodule_view_dashboard_style_box, parent, false);
        ViewHolder holder = new ViewHolder(view);
        //设置适配器
        holder.mViewPager.setAdapter(new DashboardPageAdapter());
        //设置滑动监听
        holder.mViewPager.addOnPageChangeListener(new PageChangeListener());

        this.holder = holder;
        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        LayoutInflater inflate = LayoutInflater.from(context);
        // Nine badges per page, shown as a 3-by-3 grid.
        List<List<IconTextModelV2.IconBadge>> gridBadges = partition(badges, 9);

        // A non-empty cache means the pages already match the badges, so repeated binds reuse them
        // instead of inflating new ones.
        if (pageViews.size() == 0) {
            for (int i = 0, size = gridBadges.size(); i < size; i++) {
                View ninebox = inflate.inflate(R.layout.mainmodule_view_ninebox, null);
                RecyclerView recyclerView = (RecyclerView) ninebox.findViewById(R.id.dashboard_style_box_grid);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerView.setHasFixedSize(true);
                // The second argument tells the grid adapter whether there is only one page in
                // total.
                DashboardGridAdapter dashboardGridAdapter = new DashboardGridAdapter(adapter, gridBadges.size() == 1);
                dashboardGridAdapter.setData(gridBadges.get(i));
                recyclerView.setAdapter(dashboardGridAdapter);

                pageViews.add(ninebox);
            }

            pointViews = new ImageView[pageViews.size()];
            holder.mPoint.removeAllViews();
            for (int i = 0; i < pageViews.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(8, 0, 0, 0);
                //循环加入点点
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams vgp = new LinearLayout.LayoutParams(6, 6);
                vgp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(vgp);
                pointViews[i] = imageView;
                // Only the pager's current page gets the selected dot drawable.
                if (i == holder.mViewPager.getCurrentItem()) {
                    pointViews[i].setBackgroundResource(R.drawable.mainmodule_dashboard_point_selected);
                } else {
                    pointViews[i].setBackgroundResource(R.drawable.mainmodule_dashboard_point);
                }

                holder.mPoint.addView(pointViews[i], layoutParams);
            }

            // A single page needs no indicator, so the dots are hidden.
            if (pointViews.length <= 1) {
                holder.mPoint.setVisibility(View.GONE);
            } else {
                holder.mPoint.setVisibility(View.VISIBLE);
            }
        }

        // Runs on every bind. Because getItemPosition returns POSITION_NONE, every page is removed
        // and re-added from the cache.
        holder.mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The whole pager occupies one row of the outer adapter.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dashboard_style_box_viewpager)
        ViewPager mViewPager;
        @BindView(R.id.dashboard_style_box_point)
        LinearLayout mPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Marks the newly selected dot, then gives every other dot the plain drawable.
            for (int i = 0; i < pointViews.length; i++) {
                if (pointViews[position] != null) {
                    pointViews[position].setBackgroundResource(R.drawable.mainmodule_dashboard_point_selected);

                }
                if (position != i) {
                    if (pointViews[i] != null) {
                        pointViews[i].setBackgroundResource(R.drawable.mainmodule_dashboard_point);
                    }
                }
            }
        }
    }

    class DashboardPageAdapter extends PagerAdapter {
        private DashboardPageAdapter() {
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Serves the cached view rather than inflating a new one, so a page must be in
            // pageViews before the pager asks for it.
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The notifyDataSetChanged causes the ViewPagerAdapter to reload entire viewpager.
         * notifyDataSetChanged invokes the getItemPosition on every view in viewpager to
         * check if the view has changed its position.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return (view == object);
        }
    }
}
