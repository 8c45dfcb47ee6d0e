/*
 * Builds one row per stock-status entry, showing a colour swatch, the colour name, a stock
 * description tinted by its warning flag and a sub-status line. Each setData call clears the
 * previous rows before adding new ones, so the view reflects only the latest list.
 */
package com.lanvitor.fengche.flipcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ArbitraryRoundCornerColorView;

import java.util.List;

/**
 * 全颜色显示列表
 *
 */
public class RepertoryView extends LinearLayout{


    public RepertoryView(Context context) {
        super(context);
    }

    public RepertoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RepertoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes every child row, including any added by earlier setData calls.
     */
    public void reset() {
        removeAllViews();
    }

    /**
     * The list itself must not be null, but null entries in it are skipped and produce no row.
     */
    public void setData(@NonNull List<FastModlePriceModel.StockStatusDtoBean> list){
        reset();
        for (int i = 0; i < list.size(); i++) {
            FastModlePriceModel.StockStatusDtoBean item = list.get(i);
            if(item != null) {
                // The row is inflated with this view as the parent for layout params but not
                // attached, so addView below controls when it joins.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_repertory_view, this, false);
                ArbitraryRoundCornerColorView colorView =(ArbitraryRoundCornerColorView) view.findViewById(R.id.view_color_round);
                TextView colorText = (TextView) view.findViewById(R.id.tv_color);
                TextView repertory = (TextView) view.findViewById(R.id.text_repertory);
                TextView status = (TextView) view.findViewById(R.id.text_repertory_status);
                // The same 2dp radius is passed for all four corners.
                colorView.setCornerRadius(new float[]{DisplayUtils.dp2Px(getContext(), 2.0F),DisplayUtils.dp2Px(getContext(), 2.0F),DisplayUtils.dp2Px(getContext(), 2.0F),DisplayUtils.dp2Px(getContext(), 2.0F)});
                applyColor(colorView,item.getColorHexValue());
                colorText.setText(item.getModelColor());
                repertory.setText(item.getStockDesc());
                // Warning stock is drawn in orange-red; everything else uses near-black.
                if(item.isStockWaring()) {
                    repertory.setTextColor(Color.parseColor("#ff571a"));
                }else{
                    repertory.setTextColor(Color.parseColor("#1a1a1a"));
                }
                status.setText(item.getSubStockDesc());

                //最后一个隐藏分割线
                if(i == list.size()-1){
                    // The check uses the list index, so if the final entry is null, the last row
                    // actually added keeps its divider.
                    View divide = view.findViewById(R.id.view_divider);
                    if(divide != null){
                        divide.setVisibility(GONE);
                    }
                }

                addView(view);
            }
        }
    }

    /**
     * An empty colour or the literal "null" gives a black, unselected swatch. Only the exact
     * strings "#ffffff" or "#FFFFFF" get a grey border and the selected state; mixed-case white
     * falls through to the plain branch. A string Color.parseColor rejects is caught and logged,
     * leaving the swatch as it was.
     */
    private void applyColor(ArbitraryRoundCornerColorView colorView, String color) {
        try {
            if (TextUtils.isEmpty(color) || TextUtils.equals("null", color)) {
                colorView.setColor(Color.parseColor("#000000"));
                colorView.setSelected(false);
            } else if ("#ffffff".equals(color) || "#FFFFFF".equals(color)) {
                colorView.setColor(Color.parseColor(color));
                colorView.setBorderColor(Color.parseColor("#c9c9c9"));
                colorView.setSelected(true);
            } else {
                colorView.setSelected(false);
                colorView.setColor(Color.parseColor(color));
            }
        }catch (Exception e){
            FengCheAppUtil.putCrashLog(e.getMessage());
        }
    }
}
