/*
 * Supplies a RecyclerView with one holder per CommItemBean, choosing agriculture, weather, news,
 * ad or empty holders from each bean's viewType. Callers set the video id, publish date, autoplay
 * flag and VideoCallback on the adapter. Holders read these values when they are created, and base
 * item holders read them again on every payload bind. The last news holder created is kept, so its
 * background and nested ChildRecyclerView can be reached from outside. Attach and detach events
 * are passed to each holder so it can react as it scrolls on and off screen.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.ideal.element.R
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoNewsHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.module.video.databinding.QjVideoItemNewsBinding
import java.util.ArrayList
import unnamed.StringDecoder
import unnamed.VideoCallback

class QjVideoAdapter : RecyclerView.Adapter<CommItemHolder<Any>> {

    private var mContext: FragmentActivity? = null
    private var mList: List<CommItemBean> = ArrayList()
    var mVideoId: String? = null
    var mPublishDate: String? = null
    var mAutoPlay: Boolean = false
    private var mCallback: VideoCallback? = null
    private var mFragment: Fragment? = null
    /**
     * Only the most recently created news holder is kept here; setNewsBackground and
     * getCurrentChildRecyclerView act on it.
     */
    private var mNewsHolder: QjVideoNewsHolder? = null

    constructor(context: FragmentActivity, list: List<CommItemBean>) {
        mContext = context
        mList = list
    }

    constructor(
        context: FragmentActivity,
        list: List<CommItemBean>,
        fragment: Fragment
    ) : this(context, list) {
        mFragment = fragment
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommItemHolder<Any> {
        var holder: CommItemHolder<Any>
        // viewType comes from getItemViewType; for example, a bean with viewType 2 gets a weather
        // holder built with the date, id and autoplay values current at that moment.
        when (viewType) {
            1 -> { /* 农业 */
                val binding =
                    QjLayoutItemVideoAgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = QjVideoAgricultureItemHolder(binding, mCallback) as CommItemHolder<Any>
            }
            2 -> { /* 天气 */
                val binding =
                    QjLayoutItemVideoWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = QjVideoWeatherItemHolder(binding, mCallback, mPublishDate, mVideoId, mAutoPlay) as CommItemHolder<Any>
            }
            3 -> { /* 新闻 */
                val binding =
                    QjVideoItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = QjVideoNewsHolder(
                    binding,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    mContext
                ) as CommItemHolder<Any>
                mNewsHolder = holder as QjVideoNewsHolder
                // Every holder takes mCallback when it is created, so a later setVideoCallback
                // reaches only holders created after it.
                mNewsHolder?.setCallback(mCallback)
            }
            CommItemADBean.TYPE_AD_FIRST, CommItemADBean.TYPE_AD_SECOND, CommItemADBean.TYPE_AD_THIRD -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.comm_item_holder_ad,null,false)
                holder = CommItemAdHolder(view, mContext?.lifecycle) as CommItemHolder<Any>
            }
            else -> {
                // Unmatched types get a bare empty View, so creation still returns a holder.
                holder = CommItemHolder(View(parent.context))
            }
        }
        return holder
    }

    /**
     * holder 滑进屏幕
     */
    override fun onViewAttachedToWindow(holder: CommItemHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    /**
     * holder 滑出屏幕
     */
    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    /**
     * ViewHolder 绑定数据
     */
    override fun onBindViewHolder(
        viewHolder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The super call lands in the empty two-argument overload below, so all binding happens in
        // this method.
        super.onBindViewHolder(viewHolder, position, payloads)
        // Returns without binding when the list is empty, as after replace with an empty list.
        if (mList.isEmpty()) return
        val bean = mList[position]
        if (viewHolder is QjVideoBaseItemHolder) {
            // Refreshing on each bind lets changes to date, id or autoplay made after creation
            // reach base item holders at their next bind.
            viewHolder.update(mPublishDate, mVideoId, mAutoPlay)
        }
        viewHolder.bindData(bean, payloads)
    }

    /**
     * Kept empty; any code added here would also run on every payload bind through the super call
     * above.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {}

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) {
            mList.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < 0) {
            return 0
        }
        if (mList.size > 0) {
            // A null viewType falls back to the position itself.
            return mList[position]?.viewType ?: position
        }
        return position
    }

    /**
     * 数据更新
     */
    fun replace(list: List<CommItemBean>) {
        // Keeps the given list reference, and notifyDataSetChanged rebinds all visible rows.
        mList = list
        notifyDataSetChanged()
    }

    fun setAutoPlay(auto:Boolean) {
        mAutoPlay = auto
    }

    fun setPublishDate(date:String?) {
        mPublishDate = date
    }

    fun setVideoId(videoId:String?) {
        mVideoId = videoId
    }

    /**
     * setNewsBackground
     * @param isNews Boolean
     */
    fun setNewsBackground(isNews: Boolean) {
        // Returns early when no news item has produced a holder yet.
        mNewsHolder?:let {
            return
        }
        mNewsHolder?.setNewsBackground(isNews)
    }

    fun setVideoCallback(callback: VideoCallback?){
        mCallback = callback
    }

    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        // Returns null until a news holder has been created.
        return mNewsHolder?.getRecyclerView()
    }
}
