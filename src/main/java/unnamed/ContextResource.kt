/*
 * Context extensions that resolve color, drawable and dimension resource ids through the support
 * libraries and Resources.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.getColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)
fun Context.getDrawable(@DrawableRes id: Int) = AppCompatResources.getDrawable(this, id)
fun Context.getDimenPixelOffset(@DimenRes id: Int) = resources.getDimensionPixelOffset(id)
/**
 * Rounds to the nearest pixel, with at least one pixel for a nonzero size, while the offset
 * variant truncates.
 */
fun Context.getDimenPx(@DimenRes id: Int) = resources.getDimensionPixelSize(id)
