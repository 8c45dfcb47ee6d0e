/*
 * Shows a list of car models in a dialog and reports the row the user taps. The constructor only
 * stores the list and context. Each show call inflates a fresh view, wraps the list in a
 * CarModelsAdapter, and creates and shows a new Dialog, which closeDialog later dismisses. A tap
 * passes the adapter item at that position to the listener from setListener, which is called
 * directly, so it must be set before the dialog is shown.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.CarModelsAdapter;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;

import java.util.List;

public class CarModelListDialog {
    private Dialog mDialog;
    private Context mContext;
    private List<CarLibCarModelVO> mCarModelVOs;
    private onItemClickListener mListener;

    /**
     * 弹出选择车辆弹框
     */
    public CarModelListDialog(List<CarLibCarModelVO> carModelVOs, Context context) {
        this.mCarModelVOs = carModelVOs;
        this.mContext = context;
    }

    public void show(String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.carlib_dialog_car_model_adapter, null);
        ((TextView) view.findViewById(R.id.carlib_tv_dialog_car_model_title)).setText(title);
        ListView  lv = (ListView) view.findViewById(R.id.carlib_lv_dialog_car_model_adapter);
        final CarModelsAdapter adapter = new CarModelsAdapter(mCarModelVOs, mContext);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to CarLibCarModelVO, so the adapter must return entries
                // of the list it was given.
                mListener.onItemClick((CarLibCarModelVO) adapter.getItem(position));
            }
        });
        // Every show call creates a new Dialog and overwrites mDialog, so closeDialog dismisses
        // only the most recent one.
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        ViewGroup.LayoutParams mlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // The content view is added at wrap-content size, and a touch outside the dialog cancels
        // it.
        mDialog.addContentView(view, mlp);
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public onItemClickListener getListener() {
        return mListener;
    }

    public void setListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(CarLibCarModelVO item);
    }
}
