/*
 * Replaces each "{name}" in a builder with the character of the Iconify icon of that name, after
 * turning hyphens into underscores. It works left to right by recursing after each replacement.
 * The builder passed in is edited in place and returned.
 */
package unnamed;

import android.util.Log;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.Iconify;

/**
 * 解析文本中的"{}"并替换为Iconify对应的字体.
 */

public class IconTemplateParser {
    public static StringBuilder replaceIconPlaceholders(StringBuilder inputBuilder) {
        StringBuilder resultBuilder = inputBuilder;
        int start = resultBuilder.indexOf("{");
        if (start != -1) {
            // A '{' with no '}' after it gives end equal to start; the text is then left as it is.
            int end = resultBuilder.substring(start).indexOf("}") + start + 1;
            if (end == start) {
                return resultBuilder;
            }
            // The text "{fa-home}" looks up IconValue fa_home.
            String iconText = resultBuilder.substring(start + 1, end - 1).replaceAll("-", "_");
            try {
                StringBuilder newBuilder = resultBuilder.replace(start, end,
                        String.valueOf(Iconify.IconValue.valueOf(iconText).character));
                resultBuilder = replaceIconPlaceholders(newBuilder);
            } catch (IllegalArgumentException e) {
                Log.w(Iconify.TAG, "Wrong icon name: " + iconText);
            }
        }
        return resultBuilder;
    }
}
