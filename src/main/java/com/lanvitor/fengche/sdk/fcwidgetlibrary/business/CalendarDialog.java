/*
 * A date-picker dialog that validates the chosen day and then broadcasts it on EventBus as a
 * TimeRefreshEvent tagged with the dialog's TimeType. Confirming runs up to three checks, in
 * order: report types must fall within the last three months and not after today, query types must
 * not be after today, and the day must keep its order against an earlier chosen bound set by
 * setHadSelectedTime. Any failed check shows a toast through the router and keeps the dialog open.
 * The views are bound in onCreate, so the picker exists only after the dialog is first shown.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {

    @BindView(R.id.select_date_picker)
    DatePicker selectDatePicker;

    private Context context;

    private String selectedTime;
    /**
     * When true, selectedTime is the end bound and the picked day must not be after it. When
     * false, selectedTime is the start bound and the picked day must not be before it.
     */
    private boolean selectedIsEnd;

    public enum TimeType {
        start,
        end,
        follow_start,
        follow_end,
        arrive_start,
        arrive_end,
        visit_start,
        visit_end,
        report_start,
        report_end,
        book_start,
        book_end,
        sale_start,
        sale_end,
        sale_create_start,
        sale_create_end,
        query_start,
        query_end,
        purchase_start,
        purchase_end,
        purchase_create_start,
        purchase_create_end;
    }

    /**
     * Set only by the TimeType constructor. With the other constructors it stays null, and the
     * event carries null.
     */
    private TimeType timeType;

    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";

    public CalendarDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CalendarDialog(Context context, TimeType timeType) {
        super(context);
        this.timeType = timeType;
        this.context = context;
    }

    protected CalendarDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fcwidget_dialog_select_creat_time);
        // The picker is bound here, so setShowTime and yes need the dialog to have been created
        // first.
        ButterKnife.bind(this);
    }

    public void toShow() {
        show();
    }

    @OnClick(R.id.btn_yes)
    void yes() {
        // The picker month is zero-based, so 1 is added to build a "yyyy-M-d" string for parsing.
        String selectDate = selectDatePicker.getYear()+"-"+(selectDatePicker.getMonth() + 1)+"-"+selectDatePicker.getDayOfMonth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date currentDate = sdf.parse(selectDate);
            if ((timeType == TimeType.report_end || timeType == TimeType.report_start) && !validateReportDateRange()) {
                return;
            }

            if ((timeType == TimeType.query_start || timeType == TimeType.query_end) && !validateNotInFuture()) {
                return;
            }

            // The order check runs only when a bound was given. Equal days pass in both
            // directions.
            if (!TextUtils.isEmpty(selectedTime)) {
                Date selectedDate = sdf.parse(selectedTime);
                if (selectedIsEnd) {
                    if (currentDate.getTime() > selectedDate.getTime()) {
                        Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "开始时间需小于结束时间")));
                        return;
                    }

                } else {
                    if (currentDate.getTime() < selectedDate.getTime()) {
                        Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "开始时间需小于结束时间")));
                        return;
                    }
                }
            }

        } catch (ParseException e) {
            // A parse failure skips the remaining checks inside the try, and control goes on to
            // the post below.
            e.printStackTrace();
        }

        // The event carries the picker's zero-based month, not the 1-based month used in the
        // string above.
        EventBus.getDefault().post(new TimeRefreshEvent(timeType, selectDatePicker.getYear(), selectDatePicker.getMonth(), selectDatePicker.getDayOfMonth()));
        dismiss();
    }

    private boolean isSelectedAfterToday() {
        Calendar calendar = Calendar.getInstance();
        return selectedDateKey() > dateKey(calendar);
    }

    // Date as a comparable number: year * 10000 + zero-based month * 100 + day
    private int selectedDateKey() {
        return selectDatePicker.getYear() * 10000 + selectDatePicker.getMonth() * 100 + selectDatePicker.getDayOfMonth();
    }

    private int dateKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean validateNotInFuture() {
        if (isSelectedAfterToday()) {
            // The ordinal comparison only picks the toast wording: start-bound text for
            // query_start, end-bound text otherwise.
            if (timeType.ordinal() == TimeType.query_start.ordinal()) {
                Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "起始时间不能大于当前日期")));
            } else {
                Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "结束时间不能大于当前日期")));
            }
            return false;
        }
        return true;
    }

    private boolean validateReportDateRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        // With <=, the day exactly three months ago is rejected too, so only later days pass.
        if (selectedDateKey() <= dateKey(calendar)) {
            Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "不能选择3个月前的时间!")));
            return false;
        }

        // The future check comes after the three-month check, so a day can fail only one of them
        // per click.
        if (isSelectedAfterToday()) {
            if (timeType.ordinal() == TimeType.report_start.ordinal()) {
                Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "起始时间不能大于当前日期")));
            } else {
                Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "结束时间不能大于当前日期")));
            }
            return false;
        }

        return true;
    }


    @OnClick(R.id.btn_cancel)
    void cancle() {
        dismiss();
    }

    public void setHadSelectedTime(String selectedTime, boolean selectedIsEnd) {
        this.selectedTime = selectedTime;
        this.selectedIsEnd = selectedIsEnd;
    }

    /**
     * It expects a 1-based "y-M-d" string and converts the month to the picker's zero-based index.
     * An empty or null string leaves the picker as it is.
     */
    public void setShowTime(String selectTime){
        if(!TextUtils.isEmpty(selectTime)){
            String[] time=selectTime.split("-");
            selectDatePicker.updateDate(Integer.parseInt(time[0]),Integer.parseInt(time[1])-1,Integer.parseInt(time[2]));
        }
    }
}
