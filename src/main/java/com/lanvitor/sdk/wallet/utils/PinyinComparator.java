/*
 * Orders ClassifiedItem entries by catalog, putting catalogs that start with an ASCII letter
 * before all others. Ties between equal letter catalogs are broken by comparing the pinyin arrays
 * of each label's first character, cached per label.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.wallet.utils.PinyinUtils;

import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class PinyinComparator implements Comparator<ClassifiedItem> {

    private Map<String, String[]> pinyinCache = new HashMap<>();

    @Override
    public int compare(ClassifiedItem model1, ClassifiedItem model2) {
        int ret;
        // Only the catalog's first character decides letter or not, and an empty catalog makes
        // charAt throw. For example, "B" against "#" gives -1, so "#" sorts after.
        if (isLetter(model1.getCatalog().charAt(0)) && isLetter(model2.getCatalog().charAt(0))) {
            ret = model1.getCatalog().compareTo(model2.getCatalog());
            if (ret == 0){
                ret = comparePinyinArrays(toPinyinArray(model1.getLabel()), toPinyinArray(model2.getLabel()));
            }
        } else if (isLetter(model1.getCatalog().charAt(0)) && !isLetter(model2.getCatalog().charAt(0))) {
            ret = -1;
        } else if (!isLetter(model1.getCatalog().charAt(0)) && isLetter(model2.getCatalog().charAt(0))) {
            ret = 1;
        } else {
            // Two non-letter catalogs are ordered by plain String order and never by label.
            ret = model1.getCatalog().compareTo(model2.getCatalog());
        }
        return ret;
    }

    private String[] toPinyinArray(String source) {
        String[] result;
        // The cache key is the whole label, but only its first character is converted; a null
        // result is not cached and is computed again next time.
        if (pinyinCache.get(source) == null) {
            result = PinyinUtils.hanziToPinyinArrWithoutPhonetic(source.charAt(0) + "");
            pinyinCache.put(source, result);
        } else {
            result = pinyinCache.get(source);
        }
        return result;
    }

    private boolean isLetter(char input) {
        return input >= 'A' && input <= 'Z' || input >= 'a' && input <= 'z';
    }

    /**
     * Null arrays and null first elements sort first. Otherwise element 0 decides; on a tie the
     * shorter array comes first, and two longer arrays recurse on their tails. For example, ["a"]
     * against ["a","b"] gives -1.
     */
    private int comparePinyinArrays(String[] py1Arr, String[] py2Arr) {
        int ret = -1;
        if (py1Arr == null && py2Arr != null) {
            ret = -1;
        } else if (py1Arr != null && py2Arr == null) {
            ret = 1;
        } else if (py1Arr == null) {
            ret = 0;
        } else {
            //Position 0
            if (py1Arr[0] == null && py2Arr[0] != null) {
                ret = -1;
            } else if (py1Arr[0] != null && py2Arr[0] == null) {
                ret = 1;
            } else if (py1Arr[0] == null && py2Arr[0] == null) {
                ret = 0;
            } else {
                ret = py1Arr[0].compareTo(py2Arr[0]);
                if (ret == 0) {
                    if(py1Arr.length == 1 && py2Arr.length == 1){
                        ret = 0;
                    }else if (py1Arr.length == 1){
                        ret = -1;
                    }else if (py2Arr.length == 1){
                        ret = 1;
                    }else {
                        ret = comparePinyinArrays(Arrays.copyOfRange(py1Arr, 1, py1Arr.length),
                                Arrays.copyOfRange(py2Arr, 1, py2Arr.length));
                    }
                } else {
                    return ret;
                }
            }
        }
        return ret;
    }
}
