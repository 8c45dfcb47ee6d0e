/*
 * Wraps a plain Dialog that shows a titled ListView of car models and reports the tapped model to
 * a listener. The list is fixed at construction. Each show call inflates a new view and creates a
 * new Dialog, and close dismisses the most recently created one.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.price.adapter.CarModelDialogAdapter;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelVO;
import com.lanvitor.fengche.price.R;

import java.util.List;

public class PriceLibCarModelDialog {
    private Dialog mDialog;//dialog

    /**
     * The same list instance is handed to every adapter built in show.
     */
    private List<PriceLibCarModelVO> mCarModelVOs;//车型列表

    private Context mContext;//上下文环境

    private OnItemClickListener mListener;//listview的点击事件

    public PriceLibCarModelDialog(Context context, List<PriceLibCarModelVO> carModelVOs) {
        mContext = context;
        mCarModelVOs = carModelVOs;
    }

    public void show(String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lib_price_dialog_car_model_adapter, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.lib_price_tv_dialog_car_model_title);
        ListView listView = (ListView) view.findViewById(R.id.lib_price_lv_dialog_car_model_adapter);
        tvTitle.setText(title);
        final CarModelDialogAdapter adapter = new CarModelDialogAdapter(mContext, mCarModelVOs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Called without a null check, so setItenClickListener must be called before the
                // user can tap an item.
                mListener.onItemClick((PriceLibCarModelVO) adapter.getItem(position));
            }
        });
        // A new Dialog replaces the reference each time, so calling show twice leaves the first
        // one open where close cannot reach it.
        mDialog = new Dialog(mContext, R.style.lib_price_custom_dialog);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close the dialog; it goes away through close or a tap handled by
        // the caller's listener.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.addContentView(view, layoutParams);
        mDialog.show();
    }

    public void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    public void setItenClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * listview的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(PriceLibCarModelVO priceCarModelVO);
    }
}
