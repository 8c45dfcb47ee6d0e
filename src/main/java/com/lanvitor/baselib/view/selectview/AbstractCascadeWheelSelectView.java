package com.lanvitor.baselib.view.selectview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.baselib.adapter.SimpleOptionWheelAdapter;
import com.lanvitor.baselib.model.Option;
import com.lanvitor.baselib.view.SubmitableView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Two wheels side by side, each over a list of options; a change of either wheel goes to onChange
 * (a subclass refills the second wheel from the first).
 */
public abstract class AbstractCascadeWheelSelectView implements SubmitableView, OnWheelChangedListener {
    protected final Context mContext;
    protected final List<Option> lvOneOptions = new ArrayList<>();
    protected final List<Option> lvTwoOptions = new ArrayList<>();
    private final LinearLayout rootView;
    private final WheelView lvOneWheel;
    private final WheelView lvTwoWheel;

    protected AbstractCascadeWheelSelectView(Context context) {
        mContext = context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        lvOneWheel = new WheelView(context);
        lvTwoWheel = new WheelView(context);
        rootView.addView(lvOneWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootView.addView(lvTwoWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        lvOneWheel.setViewAdapter(new SimpleOptionWheelAdapter(context, lvOneOptions));
        lvTwoWheel.setViewAdapter(new SimpleOptionWheelAdapter(context, lvTwoOptions));
        lvOneWheel.addChangingListener(this);
        lvTwoWheel.addChangingListener(this);
    }

    @Override
    public View getView() {
        return rootView;
    }

    public WheelView getLvOneWheel() {
        return lvOneWheel;
    }

    public WheelView getLvTwoWheel() {
        return lvTwoWheel;
    }

    /** The option the first wheel is on, or null when it has none. */
    public Option getLvOneOption() {
        int i = lvOneWheel.getCurrentItem();
        return i < lvOneOptions.size() ? lvOneOptions.get(i) : null;
    }

    public Option getLvTwoOption() {
        int i = lvTwoWheel.getCurrentItem();
        return i < lvTwoOptions.size() ? lvTwoOptions.get(i) : null;
    }

    protected void notifyLvOneDataChanged() {
        lvOneWheel.invalidateWheel(true);
    }

    protected void notifyLvTwoDataChanged() {
        lvTwoWheel.invalidateWheel(true);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        onChange(wheel, oldValue, newValue);
    }

    protected void onChange(WheelView wheel, int oldValue, int newValue) {
    }
}
