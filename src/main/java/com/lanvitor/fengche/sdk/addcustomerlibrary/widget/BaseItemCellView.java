/*
 * Builds a list row with a title on the left and, on the right, either a text label with an
 * optional trailing drawable or an IOSSwitcher. Each constructor ends in the three-argument one,
 * which inflates the row layout into this view and binds the three child fields. A Builder carries
 * all settings: makeViewWithBuilder applies title, right side and click handlers, while
 * changeRightLabelInfoWithBuilder reapplies only the right side. Calling setmCheckStatus on a
 * Builder puts it in switcher mode, which hides the label, skips its text and colour, and wires
 * the switcher's change listener instead of the label's click listener.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

/**
 * @description description:通用Item组建封装
 */

public class BaseItemCellView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in initViews during construction.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.switcher)
    IOSSwitcher mSwitcher;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    public BaseItemCellView(Context context) {
        this(context, null);
    }

    public BaseItemCellView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemCellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        View view = inflate(context, R.layout.addcustomer_item_base_cell_view, this);
        // inflate with this as root attaches the layout's children to this view and returns it, so
        // the binding fills this row's fields.
        ButterKnife.bind(view);
    }

    /**
     * Title first, then right side, then listeners; changeRightLabelInfoWithBuilder later updates
     * only the right side and leaves title and listeners as they were.
     */
    public void makeViewWithBuilder(Builder builder) {
        setTitleView(builder);
        setRightViewState(builder);
        setClickEvent(builder);
    }

    public void changeRightLabelInfoWithBuilder(Builder builder){
        setRightViewState(builder);
    }

    private void setRightViewState(Builder builder) {
        // Visibility and arrow come first; text and colour are applied only when the label is
        // showing.
        setRightTvArrowView(builder);
        if (!builder.ismHasSwitcher()) {
            setRightLabelInfoView(builder);
        }
    }

    private void setRightLabelInfoView(Builder builder) {
        TextView view = mTvRight;
        // A colour set through setmRightLabColor is used as is. Otherwise a positive value is used
        // as a colour resource id, as stored by setDefaultFCRightLabColor. The default -1 or any
        // non-positive value falls back to color_666666.
        if (builder.mRightLabColorResolved) {
            view.setTextColor(builder.getmRightLabColor());
        } else if (builder.getmRightLabColor() > 0) {
            view.setTextColor(getResources().getColor(builder.getmRightLabColor()));
        } else {
            view.setTextColor(getResources().getColor(R.color.color_666666));
        }
        view.setText(builder.getmRightLabInfo());
    }

    private void setRightTvArrowView(Builder builder) {
        if (builder.ismHasSwitcher()) {
            // Switcher mode hides the label and shows the switch set to the Builder's check state.
            mTvRight.setVisibility(GONE);
            mSwitcher.setVisibility(VISIBLE);
            mSwitcher.setmCurrentToggleState(builder.ismCheckStatus());
        } else {
            // The default -1 means no drawable, and clearing the compound drawables removes an
            // arrow left from an earlier Builder; any value of 0 or more is loaded as a drawable
            // resource id.
            if (builder.getmRightArrowSource() < 0) {
                mTvRight.setVisibility(VISIBLE);
                mSwitcher.setVisibility(GONE);
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mTvRight.setVisibility(VISIBLE);
                mSwitcher.setVisibility(GONE);
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(builder.getmRightArrowSource())
                       , null);
            }
        }
    }

    private void setClickEvent(Builder builder) {
        // The row's listener is wrapped by Zeus.newEventDelegate before being set, and the label's
        // likewise, but only outside switcher mode.
        setOnClickListener(Zeus.newEventDelegate(builder.getmItemClickListener()));
        if (!builder.ismHasSwitcher()) {
            mTvRight.setOnClickListener(Zeus.newEventDelegate(builder.getmRightLabClickListener()));
        }else{
            mSwitcher.setSwitcherChangeListener(builder.getmOnChangeListener());
        }
    }

    public void setTitleView(Builder builder) {
        TextView view = mTvTitle;
        view.setText(builder.getmTitle());
    }


    /**
     * Holds row settings with chained setters; nothing is checked until a BaseItemCellView applies
     * it, and the same Builder can be reapplied.
     */
    public final static class Builder {
        private String mTitle = null;
        private String mRightLabInfo = null;
        private boolean mHasSwitcher = false;
        private boolean mCheckStatus = false;
        /**
         * Holds either a colour int or a colour resource id; mRightLabColorResolved tells which,
         * since the view must resolve an id but not a colour.
         */
        @ColorInt
        private int mRightLabColor = -1;
        private boolean mRightLabColorResolved = false;
        /**
         * Drawable resource id for the label's trailing image; -1 means none.
         */
        @DrawableRes
        private int mRightArrowSource = -1;
        private View.OnClickListener mRightLabClickListener;
        private View.OnClickListener mItemClickListener;
        private IOSSwitcher.OnSwitcherChangeListener mOnChangeListener;

        public boolean ismHasSwitcher() {
            return mHasSwitcher;
        }

        public boolean ismCheckStatus() {
            return mCheckStatus;
        }

        public Builder setmCheckStatus(boolean mCheckStatus) {
            this.mCheckStatus = mCheckStatus;
            // Only this setter enables switcher mode, and none turns it off again for this
            // Builder.
            this.mHasSwitcher = true;
            return this;
        }

        public IOSSwitcher.OnSwitcherChangeListener getmOnChangeListener() {
            return mOnChangeListener;
        }

        public Builder setmOnChangeListener(IOSSwitcher.OnSwitcherChangeListener mOnChangeListener) {
            this.mOnChangeListener = mOnChangeListener;
            return this;
        }

        public Builder setmRightLabClickListener(View.OnClickListener mRightLabClickListener) {
            this.mRightLabClickListener = mRightLabClickListener;
            return this;
        }

        public Builder setmItemClickListener(View.OnClickListener mItemClickListener) {
            this.mItemClickListener = mItemClickListener;
            return this;
        }

        public Builder setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setmRightLabInfo(String mRightLabInfo) {
            this.mRightLabInfo = mRightLabInfo;
            return this;
        }

        public Builder setmRightLabColor(@ColorInt int mRightLabColor) {
            this.mRightLabColor = mRightLabColor;
            // The flag is needed because opaque colours are negative ints, e.g. 0xFF333333, and
            // would otherwise fall to the default colour.
            this.mRightLabColorResolved = true;
            return this;
        }

        public Builder setDefaultFCRightLabColor() {
            // Stores a resource id, so the flag is cleared and the view resolves it through
            // getResources().getColor.
            this.mRightLabColor = R.color.base_fc_c1;
            this.mRightLabColorResolved = false;
            return this;
        }

        public Builder setmRightArrowSource(@DrawableRes int mRightArrowSource) {
            this.mRightArrowSource = mRightArrowSource;
            return this;
        }

        public Builder setDefaultFCRightArrow() {
            this.mRightArrowSource = R.drawable.right_arrow_detailgray;
            return this;
        }

        public View.OnClickListener getmRightLabClickListener() {
            return mRightLabClickListener;
        }

        public View.OnClickListener getmItemClickListener() {
            return mItemClickListener;
        }

        public String getmTitle() {
            return mTitle;
        }

        public String getmRightLabInfo() {
            return mRightLabInfo;
        }

        public int getmRightLabColor() {
            return mRightLabColor;
        }

        public int getmRightArrowSource() {
            return mRightArrowSource;
        }
    }
}
