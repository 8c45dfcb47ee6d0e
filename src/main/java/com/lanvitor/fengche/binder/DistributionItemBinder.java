/*
 * Renders customer lead rows for a multi-view-type RecyclerView adapter from one of two lists,
 * choosing the list by distributionType. The values 0, 2 and 3 read resultList; any other value,
 * including the default 1 kept by the three-argument constructor, reads objedList. Both branches
 * fill the same holder: name or phone, a vehicle line, a mileage and plate-time row, memo, source
 * and time. They also wire call and row clicks that post EventBus events or open customer detail.
 * Only the resultList branch adds per-type actions: create assessment and follow-up for type 2,
 * gray text for type 3, and a distribute event otherwise. The followedUp flag set through
 * setFollowedUp switches type 2 rows between those states.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.event.DistributeEvent;
import com.lanvitor.fengche.event.FollowUpOpportunity;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.model.distribution.newdistribution.AppraisalBody;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;
import com.lanvitor.fengche.model.distribution.newdistribution.distributed.Objed;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DistributionItemBinder extends DataBinder<DistributionItemBinder.ViewHolder> {
    /**
     * Used to inflate rows, resolve colors and start the assessment activity.
     */
    private final Context context;
    /**
     * Read by bindViewHolder when distributionType is 0, 2 or 3, and preferred by getItemCount
     * whenever it is non-null.
     */
    private List<NewResult.Obj> resultList;
    /**
     * Read by bindViewHolder for any distributionType other than 0, 2 or 3.
     */
    private List<Objed> objedList;
    /**
     * Picks the branch and action set in bindViewHolder; the first constructor leaves it at 1,
     * which selects the objedList branch.
     */
    private int distributionType = 1;
    private int grayTextColor;
    private int actionTextColor;
    /**
     * One flag for the whole binder, read only for type 2 rows, so every type 2 row shows the same
     * follow-up state.
     */
    private boolean followedUp;

    /**
     * Leaves actionTextColor at 0 and resultList null, so getItemCount counts objedList for a
     * binder built this way.
     */
    public DistributionItemBinder(DataBindAdapter dataBindAdapter, Context context, List<Objed> objedList) {
        super(dataBindAdapter);
        this.objedList = objedList;
        this.context = context;
        this.grayTextColor = ContextCompat.getColor(context, R.color.base_fc_c5);
    }

    /**
     * The status sets distributionType, and both colors are resolved once here rather than on
     * every bind.
     */
    public DistributionItemBinder(DataBindAdapter dataBindAdapter, Context context, List<NewResult.Obj> resultList, int status) {

        super(dataBindAdapter);
        this.resultList = resultList;
        this.context = context;
        this.distributionType = status;
        this.grayTextColor = ContextCompat.getColor(context, R.color.base_fc_c5);
        this.actionTextColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }


    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        View cellRoot = LayoutInflater.from(context).inflate(R.layout.list_new_commercial, parent, false);
        return new ViewHolder(cellRoot);
    }

    /**
     * Fills one row for the given adapter position by reading that index from the list that
     * distributionType selects, so the position must be below the size getItemCount reports.
     */
    @Override
    public void bindViewHolder(final ViewHolder holder, int position) {
        // 已分配的记录
        if (distributionType != 0 &&
                distributionType != 2 &&
                distributionType != 3
                ) {
            // 当前位置的对象
            final Objed objed = objedList.get(position);
            final AppraisalBody appraisalBody = objed.getMessage().getBody();
            // 顾客信息
            if (objed.getUser().getUserName() != null && !objed.getUser().getUserName().isEmpty()) {
                holder.nameOrPhonenum.setText(objed.getUser().getUserName());
            } else {
                holder.nameOrPhonenum.setText(objed.getUser().getPhone());
            }

            // 品牌车系 状况
            if ((!TextUtils.isEmpty(appraisalBody.getBrand()) && !appraisalBody.getBrand().contains("null")) || (!TextUtils.isEmpty(appraisalBody.getSeries()) && !appraisalBody.getSeries().contains("null")) || (!TextUtils.isEmpty(appraisalBody.getModel())) && !appraisalBody.getModel().contains("null")) {
                holder.customerAdditionalInfo.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                // These appends skip empty fields and fields holding "null". For example, brand
                // "Audi", series "null" and model "" give "Audi ".
                if (!TextUtils.isEmpty(appraisalBody.getBrand()) && !appraisalBody.getBrand().contains("null")) {
                    buffer.append(appraisalBody.getBrand() + " ");
                }
                if (!TextUtils.isEmpty(appraisalBody.getSeries()) && !appraisalBody.getSeries().contains("null")) {
                    buffer.append(appraisalBody.getSeries() + " ");
                }
                if (!TextUtils.isEmpty(appraisalBody.getModel()) && !appraisalBody.getModel().contains("null")) {
                    buffer.append(appraisalBody.getModel());
                }
                holder.customerAdditionalInfo.setText(buffer.toString());
            } else {
                holder.customerAdditionalInfo.setVisibility(View.GONE);
            }
            // The row is hidden only when both mileage and plate time are empty; if just one is
            // present, the missing one shows placeholder text so the row never has a blank half.
            if (TextUtils.isEmpty(appraisalBody.getMile()) && TextUtils.isEmpty(appraisalBody.getCardTime())) {
                holder.llThr.setVisibility(View.GONE);
            } else {// 公里数上牌时间
                holder.llThr.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(appraisalBody.getMile())) {
                    holder.mile.setText("暂无公里数");
                } else {
                    holder.mile.setText(appraisalBody.getMile());
                }
                if (TextUtils.isEmpty(appraisalBody.getCardTime())) {
                    holder.customerRequirement.setText("暂无上牌时间");
                } else {
                    holder.customerRequirement.setText("上牌" + appraisalBody.getCardTime());
                }
            }
            // 备注
            if (TextUtils.isEmpty(appraisalBody.getMemo())) {
                holder.memo.setVisibility(View.GONE);
            } else {
                holder.memo.setText("备注：" + appraisalBody.getMemo());
                holder.memo.setVisibility(View.VISIBLE);
            }
            // 来源
            if (TextUtils.isEmpty(appraisalBody.getSource())) {
                holder.source.setVisibility(View.GONE);
            } else {
                holder.source.setText("来源：" + appraisalBody.getSource() + appraisalBody.getEvent());
                holder.source.setVisibility(View.VISIBLE);
            }

            // Remark is hidden in both branches, so it never shows in this binder.
            holder.remark.setVisibility(View.GONE);
            holder.time.setText(objed.getTime());

            // 打电话
            holder.carDynamicInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DistributeEvent event = new DistributeEvent(DistributeEvent.EventType.PHONE_CALL);
                    event.setPhone(objed.getUser().getPhone());
                    EventBus.getDefault().post(event);
                }
            });

            // Distributed rows hide the action button and show who distributed the lead to which
            // seller instead.
            holder.distribute.setVisibility(View.GONE);
            holder.hasDistributed.setVisibility(View.VISIBLE);
            holder.hasDistributed.setText(objed.getOperator() + "分配给了" + objed.getSellHandler());
            // Tapping anywhere else on the row opens the customer's detail page by user id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.toCustomerDetail(v.getContext(), objed.getUser().getUserId());
                }
            });
        } else {
            // Unlike the branch above, this one reads toDistribute and toDistributeInterval only
            // in the type 2 case, so other cases keep whatever a recycled holder last set.
            final NewResult.Obj obj = this.resultList.get(position);
            final AppraisalBody appraisalBody = obj.getMessage().getBody();
            // 顾客信息
            if (TextUtils.isEmpty(obj.getUser().getUserName())) {
                holder.nameOrPhonenum.setText(obj.getUser().getPhone());
            } else {
                holder.nameOrPhonenum.setText(obj.getUser().getUserName());
            }
            // 品牌车系 状况
            if ((!TextUtils.isEmpty(appraisalBody.getBrand()) && !appraisalBody.getBrand().contains("null")) || (!TextUtils.isEmpty(appraisalBody.getSeries()) && !appraisalBody.getSeries().contains("null")) || (!TextUtils.isEmpty(appraisalBody.getModel())) && !appraisalBody.getModel().contains("null")) {
                holder.customerAdditionalInfo.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(appraisalBody.getBrand()) && !appraisalBody.getBrand().contains("null")) {
                    buffer.append(appraisalBody.getBrand() + " ");
                }
                if (!TextUtils.isEmpty(appraisalBody.getSeries()) && !appraisalBody.getSeries().contains("null")) {
                    buffer.append(appraisalBody.getSeries() + " ");
                }
                if (!TextUtils.isEmpty(appraisalBody.getModel()) && !appraisalBody.getModel().contains("null")) {
                    buffer.append(appraisalBody.getModel());
                }
                holder.customerAdditionalInfo.setText(buffer.toString());
            } else {
                holder.customerAdditionalInfo.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(appraisalBody.getMile()) && TextUtils.isEmpty(appraisalBody.getCardTime())) {
                holder.llThr.setVisibility(View.GONE);
            } else {// 公里数上牌时间
                holder.llThr.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(appraisalBody.getMile())) {
                    holder.mile.setText("暂无公里数");
                } else {
                    holder.mile.setText(appraisalBody.getMile());
                }
                if (TextUtils.isEmpty(appraisalBody.getCardTime())) {
                    holder.customerRequirement.setText("暂无上牌时间");
                } else {
                    holder.customerRequirement.setText("上牌" + appraisalBody.getCardTime());
                }
            }
            // 备注
            if (TextUtils.isEmpty(appraisalBody.getMemo())) {
                holder.memo.setVisibility(View.GONE);
            } else {
                holder.memo.setText("备注：" + appraisalBody.getMemo());
                holder.memo.setVisibility(View.VISIBLE);
            }
            // 来源
            if (TextUtils.isEmpty(appraisalBody.getSource())) {
                holder.source.setVisibility(View.GONE);
            } else {
                holder.source.setText("来源：" + appraisalBody.getSource() + appraisalBody.getEvent());
                holder.source.setVisibility(View.VISIBLE);
            }
            holder.remark.setVisibility(View.GONE);
            holder.time.setText(obj.getTime());
            // For type 2, the followedUp flag decides between offering actions and showing a
            // finished state.
            if (distributionType == 2) {

                // Not yet followed up: the action button starts an assessment and the second
                // button marks the lead as followed up.
                if (!followedUp) {
                    holder.distribute.setText("创建评估");
                    holder.distribute.setTextColor(actionTextColor);
                    holder.distribute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The store id and name come from the current login info at click
                            // time, not at bind time.
                            Intent intent = new Intent(context, CreateAssessActivity.class);
                            intent.putExtra("STORE_ID", FengCheAppLike.getLoginInfo().getStore());
                            intent.putExtra("STORE_NAME", FengCheAppLike.getLoginInfo().getStoreName());
                            // The prefilled car model has empty strings in place of a missing
                            // name, phone or plate time, so those fields are never null.
                            CarInforModel carInforModel = new CarInforModel();
                            carInforModel.setMsgId(obj.getMessage().getMsgId());
                            carInforModel.setSellerName(TextUtils.isEmpty(obj.getUser().getUserName()) ? "" : obj.getUser().getUserName());
                            carInforModel.setPhone(TextUtils.isEmpty(obj.getUser().getPhone()) ? "" : obj.getUser().getPhone());
                            carInforModel.setMileage(appraisalBody.getMileValue());
                            carInforModel.setFirstLicensePlateDate(TextUtils.isEmpty(appraisalBody.getAppraiserPlateTime()) ? "" : appraisalBody.getAppraiserPlateTime());
                            //set brand series model
                            carInforModel.setBrand(appraisalBody.getBrandCode());
                            carInforModel.setSeries(appraisalBody.getSeriesCode());
                            carInforModel.setModel(appraisalBody.getModelCode());
                            //set modelName
                            carInforModel.setModelName(!TextUtils.isEmpty(appraisalBody.getModel()) ? appraisalBody.getModel() : !TextUtils.isEmpty(appraisalBody.getSeries()) ? appraisalBody.getBrand() + " " + appraisalBody.getSeries() : appraisalBody.getBrand());
                            // The car model is stored in the car library's shared map under
                            // CREATE_CAR before the activity starts, not passed as an intent
                            // extra.
                            CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInforModel);
                            intent.putExtra("CREATE_ASSESS_ENTER_TYPE", 2);
                            context.startActivity(intent);
                        }
                    });
                    holder.toDistribute.setVisibility(View.VISIBLE);
                    holder.toDistribute.setText("我已跟进");
                    holder.toDistribute.setTextColor(actionTextColor);
                    holder.toDistribute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the message id is posted, and subscribers to
                            // FollowUpOpportunity decide what following up does.
                            EventBus.getDefault().post(new FollowUpOpportunity(obj.getMessage().getMsgId()));
                        }
                    });
                    holder.toDistributeInterval.setVisibility(View.VISIBLE);
                } else {
                    // Followed-up rows drop the click listener so the gray label does nothing, and
                    // they hide the follow-up button together with its separator.
                    holder.distribute.setOnClickListener(null);
                    holder.toDistribute.setVisibility(View.GONE);
                    holder.toDistributeInterval.setVisibility(View.GONE);
                    holder.distribute.setTextColor(grayTextColor);
                    holder.distribute.setText("已创建评估");
                }


            } else if (distributionType == 3) {
                holder.distribute.setText("未跟进");
                holder.distribute.setTextColor(grayTextColor);
            } else {
                // 分配
                holder.distribute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DistributeEvent event = new DistributeEvent(DistributeEvent.EventType.DISTRIBUTE);
                        event.setAppraisalId(obj.getId());
                        EventBus.getDefault().post(event);
                    }
                });
            }
            // 打电话
            holder.carDynamicInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DistributeEvent event = new DistributeEvent(DistributeEvent.EventType.PHONE_CALL);
                    event.setPhone(obj.getUser().getPhone());
                    EventBus.getDefault().post(event);
                }
            });
            // 点击项
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.toCustomerDetail(v.getContext(), obj.getUser().getUserId());
                }
            });

        }

    }


    /**
     * The flag is only read during binding, so visible rows change only after the adapter binds
     * them again.
     */
    public void setFollowedUp(boolean followedUp){
        this.followedUp =followedUp;
    }

    /**
     * This size bounds the positions bindViewHolder receives, so it has to match the list the
     * chosen branch indexes.
     */
    @Override
    public int getItemCount() {
        // Counts objedList only when resultList is not set.
        return resultList != null ? resultList.size() : objedList.size();
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor through the generated
     * ViewBinding class, so the fields stay package-visible for that class to assign.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name_or_phonenum)
        TextView nameOrPhonenum;
        @BindView(R.id.car_dynamic_info)
        IconTextView carDynamicInfo;
        @BindView(R.id.customer_additional_info)
        TextView customerAdditionalInfo;
        @BindView(R.id.customer_requirement)
        TextView customerRequirement;
        @BindView(R.id.mile)
        TextView mile;
        @BindView(R.id.memo)
        TextView memo;
        @BindView(R.id.source)
        TextView source;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.distribute)
        TextView distribute;
        @BindView(R.id.interval_to_distribute)
        View toDistributeInterval;
        @BindView(R.id.to_distribute)
        TextView toDistribute;
        @BindView(R.id.has_distributed)
        TextView hasDistributed;
        @BindView(R.id.ll_thr)
        LinearLayout llThr;
        @BindView(R.id.view_a)
        View viewA;
        @BindView(R.id.view_c)
        View viewC;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before the adapter first calls
            // bindViewHolder, and the returned Unbinder is dropped, so the views stay bound for
            // the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
