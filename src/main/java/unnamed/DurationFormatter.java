package unnamed;

/**
 * Says how long ago something happened, for the "last refreshed" label of a list.
 */
public final class DurationFormatter {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DurationFormatter() {
    }

    /** "刚刚" under a minute, then minutes, hours and days ago. */
    public static String format(long elapsedMillis) {
        if (elapsedMillis < MINUTE) {
            return "刚刚";
        } else if (elapsedMillis < HOUR) {
            return elapsedMillis / MINUTE + "分钟前";
        } else if (elapsedMillis < DAY) {
            return elapsedMillis / HOUR + "小时前";
        }
        return elapsedMillis / DAY + "天前";
    }
}
