package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.Unidecode;

/**
 * A phone book contact to import as a customer: its id, name and first number. Contacts sort by
 * the initial of their name's pinyin ('#' for names that start with no letter).
 */
public class Contact implements Comparable<Contact> {

    private String id;
    private String name;
    private String phone;
    private boolean isSelected;
    private char familyNamePY;

    public Contact() {
    }

    public Contact(String id, String name, String phone) {
        this.id = id;
        this.phone = phone;
        setName(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        familyNamePY = initial(name);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** The upper-case initial of the name's pinyin, or '#'. */
    public char getFamilyNamePY() {
        return familyNamePY;
    }

    private static char initial(String name) {
        if (TextUtils.isEmpty(name)) {
            return '#';
        }
        String latin = Unidecode.decode(name.substring(0, 1));
        char c = TextUtils.isEmpty(latin) ? '#' : Character.toUpperCase(latin.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#';
    }

    @Override
    public int compareTo(@NonNull Contact other) {
        if (familyNamePY == other.familyNamePY) {
            return 0;
        }
        // '#' goes last, after Z.
        if (familyNamePY == '#') {
            return 1;
        }
        if (other.familyNamePY == '#') {
            return -1;
        }
        return familyNamePY < other.familyNamePY ? -1 : 1;
    }
}
