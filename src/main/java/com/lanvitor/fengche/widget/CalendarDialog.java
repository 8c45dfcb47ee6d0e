/*
 * Shows a date picker in a dialog, checks the picked date and broadcasts it as a TimeRefreshEvent
 * over EventBus. Callers set the event's TimeType through the TimeType constructor, and can use
 * setHadSelectedTime to pass the opposite end of a range so the pick is checked against it.
 * setShowTime presets the picker. yes() validates the pick, posts the year, zero-based month and
 * day, and dismisses. The picker field is only assigned when onCreate binds the layout, so
 * setShowTime and yes() need the dialog to have been created, for example by show().
 */
package com.lanvitor.fengche.widget;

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

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {
    private Context mContext;
    private TimeType mType;
    private String mTime;
    private boolean mIsEnd;
    @BindView(R.id.select_date_picker)
    DatePicker selectDatePicker;
    private boolean isOrderEnd;
    private boolean isBook;

    private String mStartBookTime = "";
    private String mEndBookTime = "";
    private String mStartSellTime = "";
    private String mEndSellTime = "";

    /**
     * 设置startTime或endTime
     */
    public enum TimeType{
        start,
        end,
        follow_start,
        follow_end,
        visit_start,
        visit_end,
        report_start,
        report_end,
        book_start,
        book_end,
        sale_start,
        sale_end,
        sale_create_start,
        sale_create_end
    }

    public CalendarDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Only this constructor sets mType, which is carried by every posted event and selects the
     * report checks; the other constructors leave it null.
     */
    public CalendarDialog(Context context, TimeType type) {
        super(context);
        this.mType = type;
        this.mContext = context;
    }

    protected CalendarDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_creat_time);
        ButterKnife.bind(this);
    }


    public void toShow(){
          show();
    }

    /**
     * A rejected pick shows a toast and returns, so the dialog stays open. If either string fails
     * to parse, the comparison is skipped and the event is still posted.
     */
    @OnClick(R.id.btn_yes)
    void yes(){
        // Month is stored zero-based in DatePicker, so one is added, and nothing is zero-padded:
        // month index 2, day 5 gives the year followed by "-3-5". SimpleDateFormat is lenient by
        // default and accepts these one-digit fields.
        String time = selectDatePicker.getYear() + "-" + (selectDatePicker.getMonth()+1) + "-" + selectDatePicker.getDayOfMonth() ;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(time);
            //当mType=report_end或report_start时，判断选取时间是否在3个月内且不晚于当前日期
            if ( (mType == TimeType.report_end || mType == TimeType.report_start)
                    && !isReportTimeValid()){
                return;
            }
            if (!TextUtils.isEmpty(mTime)) {
                Date oldtime = format.parse(mTime);
                // mIsEnd true means mTime is an end date, so the pick must not be after it. False
                // means mTime is a start date, so the pick must not be before it. Equal dates pass
                // either way.
                if (mIsEnd) {
                    if (date.getTime() > oldtime.getTime()) {
                        FengCheAppLike.toast("开始时间需小于结束时间");
                        return;
                    }
                }else {
                    if (date.getTime() < oldtime.getTime()) {
                        FengCheAppLike.toast("开始时间需小于结束时间");
                        return;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new TimeRefreshEvent(mType, selectDatePicker.getYear(), selectDatePicker.getMonth(), selectDatePicker.getDayOfMonth()));
        dismiss();
    }

    /**
     * Accepts picks after the date exactly three months back and up to today inclusive. Otherwise
     * it toasts the reason and returns false.
     */
    private boolean isReportTimeValid(){
        boolean result = false;

        Calendar currentCalendar = Calendar.getInstance();
        Calendar preDateCalendar = Calendar.getInstance();
        preDateCalendar.add(Calendar.MONTH, -3);

        // 日期按 年*10000+月*100+日 合成整数后比较
        int selectedDate = selectDatePicker.getYear() * 10000 + selectDatePicker.getMonth() * 100 + selectDatePicker.getDayOfMonth();
        int preDate = preDateCalendar.get(Calendar.YEAR) * 10000 + preDateCalendar.get(Calendar.MONTH) * 100 + preDateCalendar.get(Calendar.DAY_OF_MONTH);
        int currentDate = currentCalendar.get(Calendar.YEAR) * 10000 + currentCalendar.get(Calendar.MONTH) * 100 + currentCalendar.get(Calendar.DAY_OF_MONTH);

        // Less-than-or-equal makes the lower bound exclusive: the day exactly three months back is
        // rejected.
        if (selectedDate <= preDate)
        {
            FengCheAppLike.toast("不能选择3个月前的时间！");
        } else {
            if (selectedDate > currentDate)
            {
                // Only report types reach here, so anything other than report_start is report_end
                // and gets the end-date message.
                if (mType.ordinal() == TimeType.report_start.ordinal()) {
                    FengCheAppLike.toast("起始时间不能大于当前日期！");
                } else {
                    FengCheAppLike.toast("结束时间不能大于当前日期！");
                }

            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Closes without posting any event, so listeners keep their previous value.
     */
    @OnClick(R.id.btn_cancel)
    void cancle(){
        dismiss();
    }


    /**
     * @param time 已选择的时间
     * @param isEnd 是否是结束时间
     */
    public void setHadSelectedTime(String time, boolean isEnd){
        mTime = time;
        mIsEnd = isEnd;
    }

    /**
     * Expects a human month number, such as "...-3-5" for March, and subtracts one for DatePicker.
     * Any string with fewer than three dash-separated numeric parts throws.
     */
    public void setShowTime(String time){
        if (!TextUtils.isEmpty(time)){
           String[] times = time.split("-");
            selectDatePicker.updateDate(Integer.parseInt(times[0]),Integer.parseInt(times[1])-1,Integer.parseInt(times[2]));
        }

    }

}
