package com.lanvitor.fengche.model.workbench;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.fengche.Unidecode;

/**
 * 通讯录联系人: id, name and phone numbers (several joined with ","), sorted by the first letter of
 * the name's pinyin.
 */
public class Contact implements Comparable<Contact> {

    private String id;

    private String name;

    private String phone;

    private boolean isSelected;

    private char firstPY;

    public Contact(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    /**
     * The upper-case first letter of the name's pinyin; '#' for an empty or numeric name.
     */
    public char getFamilyNamePY() {
        if (firstPY == '\u0000') {
            if (TextUtils.isEmpty(name) || TextUtils.isDigitsOnly(name)) {
                firstPY = '#';
            } else {
                String decoded = Unidecode.decode(name.substring(0, 1)).toUpperCase();
                firstPY = TextUtils.isEmpty(decoded) ? '#' : decoded.charAt(0);
            }
        }
        return firstPY;
    }

    @Override
    public int compareTo(@NonNull Contact another) {
        return getFamilyNamePY() - another.getFamilyNamePY();
    }
}
