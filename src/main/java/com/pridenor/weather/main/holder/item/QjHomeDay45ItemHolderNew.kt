/*
 * Binds the newer 45-day card. A view from FortyFiveDaysService, keyed by this holder's hash code,
 * goes into the container. A like section and the container's bottom margin depend on a remote
 * switch and the login state. A rain or snow Lottie animation reflects a chosen day's sky
 * condition. The constructor registers the holder on the EventBus: calendar selection events
 * replay the animation for the selected day, and like-update events from other holders call
 * setDianZanView.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RemoteConfig
import unnamed.AppConfig
import unnamed.ScreenUtils.DpConverter
import unnamed.LottieAnimationHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UserSessionStore
import unnamed.WeatherUtils2

class QjHomeDay45ItemHolderNew : CommItemHolder<QjHomeDay45ItemBeanNew> {
    private var binding: QjItemHome45dayWeatherNewBinding

    constructor(binding: QjItemHome45dayWeatherNewBinding, fragment: Fragment) : super(binding.getRoot(), fragment) {
        this.binding = binding
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBeanNew?, payloads: MutableList<Any>?) {
        // The exposure statistic fires before the null check, so it is logged even when there is
        // no day list.
        super.bindData(bean, payloads)
        //曝光数据埋点
        QjStatisticHelper.day45Show()

        if (bean?.getDay45List() == null) {
            return
        }

        // The container is cleared before adding, so repeated binds do not stack views. With a
        // null list the method returns earlier and the old view stays.
        binding.container.removeAllViews()
        // The key string is the holder's hashCode, the same value updateDianZanView compares
        // against the event's hashCode.
        val view = (ServiceLocator.getInstance().get(FortyFiveDaysService::class.java))
            ?.getOrCreateView(
                getContext(),
                hashCode().toString() + "",
                bean.getDay45List()!!
            )
        if (view != null) {
            binding.container.addView(view)
        }
        showZanView()

        //动画
        setTodayAnim(bean.getDay45List()!!)
        clock()
    }


    private fun clock() {
    }

    private fun showZanView() {
        // The container's layoutParams must be MarginLayoutParams, or the cast throws.
        val params =
            binding.container.layoutParams as MarginLayoutParams
        // The like section is shown only when the remote switch is on and a user session exists;
        // otherwise the margin is 25dp, and 10dp when it is shown.
        if (!RemoteConfig.isAodkOn()) {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            params.bottomMargin = DpConverter.toPx(mContext, 25f)
            // The params are assigned back so that the changed margin is applied.
            binding.container.layoutParams = params
            return
        }
        if (UserSessionStore.instance
                ?.userInfo() == null
        ) {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            params.bottomMargin = DpConverter.toPx(mContext, 25f)
            binding.container.layoutParams = params
            return
        }
        binding.bottom.visibility = View.VISIBLE
        binding.zanContainer.visibility = View.VISIBLE
        params.bottomMargin = DpConverter.toPx(mContext, 10f)
        binding.container.layoutParams = params
        setDianZanView()
    }

    private fun setDianZanView() {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // An event carrying this holder's own hash code is ignored, so only other holders' updates
        // trigger setDianZanView here.
        if (!TextUtils.equals("" + this.hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }


    @Subscriber
    private fun setSnowOrRainAnim(eventXt: QjCalendarSelectEvent) {
        // A null skycon reaches setSelectSnowOrRainAnim as null.
        setSelectSnowOrRainAnim(eventXt.weatherX.skycon?.all)
    }

    private fun setSelectSnowOrRainAnim(skycon: String?) {
        binding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Precipitation is checked before rain, so a skycon matching both gets the first animation
        // pair.
        if (WeatherUtils2.isPrecipitationWeather(skycon)) {
            binding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (WeatherUtils2.isRainWeather(skycon)) {
            binding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            // For any other sky condition the animation view is hidden.
            binding.lottieView.visibility = View.GONE
        }
    }

    private fun showLottieAnimation(
        context: Context,
        lottieAnimationView: LottieAnimationView,
        imageHolder: String,
        assetName: String
    ) {
        // A new helper wraps the same view each time, with repeat count 0, a fallback of View.GONE
        // and the given placeholder, before loading the asset.
        val anim = LottieAnimationHelper(lottieAnimationView)
        anim.setRepeatCount(0)
        anim.setFallbackRes(View.GONE)
        anim.setPlaceholder(imageHolder)

        anim.loadAsset(context, null, assetName, true)
    }

    /**
     * 按今天的天气设置雨雪动画，列表中没有今天时取第一天
     *
     * @param data 数据
     */
    fun setTodayAnim(data: List<D45WeatherX>) {
        // For example, if today is at index 3 the animation uses index 3, and if no entry is today
        // it uses index 0. The list must be non-empty, or data[position] throws.
        var position = -1
        for (i in data.indices) {
            if (data[i].isToday()) {
                position = i
                break
            }
        }
        if (position == -1) {
            position = 0
        }


        var fortyFiveWeatherXSkycon: String? = null
        // If there is no skycon, null is passed on and the animation view ends up hidden.
        if (data[position].skycon != null) {
            fortyFiveWeatherXSkycon = data[position].skycon?.all
        }
        setSelectSnowOrRainAnim(fortyFiveWeatherXSkycon)

    }


}
