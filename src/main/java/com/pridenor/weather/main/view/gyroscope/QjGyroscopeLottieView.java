/*
 * Plays a Lottie animation with a gyroscope-driven parallax shift. onMeasure derives how far the
 * drawable may move on each axis and two vertical base offsets. update() stores two scale factors
 * and redraws. onDraw multiplies each range by its scale factor and translates the canvas, adding
 * a vertical base offset chosen by the isSun mode. addGyRoscope and removeGyRoscope register and
 * unregister the view with the GyroscopeSensorManager singleton, guarded by isAddGy, and detaching
 * from the window unregisters it too.
 */
package com.pridenor.weather.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceChecks;
import unnamed.DisplayUtils;
import unnamed.GyroscopeSensorManager;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView {

  /**
   * Translation applied in the last onDraw pass, readable through the getters.
   */
  private float mOffsetX;
  private float mOffsetY;

  /**
   * Maximum shift per axis, set in onMeasure as 30% of how far the drawable's intrinsic size
   * exceeds or falls short of the content size; e.g. a 1200 px wide image in 1000 px of content
   * gives |200 * 0.3| = 60 px.
   */
  private float mLenX;
  private float mLenY;
  /**
   * Multipliers for mLenX and mLenY, set only through update(); no range is enforced here.
   */
  private double mScaleX;
  private double mScaleY;
  /**
   * True while this view is registered with the sensor manager, so registering or unregistering
   * twice is a no-op.
   */
  private boolean isAddGy;

  /**
   * caveHeight is half the vertical overflow, e.g. image 2000 and content 1600 gives 1000 - 800 =
   * 200; sunHeught is height / 8 - 10.
   */
  public int caveHeight;
  public int height;
  public int sunHeught;
  public double mAngleX, mAngleY;
  /**
   * Picks the vertical base offset in onDraw: 1, 2, 3 or any other value.
   */
  private int isSun;

  public QjGyroscopeLottieView(Context context) {
    super(context);
    init();
  }

  private void init() {
    setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public float getOffsetX() {
    return mOffsetX;
  }

  public float getOffsetY() {
    return mOffsetY;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    GyroscopeSensorManager instance = GyroscopeSensorManager.getInstance();
    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (instance != null && isAddGy) {
      isAddGy = false;
      instance.unregisterView(this);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The parallax shift applies only with a drawable outside the layout editor; otherwise the
    // frame is drawn unshifted.
    if (getDrawable() != null && !isInEditMode()) {
      mOffsetX = (float) (mLenX * mScaleX);
      mOffsetY = (float) (mLenY * mScaleY);

      // save/restore brackets the translation so it does not carry into later drawing on the same
      // canvas.
      canvas.save();
      if (isSun == 1) {

        // Mode 1 writes back into caveHeight, fixed at 80 on the target model or capped at 150,
        // and the cap stays until the next onMeasure. Both branches shift content up by
        // |caveHeight|: 200 becomes 150 and gives -150 + mOffsetY, while -40 gives -40 + mOffsetY.
        if (DeviceChecks.isTargetModel()) {
          caveHeight = 80;
        } else {
          if (caveHeight > 150) {
            caveHeight = 150;
          }
        }

        if (caveHeight > 0) {
          canvas.translate(mOffsetX, -caveHeight + mOffsetY);
        } else {
          canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }
      } else if (isSun == 2) {
        // Mode 2 shifts content down by sunHeught capped at 150, without changing the field.
        if (sunHeught > 150) {
          canvas.translate(mOffsetX, 150 + mOffsetY);
        } else {
          canvas.translate(mOffsetX, sunHeught + mOffsetY);
        }
      } else if (isSun == 3) {
        canvas.translate(mOffsetX, mOffsetY);
      } else {
        // Any other mode shifts down by caveHeight uncapped, possibly upward if caveHeight is
        // negative.
        canvas.translate(mOffsetX, caveHeight + mOffsetY);
      }
      super.onDraw(canvas);
      canvas.restore();
    } else {
      super.onDraw(canvas);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getContext());
    float density = metrics.density;
    // Content size excludes padding; height is kept in a field.
    int width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    height = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

    // Without a drawable the previous ranges and offsets are kept.
    if (getDrawable() != null) {
      int imageHeight = getDrawable().getIntrinsicHeight();
      int imageWidth = getDrawable().getIntrinsicWidth();
      // \u6c42\u504f\u79fb\u91cf
      mLenX = Math.abs((imageWidth - width) * 0.3f);
      mLenY = Math.abs((imageHeight - height) * 0.3f);
      // Integer division, so odd sizes round toward zero before subtracting.
      caveHeight = imageHeight / 2 - height / 2;
      sunHeught = height / 8 - 10;
    }
  }

  public void addGyRoscope() {
    GyroscopeSensorManager instance = GyroscopeSensorManager.getInstance();
    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
    if (instance != null && !isAddGy) {
      isAddGy = true;
      instance.registerView(this);
    }
  }

  public void removeGyRoscope() {
    GyroscopeSensorManager instance = GyroscopeSensorManager.getInstance();
    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
    if (instance != null && isAddGy) {
      isAddGy = false;
      instance.unregisterView(this);
    }
  }

  public void update(double scaleX, double scaleY) {
    // Returns without redrawing only when both axes moved by less than 0.01; e.g. mScaleX 0.500 to
    // 0.505 with Y unchanged is skipped, while a 0.02 change on either axis redraws.
    if (mScaleX - scaleX > -0.01 && mScaleX - scaleX < 0.01 && mScaleY - scaleY > -0.01
        && mScaleY - scaleY < 0.01) {
      return;
    }
    mScaleX = scaleX;
    mScaleY = scaleY;
    invalidate();
  }

  public void setIsSun(int isSun) {
    this.isSun = isSun;
  }
}
