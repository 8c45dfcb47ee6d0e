package com.lanvitor.android.widgets.business.picker.view;

import android.view.View;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.model.Option;

/**
 * Single-wheel bottom picker: each label string becomes an Option with an empty value, and the
 * Options plus the caller's adapter go into a GeneralSelectView set as the window content. The
 * adapter decides what each row shows, while optionsName supplies the label returned on submit.
 * Both must have the same length and order. On submit the index and label go to the listener, and
 * the window then closes.
 */
public class GeneraPickerPopWindow extends BottomUpSelectWindow {
    private OnPickedListener listener;
    private View parentView;

    public GeneraPickerPopWindow(View parentView, String[] optionsName, OnPickedListener listener, AbstractWheelTextAdapter adapter) {
        super(parentView.getContext());
        this.parentView = parentView;
        this.listener = listener;
        // The values stay empty because only the index and label reach the listener.
        Option[] options = new Option[optionsName.length];
        for (int i = 0; i < optionsName.length; i++) {
            options[i] = new Option();
            options[i].setValue("");
            options[i].setLabel(optionsName[i]);
        }
        GeneralSelectView generalSelectView = new GeneralSelectView(parentView.getContext(), options, adapter);
        setContent(generalSelectView);
        generalSelectView.setOnSubmitListener(new GeneralSelectView.OnSubmitListener() {
            @Override
            public void onSubmit(int index, Option selected) {
                // The window is dismissed only when a listener exists.
                if (GeneraPickerPopWindow.this.listener != null) {
                    GeneraPickerPopWindow.this.listener.onPicked(index, selected.getLabel());
                    GeneraPickerPopWindow.this.dismiss();
                }
            }
        });
    }

    /**
     * Shows above the anchor view given to the constructor, through BottomUpSelectWindow's
     * show(View).
     */
    public void show() {
        super.show(parentView);
    }

    /**
     * 选择结果监听回调函数
     */
    public interface OnPickedListener {
        /**
         * @param index       索引
         * @param pickedLabel 选中的文字
         */
        void onPicked(int index, String pickedLabel);
    }
}
