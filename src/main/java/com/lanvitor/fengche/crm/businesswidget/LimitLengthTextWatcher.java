/*
 * Caps an editable text at maxLength characters and, when a counter view is given, shows the
 * current count as "(n/max)".
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class LimitLengthTextWatcher implements TextWatcher {

  private final int maxLength;
  private TextView counterView;

  public LimitLengthTextWatcher(int maxLength, TextView counterView) {
    this.maxLength = maxLength;
    this.counterView = counterView;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    if (s.length() > maxLength) {
      // Example: maxLength 5 and pasted "abcdefg" leave "abcde", and the counter shows (5/5).
      // Deleting edits the Editable, which can run afterTextChanged again; that nested call finds
      // the length within range.
      s.delete(maxLength, s.length());
    }
    if (counterView != null) {
      counterView.setText("(" + s.length() + "/" + maxLength + ")");
    }
  }
}
