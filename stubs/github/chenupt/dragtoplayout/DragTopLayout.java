// Stand-in for chenupt's DragTopLayout (github.chenupt.dragtoplayout, not served): a layout whose
// top view the user drags open or closed over the content. It keeps the panel state, the collapse
// offset and the touch mode, and tells the listener when the state is changed.
package github.chenupt.dragtoplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragTopLayout extends FrameLayout {

    public enum PanelState {
        COLLAPSED, EXPANDED, SLIDING
    }

    public interface PanelListener {
        void onPanelStateChanged(PanelState panelState);

        void onSliding(float ratio);

        void onRefresh();
    }

    private PanelListener listener;
    private PanelState state = PanelState.EXPANDED;
    private int collapseOffset;
    private boolean overDrag = true;
    private boolean touchMode = true;

    public DragTopLayout(Context context) {
        super(context);
    }

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DragTopLayout listener(PanelListener listener) {
        this.listener = listener;
        return this;
    }

    public DragTopLayout setCollapseOffset(int collapseOffset) {
        this.collapseOffset = collapseOffset;
        return this;
    }

    public int getCollapseOffset() {
        return collapseOffset;
    }

    public DragTopLayout setOverDrag(boolean overDrag) {
        this.overDrag = overDrag;
        return this;
    }

    /** Whether a drag on the content may move the panel (the content is at its top). */
    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public boolean isTouchMode() {
        return touchMode;
    }

    public PanelState getState() {
        return state;
    }

    public void openTopView(boolean anim) {
        setState(PanelState.EXPANDED);
    }

    public void closeTopView(boolean anim) {
        setState(PanelState.COLLAPSED);
    }

    public void toggleTopView() {
        setState(state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
    }

    private float refreshRatio = 1.5f;
    private boolean refreshing;

    /** How far past the open top view (as a share of its height) a drag must go to refresh. */
    public void setRefreshRatio(float ratio) {
        this.refreshRatio = ratio;
    }

    public float getRefreshRatio() {
        return refreshRatio;
    }

    /** A drag past the refresh ratio: the listener refreshes, until onRefreshComplete. */
    public void startRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private void setState(PanelState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onSliding(newState == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(newState);
        }
    }
}
