/*
 * Gives other modules a routed entry point to open the video screen, obtain a video view and get
 * the video fragment class without referring to this module's classes directly. startVideoActivity
 * packs its arguments into a Bundle under keys decoded at runtime and starts the activity in a new
 * task. createVideoView reuses a view from viewCache when one exists for the given hash code and
 * otherwise builds a new one; it only reads the cache and never adds to it.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.QjVideoActivity
import com.module.video.fragment.QjVideoFragment
import com.module.video.widget.QjVideoView
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import java.util.HashMap
import unnamed.StringDecoder

@Route(path = "/video/service")
class QjVideoServiceImpl : QjVideoService {
    @JvmField
    val viewCache = HashMap<String, QjVideoView>()

    /**
     * No setup is done here, so the other methods need no prior init call.
     */
    override fun init(context: Context?) {}

    override fun startVideoActivity(
        context: Context,
        publishDate: String?,
        id: String?,
        autoPlay: Boolean
    ) {
        // Any exception from building the intent or starting the activity is caught and printed,
        // so the caller never sees a failure.
        try {
            val bundle = Bundle()
            // The keys are decoded at runtime, and the receiving activity must read the extras
            // under the same decoded keys.
            bundle.putString(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), publishDate
            )
            bundle.putString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), id
            )
            bundle.putBoolean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), autoPlay
            )

            val intent = Intent(context, QjVideoActivity::class.java)
            intent.putExtras(bundle)
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createVideoView(
        context: Context,
        hashCode: String,
        videoWeatherBean: QjVideoWeatherBean
    ): ViewGroup {
        // On a hit, the cached view is rebound to the new bean and the same instance is returned.
        // For example, two calls with "abc" return one view if "abc" is cached. On a miss, a fresh
        // view is built with a null attribute set.
        val view = viewCache[hashCode]
        if (view == null) {
            return QjVideoView(
                context,
                null,
                videoWeatherBean
            )
        }

        view.bindData(videoWeatherBean)
        return view
    }

    /**
     * Class<QjVideoFragment> is not a Class<Fragment> under Kotlin generics, so an unchecked cast
     * is needed; generics are erased at runtime, so the cast itself cannot fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFragmentClass(context: Context): Class<Fragment> {
        return QjVideoFragment::class.java as Class<Fragment>
    }
}
