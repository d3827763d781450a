/*
 * Resolves color resource ids to color ints through ContextCompat, starting from either a View or
 * a Context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.getViewColor(@ColorRes id: Int) = context.getContextColor(id)

fun Context.getContextColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)
