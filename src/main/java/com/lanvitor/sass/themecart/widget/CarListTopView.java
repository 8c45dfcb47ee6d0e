/*
 * Header above a car list with two modes. Display mode shows the total count and two entry
 * buttons; choice mode shows a select-all checkbox, a chosen/total counter and a cancel button.
 * Tapping the choose-car-to-share text switches to choice mode, tapping cancel switches back and
 * clears select-all, and every tap is reported to an OnBehaviorChangeListener. The owner pushes
 * counts in through setCarTotalCount and setHasChosenCarCount, and displayState decides which
 * counter text gets refreshed.
 */
package com.lanvitor.sass.themecart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

import java.util.Locale;

@SuppressWarnings("FieldCanBeLocal") public class CarListTopView extends FrameLayout implements View.OnClickListener {

    /**
     * true means the display container is visible; false means the choice container is.
     */
    private boolean displayState = true;
    /**
     * Toggled on each checkbox tap and overwritten by changeAllChoiceState.
     */
    private boolean allChosen = false;
    /**
     * Both counts are kept so the "(chosen/total)" text can be rebuilt when only one of them
     * changes.
     */
    private int totalCount = 0, chosenCount = 0;

    private OnBehaviorChangeListener behaviorChangeListener;

    RelativeLayout displayContainer;
    TextView totalCountTip;
    TextView chooseCarToShareText;
    TextView shareListText;

    RelativeLayout choiceContainer;
    CheckBox selectIcon;
    TextView choiceCountTip;
    TextView cancelText;

    public CarListTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_car_list_top_view, this);
        displayContainer = (RelativeLayout) ButterKnife.findById(this, R.id.lay_display_container);
        totalCountTip = (TextView) ButterKnife.findById(this, R.id.tv_total_count_tip);
        chooseCarToShareText = (TextView) ButterKnife.findById(this, R.id.tv_choice_car_to_share);
        shareListText = (TextView) ButterKnife.findById(this, R.id.tv_share_list);
        choiceContainer = (RelativeLayout) ButterKnife.findById(this, R.id.lay_choice_container);
        selectIcon = (CheckBox) ButterKnife.findById(this, R.id.cb_select_icon);
        choiceCountTip = (TextView) ButterKnife.findById(this, R.id.tv_choice_count_tip);
        cancelText = (TextView) ButterKnife.findById(this, R.id.tv_cancel);
    }

    public CarListTopView(Context context) {
        this(context, null);
    }

    public CarListTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnBehaviorChangeListener(OnBehaviorChangeListener listener) {
        this.behaviorChangeListener = listener;
    }

    /**
     * Click delegates are attached here, once inflation of this view has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //bind ButterKnife
        ButterKnife.bind(this);
        //add listener
        chooseCarToShareText.setOnClickListener(Zeus.newEventDelegate(this));
        shareListText.setOnClickListener(Zeus.newEventDelegate(this));
        selectIcon.setOnClickListener(Zeus.newEventDelegate(this));
        cancelText.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps change nothing, not even the mode.
        if (behaviorChangeListener == null) {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.tv_choice_car_to_share) {
            setDisplayState(false);
            behaviorChangeListener.onClickChoiceCarToShareBtn();
        } else if (vId == R.id.tv_share_list) {
            behaviorChangeListener.onClickShareCarListBtn();
        } else if (vId == R.id.cb_select_icon) {
            // The field, not the CheckBox's own toggled state, decides the new value, and
            // changeAllChoiceState then sets the checkbox to match it.
            allChosen = !allChosen;
            changeAllChoiceState(allChosen);
            // notify the listener
            behaviorChangeListener.onAllChoiceBtnStateChange(allChosen);
        } else if (vId == R.id.tv_cancel) {
            setDisplayState(true);
            changeAllChoiceState(false);    // reset all state
            behaviorChangeListener.onClickCancelBtn();
        }
    }

    public boolean isDisplayState() {
        return displayState;
    }

    private void setDisplayState(boolean b) {
        displayState = b;
        if (displayState) {
            displayContainer.setVisibility(VISIBLE);
            choiceContainer.setVisibility(GONE);
        } else {
            displayContainer.setVisibility(GONE);
            choiceContainer.setVisibility(VISIBLE);
        }
    }

    public void setCarTotalCount(int count) {
        totalCount = count;
        // Only the text of the current mode is refreshed; e.g. setting 12 in choice mode with 3
        // chosen shows "(3/12)", while the display-mode total keeps its old text until it is set
        // again in display mode.
        if (displayState) {
            totalCountTip.setText(String.format(Locale.CHINA, "共%d辆", totalCount));
        } else {
            choiceCountTip.setText(String.format(Locale.CHINA, "(%d/%d)", chosenCount, totalCount));
        }
    }

    /**
     * Always refreshes the choice counter, even in display mode, so the numbers are current when
     * choice mode appears.
     */
    public void setHasChosenCarCount(int chosen) {
        this.chosenCount = chosen;
        choiceCountTip.setText(String.format(Locale.CHINA, "(%d/%d)", chosenCount, totalCount));
    }

    /**
     * CheckBox.setChecked does not fire the click delegate, so this syncs the checkbox without
     * calling onAllChoiceBtnStateChange.
     */
    public void changeAllChoiceState(boolean all) {
        this.allChosen = all;
        if (allChosen) {
            selectIcon.setChecked(true);
        } else {
            selectIcon.setChecked(false);
        }
    }

    public interface OnBehaviorChangeListener {

        void onClickChoiceCarToShareBtn();

        void onClickShareCarListBtn();

        void onAllChoiceBtnStateChange(boolean allChoice);

        void onClickCancelBtn();
    }
}
