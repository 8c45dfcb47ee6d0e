/*
 * Runs the top bar of a car list, which switches between two modes. Display mode shows the total
 * count, a share button and a share-list button. Choice mode shows a select-all checkbox, a
 * chosen/total counter and a cancel button. onClick changes the mode and the select-all flag and
 * then tells the registered OnBehaviorChangeListener. The host pushes counts back through
 * setCarTotalCount and setHasChosenCarCount and keeps the checkbox in step with
 * changeAllChoiceState. Bound fields exist only after onFinishInflate, so those setters must not
 * run before it.
 */
package com.lanvitor.fengche.marketing.newmarketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

import java.util.Locale;

/**
 * 分享中心 看车 列表视图的顶部 固定控制栏 View
 *
 */
public class CarListTopView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.lay_display_container)
    RelativeLayout mLayDisplayContainer;
    @BindView(R.id.tv_total_count_tip)
    TextView mTvTotalCountTip;
    @BindView(R.id.tv_choice_car_to_share)
    TextView mTvChoiceCarToShare;
    @BindView(R.id.tv_share_list)
    TextView mTvShareList;
    @BindView(R.id.lay_choice_container)
    RelativeLayout mLayChoiceContainer;
    @BindView(R.id.cb_select_icon)
    CheckBox mCbSelectIcon;
    @BindView(R.id.tv_choice_count_tip)
    TextView mTvChoiceCountTip;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * 顶部栏行为改变监听器
     */
    public interface OnBehaviorChangeListener {
        /**
         * 点击分享按钮，进入多选模式
         */
        void onClickChoiceCarToShareBtn();

        /**
         * 点击分享列表，进入分享列表页面
         */
        void onClickShareCarListBtn();

        /**
         * 点击取消按钮
         */
        void onClickCancelBtn();

        /**
         * 全选按钮状态改变
         *
         * @param isAllChoice 全选按钮 是否被选中
         */
        void onAllChoiceBtnStateChange(boolean isAllChoice);
    }

    // 当前面板控制栏的显示 false:类型为多选车辆 展示 分享按钮等  true:类型为 显示 底部面板按钮
    private boolean displayState = true;

    // 当前是否处于 全部选中状态
    private boolean allChoiceState = false;

    //当前列表的 车辆总数目
    private int carTotalCount = 0;

    // 当前列表 已经选中的车辆数目
    private int hasChosenCarCount = 0;

    public CarListTopView(Context context) {
        this(context, null);
    }

    public CarListTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor only inflates the layout. Binding and click wiring wait for
     * onFinishInflate, which the framework calls once the view has been inflated from a layout.
     */
    public CarListTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_car_list_top_view, this);
    }

    // 行为改变监听器
    private OnBehaviorChangeListener behaviorChangeListener;

    /**
     * 设置顶部栏行为改变监听器
     *
     * @param behaviorChangeListener 行为改变监听器
     */
    public void setOnBehaviorChangeListener(OnBehaviorChangeListener behaviorChangeListener) {
        this.behaviorChangeListener = behaviorChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // From here on the eight bound fields are non-null, which the count setters,
        // changeAllChoiceState and onClick rely on.
        ButterKnife.bind(this);
        mTvChoiceCarToShare.setOnClickListener(Zeus.newEventDelegate(this));
        mTvShareList.setOnClickListener(Zeus.newEventDelegate(this));
        mCbSelectIcon.setOnClickListener(Zeus.newEventDelegate(this));
        mTvCancel.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View view) {
       // Without a listener every click returns here, so neither displayState nor allChoiceState
       // changes.
       if(behaviorChangeListener == null) {
           return;
       }

        switch (view.getId()) {
            case R.id.cb_select_icon:
                // The flag is flipped from its stored value, not read from the checkbox, then
                // written back to the checkbox and reported. For example, a stored false becomes
                // true, the box is checked and onAllChoiceBtnStateChange(true) is called.
                allChoiceState = !allChoiceState;
                changeAllChoiceState(allChoiceState);
                behaviorChangeListener.onAllChoiceBtnStateChange(allChoiceState);
                break;
            case R.id.tv_choice_car_to_share:
                // The mode switches before the listener runs, so isDisplayState already returns
                // false inside onClickChoiceCarToShareBtn.
                updateDisplayState(false);
                behaviorChangeListener.onClickChoiceCarToShareBtn();
                break;
            case R.id.tv_share_list:
                behaviorChangeListener.onClickShareCarListBtn();
                break;
            case R.id.tv_cancel:
                // Cancel returns to display mode and unchecks select-all without calling
                // onAllChoiceBtnStateChange; the host learns of it only through onClickCancelBtn.
                updateDisplayState(true);
                changeAllChoiceState(false);
                behaviorChangeListener.onClickCancelBtn();
                break;
            default:
                break;
        }
    }

    /**
     * 获取 当前面板控制栏的显示状态
     *
     * @return false:类型为多选车辆 展示 分享按钮等  true:类型为 显示 底部面板按钮
     */
    public boolean isDisplayState() {
        return displayState;
    }

    /**
     * 更新 当前面板控制栏的显示状态
     *
     * @param isDisplayState false:类型为多选车辆 展示 分享按钮等  true:类型为 显示 底部面板按钮
     */
    private void updateDisplayState(boolean isDisplayState) {
        this.displayState = isDisplayState;

        // The two containers are shown one at a time: the display container in display mode, the
        // choice container otherwise.
        if(displayState) {
            mLayDisplayContainer.setVisibility(View.VISIBLE);
            mLayChoiceContainer.setVisibility(View.GONE);
        } else {
            mLayDisplayContainer.setVisibility(View.GONE);
            mLayChoiceContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置当前列表的 车辆总数目
     *
     * @param carTotalCount 车辆总数目
     */
    public void setCarTotalCount(int carTotalCount) {
        this.carTotalCount = carTotalCount;
        // Only the text for the current mode is refreshed. With 25 cars in display mode the tip
        // reads 共25辆; in choice mode with 3 chosen it reads (3/25). A total set in display mode
        // reaches the choice counter only when setHasChosenCarCount or another setCarTotalCount
        // runs.
        if(displayState) {
            mTvTotalCountTip.setText(String.format(Locale.CHINA, "共%d辆", carTotalCount));
        } else {
            mTvChoiceCountTip.setText(String.format(Locale.CHINA, "(%d/%d)", hasChosenCarCount, this.carTotalCount));
        }
    }

    /**
     * 设置当前已经选中的车辆数目
     *
     * @param hasChosenCarCount 已经选中的车辆数目
     */
    public void setHasChosenCarCount(int hasChosenCarCount) {
        this.hasChosenCarCount = hasChosenCarCount;
        // The counter is written whatever the mode and uses the last total set, 0 if none was set.
        mTvChoiceCountTip.setText(String.format(Locale.CHINA, "(%d/%d)", this.hasChosenCarCount, carTotalCount));
    }

    /**
     * 改变面板中全选按钮的选中状态
     *
     * @param isAllChoice 全选按钮是否被选中
     */
    public void changeAllChoiceState(boolean isAllChoice) {
        // Storing the flag as well means the next checkbox tap toggles from the state shown here.
        allChoiceState = isAllChoice;
        if(allChoiceState) {
            mCbSelectIcon.setChecked(true);
        } else {
            mCbSelectIcon.setChecked(false);
        }
    }

}
