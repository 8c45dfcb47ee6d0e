/*
 * Widens a run of text by extraWidth pixels but draws it unchanged at x, so blank space trails the
 * glyphs; text measuring 120 px with extraWidth 50 reserves 170 px.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class EndMarginSpan extends ReplacementSpan {

  private int extraWidth = 50;

  public EndMarginSpan(int extraWidth) {
    super();
    this.extraWidth = extraWidth;
  }

  @Override public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    return (int) (paint.measureText(text, start, end) + extraWidth);
  }

  @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    canvas.drawText(text, start, end, x, y, paint);
  }
}
