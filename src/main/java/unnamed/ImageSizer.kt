package unnamed

import android.content.Context
import android.view.View

/** Sizes a banner picture: the screen's width less the margins, at half that height. */
object ImageSizer {
    @JvmStatic
    fun resize(context: Context?, view: View, margins: Int) {
        if (context == null) return
        val width = context.resources.displayMetrics.widthPixels - margins
        val params = view.layoutParams ?: return
        params.width = width
        params.height = width / 2
        view.layoutParams = params
    }
}
