/*
 * Groups a string by adding a space after its third and seventh characters, so "abcdefghij"
 * becomes "abc defg hij".
 */
package unnamed;

/**
 * 在字符串的第3个和第7个字符之后各插入一个空格
 */

public class TextSpacer {

    public static String insertSpaces(String string) {
        char[] originChars = string.toCharArray();
        String insertedChars = "";
        for (int i = 0; i < originChars.length; i++) {
            insertedChars += originChars[i];
            // A string of exactly 3 or 7 characters ends with a trailing space, and a string
            // shorter than 3 characters is returned unchanged.
            if (i == 2 || i == 6) {
                insertedChars += " ";
            }
        }
        return insertedChars;
    }
}
