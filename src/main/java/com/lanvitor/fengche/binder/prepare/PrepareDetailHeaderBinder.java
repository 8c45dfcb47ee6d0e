/*
 * Fills the single header row of a multi-view-type RecyclerView with one car's preparation
 * details: picture, model, number, registration month, mileage, sale and repair status, stock age,
 * staff names, fee and prepare period. Data arrives through setInfosVO, which stores it and asks
 * the adapter to rebind. bindViewHolder then reads the stored object and the no-item flag, so
 * isShowNoItem should be called before setInfosVO or another refresh for it to show. Empty values
 * are replaced by placeholder strings, and dates go through the three formatters held as fields.
 * Tapping the card passes the stored car id to ProtocolJumpUtil.toDfcCarDetail.
 */
package com.lanvitor.fengche.binder.prepare;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.workbench.prepare.CarReorganizeVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeInfosVO;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrepareDetailHeaderBinder extends DataBinder<PrepareDetailHeaderBinder.ViewHolder> implements
        View.OnClickListener {
    /**
     * The full pattern parses incoming prepare dates, the short one displays them, and the month
     * one displays the first plate date. These instances are reused on every bind.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    private SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy年MM月");
    private ReorganizeInfosVO infosVO;
    /**
     * Read only in bindViewHolder; setting it alone triggers no redraw.
     */
    private boolean noItemShown;
    /**
     * Used for color lookups and for the jump when the card is tapped.
     */
    private Context mContext;

    public PrepareDetailHeaderBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        mContext = context;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_prepare_detail_header, parent,
                false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // With no data yet, the row keeps whatever it showed from inflation or an earlier bind.
        if (infosVO == null) {
            return;
        }

        ReorganizeInfosVO.CarvoBean carvoBean = infosVO.getCarVO();
        // The picture is only replaced when a URL exists; otherwise the image view is left as it
        // is.
        if (!TextUtils.isEmpty(infosVO.getPictureUrl())) {
            holder.mSdvCarPicture.setImageURI(Uri.parse(StringUtils.resizeImgURL(infosVO.getPictureUrl())));
        }
        holder.mTvCarBrandName.setText(carvoBean.getModelName());
        holder.mTvPrepareStatus.setText(TextUtils.isEmpty(infosVO.getReorganizeStatusName()) ? "未开始" : infosVO
                .getReorganizeStatusName());
        // Three color cases: finished, pending or in progress, and no status at all. Any other
        // non-empty status leaves the current color untouched.
        if (TextUtils.equals("finish_reorganize", infosVO.getReorganizeStatus())) {
            holder.mTvPrepareStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c12));
        } else if (TextUtils.equals("to_reorganize", infosVO.getReorganizeStatus())
                || TextUtils.equals("in_reorganize", infosVO.getReorganizeStatus())) {
            holder.mTvPrepareStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c1));
        } else if (TextUtils.isEmpty(infosVO.getReorganizeStatus())) {
            holder.mTvPrepareStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c4));
        }
        holder.mTvPrepareTime.setText(formatReorganizeTime(infosVO.getReorganizeDetail().getCarReorganizeVO()));
        // The number view is hidden rather than left blank when there is no user-defined number.
        if (TextUtils.isEmpty(carvoBean.getUserDefinedNumber())) {
            holder.mTvCarNumber.setVisibility(View.GONE);
        } else {
            holder.mTvCarNumber.setText(carvoBean.getUserDefinedNumber());
            holder.mTvCarNumber.setVisibility(View.VISIBLE);
        }

        holder.mTvCarFirstPlate.setText(formatRegisterDate(carvoBean.getFirstLicensePlateDate()));
        // A mileage of "3.5" is shown as 3.5 followed by the unit suffix; an empty value shows the
        // placeholder instead.
        holder.mTvCarMileage.setText(TextUtils.isEmpty(carvoBean.getMileage()) ? "暂无" : carvoBean
                .getMileage() + "万公里");
        holder.mTvSaleStatus.setText(carvoBean.getStatusName());
        //库龄
        holder.tvCarPrepareStockDay.setText(String.format("库龄%s天", infosVO.getRepertoryDay()));

        holder.mTvAssessor.setText(String.format("评估师:  %s", TextUtils.isEmpty(infosVO.getEvalEvaluatorName()) ?
                "暂无" : infosVO.getEvalEvaluatorName()));

        holder.mTvPrepareFee.setText(String.format("预计整备费:  %s",
                TextUtils.isEmpty(infosVO.getEstimateFixPrice()) ?
                        "暂无" : infosVO.getEstimateFixPrice() + "元"));

        holder.mTvPreparer.setText(String.format("整备师:  %s", TextUtils.isEmpty(infosVO.getReorganizeDetail()
                .getCarReorganizeVO().getTechnicianName()) ? "暂无" : infosVO.getReorganizeDetail()
                .getCarReorganizeVO().getTechnicianName()));

        //维修状态
        holder.tvCarRepairStatus.setText(String.format("维修状态:  %s",
                TextUtils.isEmpty(infosVO.getMaintenanceStatusName()) ? "暂无" : infosVO.getMaintenanceStatusName()));
        // Visibility is set in both branches because a recycled holder may still carry the state
        // from a previous bind.
        if (noItemShown) {
            holder.mLlNoPrepareItem.setVisibility(View.VISIBLE);
        } else {
            holder.mLlNoPrepareItem.setVisibility(View.GONE);
        }

        holder.mIcon.setVisibility(View.VISIBLE);

        // The listener reads infosVO when clicked, not when bound, so it uses whatever data was
        // set most recently.
        holder.mParent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolJumpUtil.toDfcCarDetail(mContext, infosVO.getCarVO().getId());
            }
        }));
    }

    /**
     * Zero or negative epoch milliseconds mean no plate date and give the unplated placeholder.
     * Any positive value is shown as year and month.
     */
    private String formatRegisterDate(long time) {
        if (time <= 0) {
            return "未上牌";
        }
        return monthDateFormat.format(new Date(time));
    }

    @Override
    public int getItemCount() {
        // This binder always contributes exactly one row, the header.
        return 1;
    }

    /**
     * Does nothing; the card click is handled by the listener set in bindViewHolder.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * notifyDataSetChanged makes the adapter rebind, which calls bindViewHolder with the new data.
     */
    public void setInfosVO(ReorganizeInfosVO infosVO) {
        this.infosVO = infosVO;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the change appears on the next bind.
     */
    public void isShowNoItem(boolean isNo) {
        this.noItemShown = isNo;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_prepare_prepare_status)
        TextView mTvPrepareStatus;              //整备状态
        @BindView(R.id.tv_car_prepare_prepare_time)
        TextView mTvPrepareTime;                //整备时间
        @BindView(R.id.sv_car_prepare)
        SimpleDraweeView mSdvCarPicture;        //车辆图片
        @BindView(R.id.tv_car_prepare_number)
        TextView mTvCarNumber;                  //车辆自编号
        @BindView(R.id.tv_car_prepare_brand)
        TextView mTvCarBrandName;               //车辆品牌
        @BindView(R.id.tv_car_prepare_registration_date)
        TextView mTvCarFirstPlate;              //车辆上牌时间
        @BindView(R.id.tv_car_prepare_mileage)
        TextView mTvCarMileage;                 //车辆里程
        @BindView(R.id.tv_car_prepare_status)
        TextView mTvSaleStatus;                 //在售状态
        @BindView(R.id.tv_car_prepare_store_age)
        TextView tvCarPrepareStockDay;                 //库龄

        @BindView(R.id.tv_car_prepare_appraisal)
        TextView mTvAssessor;                   //评估师
         @BindView(R.id.tv_car_prepare_fee)
        TextView mTvPrepareFee;                 //预计整备费


        @BindView(R.id.tv_car_prepare_person)
        TextView mTvPreparer;                   //整备师
        @BindView(R.id.tv_car_prepare_repair_status)
        TextView tvCarRepairStatus;             //维修状态

        @BindView(R.id.tv_no_prepare_item)
        TextView mTvNoPrepareItem;              //无整备建议item
        @BindView(R.id.ll_no_prepare_item)
        LinearLayout mLlNoPrepareItem;          //无整备建议item

        @BindView(R.id.view_car_parent)
        RelativeLayout mParent;

        @BindView(R.id.iv_icon)
        ImageView mIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has three outcomes. Both dates empty gives the label plus the placeholder. If only one is
     * empty, it gives the begin part, a dash and the placeholder. Both present gives a range such
     * as MM/dd-MM/dd.
     */
    private String formatReorganizeTime(CarReorganizeVO carvoBean) {
        StringBuffer sb = new StringBuffer();
        sb.append("整备时间:  ");
        String beginDateTime = formatShortDate(carvoBean.getBeginDate());
        String endDateTime = formatShortDate(carvoBean.getEndDate());
        if (TextUtils.isEmpty(beginDateTime) && TextUtils.isEmpty(endDateTime)) {
            sb.append("暂无");
        } else if (TextUtils.isEmpty(beginDateTime) || TextUtils.isEmpty
                (endDateTime)) {
            sb.append(beginDateTime);
            sb.append("-");
            sb.append("暂无");
        } else {
            sb.append(beginDateTime);
            sb.append("-");
            sb.append(endDateTime);
        }
        return sb.toString();
    }

    /**
     * An empty input returns "" at once. Otherwise the leading yyyy-MM-dd part is parsed and
     * reformatted as MM/dd. A parse failure is logged and also yields "", which
     * formatReorganizeTime treats as a missing date.
     */
    private String formatShortDate(String fullDate) {
        if (TextUtils.isEmpty(fullDate)) {
            return "";
        }
        String shortDate = "";
        try {
            Date date = fullDateFormat.parse(fullDate);
            shortDate = shortDateFormat.format(date);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return shortDate;
    }

}
