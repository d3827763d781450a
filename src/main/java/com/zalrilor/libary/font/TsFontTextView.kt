/*
 * A text view that applies a typeface chosen by an integer font-type code. The code is read once
 * from the fontType XML attribute at construction, or set later through setFontType. Both paths
 * map the same thirteen codes to FontApplier families. A code outside 1 to 13 leaves the current
 * typeface unchanged.
 */
package com.zalrilor.libary.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pridenor.weather.app.R
import unnamed.FontApplier
import unnamed.FontApplier.FontFamily

/**
 * @description 自定义字体
 */
open class TsFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    
    init {
        // Reads the view's attributes with the given default style; only fontType is used, and the
        // TypedArray is recycled straight after reading it.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TsFontTextView, defStyleAttr, 0)
        // Without a fontType attribute the code falls back to TYPE_DIN_MEDIUM, so a plain
        // TsFontTextView declared in XML gets the DIN medium family, code 1.
        val fontType = arr.getInteger(R.styleable.TsFontTextView_fontType, TYPE_DIN_MEDIUM)
        arr.recycle()
        // Uses the same mapping as setFontType, so a change to one list of cases has to be made in
        // the other too, or XML and code would give different fonts for one code.
        when (fontType) {
            TYPE_DIN_MEDIUM -> FontApplier.apply(this, FontFamily.Medium)
            TYPE_DIN_REGULAR -> FontApplier.apply(this, FontFamily.Regular)
            TYPE_DIN_FONTEDITOR -> FontApplier.apply(this, FontFamily.Fonteditor)
            TYPE_DIN_LIGHT -> FontApplier.apply(this, FontFamily.Light)
            TYPE_ROBOTO_LIGHT -> FontApplier.apply(this, FontFamily.RobotoLight)
            TYPE_ROBOTO_REGULAR -> FontApplier.apply(this, FontFamily.RobotoRegular)
            TYPE_ROBOTO_MEDIUM -> FontApplier.apply(this, FontFamily.RobotoMedium)
            TYPE_AVENIR_BOOK -> FontApplier.apply(this, FontFamily.AvenirBook)
            TYPE_AVENIR_MEDIUM -> FontApplier.apply(this, FontFamily.AvenirMedium)
            TYPE_AVENIR_HEAVY -> FontApplier.apply(this, FontFamily.AvenirHeavy)
            TYPE_ALIMAMAM_SHUHEITI_BOLD -> FontApplier.apply(this, FontFamily.AlimamaShuHeiTiBold)
            TYPE_DS_DIGITAL -> FontApplier.apply(this, FontFamily.DSDigital)
            TYPE_DS_DIGITAL_BOLD -> FontApplier.apply(this, FontFamily.DSDigitalBold)
        }
    }

    /**
     * Codes are grouped by family: DIN 1 to 4, Roboto 5 to 7, Avenir 8 to 10, a single Alimama
     * bold at 11, and DS-Digital 12 and 13. Values of the fontType attribute are read as these
     * codes.
     */
    companion object {
        /**
         * @description DIN字体
         */
        const val TYPE_DIN_MEDIUM = 1
        const val TYPE_DIN_REGULAR = 2
        const val TYPE_DIN_FONTEDITOR = 3
        const val TYPE_DIN_LIGHT = 4

        /**
         * @description Roboto字体
         */
        const val TYPE_ROBOTO_LIGHT = 5
        const val TYPE_ROBOTO_REGULAR = 6
        const val TYPE_ROBOTO_MEDIUM = 7

        /**
         * @description 未来字体
         */
        const val TYPE_AVENIR_BOOK = 8
        const val TYPE_AVENIR_MEDIUM = 9
        const val TYPE_AVENIR_HEAVY = 10

        /**
         * @description 阿里黑体
         */
        const val TYPE_ALIMAMAM_SHUHEITI_BOLD = 11

        /**
         * @description 数码字体
         */
        const val TYPE_DS_DIGITAL = 12
        const val TYPE_DS_DIGITAL_BOLD = 13
    }

    /**
     * Applies the family for a code at runtime; for example, setFontType(6) applies RobotoRegular.
     * An unknown code such as 0 or 14 matches no branch and does nothing.
     */
    fun setFontType(fontType: Int) {
        when (fontType) {
            TYPE_DIN_MEDIUM -> FontApplier.apply(this, FontFamily.Medium)
            TYPE_DIN_REGULAR -> FontApplier.apply(this, FontFamily.Regular)
            TYPE_DIN_FONTEDITOR -> FontApplier.apply(this, FontFamily.Fonteditor)
            TYPE_DIN_LIGHT -> FontApplier.apply(this, FontFamily.Light)
            TYPE_ROBOTO_LIGHT -> FontApplier.apply(this, FontFamily.RobotoLight)
            TYPE_ROBOTO_REGULAR -> FontApplier.apply(this, FontFamily.RobotoRegular)
            TYPE_ROBOTO_MEDIUM -> FontApplier.apply(this, FontFamily.RobotoMedium)
            TYPE_AVENIR_BOOK -> FontApplier.apply(this, FontFamily.AvenirBook)
            TYPE_AVENIR_MEDIUM -> FontApplier.apply(this, FontFamily.AvenirMedium)
            TYPE_AVENIR_HEAVY -> FontApplier.apply(this, FontFamily.AvenirHeavy)
            TYPE_ALIMAMAM_SHUHEITI_BOLD -> FontApplier.apply(this, FontFamily.AlimamaShuHeiTiBold)
            TYPE_DS_DIGITAL -> FontApplier.apply(this, FontFamily.DSDigital)
            TYPE_DS_DIGITAL_BOLD -> FontApplier.apply(this, FontFamily.DSDigitalBold)
        }
    }
}
