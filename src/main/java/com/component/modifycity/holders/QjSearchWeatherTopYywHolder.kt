/*
 * Shows an ad slot in the search list. A bind with no payloads calls loadAd, which gets
 * OsAdLibService from ServiceLocator and requests an ad for the activity and an ad position. On
 * success, the listener puts the ad view into adContainer and shows vAdRoot. On error it hides
 * vAdRoot, and on click it records a search-page click statistic.
 */
package com.component.modifycity.holders

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.statistic.helper.QjStatisticHelper

import unnamed.AdListener2
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjSearchWeatherTopYywHolder(val mActivity: FragmentActivity?, val binding: QjItemSearchWeatherTopYywBinding) : CommItemHolder<CommItemADBean>(binding.root) {
  /**
   * The lookup runs once, on first access; its result may be null, which loadAd checks before
   * building a request.
   */
  val adLibService: OsAdLibService? by lazy<OsAdLibService?> {
    ServiceLocator.getInstance().get(OsAdLibService::class.java)
  }

  private fun loadAd() {
    if (adLibService == null) {
      return
    }
    val osAdRequestParams: OsAdRequestParams = OsAdRequestParams().setActivity(mActivity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    adLibService?.apply {
      requestAd(osAdRequestParams, object : AdListener2 {
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
          // A success callback without an ad view changes nothing, so vAdRoot keeps whatever
          // visibility it had.
          if (model!=null&&model.adView != null) {
            // Any earlier ad view is removed first, so a new ad replaces the old one instead of
            // adding a second.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(model!!.adView)
            binding.vAdRoot.visibility = View.VISIBLE
          }
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
          binding.vAdRoot.visibility = View.GONE
          settYywViewGone(binding.vAdRoot)
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {

        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
          QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdClose(model: OsAdCommModel<*>?) {

        }
      })
    }
  }

  override fun bindData(bean: CommItemADBean?, payloads: MutableList<Any>?) {
    // A null bean does nothing and leaves the slot as it was.
    if (bean == null) {
      return
    }

    // Only a full bind, with null or empty payloads, requests a fresh ad; a partial bind with
    // payloads never calls loadAd.
    if (payloads == null || payloads.isEmpty()) {
      loadAd()
      return
    }

    try {
      val lastIndex = payloads.size - 1
      if (lastIndex < 0) {
        return
      }

      for (i in 0..lastIndex) {

      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
