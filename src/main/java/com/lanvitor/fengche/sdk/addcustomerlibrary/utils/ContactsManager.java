/*
 * Keeps an in-memory snapshot of the phone book and works out which contacts to recommend for
 * import. loadContacts queries the contacts provider on a background thread and swaps in the new
 * list and the recommended phone set under the instance lock, which the getters and update methods
 * also hold. Two contact ids saved in the contact preferences mark where recommendations begin and
 * how far the badge count has been seen. Imported phones are kept in a serialized file so they
 * stay out of the recommendations.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.support.v4.content.PermissionChecker;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Contact;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactsManager {

    /**
     * The holder creates the single instance on the first getInstance call, and the constructor
     * needs AddCustomerHelper.getContext() to work by then.
     */
    private static class InstanceHolder {
        private static ContactsManager instance = new ContactsManager();
    }

    public static ContactsManager getInstance() {
        return InstanceHolder.instance;
    }

    private SharedPreferences preferences;

    /**
     * Id of the head contact from the first non-empty load; -1 means not yet recorded. Only
     * contacts ahead of the first one whose id is at or below this value are recommended.
     */
    private int startRecommendId = -1;
    /**
     * Contact id up to which contacts count as already seen by the red badge.
     */
    private int redAlertId = -1;
    /**
     * Loaded from the file on first use and capped at the newest 50 phones.
     */
    private List<String> importedPhones = new ArrayList<>();
    private Set<String> recommendPhones = new HashSet<>();
    private List<Contact> contacts = new ArrayList<>();
    /**
     * This flag is set when a query fails and is never cleared, so hasContactPermission stays
     * false for the life of the instance.
     */
    private boolean permissionDenied = false;
    private boolean loading = false;
    private boolean importedLoaded = false;

    private ContactsManager() {
        preferences = AddCustomerHelper.getContext().getSharedPreferences("contact", Context.MODE_PRIVATE);
        startRecommendId = preferences.getInt("start_recommend_id", -1);
        redAlertId = preferences.getInt("red_alert_id", -1);
    }

    private static final String[] contactColumns = new String[]{
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    public synchronized int getRecommendRedNum() {
        int addNEW = 0;
        for(Contact contact:contacts){
            // Counting starts at the head and stops at the first id that is not above redAlertId;
            // for example, ids 40, 38, 35, 12 with redAlertId 35 give 2.
            int cid = Integer.parseInt(contact.getId());
            if(cid<=redAlertId){
                break;
            }else{
                addNEW +=1;
            }
        }
        return addNEW;
    }

    public synchronized List<Contact> getContacts() {
        // The method returns copies, so callers cannot change the cached Contact objects.
        List<Contact> c = new ArrayList<>(contacts.size());
        for (Contact contact : contacts) {
            c.add(new Contact(contact.getId(), contact.getName(), contact.getPhone()));
        }
        return c;
    }
    /**
     * Filters the caller's list by recommended phone and keeps the caller's own objects rather
     * than copies.
     */
    public synchronized List<Contact> getRecommendList(List<Contact> source){
        List<Contact> tmp = new ArrayList<>(recommendPhones.size());
        for (Contact contact : source) {
            boolean contain = recommendPhones.contains(contact.getPhone());
            if(contain){
                tmp.add(contact);
            }
        }
        return tmp;
    }
    public synchronized List<Contact> getRecommendList() {
        List<Contact> r = new ArrayList<>(recommendPhones.size());
        for (Contact contact : contacts) {
            boolean contain = recommendPhones.contains(contact.getPhone());
            if (contain) {
                r.add(new Contact(contact.getId(), contact.getName(), contact.getPhone()));
            }
        }
        return r;
    }

    public synchronized void updateImportedList(List<String> added) {
        if (added != null) {
            if (!importedLoaded) {
                importedPhones = loadImported();
                importedLoaded = true;
            }
            importedPhones.addAll(added);
            // Only the newest 50 entries are kept: 48 stored plus 5 added makes 53, so the first 3
            // are dropped before saving.
            if (importedPhones.size() > 50) {
                importedPhones = importedPhones.subList(importedPhones.size() - 50, importedPhones.size());
            }
            saveImported(importedPhones);
            // Newly imported phones leave the current recommendations at once, without waiting for
            // a reload.
            recommendPhones.removeAll(added);
        }
    }

    /**
     * 更新推荐新纪录
     */
    public synchronized void updateRecommendRedNum(){
        // Marks every current contact as seen by storing the head contact's id; if that id is not
        // numeric, the exception is swallowed and the old mark stays.
        if(contacts.size()>0){
            try {
                redAlertId = Integer.parseInt(contacts.get(0).getId());
                preferences.edit().putInt("red_alert_id", redAlertId).apply();
            } catch (Exception ignored) {
            }
        }
    }

    public boolean hasContactPermission() {
        // A granted runtime permission is not enough on its own: a failed query sets
        // permissionDenied, and that overrides the check.
        return PermissionChecker.checkSelfPermission(AddCustomerHelper.getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && !permissionDenied;
    }

    public void loadContacts() {
        // The loading flag stops a second call from starting another query while one is still
        // running.
        if (hasContactPermission() && !loading) {
            loading = true;
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                List<Contact> cs;
                try {
                    cs = queryContacts(AddCustomerHelper.getContext());
                } catch (SecurityException e) {
                    cs = new ArrayList<>();
                    permissionDenied = true;
                }
                // A result the same size as the cached list is treated as unchanged, and nothing
                // is updated.
                if (cs.size() == contacts.size()) {
                    loading = false;
                    return;
                }
                // On the first non-empty load, the head contact's id becomes both the
                // recommendation start and the badge mark, so contacts present at that point are
                // neither recommended nor counted as new.
                if (startRecommendId == -1 && cs.size() > 0) {
                    try {
                        startRecommendId = Integer.parseInt(cs.get(0).getId());
                        redAlertId = startRecommendId;
                        preferences.edit().putInt("start_recommend_id", startRecommendId).putInt("red_alert_id", redAlertId).apply();
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }
                }
                // The new list and phone set are swapped under the lock the getters use, so
                // readers see either the old pair or the new one.
                synchronized (ContactsManager.this) {
                importedPhones = loadImported();
                importedLoaded = true;
                Set<String> r = new HashSet<>();
                for (Contact c : cs) {
                    int id = Integer.parseInt(c.getId());
                    if (id <= startRecommendId) {
                        break;
                    }
                    r.add(c.getPhone());
                }
                // For example, ids 50, 47, 30 with startRecommendId 30 collect the phones of 50
                // and 47, and any of those already imported are then removed.
                for (String imported : importedPhones) {
                    r.remove(imported);
                }

                contacts = cs;
                recommendPhones = r;
                }
                loading = false;
            });
        }
    }

    private List<Contact> queryContacts(Context context) throws SecurityException {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactColumns, "HAS_PHONE_NUMBER = 1",
                null, null);
        } catch (SecurityException | SQLiteException e) {
            e.printStackTrace();
        }
        // A null cursor, whether from a caught exception or from the provider, becomes a
        // SecurityException, and loadContacts then treats the permission as denied.
        if (cursor == null) {
            throw new SecurityException();
        }
        Map<String, Contact> groupById = new ArrayMap<>(cursor.getCount());
        if (cursor.getCount() > 0) {
            int idCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            int nameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                String id = cursor.getString(idCol);
                String name = cursor.getString(nameCol);
                String phone = cursor.getString(phoneCol);
                // Rows without a number are skipped; a contact with several numbers keeps only the
                // first row seen for its id.
                if (!TextUtils.isEmpty(phone)) {
                    phone = PhoneNumberUtil.getPlainPhoneNumber(phone);

                    // 同一联系人只保留第一个号码
                    Contact contact = groupById.get(id);
                    if (contact == null) {
                        groupById.put(id, new Contact(id, name, phone));
                    }
                }
            }
        }
        cursor.close();
        List<Contact> contacts = new ArrayList<>(groupById.values());
        // The returned list reverses the map's iteration order.
        Collections.reverse(contacts);
        return contacts;
    }

    /**
     * Writes the whole list with Java serialization, replacing the file's contents; errors are
     * only logged.
     */
    private void saveImported(List<String> ids) {
        File file = new File(AddCustomerHelper.getContext().getFilesDir(), "imported_contact");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Logger.e(e.getMessage());
            }
        }
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ids);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                Logger.e(e.getMessage());
            }
        }
    }

    /**
     * Returns the deserialized list, or a new empty list when the file is missing or cannot be
     * read.
     */
    private List<String> loadImported() {
        File file = new File(AddCustomerHelper.getContext().getFilesDir(), "imported_contact");
        if (file.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                return (List<String>) ois.readObject();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                }
            }
        }
        return new ArrayList<>();
    }

    /*ForRouter*/
    public static class ContactsManagerRouter{
        public static void loadContacts(){
            ContactsManager.getInstance().loadContacts();
        }
        public static int getRecommendRedNum(){
            return ContactsManager.getInstance().getRecommendRedNum();
        }
    }
}
