/*
 * Builds and formats times with one static Calendar that every method writes. Each method first
 * resets it with setTimeInMillis or clear, so no call depends on an earlier one. Because the
 * instance is shared, calls must not overlap. Dates use the default time zone, and
 * formatSimpleDate compares years against a value taken once.
 */
package com.lanvitor.fengche.crm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {
    private static Calendar calendar = Calendar.getInstance();
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四","周五", "周六"};
	/**
	 * Read once when the class loads, so it stays the load-time year even if the app runs past New
	 * Year.
	 */
	private static int currentYear = calendar.get(Calendar.YEAR);

    //获取未来第几天的时间
    public static long getNextNthDayTime(int dayFromToday) {
        long timeMills = System.currentTimeMillis();
        calendar.setTimeInMillis(timeMills);
        // add carries into the larger fields, e.g. Dec 30 plus 3 days gives Jan 2 of the next
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, dayFromToday);
        return calendar.getTimeInMillis();
    }

    //2016-12-01 周四	00:00
    public static String formatVisitDate(long timeMills) {
        calendar.setTimeInMillis(timeMills);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting one indexes WEEK_NAMES starting at 周日.
        String dayName = WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Month and day are not zero-padded, unlike hour and minute, e.g. Dec 1 2016 at 9:05 gives
        // "2016-12-1 周四 09:05".
        return String.format(Locale.CHINA, "%d-%d-%d %s %02d:%02d" , year, month, dayOfMonth, dayName, hour, minute);
    }

    public static String formatBirthdayDate(long timeMills) {
        calendar.setTimeInMillis(timeMills);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%d-%d-%d" , year, month, dayOfMonth);
    }

    //转换为时间戳, month 的取值in[0-11]
    public static long getTimeMills(int year, int month, int day) {
        // clear zeroes the time fields, so the result is local midnight of that date, e.g. (2016,
        // 7, 23) is 23 August 2016 00:00.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

	//跟currentYear比较，超出范围添加年份显示
	public static String formatSimpleDate(long timeMills) {
		calendar.setTimeInMillis(timeMills);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		// For example 23 August of the current year gives "8月23日", while the same day in 2015
		// gives "2015年8月23日".
		if (year == currentYear) {
			return String.format(Locale.CHINA, "%d月%d日", month, dayOfMonth);
		} else {
			return String.format(Locale.CHINA, "%d年%d月%d日", year, month, dayOfMonth);
		}
	}

    //2016年8月23日
    public static String formatYMDDate(long timeMills) {
        calendar.setTimeInMillis(timeMills);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%d年%d月%d日", year, month, dayOfMonth);
    }

    //2016年8月
    public static String formatYMDate(long timeMills) {
        calendar.setTimeInMillis(timeMills);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.format(Locale.CHINA, "%d年%d月", year, month);
    }

	//将刷新车辆动态时的时间转换为Long型时间
	public static Long getCarDynamicTime(String time) {
		Long timeL = null;
		// A new formatter is made on each call, so parsing does not touch the shared Calendar.
		SimpleDateFormat simpleDateFormatt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		try {
			Date date = simpleDateFormatt.parse(time);
			timeL = date.getTime();
		} catch (ParseException e) {
			// Unparsable text leaves timeL null, so callers must handle a null result.
			e.printStackTrace();
		}
		return timeL;
	}
}
