/*
 * Shows images in a horizontal RecyclerView backed by an ImageViewerAdapter that it creates
 * itself. The public setters pass URLs, video positions, the click listener and the size-adjust
 * flag on to that adapter. onMeasure sets the view's own size: it uses the full given width, and
 * takes the exact height if one is given, otherwise one fifth of the width.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;
import java.util.Set;

public class ImageViewer extends RecyclerView {

    /**
     * Created in setupRecyclerView, so it is set after any constructor finishes.
     */
    private ImageViewerAdapter adapter;
    private int viewWidth;

    public ImageViewer(Context context) {
        super(context);
        setupRecyclerView();
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupRecyclerView();
    }

    /**
     * Every constructor calls this, so each instance gets a horizontal LinearLayoutManager and its
     * own adapter.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        this.setLayoutManager(layoutManager);
        this.setHasFixedSize(true);
        adapter = new ImageViewerAdapter();
        this.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size in every mode, and it must be stored before
        // computeHeight runs, which reads it.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = computeHeight(heightMeasureSpec);
        setMeasuredDimension(viewWidth, height);
    }

    private int computeHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // For example, a width of 1000 gives a height of 200. getSize leaves values below 2^30
            // unchanged.
            result = MeasureSpec.getSize((int) (viewWidth / 5.0f));

            // Under UNSPECIFIED the one-fifth value is used as it is.
            if (mode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the smaller of the two values wins, so the result never exceeds
                // the parent's limit.
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                handleTouchUp(e);
                break;
        }
        // Every event still goes to RecyclerView's own handling, so scrolling keeps working.
        return super.onTouchEvent(e);
    }

    private void handleTouchUp(MotionEvent e) {

    }

    public void setOnItemClickListener(ImageViewerAdapter.OnItemClickListener listener) {
        // The adapter is created in every constructor, so this check passes after construction.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setImageUrls(List<String> picUrls) {
        if (adapter != null) {
            adapter.setImageUrls(picUrls);
        }
    }

    public void setVideoPos(Set<Integer> videoPos) {
        if (adapter != null) {
            adapter.setVideoPos(videoPos);
        }
    }

    public void setAdjustWH(boolean adjustWH){
        // Passes the flag straight to the adapter.
        adapter.setAdjustWH(adjustWH);
    }

}
