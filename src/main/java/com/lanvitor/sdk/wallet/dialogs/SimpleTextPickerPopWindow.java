/*
 * Wraps BottomUpSelectWindow as a picker over plain strings and reports the chosen position and
 * text to an OnPickedListener.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.view.View;

import com.lanvitor.android.widgets.fullScreenSelector.model.Option;
import com.lanvitor.android.widgets.business.picker.view.BottomUpSelectWindow;
import com.lanvitor.android.widgets.business.picker.view.SimpleTextSelectView;

public class SimpleTextPickerPopWindow extends BottomUpSelectWindow {

    private View anchorView;
    private OnPickedListener pickedListener;

    /**
     * items must not be null because its length is read at once. An empty array gives a picker
     * with no options.
     */
    public SimpleTextPickerPopWindow(View anchorView, String[] items, OnPickedListener listener) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        this.pickedListener = listener;
        // Each string becomes an Option with the string as its label and an empty value, in the
        // same order, so positions match the items array.
        Option[] options = new Option[items.length];
        for (int i = 0; i < items.length; i++) {
            options[i] = new Option();
            options[i].setValue("");
            options[i].setLabel(items[i]);
        }
        final SimpleTextSelectView selectTypeView = new SimpleTextSelectView(anchorView.getContext(), options);
        this.setContent(selectTypeView);

        selectTypeView.setOnSubmitListener(new SimpleTextSelectView.OnSubmitListener() {
            @Override
            public void onSubmit(int position, Option selectedItem) {
                // With no listener set, submitting neither reports a choice nor dismisses the
                // window.
                if(pickedListener != null) {
                    pickedListener.onPicked(position, selectedItem.getLabel());
                    dismiss();
                }
            }
        });
    }

    @Deprecated
    @Override
    public void setCurrentItem(int position) {

    }

    public void show() {
        // Shows the window relative to the anchor given at construction.
        super.show(anchorView);
    }

    public interface OnPickedListener{
        void onPicked(int position, String item);
    }
}
