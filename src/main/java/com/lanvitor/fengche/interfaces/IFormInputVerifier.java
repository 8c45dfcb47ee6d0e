/*
 * Contract for checking and refreshing the input of one EditText.
 */
package com.lanvitor.fengche.interfaces;

import android.widget.EditText;

/**
 *
 * 表单输入验证器, 用来验证表单中edittext的输入是否正确
 */

public interface IFormInputVerifier {

    boolean check(EditText et);
    void update(EditText et);
}
