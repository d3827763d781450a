/*
 * Builds a RecyclerView feed of video items with ad slots placed between them, and keeps the most
 * recently created holder for playback control. Incoming videos pile up in mVideoList, and
 * updateData rebuilds the flattened mList from them, reusing ad placeholders cached in mAdMap by
 * video index. getItemViewType maps each mList entry to a view type, and onCreateViewHolder and
 * onBindViewHolder inflate and fill the matching holder. The stored viewHolder is what
 * autoPlayVideo, onDestroy and the unknown-type branch of onCreateViewHolder act on. When a holder
 * is detached, playback is paused through static state shared on QjBaseNewsInfoVideoHolder.
 */
package com.module.weathernews.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ideal.element.R
import com.module.weathernews.bean.QjInfoStreamAd
import com.module.weathernews.bean.QjWeatherVideoBean
import com.module.weathernews.holders.QjNewsEmptyHolder
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoPlayHolder
import unnamed.StringDecoder

class QjVideoNewsAdapter(private val context: Activity) :
    RecyclerView.Adapter<ViewHolder>() {
    private val mVideoList: MutableList<QjWeatherVideoBean> = ArrayList() //底层数据
    /**
     * Ad placeholders keyed by video index. They are kept between updateData calls so each slot
     * keeps the same object, and only replace clears them.
     */
    private val mAdMap = HashMap<Int, QjInfoStreamAd?>()
    /**
     * Rows the adapter shows, in display order: QjWeatherVideoBean and QjInfoStreamAd entries
     * mixed.
     */
    private val mList: MutableList<Any> = ArrayList()
    private var viewHolder: ViewHolder? =
        null //最近创建的viewHolder，用于自动播放
    /**
     * 添加数据
     */
    fun addData(list: List<QjWeatherVideoBean>) {
        // The old row count is read before rebuilding, so the notified range starts just past the
        // previous end and spans only the rows added.
        val size = mList.size
        updateData(list)
        notifyItemRangeChanged(size, mList.size - size)
    }

    fun autoPlayVideo() {
        if (viewHolder != null && viewHolder is QjNewsInfoVideoPlayHolder) {
            val holder = viewHolder as QjNewsInfoVideoPlayHolder
            // Sets play state 3 before starting playback; nothing happens unless the latest
            // created holder is a play holder.
            holder.handSetCurrentPlayState(3)
            holder.startPlayVideo()
        }
    }

    /**
     * 广告关闭
     *
     */
    fun closeAd(targetAd: QjInfoStreamAd) {
        try {
            // itemId is used as an index into mList; an out-of-range value skips the swap, but the
            // whole list is still refreshed.
            if (targetAd.itemId >= 0 && targetAd.itemId < mList.size) {
                //删除广告
                mList.removeAt(targetAd.itemId)
                //重新为广告赋值
                mList.add(targetAd.itemId, targetAd)
            }
            notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position > mList.size) {
            return EMPTY_ITEM_TYPE
        }
        return when (val item = mList[position]) {
            is QjInfoStreamAd -> {
                // An ad whose id matches the decoded string is shown with the empty layout instead
                // of the ad layout.
                if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.id)) {
                    EMPTY_ITEM_TYPE
                } else AD_ITEM_TYPE
            }
            is QjWeatherVideoBean -> {
                TOP_VIDEO_ITEM_TYPE
            }
            else -> {
                EMPTY_ITEM_TYPE
            }
        }
    }

    fun getList(): List<Any> {
        return mList
    }

    /**
     * 获取所有视屏列表
     */
    fun getVideoDataList(): List<QjWeatherVideoBean> {
        return mVideoList
    }

    fun getViewHolder(): ViewHolder? {
        return viewHolder
    }

    /**
     * 首位置广告
     */
    fun insertFirstPositionAd(streamAd: QjInfoStreamAd?) {
        if (streamAd == null) {
            return
        }
        //首位置广告
        mList.add(0,streamAd)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         val any= mList[position]

        // The holder type decides how the row is cast; other holders, such as the empty one, get
        // no binding.
        when(holder){
            is QjNewsInfoVideoPlayHolder->{
                (any as QjWeatherVideoBean)?.let { holder?.bindData(it,position) }
            }
            is QjNewsInfoVideoAdHolder->{
                (any as QjInfoStreamAd)?.let {
                    holder?.setData(it,position)
                }
            }

            else->{

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        // Each branch stores the new holder in viewHolder before returning it; an unknown type
        // returns the previous holder and throws if none was created yet.
        when (viewType) {
            EMPTY_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.qj_item_news_empty,
                    viewGroup,
                    false
                )
                viewHolder = QjNewsEmptyHolder(view)
                return viewHolder as ViewHolder
            }
            TOP_VIDEO_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.qj_item_news_info_video_player,
                    viewGroup,
                    false
                )
                viewHolder = QjNewsInfoVideoPlayHolder(context, view)
                return viewHolder as ViewHolder
            }
            AD_ITEM_TYPE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.qj_item_news_info_video_ads,
                    viewGroup,
                    false
                )
                viewHolder = QjNewsInfoVideoAdHolder(context, view, this)
                return viewHolder as ViewHolder
            }

            else->{
                //未知类型沿用上一次创建的viewHolder
                return viewHolder!!
            }
        }
    }

    fun onDestroy() {
        if (viewHolder != null && viewHolder is QjNewsInfoVideoPlayHolder) {
            (viewHolder as QjNewsInfoVideoPlayHolder).onDestroyed()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pausing is skipped while the shared sIsDisable flag is set, and the shared current-play
        // reference is cleared only when it points at this detached holder.
        if (holder is QjBaseNewsInfoVideoHolder && !QjBaseNewsInfoVideoHolder.sIsDisable) {
            holder.onPauseAuto()
            if (holder === QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null
            }
        }
    }

    /**
     * 刷新
     */
    fun replace(list: List<QjWeatherVideoBean>) {
        mVideoList.clear()
        // Clearing mAdMap as well gives every slot in the new list a fresh placeholder.
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()
    }

    fun setViewHolder(viewHolder: ViewHolder?) {
        this.viewHolder = viewHolder
    }
    /**
     * 更新底层数据
     */
    fun updateData(list: List<QjWeatherVideoBean>) {
        mVideoList.addAll(list)
        val result: MutableList<Any> = ArrayList()
        val size = mVideoList!!.size
        // Example with 6 videos (indices 0 to 5): slots follow indices 1 and 4, giving v0, v1, ad,
        // v2, v3, v4, ad, v5, which is eight rows.
        if (size > 0) {
            for (i in 0 until size) {
                result.add(mVideoList[i])
                //在第2、5、8…条视频后插入广告位
                if (i == 1 || i >= 4 && (i - 1) % 3 == 0) {
                    var streamAd = mAdMap[i]
                    if (streamAd == null) {
                        // A new placeholder is built from the video index with no ad content and
                        // cached, so the next rebuild reuses it.
                        streamAd = QjInfoStreamAd(i, null)
                        mAdMap[i] = streamAd
                    }
                    result.add(streamAd)
                }
            }
        }
        mList.clear()
        mList.addAll(result)
    }

    companion object {
        private val TAG =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val EMPTY_ITEM_TYPE = 0
        const val TOP_VIDEO_ITEM_TYPE = 1
        const val AD_ITEM_TYPE = 2
    }
}
