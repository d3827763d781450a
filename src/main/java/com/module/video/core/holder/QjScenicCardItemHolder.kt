/*
 * Shows a panorama fragment inside a card row. bindData stores the bean and, if the row is already
 * on screen, runs the attach logic itself. onAttachedToWindow asks the panorama service, found
 * lazily through the router, for a fragment keyed by this holder's hash code and places it in the
 * card container at most once per holder. isAdd stops repeated replacement, and isAttachToWindow
 * lets a rebind while the row is visible still attach.
 */
package com.module.video.core.holder

import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.video.databinding.QjLayoutItemScenicCardBinding
import com.service.panorama.QjPanoramaService
import unnamed.StringDecoder

class QjScenicCardItemHolder constructor(
    val binding: QjLayoutItemScenicCardBinding,
    create: Fragment
) : CommItemHolder<CommItemBean?>(binding.root, create) {

    val innerFragment: Fragment = create

    /**
     * This is resolved on first use; if the router finds no service it stays null, and no fragment
     * is ever shown.
     */
    private val weatherChartServiceDelegate = lazy<QjPanoramaService?> {
        ARouter.getInstance().navigation(QjPanoramaService::class.java)
    }
    private val weatherChartService by weatherChartServiceDelegate
    private var weatherFragment: Fragment? = null
    private var mTopHolderBean: CommItemBean? = null
    private var isAdd = false
    private var isAttachToWindow = false

    /**
     * Returns null for a null dataBean or a missing service; otherwise it returns the service
     * fragment under the same hash-code key that onAttachedToWindow uses.
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (cb: () -> Unit) -> Unit
    ): Fragment? {
        dataBean ?: return null
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
        )
        val serv = weatherChartService ?: return null
        return serv.getFragment("${this.hashCode()}")
    }

    override fun onAttachedToWindow() {
        // Nothing is attached before the first non-null bind.
        mTopHolderBean ?: return
        // 天气模块
        try {
            isAttachToWindow = true
            weatherFragment = weatherChartService?.getFragment("${this.hashCode()}")
            // After one successful commit, later attaches only refresh weatherFragment and leave
            // the container as it is.
            if (weatherFragment != null && !isAdd) {
                mFragment.childFragmentManager.beginTransaction().apply {
                    replace(R.id.item_card_fragment_container, weatherFragment!!)
                }.apply {
                    isAdd = true
                    // isAdd is set before committing so the catch block can clear it if the commit
                    // throws, letting the next attach try again.
                    commitNowAllowingStateLoss()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    override fun bindData(beannew: CommItemBean?, payloads: List<Any>?) {
        super.bindData(beannew, payloads)
        beannew ?: return
        setNormalBottomMargin(binding.itemCardFragmentContainer)
        mTopHolderBean = beannew
        if (isAttachToWindow) {
            onAttachedToWindow()
        }
        QjStatisticHelper.threeDEntryShow(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
