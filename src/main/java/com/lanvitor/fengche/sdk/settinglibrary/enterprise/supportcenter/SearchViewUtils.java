/*
 * Builds search-result text with the first occurrence of the query painted in a given color.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SearchViewUtils {

    private SearchViewUtils() {
    }

    public static SpannableString getColorfulText(@Nullable String content, @Nullable String query, int color) {
        // Null or empty content yields an empty SpannableString and never null.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        } else {
            SpannableString result = new SpannableString(content);
            // A null or empty query, or one that does not occur, returns the text unstyled.
            if (TextUtils.isEmpty(query) || !content.contains(query)) {
                return result;
            }
            // Only the first match is colored. For content "abcabc" and query "bc", indexOf gives
            // 1 and the span covers indices 1 to 3, with the end excluded.
            result.setSpan(new ForegroundColorSpan(color),
                    content.indexOf(query),
                    content.indexOf(query) + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return result;
        }
    }
}
