/*
 * Draws a horizontal, centered row of page-indicator dots. setPointViewCount inflates one
 * ImageView per page, and setPointIndex gives the dot at the current index the selected background
 * and every other dot the normal one.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ShowPagerPointView extends LinearLayout {

    private LayoutInflater inflater;
    private int pointViewCount = 0;

    public ShowPagerPointView(Context context) {
        this(context, null);
    }

    public ShowPagerPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowPagerPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        inflater = LayoutInflater.from(getContext());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void addPointView(){
        ImageView imageView = (ImageView) inflater.inflate(R.layout.fcwidget_item_point_imageview,ShowPagerPointView.this,false);
        addView(imageView);
    }

    /**
     * Appends size dots to whatever children are already present, so it expects an empty layout;
     * pointViewCount then bounds the loop in setPointIndex.
     */
    public void setPointViewCount(int size){
        pointViewCount = size;
        for (int i = 0; i < size; i++) {
            addPointView();
        }
    }
    public void setPointIndex(int currentIndex){
        // With 3 dots and currentIndex 1, dot 1 is selected and dots 0 and 2 are reset; an index
        // outside 0..2 leaves all three unselected.
        for (int i = 0; i < pointViewCount; i++) {
            if(i == currentIndex){
                getChildAt(i).setBackgroundResource(R.drawable.fcwidget_dashboard_point_selected);
            }else {
                getChildAt(i).setBackgroundResource(R.drawable.fcwidget_dashboard_point);
            }
        }
    }
}
