/*
 * Shows a bottom popup that lays out Operations as pages of four-column icon grids, eight per
 * page, inside a ViewPager with a circle indicator. A popup is made through Builder.create(),
 * which uses the list constructor only when setOperations was called. The base constructor
 * inflates the layout, wires the cancel button and outside-tap dismissal, and sets full width,
 * focus, the entry animation and the cover background. The list constructor sizes the pager,
 * builds the pages and attaches the adapter. Tapping a cell runs that Operation's perform() and
 * then dismisses the popup.
 */
package com.lanvitor.sharelibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cheniubaselib.util.DensityUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewPagerAdapter;

public class OperationPopWindow extends PopupWindow implements View.OnClickListener {

    protected Context mContext;
    protected LayoutInflater inflater;
    private View popView;
    public Builder builder;
    private List<Operation> operations = new ArrayList<>();
    private ViewPager pager;
    private CirclePageIndicator indicator;
    private List<View> pageViews = new ArrayList<View>();
    private ViewPagerAdapter pagerAdapter;
    RelativeLayout.LayoutParams popLayoutParams;

    private OperationPopWindow(@NonNull Context context, Builder builder) {
        super(context);
        this.mContext = context;
        this.builder = builder;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.shlib_operation_popwindow, null);
        setContentView(popView);
        indicator = (CirclePageIndicator) popView.findViewById(R.id.indicator);
        View pop_layout = popView.findViewById(R.id.pop_layout);
        popLayoutParams = (RelativeLayout.LayoutParams) pop_layout.getLayoutParams();

        View tv_finish = popView.findViewById(R.id.tv_cancel);
        // The click goes through Zeus.newEventDelegate wrapping this listener, and onClick picks
        // it out by the tv_cancel id.
        tv_finish.setOnClickListener(Zeus.newEventDelegate(this));
        pager = (ViewPager) popView
                .findViewById(R.id.pager_opts);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);

        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.shlib_anim_in);
        pop_layout.setAnimation(in);

        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.trans_cover));
        setBackgroundDrawable(dw);

        // An ACTION_UP above the top of pop_layout, in the cover area, dismisses the popup;
        // returning true consumes every touch on popView.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = popView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {

                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    private OperationPopWindow(Context context, List<Operation> operations, Builder builder) {
        this(context, builder);
        this.operations = operations;
        // With an empty list the pager gets no adapter and the indicator is left as inflated.
        if (this.operations.size() > 0) {
            ViewGroup.LayoutParams pagerlp = pager.getLayoutParams();
            // More than four operations need a second grid row, so the pager is 236dp tall; one
            // row fits in 136dp.
            if (this.operations.size() > 4) {
                pagerlp.height = DensityUtils.dip2px(context, 236);
            } else {
                pagerlp.height = DensityUtils.dip2px(context, 136);
            }
            pager.requestLayout();
            buildPages();
            pagerAdapter = new ViewPagerAdapter(pageViews);
            pager.setAdapter(pagerAdapter);
            // More than eight operations means at least two pages, e.g. nine gives two, so only
            // then is the indicator shown; INVISIBLE still keeps its space in the layout.
            if (this.operations.size() > 8) {
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager(pager);
            } else {
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds the pages from the current operations list; pagerAdapter exists only when the popup
     * was created with a non-empty list.
     */
    public void resetLayout() {
        buildPages();
        pagerAdapter.notifyDataSetChanged();
    }

    // 每页最多 8 个操作，每页一个 GridView
    private void buildPages() {
        // Pages are filled in runs of eight, e.g. ten operations close page 0 at i = 7 and leave
        // indices 8 and 9 for page 1.
        pageViews.clear();
        int pageNum = 0;
        List<Operation> operationSubList = new ArrayList<>();
        for (int i = 0; i < operations.size(); i++) {
            operationSubList.add(operations.get(i));
            if (i % 8 == 7) {
                GridView gridView = createGridView(operationSubList, pageNum);
                pageViews.add(gridView);
                pageNum++;
                operationSubList = new ArrayList<>();
            }
        }
        // A final partial page is added; an exact multiple of eight leaves an empty sublist and no
        // extra page.
        if (operationSubList.size() > 0) {
            GridView gridView = createGridView(operationSubList, pageNum);
            pageViews.add(gridView);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            this.dismiss();
        }
    }

    private GridView createGridView(List<Operation> operationSubList, final int pageIndex) {
        GridView gridView = new GridView(mContext);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setVerticalSpacing(DensityUtils.dip2px(mContext, 16));
        gridView.setPadding(getHorizontalPadding(), DensityUtils.dip2px(mContext, 20), getHorizontalPadding(), 0);
        gridView.setNumColumns(4);
        gridView.setAdapter(new GridAdapter(mContext, operationSubList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the in-page position back to the full list, e.g. page 1 cell 2 is
                // operations[10]; this relies on every earlier page holding exactly eight.
                Operation operation = operations.get(pageIndex * 8 + i);
                operation.perform();
                dismiss();
            }
        });
        return gridView;
    }

    private int getHorizontalPadding() {
        // The width left after four 60dp cells is split into tenths, e.g. a 1080px screen where
        // 60dp is 180px gives (1080 - 720) / 10 = 36px of padding on each side.
        return (DensityUtils.getScreenWidth(mContext) - 4 * DensityUtils.dip2px(mContext, 60)) / 10;
    }

    public static final class Builder {
        public Context mContext;
        private List<Operation> operations;

        public Builder(@Nullable Context context) {
            mContext = context;
        }

        /**
         * Without setOperations the popup is built with no pages and no adapter.
         */
        public OperationPopWindow create() {
            if (operations != null)
                return new OperationPopWindow(mContext, operations, this);
            else {
                return new OperationPopWindow(mContext, this);
            }
        }

        public Builder setOperations(List<Operation> operations) {
            this.operations = operations;
            return this;
        }

    }
}
