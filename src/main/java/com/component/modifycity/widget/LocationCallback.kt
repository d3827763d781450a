package com.component.modifycity.widget

import android.app.Activity
import unnamed.AddCityCallback

/** Closes the search-weather screen once locating has added the city. */
class LocationCallback(private val activity: Activity) : AddCityCallback {
    override fun finishActivity() {
        activity.finish()
    }
}
