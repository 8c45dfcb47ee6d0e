/*
 * Maps a string to its first character in upper case, e.g. "bmw" gives 'B'.
 */
package com.lanvitor.fengche.marketing.specialcar.util;

import android.text.TextUtils;

public class CharacterUtil {

    public static Character getUpperCharacter(String character) {
        if (TextUtils.isEmpty(character)) {
            // Null or empty input yields '*' instead of a letter.
            return Character.valueOf('*');
        }
        if (Character.isUpperCase(character.charAt(0))) {
            return character.charAt(0);
        } else {
            return Character.toUpperCase(character.charAt(0));
        }
    }

}
