/*
 * Seven private nullable strings, each written through its own setter and with no getters; the
 * object is filled field by field and holds no logic.
 */
package com.pridenor.weather.business.feedback

/** A feedback sent from the video screen: the text and the device's facts. */
class QjFeedBackBean {
    private var appVersion: String? = null
    private var model: String? = null
    private var screenSize: String? = null
    private var brand: String? = null
    private var cityKey: String? = null
    private var token: String? = null
    private var content: String? = null

    /**
     * Each setter accepts null, which is also the value of any field never set.
     */
    fun setAppVersion(value: String?) { appVersion = value }
    fun setModel(value: String?) { model = value }
    fun setScreenSize(value: String?) { screenSize = value }
    fun setBrand(value: String?) { brand = value }
    fun setCityKey(value: String?) { cityKey = value }
    fun setToken(value: String?) { token = value }
    fun setContent(value: String?) { content = value }
}
