/*
 * Turns supported banks into classified list entries for AbstractClassifiedListAdapter, through
 * the base class's initClassifiedItemList hook. Each entry carries the bank's name as label, its
 * id as value, its icon URL, a catalog group, an optional keyword and the bank object itself. The
 * catalog is the bank's own catalog when present, or otherwise one derived by PinyinUtils from the
 * first character of the name. The finished list is sorted with PinyinComparator before it is
 * returned.
 */
package com.lanvitor.sdk.wallet.adapter;

import com.lanvitor.android.sdk.wallet.adapter.AbstractClassifiedListAdapter;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.utils.PinyinComparator;
import com.lanvitor.android.sdk.wallet.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankSelectListAdapter extends AbstractClassifiedListAdapter<SupportBank> {

    public BankSelectListAdapter(Context context, List<SupportBank> originItemList) {
        super(context, originItemList);
    }

    @Override
    public List<ClassifiedItem<SupportBank>> initClassifiedItemList(List<SupportBank> originItemList) {
        List<ClassifiedItem<SupportBank>> classifiedItemList = new ArrayList<ClassifiedItem<SupportBank>>();
        for (SupportBank SupportBank : originItemList) {
            ClassifiedItem<SupportBank> ClassifiedItem = new ClassifiedItem<SupportBank>();
            ClassifiedItem.setLabel(SupportBank.getName());
            ClassifiedItem.setValue(SupportBank.getId());
            ClassifiedItem.setIconUrl(SupportBank.getIconUrl());
            // Only the first character of the name is converted, so banks whose names begin with
            // the same character get the same fallback catalog.
            String temp = "" + SupportBank.getName().charAt(0);
            String pinyin = PinyinUtils.getAlpha(PinyinUtils.hanziToPinyinArrWithoutPhonetic(temp));
            // A catalog supplied on the bank takes precedence over the derived pinyin value.
            if (SupportBank.getCatalog() != null) {
                ClassifiedItem.setCatalog(SupportBank.getCatalog());
            } else {
                ClassifiedItem.setCatalog(pinyin);
            }
            // Without a keyword on the bank, no keyword is set on the entry.
            if (SupportBank.getKeyword() != null) {
                ClassifiedItem.setKeyword(SupportBank.getKeyword());
            }
            ClassifiedItem.setObj(SupportBank);
            classifiedItemList.add(ClassifiedItem);
        }
        // The entries are sorted in place with PinyinComparator after they are all built, so the
        // returned order follows that comparator rather than the input order.
        Collections.sort(classifiedItemList, new PinyinComparator());
        return classifiedItemList;
    }
}
