/*
 * Renders the single customer-information row of a sale order in a DataBindAdapter and handles its
 * two tap targets. setSaleOrderDetail stores the detail and triggers a rebind. bindViewHolder
 * fills buyer and payment text from the OrderVOBean, shows or hides the more-info row by
 * distribution channel, and rebuilds a list of extra order-parameter rows. The ViewHolder keeps
 * the last bound OrderVOBean so its click handler can open the customer detail for that order's
 * customer id, while the phone icon only posts a ShowPopevent on the default EventBus.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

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

import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable.ShowPopevent;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

public class SaleOrderCustomerInfoBinder extends DataBinder<SaleOrderCustomerInfoBinder.ViewHolder> {
    /**
     * Set by setSaleOrderDetail. bindCustomerInfo reads it without a null check, so it must be set
     * before the first bind.
     */
    private SaleOrderDetail saleOrderDetail;

    public SaleOrderCustomerInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
        notifyBinderDataSetChanged();
    }


    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_sale_order_customer_info, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        bindCustomerInfo(holder);
        bindMoreInfoVisibility(holder);

        // A null parameter list hides the whole extra block. A non-null but empty list shows
        // ll_root with no rows in it.
        if(saleOrderDetail!=null&&saleOrderDetail.getOrderExtendParamList()!=null){
            holder.ll_root.setVisibility(View.VISIBLE);
            // Clearing first keeps a rebind from appending a second copy of every parameter row.
            holder.ll_content.removeAllViews();
            for(SaleOrderDetail.OrderExtendParamList item : saleOrderDetail.getOrderExtendParamList()){
                // Inflates one row view per parameter without a parent and then appends it, so a
                // list of two parameters yields two rows in list order.
                View view = LayoutInflater.from(holder.ll_root.getContext()).inflate(R.layout.ordermodule_view_addbounsinfo_order, null);
                TextView description = (TextView) view.findViewById(R.id.bouns_title);
                TextView value = (TextView) view.findViewById(R.id.bonus_content);
                description.setText(item.getOrderParam() );
                // A null or empty value shows "—". For example, a parameter whose value is ""
                // displays its title next to a dash.
                value.setText(TextUtils.isEmpty(item.getOrderValue()) ? "—" : item.getOrderValue());
                holder.ll_content.addView(view);
            }
        }else{
            holder.ll_root.setVisibility(View.GONE);
        }
    }

    private void bindCustomerInfo(ViewHolder holder) {
        SaleOrderDetail.OrderVOBean orderVO = saleOrderDetail.getOrderVO();
        if (orderVO != null) {
            holder.customerTypeTv.setText(orderVO.getBuyerTypeFormatShow());
            holder.telephoneTv.setText(orderVO.getBuyerPhoneShow());
            holder.nameTv.setText(orderVO.getBuyerNameShow());
            holder.idTv.setText(orderVO.getIdentityCardShow());
            holder.addressTv.setText(orderVO.getCustomerAddressShow());
            holder.sourceTv.setText(orderVO.getCustomerSourceNameShow());

            holder.payManTv.setText(orderVO.getPayManShow());
            holder.openBankTv.setText(orderVO.getBankNameShow());
            holder.bankAccountTV.setText(orderVO.getBankAccountShow());
            holder.orderAccountTv.setText(orderVO.getOtherPayAccountShow());

            // Visibility follows the raw buyer phone, not the formatted display string, so the
            // call icon hides whenever no number is stored.
            if (!TextUtils.isEmpty(orderVO.getBuyerPhone())) {
                holder.telephoneIv.setVisibility(View.VISIBLE);
            } else {
                holder.telephoneIv.setVisibility(View.GONE);
            }

            // Handed to the holder only when orderVO is non-null. Otherwise the holder keeps
            // whichever order it held before, or null.
            holder.setOrderVO(orderVO);
        }
    }

    private void bindMoreInfoVisibility(ViewHolder holder){
        // Only the channel CHANNEL_DFC_DEALER hides the more-info row. Any other channel value,
        // including null, shows it.
        if (TextUtils.equals("CHANNEL_DFC_DEALER",
                ChannelFactory.getInstance(holder.moreInfoRl.getContext()).getChannel())){
            holder.moreInfoRl.setVisibility(View.GONE);
        }else{
            holder.moreInfoRl.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        // One row, regardless of the data set.
        return 1;
    }

    /**
     * Serves as the click handler for both tap targets and tells them apart by view id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.item_sale_order_customer_info_customer_type_tv) TextView customerTypeTv; //客户类型 ：自然人 机构就是单位
        @BindView(R.id.item_sale_order_customer_info_telephone_tv) TextView telephoneTv; //联系电话
        @BindView(R.id.item_sale_order_customer_info_telephone_iv) ImageView telephoneIv; //打电话
        @BindView(R.id.item_sale_order_customer_info_name_tv) TextView nameTv; //客户姓名或者机构名字
        @BindView(R.id.item_sale_order_customer_info_source_tv) TextView sourceTv; //客户来源
        @BindView(R.id.item_sale_order_customer_info_customer_id_tv) TextView idTv; //身份证号
        @BindView(R.id.item_sale_order_customer_info_address_tv) TextView addressTv; //客户地址
        @BindView(R.id.item_sale_order_customer_info_pay_man_tv) TextView payManTv; //付款人
        @BindView(R.id.item_sale_order_customer_open_bank_tv) TextView openBankTv; //开户行
        @BindView(R.id.item_sale_order_customer_bank_car_id_tv) TextView bankAccountTV; //银行卡号
        @BindView(R.id.item_sale_order_customer_order_account_tv) TextView orderAccountTv; //付款账号
        @BindView(R.id.item_sale_order_customer_more_info_rl) RelativeLayout moreInfoRl; //客户更多信息
        @BindView(R.id.ll_root) LinearLayout ll_root; //额外订单
        @BindView(R.id.ll_content) LinearLayout ll_content; //额外订单
        /**
         * The last order passed in by bindCustomerInfo. It stays null until the first bind with a
         * non-null order.
         */
        private SaleOrderDetail.OrderVOBean orderVO;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached after ButterKnife.bind, so the fields are already non-null.
            // Both come from Zeus.newEventDelegate applied to this holder.
            moreInfoRl.setOnClickListener(Zeus.newEventDelegate(this));
            telephoneIv.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void setOrderVO(SaleOrderDetail.OrderVOBean orderVO) {
            this.orderVO = orderVO;
        }

        @Override
        public void onClick(View v) {
            // A tap on the more-info row before any order has been bound does nothing.
            if (v.getId() == R.id.item_sale_order_customer_more_info_rl){
                if (orderVO != null) {
                    FcOrderRouterUtil.toCustomerDetail(v.getContext(),orderVO.getCustomerId());
                }
            }else if (v.getId() == R.id.item_sale_order_customer_info_telephone_iv){
                //打电话
                EventBus.getDefault().post(new ShowPopevent());
            }
        }
    }
}
