/*
 * Shows a home-feed weather video card. bindData stores the item's video bean, rebuilds the video
 * view through QjVideoService when the holder is on screen, and shows or hides the zan area.
 * onAttachedToWindow and onDetachFromWindow keep the isAttachToWindow flag, which bindData checks
 * before it rebuilds. Because the holder registers with the EventBus when it is built,
 * UpdateZanViewEvent posts reach updateDianZanView on the main thread.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.ItemType
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UserSessionStore

/**
 * 首页天气视频
 */
class QjHomeWeatherVideoHolder(val binding: QjItemWeatherVideoBinding) :
    CommItemHolder<QjHomeWeatherVideoItemBean>(
        binding.getRoot()
    ) {
    /**
     * Set from the bound item on every bindData call, and null when the item or its
     * videoWeatherBean is null. In that case the !! in onAttachedToWindow throws, and its catch
     * prints the error and leaves the container as it was.
     */
    var weatherVideoBean: QjVideoWeatherBean? = null
    /**
     * True from onAttachedToWindow until onDetachFromWindow, so bindData rebuilds the video only
     * for a holder that is already attached.
     */
    private var isAttachToWindow = false

    init {
        EventBus.getDefault().register(this)
    }

    private fun showZanView() {
        val layoutParams =
            binding.videoContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The zan area appears only when the remote switch is on and a session exists; a null
        // instance also falls into the hidden branch. The video's bottom margin is 12dp when the
        // area is shown and 15dp when it is hidden.
        if (RemoteConfig.isAodkOn() && UserSessionStore.instance?.getSession() != null) {
            binding.bottom.setVisibility(View.VISIBLE)
            binding.zanContainer.setVisibility(View.VISIBLE)
            layoutParams.bottomMargin = ScreenUtils.DpConverter.dpToPx(mContext, 12f)
            binding.videoContainer.setLayoutParams(layoutParams)
            setDianZanView()
        } else {
            binding.bottom.setVisibility(View.GONE)
            binding.zanContainer.setVisibility(View.GONE)
            layoutParams.bottomMargin = ScreenUtils.DpConverter.dpToPx(mContext, 15f)
            binding.videoContainer.setLayoutParams(layoutParams)
        }
    }

    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true
            // The holder's hashCode string is passed as the view's id; updateDianZanView compares
            // event ids against this same string. If the service is absent, viewGroup is null and
            // the current video stays in place.
            val viewGroup = ServiceLocator.getInstance()
                .getService<QjVideoService?>(QjVideoService::class.java)?.createVideoView(
                    mContext,
                    hashCode().toString(),
                    weatherVideoBean!!
                )
            if (null != viewGroup) {
                // The container is cleared first, so a rebind replaces the video view instead of
                // stacking a second one.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(viewGroup)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    /**
     * 是否被点赞
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // An event carrying this holder's own hashCode string is ignored; any other id refreshes
        // the zan view.
        if (!TextUtils.equals(hashCode().toString(), event.getHashCode())) {
            setDianZanView()
        }
    }

    override fun bindData(dataBean: QjHomeWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(dataBean, payloads)
        weatherVideoBean = dataBean?.videoWeatherBean
        // With no payloads, a full bind rebuilds the video if attached and updates the zan area.
        // With payloads, only a VIDEO payload rebuilds the video, and the zan area is left
        // untouched.
        if (payloads.isNullOrEmpty()) {
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            showZanView()
        } else {
            //局部刷新
            try {
                for (i in payloads.indices) {
                    // A null payload returns from bindData at once, which skips the remaining
                    // payloads, the statistic and clock(). A non-ItemType payload throws instead;
                    // the catch prints it and execution continues below.
                    val itemType = payloads.get(i) as ItemType? ?: return
                    when (itemType) {
                        ItemType.VIDEO -> if (isAttachToWindow) {
                            onAttachedToWindow()
                        }

                        else -> {}
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Reached on both full and partial binds, so the show statistic is reported on each of
        // them.
        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        clock()
    }

    private fun clock() {}

    private fun setDianZanView() {}
}
