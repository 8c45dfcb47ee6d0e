/*
 * Shows the possible values of one configuration as grid cells. The cell whose value index equals
 * curSelected gets colour c1 and selected state, and every other cell gets c3. curSelected starts
 * at 0 and changes only through setCurSelected. The caller must then notify the adapter to redraw.
 */
package com.lanvitor.fengche.adapter.findcar.brandConfirm;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.CarConfigs;

import java.util.List;

/**
 * 车型确认，单个配置的可选值适配器
 */
public class CarConfigsRvAdapter extends FCAdapter<CarConfigs.DiffConfigsBean.ValueEnumBean> {

    private int curSelected;

    public CarConfigsRvAdapter(List<CarConfigs.DiffConfigsBean.ValueEnumBean> datas) {
        super(R.layout.item_rv_grid, datas);

        curSelected = 0;
    }

    @Override
    protected void bindData(FCViewHolder holder, CarConfigs.DiffConfigsBean.ValueEnumBean valueEnum) {

        TextView vnameTV = holder.getView(R.id.item_rv_grid_tv);
        vnameTV.setText(valueEnum.getValue());
        // Registers the text view as a child-click target, which is how taps reach the
        // FCItemChildClickListener set in CarConfigsAdapter.
        holder.addOnClickListener(R.id.item_rv_grid_tv);

        // Example: with curSelected 2, only the value whose getIndex() is 2 is highlighted.
        if(curSelected == valueEnum.getIndex()){
            applySelectedStyle(vnameTV);
        } else {
            applyUnselectedStyle(vnameTV);
        }
    }

    /**
     * Only stores the value. Nothing is redrawn until the adapter is notified.
     */
    public void setCurSelected(int curSelected) {
        this.curSelected = curSelected;
    }

    private void applySelectedStyle(TextView mTv) {
        // Uses the inherited mContext to resolve the colour.
        mTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c1));
        mTv.setSelected(true);
    }

    private void applyUnselectedStyle(TextView mTv) {
        mTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c3));
        mTv.setSelected(false);
    }
}
