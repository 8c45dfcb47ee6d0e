/*
 * Shows workbench entries as a swipeable grid: the items are cut into groups of nine, each group
 * becomes one page holding a three-column RecyclerView, and a ViewPager pages through them with a
 * row of dots below. setData and flushData empty the shared page cache, and bindViewHolder
 * rebuilds pages and dots only when that cache is empty. The pager adapter reads the same page
 * list and the page listener reads the same dot array, so both depend on an earlier bind.
 */
package com.lanvitor.fengche.binder.dashboard;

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

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.DashboardGridAdapter;
import com.lanvitor.fengche.adapter.WorkbenchAdapter;
import com.lanvitor.fengche.model.workbench.IconTextModelV2;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格item Binder
 */
public class StyleBoxBinder extends DataBinder<StyleBoxBinder.ViewHolder> {
    /**
     * Source items for every page; setData replaces them wholesale.
     */
    private final List<IconTextModelV2.WorkbenchBean> workbenchItems = new ArrayList<>(27);
    /**
     * Page views built by bindViewHolder and handed out by BoxPagerAdapter; an empty list means
     * the pages must be rebuilt.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * One dot per page, in page order; stays null until the first bind builds pages.
     */
    private ImageView[] pointIndicators;
    private WorkbenchAdapter adapter;
    /**
     * Holder from the latest newViewHolder call, used to tell its pager that the page list
     * changed.
     */
    private ViewHolder currentHolder;

    public StyleBoxBinder(WorkbenchAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * 把list按指定的长度分割成二位 List
     *
     * @param list 原始list
     * @param len  最多多长
     * @param <T>  类型
     * @return 分割后的list
     */
    private <T> List<List<T>> splitIntoGroups(List<T> list, int len) {
        List<List<T>> result = new ArrayList<>(len);
        // A null list or a non-positive len yields no groups.
        if (list == null || len <= 0) {
            return result;
        }
        int size = list.size();
        // A list that already fits is returned itself as the only group, so an empty list gives
        // one empty group and thus one page.
        if (size <= len) {
            result.add(list);
        } else {
            // Example: 20 items with len 9 give quo 2 and rem 2, so the groups are items 0–8, 9–17
            // and 18–19; each is a subList view of the source.
            int quo = size / len;
            int rem = size % len;
            for (int i = 0; i < quo; i++) {
                result.add(list.subList(i * len, i * len + len));
            }
            if (rem > 0) {
                result.add(list.subList(size - rem, size));
            }
        }
        return result;
    }

    public void setData(List<IconTextModelV2.WorkbenchBean> newData) {
        // Clearing pages forces the next bindViewHolder to rebuild every page from the new items.
        workbenchItems.clear();
        pages.clear();
        if (currentHolder != null) {
            // The pager's adapter reports pages.size(), so notifying now shows zero pages until
            // the next bind.
            currentHolder.mViewPager.getAdapter().notifyDataSetChanged();
        }
        if (newData != null) {
            workbenchItems.addAll(newData);
        }
    }

    /**
     * Drops the built pages but keeps the items, so the next bind rebuilds the same items into
     * fresh page views.
     */
    public void flushData() {
        pages.clear();
        if (currentHolder != null) {
            currentHolder.mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        // Clearing the cached pages makes the first bind of the new holder build its own page
        // views instead of reusing ones already created.
        flushData();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_dashboard_style_box, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mViewPager.setAdapter(new BoxPagerAdapter());
        viewHolder.mViewPager.addOnPageChangeListener(new PageChangeListener());
        currentHolder = viewHolder;
        return viewHolder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int i) {
        Context context = holder.itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<List<IconTextModelV2.WorkbenchBean>> groups = splitIntoGroups(workbenchItems, 9);
        // 页面只在尚未创建时初始化
        if (pages.size() == 0) {
            for (int j = 0; j < groups.size(); j++) {
                View startBox = inflater.inflate(R.layout.view_ninebox, null);

                RecyclerView dashboardGrid = (RecyclerView) startBox.findViewById(R.id.dashboard_style_box_grid);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                dashboardGrid.setLayoutManager(gridLayoutManager);
                dashboardGrid.setHasFixedSize(true);

                DashboardGridAdapter gridAdapter = new DashboardGridAdapter(adapter, groups.size() == 1);
                gridAdapter.setData(groups.get(j));
                dashboardGrid.setAdapter(gridAdapter);
                pages.add(startBox);
            }

            pointIndicators = new ImageView[pages.size()];
            holder.mPoint.removeAllViews();
            for (int i1 = 0; i1 < pages.size(); i1++) {
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                parms.setMargins(8, 0, 0, 0);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(6, 6);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);
                pointIndicators[i1] = imageView;

                // The dot matching the pager's current page starts selected, so a rebuild keeps
                // the highlight in step with the visible page.
                if (i1 == holder.mViewPager.getCurrentItem())
                    pointIndicators[i1].setBackgroundResource(R.drawable.dashboard_point_selected);
                else
                    pointIndicators[i1].setBackgroundResource(R.drawable.dashboard_point);

                holder.mPoint.addView(pointIndicators[i1], parms);
            }

            // With zero or one page there is nothing to swipe, so the dot row is hidden.
            if (pointIndicators.length <= 1) {
                holder.mPoint.setVisibility(View.GONE);
            } else {
                holder.mPoint.setVisibility(View.VISIBLE);
            }

        }

        holder.mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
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
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        /**
         * Marks the dot at the selected index as selected and every other dot as unselected; it
         * reads pointIndicators, so it assumes a bind has already built the dots.
         */
        @Override
        public void onPageSelected(int arg0) {
            for (int i = 0; i < pointIndicators.length; i++) {
                ImageView current = pointIndicators[arg0];
                if (current != null) {
                    current.setBackgroundResource(R.drawable.dashboard_point_selected);
                }
                if (arg0 != i) {
                    ImageView imageView = pointIndicators[i];
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.drawable.dashboard_point);
                    }
                }
            }
        }
    }

    class BoxPagerAdapter extends PagerAdapter {
        private BoxPagerAdapter() {
        }

        @Override
        public int getCount() {
            // The count follows the shared page list, so it drops to zero whenever setData or
            // flushData clears it.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View child = pages.get(position);
            container.addView(child);
            return child;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged remove and re-add all
            // pages, so a rebuilt page list replaces the old views.
            return POSITION_NONE;
        }
    }
}
