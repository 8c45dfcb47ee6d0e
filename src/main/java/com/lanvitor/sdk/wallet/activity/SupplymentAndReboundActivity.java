/*
 * Shows one bank card passed in the intent, lets the user edit the owner and submit it for
 * attestation, and lets them delete the card after entering a password. initViews finds the views,
 * reads the card, fills the fields through bindBankCard and schedules a notice dialog for one
 * second later. Submit copies the edited owner and the displayed bank texts into the card and
 * passes it to PayUtils.requestHasAttestation. Delete opens a password pop-up; a successful server
 * delete also removes the card from local storage and closes the screen. onResume and onPause open
 * and close the MobclickAgent analytics page under the same page name.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.dialogs.PasswordValidatePopWindow;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 补充认证和解绑银行卡
 */
public class SupplymentAndReboundActivity extends Activity implements View.OnClickListener {
    private final String logTag = "SupplymentAndReboundActivity";
    /**
     * Intent extra key under which the caller puts a serializable BankCard; initViews reads it.
     */
    public static final String KEY_BANK_CARD = "BANK_CARD";

    private TextView bankLimitView;
    private TextView bankNameView;
    private ImageView bankIconView;
    private TextView deleteCardView;

    DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    
    private EditText ownerEdit;
    private EditText cardNoEdit;

    /**
     * Null when the intent has no card; bindBankCard then leaves the fields as laid out, and
     * submitAttestation builds a new card instead.
     */
    private BankCard bankCard;

    ConfirmDialog confirmDialog;

    /**
     * Created with the activity on the UI thread, so the posted Runnable runs on the main looper
     * and can touch views and dialogs.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement_and_rebound);
        initViews();
    }

    private void initViews() {
        // Built once here and reused by every showReboundDialog call.
        confirmDialog = new ConfirmDialog(this);
        bankCard = (BankCard) getIntent().getSerializableExtra(KEY_BANK_CARD);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        deleteCardView = (TextView) findViewById(R.id.tv_delete_card);
        deleteCardView.setOnClickListener(this);

        bankIconView = (ImageView) findViewById(R.id.iv_bank_ic);
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        bankLimitView = (TextView) findViewById(R.id.tv_bank_limit);

        View submit = findViewById(R.id.tv_submit);
        submit.setOnClickListener(this);
        // Submit is enabled from the start; nothing in this activity disables it later.
        submit.setEnabled(true);

        // RGB_565 stores two bytes per pixel instead of four, and power-of-two subsampling shrinks
        // large icons. The default bank icon is shown while loading, for an empty URL and on
        // failure, and results are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.ic_default_bank)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.ic_default_bank)
                .showImageOnFail(R.drawable.ic_default_bank)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        cardNoEdit = (EditText) findViewById(R.id.et_card_no);
        // The formatting watcher is attached before bindBankCard calls setText, so the card number
        // from the intent is formatted by it as well.
        CommonUtils.addFourDigitCardFormatWatcher(cardNoEdit);
        ownerEdit = (EditText) findViewById(R.id.et_card_owner);

        // Has to run after every findViewById above, because it writes into those views.
        bindBankCard(bankCard);

        // The notice appears one second after the screen opens; the callback is removed in
        // onDestroy so it cannot fire after the activity has been destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showReboundDialog(getResources().getString(R.string.rebound_dialog_info));
            }
        }, 1 * 1000);

    }

    /**
     * String concatenation turns each getter's value into text, whatever its type. The branch name
     * goes into the view named for the bank limit.
     */
    private void bindBankCard(BankCard bankCard) {
        if(bankCard != null){
            imageLoader.displayImage(bankCard.getIconUrl(), bankIconView, displayOptions);
            bankLimitView.setText("" + bankCard.getBankBranchName());
            bankNameView.setText("" + bankCard.getBankName());
            cardNoEdit.setText("" + bankCard.getCardNo());
            ownerEdit.setText("" + bankCard.getOwnerName());
        }
    }


    @Override
    public void onClick(View v) {
        // A click that CommonUtils.isFastDoubleClick reports as coming too soon after the previous
        // one is dropped, so submit or delete cannot start twice.
        if (CommonUtils.isFastDoubleClick(v)) return;

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_submit) {
            submitAttestation();
        } else if (id == R.id.tv_delete_card) {
            showDeleteDialog(bankCard);
        }
    }

    /**
     * The pop-up is anchored to the activity's content view. Its submit callback gets the typed
     * password and sends it with the card id to MobilePayResClient.deleteBankCard while a loading
     * dialog is showing.
     */
    private void showDeleteDialog(final BankCard bankCard) {
        final PasswordValidatePopWindow popWindow = new PasswordValidatePopWindow(findViewById(android.R.id.content));
        popWindow.setTitle(R.string.delete_bank_card);
        popWindow.setSubmitButtonText(R.string.delete_bank_card);
        popWindow.setOnSubmitListener(new PasswordValidatePopWindow.OnSubmitListener() {
            @Override
            public void onSubmit(String password) {
                final LoadingDialog dialog = new LoadingDialog(SupplymentAndReboundActivity.this);
                dialog.setMessage(getString(R.string.deleting));
                dialog.show();
                MobilePayResClient.getInstance().deleteBankCard(SupplymentAndReboundActivity.this, password, bankCard.getId(), new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // No fallback text is given, so the shown message comes from the response
                        // or throwable. The password pop-up stays open so the user can try again.
                        NetworkToastUtil.showResponseMessage(response, throwable, null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // The local copy is removed by the same card id sent to the server, and
                        // both windows are dismissed before finish so none outlives the activity.
                        ToastUtils.show(R.string.delete_success, 2);
                        PayUtils.deleteBankCardInFile(SupplymentAndReboundActivity.this, bankCard.getId());
                        popWindow.dismiss();
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
        popWindow.show();

    }

    /**
     * Each call replaces the message and the left-button listener on the shared dialog; that
     * button only dismisses it.
     */
    private void showReboundDialog(String message) {
        confirmDialog.setMessage(message);
        confirmDialog.setLeftButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * The card from the intent, or a new one when it is absent, takes the edited owner and bank
     * text and is passed to requestHasAttestation.
     */
    private void submitAttestation() {
        // This is the same object read from the intent, so the setters below change that card in
        // place, and repeated submits keep earlier edits.
        BankCard bankCardToAttestor = bankCard;
        if (bankCardToAttestor == null) {
            bankCardToAttestor = new BankCard();
        }
        bankCardToAttestor.setOwnerName(ownerEdit.getText().toString());

        // Bank name and branch come from the text views filled by bindBankCard, not from editable
        // fields.
        bankCardToAttestor.setBankName(bankNameView.getText().toString());
        bankCardToAttestor.setBankBranchName(bankLimitView.getText().toString());

        PayUtils.requestHasAttestation(this, bankCardToAttestor);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one given to onPageStart in onResume, so the page's start and
        // end pair up.
        MobclickAgent.onPageEnd("SupplymentAndReboundActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SupplymentAndReboundActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
