package com.lanvitor.android.widgets.business.picker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.widgets.business.picker.R;
import com.lanvitor.android.widgets.business.picker.adapter.SimpleTextPickerAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.model.Option;

import kankan.wheel.widget.WheelView;

/**
 * One wheel of the options' labels; submit tells the listener the current index and option.
 */
public class SimpleTextSelectView implements SubmitableView {
    private final View view;
    private final WheelView wheelView;
    private final Option[] options;
    private OnSubmitListener submitListener;

    public SimpleTextSelectView(Context context, Option[] options) {
        this.options = options;
        view = LayoutInflater.from(context).inflate(R.layout.wheelpicker_view_single_wheel, null);
        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = options[i].getLabel();
        }
        wheelView.setViewAdapter(new SimpleTextPickerAdapter(context, labels));
    }

    @Override
    public boolean isCanSubmit() {
        return options.length > 0;
    }

    @Override
    public void submit() {
        if (submitListener != null) {
            int currentIndex = wheelView.getCurrentItem();
            submitListener.onSubmit(currentIndex, options[currentIndex]);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    public void setCurrentItem(int index) {
        wheelView.setCurrentItem(index);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.submitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(int currentIndex, Option option);
    }
}
