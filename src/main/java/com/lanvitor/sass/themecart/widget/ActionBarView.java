/*
 * Shows a single row of action buttons in a RecyclerView grid whose column count equals the number
 * of items, and reports the tapped item's type to an OnActionClickListener. A caller first calls
 * setActionItems, which builds the adapter, layout manager, spacing decoration and touch listener.
 * setActionStatus and resetActionStatus then forward to that adapter and are ignored until
 * setActionItems has run. The listener may be set before or after the items, because the touch
 * callback reads the field at tap time.
 */
package com.lanvitor.sass.themecart.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.adapter.ActionViewAdapter;
import com.lanvitor.sass.themecart.model.ActionItem;

import java.util.List;

public class ActionBarView extends LinearLayout {

    /**
     * Kept so setActionItems can build a GridLayoutManager long after construction.
     */
    private Context context;
    private RecyclerView recyclerView;
    private ActionViewAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private FCItemClickListener itemClickListener;

    private OnActionClickListener onActionClickListener;

    /**
     * Resolved once here and used as the default palette by the one-argument setActionItems.
     */
    private int colorC1;
    private int colorC3;
    private int colorC6;

    /**
     * Receives the type of the tapped ActionItem, not its position in the list.
     */
    public interface OnActionClickListener {
        void onClick(int type);
    }

    public ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        colorC1 = ContextCompat.getColor(this.context, R.color.base_fc_c1);
        colorC3 = ContextCompat.getColor(this.context, R.color.base_fc_c3);
        colorC6 = ContextCompat.getColor(this.context, R.color.base_fc_c6);
        // Inflating with this as root attaches the layout to this view, so v is this view and
        // rv_actions is found among its children.
        View v = LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_action_bar, this);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv_actions);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Default palette in the order C3, C1, C6, C1; how entries map to items is up to
     * ActionViewAdapter.
     */
    public void setActionItems(List<ActionItem> items) {
        int[] colors = {
                colorC3,
                colorC1,
                colorC6,
                colorC1
        };
        setActionItems(items, colors);
    }

    public void setActionItems(final List<ActionItem> items, int[] colors) {
        // The adapter is rebuilt on every call so it shows the same list the click listener reads.
        adapter = new ActionViewAdapter(items, colors);
        recyclerView.setHasFixedSize(true);
        // The span count equals items.size(), so all items share one row; e.g. 4 items give 4
        // equal columns. items must be non-empty, since GridLayoutManager rejects a span count
        // below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, items.size()));
        // The decoration and touch listener from an earlier call are replaced, not stacked.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        // Built with the same span count as the layout manager, so both agree on the number of
        // columns.
        itemDecoration = new GridSpacingItemDecoration(items.size(), 2, false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new FCItemClickListener() {
            // position indexes into the items list captured by this call, which is the same list
            // the adapter shows.
            @Override public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                if (onActionClickListener != null) {
                    onActionClickListener.onClick(items.get(position).getType());
                }
            }
        };
        recyclerView.addOnItemTouchListener(itemClickListener);
    }

    /**
     * Before setActionItems the adapter is null and the call does nothing.
     */
    public void setActionStatus(int type, boolean select) {
        if (adapter != null) {
            adapter.setActionStatus(type, select);
        }
    }

    public void resetActionStatus() {
        if (adapter != null) {
            adapter.resetActionStatus();
        }
    }
}
