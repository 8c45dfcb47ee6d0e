/*
 * Renders the dashboard's to-do list as one row per DoingBean, each with an icon, a label, a badge
 * and a divider; tapping a row opens the bean's protocol. Badge content comes from the owning
 * WorkbenchAdapter's badge map keyed by bean id. Badge colors are read when a holder is created
 * and shared by every later bind.
 */
package com.lanvitor.fengche.binder.dashboard;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.WorkbenchAdapter;
import com.lanvitor.fengche.model.workbench.IconTextBadgeModel;
import com.lanvitor.fengche.model.workbench.IconTextModelV2;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事项Binder
 */
public class ToDoBinder extends DataBinder<ToDoBinder.ViewHolder> {
    private List<IconTextModelV2.DoingBean> doings = new ArrayList<>(5);
    private WorkbenchAdapter adapter;
    private int accentColor;
    private int normalColor;

    public ToDoBinder(WorkbenchAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_dashboard_todo, viewGroup, false);
        Context context = view.getContext();
        // Colors are stored on the binder, not the holder, so bindViewHolder relies on at least
        // one holder having been created first.
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c18);
        accentColor = ContextCompat.getColor(context, R.color.base_fc_c11);

        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ToDoBinder.ViewHolder viewHolder, int i) {
        final IconTextModelV2.DoingBean bean = doings.get(i);
        viewHolder.img.setImageURI(Uri.parse(bean.getIcon()));
        viewHolder.text.setText(bean.getText());
        // The last row hides its divider; with three items, rows 0 and 1 show it and row 2 does
        // not.
        if (i != getItemCount() - 1) {
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.GONE);
        }
        //handle badge num

        IconTextBadgeModel.BadgesBean badgesBean = (IconTextBadgeModel.BadgesBean) adapter.getBadgesBeanMap().get(bean.getId());
        if (badgesBean == null) {//无角标
            applyBadge(viewHolder, 0);
        } else if (TextUtils.isEmpty(badgesBean.getSubscriptText())) {
            // An empty subscript text means the numeric subscript decides what applyBadge shows.
            int subscript = badgesBean.getSubscript();
            viewHolder.badge.setTextColor(accentColor);
            applyBadge(viewHolder, subscript);
        } else {
            // Otherwise the text badge is shown as-is on an accent background, with the normal
            // color used for the text.
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setBackgroundColor(accentColor);
            viewHolder.badge.setTextColor(normalColor);
            viewHolder.badge.setText(badgesBean.getSubscriptText());
        }

        // Recycled holders get the current bean here, so a tap always acts on the row's latest
        // data.
        viewHolder.setBean(bean);
    }

    private void applyBadge(ToDoBinder.ViewHolder viewHolder, int num) {
        // The background is reset on every call because a recycled holder may still carry the
        // accent background from a text badge.
        viewHolder.badge.setBackgroundColor(normalColor);
        switch (num) {
            case 0://隐藏
                viewHolder.badge.setBadgeCount(0, true);
                break;
            case -1://高亮
                viewHolder.badge.setHighLightMode();
                break;
            // Any other count is shown as its digits, so 5 becomes "5"; negative values other than
            // -1 also land here.
            default:
                viewHolder.badge.setVisibility(View.VISIBLE);
                viewHolder.badge.setText(Integer.toString(num));
        }
    }

    public void setData(List<IconTextModelV2.DoingBean> doings) {
        this.doings.clear();
        // The argument must be non-null; its elements are copied into the binder's own list, so
        // later changes to the caller's list are not seen.
        this.doings.addAll(doings);
    }

    @Override
    public int getItemCount() {
        return doings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.dashboard_todo_img)
        SimpleDraweeView img;
        @BindView(R.id.dashboard_todo_text)
        TextView text;
        @BindView(R.id.dashboard_todo_badge)
        FCBadgeTextView badge;
        @BindView(R.id.dashboard_todo_line)
        View line;
        private IconTextModelV2.DoingBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void setBean(IconTextModelV2.DoingBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Before the first setBean a tap does nothing; afterwards it records the bean's track
            // name through FengCheAppLike.addBury, then hands the protocol to ProtocolJumpUtil.
            if (bean != null) {
                FengCheAppLike.addBury(bean.getTrackName());
                ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), bean.getProtocol());
            }
        }
    }


}
