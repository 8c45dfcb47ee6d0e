/*
 * Regex input checks: a phone number must be exactly 11 digits starting with 1, and a password
 * must be 8 to 16 letters or digits and neither all digits nor all letters, e.g. "abc12345" passes
 * and "12345678" fails.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * 检测是否是手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        try {
            Pattern pattern = Pattern.compile("^1\\d{10}$");
            // A null input makes matcher throw a NullPointerException, which is caught and turned
            // into false.
            Matcher matcher = pattern.matcher(phoneNumber);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isValidPassword(String password) {
        try {
            Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
            Matcher matcher = pattern.matcher(password);
            return matcher.matches();
        } catch (Exception e) {
        }
        return false;
    }
}
