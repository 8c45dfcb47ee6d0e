/*
 * Shows captured HTTP calls as a two-level tree in a RecyclerView: group rows keyed by baseUrl,
 * each with child rows for single requests. The flat list items holds only what is on screen,
 * meaning group rows plus the children of expanded groups, while groupedChildren keeps every child
 * per baseUrl whether or not it is shown. addData receives a group/child pair and updates both
 * structures. Tapping a group row inserts or removes its children from items. Tapping a child row
 * opens NetWorkDetailActivity with that HttpVO.
 */
package com.lanvitor.networkplugin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.networkplugin.R;
import com.lanvitor.networkplugin.activity.NetWorkDetailActivity;
import com.lanvitor.networkplugin.data.HttpVO;
import com.lanvitor.networkplugin.helper.NetWorkPlugin;
import com.lanvitor.networkplugin.helper.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Treeview
 *
 * @ClassName: LogAdapter
 */
public class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * All children ever added per baseUrl, kept in display order (newest first when latestFirst is
     * on); the source list for expanding a group.
     */
    private Map<String, List<HttpVO>> groupedChildren = new HashMap<>();
    /**
     * Flat visible rows; a group is always directly followed by exactly its list in
     * groupedChildren when expanded, and by nothing of its own when collapsed.
     */
    private List<HttpVO> items = new ArrayList<>();

    private Context context;

    public LogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_TITLE gets the group layout; every other type value gets the child layout.
        if (viewType == HttpVO.TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_parent, parent, false);
            return new ParentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_child, parent, false);
            return new ChildViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HttpVO item = items.get(position);
        if (holder instanceof ParentViewHolder) {
            String title = item.baseUrl;
            ((ParentViewHolder) holder).titleView.setText(title);
            if (item.isExpand())
                ((ParentViewHolder) holder).titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
            else
                ((ParentViewHolder) holder).titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_black_24dp, 0);
        } else if (holder instanceof ChildViewHolder) {
            // String.replace drops every occurrence of the string that Utils.formatURL returns for
            // the url, leaving the remainder as the row text.
            String content = item.url.replace(Utils.formatURL(item.url), "");
            ((ChildViewHolder) holder).contentView.setText(content);
            ((ChildViewHolder) holder).contentView.setTag(item.position);
            // Any method other than GET, including PUT or DELETE, is labelled and coloured as
            // POST.
            if (item.method.equalsIgnoreCase("GET")) {
                ((ChildViewHolder) holder).methodView.setText("GET");
                ((ChildViewHolder) holder).methodView.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_get_soild_blue_corner));
            } else {
                ((ChildViewHolder) holder).methodView.setText("POST");
                ((ChildViewHolder) holder).methodView.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_post_soild_red_corner));
            }
            ((ChildViewHolder) holder).timeView.setText("请求时间:" + item.requestTime);
            ((ChildViewHolder) holder).cardView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                // item is captured at bind time, so the detail screen gets the HttpVO this holder
                // was last bound to.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NetWorkDetailActivity.class);
                    intent.putExtra("netDetail", item);
                    context.startActivity(intent);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Expects children to hold at least two entries, the group at index 0 and the child at index
     * 1; shorter lists throw IndexOutOfBoundsException.
     */
    public void addData(List<HttpVO> children) {
        boolean latestFirst = NetWorkPlugin.getInstance(context).isLatestFirst();
        HttpVO group = children.get(0);
        HttpVO child = children.get(1);
        // A new group is appended collapsed, so only its row is added; the child goes into
        // groupedChildren only.
        if (!hasGroup(children)) {
            items.add(group);
        } else {
            int groupIndex = findGroupIndex(group);
            // A collapsed group gets no new visible row; the child shows up when the group is next
            // expanded.
            if (groupIndex != -1 && items.get(groupIndex).isExpand()) {
                // The end index is taken before the child joins groupedChildren, e.g. group at
                // index 2 with 3 children gives index 2 + 3 + 1 = 6, just after the last child.
                if (latestFirst)
                    items.add(groupIndex + 1, child);
                else
                    items.add(groupIndex + groupedChildren.get(group.baseUrl).size() + 1, child);
            }
        }
        // The map insert mirrors the visible insert (front when latestFirst, end otherwise) so a
        // later expand shows the same order.
        if (groupedChildren.get(group.baseUrl) != null) {
            if (latestFirst)
                groupedChildren.get(group.baseUrl).add(0, child);
            else
                groupedChildren.get(group.baseUrl).add(child);
        } else {
            List<HttpVO> list = new ArrayList<>();
            if (latestFirst)
                list.add(0, child);
            else
                list.add(child);
            groupedChildren.put(group.baseUrl, list);
        }
        // A full refresh covers both the appended-group and inserted-child cases without tracking
        // which one happened.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the first row whose baseUrl matches, or -1; group rows come before their children,
     * so a match is found at or before the group row.
     */
    private int findGroupIndex(HttpVO group) {
        for (int i = 0; i < items.size(); i++) {
            if (group.baseUrl.equals(items.get(i).baseUrl)) {
                return i;
            }
        }
        return -1;
    }

    private boolean hasGroup(List<HttpVO> children) {
        for (HttpVO item : items) {
            if (children.get(0).baseUrl.equals(item.baseUrl)) {
                return true;
            }
        }
        return false;
    }

    public void clearData() {
        items.clear();
        groupedChildren.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Clicking the row toggles expansion by inserting or removing the group's children right after
     * it in items.
     */
    class ParentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        ParentViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the holder has no settled adapter position, so the
                    // click is ignored instead of indexing items with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    HttpVO item = items.get(position);
                    // The old state is read before toggling; it decides whether the children are
                    // removed or inserted below.
                    boolean isExpand = item.isExpand();
                    item.setExpand(!isExpand);
                    List<HttpVO> children = groupedChildren.get(item.baseUrl);
                    // Rebinds the group row so its arrow icon follows the new expand state.
                    LogAdapter.this.notifyItemChanged(position);
                    if (isExpand) {
                        // collapse ,remove from items
                        for (int i = children.size(); i > 0; i--) {
                            // Removal goes from the last child back to the first, e.g. group at 3
                            // with 2 children removes 5 then 4, so earlier indices stay valid.
                            int next = position + i;
                            items.remove(next);
                            LogAdapter.this.notifyItemRemoved(next);
                        }
                    } else {
                        // expand , add to items
                        for (int i = 0; i < children.size(); i++) {
                            int next = position + 1 + i;
                            // Each child records its row index when shown; onBindViewHolder puts
                            // this value on contentView as its tag.
                            groupedChildren.get(item.baseUrl).get(i).position = next;
                            items.add(next, groupedChildren.get(item.baseUrl).get(i));
                            LogAdapter.this.notifyItemInserted(next);
                        }
                    }
                }
            }));
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        TextView methodView;
        CardView cardView;
        TextView timeView;

        ChildViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            methodView = (TextView) itemView.findViewById(R.id.tv_method);
            cardView = (CardView) itemView.findViewById(R.id.cv_btn);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
