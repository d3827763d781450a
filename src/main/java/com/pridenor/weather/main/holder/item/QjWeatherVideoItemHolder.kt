/*
 * Shows a fixed weather-forecast thumbnail with cropped, rounded corners and records a statistic
 * when it is tapped. bindData makes the root visible and, only on a full bind without payloads,
 * calls showWeatherForecast. That method sets the margin from remote config, loads the bundled
 * image with the shared request options and installs the click listener.
 */
package com.pridenor.weather.main.holder.item

import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean
import com.pridenor.weather.databinding.QjLayoutItemWeatherVideoBinding
import com.pridenor.weather.main.bean.item.QjWeatherVideoItemBean
import unnamed.RemoteConfig
import unnamed.CenterCropTransform
import unnamed.FastClickGuard
import unnamed.ImageRequestOptions
import unnamed.RoundCornerTransform
import unnamed.ScreenUtils

class QjWeatherVideoItemHolder(private val mBinding: QjLayoutItemWeatherVideoBinding) : CommItemHolder<QjWeatherVideoItemBean>(
    mBinding.root
) {
    /**
     * Built once per holder; the 4dp radius becomes pixels by the holder's density (12px at
     * density 3). Placeholder, error and fallback all show the same colour.
     */
    private val requestOptions: ImageRequestOptions = ImageRequestOptions()
        .transforms(
            CenterCropTransform(),
            RoundCornerTransform(ScreenUtils.dpToPx(itemView.context, 4f))
        )
        .placeholder(R.color.ddColor)
        .error(R.color.ddColor)
        .fallback(R.color.ddColor)

    private fun showWeatherForecast(videoBean: QjWeatherVideoBean?, isChina: Boolean) {
        if (RemoteConfig.isAohOn()) {
            setNormalBottomMargin(mBinding.homeItemWeatherVideoRoot)
        } else {
            setTabBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }
        Glide.with(mBinding.homeItemWeatherVideoThumb.context)
            .load(R.mipmap.qj_weather_forecast_bg)
            .apply(requestOptions)
            .into(mBinding.homeItemWeatherVideoThumb)
        mBinding.homeItemWeatherVideoThumb.setOnClickListener(View.OnClickListener {
            Tracker.onClick(it)
            // Tracker.onClick has already run, so a rapid repeat tap is tracked but records no
            // video click statistic.
            if (FastClickGuard.isFastClick()) return@OnClickListener
            QjStatisticHelper.weatherVideoClick()
        })
    }

    override fun bindData(weatherVideoItemBean: QjWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(weatherVideoItemBean, payloads)
        if (weatherVideoItemBean == null) return
        mBinding.homeItemWeatherVideoRoot.visibility = View.VISIBLE
        // Partial binds carrying payloads keep the image, margin and listener set by the last full
        // bind.
        if (payloads == null || payloads.isEmpty()) {
            showWeatherForecast(weatherVideoItemBean.weatherForecastResponseEntity, weatherVideoItemBean.isChina)
        }
    }
}
