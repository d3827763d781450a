/*
 * Shows the voice detail screen: initView makes the status bar transparent, then reads a city
 * weather id and area from the launch intent and adds QjVoiceDetailFragment into frame_content.
 */
package com.pridenor.weather.business.voice.mvp.ui

import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.ideal.element.R
import com.pridenor.weather.databinding.ActivityVoiceDetailBinding
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

class QjVoiceDetailActivity : BaseBusinessActivity<ActivityVoiceDetailBinding>() {


    override fun initView() {
        StatusBarUtils4.setStatusBarTransparent(this)
        addFragment()
    }

    /**
     * 添加Fragment
     */
    private fun addFragment() {
        // Any exception here is only printed, leaving the container empty.
        try {
            // A missing id becomes -1; a missing area stays null.
            val cityWeatherId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            val cityArea = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val fragment = QjVoiceDetailFragment.getInstance(cityWeatherId, cityArea)
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(R.id.frame_content, fragment)
            // From API 24 the add runs synchronously; older versions queue it. Both ignore
            // saved-state loss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
