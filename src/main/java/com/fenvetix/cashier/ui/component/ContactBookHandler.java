package com.fenvetix.cashier.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

/** Puts the phone number of the contact the user picked into a field. */
public class ContactBookHandler {
    private final Activity activity;
    private final EditText editText;
    private final Intent data;

    public ContactBookHandler(Activity activity, EditText editText, Intent data) {
        this.activity = activity;
        this.editText = editText;
        this.data = data;
    }

    public void setPhoneNumberToEditText() {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        Cursor c = activity.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (c == null) {
            return;
        }
        try {
            if (c.moveToFirst()) {
                String number = c.getString(0);
                editText.setText(number == null ? "" : number.replaceAll("[^0-9]", "").replaceFirst("^86(1\\d{10})$", "$1"));
            }
        } finally {
            c.close();
        }
    }
}
