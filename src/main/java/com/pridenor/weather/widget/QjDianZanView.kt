/*
 * Like toggle made of an icon and a count. Liked state and counts live in companion-level
 * collections keyed by an int, so every instance with the same key in the process shows the same
 * values. They are kept in memory only. initData picks the key and refresh redraws from those
 * collections. A click toggles the key, redraws this view and posts UpdateZanViewEvent carrying
 * the key as a string. Colour and margin properties take effect as soon as they are set.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.comm.common_res.entity.event.UpdateZanViewEvent
import org.simple.eventbus.EventBus

/** Like button: an icon lit while liked and the like count; state is shared by views with the same key. */
class QjDianZanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val imgDianZan = ImageView(context)
    private val tvDianZan = TextView(context)
    /**
     * Stays 0 until initData, so a click before then toggles key 0.
     */
    private var key = 0

    /**
     * Both colour setters call refresh, so a new colour shows at once in the current liked state.
     */
    var mTvDianZanClickEffectColor = Color.GRAY
        set(value) { field = value; refresh() }
    var mTvDashangSuccessEffectColor = Color.RED
        set(value) { field = value; refresh() }
    /**
     * Both margin values are in dp and are converted to pixels by setMarginLeft.
     */
    var mTvDianZanMarginLeft = 0
        set(value) { field = value; setMarginLeft(tvDianZan, value) }
    var mImgDianZanMarginLeft = 0
        set(value) { field = value; setMarginLeft(imgDianZan, value) }
    var mImgDianZanDrawable: Drawable? = null
        set(value) { field = value; imgDianZan.setImageDrawable(value) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(imgDianZan, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvDianZan, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { toggle() }
    }

    fun initData(key: Int) {
        this.key = key
        refresh()
    }

    fun setBtnTextSize(size: Float) {
        tvDianZan.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    private fun toggle() {
        if (likedKeys.remove(key)) {
            // Unliking lowers the count by one, e.g. 3 becomes 2. With no count stored, (null ?:
            // 1) - 1 gives 0. Liking from no stored count gives 1.
            counts[key] = (counts[key] ?: 1) - 1
        } else {
            likedKeys.add(key)
            counts[key] = (counts[key] ?: 0) + 1
        }
        refresh()
        // The event is posted after this view has redrawn.
        EventBus.getDefault().post(UpdateZanViewEvent(key.toString()))
    }

    private fun refresh() {
        val liked = likedKeys.contains(key)
        imgDianZan.isSelected = liked
        // An unliked icon is drawn at 128 of 255 alpha, about half opacity.
        imgDianZan.imageAlpha = if (liked) 255 else 128
        tvDianZan.text = (counts[key] ?: 0).toString()
        tvDianZan.setTextColor(if (liked) mTvDashangSuccessEffectColor else mTvDianZanClickEffectColor)
    }

    private fun setMarginLeft(view: View, dp: Int) {
        // The cast holds because init added both children with LinearLayout.LayoutParams. For
        // example, 8 dp at density 2.0 gives 16 px, and toInt drops any fraction.
        val params = view.layoutParams as LayoutParams
        params.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
        view.layoutParams = params
    }

    companion object {
        /**
         * Shared by every instance and never written anywhere else, so counts start from zero each
         * time the process starts.
         */
        private val likedKeys = HashSet<Int>()
        private val counts = HashMap<Int, Int>()
    }
}
