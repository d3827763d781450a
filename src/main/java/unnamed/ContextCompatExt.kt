/*
 * Top-level helpers, gathered for Java callers into a class named ContextCompatExt, that read
 * colors through ContextCompat, read drawables through AppCompatResources, and set one padding
 * value on all four sides of a view.
 */
@file:JvmName("ContextCompatExt")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.setPadding(padding: Int) = setPadding(padding, padding, padding, padding)
