/*
 * Text view that, while its bold flag is on, resets its typeface after every draw: bold default
 * when selected, normal sans-serif otherwise. When the flag is off the typeface is left as it is,
 * and setDefaultTextBold and setBold set the same flag.
 */
package com.module.weathernews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class QjBoldTextView : AppCompatTextView {

  private var isBold = true

  /**
   * Each constructor throws on a null context because of the !!.
   */
  constructor(context: Context?) : super(context!!)

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context!!,
    attrs,
    defStyleAttr
  )

  private fun initSize() {
    if (isBold) {
      if (isSelected) {
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
      } else {
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
      }
    }
  }
  fun setDefaultTextBold(isBold: Boolean) {
    this.isBold = isBold
  }
  fun setBold(isBold: Boolean) {
    this.isBold = isBold
  }
  fun isBold(): Boolean {
    return this.isBold
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The typeface follows the selection state after drawing, so a change of selection shows from
    // the next draw.
    initSize()
  }

}
