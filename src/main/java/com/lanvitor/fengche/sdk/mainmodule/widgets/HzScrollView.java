/*
 * Lays out tool icons in a GridView. When there are more than ten, it turns the grid into a
 * two-row strip wider than the screen inside an ObservableScrollView. Each horizontal scroll goes
 * to setScrollBar, which slides a small indicator inside its track by a left margin proportional
 * to the scroll offset. setIcons chooses between the fixed and scrolling layouts, reorders the
 * icons with splitIcons so that row-by-row filling puts them in the intended rows, and hands them
 * to the adapter.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.home.adapter.ToolsViewAdpter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;

import java.util.ArrayList;
import java.util.List;

public class HzScrollView extends LinearLayout {
    private ToolsViewAdpter adapter;
    private ObservableScrollView scrollView;
    private LinearLayout iconsContainer;
    private LinearLayout scrollBarContainer;
    private GridView gridView;
    private View scrolledView;
    private Context context;
    private boolean scrollBarEnabled = true;
    private boolean iconsScrollable = true;
    /**
     * Column count in scrolling mode, half the icon count rounded up.
     */
    private int columns;
    /**
     * Same object as the indicator's own layout params, so changing leftMargin and setting it back
     * moves the indicator.
     */
    private LinearLayout.LayoutParams scrollBarParams;

    public HzScrollView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HzScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HzScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.mainmodule_home_hz_scroll_view_line, this, true);
        adapter = new ToolsViewAdpter(context);
        scrollView = (ObservableScrollView) findViewById(R.id.hz_scrollView);
        iconsContainer = (LinearLayout) findViewById(R.id.ll_grid);
        gridView = (GridView) findViewById(R.id.gridView);
        scrolledView = findViewById(R.id.view_scrolled);
        scrollBarContainer = (LinearLayout) findViewById(R.id.fl_scroll_bar);
        gridView.setAdapter(adapter);
        scrollBarParams = (LinearLayout.LayoutParams) scrolledView.getLayoutParams();
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                setScrollBar(x);
            }
        });
        scrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (scrollBarEnabled) {
                    scrollBarEnabled = false;
                }
                return true;
            }
        });
    }

    /**
     * The offset is scrollX divided by (container width minus screen width), times 16 dp. With a
     * 1512 px container on a 1080 px screen, scrollX 216 gives 216 / 432 = 0.5, so half of the
     * maximum.
     */
    private void setScrollBar(int scrollX) {
        int maxScrollBar = DisplayUtils.dpToPxInt(context, 16);
        int scrolledLength = (int) ((float) scrollX / (iconsContainer.getWidth() - DisplayUtils.getScreenWidth(context)) * maxScrollBar);
        scrollBarParams.leftMargin = scrolledLength;
        scrolledView.setLayoutParams(scrollBarParams);
    }

    public void setIcons(List<IconTextModel.IconsBean> icons, int numColumn) {
        if (null == icons) {
            return;
        }
        // The column count is fixed at five, whatever numColumn the caller passes.
        numColumn = 5;
        int length = icons.size();
        List<IconTextModel.IconsBean> newIcons = splitIcons(icons, numColumn);

        // 不超过两行不满。正常5个，小于等于10个就是两行
        if (length > 0 && length <= 10) {
            scrollBarEnabled = false;
            gridView.setNumColumns(numColumn);
            scrollBarContainer.setVisibility(View.GONE);
        } else {
            scrollBarEnabled = true;
            // 小于等于两行的最大列宽 / 5
            columns = length % 2 == 1 ? length + 1 : length;
            columns /=  2;
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            int gridViewWidth = dm.widthPixels;
            // Each column is a fifth of the screen width, so five show at once. For example, 14
            // icons give 7 columns, which at 1080 px is 216 px each and 1512 px in all.
            int allWidth = columns * (gridViewWidth / 5);
            LayoutParams params = new LayoutParams(allWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            gridView.setLayoutParams(params);
            gridView.setColumnWidth(gridViewWidth / 5);
            gridView.setStretchMode(GridView.NO_STRETCH);
            gridView.setNumColumns(columns);
            scrollBarContainer.setVisibility(View.VISIBLE);
        }

        adapter.addItems(newIcons);
    }


    /**
     * The first perColumn indices go to left and the next perColumn go to middle. Later indices go
     * to left when even and to right when odd. With 14 icons and perColumn 5 the result is 0-4,
     * 10, 12, 5-9, 11, 13, so a 7-column grid shows 0-4, 10, 12 in row one and the rest in row
     * two.
     */
    private List<IconTextModel.IconsBean> splitIcons(List<IconTextModel.IconsBean> iconsBeans, int perColumn) {
        List<IconTextModel.IconsBean> left = new ArrayList<>();
        List<IconTextModel.IconsBean> right = new ArrayList<>();
        List<IconTextModel.IconsBean> middle = new ArrayList<>();
        for (int i = 0; i < iconsBeans.size(); i++) {
            if (i <= perColumn - 1) {
                left.add(iconsBeans.get(i));
            } else if (i >= perColumn && i <= perColumn * 2 - 1) {
                middle.add(iconsBeans.get(i));
            } else if (i % 2 == 0) {
                left.add(iconsBeans.get(i));
            } else {
                right.add(iconsBeans.get(i));
            }
        }
        left.addAll(middle);
        left.addAll(right);
        return left;
    }

}
