/*
 * Opens a date picker for a procedure field and writes the picked date back into the view at the
 * given index in yyyy-MM-dd form. The context must implement IProcedureInfo.View. index is only
 * passed through to refreshView.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCDatePicker;
import com.lanvitor.fengche.lib.car.interfaces.IProcedureInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProcedureInfoPresenter implements IProcedureInfo.Presenter {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat slashSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private Context context;
    private final IProcedureInfo.View view;

    public ProcedureInfoPresenter(Context context) {
        this.context = context;
        this.view = (IProcedureInfo.View) context;
    }


    @Override
    public void start() {

    }

    public void showDatePickerPop(String content, final int index) {
        try {
            // Reparses content with the legacy Date(String) parser and reformats it with slashes
            // for the picker. When parsing throws, the original string is used.
            content = slashSimpleDateFormat.format(new Date(content));
        } catch (Exception e) {
            // an unparseable date is passed to the picker unchanged
        }
        new FCDatePicker(context)
                .withPickedDate(content)
                .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(long timeMillis, String fcDateStr) {
                        // The output uses the dash format even though the picker received the
                        // slash format, so the view always gets yyyy-MM-dd.
                        view.refreshView(index, simpleDateFormat.format(new Date(timeMillis)));
                    }

                    // A failed or cancelled pick leaves the view unchanged.
                    @Override
                    public void onDatePickFailed() {

                    }
                }).show();
    }

}
