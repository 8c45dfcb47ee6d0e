/*
 * Process-wide singleton that loads the phone's contacts and derives recommended phone numbers:
 * contacts whose id is above a stored start mark, minus numbers already imported. loadContacts
 * queries on a background pool and swaps the list and set under the object lock, and the
 * synchronized getters read them. A second stored mark, redAlertId, sets which contacts count
 * toward the red badge. The last 50 imported numbers persist in a private file through Java
 * serialization.
 */
package com.lanvitor.fengche.crm.manager;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.support.v4.content.PermissionChecker;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.model.workbench.Contact;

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

/**
 * 对手机上的联系人列表操作进行管理的manager，实现了联系人的加载、过滤、推荐
 */

public class ContactsManager {
	private static final String[] PROJECTION = new String[]{
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER,
	};

	/**
	 * Numbers already imported, read from the file on first need and trimmed to the last 50 on
	 * each update.
	 */
	private List<String> importedNumbers;

	/**
	 * Phones of contacts above startRecommendId that have not been imported; loadContacts replaces
	 * the whole set.
	 */
	private Set<String> recommendPhones;

	private List<Contact> contacts;

	/**
	 * Set when a query throws SecurityException; hasContactPermission then reports false for the
	 * life of this instance.
	 */
	private boolean contactPermissionDenied;

	private boolean loading;

	private boolean importedLoaded;

	private SharedPreferences preferences;

	/**
	 * Contact-id mark read from SharedPreferences, where -1 means no load has set it yet; only
	 * contacts with higher ids are recommended.
	 */
	private int startRecommendId;

	/**
	 * Contact-id mark for the red badge; -1 until a load or updateRecommendRedNum sets it.
	 */
	private int redAlertId;

	private ContactsManager() {
		importedNumbers = new ArrayList<>();
		recommendPhones = new HashSet<>();
		contacts = new ArrayList<>();
		contactPermissionDenied = false;
		loading = false;

		preferences = FengCheAppLike.getContext().getSharedPreferences("contact", Context.MODE_PRIVATE);
		startRecommendId = preferences.getInt("start_recommend_id", -1);
		redAlertId = preferences.getInt("red_alert_id", -1);
	}

	public static ContactsManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Counting stops at the first contact whose id is not above redAlertId, so only a leading run
	 * is counted; for example, ids 120, 118, 90 with redAlertId 100 give 2.
	 */
	public synchronized int getRecommendRedNum() {
		int size = 0;

		for (Contact contact : contacts) {
			if (Integer.parseInt(contact.getId()) > redAlertId) {
				size++;
			} else {
				break;
			}
		}

		return size;
	}

	/**
	 * 返回联系人的一份拷贝
	 */
	public synchronized List<Contact> getContacts() {
		List<Contact> cloned = new ArrayList<>(contacts.size());
		for (Contact contact : contacts) {
			cloned.add(new Contact(contact.getId(), contact.getName(), contact.getPhone()));
		}

		return cloned;
	}

	/**
	 * Filters the caller's list rather than the loaded one, and returns the caller's own Contact
	 * objects, not copies.
	 */
	public synchronized List<Contact> getRecommendList(List<Contact> contacts) {
		List<Contact> recommendList = new ArrayList<>(recommendPhones.size());

		for (Contact contact : contacts) {
			if (recommendPhones.contains(contact.getPhone())) {
				recommendList.add(contact);
			}
		}

		return recommendList;
	}

	public synchronized List<Contact> getRecommendList() {
		List<Contact> recommendList = new ArrayList<>(recommendPhones.size());

		for (Contact contact : contacts) {
			if (recommendPhones.contains(contact.getPhone())) {
				recommendList.add(new Contact(contact.getId(), contact.getName(), contact.getPhone()));
			}
		}

		return recommendList;
	}

	/**
	 * Merges new imports into the stored list, keeps the newest 50, saves them and drops them from
	 * the recommendations. The file is read first if no load has read it, so earlier imports are
	 * kept; for example, 48 stored plus 5 new keeps the last 50.
	 */
	public synchronized void updateImportedList(List<String> imported) {
		if (imported == null) {
			return;
		}

		if (!importedLoaded) {
			importedNumbers = loadImported();
			importedLoaded = true;
		}
		importedNumbers.addAll(imported);
		if (importedNumbers.size() > 50) {
			importedNumbers = importedNumbers.subList(importedNumbers.size() - 50, importedNumbers.size());
		}
		saveImported(importedNumbers);
		recommendPhones.removeAll(imported);
	}

	public synchronized void updateRecommendRedNum() {
		if (contacts.size() > 0) {
			try {
				// The first contact's id becomes the new badge mark; a non-numeric id leaves the
				// mark unchanged.
				redAlertId = Integer.parseInt(contacts.get(0).getId());
				preferences.edit()
						.putInt("red_alert_id", redAlertId)
						.apply();
			} catch (Exception ex) {
			}
		}
	}

	public boolean hasContactPermission() {
		return PermissionChecker.checkSelfPermission(FengCheAppLike.getContext(), Manifest.permission.READ_CONTACTS) == PermissionChecker.PERMISSION_GRANTED
				&& !contactPermissionDenied;
	}

	public void loadContacts() {
		if (!hasContactPermission() || loading) {
			return;
		}
		loading = true;
		AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
			List<Contact> contacts;
			try {
				contacts = queryContacts(FengCheAppLike.getContext());
			} catch (SecurityException e) {
				contacts = new ArrayList<>();
				contactPermissionDenied = true;
			}

			// An unchanged contact count is taken to mean nothing changed, and the old list and
			// recommendations are kept.
			if (contacts.size() == this.contacts.size()) {
				loading = false;
				return;
			}

			// On the first load that finds contacts, the first contact's id becomes both marks, so
			// only contacts with higher ids can be recommended later.
			if (startRecommendId == -1 && contacts.size() > 0) {
				try {
					startRecommendId = Integer.parseInt(contacts.get(0).getId());
					redAlertId = startRecommendId;
					preferences.edit()
							.putInt("start_recommend_id", startRecommendId)
							.putInt("red_alert_id", redAlertId)
							.apply();
				} catch (Exception ex) {
					Logger.e(ex.getMessage());
				}
			}

			// The new set is built and both fields are swapped under the lock, so synchronized
			// readers see either the old pair or the new pair.
			synchronized (this) {
			importedNumbers = loadImported();
			importedLoaded = true;
			Set<String> recommendPhones = new HashSet<>();
			for (Contact contact : contacts) {
				// Stops at the first id not above startRecommendId, so only the leading run of
				// higher ids is collected.
				if (Integer.parseInt(contact.getId()) <= startRecommendId) {
					break;
				}
				recommendPhones.add(contact.getPhone());
			}
			for (String phone : importedNumbers) {
				recommendPhones.remove(phone);
			}

			this.contacts = contacts;
			this.recommendPhones = recommendPhones;
			}
			loading = false;
		});
	}

	private List<Contact> queryContacts(Context context) throws SecurityException {
		ContentResolver cr = context.getContentResolver();
		Cursor cur = null;

		try {
			cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					PROJECTION,
					"HAS_PHONE_NUMBER = 1",
					null,
					null);
		} catch (SecurityException | SQLiteException ex) {
			ex.printStackTrace();
		}

		// A failed query is reported as SecurityException, which loadContacts turns into an empty
		// list and the denied flag.
		if (cur == null) {
			throw new SecurityException();
		}

		Map<String, Contact> contacts = new ArrayMap<>(cur.getCount());
		if (cur.getCount() > 0) {
			final int contactIdIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
			final int nameIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			final int phoneIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

			while (cur.moveToNext()) {
				String contactId = cur.getString(contactIdIndex);
				String contactName = cur.getString(nameIndex);
				String contactPhone = cur.getString(phoneIndex);
				if (TextUtils.isEmpty(contactPhone)) {
					continue;
				}
				contactPhone = PhoneNumberUtil.getPlainPhoneNumber(contactPhone);

				// Only the first number seen for each contact id is kept, after PhoneNumberUtil
				// has normalized it.
				Contact contact = contacts.get(contactId);
				if (contact == null) {
					contacts.put(contactId, new Contact(contactId, contactName, contactPhone));
				}
			}

			cur.close();
		}

		List<Contact> newContacts = new ArrayList<>(contacts.values());
		Collections.reverse(newContacts);

		return newContacts;
	}

	private void saveImported(List<String> imported) {
		File file = new File(FengCheAppLike.getContext().getFilesDir(), "imported_contact");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				Logger.e(e.getMessage());
			}
		}
		FileOutputStream outputStream = null;
		ObjectOutputStream objectOutputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			objectOutputStream = new ObjectOutputStream(outputStream);

			objectOutputStream.writeObject(imported);
		} catch (Exception e) {
			Logger.e(e.getMessage());
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (objectOutputStream != null) {
					objectOutputStream.close();
				}
			} catch (IOException e) {
				Logger.e(e.getMessage());
			}
		}
	}

	/**
	 * Returns an empty list when the file is missing, unreadable or holds null, so callers never
	 * get null.
	 */
	private List<String> loadImported() {
		File file = new File(FengCheAppLike.getContext().getFilesDir(), "imported_contact");
		if (!file.exists()) {
			return new ArrayList<>();
		}
		FileInputStream outputStream = null;
		ObjectInputStream objectInputStream = null;
		List<String> imported = null;
		try {
			outputStream = new FileInputStream(file);
			objectInputStream = new ObjectInputStream(outputStream);

			imported = (List<String>) objectInputStream.readObject();
		} catch (Exception e) {
			Logger.e(e.getMessage());
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (objectInputStream != null) {
					objectInputStream.close();
				}
			} catch (IOException e) {
				Logger.e(e.getMessage());
			}
		}

		if (imported == null) {
			return new ArrayList<>();
		} else {
			return imported;
		}
	}

	static class InstanceHolder {
		private static ContactsManager INSTANCE = new ContactsManager();
	}
}
