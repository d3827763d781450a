/*
 * A list item holder that puts a news feed layout, built by the NewsAdManager singleton, into its
 * news frame and can show or hide a title above it. The init block looks up the frame, root
 * container and title view, so they are set before any bind. On the first bindData only, the
 * holder creates the layout, swaps it into the frame, and registers a failure callback with the
 * manager. That callback reads requestListener when it fires, so a listener set after the first
 * bind still gets failures.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.bean.QjLifeDetailNewsBean
import unnamed.LoadDataListener
import unnamed.NewsAdManager
import unnamed.SingleNewsRequestListener
import unnamed.StringDecoder

/**
 * 首页生活指数新闻资讯
 */
class QjLifeIndexNewsHolder(itemView: View, fragmentManager: FragmentManager) : CommItemHolder<QjLifeDetailNewsBean>(itemView) {

    /**
     * Host for the news layout; bindData checks it for null before use.
     */
    var frameLayout: FrameLayout?

    private var isAdded = false
    var fragmentManager: FragmentManager
    var rootLl: LinearLayout
    var tv_news_title: TextView

    /**
     * 是否显示新闻标题；显示时使用顶部圆角白色背景，否则使用白色背景
     */
    fun setShowNewsTitle(isShow: Boolean) {
        // Title visibility and root background change together, so a visible title always sits on
        // the rounded-top background.
        if (isShow) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        } else {
            rootLl.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.white
                )
            )
            tv_news_title.visibility = View.GONE
        }
    }

    override fun bindData(
        bean: QjLifeDetailNewsBean?,
        payloads: MutableList<out Any?>?
    ) {
        super.bindData(bean, payloads)
        // The flag is set before the manager call, so later rebinds never create a second layout
        // or register a second fail callback, even if the manager instance was null.
        if (!isAdded) {
            val channelId = ""
            isAdded = true
            val layout = NewsAdManager.getInstance()?.createNewsLayout(
                mContext,
                channelId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                lifecycle,
                object : LoadDataListener {
                    // When the news layout reports a load, rootLl is passed to setViewGone.
                    override fun onLoad() {
                        setViewGone(rootLl)
                    }
                }
            )
            if (frameLayout != null) {
                // Clearing first leaves exactly one news layout in the frame.
                frameLayout!!.removeAllViews()
                frameLayout!!.addView(layout)
            }
            NewsAdManager.getInstance()?.regAdFailListener(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) {
                // The listener is read when the failure fires, not when the callback is
                // registered.
                if (requestListener != null) {
                    requestListener!!.onResult(it)
                }
            }
        }
    }

    fun addFragment() {

    }

    /**
     * Receives failures from the manager callback; while null, those failures are dropped.
     */
    var requestListener: SingleNewsRequestListener? = null
    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        this.requestListener = requestListener
    }

    init {
        frameLayout = itemView.findViewById(R.id.news_fl)
        rootLl = itemView.findViewById(R.id.rootLl)
        tv_news_title = itemView.findViewById(R.id.tv_life_news_title)
        this.fragmentManager = fragmentManager
    }
}
