package com.lanvitor.fengche.adapter.audit;

import android.text.TextUtils;

import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.audit.AuditOrder;

import java.util.List;

/**
 * The rows of the audit lists. A sale audit's row (sale_root_view) opens the sale order; any other
 * row opens its link. Rows waiting for the user (unAudited) also carry the refuse and agree buttons.
 */
public class AuditOrderListAdapter extends FCMultiItemAdapter<AuditOrder.ContentBean> {

    public static final int TYPE_OTHER = 0;
    public static final int TYPE_SALE = 1;

    private static final int PAGE_SIZE = 20;

    private final boolean unAudited;

    public AuditOrderListAdapter(List<AuditOrder.ContentBean> data, boolean unAudited) {
        super(data);
        this.unAudited = unAudited;
        addItemType(TYPE_OTHER, R.layout.item_audit_order);
        addItemType(TYPE_SALE, R.layout.item_audit_order_sale);
    }

    /** Marks each audit with its row form (by its audit type) and returns the same list. */
    public List<AuditOrder.ContentBean> setDataToMultiItem(List<AuditOrder.ContentBean> list) {
        for (AuditOrder.ContentBean bean : list) {
            bean.setItemType(TextUtils.equals(bean.getAuditType(), "SALE") ? TYPE_SALE : TYPE_OTHER);
        }
        return list;
    }

    /** The rows asked for per page. */
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    protected void bindData(FCViewHolder holder, AuditOrder.ContentBean item) {
        holder.setText(R.id.audit_order_type_tv, item.getAuditTypeStr())
                .setText(R.id.audit_order_status_tv, item.getStatus())
                .setText(R.id.audit_order_title_tv, item.getTitle())
                .setText(R.id.audit_order_shop_tv, item.getShopName())
                .setText(R.id.audit_order_applicant_tv, item.getApplicantName())
                .setText(R.id.audit_order_date_tv, item.getApplicantDateDesc())
                .setVisible(R.id.refuse_tv, unAudited)
                .setVisible(R.id.agree_tv, unAudited);
        // the buttons before the row, which holds them
        if (unAudited) {
            holder.addOnClickListener(R.id.refuse_tv).addOnClickListener(R.id.agree_tv);
        }
        holder.addOnClickListener(item.getItemType() == TYPE_SALE ? R.id.sale_root_view : R.id.audit_root_view);
    }
}
