/*
 * Router-provided callbacks that the weather animation asks of the host app: a speech path and its
 * readiness, a service switch, sky-code conversion, and sky-icon drawables for day or night.
 */
package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherAnimCallbackService : IProvider {
    /**
     * Overrides the router's init hook with a no-op, so implementers need not provide one.
     */
    override fun init(context: Context) {}

    fun getSpeechPath(): String

    fun isServiceEnabled(): Boolean

    fun convertSkyCode(skyCode: String): String

    fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable

    fun loadSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable

    fun resolveAnimSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String

    fun mapSkyCode(skyCode: String): String

    fun isSpeechReady(): Boolean
}
