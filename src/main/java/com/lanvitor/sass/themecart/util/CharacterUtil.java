/*
 * Returns the first character in upper case, or '*' for a null or empty string; for example "abc"
 * gives 'A'.
 */
package com.lanvitor.sass.themecart.util;

import android.text.TextUtils;

public class CharacterUtil {

    public static Character getUpperCharacter(String character) {
        if (TextUtils.isEmpty(character)) {
            return '*';
        }

        if (Character.isUpperCase(character.charAt(0))) {
            return character.charAt(0);
        }

        return Character.toUpperCase(character.charAt(0));
    }

}
