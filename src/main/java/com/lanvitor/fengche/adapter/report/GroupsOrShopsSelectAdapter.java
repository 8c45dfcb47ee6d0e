/*
 * Shows a list of shop or group entries in a RecyclerView and posts a SelectShopsEvent on the
 * default EventBus when a row is tapped. The entry whose code equals the current code gets a
 * visible icon and orange text. Callers replace the whole list with addAll and set the marked code
 * with setCurCode; the adapter never changes either one itself.
 */
package com.lanvitor.fengche.adapter.report;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.report.SelectShopsEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupsOrShopsSelectAdapter extends RecyclerView.Adapter<GroupsOrShopsSelectAdapter.ViewHolder>{

    private List<ShopsItem> shops = new ArrayList<>();
    private String curCode;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Both colours are resolved once in the constructor, so binding does not look them up for each
     * row.
     */
    private final int selectedColor;
    private final int normalColor;

    public GroupsOrShopsSelectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        normalColor = ContextCompat.getColor(context, R.color.black);
    }

    /**
     * Only stores the code, so rows already on screen keep their old marking until they are
     * rebound, for example by a later addAll.
     */
    public void setCurCode(String curCode){
        this.curCode = curCode;
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row.
     */
    public void addAll(List<ShopsItem> shopsItemList) {
        shops.clear();
        shops.addAll(shopsItemList);
        notifyDataSetChanged();
    }

    @Override
    public GroupsOrShopsSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_group_or_shops_select, null);
        return new GroupsOrShopsSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupsOrShopsSelectAdapter.ViewHolder holder,
                                 int position) {
        if (shops.size()==0)return;
        holder.ShopName.setText(shops.get(position).mName);

        // TextUtils.equals treats two nulls as equal, so with no current code set, an item whose
        // code is null is shown as selected.
        if (TextUtils.equals(curCode, shops.get(position).mCode)){
            holder.icon.setVisibility(View.VISIBLE);
            holder.ShopName.setTextColor(selectedColor);
        }else {
            holder.icon.setVisibility(View.GONE);
            holder.ShopName.setTextColor(normalColor);
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bound
                // position, because rows can move after binding. NO_POSITION means the row is
                // being removed or has not been laid out yet.
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                EventBus.getDefault().post(new SelectShopsEvent(shops.get(adapterPosition)));
            }
        }));

    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_group_or_shops_shop_name)
        TextView ShopName;
        @BindView(R.id.icon)
        IconTextView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ShopsItem {
        public String mName;
        public String mCode;

        public ShopsItem(String name, String code) {
            this.mName = name;
            this.mCode = code;
        }
    }
}
