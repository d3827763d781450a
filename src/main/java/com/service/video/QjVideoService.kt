/*
 * ARouter provider contract for the video feature: it opens the video screen, builds an embeddable
 * video view from a QjVideoWeatherBean keyed by a hash-code string, and gives the Fragment class
 * for hosting. openVideoPage is a default alias.
 */
package com.service.video

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.QjVideoWeatherBean

interface QjVideoService : IProvider {
    fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean)

    fun createVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup

    fun getFragmentClass(context: Context): Class<Fragment>

    /**
     * Forwards its arguments unchanged to startVideoActivity, so implementors supply only that
     * method.
     */
    fun openVideoPage(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) =
        startVideoActivity(context, publishDate, id, autoPlay)
}
