/*
 * Shows a TextView with the given text, or hides it when there is none.
 */
package com.lanvitor.sdk.transaction.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ViewUtil {
    public static void setVisibleByText(TextView textView, CharSequence charSequence) {
        // Null or empty text hides the view but leaves its old text in place.
        if (TextUtils.isEmpty(charSequence)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(charSequence);
        }
    }
}
