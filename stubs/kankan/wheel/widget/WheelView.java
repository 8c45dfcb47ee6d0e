// Stand-in for kankan.wheel.widget.WheelView of the android-wheel library (not served, the app's
// fork adds labels). A vertical list of the adapter's items with one current item; changing it
// (by code or by tapping an item) tells the changing listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final TextView labelView;
    private final LinearLayout items;
    private String labelPrefix = "";
    private String labelSuffix = "";
    private boolean zoomCenter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        labelView = new TextView(context);
        addView(items, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(labelView);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        refresh();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    /** The fork's enlarged centre row: only a look, the items stay as they are. */
    public void setZoomCenter(boolean zoomCenter) {
        this.zoomCenter = zoomCenter;
    }

    /** Text before and after the current item (the fork's labels, e.g. "年开始"). */
    public void setLabel(String prefix, String suffix) {
        labelPrefix = prefix == null ? "" : prefix;
        labelSuffix = suffix == null ? "" : suffix;
        labelView.setText(labelPrefix + labelSuffix);
    }

    /** Rebuilds the item views after the adapter's data changed; the current item is kept in range. */
    public void invalidateWheel(boolean clearCaches) {
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        refresh();
    }

    private void refresh() {
        items.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            View item = adapter.getItem(i, null, items);
            if (item == null) {
                continue;
            }
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            items.addView(item);
        }
    }
}
