package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;

import java.util.List;

/**
 * List adapter of the car model choice dialog (one row per model, its name); a null list counts
 * as empty.
 */
public class CarModelsAdapter extends BaseAdapter {

    private List<CarLibCarModelVO> models;

    private Context context;

    public CarModelsAdapter(List<CarLibCarModelVO> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return models == null ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lib_price_item_car_model_adapter, null);
        }
        TextView modelText = (TextView) convertView.findViewById(R.id.lib_price_car_model_adapter_item_tv);
        modelText.setText(models.get(position).getModelName());
        return convertView;
    }
}
