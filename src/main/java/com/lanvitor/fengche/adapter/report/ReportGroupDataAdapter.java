/*
 * Shows a list of group labels, each with a selectable image, where item 0 works as "select all".
 * Clicking item 0 sets every item to item 0's new state. Clicking any other item toggles only that
 * item, and clears item 0 when the item is deselected. Every click then refreshes the whole list.
 * The selection flags are kept on the ReportGroupDataItem objects themselves.
 */
package com.lanvitor.fengche.adapter.report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.report.ReportGroupDataItem;

import java.util.ArrayList;
import java.util.List;

public class ReportGroupDataAdapter extends RecyclerView.Adapter<ReportGroupDataAdapter.ViewHolder>{

    private Context context;
    private List<ReportGroupDataItem> items=new ArrayList<>();

    public ReportGroupDataAdapter(Context context){
          this.context=context;
    }

    /**
     * Replaces the contents instead of appending. The list holds the same item objects the caller
     * passed in, so flags changed by later clicks are visible on those objects.
     */
    public void addAllItems( List<ReportGroupDataItem> tems){
        items.clear();
        items.addAll(tems);
        notifyDataSetChanged();
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the layout's root are not resolved
        // against the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_group_data,null);
        return new ViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(items.size()!=0) {
            holder.adapterGroupDataLabel.setText(items.get(position).mLabel);

            // While item 0 is selected, every row shows as selected whatever its own flag is.
            if(items.get(0).mIsSelected){//如果全选的话
                holder.adapterGroupDataImg.setSelected(true);
            }else if(items.get(position).mIsSelected){//判断其中一个是否选中
                holder.adapterGroupDataImg.setSelected(true);
            }else {
                holder.adapterGroupDataImg.setSelected(false);
            }

            // A new listener is set on every bind. It reads getAdapterPosition when the click
            // happens, so it acts on the row's current position rather than the position captured
            // at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i=holder.getAdapterPosition();
                    // The click is ignored when the holder no longer has a valid adapter position.
                    if(i==RecyclerView.NO_POSITION){
                        return;
                    }

                    items.get(i).mIsSelected=!items.get(i).mIsSelected;//标识的改变

                    if(i==0){
                        if(items.get(i).mIsSelected){
                            setAllSelected(true);
                        }else{
                            setAllSelected(false);
                        }
                    }else {
                        // Example: with items 0, 1 and 2 all selected, clicking item 2 clears item
                        // 2 and item 0, so after the refresh only item 1 shows as selected.
                        holder.adapterGroupDataImg.setSelected(items.get(i).mIsSelected);//标识的变化
                        if(!items.get(i).mIsSelected){
                            // Selecting every other item one by one does not turn item 0 back on;
                            // only a click on item 0 does.
                            items.get(0).mIsSelected=false;//不让全选
                        }
                    }

                    notifyDataSetChanged();//点击后刷新视图

                }
            });
        }
    }

    /**
     * Item 0 is included in the loop, so its flag ends up equal to isSelected as well.
     */
    private void setAllSelected(boolean isSelected){
        for (ReportGroupDataItem item:items){
            item.mIsSelected=isSelected;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_group_data_label)
        TextView adapterGroupDataLabel;
        @BindView(R.id.adapter_group_data_img)
        ImageView adapterGroupDataImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
