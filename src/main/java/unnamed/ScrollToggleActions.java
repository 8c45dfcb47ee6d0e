package unnamed;

/**
 * Local broadcast actions that start or end hiding and showing the frame's header while a list
 * scrolls.
 */
public final class ScrollToggleActions {
    public static final String START_HIDE = "com.lanvitor.scrolltoggle.START_HIDE";
    public static final String END_HIDE = "com.lanvitor.scrolltoggle.END_HIDE";
    public static final String START_SHOW = "com.lanvitor.scrolltoggle.START_SHOW";
    public static final String END_SHOW = "com.lanvitor.scrolltoggle.END_SHOW";

    private ScrollToggleActions() {
    }
}
