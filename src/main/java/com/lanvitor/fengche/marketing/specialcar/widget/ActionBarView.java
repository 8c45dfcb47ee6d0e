/*
 * A horizontal row of action buttons. The view inflates its own layout, and setActionItems fills
 * its RecyclerView with one grid column per item, so every action shares a single row. A tap is
 * mapped from the adapter position back to that item's type and passed to the
 * OnActionClickListener. The listener is read at tap time, so it may be set before or after the
 * items. Selection highlighting lives in the adapter, so setActionStatus and resetActionStatus do
 * nothing until items have been set once.
 */
package com.lanvitor.fengche.marketing.specialcar.widget;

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
import com.lanvitor.fengche.R;
import com.lanvitor.sass.themecart.model.ActionItem;
import com.lanvitor.fengche.marketing.specialcar.adapter.ActionViewAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;

import java.util.List;

public class ActionBarView extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;

    private int primaryColor;
    private int accentColor;
    private int normalColor;
    private ActionViewAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private FCItemClickListener itemClickListener;

    public ActionBarView(Context context) {
        this(context,null);
    }

    public ActionBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The three theme colors are resolved once here and feed the default color array in the
        // one-argument setActionItems.
        primaryColor = ContextCompat.getColor(this.context, R.color.base_fc_c1);
        normalColor = ContextCompat.getColor(this.context, R.color.base_fc_c3);
        accentColor = ContextCompat.getColor(this.context, R.color.base_fc_c6);
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_bar, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_actions);
    }

    public void setOnActionClickListener(
		    OnActionClickListener onActionClickListener) {
	    this.onActionClickListener = onActionClickListener;
    }

	private OnActionClickListener onActionClickListener;

	public interface OnActionClickListener {
    	void onClick(int type);
	}

    public void setActionItems(List<ActionItem> actionItems) {
        // The default palette order is normal, primary, accent, primary; how each slot is used is
        // up to ActionViewAdapter.
        setActionItems(actionItems, new int[]{normalColor, primaryColor, accentColor, primaryColor});
    }

	public void setActionItems(final List<ActionItem> actionItems,int[] colors) {
    	// The adapter is rebuilt on every call so it shows the same list the click handler reads.
	    adapter = new ActionViewAdapter(actionItems, colors);
    	recyclerView.setHasFixedSize(true);
	    // The span count equals the item count, so N items fill exactly one row. The list must be
	    // non-null and non-empty, since GridLayoutManager rejects a span count below 1.
	    recyclerView.setLayoutManager(new GridLayoutManager(context,actionItems.size()));
	    // The decoration and touch listener from an earlier call are replaced, not stacked.
	    if(itemDecoration!=null){
		    recyclerView.removeItemDecoration(itemDecoration);
	    }
	    // Its span argument is kept equal to the layout manager's span count, so the spacing
	    // matches the single row.
	    itemDecoration = new GridSpacingItemDecoration(actionItems.size(), 2, false);
	    recyclerView.addItemDecoration(itemDecoration);
	    recyclerView.setAdapter(adapter);
	    if(itemClickListener!=null){
		    recyclerView.removeOnItemTouchListener(itemClickListener);
	    }
	    itemClickListener = new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                if(onActionClickListener!=null){
                    onActionClickListener.onClick(actionItems.get(position).getType());
                }
            }
        };
	    recyclerView.addOnItemTouchListener(itemClickListener);
    }

	public void setActionStatus(int index,boolean isSelected) {
		if(adapter!=null){
			adapter.setActionStatus(index, isSelected);
		}
	}

	public void resetActionStatus() {
		if(adapter!=null){
			adapter.resetActionStatus();
		}
	}
}
