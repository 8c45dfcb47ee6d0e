/*
 * Formats a Calendar as a yyyy-MM-dd string, either for its own day or for the first day of its
 * month. A null calendar gives an empty string.
 */
package unnamed;

import java.util.Calendar;

public class CalendarFormatter {
    //以日为单位格式化日期
    public static String formatDate(Calendar calendar){
        if(calendar == null){
            return "";
        }
        // Calendar.MONTH counts from 0, so 1 is added. Months and days below 10 get a leading
        // zero, so March is written as "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        return new StringBuilder()
                .append(calendar.get(Calendar.YEAR)).append("-")
                .append(month >= 10 ? month : ("0" + month)).append("-")
                .append(calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : ("0" + calendar.get(Calendar.DAY_OF_MONTH)))
                .toString();
    }

    //以月为单位格式化日期
    public static String formatMonthStart(Calendar calendar){
        if(calendar == null){
            return "";
        }
        // The day is always written as "-01", so any day in March of year Y gives "Y-03-01".
        int month = calendar.get(Calendar.MONTH) + 1;
        return new StringBuilder()
                .append(calendar.get(Calendar.YEAR)).append("-")
                .append(month >= 10 ? month : ("0" + month))
                .append("-01").toString();
    }
}
