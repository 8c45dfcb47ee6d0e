/*
 * Strips every leading and trailing copy of one character, e.g. trimChar("//a/b//", '/') gives
 * "a/b".
 */
package unnamed;

public final class StringTrimmer {
    public static String trimChar(String str, char c) {
        int len  = str.length();
        int st = 0;
        while ((st < len) && (str.charAt(st) == c)) st++;
        while ((st < len) && (str.charAt(len-1) == c)) len--;

        return (st > 0) || (len < str.length()) ? str.substring(st, len) : str;
    }
}
