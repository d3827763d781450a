/*
 * Hosts a weather chart fragment, built by a located graphic service, inside a list item's
 * container. bindData stores the bean and sets the container's visibility and margins, then
 * rebuilds the chart through onAttachedToWindow, but only while the holder is attached.
 * onAttachedToWindow builds a new chart fragment from the stored bean and swaps it into the
 * container through the host fragment's child FragmentManager, at most once per holder. The
 * chart's click hook runs a rain permission dialog before handing control back to the chart.
 */
package com.pridenor.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.QjMeteorologyItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjLayoutItemWeatherChartBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import com.service.graphic.QjWeatherGraphicService
import unnamed.RemoteConfig
import unnamed.RegularPermissionDialogs
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjWeatherChartItemHolder(val binding: QjLayoutItemWeatherChartBinding, val innerFragment: Fragment) :
    CommItemHolder<QjWeatherChartHolderBean>(binding.getRoot(), innerFragment) {
    /**
     * Becomes true once the container transaction is committed and blocks later replacements;
     * reset only when attaching throws.
     */
    private var isAdd = false
    private var mTopHolderBean: QjWeatherChartHolderBean? = null
    private var weatherFragment: Fragment? = null
    /**
     * True between an attach that found a bean and the next detach; bindData rebuilds the chart
     * only while this holds.
     */
    private var isAttachToWindow = false
    /**
     * Resolved on first use inside provideWeatherChartView.
     */
    private val weatherChartService by lazy {
        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java) as QjWeatherGraphicService
    }

    /**
     * Returns null when dataBean is null; iclickCallback receives a continuation that the chart
     * asks the holder to run.
     */
    private fun provideWeatherChartView(dataBean: ChartAssembleBean?, weatherDesc: String?, iclickCallback: ((callback: (() -> Unit)) -> Unit)?): Fragment? {
        var fragment: Fragment? = null
        if (dataBean != null) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc)
            // The holder's hashCode, turned into a string, serves as a per-holder key for the
            // created fragment.
            fragment = if (weatherChartService != null) weatherChartService.createWeatherChartFragment("" + hashCode(), dataBean.minutesEntity, dataBean.tempEntity, dataBean.windEntity, dataBean.humidityEntity, weatherDesc, iclickCallback) else null
        }
        return fragment
    }

    public override fun onAttachedToWindow() {
        try {
            // Without a bound bean the holder stays marked as detached, so bindData's rebuild
            // checks skip it.
            if (mTopHolderBean == null) return
            isAttachToWindow = true
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean!!.weatherDesc)
            val dataBean = mTopHolderBean!!.dataBean
            val weatherDesc = mTopHolderBean!!.weatherDesc
            // The continuation passed in by the chart runs only after the permission dialog
            // completes, and only if a chart fragment has already been stored.
            val chartView = provideWeatherChartView(dataBean, weatherDesc) { callback: () -> Unit ->
                if (weatherFragment != null) {
                    val permissionDialogs = RegularPermissionDialogs.getInstance()
                    permissionDialogs.showRainDialogForFragment(
                        mContext as FragmentActivity,
                        weatherFragment!!,
                        object : RegularPermissionDialogs.SimplePermissionCallback() {
                            override fun onComplete() {
                                callback()
                            }
                        }
                    )
                }
            }
            if (chartView == null) return
            weatherFragment = chartView
            QjStatisticHelper.meteorologyShow(QjMeteorologyItem.CHART)
            // Once isAdd is set, later calls still create a fragment and log the show statistic
            // but leave the container as it is.
            if (weatherFragment == null || isAdd) return
            val fragmentTransaction = mFragment.childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.item_chart_fragment_container, weatherFragment!!)
            isAdd = true
            // Runs synchronously, so the fragment is in the container before this method returns,
            // even after state has been saved.
            fragmentTransaction.commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Clearing the flag lets a later attach try the replacement again.
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    override fun bindData(topHolderBean: QjWeatherChartHolderBean?, payloads: List<Any>?) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) return
        if (topHolderBean.dataBean == null) {
            setHomeViewGone(binding.itemChartFragmentContainer)
        } else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }
        // This branch runs after the dataBean check, so with the config off the container is
        // forced visible with tab margin even when dataBean is null.
        if (RemoteConfig.isAohOn()) {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        } else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topHolderBean.weatherDesc)
        // Stored before payloads are handled so that onAttachedToWindow reads this bean rather
        // than the previous one.
        mTopHolderBean = topHolderBean
        // Only a REFRESH payload triggers a rebuild; a bind without payloads rebuilds whenever the
        // holder is attached.
        if (payloads != null && !payloads.isEmpty()) {
            try {
                val size = payloads.size - 1
                // A null payload stops processing of the remaining ones
                for (i in 0..size) {
                    // A payload that is not an ItemType throws here; the catch below ends the
                    // loop.
                    val ex = payloads[i] as QjMultiTypeAdapter.ItemType?
                    if (ex == null) return
                    when (ex) {
                        QjMultiTypeAdapter.ItemType.REFRESH -> {
                            if (isAttachToWindow) {
                                onAttachedToWindow()
                            }
                        }
                        else -> {}
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (isAttachToWindow) {
            onAttachedToWindow()
        }
    }
}
