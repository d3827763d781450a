/*
 * Text view that replaces its text size with a dimension from its own styleable attributes, but
 * only when BigFontManager reports big fonts enabled.
 */
package com.comm.common_res.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pridenor.weather.app.R
import unnamed.BigFontManager

class FontSizeTextView : AppCompatTextView {

    val helper by lazy { BigFontManager.getInstance() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView)
        // Reads index 0 of the FontSizeTextView styleable in pixels; 0f means the attribute is
        // absent, so the size from the normal style is kept.
        val textSize = typedArray.getDimension(0, 0f)
        typedArray.recycle()

        if (textSize > 0 && helper.isBigFontEnabled()) {
            super.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize
            )
        }
    }
}
