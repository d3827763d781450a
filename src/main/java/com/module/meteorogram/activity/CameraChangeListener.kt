/*
 * Stores the map zoom in the activity's shared static lastZoom once each camera move finishes;
 * changes during the move do nothing.
 */
package com.module.meteorogram.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

internal class CameraChangeListener : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {
        // 地图显示状态发生变化
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        QjWeatherGraphicActivity.lastZoom = cameraPosition.zoom
    }
}
