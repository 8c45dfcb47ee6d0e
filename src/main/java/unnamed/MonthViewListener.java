package unnamed;

import com.lanvitor.android.widget.calendarview.MonthView;

/**
 * Callbacks for taps on a single day of a month view.
 */
public interface MonthViewListener {
    /**
     * 点击了某一天
     *
     * @param monthView 月份视图
     * @param year      年
     * @param month     月
     * @param day       日
     */
    void onDayClick(MonthView monthView, int year, int month, int day);

    /**
     * 某一天长按
     *
     * @param monthView 月份视图
     * @param year      年
     * @param month     月
     * @param day       日
     */
    void onDayLongClick(MonthView monthView, int year, int month, int day);

    /**
     * 某一天双击
     *
     * @param monthView 月份视图
     * @param year      年
     * @param month     月
     * @param day       日
     */
    void onDayDoubleClick(MonthView monthView, int year, int month, int day);
}
