/*
 * Draws the underline and the divider lines for a row of tab child views. The owning layout feeds
 * scroll progress through setScrollPosition, and onDraw moves the underline's edges and colour
 * between the current child and the next one. Colours come from a custom TabColorizer when one is
 * set, otherwise from a DefaultTabColorizer, and either colour setter drops the custom one.
 * Registered title views shrink the underline to the selected title's width instead of the whole
 * tab.
 */
package com.lanvitor.fengche.lib.article.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabStrip extends LinearLayout {

   /**
    * Alpha applied to the theme foreground colour to make the default divider colour; Color.argb
    * widens the byte to int, so 0x20 gives alpha 32 of 255.
    */
   private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
   private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
   private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFFFFDE00;

   private final int selectedIndicatorThickness;
   /**
    * Amount trimmed from each side of the underline; it keeps its last computed value when no
    * title views are registered.
    */
   private float indicatorInset = 0;
   private final Paint selectedIndicatorPaint;

   private final DefaultTabColorizer defaultTabColorizer;
   private SlidingTabLayout.TabColorizer customTabColorizer;

   /**
    * Fraction of the strip height the dividers span, clamped to 0..1 in onDraw; 0.5 on a 48 px
    * strip gives 24 px lines centred vertically.
    */
   private final float dividerHeight;
   private final Paint dividerPaint;

   private int selectedPosition;
   private float selectionOffset;

   SlidingTabStrip(Context context) {
      this(context, null);
   }

   SlidingTabStrip(Context context, AttributeSet attrs) {
      super(context, attrs);
      // LinearLayout skips onDraw by default, and without this the underline and dividers would
      // never be drawn.
      setWillNotDraw(false);

      final float density = getResources().getDisplayMetrics().density;

      TypedValue outValue = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.colorForeground,
              outValue, true);
      final int themeForegroundColor = outValue.data;


      defaultTabColorizer = new DefaultTabColorizer();
      defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
      defaultTabColorizer.setDividerColors2(withAlpha(themeForegroundColor,DEFAULT_DIVIDER_COLOR_ALPHA));

      selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
      selectedIndicatorPaint = new Paint();

      dividerHeight = 0.5f;
      dividerPaint = new Paint();
      dividerPaint.setStrokeWidth((int) (1 * density));
   }

   private List<TextView> titleViews;
   /**
    * Duplicates are ignored; each title's list index must match its child index, because onDraw
    * looks up the title by selectedPosition.
    */
   public void addTitleView(TextView titleView) {
      if (titleViews == null) {
         titleViews = new ArrayList<TextView>();
      }
      if (!titleViews.contains(titleView)) {
         titleViews.add(titleView);
      }
      invalidate();
   }

   void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
      this.customTabColorizer = customTabColorizer;
      invalidate();
   }

   void setSelectedIndicatorColors(int... colors) {
      // Make sure that the custom colorizer is removed
      customTabColorizer = null;
      defaultTabColorizer.setIndicatorColors(colors);
      invalidate();
   }

   void setDividerColors(int... colors) {
      // Make sure that the custom colorizer is removed
      customTabColorizer = null;
      defaultTabColorizer.setDividerColors2(colors);
      invalidate();
   }

   /**
    * position is the left child and positionOffset the fraction (0..1) scrolled toward the next
    * one; both are read on the next draw.
    */
   void setScrollPosition(int position, float positionOffset) {
      selectedPosition = position;
      selectionOffset = positionOffset;
      invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      final int height = getHeight();
      final int childCount = getChildCount();
      final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
      final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
              ? customTabColorizer
              : defaultTabColorizer;

      // Thick colored underline below the current selection
      if (childCount > 0) {
         View selectedTitle = getChildAt(selectedPosition);
         int left = selectedTitle.getLeft();
         int right = selectedTitle.getRight();
         int color = tabColorizer.getIndicatorColor(selectedPosition);

         // Interpolation happens only when partway toward a following child, so nothing is blended
         // past the last child.
         if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
            int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
            if (color != nextColor) {
               // blendColors weights its first argument by the ratio, so at offset 0.25 the colour
               // is 25% nextColor and 75% the current one.
               color = blendColors(nextColor, color, selectionOffset);
            }

            // Draw the selection partway between the tabs
            View nextTitle = getChildAt(selectedPosition + 1);
            // Linear interpolation of the edges: with left 0, next left 200 and offset 0.25, left
            // becomes 50.
            left = (int) (selectionOffset * nextTitle.getLeft() +
                    (1.0f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTitle.getRight() +
                    (1.0f - selectionOffset) * right);
         }

         if (titleViews != null && !titleViews.isEmpty()) {
            // 计算宽度，保持指示器宽度与title宽度一致
            int currentTitleWidth = titleViews.get(selectedPosition).getWidth();
            // Half the spare width on each side, computed in int and then stored as float: tab
            // width 200 and title width 120 give an inset of 40, leaving a 120 px underline
            // centred under the title.
            indicatorInset = (selectedTitle.getWidth() - currentTitleWidth) / 2;
         }

         selectedIndicatorPaint.setColor(color);

         canvas.drawRect(left + indicatorInset, height - selectedIndicatorThickness, right - indicatorInset,
                 height, selectedIndicatorPaint);
      }

      // Vertical separators between the titles
      int separatorTop = (height - dividerHeightPx) / 2;
      // No divider follows the last child; each divider is drawn at the right edge of child i in
      // that child's divider colour.
      for (int i = 0; i < childCount - 1; i++) {
         View child = getChildAt(i);
         dividerPaint.setColor(tabColorizer.getDividerColor(i));
         canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                 separatorTop + dividerHeightPx, dividerPaint);
      }
   }

   private static int withAlpha(int color, byte alpha){
      return Color.argb(alpha,Color.red(color),Color.green(color),Color.blue(color));
   }

   /**
    * Mixes each RGB channel by ratio, but Color.rgb returns a fully opaque colour, so alpha is not
    * blended. Red 200 and red 0 at ratio 0.25 give 50.
    */
   private static int blendColors(int color1, int color2, float ratio) {
      final float inverseRatio = 1f - ratio;
      float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
      float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
      float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
      return Color.rgb((int) r, (int) g, (int) b);
   }

   /**
    * Returns colours by cycling through the arrays, so each needs at least one entry before
    * drawing; with two indicator colours, position 5 uses index 1.
    */
   static class DefaultTabColorizer implements SlidingTabLayout.TabColorizer {
      private int[] indicatorColors;
      private int[] dividerColors;

      private DefaultTabColorizer() {
      }

      @Override
      public final int getIndicatorColor(int position) {
         return indicatorColors[position % indicatorColors.length];
      }

      @Override
      public final int getDividerColor(int position) {
         return dividerColors[position % dividerColors.length];
      }

      void setIndicatorColors(int... colors) {
         indicatorColors = colors;
      }

      void setDividerColors2(int... colors) {
         dividerColors = colors;
      }
   }
}
