/*
 * Shows a fixed grid of car status cells, each with a label and a car count, and posts a
 * NewCarListEvent with the cell's status code when tapped. The number of cells comes from the
 * label array, chosen once in the constructor by whether the user holds the appraisal permission.
 * setStatusList later fills a parallel list of counts in the same order under the same flag, so
 * each label and its count share an index. Until counts arrive, cells show a placeholder and taps
 * do nothing. Padding and background depend on the row: the first two cells and the last row get
 * extra vertical padding.
 */
package com.lanvitor.fengche.sdk.mainmodule.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.car.event.NewCarListEvent;
import com.lanvitor.fengche.sdk.mainmodule.cons.BasicPermission;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarStatusModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.GridModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StatusRVGridAdapter extends RecyclerView.Adapter<StatusRVGridAdapter.ViewHolder> {

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.status_grid_item_num) TextView num;
    @BindView(R2.id.status_grid_item_label) TextView label;
    @BindView(R2.id.parent) RelativeLayout parent;
    @BindView(R2.id.ll_status_item) LinearLayout llStatusItem;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Status codes stored in each GridModel and sent in the click event; JumpUtil.toNewCarList
   * switches on these same constants.
   */
  public static final String CAR_STATUS_ZAISHOU = "zaishou";//在售
  public static final String CAR_STATUS_ZAISHOUANDUP = "zaishouAndUp";//在售+上架
  public static final String CAR_STATUS_YIYUDING = "yiyuding";//已预定
  public static final String CAR_STATUS_YISHOU = "yishou";//已售
  public static final String CAR_STATUS_FOLLOW = "follow";//评估中
  public static final String CAR_STATUS_TUIKU = "tuiku";//退库

  private Context context;
  private String[] labels;
  private List<GridModel> gridItems = new ArrayList<>();
  /**
   * Set only in the constructor, this flag decides both the label set and whether setStatusList
   * adds the appraisal count, so the two lists stay the same length.
   */
  private boolean appraiseEnabled = false;//是否拥有评估权限

  private int horizontalPadding;
  private int verticalPadding;
  private int largeVerticalPadding;

  public StatusRVGridAdapter(Context context) {
    this.context = context;
    if (BasicPermission.hasPermission("ACCREDIT-CAR-APPRAISE")) {
      appraiseEnabled = true;
      labels = new String[]{"在售", "已上架", "已预订", "已售", "评估中", "退库"};
    } else {
      labels = new String[]{"在售", "已上架", "已预订", "已售", "退库"};
    }

    horizontalPadding = DisplayUtils.dpToPxInt(context, 16);
    verticalPadding = DisplayUtils.dpToPxInt(context, 20);
    largeVerticalPadding = DisplayUtils.dpToPxInt(context, 24);
  }

  /**
   * Rebuilds the counts in label order. The appraisal entry sits at index 4 only when the
   * permission flag is set; otherwise tuiku takes that slot.
   */
  public void setStatusList(CarStatusModel carStatusModel) {
    gridItems.clear();
    gridItems.add(new GridModel(carStatusModel.getZaishouNum(), CAR_STATUS_ZAISHOU));
    gridItems.add(new GridModel(carStatusModel.getZaishouAndUpNum(), CAR_STATUS_ZAISHOUANDUP));
    gridItems.add(new GridModel(carStatusModel.getYiYuDingNum(), CAR_STATUS_YIYUDING));
    gridItems.add(new GridModel(carStatusModel.getYihsouNum(), CAR_STATUS_YISHOU));
    if (appraiseEnabled) {
      gridItems.add(new GridModel(carStatusModel.getPingguNum(), CAR_STATUS_FOLLOW));
    }
    gridItems.add(new GridModel(carStatusModel.getTuikuNum(), CAR_STATUS_TUIKU));

    notifyDataSetChanged();
  }

  @Override
  public StatusRVGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.mainmodule_status_grid_item, parent, false);
    return new StatusRVGridAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final StatusRVGridAdapter.ViewHolder holder, final int position) {
    if (position < 0 || position >= labels.length) {return;}
    holder.label.setText(labels[position]);

    holder.parent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // status counts may not be loaded yet
        if (gridItems.size() <= position) {
          return;
        }
        EventBus.getDefault().post(new NewCarListEvent(gridItems.get(position).getCode()));
      }
    }));

    // Before setStatusList runs, the counts list is empty, so each cell shows a dash with the
    // unit.
    if (gridItems != null && gridItems.size() > position) {
      holder.num.setText(gridItems.get(position).getNum());
    } else {
      holder.num.setText("-" + "辆");
    }

    // The styling treats cells as rows of two. With six counts the size is even, so positions 4
    // and 5 get the last-row style; with five counts only position 4 does. Before counts load the
    // size is 0, so no cell past the first row gets that style.
    if (position == 0 || position == 1) {
      holder.llStatusItem.setPadding(horizontalPadding, largeVerticalPadding, horizontalPadding, verticalPadding);
      holder.llStatusItem.setBackground(ContextCompat.getDrawable(context, R.drawable.mainmodule_workbench_borders_selector));
    } else {
      if (gridItems.size() % 2 == 0 && (position == gridItems.size() - 1 || position == gridItems.size() - 2)) {
        holder.llStatusItem.setPadding(horizontalPadding, verticalPadding, horizontalPadding, largeVerticalPadding);
        holder.llStatusItem.setBackground(ContextCompat.getDrawable(context, R.drawable.mainmodule_workbench_borders_selector_last_line_item));
      } else if (gridItems.size() % 2 != 0 && position == gridItems.size() - 1) {
        holder.llStatusItem.setPadding(horizontalPadding, verticalPadding, horizontalPadding, largeVerticalPadding);
        holder.llStatusItem.setBackground(ContextCompat.getDrawable(context, R.drawable.mainmodule_workbench_borders_selector_last_line_item));
      } else {
        holder.llStatusItem.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        holder.llStatusItem.setBackground(ContextCompat.getDrawable(context, R.drawable.mainmodule_workbench_borders_selector));
      }
    }

  }

  @Override
  public int getItemCount() {
    return labels.length;
  }
}
