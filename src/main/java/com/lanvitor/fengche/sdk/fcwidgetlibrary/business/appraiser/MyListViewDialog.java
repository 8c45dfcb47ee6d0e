/*
 * Shows a titled dialog listing car models and reports the one the user taps. The caller builds it
 * with models and an activity, sets a listener, then calls show. Each row tap passes that row's
 * CarModelVO to the listener while the dialog stays open, and closeDialog dismisses the dialog
 * shown last.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.appraiser;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.List;

/**
 * 自定义车型选择Dialog，用于展示车型列表
 */

public class MyListViewDialog {
    private onItemClickListener listener;

    private List<CarModelVO> models;
    private Activity activity;
    private Dialog dialog;

    public MyListViewDialog(List<CarModelVO> models, Activity activity) {
        this.models = models;
        this.activity = activity;
    }


    /**
     * Each call inflates a fresh layout and creates a new Dialog, replacing the reference
     * closeDialog uses. A tap outside the dialog cancels it.
     */
    public void show(String dialogTitle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fcwidget_formcustomspinner, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_tv);
        title.setText(dialogTitle);
        ListView lv = (ListView) view.findViewById(R.id.formcustomspinner_list);
        final MyDialogAdapter adapter = new MyDialogAdapter(activity, models);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called directly, so setListener must run before the user can tap
                // a row.
                listener.onItemClick((CarModelVO) adapter.getItem(position));
            }
        });

        dialog = new Dialog(activity, R.style.fcwidget_dialogStyle);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.addContentView(view, params);

    }

    public void closeDialog() {
        // Before the first show there is no dialog, and this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public interface onItemClickListener {
        void onItemClick(CarModelVO model);
    }

    public onItemClickListener getListener() {
        return listener;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
