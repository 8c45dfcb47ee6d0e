/*
 * Shows an array of strings in a bottom-up selection window and reports the user's pick. Each
 * string becomes the label of an Option, and a SimpleTextSelectView displays those options. On
 * submit, the picked index and label go to the caller's listener and the window dismisses. show()
 * opens the window on the view given to the constructor.
 */
package com.lanvitor.android.widgets.business.picker.view;

import android.view.View;

import com.lanvitor.android.widgets.fullScreenSelector.model.Option;

public class SimpleTextPickerPopWindow extends BottomUpSelectWindow {
    private OnPickedListener listener;
    private View anchor;

    public SimpleTextPickerPopWindow(View anchor, String[] text, OnPickedListener listener) {
        super(anchor.getContext());
        this.anchor = anchor;
        this.listener = listener;
        // There is one Option per string, kept in the same order, so the submitted index is the
        // index in text. Every value is the empty string, so only the label identifies the choice.
        Option[] options = new Option[text.length];
        for (int i = 0; i < text.length; i++) {
            options[i] = new Option();
            options[i].setValue("");
            options[i].setLabel(text[i]);
        }
        SimpleTextSelectView view = new SimpleTextSelectView(anchor.getContext(), options);
        setContent(view);
        view.setOnSubmitListener(new SimpleTextSelectView.OnSubmitListener() {
            @Override
            public void onSubmit(int currentIndex, Option option) {
                // The dismiss call is inside the null check, so with a null listener a submit
                // leaves the window open.
                if (SimpleTextPickerPopWindow.this.listener != null) {
                    SimpleTextPickerPopWindow.this.listener.onPicked(currentIndex, option.getLabel());
                    dismiss();
                }
            }
        });
    }

    public void show() {
        super.show(anchor);
    }

    /**
     * 无效的方法
     */
    @Deprecated
    public void setCurrentItem(int index) {
    }

    public interface OnPickedListener {
        public void onPicked(int index, String text);
    }
}
