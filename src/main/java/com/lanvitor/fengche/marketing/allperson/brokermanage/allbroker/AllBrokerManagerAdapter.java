/*
 * Binds each BrokerPersonModel into a list row that shows the name, phone, brokerage with a 元
 * suffix and owner name. It also wires up two phone actions: copying the number and dialing it.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

import java.util.List;

public class AllBrokerManagerAdapter extends FCAdapter<BrokerPersonModel> {
    public AllBrokerManagerAdapter(List<BrokerPersonModel> data) {
        super(R.layout.item_manage_all_broker_view, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, final BrokerPersonModel broker) {
        // The brokerage is joined to 元 by string concatenation, so a null value shows as the text
        // null followed by 元.
        holder.setText(R.id.tv_broker_name, broker.getName())
                .setText(R.id.tv_phone_num, broker.getPhone())
                .setText(R.id.tv_fee, broker.getBrokerage() + "元")
                .setText(R.id.tv_belong_to, broker.getFromUserName());
        // A long press on the number copies it to the clipboard under the label 经纪人手机号 and returns
        // true, so the long press is consumed.
        holder.setOnLongClickListener(R.id.tv_phone_num, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("经纪人手机号", broker.getPhone()));
                FengCheAppLike.toast("号码已复制到剪切板");
                return true;
            }
        });
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the phone icon dials only when a number is present; an empty or null
                // phone does nothing.
                if (!TextUtils.isEmpty(broker.getPhone())) {
                    NavigationUtils.dial(v.getContext(), broker.getPhone());
                }
            }
        });
    }
}
