/*
 * Opens a date-range picker dialog that preselects a start day and, optionally, an end day, both
 * parsed from yyyy-MM-dd strings. The six date fields are shared state: showDatePicker clears
 * them, fills them from the strings, then reads them back to choose what to preselect. The
 * dialog's selectable span runs from three years before to two years after the current year,
 * anchored at the current month. Selections are delivered to the given view only when that view
 * implements the dialog's listener interface.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lanvitor.datepicker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期选择控件
 */

public class DatePickerHelper {
    private FragmentManager fragmentManager;
    private View view;//日期选择控件的回调监听
    private Context context;
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DatePickerHelper(FragmentManager fragmentManager, View view){
        this.view = view;
        this.fragmentManager = fragmentManager;
        // The context is taken from the view, so the view passed in must not be null.
        this.context = view.getContext();
    }

    //设置起始日和结束日并显示日期选择框
    public void showDatePicker(String startDate, String endDate){
        // The fields outlive each call, so without this reset a failed parse would preselect the
        // dates left over from the previous call.
        resetSelection();
        Calendar today = Calendar.getInstance();
        // The start fields are set before the end date is parsed, so a bad start string leaves every
        // field zero and the dialog opens with nothing preselected, while a missing or bad end keeps
        // the start and preselects that single day.
        try{
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(dateFormat.parse(startDate));
            startYear = calendar1.get(Calendar.YEAR);
            // The month is stored 1-based, so Calendar MONTH 0 becomes 1; this is the value later
            // passed to the dialog.
            startMonth = calendar1.get(Calendar.MONTH) + 1;
            startDay = calendar1.get(Calendar.DAY_OF_MONTH);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(dateFormat.parse(endDate));
            endYear = calendar2.get(Calendar.YEAR);
            endMonth = calendar2.get(Calendar.MONTH) + 1;
            endDay = calendar2.get(Calendar.DAY_OF_MONTH);
        }catch (Exception e){
            e.printStackTrace();
        }
        // If called in month 6 of year Y, the dialog spans from month 6 of Y-3 to month 6 of Y+2.
        DatePickerDialog dialog = DatePickerDialog.newInstance(context, today.get(Calendar.YEAR) - 3,today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR) + 2,today.get(Calendar.MONTH) + 1);
        // An all-zero start means the start string failed to parse, so the dialog opens with
        // nothing preselected.
        if(startYear != 0 || startMonth != 0 || startDay != 0){
            if(endYear == 0 && endMonth == 0 && endDay == 0){
                dialog.setSelectedDate(startYear,startMonth,startDay);
            }else{
                dialog.setSelectedDate(startYear,startMonth,startDay, endYear, endMonth, endDay);
            }
        }
        // If the view does not implement the listener, the dialog still shows but has no listener
        // attached.
        if(view instanceof DatePickerDialog.OnDateSelectedListener){
            dialog.setOnDateSelectedListener((DatePickerDialog.OnDateSelectedListener) view);
        }
        dialog.show();
    }

    private void resetSelection(){
        startYear = 0;
        startMonth = 0;
        startDay = 0;
        endYear = 0;
        endMonth = 0;
        endDay = 0;
    }
}
