/*
 * Drives the call and text-message actions on a customer detail screen. It builds bottom popups
 * that offer one number or a list of numbers, and for a text it opens the message screen. For a
 * call it first records the call through the CRM API and only then opens the dialer. A successful
 * dial sets fromDial, which the host activity's onStart consumes to open the follow-record screen
 * once, so the host must forward onStart and CallEvent deliveries to this helper. Two static
 * helpers add a phone contact and check whether a number is already stored.
 */
package com.lanvitor.fengche.crm;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PhoneAdapter;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.PhoneBody;
import com.lanvitor.fengche.crm.page.msg.SendMessageActivity;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.event.CallEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailActionHelper {

    /**
     * Used both for the message screen's startActivityForResult and for the follow-record
     * navigation, so results from either reach the host under the same code.
     */
    private int requestCode;

    /**
     * Set only by showPickNumberPopupWindow, and onEvent dismisses this one; the single-number
     * popup dismisses itself from its own listeners.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    private String customerName;
    private String customerId;
    private String store;
    private boolean fromOwner;
    /**
     * True from the moment the dialer is opened after a recorded call until the next onStart
     * consumes it.
     */
    private boolean fromDial = false;


    private String sourceName;
    private FCLoadingDialog loadingDialog;

    /**
     * Created on first use in recordPhoneCall and reused afterwards.
     */
    private CustomerExtsApi customerExtsApi;

    public CustomerDetailActionHelper(Activity activity,String customerName, String customerId,String store, boolean fromOwner, String sourceName,int requestCode) {
        this.activity = activity;
        this.customerName = customerName;
        this.customerId = customerId;
        this.store = store;
        this.fromOwner = fromOwner;
        this.sourceName = sourceName;
        // One loading dialog per helper, shown by dialPhone and dismissed by either branch of the
        // record callback.
        loadingDialog = new FCLoadingDialog(activity);
        this.requestCode=requestCode;
    }

    public static void saveContacts(Context context, String phoneNumber, String name) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>(2);
        // Always 0 here because the list is still empty, so both data rows point back to the raw
        // contact created by the first operation in the same batch.
        int backRefIndex = ops.size();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "")
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "")
                .build());
        //新的联系人添加电话
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRefIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                .build());
        //新的联系人添加姓名
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, backRefIndex)
                .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        try {
            // applyBatch runs the three inserts together; a failure here is only logged.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException | OperationApplicationException e) {
            Logger.e(e.getMessage());
        }
        FengCheAppLike.toast(context.getString(R.string.save_success));
    }

    public static boolean isContactExist(Context context, String phoneNum) {
        Cursor cur = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", new String[]{phoneNum}, null);
        // The number is compared as an exact string against the stored NUMBER column, and a null
        // cursor counts as not found.
        boolean exists = cur != null && cur.getCount() > 0;
        if (cur != null) {
            cur.close();
        }
        return exists;
    }

    public void showNumberPopupWindow(View rootView, boolean isSMS,String phone) {
        // This popup is not stored in the field; its own buttons dismiss it.
        PopupWindow popupWindow = buildNumberPopup(isSMS,phone);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0,0);
    }

    public void showPickNumberPopupWindow(View rootView, boolean isSMS, List<String>phoneList){
        PopupWindow popupWindow = buildPickNumberPopup(isSMS,phoneList);
        this.popupWindow=popupWindow;
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private PopupWindow buildNumberPopup(boolean isSMS,final String phone) {
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View popupView = mLayoutInflater.inflate(R.layout.fcwidget_popview_sms_or_tel, (ViewGroup) popupWindow.getContentView(),false);
        popupWindow.setContentView(popupView);

        // Semi-transparent black fills the full-screen window behind the sheet.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // Focusable, unlike the pick popup, so it takes key input such as back while shown.
        popupWindow.setFocusable(true);

        TextView phoneNumber = (TextView) popupView.findViewById(R.id.phone_number);
        TextView telOrSms = (TextView) popupView.findViewById(R.id.tel_or_sms);

        TextView cancelTV = (TextView) popupView.findViewById(R.id.popview_cancel);
        cancelTV.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        }));

        // The formatted number is only displayed; the raw phone string is what gets dialed or
        // texted.
        phoneNumber.setText(PhoneNumberUtil.toPhoneStyelNubmer(phone));

        if (isSMS) {
            telOrSms.setText(R.string.send_text_sms);
            telOrSms.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendSms(phone);
                    popupWindow.dismiss();
                }
            }));
        } else {
            telOrSms.setText(R.string.make_phone_call);
            telOrSms.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialPhone(phone);
                    popupWindow.dismiss();
                }
            }));
        }
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        return popupWindow;
    }

    private PopupWindow buildPickNumberPopup(boolean isSMS, List<String>phones){
        final PopupWindow popupWindow=new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View popupView = mLayoutInflater.inflate(R.layout.popview_pick_nubmer, (ViewGroup) popupWindow.getContentView(), false);
        popupWindow.setContentView(popupView);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // Not focusable but outside-touchable, so a touch outside the sheet closes it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        TextView cancelTV = (TextView) popupView.findViewById(R.id.popview_cancel);
        cancelTV.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        }));

        RecyclerView recyclerView= ButterKnife.findById(popupView,R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The adapter gets the same isSMS flag; no row listeners are set here, and onEvent acts on
        // a CallEvent and closes the stored popup.
        PhoneAdapter adapter= new PhoneAdapter(isSMS,phones);
        recyclerView.setAdapter(adapter);

        return popupWindow;
    }

    private void dialPhone(final String phone) {
        // Nothing is dialed here: the dialer opens only after the call record is saved, and a
        // failed save just hides the dialog.
        loadingDialog.show();
        recordPhoneCall(phone);
    }

    private void sendSms(final String phone) {
        Intent intent = new Intent(activity, SendMessageActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_crm_id", customerId);
        intent.putExtra("extra_store", store);
        // The result arrives in the host activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent,requestCode);
    }

    void recordPhoneCall(final String phone) {
        if (customerExtsApi == null) {
            customerExtsApi = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);
        }
        PhoneBody body = new PhoneBody();
        body.setCustomerId(customerId);
        body.setPhone(phone);
        body.setComment("");
        // onSuccess hands off to dialAfterRecord, while onFailed only hides the loading dialog, so
        // no call is placed on failure.
        customerExtsApi.addPhoneRecords(body).enqueue(new StandCallback<String>() {
            @Override
            protected void onSuccess(String phoneId) {
                dialAfterRecord(phoneId);
            }

            protected void dialAfterRecord(String phoneId) {
                loadingDialog.dismiss();
                NavigationUtils.dial(activity, phone);
                // Setting the flag after launching the dialer makes the next onStart, when the
                // user comes back, open the follow-record screen.
                fromDial = true;
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
            }
        });
    }

    public void onStart() {
        // Runs once per recorded dial: the flag is cleared right after navigating, so later
        // restarts do nothing.
        if (fromDial) {
            Navigator.toFollowRecordFromDial(activity, customerName, fromOwner,sourceName,requestCode);
            fromDial = false;
        }
    }

    public boolean isFromDial(){
        return fromDial;
    }

    /**
     * Routes a CallEvent by its isSMS flag to the same paths the single-number popup uses, then
     * closes the pick popup if one was shown.
     */
    public void onEvent(CallEvent event) {
        if (event.isSMS()) {
            sendSms(event.getPhone());
        } else {
            dialPhone(event.getPhone());
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

}
