/*
 * Masks password text by wrapping the input in a sequence that keeps the same length but shows a
 * bullet at every character position.
 */
package com.lanvitor.fengche.loginlibrary.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 将密码输入框密文的每个字符统一显示为圆点
 */

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    class MaskedCharSequence implements CharSequence {

        private CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }

        @Override
        public char charAt(int index) {
            // Ignores both the index and the source character, so every position renders as the
            // same bullet, U+2022.
            return '\u2022';
        }
    }
}
