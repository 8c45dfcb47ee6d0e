/*
 * Lets the user rename or delete one saved repayment credit card passed in by the caller, showing
 * its masked number and an editable alias. The confirm button and the delete dialog each start a
 * background thread that calls NetworkClient.operateCard with an update or delete code. That
 * thread reports back by posting a MESSAGE_WHAT code to defaultHandler, and handleMessage turns
 * the code into a toast or a finished activity. On success the result Intent carries "update" or
 * "delete", the caller's "position" string and, for updates, the new alias, so the list screen can
 * patch its row without reloading.
 */
package com.fenvetix.cashier.ui.phone.creditcardpayment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.datadefine.CardInfo;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.CustomDialog;

/**
 * 编辑历史还款信用卡页面
 */

public class EditHistoryCardActivity extends BaseActivity implements View.OnClickListener {
    private final int DELETE_TAG = 1;
    private final int CONFIRM_TAG = 2;
    /**
     * Message codes posted from the worker threads; each matches one branch of handleMessage.
     * RESULT_ERROR is shared by update and delete and carries the server's own message text in
     * obj.
     */
    private final int MESSAGE_WHAT_UPDATE_OK = 3;
    private final int MESSAGE_WHAT_UPDATE_ERROR = 4;
    private final int MESSAGE_WHAT_DELETE_OK = 5;
    private final int MESSAGE_WHAT_DELETE_ERROR = 6;
    private final int MESSAGE_WHAT_RESULT_ERROR = 7;
    private EditText cardAlias;
    private CardInfo cardInfo;
    private String position;
    /**
     * Positive-button handler for the delete confirmation dialog, so the delete request is only
     * sent after the user confirms.
     */
    private DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            deleteThisRecord();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_creditcard_edit_history_card"));
        initUI();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The caller sends the row index as a string; it is passed back unchanged in the result so
        // the caller can parse it and find its row.
        position = this.getIntent().getStringExtra("position");
        View mc = findViewById(getId("id_combination_label_value_label"));
        TextView label = (TextView) mc;
        View xykhk1IncludeView = findViewById(getId("id_xykhk1_edit_history_include2"));
        View textView = xykhk1IncludeView.findViewById(getId("id_combinatiion_text_edit_text"));
        TextView bankType = (TextView) textView;

        setTitle("编辑历史还款信用卡");
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditHistoryCardActivity.this.setResult(Activity.RESULT_CANCELED);
                EditHistoryCardActivity.this.finish();
            }
        });
        navigationBar.setActionBtnText("删除");
        navigationBar.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                createDeleteDataDialog(deleteListener).show();

            }
        });


        label.setText("信用卡卡号");
        bankType.setText(CashierUtils.formatLabel("标识"));

        // cardInfo supplies the masked number, the initial alias and the card id used by both the
        // delete and the update request.
        cardInfo = (CardInfo) this.getIntent().getSerializableExtra("cardInfo");

        View cv = findViewById(getId("id_combination_label_value_value"));
        TextView cardNumber = (TextView) cv;
        cardNumber.setText(CashierUtils.maskCardNumber(cardInfo.getCardNo()));

        cardAlias = (EditText) findViewById(getId("id_combination_text_edit_edit"));
        cardAlias.setInputType(InputType.TYPE_CLASS_TEXT);
        cardAlias.setGravity(Gravity.CENTER_VERTICAL);
        cardAlias.setText(cardInfo.getCardMemo());
        // Places the cursor after the existing alias, e.g. a 4-character memo puts it at index 4.
        cardAlias.setSelection(cardInfo.getCardMemo().length());

        View x1IncludeView = findViewById(getId("id_xykhk1_edit_history_include4"));
        Button confirmBtn = (Button) x1IncludeView.findViewById(getId("id_common_guide_button"));
        confirmBtn.setText("确定");
        confirmBtn.setOnClickListener(this);
        confirmBtn.setTag(CONFIRM_TAG);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; the CONFIRM_TAG set on the button is not read here.
        if (v.getId() == getId("id_common_guide_button")) {
            // confirm
            confirm();
        }

    }

    /**
     * Builds the dialog without showing it: the negative button only cancels it and the positive
     * button runs the given listener, so the caller must call show().
     */
    public CustomDialog createDeleteDataDialog(DialogInterface.OnClickListener listener) {
        // 创建删除确认对话框
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage("确认删除此还款信用卡?");
        customDialog.setNegativeButton(dismissListener);
        customDialog.setPositiveButton(listener);
        return customDialog;
    }

    private void deleteThisRecord() {
        showProgressDialog(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is a blocking network call, so it runs on its own thread; only the code
                    // "0000" counts as success.
                    ApiResponse response = NetworkClient.getInstance().operateCard(cardInfo.getCardId(), AppConfig.CardOperation.HISTORY_RECORD_CARD_OPERATION_CODE_DELETE);
                    if ("0000".equals(response.code)) {
                        defaultHandler.sendEmptyMessage(MESSAGE_WHAT_DELETE_OK);
                    } else {
                        // Any other code shows the server's message as a toast via
                        // MESSAGE_WHAT_RESULT_ERROR and leaves the screen open for another try.
                        Message msg = new Message();
                        msg.what = MESSAGE_WHAT_RESULT_ERROR;
                        msg.obj = response.message;
                        defaultHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // A thrown exception is logged and gives the generic "删除失败" toast instead of a
                    // server message.
                    CashierUtils.logError(e);
                    defaultHandler.sendEmptyMessage(MESSAGE_WHAT_DELETE_ERROR);
                }
            }
        }).start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message ends a request that began with showProgressDialog, so the spinner is
        // hidden before branching.
        hideProgressDialog();
        if (msg.what == MESSAGE_WHAT_UPDATE_OK) {
            // 更新成功
            Intent intent = new Intent();
            intent.putExtra("update", true);
            intent.putExtra("position", position);
            // The result carries the alias from the field so the caller can set it on its row;
            // position is echoed back exactly as it was received.
            intent.putExtra("cardAlias", cardAlias.getText().toString());
            setResult(RESULT_OK, intent);
            EditHistoryCardActivity.this.finish();
        } else if (msg.what == MESSAGE_WHAT_UPDATE_ERROR) {
            // 更新错误
            CashierUtils.showToast("更新信用卡标识失败");
        } else if (msg.what == MESSAGE_WHAT_DELETE_OK) {
            Intent intent = new Intent();
            intent.putExtra("delete", true);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            EditHistoryCardActivity.this.finish();
        } else if (msg.what == MESSAGE_WHAT_RESULT_ERROR) {
            CashierUtils.showToast((String)msg.obj);
        } else if (msg.what == MESSAGE_WHAT_DELETE_ERROR) {
            CashierUtils.showToast("删除失败");
        }
        return true;
    }

    /**
     * 确认
     */
    private void confirm() {
        final String alias = cardAlias.getText().toString();
        // Unchanged text sends nothing and leaves the screen open, so pressing confirm without
        // editing does nothing. A card with no label arrives with the placeholder "无标识" from the
        // list screen, and keeping that text also counts as unchanged.
        if (!alias.equals(cardInfo.getCardMemo())) {
            showProgressDialog(null);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The new alias is the third argument. Success and server errors are
                        // handled as in deleteThisRecord, but a thrown exception posts
                        // MESSAGE_WHAT_UPDATE_ERROR.
                        ApiResponse response = NetworkClient.getInstance().operateCard(cardInfo.getCardId(),
                                AppConfig.CardOperation.HISTORY_RECORD_CARD_OPERATION_CODE_UPDATE, alias);
                        if ("0000".equals(response.code)) {
                            defaultHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_OK);
                        } else {
                            Message msg = new Message();
                            msg.what = MESSAGE_WHAT_RESULT_ERROR;
                            msg.obj = response.message;
                            defaultHandler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        CashierUtils.logError(e);
                        defaultHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_ERROR);
                    }
                }
            }).start();
        }
    }
}
