/*
 * Fills a plain list, such as one in a dialog, with the model name of each PriceLibCarModelVO, one
 * TextView row per entry. Rows are recycled through a ModelViewHolder kept in the view's tag, so
 * inflation and view lookup happen only for new views.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.lib.price.model.PriceLibCarModelVO;
import com.lanvitor.fengche.price.R;

import java.util.List;

public class CarModelDialogAdapter extends BaseAdapter {

    private List<PriceLibCarModelVO> models;

    private Context context;

    public CarModelDialogAdapter(Context context, List<PriceLibCarModelVO> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so getView is never asked for a row.
        if (models == null) return 0;
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        if (models == null) return null;
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an entry's id changes when the list before it changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelViewHolder viewHolder;
        // A recycled view already carries its holder in the tag, set when it was first inflated
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lib_price_item_car_model_adapter, null);
            viewHolder = new ModelViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ModelViewHolder) convertView.getTag();
        }
        PriceLibCarModelVO carModelVO = models.get(position);
        viewHolder.modelText.setText(carModelVO.getModelName());
        return convertView;
    }


    class ModelViewHolder {

        TextView modelText;

        public ModelViewHolder(View view) {
            modelText = (TextView) view.findViewById(R.id.lib_price_car_model_adapter_item_tv);

        }
    }
}
