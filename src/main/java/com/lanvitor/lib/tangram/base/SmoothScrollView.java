/*
 * A ScrollView subclass that only forwards the three standard constructors. It adds no behavior of
 * its own.
 */
package com.lanvitor.lib.tangram.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SmoothScrollView extends ScrollView {
  public SmoothScrollView(Context context) {
    super(context);
  }

  public SmoothScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
