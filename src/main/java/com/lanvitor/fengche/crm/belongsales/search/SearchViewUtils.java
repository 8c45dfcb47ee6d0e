/*
 * Builds a SpannableString of a text with the first occurrence of a keyword drawn in a given
 * color.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SearchViewUtils {
    private SearchViewUtils() {
    }

    public static SpannableString getColorfulText(@Nullable String target, @Nullable String keyword, int color) {
        if (TextUtils.isEmpty(target)) {
            return new SpannableString("");
        } else {
            SpannableString ss = new SpannableString(target);
            // Matching is case-sensitive and only the first hit is colored: for target Group Sales
            // and keyword Sales the span covers 6 to 11; an empty or null keyword leaves the text
            // plain.
            if (!TextUtils.isEmpty(keyword) && target.contains(keyword)) {
                int start = target.indexOf(keyword);
                ss.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }
    }
}
