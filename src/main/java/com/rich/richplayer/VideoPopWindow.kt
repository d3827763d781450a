/*
 * Shows one tappable text row per QSVideo, labelled with its resolution, and colours the row at
 * index with the main theme colour. The content is measured once in init, so showTop can open the
 * popup fully above an anchor view. A row tap records the click with Tracker, passes the row's
 * position to the registered OnItemListener and then closes the popup. setOnItemListener has to be
 * called before any row can be tapped, because onClick dereferences the listener with !!.
 */
package com.rich.richplayer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.component.videoplayer.QSVideo
import com.ideal.element.R

class VideoPopWindow(context: Context, qsVideos: MutableList<QSVideo>, index: Int) : PopupWindow(),
    View.OnClickListener {
    /**
     * Measured content height in pixels, filled in by init and read by showTop to shift the popup
     * upward.
     */
    var h = 0

    init {
        // 设置布局的Item点击事件,根据实际业务需求给每个Item设置点击事件
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rc_pop_definition, FrameLayout(context), false)
        val vp = view as ViewGroup
        val sp = 12
        val dp = context.resources.displayMetrics.density
        // A 12-unit padding scaled by screen density, e.g. density 3 gives 36px horizontally and
        // 18px vertically.
        val px = (dp * sp).toInt()
        for (i in qsVideos.indices) {
            val video = qsVideos[i]
            val textView = TextView(context)
            // The row's id equals its list index, so onClick can report the position through v.id.
            textView.id = i
            textView.setPadding(px, px / 2, px, px / 2)
            textView.text = video.resolution()
            textView.textSize = 14f
            textView.setOnClickListener(this)
            // -0x1 is ARGB 0xFFFFFFFF, opaque white, used for every row except the selected one.
            textView.setTextColor(if (index == i) context.resources.getColor(R.color.os_colorMain) else -0x1 )
            vp.addView(textView)
        }

        // The popup is measured here, before it is shown, so that h is known when showTop runs.
        vp.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        h = vp.measuredHeight

        contentView = vp
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置PopupWindow可获得焦点
        isFocusable = true
        isOutsideTouchable = true
        // 刷新PopupWindow的状态
        update()
        // 设置PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    /*** PopupWindow Item的点击事件
     *
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        itemListener!!.OnClick(v.id)
        dismiss()
    }

    /***
     * 向上弹出
     * @param view
     */
    fun showTop(view: View) {
        // showAsDropDown places the popup below the anchor, so both heights are subtracted: h=200
        // and an anchor of 60 give yoff -260.
        showAsDropDown(view, 0, -h - view.measuredHeight)
    }

    private var itemListener: OnItemListener? = null

    /***
     * 设置PopupWindow Item的监听事件
     * @param itemListener
     */
    fun setOnItemListener(itemListener: OnItemListener?) {
        this.itemListener = itemListener
    }

    interface OnItemListener {
        /***
         * PopupWindow Item的点击事件
         * @param position
         */
        fun OnClick(position: Int)
    }
}
