/*
 * Renders a view at its natural size into a BitmapDrawable: the view is measured, laid out at the
 * origin and drawn, and its drawing cache is copied into the returned drawable.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

fun View.captureDrawable(context: Context): BitmapDrawable {
    val widthMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthMs, widthMs)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        measuredWidth,
        measuredHeight,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    isDrawingCacheEnabled = true
    val cacheBitmap = drawingCache
    // The copy keeps the returned drawable independent of the cache bitmap that is recycled below.
    val drawBitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true)
    destroyDrawingCache()
    val drawable = BitmapDrawable(context.resources, drawBitmap)
    cacheBitmap.recycle()
    return drawable
}
