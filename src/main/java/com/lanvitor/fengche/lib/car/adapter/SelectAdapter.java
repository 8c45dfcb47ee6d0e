/*
 * Shows dictionary items as a single-choice RecyclerView list, tracking the choice by row position
 * in selectedPosition. Each row shows the item name and a check icon when selected. Outside
 * user-define status mode, a row also shows a colour dot drawn from field01. Items must be loaded
 * with addAll before setSelectedStr or setSelectedCode, because both search the current list. A
 * tap updates the selection, may clear it when canCancel is set, and in the two colour modes calls
 * back into the hosting ColorSelectActivity either to show a colour input or to submit.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    /**
     * -1 means nothing is selected; getSelectedCode and getSelectedName then return "".
     */
    private int selectedPosition = -1;//当前选择位置

    //上次选中的位置，可取消时再次点击同一项用于取消选中
    private int lastSelectedPosition = -1;

    /**
     * Row positions index directly into this list, and selectedPosition refers to it.
     */
    private List<DictModel> items = new ArrayList<>();
    private int normalColor;
    private int selectedColor;

    private Context context;

    private String enterType;
    private boolean canCancel;

    /**
     * Both text colours are resolved once here and reused on every bind.
     */
    public SelectAdapter(Context context) {
        this.context = context;
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c2);
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    /**
     * Leaves selectedPosition untouched, so an old position now points at whichever item sits
     * there in the new list.
     */
    public void addAll(List<DictModel> dictModelList) {
        items.clear();
        items.addAll(dictModelList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carlib_adapter_select, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //颜色类型是需要显示颜色标识，其余显示即可
        if (TextUtils.equals(enterType, "ENTER_TYPE_USER_DEFINE_STATUS")) {
            holder.colorImage.setVisibility(View.GONE);
        } else {
            holder.colorImage.setVisibility(View.VISIBLE);
            String field01 = items.get(position).getField01();
            // An empty value, white hex in either letter case, or an item named 白色 all use the
            // default oval drawable instead of a filled one.
            if (TextUtils.isEmpty(field01) || TextUtils.equals(field01, "#ffffff") || TextUtils.equals(field01, "#FFFFFF") || TextUtils.equals(items.get(position).getName(), "白色")) {
                Drawable d = ContextCompat.getDrawable(context, R.drawable.carlib_shape_oval_default);
                holder.colorImage.setImageDrawable(d);
            } else {
                GradientDrawable mDrawable = new GradientDrawable();
                mDrawable.setShape(GradientDrawable.OVAL);
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                // The drawable is then shown without a colour set.
                try {
                    mDrawable.setColor(Color.parseColor(field01));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                holder.colorImage.setImageDrawable(mDrawable);
            }
        }

        holder.contentText.setText(items.get(position).getName());
        if (selectedPosition == position) {//选中变色勾勾显示
            holder.contentText.setTextColor(selectedColor);
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setTextColor(normalColor);
            holder.selectIcon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With canCancel on, tapping row 3 twice goes like this. The first tap sets
                // selectedPosition 3, which differs from last -1, so last becomes 3. The second
                // tap matches last, so both become -1. Without canCancel, repeated taps keep the
                // row selected and lastSelectedPosition is not touched.
                selectedPosition = position;

                //设置可取消，如果点击的是同一个，就置为默认状态
                if (canCancel) {
                    if (lastSelectedPosition == selectedPosition) {
                        selectedPosition = -1;
                    }
                    lastSelectedPosition = selectedPosition;
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must lose its check and colour.
                notifyDataSetChanged();

                // These callbacks cast context to ColorSelectActivity, so the colour modes require
                // the adapter to be built with that activity. They run even when the tap just
                // cleared the selection.
                if (!TextUtils.equals(enterType, "ENTER_TYPE_USER_DEFINE_STATUS")) {
                    if (TextUtils.equals(enterType, "ENTER_TYPE_COLOR")) {//外观颜色
                        //通知界面更数据
                        if (TextUtils.equals(items.get(position).getCode(), "16")) {//code为16是其他颜色,选择其他颜色需要输入真实的颜色
                            ((ColorSelectActivity) context).showColorInput();
                        } else {
                            ((ColorSelectActivity) context).submitData();
                        }
                    } else if (TextUtils.equals(enterType, "ENTER_TYPE_INTERIOR_COLOR")) {
                        // In interior colour mode, code "6" plays the role that code "16" plays
                        // for exterior colour: it opens the colour input instead of submitting.
                        if (TextUtils.equals(items.get(position).getCode(), "6")) {
                            ((ColorSelectActivity) context).showColorInput();
                        } else {
                            ((ColorSelectActivity) context).submitData();
                        }
                    }
                }
            }
        })));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the three views looked up once from the inflated row; the context argument is not
     * stored.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorImage;
        ImageView selectIcon;
        TextView contentText;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            colorImage = (ImageView) itemView.findViewById(R.id.record_car_iv_color);
            contentText = (TextView) itemView.findViewById(R.id.content);
            selectIcon = (ImageView) itemView.findViewById(R.id.select);
        }
    }

    public void setEnterType(String type) {
        enterType = type;
    }

    /**
     * Each miss writes -1 and the first match breaks out, so the result is the first row with this
     * name, or -1. On an empty list the loop never runs and selectedPosition keeps its old value.
     * lastSelectedPosition is synced so that, with canCancel, tapping the preset row clears it.
     */
    public void setSelectedStr(CharSequence tag) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(tag, items.get(i).getName())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        lastSelectedPosition = selectedPosition;
    }

    public String getSelectedCode() {
        return items.size() == 0 || selectedPosition == -1 ? "" : items.get(selectedPosition).getCode();
    }

    /**
     * Same search as setSelectedStr but matching the item code. For example, tag "16" selects the
     * first row whose code is "16".
     */
    public void setSelectedCode(CharSequence tag) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(tag, items.get(i).getCode())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        lastSelectedPosition = selectedPosition;
    }

    public String getSelectedName() {
        return items.size() == 0 || selectedPosition == -1 ? "" : items.get(selectedPosition).getName();
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }
}
