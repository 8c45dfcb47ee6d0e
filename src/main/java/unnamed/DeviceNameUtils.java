/*
 * String helpers that build a readable device name from the build manufacturer and model, plus
 * word and dash utilities. Each helper returns an empty string rather than null for empty input.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class DeviceNameUtils {

    public static String replaceDashesWithUnderscore(String text) {
        if (TextUtils.isEmpty(text)) return "";
        // Both the ASCII hyphen and the fullwidth hyphen (U+FF0D) become underscores.
        return text.replaceAll("[-\uff0d]", "_");
    }


    static String capitalizeFirst(String s) {
        if (TextUtils.isEmpty(s)) return "";
        char first = s.charAt(0);
        // Only the first character changes, so "abc x1" becomes "Abc x1".
        if (Character.isUpperCase(first))
            return s;
        else
            return Character.toUpperCase(first) + s.substring(1);
    }

    public static String secondWord(String s) {
        // A string with no space returns "", so "Pixel" gives "" here and in firstWord rather than
        // the word itself.
        if (TextUtils.isEmpty(s) || !s.contains(" ")) return "";
        String[] results = s.split(" ");
        if (results.length > 1) {
            return results[1];
        }
        return "";
    }

    public static String firstWord(String s) {
        if (TextUtils.isEmpty(s) || !s.contains(" ")) return "";
        String[] results = s.split(" ");
        if (results.length > 0) {
            return results[0];
        }
        return "";
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive: manufacturer "abc" with model "abc X1" gives "Abc X1",
        // while model "ABC X1" gives "Abc ABC X1".
        if (model.startsWith(manufacturer)) {
            return capitalizeFirst(model);
        } else {
            return capitalizeFirst(manufacturer) + " " + model;
        }
    }
}
