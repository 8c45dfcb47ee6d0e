/*
 * Displays an image too large to decode whole by decoding only the part on screen. setInputStream
 * or setImageData create a BitmapRegionDecoder and record the image size, then onMeasure derives
 * the scales, the drawing matrix and a starting window in image pixels. Drags reported by
 * MoveGestureDetector shift that window and clamp it to the image, and onDraw decodes just the
 * window and draws it through the matrix.
 */
package com.lanvitor.fengche.marketing.spreadact.widgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class LargeImageView extends View {
  private static final String TAG = "LargeImageView";

  /**
   * Shared by every instance; RGB_565 stores two bytes per pixel with no alpha, halving each
   * decoded region's memory.
   */
  private static final BitmapFactory.Options decodeOptions;
  static {
    decodeOptions = new BitmapFactory.Options();
    decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
  }

  private BitmapRegionDecoder regionDecoder;

  /**
   * The image-pixel window that onDraw decodes; set in onMeasure and shifted on each move.
   */
  private volatile Rect visibleRect = new Rect();

  private Matrix matrix = new Matrix();

  private int imageWidth;
  private int imageHeight;

  private boolean fillWidth = true;
  private boolean fillHeight = false;

  private boolean enableVerticalScroll = true;


  private boolean enableHorizontalScroll = false;


  private float widthScale =1;
  private float heightScale = 1;

  private MoveGestureDetector gestureDetector;

  public void setFillWidth(boolean f) {
    this.fillWidth = f;
  }

  public void setFillHeight(boolean f) {
    this.fillHeight = f;
  }

  public void setEnableVerticalScroll(boolean v) {
    this.enableVerticalScroll = v;
  }

  public void setEnableHorizontalScroll(boolean h) {
    this.enableHorizontalScroll = h;
  }

  /**
   * The stream is closed in every case, so the caller gives it up; if creating the decoder throws,
   * the previous decoder and sizes stay and the error is only printed.
   */
  public void setInputStream(InputStream stream) {
    try {
      regionDecoder =
          BitmapRegionDecoder.newInstance(stream, false);
      BitmapFactory.Options decoderOptions = new BitmapFactory.Options();
      decoderOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(stream, null, decoderOptions);

      imageWidth = regionDecoder.getWidth();
      imageHeight = regionDecoder.getHeight();

      Log.d(TAG, "ImageSize ["+imageWidth+","+imageHeight+"]");

      requestLayout();
      invalidate();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if(stream != null) {
        try {
          stream.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * A null array throws inside the try and is only printed; here the size comes from the
   * bounds-only decode rather than the decoder.
   */
  public void setImageData(byte[] data) {
    try {
      regionDecoder =
              BitmapRegionDecoder.newInstance(data, 0, data.length,false);
      BitmapFactory.Options decoderOptions = new BitmapFactory.Options();
      decoderOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data,0, data.length, decoderOptions);

      imageWidth = decoderOptions.outWidth;
      imageHeight = decoderOptions.outHeight;

      Log.d(TAG, "ImageSize ["+imageWidth+","+imageHeight+"]");

      // requestLayout reruns onMeasure, which computes the scale and window for the new size;
      // invalidate then redraws.
      requestLayout();
      invalidate();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public LargeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initGestureDetector();
  }

  /**
   * Pulls the window back inside the image width while keeping it one view-width wide in image
   * pixels. Example: image 2000 wide, view 500 wide, fillHeight with heightScale 0.5: a right edge
   * of 2100 becomes 2000 and left becomes 2000 - 1000 = 1000.
   */
  private void clampHorizontal() {
    Rect visibleRect = this.visibleRect;
    int imageWidth = this.imageWidth;
    int imageHeight = this.imageHeight;

    if(visibleRect.right > imageWidth) {
      visibleRect.right = imageWidth;

      if(this.fillHeight) {
        visibleRect.left = visibleRect.right - (int)Math.ceil(getWidth()/heightScale);
      } else {
        visibleRect.left = visibleRect.right - getWidth();
      }
    }

    if(visibleRect.left < 0) {
      visibleRect.left = 0;

      if(this.fillHeight) {
        visibleRect.right = (int)Math.ceil(visibleRect.left + (getWidth() /heightScale));
      } else {
        visibleRect.right = getWidth();
      }
    }
  }

  /**
   * Vertical counterpart: with fillWidth and widthScale 2, a 1920-high view spans 960 image rows,
   * so a bottom of 5100 on a 5000-high image becomes 5000 with top 4040.
   */
  private void clampVertical() {
    Rect visibleRect = this.visibleRect;
    int imageWidth = this.imageWidth;
    int imageHeight = this.imageHeight;

    if(visibleRect.bottom > imageHeight){
      visibleRect.bottom = imageHeight;

      if(fillWidth) {
        visibleRect.top = visibleRect.bottom - (int)Math.ceil(getHeight() / widthScale);
      } else {
        visibleRect.top = visibleRect.bottom - getHeight();
      }
    }

    if(visibleRect.top < 0) {
      visibleRect.top = 0;

      if(this.fillWidth) {
        visibleRect.bottom = (int)Math.ceil(visibleRect.top + (getHeight()/widthScale));
      } else {
        visibleRect.bottom = getHeight();
      }
    }
  }

  private void initGestureDetector() {
    gestureDetector = new MoveGestureDetector(
        getContext(), new MoveGestureDetector.SimpleMoveGestureDetector(){
      @Override public boolean onMove(MoveGestureDetector moveGestureDetector) {
        int deltaX = (int)moveGestureDetector.getMoveX();
        int deltaY = (int)moveGestureDetector.getMoveY();

        if(enableHorizontalScroll) {
          if(imageWidth > getWidth()) {
            // Negating the delta makes the content follow the finger. Each axis scrolls only when
            // the image's raw size exceeds the view's on that axis.
            visibleRect.offset(-deltaX, 0);
            clampHorizontal();
            invalidate();
          }
        }

        if(enableVerticalScroll) {
          if(imageHeight > getHeight()) {
            visibleRect.offset(0, -deltaY);
            clampVertical();
            invalidate();
          }
        }

        return true;
      }
    });
  }

  /**
   * Returning true claims the gesture from ACTION_DOWN, so later move events keep reaching the
   * detector.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onToucEvent(event);
    return true;
  }

  @Override protected void onDraw(Canvas canvas) {
    if(isInEditMode()) {
      return;
    }

    if(regionDecoder != null) {
      // Decodes a fresh bitmap of just the window on every draw; the matrix scales it from image
      // pixels to view pixels.
      Bitmap bitmap = regionDecoder.decodeRegion(visibleRect, decodeOptions);
      canvas.drawBitmap(bitmap, matrix, null);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    int dx = imageWidth;
    int dy = imageHeight;

    // Every measure resets the window to the image's top-left, so any scroll position is lost on
    // relayout.
    visibleRect.left = 0;
    visibleRect.top = 0;

    widthScale =(1.0f *width) / dx;
    heightScale = (1.0f * height) / dy;

    matrix.reset();

    // fillWidth wins when both flags are set. A 1080x1920 view over a 540-wide image gives
    // widthScale 2 and a 540x960 window; with neither flag the window is the view size at scale 1.
    if(fillWidth) {
      matrix.postScale(widthScale, widthScale);
      visibleRect.right = (int)Math.ceil(visibleRect.left + (width / widthScale));
      visibleRect.bottom = (int)Math.ceil(visibleRect.top + (height / widthScale));
    } else if(fillHeight) {
      matrix.postScale(heightScale, heightScale);
      visibleRect.right = (int)Math.ceil(visibleRect.left + (width / heightScale));
      visibleRect.bottom = visibleRect.top + height;
    } else {
      visibleRect.right = visibleRect.left + width;
      visibleRect.bottom = visibleRect.top + height;
    }

    Log.v(TAG, "Info ["+widthScale+","+heightScale+","+width+","+height+"], "+visibleRect);
  }
}
