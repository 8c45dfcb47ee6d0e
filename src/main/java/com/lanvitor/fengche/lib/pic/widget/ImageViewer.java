/*
 * A horizontal image strip: a RecyclerView with its own ImageViewerAdapter and a horizontal
 * LinearLayoutManager, whose height is derived from its width unless the height is fixed. The
 * setters pass URLs, the click listener and the layout choice on to the adapter.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

public class ImageViewer extends RecyclerView {
    private static final float ITEM_COUNT_PER_VIEW = 5f;
    private static final float WIDTH_HEIGHT_RATIO = 5f / 4f;

    private ImageViewerAdapter mAdapter;
    /**
     * 实际宽度
     */
    private int width;

    public ImageViewer(Context context) {
        super(context);
        initView();
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageViewer(Context context,
                       AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(llm);

        // Tells RecyclerView that adapter changes do not alter its own size, which holds because
        // the size comes only from the measure specs.
        setHasFixedSize(true);

        mAdapter = new ImageViewerAdapter();
        setAdapter(mAdapter);
    }

    /**
     * Width is the spec size in every mode. The height comes from measureHeight, which reads
     * width, so width must be set first.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Sized for five items at a 5:4 width-to-height ratio. Example: a width of 1000 gives
            // 1000 / (5 * 1.25) = 160 px.
            result = (int) (width / (ITEM_COUNT_PER_VIEW * WIDTH_HEIGHT_RATIO));
            // On a plain non-negative size, getSize returns the value unchanged.
            result = MeasureSpec.getSize(result);
            if (specMode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the smaller of the derived height and the limit is used, so the
                // result never exceeds the limit.
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private void adjustImagePos(MotionEvent event) {
        //todo 滑动定位到中间
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                adjustImagePos(e);
                break;
            case MotionEvent.ACTION_DOWN:
            default:
        }
        // Every event still goes to RecyclerView, so scrolling and flinging work as usual.
        return super.onTouchEvent(e);
    }

    public void setOnItemClickListener(ImageViewerAdapter.OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void setImageUrls(List<String> urls) {
        if (mAdapter != null) {
            mAdapter.setImageUrls(urls);
        }
    }

    /**
     * Affects only view holders created after the call, because the adapter picks the layout in
     * onCreateViewHolder.
     */
    public void setAdjustWH(boolean adjustWH) {
        mAdapter.setAdjustWH(adjustWH);
    }
}
