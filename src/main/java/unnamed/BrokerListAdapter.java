/*
 * Binds broker rows showing name, phone and brokerage with a currency suffix. A long press on the
 * phone copies it to the clipboard, the phone icon dials it, and three action buttons post a
 * ManageBrokerEvent carrying the row's broker with the codes 0, 1 and 2. removeBrokerByUid and
 * updateBroker change the list in place by uid and notify only the affected row, offset by the
 * header count.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.allperson.brokermanage.ManageBrokerEvent;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BrokerListAdapter extends FCAdapter {

    public BrokerListAdapter(List data) {
        super(R.layout.item_manage_my_broker_view, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindData(final FCViewHolder holder, Object item) {
        final BrokerPersonModel broker = (BrokerPersonModel) item;

        bindBroker(holder, broker);
    }

    protected void bindBroker(final FCViewHolder holder, final BrokerPersonModel broker) {
        holder.setText(R.id.tv_broker_name, broker.getName())
                .setText(R.id.tv_phone_num, broker.getPhone())
                .setText(R.id.tv_fee, broker.getBrokerage() + "元");

        holder.setOnLongClickListener(R.id.tv_phone_num, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The clipboard service is fetched from the clicked view's context.
                ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("经纪人手机号", broker.getPhone());
                cm.setPrimaryClip(clipData);
                FengCheAppLike.toast("号码已复制到剪切板");
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addBury runs on every tap, before the empty-phone check.
                FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_CALL");
                // An empty or null phone number skips dialling.
                if (!TextUtils.isEmpty(broker.getPhone())) {
                    NavigationUtils.dial(v.getContext(), broker.getPhone());
                }
            }
        });
        holder.setOnClickListener(R.id.tv_create_qr_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 marks the QR-code button, 1 and 2 below mark the other two buttons; each
                // event carries this row's broker.
                ManageBrokerEvent event = new ManageBrokerEvent(0);
                event.setBrokerPersonModel(broker);
                EventBus.getDefault().post(event);
            }
        });
        holder.setOnClickListener(R.id.tv_send_public_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageBrokerEvent event = new ManageBrokerEvent(1);
                event.setBrokerPersonModel(broker);
                EventBus.getDefault().post(event);
            }
        });
        holder.setOnClickListener(R.id.tv_manage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageBrokerEvent event = new ManageBrokerEvent(2);
                event.setBrokerPersonModel(broker);
                EventBus.getDefault().post(event);
            }
        });

    }

    /**
     * 根据uid删除经纪人
     */
    public void removeBrokerByUid(String uid) {
        if (getData() != null) {
            // Linear scan that stops at the first uid match, so a later duplicate uid stays in the
            // list.
            for (int i = 0; i < getData().size(); i++) {
                BrokerPersonModel broker = (BrokerPersonModel) getData().get(i);
                if (TextUtils.equals(broker.getUid(), uid)) {
                    getData().remove(i);
                    // The list index is shifted by the header count to get the adapter position,
                    // e.g. with one header, data index 2 is notified as position 3.
                    notifyItemRemoved(i + getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

    /**
     * 更新经纪人信息
     */
    public void updateBroker(BrokerPersonModel broker) {
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                BrokerPersonModel oldBroker = (BrokerPersonModel) getData().get(i);
                // The new values are copied onto the existing row object rather than replacing it,
                // so its other fields stay; an unknown uid changes nothing.
                if (TextUtils.equals(oldBroker.getUid(), broker.getUid())) {
                    oldBroker.setName(broker.getName());
                    oldBroker.setPhone(broker.getPhone());
                    oldBroker.setBrokerage(broker.getBrokerage());
                    notifyItemChanged(i + getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

}
