/*
 * Single-wheel content view for a submit-capable container: the constructor inflates the layout
 * and attaches the caller's adapter, and submit() reports the wheel's current index with the
 * Option at that index. Because the adapter renders rows and options supplies results, both must
 * list items in the same order and count.
 */
package com.lanvitor.android.widgets.business.picker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.widgets.business.picker.R;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.model.Option;

public class GeneralSelectView implements SubmitableView {
    private View view;
    private WheelView wheelView;
    private Context context;
    private Option[] options;
    private OnSubmitListener submitListener;

    /**
     * Does nothing without a listener. Otherwise it reads the live wheel position, so an earlier
     * setCurrentItem call is reflected.
     */
    @Override
    public void submit() {
        if (submitListener != null) {
            int currentIndex = wheelView.getCurrentItem();
            Option option = options[currentIndex];
            submitListener.onSubmit(currentIndex, option);
        }
    }


    /**
     * Returns true, since a wheel always has some row selected.
     */
    @Override
    public boolean isCanSubmit() {
        return true;
    }

    /**
     * Needs no work when the container shows or hides this view.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public View getView() {
        return view;
    }

    public GeneralSelectView(Context context, Option[] options, AbstractWheelTextAdapter adapter) {

        this.options = options;
        this.context = context;
        view = LayoutInflater.from(this.context).inflate(R.layout.wheelpicker_view_single_wheel, null);

        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        // Enlarges the centred item. The adapter then supplies every row the wheel displays.
        wheelView.setZoomCenter(true);
        wheelView.setViewAdapter(adapter);

    }

    /**
     * Chooses the row selected when the view is first shown. It should be within the adapter's
     * item range.
     */
    public void setCurrentItem(int index) {
        wheelView.setCurrentItem(index);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.submitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(int index, Option selected);
    }
}
