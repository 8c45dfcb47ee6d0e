/*
 * Implements a two-tab header by inflating a layout with two clickable areas, each holding a label
 * and an indicator view. Tapping an area, or calling focusOne, focusTwo or changeFocus, gives the
 * chosen label the orange color and the other the black color. It also shows the chosen indicator,
 * hides the other, stores the index and calls the listener with that index and the current
 * TabType. setType picks one of two preset label pairs, while setTitles and the single-title
 * setters write free text. A listener must be set before any selection, because every selection
 * path calls it directly.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.price.R;

public class PriceLibTabLayout extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mRlOne;
    private RelativeLayout mRlTwo;
    private TextView mTvOne;
    private TextView mTvTwo;
    private View mViewOne;
    private View mViewTwo;
    /**
     * Last selected tab, updated by every selection path; starts at One.
     */
    private TabIndex mIndex = TabIndex.One;
    /**
     * Stays null until setType is called, and is passed to the listener as it stands.
     */
    private TabType mType;
    private OnSelectedListener mListener;
    private int black;
    private int orange;

    public PriceLibTabLayout(Context context) {
        super(context);
        init();
    }

    public PriceLibTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With attachToRoot true, the layout becomes a child of this RelativeLayout and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_price_view_tab_layout, this, true);
        black = ContextCompat.getColor(getContext(), R.color.base_fc_c3);
        orange = ContextCompat.getColor(getContext(), R.color.base_fc_c1);
        mRlOne = (RelativeLayout) view.findViewById(R.id.lib_price_view_tab_layout_rl_one);
        mTvOne = (TextView) view.findViewById(R.id.lib_price_view_tab_layout_tv_one);
        mViewOne = view.findViewById(R.id.lib_price_view_tab_layout_v_one);
        mRlTwo = (RelativeLayout) view.findViewById(R.id.lib_price_view_tab_layout_rl_two);
        mTvTwo = (TextView) view.findViewById(R.id.lib_price_view_tab_layout_tv_two);
        mViewTwo = view.findViewById(R.id.lib_price_view_tab_layout_v_two);

        mRlOne.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        mRlTwo.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    public void setListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public void setType(TabType tabType) {
        this.mType = tabType;
        // Compares ordinals, which for these two constants acts like comparing the values. A null
        // tabType throws here. Info and CarSource each set a fixed Chinese label pair.
        if (this.mType.ordinal() == TabType.Info.ordinal()) {
            mTvOne.setText("采购行情");
            mTvTwo.setText("零售行情");
        } else if (this.mType.ordinal() == TabType.CarSource.ordinal()) {
            mTvOne.setText("同车系车源");
            mTvTwo.setText("同价位车源");
        }
    }

    public void setTitles(String one, String two) {
        mTvOne.setText(one);
        mTvTwo.setText(two);
    }

    public void setTitleOne(String title) {
        mTvOne.setText(title);
    }

    public void setTitleTwo(String title) {
        mTvTwo.setText(title);
    }

    public void focusTwo() {
        mTvOne.setTextColor(black);
        mTvTwo.setTextColor(orange);
        mViewOne.setVisibility(View.INVISIBLE);
        mViewTwo.setVisibility(View.VISIBLE);
        mIndex = TabIndex.Two;
        mListener.selected(mIndex, mType);
    }

    public void focusOne() {
        mTvOne.setTextColor(orange);
        mTvTwo.setTextColor(black);
        mViewOne.setVisibility(View.VISIBLE);
        mViewTwo.setVisibility(View.INVISIBLE);
        mIndex = TabIndex.One;
        mListener.selected(mIndex, mType);
    }

    /**
     * Index 0 selects the first tab, and 1 or 2 select the second. Any value outside 0..2 is
     * ignored and the listener is not called.
     */
    public void changeFocus(int index) {
        if (0 <= index && index <= 2) {
            if (index == 0) {
                focusOne();
            } else {
                focusTwo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeats the steps of focusOne and focusTwo, so a change to how a selected tab looks must
        // be made in both places.
        if (v.getId() == R.id.lib_price_view_tab_layout_rl_one) {
            mTvOne.setTextColor(orange);
            mTvTwo.setTextColor(black);
            mViewOne.setVisibility(View.VISIBLE);
            mViewTwo.setVisibility(View.INVISIBLE);
            mIndex = TabIndex.One;
            mListener.selected(mIndex, mType);
        } else if (v.getId() == R.id.lib_price_view_tab_layout_rl_two) {
            mTvOne.setTextColor(black);
            mTvTwo.setTextColor(orange);
            mViewOne.setVisibility(View.INVISIBLE);
            mViewTwo.setVisibility(View.VISIBLE);
            mIndex = TabIndex.Two;
            mListener.selected(mIndex, mType);
        }
    }

    /**
     * Called on every selection, including a tap on the tab already selected.
     */
    public interface OnSelectedListener {
        void selected(TabIndex index, TabType tabType);
    }

    public enum TabIndex {
        One, Two
    }

    public enum TabType {
        Info, CarSource
    }
}
