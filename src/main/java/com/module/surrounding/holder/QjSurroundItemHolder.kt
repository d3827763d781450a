/*
 * Binds one surrounding-area weather row. bindData sets a click handler that records a statistic,
 * then fills the area name, the day and night icons and descriptions, and whole-number
 * temperatures from the bean's entity. Last, the all-day sky condition decides whether a Lottie
 * overlay is shown, and showLottieAnimation loads it through LottieImageLoader.
 */
package com.module.surrounding.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.module.surrounding.bean.QjSurroundingItemBean
import com.module.surrounding.databinding.QjSurroundingItemViewBinding

import unnamed.LottieImageLoader
import unnamed.StringDecoder
import unnamed.WeatherUtils2

class QjSurroundItemHolder(private val mBinding: QjSurroundingItemViewBinding) :
    CommItemHolder<QjSurroundingItemBean?>(mBinding.root) {

    /**
     * 设置下雪或者下雨动画
     */
    private fun setSelectSnowOrRainAnim(skycon: String?) {
        // Set on every call, whether or not the animation ends up visible.
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Precipitation is tested before rain, so a sky condition that passes both checks takes
        // this first branch.
        if (WeatherUtils2.isPrecipitationWeather(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (WeatherUtils2.isRainWeather(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            // Hidden for any other condition, so a recycled row does not keep the previous item's
            // animation visible.
            mBinding.lottieView.visibility = View.GONE
        }
    }

    /**
     * 显示lottie动画
     */
    private fun showLottieAnimation(
        context: Context,
        lottieAnimationView: LottieAnimationView,
        imageHolder: String,
        assetName: String
    ) {
        // The placeholders and the image folder are set on the loader before load is called with
        // the asset name.
        val p = LottieImageLoader(lottieAnimationView).apply {
            setPlaceholder(0)
            setErrorPlaceholder(View.GONE)
            setImageHolder(imageHolder)
        }
        //加载动画资源
        p.load(context, null, assetName, true)
    }

    override fun bindData(bean: QjSurroundingItemBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        // The listener is attached before the null check, so a row with no entity still records a
        // click.
        mBinding.rootView.setOnClickListener { view ->
            Tracker.onClick(view)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        // With no entity, the text and icons keep whatever an earlier bind left in them.
        if (bean?.entity == null) {
            return
        }
        val entity = bean.entity

        mBinding.areaName.text = entity!!.areaName
        mBinding.dayIcon.setImageDrawable(
            WeatherUtils2.getWeatherBgDrawable(
                mContext,
                entity.daySkyCon,
                false
            )
        )
        mBinding.dayDesc.text = WeatherUtils2.translateWeather(entity.daySkyCon)
        // The value is truncated, not rounded: 25.6 shows as 25 and -3.7 as -3. A null value
        // leaves the old text in place.
        if (entity.maxTemperature != null) {
            mBinding.maxTemp.text = entity.maxTemperature!!.toFloat().toInt().toString()
        }
        mBinding.nightIcon.setImageDrawable(
            WeatherUtils2.getWeatherBgDrawable(
                mContext,
                entity.nightSkyCon,
                true
            )
        )
        mBinding.nightDesc.text = WeatherUtils2.translateWeather(entity.nightSkyCon)
        if (entity.minTemperature != null) {
            mBinding.minTemp.text = entity.minTemperature!!.toFloat().toInt().toString()
        }
        // The overlay depends on the all-day condition, not on the separate day or night values.
        setSelectSnowOrRainAnim(entity.allSkyCon)
    }
}
