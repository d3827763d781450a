/*
 * Reads one drawable from the theme attribute given by type. For an EditText on Android Q (SDK 29)
 * or later, it writes that drawable by reflection into a declared TextView field. Any other view
 * is left untouched.
 */
package unnamed

import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * 从主题属性中读取Drawable，SDK 29及以上通过反射写入EditText。
 */
class EditTextThemeDrawable(val type: Int) : TextStyleApplier {
    override fun apply(view: View) {
        if (view is EditText) {
            var attributeValue: TypedArray? = null
            try {
                attributeValue = view.context
                        .theme
                        .obtainStyledAttributes(
                                intArrayOf(type)
                        )

                // getIndex(0) maps the first retrieved attribute to its index in the array, and
                // that attribute is the only one requested.
                val drawableIndex = attributeValue.getIndex(0)
                val value = attributeValue.getDrawable(drawableIndex)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val field = TextView::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    field.isAccessible = true
                    field.set(view, value)
                }

            } catch (e: Throwable) {
            }
            // The array is recycled outside the try, so it is released even when the lookup or the
            // reflection throws. The null check covers a failure inside obtainStyledAttributes
            // itself.
            attributeValue?.recycle()
        }
    }
}
