/*
 * Feeds one section of a multi-view-type RecyclerView adapter with cars in reorganization, keeping
 * its own list and turning each PrepareCar into the text, colours and visibility of one
 * list_prepare_item row. setItems replaces and addItems appends to that list, each telling the
 * adapter which rows changed; bindViewHolder then reads by position. Clicks on a row or its edit
 * text come back to onClick, where the position stored in the view's tag picks the car: a row
 * click logs tracking events and opens a React Native detail screen, and an edit click opens
 * PrepareEditActivity for a result. Dates are reformatted by helpers that fall back to placeholder
 * text.
 */
package com.lanvitor.fengche.binder.prepare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.workbench.prepare.PrepareCar;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareEditActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepareCarItemBinder extends DataBinder<PrepareCarItemBinder.ViewHolder> implements View.OnClickListener {

    /**
     * Owned copy of the rows; the elements of callers' lists are copied in, so later changes to
     * those lists reach the adapter only through setItems or addItems.
     */
    private List<PrepareCar> cars = new ArrayList<>();
    /**
     * Used for colours and to start screens; onClick casts it to Activity for the edit screen, so
     * it must be an Activity when that click happens.
     */
    private Context context;

    /**
     * Status codes compared with PrepareCar.getReorganizeStatus for colour, visibility and
     * tracking; "dispense" is compared as a literal in bindViewHolder.
     */
    private final String statusToReorganize = "to_reorganize";
    private final String statusInReorganize = "in_reorganize";
    private final String statusFinishReorganize = "finish_reorganize";

    /**
     * Parses yyyy-MM-dd start and end dates that shortDateFormat rewrites, e.g. 2017-08-05 becomes
     * 08/05.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    //用于格式化上牌时间的
    private SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat chineseMonthDateFormat = new SimpleDateFormat("yyyy年MM月");

    public PrepareCarItemBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_prepare_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Positions outside the list are ignored, leaving the recycled row as it was; otherwise every
     * text field is set on each call, so a recycled holder shows no text from its previous car.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        if (position < 0 || position >= cars.size()) {
            return;
        }

        PrepareCar car = cars.get(position);

        // 整备状态
        holder.mTvCarPrepareStatus.setText(
                TextUtils.isEmpty(car.getReorganizeStatusName()) ? "未开始" : car.getReorganizeStatusName());

        // Colour follows the status code, not the displayed name: finished takes c12, waiting and
        // in-progress take c1, dispense and an empty code take c4.
        if (TextUtils.equals(statusFinishReorganize, car.getReorganizeStatus())) {//已完成
            holder.mTvCarPrepareStatus.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c12));
        } else if (TextUtils.equals(statusToReorganize, car.getReorganizeStatus()) || TextUtils.equals(statusInReorganize, car.getReorganizeStatus())) {//待整备和进行中
            holder.mTvCarPrepareStatus.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c1));
        } else if (TextUtils.equals("dispense", car.getReorganizeStatus())) {//dispense
            holder.mTvCarPrepareStatus.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c4));
        } else if (TextUtils.isEmpty(car.getReorganizeStatus())) {//空状态
            holder.mTvCarPrepareStatus.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c4));
        }

        // dispense 或 to_reorganize 状态下，整备时间和维修状态不展示
        if (TextUtils.equals("dispense", car.getReorganizeStatus()) || TextUtils.equals(car.getReorganizeStatus(), "to_reorganize")) {
            holder.mTvCarPrepareTime.setText("");
            holder.mTvCarRepairStatus.setText("");
            // The separator view is hidden in the same cases where the time and repair texts are
            // blanked, and shown again otherwise because holders are reused.
            holder.tv_car_prepare_person_split.setVisibility(View.GONE);
        } else {
            holder.tv_car_prepare_person_split.setVisibility(View.VISIBLE);
            // E.g. a start of 2017-08-05 with no end date gives 整备时间:  08/05-暂无.
            holder.mTvCarPrepareTime.setText(buildPrepareTimeText(car));
            holder.mTvCarRepairStatus.setText(String
                    .format("维修状态:  %s", TextUtils.isEmpty(car.getMaintenanceStatusName())
                            ? "暂无"
                            : car.getMaintenanceStatusName()));
        }

        // 主图
        holder.mSvCarPicture.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getImageBig())));

        //userDefinedNumber
        if (TextUtils.isEmpty(car.getUserDefinedNumber())) {
            // Hiding leaves the old text in place; the else branch sets visibility back because
            // the holder may come from a hidden row.
            holder.mTvCarNumber.setVisibility(View.GONE);
        } else {
            holder.mTvCarNumber.setText(car.getUserDefinedNumber());
            holder.mTvCarNumber.setVisibility(View.VISIBLE);
        }

        // 车辆品牌
        holder.mTvCarBrand.setText(car.getModelName());

        //上牌时间
        holder.mTvCarFirstPlate.setText(formatFirstPlateDate(car.getPlateDate()));

        // 车辆里程
        holder.mTvCarMileage.setText(
                TextUtils.isEmpty(car.getMileageStr()) ? "暂无" : car.getMileageStr() + "万公里");

        // 车辆库存状态
        holder.mTvCarStatus.setText(car.getStatusName());

        // 车辆库龄
        holder.mTvCarStockDay.setText(String.format("库龄%s", car.getCarStockDay()));

        // 评估师
        holder.mTvCarAppraisal.setText(String.format("评估师:  %s",
                TextUtils.isEmpty(car.getAppraiser()) ? "暂无" : car.getAppraiser()));

        // 预计整备费
        holder.mTvCarPrepareFee.setText(String
                .format("预计整备费:  %s", TextUtils.isEmpty(car.getEstimateReorganizePrice())
                        ? "暂无"
                        : car.getEstimateReorganizePrice() + "元"));

        // 整备专员
        holder.mTvCarPreparer.setText(String
                .format("整备专员:  %s", TextUtils.isEmpty(car.getTechnicianName()) ? "暂无" : car
                        .getTechnicianName()));

        //整备项目分类数量，整备费用合计
        if (car.getDetailCount() == null || car.getDetailCount() == 0) {
            holder.mTvCarPrepareCountAndFees.setText("暂无整备项");
        } else {
            holder.mTvCarPrepareCountAndFees.setText(String
                    .format("共%d个整备项，合计：%s元", car.getDetailCount(), TextUtils
                            .isEmpty(car.getReorganizePrice())
                            ? "0.00"
                            : car.getReorganizePrice()));
        }

        // The overdue line appears only when the day string is non-empty, e.g. 5 gives 整备超期：5天.
        if (!TextUtils.isEmpty(car.getOverDueDay())) {
            holder.mTvPrepareOutDay.setVisibility(View.VISIBLE);
            holder.mTvPrepareOutDay.setText(String
                    .format("整备超期：%s天", car.getOverDueDay()));
        } else {
            holder.mTvPrepareOutDay.setVisibility(View.GONE);
        }

        // 事件
        holder.mParent.setOnClickListener(Zeus.newEventDelegate(this));
        holder.mTvCarPrepareEdit.setOnClickListener(Zeus.newEventDelegate(this));
        holder.mParent.setTag(position);
        holder.mTvCarPrepareEdit.setTag(position);
        //隐藏编辑按钮
        holder.edit.setVisibility(View.GONE);

    }

    /**
     * Joins the MM/dd start and end dates with '-', writing 暂无 for a missing side and a single 暂无
     * when both are missing. A date that fails to parse counts as missing, because formatShortDate
     * then returns an empty string.
     */
    private String buildPrepareTimeText(PrepareCar car) {
        StringBuffer mCarPrepareTimeContent = new StringBuffer("整备时间:  ");
        String reorganizeStartDate = formatShortDate(car.getStartDate());
        String reorganizeEndDate = formatShortDate(car.getEndDate());
        if (TextUtils.isEmpty(reorganizeStartDate) && TextUtils.isEmpty(reorganizeEndDate)) {
            //都为空
            mCarPrepareTimeContent.append("暂无");
        } else if (!TextUtils.isEmpty(reorganizeStartDate) && !TextUtils
                .isEmpty(reorganizeEndDate)) {
            //开始时间不为空，结束时间不为空
            mCarPrepareTimeContent.append(reorganizeStartDate);
            mCarPrepareTimeContent.append("-");
            mCarPrepareTimeContent.append(reorganizeEndDate);
        } else if (!TextUtils.isEmpty(reorganizeStartDate) && TextUtils
                .isEmpty(reorganizeEndDate)) {
            //开始时间不为空，结束时间为空
            mCarPrepareTimeContent.append(reorganizeStartDate);
            mCarPrepareTimeContent.append("-");
            mCarPrepareTimeContent.append("暂无");
        } else {
            //开始时间为空，结束时间不为空
            mCarPrepareTimeContent.append("暂无");
            mCarPrepareTimeContent.append("-");
            mCarPrepareTimeContent.append(reorganizeEndDate);
        }
        return mCarPrepareTimeContent.toString();
    }

    /**
     * Returns an empty string for empty input and also, after logging, when parsing fails; callers
     * treat empty as no date.
     */
    private String formatShortDate(String fullDate) {
        if (TextUtils.isEmpty(fullDate)) {
            return "";
        }

        String reorganizedDate = "";
        try {
            Date date = fullDateFormat.parse(fullDate);
            reorganizedDate = shortDateFormat.format(date);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

        return reorganizedDate;
    }

    //上牌时间格式化，要求时间格式2017-08，要转成2017年08月
    private String formatFirstPlateDate(String fullDate) {
        if (TextUtils.isEmpty(fullDate)) {
            return "未上牌";
        }

        String reorganizedDate = "";
        try {
            Date date = monthDateFormat.parse(fullDate);
            reorganizedDate = chineseMonthDateFormat.format(date);
        } catch (Exception e) {
            Logger.e(e.getMessage());
            reorganizedDate = "未上牌";
        }

        return reorganizedDate;
    }

    /**
     * Replaces all rows and redraws the whole section; because the elements are copied, the caller
     * may reuse or change its list afterwards.
     */
    public void setItems(List<PrepareCar> cars) {
        this.cars.clear();
        this.cars.addAll(cars);
        notifyBinderDataSetChanged();
    }

    /**
     * The notified start is the first new index: with 3 existing items the new ones sit
     * at 3 onward, and insertion is reported from 3.
     */
    public void addItems(List<PrepareCar> cars) {
        int start = this.cars.size();
        this.cars.addAll(this.cars.size(), cars);
        notifyBinderItemRangeInserted(start, cars.size());
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        if (position == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.view_prepare_parent:
                // Logs the detail event with the car id, then a status-specific event, and then
                // opens the /Detail route of the React Native component with the car id passed as
                // props.
                FengCheAppUtil.addBury("ERP_APP_REORGANIZE_DETAIL",cars.get(position).getId());
                reportStatusBury(cars.get(position).getReorganizeStatus());
                Map<String, Object> paramDetail = new HashMap<>();
                paramDetail.put("carId", cars.get(position).getId());
                paramDetail.put("route", "/Detail");
                RNManager.getInstance().setComponentName("dafengche_hostling_manage_rn").setProps(paramDetail).startActivity(context);
                break;
            case R.id.tv_car_prepare_edit:
                FengCheAppUtil.addBury("ERP_APP_REORGANIZE_EDIT",cars.get(position).getId());
                Intent intent = new Intent(context, PrepareEditActivity.class);
                intent.putExtra("car_id", cars.get(position).getId());
                ((Activity) context).startActivityForResult(intent, 3);
                break;
            default:
                break;
        }
    }

    // 按整备状态上报埋点
    private void reportStatusBury(String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        }

        if (TextUtils.equals(statusToReorganize, status)) {
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_TO-BE-PREPARED");
        } else if (TextUtils.equals(statusInReorganize, status)) {
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_IN-PREPARATION");
        } else if (TextUtils.equals(statusFinishReorganize, status)) {
            FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_PREPARATION");
        }
    }

    /**
     * Fields are package-visible so the binding class can assign them; ButterKnife.bind fills them
     * when the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_prepare_parent) LinearLayout mParent;
        // 整备状态
        @BindView(R.id.tv_car_prepare_prepare_status) TextView mTvCarPrepareStatus;
        // 整备时间
        @BindView(R.id.tv_car_prepare_prepare_time) TextView mTvCarPrepareTime;
        // 维修状态
        @BindView(R.id.tv_car_prepare_repair_status) TextView mTvCarRepairStatus;
        // 车辆编号
        @BindView(R.id.tv_car_prepare_number) TextView mTvCarNumber;
        // 车品牌
        @BindView(R.id.tv_car_prepare_brand) TextView mTvCarBrand;
        // 车辆首次上牌时间
        @BindView(R.id.tv_car_prepare_registration_date) TextView mTvCarFirstPlate;
        // 车辆里程
        @BindView(R.id.tv_car_prepare_mileage) TextView mTvCarMileage;
        // 车辆状态
        @BindView(R.id.tv_car_prepare_status) TextView mTvCarStatus;
        // 车辆库龄
        @BindView(R.id.tv_car_prepare_store_age) TextView mTvCarStockDay;
        // 评估师
        @BindView(R.id.tv_car_prepare_appraisal) TextView mTvCarAppraisal;
        // 预计整备费
        @BindView(R.id.tv_car_prepare_fee) TextView mTvCarPrepareFee;
        // 整备专员
        @BindView(R.id.tv_car_prepare_person) TextView mTvCarPreparer;

        @BindView(R.id.tv_car_prepare_person_split) TextView tv_car_prepare_person_split;
        // 整备项目数量和整备费
        @BindView(R.id.tv_car_prepare_count_and_fees)
        TextView mTvCarPrepareCountAndFees;
        //整备超期时间
        @BindView(R.id.tv_prepare_out_day) TextView mTvPrepareOutDay;

        // 图片
        @BindView(R.id.sv_car_prepare) SimpleDraweeView mSvCarPicture;
        //编辑部分
        @BindView(R.id.edit) RelativeLayout edit;
        // 文字编辑
        @BindView(R.id.tv_car_prepare_edit) TextView mTvCarPrepareEdit;
        // 整备项目数量和费用部分
        @BindView(R.id.ll_car_prepare_count_and_fees) LinearLayout mLlCountAndFees;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
