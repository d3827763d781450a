/*
 * Text view whose typeface follows its selected state: after each draw, with isBold set, a
 * selected view switches to bold and an unselected one to normal sans-serif.
 */
package com.pridenor.weather.newz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class QjBoldTextView extends AppCompatTextView {

  public QjBoldTextView(Context context) {
    super(context);
  }

  public QjBoldTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public QjBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Runs after super.onDraw, so the current frame uses the old typeface and the change shows on
   * later draws.
   */
  private void initSize() {
    if (isBold) {
      if (isSelected()) {
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      } else {
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }


  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    initSize();
  }

  /**
   * Defaults to true; when false, the typeface is never switched here.
   */
  public boolean isBold = true;

  public void setDefaultTextBold(boolean isBold) {
    this.isBold = isBold;
  }
}
