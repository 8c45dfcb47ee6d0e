package unnamed;

/**
 * Local broadcast actions about hiding and showing the frame's header (and footer) while a list
 * scrolls.
 */
public final class ScrollToggleActions {
    public static final String START_HIDE = "com.lanvitor.scrolltoggle.START_HIDE";
    public static final String END_HIDE = "com.lanvitor.scrolltoggle.END_HIDE";
    public static final String START_SHOW = "com.lanvitor.scrolltoggle.START_SHOW";
    public static final String END_SHOW = "com.lanvitor.scrolltoggle.END_SHOW";
    /** Asks the frame to hide, or show again, its header and footer. */
    public static final String HIDE_HEAD_AND_FOOT = "com.lanvitor.scrolltoggle.ACTION_HIDE_HEAD_AND_FOOT";
    public static final String SHOW_HEAD_AND_FOOT = "com.lanvitor.scrolltoggle.ACTION_SHOW_HEAD_AND_FOOT";

    private ScrollToggleActions() {
    }
}
