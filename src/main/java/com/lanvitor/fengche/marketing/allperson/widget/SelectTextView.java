/*
 * A text view that keeps its own selected flag and switches its background and text colour to
 * match. One of two background sets is chosen by a left or right tag type. Callers change the
 * state with setSelectedState and read it back with isCurrentSelected.
 */
package com.lanvitor.fengche.marketing.allperson.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanvitor.fengche.R;

public class SelectTextView extends AppCompatTextView {

    //标签类型：经纪人
    public static final int TYPE_LEFT=1;

    //标签类型：员工
    public static final int TYPE_RIGHT=2;
    /**
     * Set only by setSelectedState, so it is false until the first call.
     */
    private boolean currentSelected;

    /**
     * 判断是否被选中
     * @return
     */
    public boolean isCurrentSelected() {
        return currentSelected;
    }

    public SelectTextView(Context context) {
        super(context);
    }

    public SelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置TextView样式
     * @param select 是否被选中
     * @param type 标签类型
     */
    public void setSelectedState(boolean select,int type) {
        this.currentSelected = select;
        // When selected, the view gets the grey background for the given type and white text. When
        // not selected, it gets the normal background for that type and the color_666666 text. A
        // type other than TYPE_LEFT or TYPE_RIGHT still updates the flag and the text colour, but
        // keeps the current background.
        if (select) {
            if(type==TYPE_LEFT){
                setBackground(getResources().getDrawable(R.drawable.bg_allperson_sold_item_broker_grey));
            }else if(type==TYPE_RIGHT){
                setBackground(getResources().getDrawable(R.drawable.bg_allperson_sold_item_staff_grey));
            }
            setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            if(type==TYPE_LEFT){
                setBackground(getResources().getDrawable(R.drawable.bg_allperson_sold_item_broker));
            }else if(type==TYPE_RIGHT){
                setBackground(getResources().getDrawable(R.drawable.bg_allperson_sold_item_staff));
            }
            setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
    }

}
