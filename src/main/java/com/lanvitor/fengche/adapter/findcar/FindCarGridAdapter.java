/*
 * Backs an AdapterView grid of car category cells. Each cell shows a FindCarType title and the
 * label at the same index. Clicking a cell posts a SelectFindItemEvent carrying that type's code
 * on the default EventBus. Types and labels are kept in two separate lists that the setters
 * replace independently, and each setter triggers a redraw.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.FindCarType;
import com.lanvitor.fengche.event.findcar.SelectFindItemEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FindCarGridAdapter extends BaseAdapter {

    public static final String CODE_WHOLESALE_UP = "wholesale_up";
    public static final String CODE_SELLING_UP = "selling_up";
    public static final String CODE_SELLING_ALL = "selling_all";
    public static final String COE_YUDING = "yuding";
    public static final String CODE_TUIKU = "tuku";
    public static final String CODE_ASSESSING = "assess";
    public static final String CODE_SALED = "saled";

    /**
     * Both lists are refilled by addAll in the setters, so the caller's lists themselves are never
     * kept.
     */
    private List<FindCarType> mItemTypes = new ArrayList<>();
    private List<String> mLabels = new ArrayList<>();

    private LayoutInflater mInflater;

    public FindCarGridAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemTypes(List<FindCarType> itemTypes) {
        mItemTypes.clear();
        mItemTypes.addAll(itemTypes);
        notifyDataSetChanged();
    }

    public void setLabels(List<String> labels) {
        mLabels.clear();
        mLabels.addAll(labels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemTypes == null ? 0 : mItemTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemTypes == null ? null : mItemTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 此架构强依赖XML的写法准确性
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so no text or
        // listener carries over from another cell.
        convertView = mInflater.inflate(R.layout.item_find_car, null);
        TextView tvType = (TextView) convertView.findViewById(R.id.find_car_item_label);
        TextView tvLabel = (TextView) convertView.findViewById(R.id.find_car_item_num);

        tvType.setText(mItemTypes.get(position).getTitle());
        // Labels may be fewer than types. With 3 types and 2 labels, cell 2 keeps the layout's
        // default label text.
        if (mLabels.size() > position) {
            tvLabel.setText(mLabels.get(position));
        }

        View view = convertView.findViewById(R.id.find_car_selling_layout);
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mItemTypes at click time through the captured position, so it uses
                // whatever type sits at that index when the user taps.
                EventBus.getDefault().post(new SelectFindItemEvent(mItemTypes.get(position).getCode()));
            }
        }));

        return convertView;
    }

}
