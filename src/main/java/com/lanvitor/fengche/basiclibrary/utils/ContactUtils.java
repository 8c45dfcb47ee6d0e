/*
 * Reads phone contacts and the call log through the ContentResolver and turns the rows into
 * Contact lists. When permission is denied, both methods show a toast and return an empty list. On
 * a null cursor they return an empty list, and they close the cursor after reading. listAllContact
 * merges numbers per contact id and sorts the result, while listCallList keeps one entry per
 * number.
 */
package com.lanvitor.fengche.basiclibrary.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.R;
import com.lanvitor.fengche.model.workbench.Contact;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ContactUtils {
    /**
     * Column order matters only for callLogProjection, which listCallList reads by position 0, 1,
     * 2. contactProjection is read by column name.
     */
    final static String[] contactProjection = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };
    final static String[] callLogProjection = new String[]{
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER
    };

    @SuppressLint("NewApi")
    public static List<Contact> listAllContact(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor phones;
        try {
            // Each returned row is one phone number, limited to contacts flagged as having one, so
            // a contact with two numbers yields two rows.
            phones = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    contactProjection,
                    "HAS_PHONE_NUMBER = 1",
                    null,
                    null);
        } catch (SecurityException e) {
            BasicToast.toast(context.getString(R.string.contact_error));
            return new ArrayList<>(0);
        }
        if (phones == null) {
            return new ArrayList<>(0);
        }

        Map<String, Contact> items = new ArrayMap<>(phones.getCount());
        if (phones.getCount() > 0) {

            int idIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            int fullNameIndex = phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int phoneNumIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            while (phones.moveToNext()) {

                String id = phones.getString(idIndex);
                String phoneName = phones.getString(fullNameIndex);
                String phoneNumber = phones.getString(phoneNumIndex);

                Contact existedContact = items.get(id);

                // Rows are keyed by contact id. The first row creates the Contact and later rows
                // append to its phone string, so rows "111" and "222" for id 7 give phone
                // "111,222".
                if (existedContact == null) {
                    items.put(id, new Contact(id, phoneName, phoneNumber));
                } else {
                    //存在多个号码
                    String oldPhones = existedContact.getPhone();
                    String newPhones = oldPhones + "," + phoneNumber;
                    existedContact.setPhone(newPhones);
                }
            }
        }
        phones.close();
        ArrayList<Contact> contacts = new ArrayList<>(items.values());
        // The order comes from Contact's own compareTo.
        Collections.sort(contacts);
        return contacts;
    }

    @SuppressLint("MissingPermission")
    public static List<Contact> listCallList(Context context) {

        ContentResolver cr = context.getContentResolver();
        Cursor phones;
        try {
            phones = cr.query(CallLog.Calls.CONTENT_URI, callLogProjection, null, null, null);
        } catch (SecurityException e) {
            BasicToast.toast(context.getString(R.string.contact_error));
            return new ArrayList<>(0);
        }
        if (phones == null) {
            return new ArrayList<>(0);
        }

        Map<String, Contact> items = new ArrayMap<>(phones.getCount());
        List<Contact> contacts = new ArrayList<>();
        if (phones.getCount() > 0) {
            while (phones.moveToNext()) {

                String id = phones.getString(0);
                String phoneName = phones.getString(1);
                String phoneNumber = phones.getString(2);

                // Rows with a null or empty number are skipped and never enter the list.
                if (TextUtils.isEmpty(phoneNumber)) {
                    continue;
                }

                // The map only detects repeats. The first row for a number wins, and later rows
                // with the same number, even under another name, are dropped.
                Contact existedContact = items.get(phoneNumber);

                if (existedContact == null) {
                    Contact contact = new Contact(id, phoneName, phoneNumber);
                    items.put(phoneNumber, contact);
                    contacts.add(contact);
                }
            }
        }
        phones.close();
        // Reverses the cursor's row order, so the first row read ends up last.
        Collections.reverse(contacts);
        return contacts;
    }
}
