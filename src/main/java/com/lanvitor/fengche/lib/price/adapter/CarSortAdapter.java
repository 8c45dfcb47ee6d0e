/*
 * Shows one selectable row per sort or filter option and reports the user's choice over EventBus.
 * One setter fills the parallel arrays sortNames and sortCodes (and, for three of them, sortType);
 * onBindViewHolder draws each name and marks selectedPosition with a colour and icon; a click
 * moves the selection, redraws every row and posts a PriceLibSortEvent carrying the chosen code,
 * name and sortType. A setter must run before the list is shown, since getItemCount,
 * getDefaultSort and setCurCode read the arrays, which start unset.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.event.PriceLibSortEvent;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CarSortAdapter extends RecyclerView.Adapter<CarSortAdapter.SortViewHolder> {

    /**
     * Matches the case in setSortListType that selects the store sort options.
     */
    public final static String KEY_TYPE_MY_STORE = "key_type_my_store";


    private String[] sortNames ;
    private String[] sortCodes ;

    /**
     * A single event object, refilled and posted again on each click.
     */
    private PriceLibSortEvent sortEvent = new PriceLibSortEvent();

    /**
     * Index into sortNames of the highlighted row; the constructor sets it to 0, so the first
     * option starts selected.
     */
    private int selectedPosition = -1;

    /**
     * Sent with each event: 0 after setPeerPriceTYpe, 1 after setPlateListType, 2 after
     * setMyStoreStatusType; setSortListType leaves it unchanged.
     */
    private int sortType = 0;

    public CarSortAdapter(Context context) {
        selectedPosition = 0;
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c2);
    }

    public void setSortListType(String enterType){
        // An enterType that matches no case keeps whatever arrays were set before.
        switch (enterType){
            case "key_type_plate_selling":
                sortNames= new String[]{"价格最低", "价格最高", "上牌时间最晚", "上牌时间最早", "最近发布", "最早发布"};
                sortCodes= new String[]{"price_asc", "price_desc", "license_desc", "license_asc", "publishtime_desc","publishtime_asc"};
                break;
            case "key_type_plate_selled":
                sortNames= new String[]{"价格最低", "价格最高", "上牌时间最晚", "上牌时间最早", "最近出售", "最早出售"};
                sortCodes= new String[]{"price_asc", "price_desc", "license_desc", "license_asc","solentime_desc","solentime_asc"};
                break;
            case "key_type_purcharse_plate_selled":
                sortNames= new String[]{"成交时间最早","成交时间最晚", "成交价格最低", "成交价格最高", "上牌时间最早", "上牌时间最晚"};
                sortCodes= new String[]{"solentime_asc", "solentime_desc","price_asc", "price_desc", "license_asc", "license_desc"};
                break;
            case KEY_TYPE_MY_STORE:
                sortNames= new String[]{"最新创建", "上牌时间最晚", "上牌时间最早", "库龄最短", "库龄最长"};
                sortCodes= new String[]{"dateCreate_desc", "firstLicenseDate_desc", "firstLicenseDate_asc", "stockDay_asc","stockDay_desc"};
                break;
            case "key_type_4s":
            case "key_type_che_168":
                sortNames= new String[]{"报价最低", "报价最高"};
                sortCodes= new String[]{"salePrice_asc", "salePrice_desc"};
                break;
            case "key_type_owner":
                sortNames = new String[]{"裸车价最低", "裸车价最高", "最早购买", "最晚购买"};
                sortCodes = new String[]{"nakedPrice_asc", "nakedPrice_desc", "buyTime_asc" ,"buyTime_desc"};
                break;
        }
    }

    public void setMyStoreStatusType() {
        sortType = 2;
        sortNames = new String[]{"全部", "在售", "已预订", "已售", "退库"};
        // The first code is empty, so choosing the first option sends an empty code.
        sortCodes = new String[]{"", "zaishou", "yiyuding", "yishou", "tuiku"};
    }

    public void setPeerPriceTYpe() {
        sortType = 0;
        sortNames = new String[]{"最近发布", "标价最高", "标价最低", "车龄最短", "里程最少"};
        sortCodes = new String[]{"1", "2", "3", "4", "5"};
    }


    public void setPlateListType(List<Plate> list) {
        sortType = 1;
        // A null or empty list falls back to the fixed default sources; otherwise names and codes
        // are copied from each Plate at the same index, so position i pairs a name with its own
        // code.
        if (list == null || list.isEmpty()) {
            setDefaultPlateType();
        } else {
            int size = list.size();
            sortNames = new String[size];
            sortCodes = new String[size];
            for (int i = 0; i < size; i++) {
                sortNames[i] = list.get(i).getName();
                sortCodes[i] = list.get(i).getCode();
            }
        }
    }

    public void setDefaultPlateType() {
        sortNames = new String[]{"华夏二手车","二手车之家", "58同城", "易车二手车"};
        sortCodes = new String[]{"huaxia", "che168","58","yiche"};
    }

    @Override public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.lib_price_item_custom_sort_choose_content, parent, false);
        return new SortViewHolder(itemView);
    }


    @Override public void onBindViewHolder(final SortViewHolder holder, int position) {
        String title = sortNames[position];
        holder.titleText.setText(title);

        // Every bound row sets both colour and icon visibility, so a recycled row never keeps an
        // old highlight.
        if (position == selectedPosition) {
            holder.titleText.setTextColor(selectedColor);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(normalColor);
            holder.selectedIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Reads the holder's current position rather than the bound one, since rows can
                // move after binding.
                int position = holder.getAdapterPosition();
                // Positions outside sortNames are ignored and keep the shown choice.
                if (position  < 0 || position >= sortNames.length) {
                    return;
                }
                selectedPosition = position;

                // Redraws all rows so the previous selection loses its highlight.
                notifyDataSetChanged();
                // publish the chosen sort option
                sortEvent.setCode(sortCodes[selectedPosition]);
                sortEvent.setName(sortNames[selectedPosition]);
                sortEvent.setType(sortType);
                EventBus.getDefault().post(sortEvent);
            }
        }));

    }

    @Override public int getItemCount() {
        return sortNames.length;
    }

    static class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView selectedIcon;
        public SortViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.lib_price_customer_title_text);
            selectedIcon = (ImageView) itemView.findViewById(R.id.lib_price_customer_selected_icon);
        }
    }

    private final int normalColor;
    private final int selectedColor;

    /**
     * Returns the first option's code; after setPeerPriceTYpe that is "1".
     */
    public String getDefaultSort(){
        return sortCodes[0];
    }

    /**
     * TextUtils.equals also treats two nulls as equal; an unmatched code leaves the selection
     * alone, and nothing is redrawn here, so callers refresh the list themselves.
     */
    public void setCurCode(String code){
        for(int i = 0 ; i < sortCodes.length ; ++i){
            if(TextUtils.equals(code,sortCodes[i])){
                selectedPosition = i ;
                return ;
            }
        }
    }
}
