/*
 * Stateless helpers that fill form views from model values: plain text, dictionary codes resolved
 * to names, color fields that prefer a user alias, two-option radio groups and a joined location
 * string. Null and empty inputs produce blank text.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.List;

public class FormHelper {
    /**
     * TextUtils.isEmpty treats null and "" alike, so either clears the view.
     */
    public void setCommonTxtStr(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
        } else {
            textView.setText(content);
        }

    }

    /**
     * A stored name wins. Otherwise the code is looked up in dataList, and an unmatched code shows
     * blank text.
     */
    public void setDictTxtStr(TextView textView,
                              String dictCode,
                              String dictName,
                              List<DictModel> dataList) {
        if (TextUtils.isEmpty(dictName)) {
            textView.setText(getCurDictName(dictCode,dataList));
        } else {
            textView.setText(dictName);
        }
    }

    /**
     * The priority is the user alias, then the stored name, then the name looked up from the code.
     */
    public void setColorForm(TextView colorTextView,String innerColorAlias,String dictCode,String dictName,List<DictModel> dataList){
        if (TextUtils.isEmpty(innerColorAlias)){
            setDictTxtStr(colorTextView,dictCode,dictName,dataList);
        }else {
            colorTextView.setText(innerColorAlias);
        }
    }

    /**
     * Code "1" checks the first child and "0" checks the second, unchecking all the others. Null
     * unchecks every child, and any other code leaves the group as it is. Every child must be a
     * CompoundButton or the cast fails.
     */
    public void setRadioButtonsCheck(RadioGroup rbGroup, String dictCode) {
        if (dictCode == null) {
            for (int i = 0; i < rbGroup.getChildCount(); i++) {
                CompoundButton button = (CompoundButton) rbGroup.getChildAt(i);
                button.setChecked(false);
            }
        } else if (TextUtils.equals(dictCode, "0")) {
            for (int i = 0; i < rbGroup.getChildCount(); i++) {
                if (i == 1) {
                    CompoundButton button = (CompoundButton) rbGroup.getChildAt(i);
                    button.setChecked(true);
                } else {
                    CompoundButton button = (CompoundButton) rbGroup.getChildAt(i);
                    button.setChecked(false);
                }
            }
        } else if (TextUtils.equals(dictCode, "1")) {
            for (int i = 0; i < rbGroup.getChildCount(); i++) {
                if (i == 0) {
                    CompoundButton button = (CompoundButton) rbGroup.getChildAt(i);
                    button.setChecked(true);
                } else {
                    CompoundButton button = (CompoundButton) rbGroup.getChildAt(i);
                    button.setChecked(false);
                }
            }
        }
    }

    /**
     * "A" and "B" give "A B". Only address1 gives "A " with a trailing space, only address2 gives
     * "B", and both empty give "".
     */
    public String getLocation(String address1, String address2) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address1)) {
            sb.append(address1 + " ");
        }
        if (!TextUtils.isEmpty(address2)) {
            sb.append(address2);
        }
        return sb.toString();
    }

    /**
     * An empty code returns "" without touching dataList. A non-empty code iterates dataList, so
     * the list must then be non-null. The first matching entry wins.
     */
    public String getCurDictName(String dictCode, List<DictModel> dataList) {
        if (!TextUtils.isEmpty(dictCode)) {
            for (DictModel dict : dataList) {
                if (TextUtils.equals(dictCode, dict.getCode())) {
                    return dict.getName();
                }
            }
        }
        return "";
    }



}
