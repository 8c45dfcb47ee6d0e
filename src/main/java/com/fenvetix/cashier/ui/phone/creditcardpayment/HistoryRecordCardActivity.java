/*
 * Lists the user's historical repayment credit cards fetched from the server and lets the user
 * pick one or open an editor for one. onCreate starts a worker thread that runs requestData, which
 * fills dataList from the JSON reply and posts codes to defaultHandler. handleMessage then builds
 * the CardListAdapter or shows the empty-state tip. Tapping a row returns that card's masked
 * number to the caller, and tapping a row's icon starts EditHistoryCardActivity for that index.
 * The editor's result comes back in onActivityResult, which edits or removes the entry in dataList
 * in place and refreshes the adapter, since the adapter reads dataList directly.
 */
package com.fenvetix.cashier.ui.phone.creditcardpayment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.datadefine.CardInfo;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.custom.ListViewBaseAdapter;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 历史还款信用卡页面
 */

public class HistoryRecordCardActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    /**
     * Shared backing list: the worker thread in requestData fills it, the adapter reads it and
     * onActivityResult changes it. The adapter keeps no copy, so any change shows after
     * notifyDataSetChanged.
     */
    private List<CardInfo> dataList = new ArrayList<CardInfo>();
    private CardListAdapter adapter;
    private ListView listView;
    /**
     * Set when the field is initialized and used as the context for dialogs and Intents, including
     * from the worker thread and the icon listener.
     */
    private Context context = this;
    /**
     * Codes sent from requestData. SHOW_DIALOG and CANCEL_DIALOG only toggle the progress dialog,
     * so that this UI work happens on the handler's thread.
     */
    private final int MESSAGE_WHAT_REQUEST_OK = 1;
    private final int MESSAGE_WHAT_REQUEST_ERROR = 2;
    private final int MESSAGE_WHAT_EXCEPTION = 3;
    private final int MESSAGE_WHAT_SHOW_DIALOG = 4;
    private final int MESSAGE_WHAT_CANCEL_DIALOG = 5;
    private TextView tipsText;
    private LinearLayout listLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_shoudan_creditcard_payment_history_card"));
        initUI();
        // The query blocks on the network, so it runs off the main thread; its outcome arrives
        // through handleMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }).start();
    }

    @Override
    protected void initUI() {
        super.initUI();
        navigationBar.setTitle("历史还款信用卡");
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryRecordCardActivity.this.setResult(Activity.RESULT_CANCELED, null);
                HistoryRecordCardActivity.this.finish();
            }
        });
        listView = (ListView) findViewById(getId("id_xykhk1_history_list"));
        tipsText = (TextView) findViewById(getId("tips_text"));
        listLayout = (LinearLayout) findViewById(getId("list_layout"));
        // The list stays hidden until a non-empty reply arrives.
        listLayout.setVisibility(View.GONE);

        listView.setOnItemClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MESSAGE_WHAT_SHOW_DIALOG) {
            showProgressDialog(null);
        } else if (msg.what == MESSAGE_WHAT_REQUEST_OK) {
            hideProgressDialog();
            // A successful reply with no cards shows the tip text instead of an empty list. The
            // adapter is created only here, so it stays null until a reply with at least one card
            // arrives.
            if (dataList.size() > 0) {
                tipsText.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                adapter = new CardListAdapter(HistoryRecordCardActivity.this);
                listView.setAdapter(adapter);
            } else {
                listLayout.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
            }
        } else if (msg.what == MESSAGE_WHAT_REQUEST_ERROR) {
            hideProgressDialog();
            CashierUtils.showToast((String) msg.obj);
        } else if (msg.what == MESSAGE_WHAT_EXCEPTION) {
            // The error was already logged in requestData, so this only hides the dialog and shows
            // no toast.
            hideProgressDialog();
        } else if (msg.what == MESSAGE_WHAT_CANCEL_DIALOG) {
            hideProgressDialog();
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        // arg2 is the clicked row, which is also the dataList index because the adapter maps its
        // rows one-to-one onto dataList.
        CardInfo card = dataList.get(arg2);
        Intent intent = new Intent();
        // Only the masked form of the number is handed back, not the raw cardNo.
        intent.putExtra("creditCardNumber", CashierUtils.maskCardNumber(card.getCardNo()));
        setResult(RESULT_OK, intent);
        HistoryRecordCardActivity.this.finish();
    }

    protected void requestData() {
        try {
            // Posted rather than shown directly because requestData runs on the worker thread.
            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_SHOW_DIALOG);
            ApiResponse result = NetworkClient.getInstance().queryCards(
                    AppConfig.CardOperation.HISTORY_RECORD_CARD_OPERATION_CODE_QUERY, (String) null);
            if ("0000".equals(result.code)) {
                // data is read as a JSONArray of objects, each with cardId, cardNo and cardMemo
                // strings. A missing key makes getString throw into the generic catch, and in that
                // case REQUEST_OK is never sent.
                JSONArray dataArray = (JSONArray) result.data;
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject card = dataArray.getJSONObject(i);
                    String cardId = card.getString("cardId");
                    String cardNo = card.getString("cardNo");

                    // A blank memo or the literal text "null" is shown as "无标识"; for example "  "
                    // trims to "" and becomes the placeholder.
                    String cardMemo = card.getString("cardMemo").trim();
                    if ("".equals(cardMemo) || "null".equals(cardMemo)) {
                        cardMemo = "无标识";
                    }

                    CardInfo cardInfo = new CardInfo();
                    cardInfo.setCardId(cardId);
                    cardInfo.setCardNo(cardNo);
                    cardInfo.setCardMemo(cardMemo);
                    dataList.add(cardInfo);
                }
                // Posted only after the whole array is parsed, so the adapter is built over the
                // full list.
                defaultHandler.sendEmptyMessage(MESSAGE_WHAT_REQUEST_OK);
            } else {
                Message msg = new Message();
                msg.what = MESSAGE_WHAT_REQUEST_ERROR;
                msg.obj = result.message;
                // A "1023" reply posts nothing, so no toast appears; the progress dialog is still
                // hidden by the finally block.
                if (!"1023".equals(result.code))
                    defaultHandler.sendMessage(msg);
            }
        } catch (SocketException e) {
            // Each network failure first posts CANCEL_DIALOG and then shows its dialog through
            // runOnUiThread. The early returns still run the finally block.
            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_CANCEL_DIALOG);
            showSocketDialog(context);
            return;
        } catch (ConnectTimeoutException e) {
            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_CANCEL_DIALOG);
            showTimeoutDialog(context);
            return;
        } catch (SocketTimeoutException e) {
            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_CANCEL_DIALOG);
            showTimeoutDialog(context);
            return;
        } catch (Exception e) {
            CashierUtils.logError(e);
            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_EXCEPTION);
        } finally {
            hideProgressDialog();
        }
    }

    /**
     * These helpers are called from the worker thread, so they switch to the UI thread before
     * building the dialog with DialogCreator.
     */
    protected void showTimeoutDialog(final Context context) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DialogCreator.createConnectionTimeOutDialog(context).show();
            }
        });
    }

    protected void showSocketDialog(final Context context) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DialogCreator.createSocketExceptionDialog(context).show();

            }
        });
    }

    /**
     * Same as the one-argument showSocketDialog, but passes a click listener on to the dialog.
     */
    protected void showSocketDialog(final Context context,
                                    final DialogInterface.OnClickListener l) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DialogCreator.createSocketExceptionDialog(context, l).show();

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; the only launch shown uses code 1 from eidtOnClickListener.
        // The "update" and "delete" extras default to false, so a RESULT_OK carrying neither
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            boolean update = data.getBooleanExtra("update", false);
            boolean delete = data.getBooleanExtra("delete", false);
            if (update) {
                // 更新成功，直接更新此位置
                int position = Integer.parseInt(data.getStringExtra("position"));
                String cardAlias = data.getStringExtra("cardAlias");
                // The alias is stored exactly as typed, so an empty alias shows a blank label;
                // only requestData substitutes "无标识".
                dataList.get(position).setCardMemo(cardAlias);
                // 调用notifyDataSetChanged
                adapter.notifyDataSetChanged();
            } else if (delete) {
                // 删除
                int position = Integer.parseInt(data.getStringExtra("position"));
                // Removing by int index shifts later rows up by one. getView resets the icon tags
                // after notifyDataSetChanged, so the tags follow the new indices.
                dataList.remove(position);
                // 调用notifyDataSetChanged
                adapter.notifyDataSetChanged();
                // 判断dataList是否为空
                if (dataList.size() == 0) {
                    // After the last card is removed, the tip replaces the list, matching the
                    // empty case in handleMessage.
                    listLayout.setVisibility(View.GONE);
                    tipsText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Adapter over the outer dataList; the row count and row contents come straight from it.
     */
    class CardListAdapter extends ListViewBaseAdapter {
        private Context context;

        public CardListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index rather than the CardInfo; the code in this class reads
            // dataList directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // View-holder reuse: a new row is inflated and its three child views are cached in its
            // tag, and recycled rows reuse the cached holder.
            if (convertView == null) {
                convertView = RelativeLayout.inflate(context,
                        HistoryRecordCardActivity.this.getLayout("fenvetix_combination_up_down_image"), null);
                holder = new ViewHolder();
                holder.upText = (TextView) convertView
                        .findViewById(HistoryRecordCardActivity.this.getId("id_combination_up_down_image_up"));
                holder.downText = (TextView) convertView
                        .findViewById(HistoryRecordCardActivity.this.getId("id_combination_up_down_image_down"));
                holder.icon = (ImageView) convertView
                        .findViewById(HistoryRecordCardActivity.this.getId("id_combination_up_down_image_image"));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // setViewStyle from ListViewBaseAdapter receives the row's position and the total
            // count.
            this.setViewStyle(position, convertView, getCount());
            String memo = dataList.get(position).getCardNo();

            // The masked card number goes in the lower line and the alias in the upper line.
            holder.downText.setText(CashierUtils.maskCardNumber(memo));
            holder.upText.setText(dataList.get(position).getCardMemo());
            // Tags are set on every call, not only when a row is inflated, so a recycled row
            // points at its current position. The icon's tag is what eidtOnClickListener reads.
            holder.downText.setTag(position);
            holder.icon.setOnClickListener(eidtOnClickListener);
            holder.icon.setTag(position);
            holder.icon.setId(position);

            return convertView;
        }

        class ViewHolder {
            public TextView upText;
            public TextView downText;
            public ImageView icon;

            private ViewHolder() {}
        }
    }

    /**
     * Opens the editor for the row whose index is stored in the clicked icon's tag, sending the
     * CardInfo and that index as a string. Request code 1 brings the editor's outcome back to
     * onActivityResult.
     */
    private View.OnClickListener eidtOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, EditHistoryCardActivity.class);
            int position = (Integer) v.getTag();
            CardInfo cardInfo = dataList.get(position);
            Bundle extras = new Bundle();
            extras.putSerializable("cardInfo", cardInfo);
            intent.putExtras(extras);
            intent.putExtra("position", "" + position);
            ((Activity) context).startActivityForResult(intent, 1);
        }
    };

}
