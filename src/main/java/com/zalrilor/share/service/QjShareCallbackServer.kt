/*
 * Router-provided hooks that the share module calls: registering share handling on an activity,
 * and looking up a weather icon for a sky code by day or night.
 */
package com.zalrilor.share.service

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface QjShareCallbackServer : IProvider {
    fun registerShareCallback(activity: ComponentActivity)

    fun getWeatherIcon(context: Context, skycon: String?, isNight: Boolean): Drawable?
}
