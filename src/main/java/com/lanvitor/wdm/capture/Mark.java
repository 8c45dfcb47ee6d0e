package com.lanvitor.wdm.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class Mark extends Drawable {

    private Context context;
    private List<String> texts;
    private Paint paint = new Paint();
    private int rotation;
    private int fontSize;
    private float horizontalGap;
    private float verticalGap;

    /**
     * Uses fixed color, full alpha and gaps of 1.5 text widths and 1.0 line.
     */
    public Mark(Context context, List<String> texts, int rotation, int fontSize) {
        this.texts = texts;
        this.context = context;
        this.rotation = rotation;
        this.fontSize = fontSize;
        paint.setColor(Color.parseColor("#50AEAEAE"));
        paint.setAlpha(255);
        horizontalGap = 1.5f;
        verticalGap = 1.0f;
    }

    public Mark(Context context, List<String> texts, int rotation, int fontSize, String paintColor, @IntRange(from = 0, to = 255) int alpha, float marginWidth, float marginHeight) {
        this.texts = texts;
        this.context = context;
        this.rotation = rotation;
        this.fontSize = fontSize;
        paint.setColor(Color.parseColor(paintColor));
        paint.setAlpha(alpha);
        horizontalGap = marginWidth;
        verticalGap = marginHeight;
    }

    /**
     * Does nothing: alpha is fixed by the constructor's paint, so Drawable alpha changes have no
     * effect.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // An empty list draws nothing.
        if (texts.isEmpty()) return;
        int r = getBounds().right;
        int b = getBounds().bottom;
        paint.setAntiAlias(true);
        int textSize = sp2px(context, fontSize); //字体和字体大小
        paint.setTextSize(textSize);
        canvas.save();
        // Rotation pivots on the origin, so the grid starts one width to the left to keep the
        // rotated area covered.
        canvas.rotate(rotation);
        // 以较长的一行做为文字间距的基准
        String totalText = "";
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).length() > totalText.length()) {
                totalText = texts.get(i);
            }
        }
        float textLength = paint.measureText(totalText); // 文字长度
        // With horizontalGap 1.5 and a 200px widest line, columns are 300px apart, and each text
        // is centred on x.
        float interval = textLength * horizontalGap; // 间隔
        int countRow = 0;
        int y = 0;
        while (y <= b) {
            // Odd rows shift right by one text width to stagger the grid.
            int countColumn = countRow % 2; // 第偶数横排与奇数横排的起始位置存在差距
            for (float x = -r + countColumn * textLength; x < r; x += interval) { // 起始位置再向左移动一个屏幕宽度,保证画布旋转后右边仍然会有字
                int yy = 0;
                for (String text : texts) {
                    float textLengthEach = paint.measureText(text); // 单行文字长度
                    canvas.drawText(text, x - textLengthEach / 2, y + yy, paint);
                    yy += textSize;
                }
            }
            // For example, 2 lines, 39px text and verticalGap 1.0 give 2*39*2 = 156px per row
            // band.
            y += texts.size() * textSize * (verticalGap + 1); // 间隔
            countRow++;
        }
        canvas.restore();

    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest pixel. For example, 13sp at scale 3.0 gives 39px.
        return (int) (spValue * fontScale + 0.5f);
    }

}
